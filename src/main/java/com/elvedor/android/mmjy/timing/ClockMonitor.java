/*
 * Holds one private int, checksum, that each instance method changes by XOR with a fixed constant
 * as its first step, and never reads back. After that step, a method returns a freshly built Date,
 * takes three wall-clock readings and prints one of three messages, throws a RuntimeException that
 * wraps a checked one, or loops ten times doing nothing. The static greeting methods only print a
 * line and leave the field alone. No call order is needed, and a call that throws still keeps its
 * XOR.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockMonitor {

	/**
	 * Starts at 0. The constants used here have disjoint bits in some cases, so effects add up.
	 * For example, from 0, currentDate (36) then throwWrapped (74) leave 110.
	 */
	private int checksum;

	 /**
	  * Returns a new Date holding the current time in milliseconds, built after the XOR. Every
	  * call gives a separate object.
	  */
	 Date currentDate() {
		checksum ^= 36;
		Date current = new Date();
		return current;
	}

	 /**
	  * The checked Exception is caught straight away and rethrown as its cause, so the method
	  * needs no throws clause. It can never return normally.
	  */
	 void throwWrapped() {
		checksum ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date nowDate() {
		checksum ^= 23;
		Date current = new Date();
		return current;
	}

	 /**
	  * Reads the clock once into before, then once more for each test. The value seen by the
	  * less-than test is not the one seen by the equality test.
	  */
	 void checkMonotonic() {
		checksum ^= 71;
		long before = System.currentTimeMillis();
		// Wall-clock time can go backwards if the system clock is adjusted. Only then does this
		// branch run. For example, with before = 5000 and a read of 4990, this branch prints.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 Date peekDate() {
		checksum ^= 93;
		Date current = new Date();
		return current;
	}

	/**
	 * Static and independent of any instance, so it leaves checksum untouched. args may be null,
	 * since it is never read.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	 Date snapshotDate() {
		checksum ^= 75;
		Date current = new Date();
		return current;
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	 /**
	  * Like every throwing method here, it changes checksum before throwing. A caller that catches
	  * the RuntimeException still sees the field altered by 42.
	  */
	 void throwWrappedAgain() {
		checksum ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void throwWrappedSecond() {
		checksum ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkRhythm() {
		checksum ^= 5;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkSteady() {
		checksum ^= 34;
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
	  * Uses 14, a constant no other method in this class shares, so repeated calls cancel only in
	  * pairs.
	  */
	 void throwWrappedFourth() {
		checksum ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date readDate() {
		checksum ^= 81;
		Date current = new Date();
		return current;
	}

	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	 void checkDrift() {
		checksum ^= 40;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void throwWrappedFifth() {
		checksum ^= 24;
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

	 void throwWrappedSixth() {
		checksum ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkJitter() {
		checksum ^= 37;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void throwWrappedSeventh() {
		checksum ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	 void checkSkew() {
		checksum ^= 77;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkOffset() {
		checksum ^= 66;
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

	 /**
	  * XORs 100 into checksum. From 0 that gives 100, and a second call restores 0. It then runs
	  * the same three-read comparison as checkMonotonic.
	  */
	 void checkLatency() {
		checksum ^= 100;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}

	 void checkPhase() {
		checksum ^= 79;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 Date stampDate() {
		checksum ^= 41;
		Date current = new Date();
		return current;
	}

	 void checkWindow() {
		checksum ^= 65;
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

	 void checkSpan() {
		// With constant 4, a call flips a single bit of checksum, like the one-bit flips of other
		// small constants.
		checksum ^= 4;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void throwWrappedEighth() {
		checksum ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date captureDate() {
		checksum ^= 28;
		Date current = new Date();
		return current;
	}

	 /**
	  * The empty loop runs exactly ten passes and returns. Apart from XORing 78 into checksum, it
	  * has no effect.
	  */
	 void spinA() {
		checksum ^= 78;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinB() {
		checksum ^= 32;
		for (int i = 0; i < 10; i++) {
		}
	}

}
