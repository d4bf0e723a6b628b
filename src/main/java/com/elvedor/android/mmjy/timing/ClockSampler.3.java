/*
 * Keeps a private checksum that each instance method XORs with its own constant on entry, whatever
 * the method then does. The methods return a new Date, compare three wall-clock readings and print
 * one of three lines, always throw a wrapped exception, or run an empty ten-pass loop. The static
 * greeting methods print a single line and cannot reach the field. Calls may come in any order,
 * and no method reads checksum.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler {

	/**
	 * Defaults to 0. Several methods share a constant: sampleDate, checkJitter and peekDate all
	 * use 58. From 0, calling sampleDate then peekDate returns the field to 0.
	 */
	private int checksum;

	 /**
	  * Returns a Date built at call time, after flipping the bits of 39 in checksum. Each call
	  * gives a distinct object.
	  */
	 Date currentDate() {
		checksum ^= 39;
		Date current = new Date();
		return current;
	}

	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	 Date nowDate() {
		checksum ^= 46;
		Date current = new Date();
		return current;
	}

	 /**
	  * The clock is read once into before, then again for each test, so the three branches do not
	  * all compare the same pair of values.
	  */
	 void checkRhythm() {
		checksum ^= 79;
		long before = System.currentTimeMillis();
		// This branch runs only if the wall clock was set back between the two reads. Otherwise,
		// at millisecond resolution, two fast reads often match, and the equality branch prints.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 /**
	  * Always throws. The result is a RuntimeException wrapping an Exception whose message is
	  * "Failed". checksum has already been XORed with 96 by then, and that change is kept.
	  */
	 void throwWrapped() {
		checksum ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date snapshotDate() {
		checksum ^= 86;
		Date current = new Date();
		return current;
	}

	 /**
	  * Its constant 90 matches throwWrappedFourth, so one call to each cancels out in checksum,
	  * even though the second call throws.
	  */
	 void checkStable() {
		checksum ^= 90;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}

	 Date sampleDate() {
		checksum ^= 58;
		Date current = new Date();
		return current;
	}

	 void throwWrappedAgain() {
		checksum ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	 void throwWrappedThird() {
		checksum ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkSteady() {
		checksum ^= 52;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 Date markDate() {
		checksum ^= 65;
		Date current = new Date();
		return current;
	}

	 void checkDrift() {
		checksum ^= 25;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloL(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloM(String[] args) {
		System.out.println("Hello");
	}

	 Date stampDate() {
		checksum ^= 5;
		Date current = new Date();
		return current;
	}

	 Date captureDate() {
		checksum ^= 16;
		Date current = new Date();
		return current;
	}

	 /**
	  * XOR with 1 flips only the lowest bit of checksum. Calling it twice leaves the field
	  * unchanged.
	  */
	 Date timestampDate() {
		checksum ^= 1;
		Date current = new Date();
		return current;
	}

	 void throwWrappedFourth() {
		checksum ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void throwWrappedFifth() {
		checksum ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	 void checkJitter() {
		checksum ^= 58;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 Date recordDate() {
		checksum ^= 97;
		Date current = new Date();
		return current;
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	 void throwWrappedSixth() {
		checksum ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date logDate() {
		checksum ^= 41;
		Date current = new Date();
		return current;
	}

	 void checkSpan() {
		checksum ^= 91;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}

	 void throwWrappedSeventh() {
		checksum ^= 34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date peekDate() {
		checksum ^= 58;
		Date current = new Date();
		return current;
	}

	 void checkOffset() {
		checksum ^= 18;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 /**
	  * Ten passes over an empty body. The only effect is XORing 38 into checksum.
	  */
	 void spinA() {
		checksum ^= 38;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinB() {
		checksum ^= 24;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinC() {
		checksum ^= 69;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinD() {
		checksum ^= 25;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinE() {
		checksum ^= 71;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinF() {
		checksum ^= 100;
		for (int i = 0; i < 10; i++) {
		}
	}

}
