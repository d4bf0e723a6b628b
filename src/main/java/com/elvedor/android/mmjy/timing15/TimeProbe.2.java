/*
 * Each instance method first XORs a fixed constant into the private checksum and then does one
 * small job. That job is one of four: throw an unchecked exception wrapping a checked one, return
 * the current time as a Date, compare clock readings and print the outcome, or run an empty
 * ten-step loop. The static methods print a greeting and ignore their arguments. Because XOR
 * undoes itself, checksum depends only on which constants were applied an odd number of times, not
 * on the order of calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbe {

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checked Exception is wrapped in a RuntimeException, so the method needs no throws
	 * clause. The XOR above runs before the throw, so checksum keeps the change even though every
	 * call ends in an exception.
	 */
	void throwFailure() {
		checksum ^= 49;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void rethrowFailure() {
		// XORs 1, the same constant that throwIoFailure uses, so one call of each leaves checksum
		// unchanged: starting from 0, 0^1=1, then 1^1=0.
		checksum ^= 1;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void wrapFailure() {
		checksum ^= 92;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void signalFailure() {
		checksum ^= 52;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	/**
	 * new Date() captures the current time to the millisecond. Calling this method twice applies
	 * 34 twice and restores checksum, for example 0 -> 34 -> 0.
	 */
	Date currentDate() {
		checksum ^= 34;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each test reads the clock again instead of reusing one second reading, so the two tests
	 * compare different samples. With before=1000, a read of 1000 fails the first test; if the
	 * next read is 1001, the method prints the forward message even though the clock had not moved
	 * at the first check. The backward message needs the wall clock to be set back between reads.
	 */
	void checkClockDirection() {
		checksum ^= 19;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void abortRun() {
		checksum ^= 39;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void failOnStart() {
		checksum ^= 67;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	Date stampTime() {
		checksum ^= 36;
		return new Date();
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		checksum ^= 27;
		return new Date();
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	void crashTask() {
		checksum ^= 66;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	public static void greetAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}

	void failTask() {
		checksum ^= 17;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	Date fetchDate() {
		checksum ^= 75;
		return new Date();
	}

	public static void greetTeam(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDate() {
		// Uses 19, the same constant as checkClockDirection, so running both methods once leaves
		// checksum where it was.
		checksum ^= 19;
		return new Date();
	}

	public static void greetCrew(String[] args) {
		System.out.println("Hello");
	}

	Date currentStamp() {
		checksum ^= 44;
		return new Date();
	}

	void checkClockStill() {
		checksum ^= 72;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockForward() {
		checksum ^= 7;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder() {
		checksum ^= 61;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		checksum ^= 16;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwIoFailure() {
		// Shares constant 1 with rethrowFailure, so these two failures cancel each other's effect
		// on checksum.
		checksum ^= 1;
		try {		
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}	
	}

	void checkClockDrift() {
		checksum ^= 21;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetCity(String[] args) {
		System.out.println("Hello");
	}

	public static void greetFriend(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the only lasting effect is the XOR: a checksum of 0 becomes 87.
	 */
	void spinOnce() {
		checksum ^= 87;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinTwice() {
		checksum ^= 39;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinThrice() {
		checksum ^= 90;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinQuad() {
		checksum ^= 5;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinQuint() {
		checksum ^= 44;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinSext() {
		checksum ^= 99;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinSept() {
		checksum ^= 2;
		for (int i = 0; i < 10; i++) {

		}
	}

	void spinOct() {
		checksum ^= 41;
		for (int i = 0; i < 10; i++) {

		}
	}

	/**
	 * Starts at 0, the int field default, and since it is private only this class can change it,
	 * always by XOR. Every constant here is below 128, so the value always stays within 0..127.
	 */
	private int checksum;
}
