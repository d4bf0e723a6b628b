/*
 * Provides the same kinds of probe steps, with the date-returning methods in the majority. Every
 * instance method XORs its own constant into the per-instance state field before returning a new
 * Date, throwing a wrapped exception, checking the clock or looping ten times with an empty body.
 * The static mainN methods only print Hello; none of them is the JVM entry point, because that
 * method must be named main.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class DateProbe3 {

	/**
	 * Begins at 0 for each object. Because every change is a XOR, calling the same method twice
	 * restores the earlier value.
	 */
	private int state = 0;

	/**
	 * Each call creates a new Date holding the current time; the caller owns the object it gets
	 * back.
	 */
	Date currentDate1() {
		state ^= 0x35;
		return new Date();
	}

	Date currentDate2() {
		state ^= 0x1b;
		return new Date();
	}


	Date currentDate3() {
		state ^= 0x13;
		return new Date();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
	 * message "Failed". State is already updated when the exception leaves the method.
	 */
	void throwFailure1() {
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		state ^= 0xa;
		return new Date();
	}

	Date currentDate5() {
		state ^= 7;
		return new Date();
	}

	Date currentDate6() {
		state ^= 8;
		return new Date();
	}

	Date currentDate7() {
		state ^= 0x42;
		return new Date();
	}

	Date currentDate8() {
		state ^= 9;
		return new Date();
	}

	Date currentDate9() {
		state ^= 0x59;
		return new Date();
	}

	Date currentDate10() {
		state ^= 0x55;
		return new Date();
	}

	/**
	 * Shares the constant 1 with checkClock4, so calling both leaves state unchanged, e.g. 0 to 1
	 * and back to 0.
	 */
	Date currentDate11() {
		state ^= 1;
		return new Date();
	}

	Date currentDate12() {
		state ^= 0x36;
		return new Date();
	}

	void throwFailure2() {
		state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same constant as currentDate10 (0x55), so the pair cancel each other out in state.
	 */
	void throwFailure5() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Keeps only the first clock read. The equality test re-reads the clock, so reads of 7, 7 and
	 * 8 print the forward message.
	 */
	void checkClock1() {
		state ^= 0x52;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		state ^= 0x53;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		state ^= 0x5b;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		state ^= 1;
		// Obtain the time now
		long currentTime = System.currentTimeMillis();
		// Ask system what the time is now and see if it is later
		if (System.currentTimeMillis() < currentTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses the same constant as spinLoop4 (0x51), so calling both leaves state as it was. The loop
	 * itself does nothing.
	 */
	void spinLoop1() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop2() {
		state ^= 0x39;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop3() {
		state ^= 0x29;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop4() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop5() {
		state ^= 0x42;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop6() {
		state ^= 0x18;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinLoop7() {
		state ^= 0x3e;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * A static printer that ignores args and writes one fixed line; it has no access to instance
	 * state.
	 */
	public static void main1(String[] args){
		System.out.println("Hello");
	}

	public static void main2(String[] args){
		System.out.println("Hello");
	}

	public static void main3(String[] args){
		System.out.println("Hello");
	}

	public static void main4(String[] args){
		System.out.println("Hello");
	}

	public static void main5(String[] args){
		System.out.println("Hello");
	}


	public static void main6(String[] args){
		System.out.println("Hello");
	}


	public static void main7(String[] args){
		System.out.println("Hello");
	}


	public static void main8(String[] args){
		System.out.println("Hello");
	}

	public static void main9(String[] args){
		System.out.println("Hello");
	}

	public static void main10(String[] args){
		System.out.println("Hello");
	}

	public static void main11(String[] args){
		System.out.println("Hello");
	}

	public static void main12(String[] args){
		System.out.println("Hello");
	}

}
