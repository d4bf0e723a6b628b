/*
 * Keeps one int, checksum, which nearly every instance method XORs with its own constant before
 * doing its work. Each update can be undone by repeating it, so the field holds a fold of the
 * constants of the methods run an odd number of times. The work falls into four kinds: methods
 * that return a newly built Date, methods that read the wall clock and print how it moved, methods
 * that always throw, and short empty loops. The static greeting methods ignore their arguments and
 * print one line. They have no instance, so they never touch checksum. No method needs another to
 * run first, and nothing in this class reads checksum back.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe8 {

	/**
	 * Starts at 0 and is only ever changed by XOR. For example, from 0, throwWrapped makes it 80,
	 * and throwWrappedSecond, which uses the same 80, brings it back to 0.
	 */
	private int checksum;

	 /**
	  * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	  * "Failed". The XOR runs before the throw, so even this failing call changes checksum.
	  */
	 void throwWrapped() {
		checksum ^= 80;
		try {
			// Throwing and catching inside the method turns a checked exception into an unchecked
			// one, so no throws clause is needed. Callers can reach the inner exception through
			// getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it cannot see checksum. args is never read, so a null or empty array behaves the
	 * same as any other.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}

	 void throwWrappedSecond() {
		checksum ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void throwWrappedThird() {
		checksum ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * Builds a new Date on each call, holding the time of construction in milliseconds. The
	  * caller gets its own object, so changing it does not affect later results.
	  */
	 Date currentDate() {
		checksum ^= 8;
		Date current = new Date();
		return current;
	}

	 /**
	  * Compares one clock reading against two later, separate readings, not against a single
	  * second value.
	  */
	 void checkMonotonic() {
		checksum ^= 7;
		// System.currentTimeMillis is wall-clock time. It can step backwards when the system clock
		// is set back, and that is the only way the first branch runs.
		long before = System.currentTimeMillis();
		// Each test calls the clock again. For example, with before = 1000, this read gives 1000,
		// which is not less. The equality test's read then gives 1001, which is not equal, so the
		// last branch prints that time moved forward.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 /**
	  * Runs the same three-read comparison as checkMonotonic; only the constant 42 differs.
	  */
	 void checkStable() {
		checksum ^= 42;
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
		checksum ^= 21;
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
	  * Uses 51, the same constant as readDate, so one call to each leaves checksum where it
	  * started.
	  */
	 Date nowDate() {
		checksum ^= 51;
		Date current = new Date();
		return current;
	}

	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}

	 Date snapshotDate() {
		checksum ^= 59;
		Date current = new Date();
		return current;
	}

	 void throwWrappedFourth() {
		checksum ^= 41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date sampleDate() {
		checksum ^= 76;
		Date current = new Date();
		return current;
	}

	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}

	 void checkDrift() {
		checksum ^= 9;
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
		checksum ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 Date readDate() {
		checksum ^= 51;
		Date current = new Date();
		return current;
	}

	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}

	 void checkJitter() {
		checksum ^= 44;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void throwWrappedSixth() {
		checksum ^= 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void throwWrappedSeventh() {
		checksum ^= 80;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 void checkSkew() {
		checksum ^= 82;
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
		checksum ^= 42;
		Date current = new Date();
		return current;
	}

	 Date captureDate() {
		checksum ^= 36;
		Date current = new Date();
		return current;
	}

	 void checkOffset() {
		checksum ^= 59;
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

	 Date timestampDate() {
		checksum ^= 1;
		Date current = new Date();
		return current;
	}

	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
	}

	 void checkLatency() {
		checksum ^= 12;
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
		checksum ^= 49;
		Date current = new Date();
		return current;
	}

	 /**
	  * The loop body is empty, so the ten passes leave nothing the rest of the class can observe.
	  * The XOR is the call's only lasting effect.
	  */
	 void spinA() {
		checksum ^= 69;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinB() {
		checksum ^= 61;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinC() {
		checksum ^= 31;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinD() {
		checksum ^= 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinE() {
		checksum ^= 70;
		for (int i = 0; i < 10; i++) {
		}
	}

	 void spinF() {
		checksum ^= 45;
		for (int i = 0; i < 10; i++) {
		}
	}

}
