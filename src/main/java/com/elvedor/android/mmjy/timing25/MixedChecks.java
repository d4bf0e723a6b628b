/*
 * Repeats the five method kinds again in a different mix, each instance method first flipping the
 * one private int field by XOR with its own constant. Clock checks print one of three messages
 * from successive wall-clock readings, date methods hand back a fresh Date, exception methods
 * always throw an unchecked wrapper around a checked Exception, and spin methods run an empty
 * ten-step loop. The static greeting printers ignore both the field and their argument. The
 * methods share nothing but the field and call no one else, so they can run in any order. Pairs
 * that share a constant undo each other's flips.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class MixedChecks {

	/**
	 * Starts at 0; since only XOR writes it, its value after any run of calls is the XOR of the
	 * constants applied an odd number of times.
	 */
	private int state;

	void throwWrapped0() {
		// Flipped before the throw: from 0, one call leaves 0x3b even though the method fails, and
		// a second caught call brings it back to 0.
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Always reached, so callers see an unchecked exception and no method signature here
			// declares one.
			throw new RuntimeException(e);
		}
	}

	void spin1() {
		state ^= 0x4b;

		// The loop has no body and no effect outside itself; the method's lasting change is the
		// flip of 0x4b.
		for (int i = 0; i < 10; i++)
			;
	}

	void checkClock2() {
		// Uses 0x48, the same as throwWrapped6, so one call of each restores the field.
		state ^= 0x48;

		long start = System.currentTimeMillis();

		// The clock is read again here and once more in the next condition, so the first branch
		// compares a later reading with start and the second compares a still later one.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		state ^= 0x3;
		// Returns a new Date for the current millisecond; it is created per call, so changes made
		// by one caller are not seen by another.
		return new Date();
	}

	void throwWrapped4() {
		state ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless; with a non-main name it is only reached by an explicit call, and args
	 * is never read.
	 */
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped6() {
		state ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin7() {
		state ^= 0x62;

		for (int i = 0; i < 10; i++)
			;
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped11() {
		state ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	void spin13() {
		// 0x7 toggles the three lowest bits: from 0 it gives 7, from 0x4b it gives 0x4c.
		state ^= 0x7;

		for (int i = 0; i < 10; i++)
			;
	}

	void checkClock14() {
		state ^= 0x5e;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Both later readings equal start, as when the calls fall in one millisecond, for
			// example all three at 2000.
			System.out.println("Time stood still!");
		} else {
			// Also taken when the third reading differs from start in either direction, because
			// only the second reading was checked for going backward.
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped15() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate16() {
		state ^= 0x38;
		return new Date();
	}

	void spin17() {
		state ^= 0x23;

		for (int i = 0; i < 10; i++)
			;
	}

	void checkClock18() {
		state ^= 0x28;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello19(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped20() {
		state ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin21() {
		state ^= 0x3c;

		for (int i = 0; i < 10; i++)
			;
	}

	void checkClock22() {
		state ^= 0x5b;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped23() {
		// Shares 0x4b with spin1, so one call of each cancels.
		state ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped24() {
		// Shares 0x5e with checkClock14; one call of each leaves the field unchanged.
		state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock25() {
		// From 0, this call sets the field to 0x1a before any reading is taken, so the flip
		// happens regardless of which message prints.
		state ^= 0x1a;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spin26() {
		state ^= 0x4c;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin27() {
		state ^= 0x9;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin28() {
		state ^= 0x15;

		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate29() {
		state ^= 0x2b;
		// Field flips by 0x2b and a fresh Date is returned; the two effects are independent.
		return new Date();
	}

	void spin30() {
		state ^= 0x39;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin31() {
		state ^= 0x2f;

		for (int i = 0; i < 10; i++)
			;
	}

	void checkClock32() {
		state ^= 0x8;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock33() {
		state ^= 0x5a;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello34(String[] args) {
		System.out.println("Hello");
	}

	void checkClock35() {
		// 0x1 changes only the lowest bit, so this check alone toggles the field between even and
		// odd.
		state ^= 0x1;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped36() {
		state ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate37() {
		// From 0, one call leaves 0x4f; the returned Date carries no link to the field.
		state ^= 0x4f;
		return new Date();
	}

	void throwWrapped38() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The method's only exit is this throw, so the 0x52 flip above has always happened by
			// the time a caller catches it.
			throw new RuntimeException(e);
		}
	}

	void checkClock39() {
		state ^= 0x19;

		// Last of the clock checks; like the others, it takes up to three readings and picks the
		// first branch whose comparison holds.
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
