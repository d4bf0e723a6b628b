/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * doing a fixed task: returning a new Date for the current moment, throwing a RuntimeException
 * around a checked Exception, printing the outcome of a clock comparison, or running an empty loop
 * of ten passes. XOR order does not matter and a repeated constant cancels, so the field reflects
 * only which constants were applied an odd number of times. Static methods print a fixed line and
 * leave the field alone.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSampler {

	/**
	 * Every constant applied is below 128 and the start is 0, so the value always stays between 0
	 * and 127.
	 */
	private int clockSamplerSequence = 0;

	void firstClockSamplerTimecheck() {
		// From 0, this call followed by firstClockSamplerTimestamp gives 25 ^ 36 = 61.
		clockSamplerSequence ^= 25;
		// startTime is read once; the two tests below each take a fresh reading, so the equality
		// branch compares against a later instant than the less-than test.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date firstClockSamplerTimestamp() {
		clockSamplerSequence ^= 36;
		// new Date() captures the current time in milliseconds since the epoch, and each call
		// returns a separate object.
		return new Date();
	}

	void secondClockSamplerTimecheck() {
		clockSamplerSequence ^= 24;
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
	 * args is never read, so a null array is accepted.
	 */
	public static void justPrintHelloOne(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The field change happens before the throw and stays in place; a caller that catches the
	 * RuntimeException still sees the XOR with 86 applied.
	 */
	void firstClockSamplerThrowsomething() {
		clockSamplerSequence ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// getCause() on the thrown RuntimeException returns the Exception with message
			// "Failed", and no throws clause is needed because only an unchecked type escapes.
			throw new RuntimeException(e);
		}
	}

	void thirdClockSamplerTimecheck() {
		clockSamplerSequence ^= 34;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date secondClockSamplerTimestamp() {
		// From 34, left by thirdClockSamplerTimecheck, this gives 34 ^ 88 = 122.
		clockSamplerSequence ^= 88;
		return new Date();
	}

	public static void justPrintHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	Date thirdClockSamplerTimestamp() {
		clockSamplerSequence ^= 89;
		return new Date();
	}

	Date fourthClockSamplerTimestamp() {
		// Shares the constant 2 with sixthClockSamplerTick, so calling both restores the field.
		clockSamplerSequence ^= 2;
		return new Date();
	}

	void secondClockSamplerThrowsomething() {
		clockSamplerSequence ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void fourthClockSamplerTimecheck() {
		clockSamplerSequence ^= 75;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void justPrintHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void thirdClockSamplerThrowsomething() {
		clockSamplerSequence ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void fifthClockSamplerTimecheck() {
		clockSamplerSequence ^= 12;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void justPrintHelloFour(String[] args) {
		System.out.println("Hello");
	}

	Date fifthClockSamplerTimestamp() {
		clockSamplerSequence ^= 22;
		return new Date();
	}

	void sixthClockSamplerTimecheck() {
		clockSamplerSequence ^= 37;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void fourthClockSamplerThrowsomething() {
		// Uses 100, the same constant as firstClockSamplerTick; the pair cancels.
		clockSamplerSequence ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sixthClockSamplerTimestamp() {
		clockSamplerSequence ^= 52;
		return new Date();
	}

	void seventhClockSamplerTimecheck() {
		clockSamplerSequence ^= 45;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void eighthClockSamplerTimecheck() {
		// 38 is also applied by eighthClockSamplerTimestamp, so one call of each leaves the field
		// unchanged.
		clockSamplerSequence ^= 38;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void ninthClockSamplerTimecheck() {
		clockSamplerSequence ^= 59;
		long startTime = System.currentTimeMillis();
		// Reached only when the wall clock is set back between readings; a steady clock never
		// lands here.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Reached when the third reading still falls in the same millisecond as startTime, for
			// example 2000 and 2000; 2001 would go to the else branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void tenthClockSamplerTimecheck() {
		clockSamplerSequence ^= 78;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void justPrintHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void eleventhClockSamplerTimecheck() {
		clockSamplerSequence ^= 73;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date seventhClockSamplerTimestamp() {
		clockSamplerSequence ^= 57;
		return new Date();
	}

	public static void justPrintHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void fifthClockSamplerThrowsomething() {
		clockSamplerSequence ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date eighthClockSamplerTimestamp() {
		clockSamplerSequence ^= 38;
		return new Date();
	}

	void twelfthClockSamplerTimecheck() {
		clockSamplerSequence ^= 63;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void thirteenthClockSamplerTimecheck() {
		clockSamplerSequence ^= 53;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void sixthClockSamplerThrowsomething() {
		// Like the other throwing methods it never returns normally, so code after a call to it in
		// the same block only runs if the exception is caught.
		clockSamplerSequence ^= 58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void justPrintHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void firstClockSamplerTick() {
		// The loop body is empty, so the ten passes change nothing; only the XOR with 100
		// persists.
		clockSamplerSequence ^= 100;
		for (int i = 0; i < 10; i++) {
		}
	}

	void secondClockSamplerTick() {
		clockSamplerSequence ^= 95;
		for (int i = 0; i < 10; i++) {
		}
	}

	void thirdClockSamplerTick() {
		clockSamplerSequence ^= 16;
		for (int i = 0; i < 10; i++) {
		}
	}

	void fourthClockSamplerTick() {
		clockSamplerSequence ^= 85;
		for (int i = 0; i < 10; i++) {
		}
	}

	void fifthClockSamplerTick() {
		// After this call from 0 the field is 30; a second call brings it back to 0.
		clockSamplerSequence ^= 30;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sixthClockSamplerTick() {
		// Flips only bit 1, so from 30, left by fifthClockSamplerTick, this yields 28.
		clockSamplerSequence ^= 2;
		for (int i = 0; i < 10; i++) {
		}
	}

}
