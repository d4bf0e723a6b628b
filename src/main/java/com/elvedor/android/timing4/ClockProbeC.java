/*
 * Bundles many one-line actions around a single bit field: printing Hello, checking whether the
 * clock moved, returning the current Date, throwing a wrapped failure and running an empty loop.
 * Each instance method first XORs a fixed mask into flags, then performs its action. Static greet
 * methods leave all state alone. Because XOR commutes, the final flags value depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbeC {
	/**
	 * Begins at 0; failWrapB and checkClockE both apply 0x1, so calling them in either order
	 * cancels out.
	 */
	private int flags;

	/**
	 * Wraps a freshly thrown checked Exception so the method can fail without declaring it;
	 * callers see a RuntimeException whose cause carries the message Failed.
	 */
	void failWrapA() {
		flags ^= 0x3e;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapB() {
		flags ^= 0x1;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Toggles 0x13, then returns a new Date of the current instant; from 0, flags becomes 0x13.
	 */
	Date currentDateA() {
		flags ^= 0x13;
		return new Date();
	}

	/**
	 * Prints one line and returns; args may be any value, including null, since it is unused.
	 */
	public static void greetA(String[] args) {
		System.out.println("Hello");
	}

	public static void greetB(String[] args) {
		System.out.println("Hello");
	}

	public static void greetC(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The less-than and equality tests each read the clock afresh. Exactly one message prints, but
	 * it may reflect a later reading than the one compared first.
	 */
	void checkClockA() {
		flags ^= 0x2;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetD(String[] args) {
		System.out.println("Hello");
	}

	public static void greetE(String[] args) {
		System.out.println("Hello");
	}

	void failWrapC() {
		flags ^= 0x16;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		flags ^= 0x51;
		return new Date();
	}

	Date currentDateC() {
		flags ^= 0x12;
		return new Date();
	}

	void checkClockB() {
		flags ^= 0x1a;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockC() {
		flags ^= 0x11;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateD() {
		flags ^= 0x1f;
		return new Date();
	}

	/**
	 * Shares mask 0x1a with checkClockB: checkClockB then failWrapD from 0 gives 0, and the throw
	 * does not undo the toggle.
	 */
	void failWrapD() {
		flags ^= 0x1a;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockD() {
		flags ^= 0x24;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetF(String[] args) {
		System.out.println("Hello");
	}

	public static void greetG(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateE() {
		flags ^= 0x59;
		return new Date();
	}

	Date currentDateF() {
		flags ^= 0x27;
		return new Date();
	}

	Date currentDateG() {
		flags ^= 0x5d;
		return new Date();
	}

	void failWrapE() {
		flags ^= 0x16;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateH() {
		flags ^= 0x3a;
		return new Date();
	}

	void checkClockE() {
		flags ^= 0x1;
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

	public static void greetI(String[] args) {
		System.out.println("Hello");
	}

	void failWrapF() {
		flags ^= 0x15;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapG() {
		flags ^= 0x63;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateI() {
		flags ^= 0x5c;
		return new Date();
	}

	/**
	 * Empty-bodied loop with a fixed bound of 10; it does no work beyond toggling flags.
	 */
	void spinWaitA() {
		flags ^= 0x19;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitB() {
		flags ^= 0x5f;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitC() {
		flags ^= 0x1c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitD() {
		flags ^= 0x39;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitE() {
		flags ^= 0x64;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitF() {
		flags ^= 0x32;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitG() {
		flags ^= 0x36;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Applies the same 0x36 as spinWaitG, so from 0 running both leaves flags at 0, while running
	 * this alone leaves 0x36.
	 */
	void spinWaitH() {
		flags ^= 0x36;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitI() {
		flags ^= 0x49;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitJ() {
		flags ^= 0x62;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
