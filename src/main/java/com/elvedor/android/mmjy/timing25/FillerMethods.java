/*
 * A stand-alone class whose only state is the private checksum. Each instance method XORs its own
 * constant into checksum before its work: print which way the clock moved, return a fresh Date,
 * throw a RuntimeException around a checked Exception, or run an empty ten-step loop. The static
 * printHello methods print a fixed line and leave checksum alone. No call depends on another
 * having run first, and since XOR is commutative, the final checksum depends only on which methods
 * ran and how often.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class FillerMethods {
	/**
	 * Toggled by XOR in the instance methods below.
	 */
	private int checksum;

	Date currentDate1() {
		// On a new instance checksum starts at 0, so a first call here leaves it at 0x1b.
		checksum ^= 0x1b;

		return new Date();
	}

	/**
	 * Static, so it has no checksum to change; the args array is never read.
	 */
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		checksum ^= 0x1f;

		return new Date();
	}

	void throwFailure7() {
		// The XOR happens before the throw, so the change to checksum survives the exception.
		checksum ^= 0x44;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers get an unchecked exception; the checked one with message "Failed" is kept as
			// its cause.
			throw new RuntimeException(e);
		}

	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate11() {
		checksum ^= 0x2d;

		return new Date();
	}

	Date currentDate12() {
		checksum ^= 0x14;

		return new Date();
	}

	void throwFailure13() {
		checksum ^= 0x31;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure15() {
		checksum ^= 0x3;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void compareClockTimes16() {
		// throwFailure21 and emptyLoop39 also use 0x2f, and XORing it three times has the same
		// effect as XORing it once.
		checksum ^= 0x2f;

		long startTimeMillis = System.currentTimeMillis();

		// The first comparison uses the second clock reading. The else-if below reads the clock a
		// third time instead of reusing it.
		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			// Reached only when the third reading equals the start, for example start 5000 with
			// both later reads also 5000.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void printHello17(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTimes19() {
		checksum ^= 0x4f;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void throwFailure20() {
		checksum ^= 0x38;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwFailure21() {
		checksum ^= 0x2f;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDate22() {
		checksum ^= 0x3c;

		return new Date();
	}

	void compareClockTimes25() {
		checksum ^= 0x45;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void printHello27(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello28(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTimes29() {
		// compareClockTimes37 uses the same 0x3b, so calling both restores checksum.
		checksum ^= 0x3b;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void compareClockTimes30() {
		checksum ^= 0x26;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	void compareClockTimes31() {
		checksum ^= 0x21;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void printHello32(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate33() {
		// Together with currentDate34, the net change is 0x61 ^ 0x63 = 0x02.
		checksum ^= 0x61;

		return new Date();
	}

	Date currentDate34() {
		checksum ^= 0x63;

		return new Date();
	}

	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTimes37() {
		checksum ^= 0x3b;

		long startTimeMillis = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTimeMillis) {
			// time travelling?
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Like every throwFailure method, this never returns normally; any code after a call to it in
	 * the same block is skipped.
	 */
	void throwFailure38() {
		checksum ^= 0x24;

		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Ten empty iterations; the XOR with 0x1 just flips the lowest bit of checksum.
	 */
	void emptyLoop3() {
		checksum ^= 0x1;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop14() {
		checksum ^= 0x5f;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop9() {
		checksum ^= 0x22;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop35() {
		checksum ^= 0x49;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop39() {
		checksum ^= 0x2f;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop24() {
		checksum ^= 0x64;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop5() {
		checksum ^= 0x54;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop23() {
		checksum ^= 0x8;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop0() {
		// Apart from the XOR, the loop leaves nothing behind, since x is local to the loop.
		checksum ^= 0x2e;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

	void emptyLoop26() {
		// currentDate6 also uses 0x1f, so those two calls cancel each other.
		checksum ^= 0x1f;

		for (int x = 0; x < 10; x++) {
			;
		}

	}

}
