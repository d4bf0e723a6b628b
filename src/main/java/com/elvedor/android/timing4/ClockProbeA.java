/*
 * Groups small routines that each do one fixed action: print a greeting, read the wall clock and
 * report which way it moved, build a Date for now, throw a wrapped exception, or run an empty
 * loop. Every instance method first flips bits in the shared flags field with its own XOR mask and
 * then does its action. As a result, flags records which methods ran an odd number of times, not
 * how many calls were made. The static greet methods touch no state and can be called without an
 * instance. No method depends on another having run first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbeA {
	/**
	 * Starts at 0 and changes only by XOR, so applying the same mask twice restores it. For
	 * example, checkClockE and failWrapE both use 0x34, so from 0 calling both leaves 0 again. The
	 * ^= is a read-then-write, so concurrent calls on one instance can lose a toggle unless
	 * callers lock outside.
	 */
	private int flags;

	/**
	 * Ignores args entirely, so any array, even null, just prints Hello; greetB through greetH
	 * behave the same.
	 */
	public static void greetA(String[] args) {
		System.out.println("Hello");
	}

	public static void greetB(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call toggles its mask and returns a new Date holding the current time in milliseconds;
	 * from flags 0, currentDateA leaves 0x51.
	 */
	Date currentDateA() {
		flags ^= 0x51;
		return new Date();
	}

	Date currentDateB() {
		flags ^= 0x28;
		return new Date();
	}

	/**
	 * Reads the clock three times, not once, because each comparison calls currentTimeMillis
	 * again. With past 1000, a first fresh read of 1000 skips the first branch. If the second read
	 * is then 1001, the equality test fails and the forward message prints.
	 */
	void checkClockA() {
		flags ^= 0x54;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing: the checked Exception is wrapped in a RuntimeException whose
	 * getCause returns it, so callers need no throws clause. The flags toggle happens before the
	 * throw and stays in place.
	 */
	void failWrapA() {
		flags ^= 0x1;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockB() {
		flags ^= 0x1c;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetC(String[] args) {
		System.out.println("Hello");
	}

	void failWrapB() {
		flags ^= 0x1a;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockC() {
		flags ^= 0x46;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockD() {
		flags ^= 0x4e;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		flags ^= 0xf;
		return new Date();
	}

	void failWrapC() {
		flags ^= 0x18;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateD() {
		flags ^= 0x1f;
		return new Date();
	}

	public static void greetD(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateE() {
		flags ^= 0x10;
		return new Date();
	}

	public static void greetE(String[] args) {
		System.out.println("Hello");
	}

	void failWrapD() {
		flags ^= 0x40;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapE() {
		flags ^= 0x34;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapF() {
		flags ^= 0x14;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetF(String[] args) {
		System.out.println("Hello");
	}

	void failWrapG() {
		flags ^= 0x4b;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockE() {
		flags ^= 0x34;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateF() {
		flags ^= 0x5a;
		return new Date();
	}

	public static void greetG(String[] args) {
		System.out.println("Hello");
	}

	void checkClockF() {
		flags ^= 0x41;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateG() {
		flags ^= 0x12;
		return new Date();
	}

	Date currentDateH() {
		flags ^= 0x1a;
		return new Date();
	}

	void checkClockG() {
		flags ^= 0x57;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateI() {
		flags ^= 0x19;
		return new Date();
	}

	void checkClockH() {
		flags ^= 0x2e;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetH(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and i is never used afterward, so the toggle of flags is the only
	 * lasting effect of any spinWait method.
	 */
	void spinWaitA() {
		flags ^= 0x4a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitB() {
		flags ^= 0x2f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitC() {
		flags ^= 0x2a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitD() {
		flags ^= 0x56;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitE() {
		flags ^= 0x3f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitF() {
		flags ^= 0x22;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitG() {
		flags ^= 0x23;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitH() {
		flags ^= 0x33;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
