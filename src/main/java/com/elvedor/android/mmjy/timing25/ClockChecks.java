/*
 * Groups small, independent methods that share one piece of mutable state: the private int field,
 * which every instance method flips by XOR with its own constant before doing its work. The work
 * is one of five kinds: printing a message chosen by comparing wall-clock readings, returning a
 * fresh Date, throwing a wrapped exception, running an empty ten-step loop, or printing a fixed
 * greeting. No method calls another, so no call order is required. The field's value depends on
 * which methods ran and how many times each ran, but not on the order, because XOR is commutative.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockChecks {

	/**
	 * Starts at 0 for each new instance and changes only by XOR, so applying the same constant
	 * again flips those bits back; for example, after spin1 then checkClock0 it holds 0x52 ^ 0x2 =
	 * 0x50.
	 */
	private int state;

	void spin1() {
		state ^= 0x52;

		// The loop body is empty and the counter is local, so the loop leaves nothing behind; the
		// method's only lasting effect is the XOR above.
		for (int i = 0; i < 10; i++)
			;
	}

	void checkClock0() {
		state ^= 0x2;

		// Each condition below takes a new clock reading instead of reusing one, so this is not a
		// single three-way comparison: with start = 1000, a second reading of 1000 skips the first
		// branch, and a third reading of 1001 then prints the forward message.
		long start = System.currentTimeMillis();

		// System.currentTimeMillis follows the wall clock, which can be set back, so this branch
		// runs only when the system time moves backward between readings.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped2() {
		// The XOR runs before the throw, so the field keeps the flip even though the call always
		// ends with an exception.
		state ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in an unchecked RuntimeException lets the method omit
			// a throws clause; callers get the original exception, with message Failed, from
			// getCause().
			throw new RuntimeException(e);
		}
	}

	void spin3() {
		state ^= 0x45;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin4() {
		// Uses the same constant as spin3, so calling both once leaves the field unchanged.
		state ^= 0x45;

		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate5() {
		state ^= 0x44;
		// Each call builds a new Date holding the current time in milliseconds, so the returned
		// object is never shared with another caller.
		return new Date();
	}

	Date currentDate6() {
		state ^= 0x15;
		return new Date();
	}

	/**
	 * Static, so it never touches the field. The args array is not read, and because the method is
	 * not named main, the JVM will not use it as an entry point.
	 */
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped8() {
		state ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock9() {
		// With 0x2c here, the field holds 0x2 ^ 0x2c = 0x2e if only checkClock0 and this method
		// have run.
		state ^= 0x2c;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate10() {
		state ^= 0x4a;
		return new Date();
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	void spin12() {
		state ^= 0x49;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin13() {
		state ^= 0x54;

		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped14() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock15() {
		state ^= 0x62;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate16() {
		state ^= 0x63;
		return new Date();
	}

	Date currentDate17() {
		state ^= 0x5b;
		return new Date();
	}

	/**
	 * Only the XOR constant differs from the other clock checks, so changing a printed message
	 * means editing every copy.
	 */
	void checkClock18() {
		state ^= 0x51;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped19() {
		state ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin20() {
		state ^= 0x5d;

		for (int i = 0; i < 10; i++)
			;
	}

	public static void printHello21(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello23(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * No path returns normally, so any statement after a call to this method in the same block is
	 * never reached.
	 */
	void throwWrapped24() {
		state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock25() {
		state ^= 0x44;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock26() {
		state ^= 0x43;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped27() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello28(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped29() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello30(String[] args) {
		System.out.println("Hello");
	}

	void spin31() {
		// Shares 0x5d with spin20 and throwWrapped29, so any two of these three, called once each,
		// cancel in the field.
		state ^= 0x5d;

		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate32() {
		// Shares 0x2 with checkClock0, so one call of each leaves the field unchanged.
		state ^= 0x2;
		return new Date();
	}

	void checkClock33() {
		state ^= 0x53;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock34() {
		state ^= 0x5c;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate35() {
		state ^= 0x1c;
		return new Date();
	}

	public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapped37() {
		state ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello38(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Like the other static printers, its output never varies and it depends on no state.
	 */
	public static void printHello39(String[] args) {
		System.out.println("Hello");
	}

}
