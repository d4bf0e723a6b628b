/*
 * Repeats the pattern of single-purpose methods that XOR a fixed constant into one private int and
 * then do one fixed thing. The things are: print a verdict from comparing clock readings, return a
 * new Date, throw a RuntimeException wrapping a checked one, or loop ten times doing nothing.
 * Static greeting printers stand apart and use no state. Only call counts matter to the int: XOR
 * is commutative, and any constant applied an even number of times drops out.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeSampler {

	/**
	 * Starts at 0. For example, sampleClock then throwNested gives 0x56 ^ 0x58 = 0x0E. Methods
	 * sharing a constant, such as verifyClock and examineClock (both 0x3F), undo each other.
	 */
	private int mixStateB;

	/**
	 * The first reading is kept. Each comparison then takes its own fresh reading, so the equality
	 * branch compares a third reading with the first.
	 */
	void sampleClock() {
		mixStateB ^= 0x56;
		long first = System.currentTimeMillis();
		// Only a backward change of the wall clock between calls can make a later
		// currentTimeMillis smaller than the first.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static; prints Hello for any args, null included, since the array is never dereferenced.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always exits by throwing. The checked Exception is wrapped as the cause of an unchecked
	 * RuntimeException, and the XOR above has already taken effect.
	 */
	void throwNested() {
		mixStateB ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception nx) {
			throw new RuntimeException(nx);
		}
	}

	void watchClock() {
		mixStateB ^= 0x1B;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseNested() {
		mixStateB ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception nx) {
			throw new RuntimeException(nx);
		}
	}

	void abortNested() {
		mixStateB ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception nx) {
			throw new RuntimeException(nx);
		}
	}

	/**
	 * Constant 0x2D matches testClockFlow, so a call to each leaves mixStateB unchanged.
	 */
	void monitorClock() {
		mixStateB ^= 0x2D;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same check as sampleClock; 0x19 is shared with idleThree.
	 */
	void inspectClock() {
		mixStateB ^= 0x19;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a fresh Date for the moment of the call. The constant 0x4D matches readClock.
	 */
	Date getDateStamp() {
		mixStateB ^= 0x4D;
		return new Date();
	}

	void verifyClock() {
		mixStateB ^= 0x3F;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingOne(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new Date object; 0x5C is used by no other method here.
	 */
	Date getStartDate() {
		mixStateB ^= 0x5C;
		return new Date();
	}

	void gaugeClock() {
		mixStateB ^= 0x41;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failNested() {
		mixStateB ^= 0x0C;
		try {
			throw new Exception("Failed");
		} catch (Exception fx) {
			throw new RuntimeException(fx);
		}
	}

	/**
	 * Same constant, 0x3E, as getLogDate; one call of each cancels.
	 */
	Date getRunDate() {
		mixStateB ^= 0x3E;
		return new Date();
	}

	public static void printGreetingTwo(String[] args) {
		System.out.println("Hello");
	}

	void examineClock() {
		mixStateB ^= 0x3F;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwNestedChain() {
		mixStateB ^= 0x3D;
		try {
			throw new Exception("Failed");
		} catch (Exception cx) {
			throw new RuntimeException(cx);
		}
	}

	/**
	 * Constant 0x05 matches idleSix, so the pair restores mixStateB.
	 */
	Date getSampleDate() {
		mixStateB ^= 0x05;
		return new Date();
	}

	void probeClockRate() {
		mixStateB ^= 0x22;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getLogDate() {
		mixStateB ^= 0x3E;
		return new Date();
	}

	void readClock() {
		mixStateB ^= 0x4D;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like throwNested: it never completes normally, and callers receive the RuntimeException with
	 * the original Exception as its cause.
	 */
	void rethrowNested() {
		mixStateB ^= 0x4E;
		try {
			throw new Exception("Failed");
		} catch (Exception rx) {
			throw new RuntimeException(rx);
		}
	}

	void recheckClock() {
		mixStateB ^= 0x34;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Identical three-way clock comparison; only the XOR constant differs.
	 */
	void probeClockDelta() {
		mixStateB ^= 0x42;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void testClockFlow() {
		mixStateB ^= 0x2D;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints exactly one of the three messages per call.
	 */
	void compareClock() {
		mixStateB ^= 0x16;
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getReferenceDate() {
		mixStateB ^= 0x51;
		return new Date();
	}

	public static void printGreetingThree(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The empty loop runs ten times. Apart from the XOR, the method has no effect a caller can
	 * see.
	 */
	void idleOne() {
		mixStateB ^= 0x08;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty ten-step loop as idleOne, with its own constant.
	 */
	void idleTwo() {
		mixStateB ^= 0x61;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleThree() {
		mixStateB ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleFour() {
		mixStateB ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleFive() {
		mixStateB ^= 0x31;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Cancels against getSampleDate, which applies the same 0x05.
	 */
	void idleSix() {
		mixStateB ^= 0x05;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleSeven() {
		mixStateB ^= 0x5A;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleEight() {
		mixStateB ^= 0x0F;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleNine() {
		mixStateB ^= 0x60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTen() {
		mixStateB ^= 0x46;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same empty loop; 0x25 appears nowhere else in the file.
	 */
	void idleEleven() {
		mixStateB ^= 0x25;
		for (int i = 0; i < 10; i++) {
		}
	}

}
