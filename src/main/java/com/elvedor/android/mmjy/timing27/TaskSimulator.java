/*
 * Each instance method XORs a private int with a fixed constant and then returns a fresh Date,
 * throws an unchecked exception wrapping a checked one, prints which clock comparison held, or
 * loops ten times doing nothing. No method's result feeds another, so calls can be made in any
 * order. The field ends at the XOR of the constants applied an odd number of times. Static methods
 * print one fixed line and touch no state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TaskSimulator {

	/**
	 * Starts at 0 and takes only XOR with constants below 128, so it stays in 0 to 127.
	 */
	private int taskSimulatorSequence = 0;

	void firstTaskSimulatorThrowsomething() {
		// The XOR is applied before the throw and kept; from 0 a call leaves 27 even though the
		// caller sees only the exception.
		taskSimulatorSequence ^= 27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The original Exception becomes the cause, so its message "Failed" is reachable
			// through getCause() on what the caller catches.
			throw new RuntimeException(e);
		}
	}

	Date firstTaskSimulatorTimestamp() {
		// Shares 59 with sixthTaskSimulatorThrowsomething; one call of each cancels.
		taskSimulatorSequence ^= 59;
		return new Date();
	}

	/**
	 * args is never used; null is accepted and the output is always the same line.
	 */
	public static void helloFirst(String[] args) {
		System.out.println("Hello");
	}

	void secondTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void thirdTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void fourthTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date secondTaskSimulatorTimestamp() {
		taskSimulatorSequence ^= 81;
		return new Date();
	}

	void fifthTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void sixthTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void seventhTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void eighthTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void ninthTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void tenthTaskSimulatorThrowsomething() {
		// 3 is also applied by thirdTaskSimulatorTimecheck and
		// eleventhTaskSimulatorThrowsomething: any two of the three cancel, all three leave a net
		// XOR of 3.
		taskSimulatorSequence ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void firstTaskSimulatorTimecheck() {
		taskSimulatorSequence ^= 58;
		// The two tests below each read the clock again, so the less-than test and the equality
		// test compare startTime with different instants.
		long startTime = System.currentTimeMillis();
		// True only if the wall clock moved backward between readings.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Runs when the third reading still matches startTime, e.g. both 5000; a third reading
			// of 5001 goes to the else branch instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date thirdTaskSimulatorTimestamp() {
		taskSimulatorSequence ^= 48;
		return new Date();
	}

	public static void helloSecond(String[] args) {
		System.out.println("Hello");
	}

	Date fourthTaskSimulatorTimestamp() {
		taskSimulatorSequence ^= 85;
		return new Date();
	}

	public static void helloThird(String[] args) {
		System.out.println("Hello");
	}

	void secondTaskSimulatorTimecheck() {
		taskSimulatorSequence ^= 14;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void thirdTaskSimulatorTimecheck() {
		taskSimulatorSequence ^= 3;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void helloFourth(String[] args) {
		System.out.println("Hello");
	}

	public static void helloFifth(String[] args) {
		System.out.println("Hello");
	}

	public static void helloSixth(String[] args) {
		System.out.println("Hello");
	}

	void fourthTaskSimulatorTimecheck() {
		// XOR with 7 flips the three lowest bits, so from 3, left by thirdTaskSimulatorTimecheck,
		// it gives 4.
		taskSimulatorSequence ^= 7;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void helloSeventh(String[] args) {
		System.out.println("Hello");
	}

	public static void helloEighth(String[] args) {
		System.out.println("Hello");
	}

	Date fifthTaskSimulatorTimestamp() {
		taskSimulatorSequence ^= 90;
		return new Date();
	}

	Date sixthTaskSimulatorTimestamp() {
		// Uses 86, the same as seventhTaskSimulatorThrowsomething, so the two cancel.
		taskSimulatorSequence ^= 86;
		return new Date();
	}

	void eleventhTaskSimulatorThrowsomething() {
		taskSimulatorSequence ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date seventhTaskSimulatorTimestamp() {
		taskSimulatorSequence ^= 76;
		return new Date();
	}

	void firstTaskSimulatorTick() {
		taskSimulatorSequence ^= 39;
		// The loop has no body, so it only advances i from 0 to 10; the XOR with 39 is the one
		// lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void secondTaskSimulatorTick() {
		taskSimulatorSequence ^= 83;
		for (int i = 0; i < 10; i++) {
		}
	}

	void thirdTaskSimulatorTick() {
		taskSimulatorSequence ^= 15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void fourthTaskSimulatorTick() {
		taskSimulatorSequence ^= 57;
		for (int i = 0; i < 10; i++) {
		}
	}

	void fifthTaskSimulatorTick() {
		// Shares 48 with thirdTaskSimulatorTimestamp; one call of each restores the field.
		taskSimulatorSequence ^= 48;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sixthTaskSimulatorTick() {
		taskSimulatorSequence ^= 43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void seventhTaskSimulatorTick() {
		taskSimulatorSequence ^= 61;
		for (int i = 0; i < 10; i++) {
		}
	}

	void eighthTaskSimulatorTick() {
		taskSimulatorSequence ^= 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void ninthTaskSimulatorTick() {
		taskSimulatorSequence ^= 18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tenthTaskSimulatorTick() {
		// From 18, left by ninthTaskSimulatorTick, this gives 18 ^ 34 = 48.
		taskSimulatorSequence ^= 34;
		for (int i = 0; i < 10; i++) {
		}
	}

}
