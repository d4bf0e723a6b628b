/*
 * Holds one private checksum that every instance method toggles by XOR with its own constant
 * before doing its fixed work. The members come in groups: six return a fresh Date, eight always
 * throw, eight print a clock comparison, and eight spin an empty loop. The ten static greeting
 * methods only print a line. Since each XOR can be undone by repeating it, callers can predict
 * checksum from which methods ran and how many times, regardless of order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class GreetingDateDemo {

	/**
	 * Default 0, and every constant XORed in is below 128, so the value stays within 0..127; for
	 * example currentDateOne then currentDateTwo gives 0 ^ 24 ^ 57 = 33.
	 */
	private int checksum;

	/**
	 * Applies the XOR first, then returns a new Date set to the moment of the call; nothing else
	 * reads or stores the result here.
	 */
	Date currentDateOne() {

		checksum ^= 24;

		return new Date();

	}

	Date currentDateTwo() {

		checksum ^= 57;
		return new Date();
	}

	Date currentDateThree() {

		checksum ^= 21;
		return new Date();
	}

	Date currentDateFour() {

		checksum ^= 50;
		return new Date();
	}

	Date currentDateFive() {

		checksum ^= 10;
		return new Date();
	}

	/**
	 * Same pattern as the other date methods; only the constant 46 differs, so which of these ran
	 * can be told from the checksum bits.
	 */
	Date currentDateSix() {

		checksum ^= 46;
		return new Date();
	}

	

	/**
	 * The XOR with 62 happens before the exception, so a caller that catches the RuntimeException
	 * still sees checksum changed.
	 */
	void raiseFailureOne() {
		checksum ^= 62;
		
		// Wrapping in RuntimeException turns the checked Exception into an unchecked one, so no
		// throws clause is needed and the original stays available as the cause.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureTwo()

	{

		checksum ^= 19;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureThree()

	{

		checksum ^= 66;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureFour()

	{

		// Plain assignment of checksum ^ 13, equivalent to the compound ^= used by the sibling
		// methods.
		checksum = checksum ^ 13;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureFive()

	{

		checksum ^= 81;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureSix()

	{

		checksum ^= 80;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureSeven()

	{

		checksum ^= 76;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void raiseFailureEight()

	{

		checksum ^= 53;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Compares startTime with two later clock reads, taken separately in each condition, and
	 * prints one of three fixed lines.
	 */
	void reportClockOne() {
		checksum ^= 38;

		long startTime = System.currentTimeMillis();

		// Only true if the wall clock moves backward between reads; currentTimeMillis gives no
		// guarantee it always increases.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Reached when the third read equals startTime; the second read may already differ,
			// since each condition calls the clock again.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockTwo() {
		checksum ^= 57;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockThree() {
		checksum ^= 41;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Shares the constant 15 with reportClockSeven, so running both once restores checksum: 33 ^
	 * 15 ^ 15 = 33.
	 */
	void reportClockFour() {
		checksum ^= 15;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockFive() {
		checksum ^= 4;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockSix() {
		checksum ^= 61;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockSeven() {
		checksum ^= 15;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void reportClockEight() {
		checksum ^= 41;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Static and independent of any instance; the args array is never read, so null or empty input
	 * makes no difference.
	 */
	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void greetThree(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFour(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFive(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSix(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSeven(String[] args) {
		System.out.println("Hello");
	}

	public static void greetEight(String[] args) {
		System.out.println("Hello");
	}

	public static void greetNine(String[] args) {
		System.out.println("Hello");
	}

	public static void greetTen(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten iterations of an empty body with a local counter; checksum ^ 21 is the only effect that
	 * outlasts the call.
	 */
	void spinDelayOne() {
		checksum ^= 21;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinDelayTwo() {
		checksum ^= 83;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinDelayThree() {
		checksum ^= 30;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinDelayFour() {
		checksum ^= 35;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinDelayFive() {
		checksum ^= 63;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinDelaySix() {
		checksum ^= 48;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void spinDelaySeven() {
		checksum ^= 11;

		for (int j = 0; j < 10; j++) {
			;
		}
	}

	/**
	 * Last loop method; with checksum 0 a single call leaves 58, and a second call returns it to
	 * 0.
	 */
	void spinDelayEight() {
		checksum ^= 58;

		for (int j = 0; j < 10; j++) {
			;
		}
	}
}
