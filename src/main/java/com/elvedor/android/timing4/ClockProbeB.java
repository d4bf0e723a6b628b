/*
 * Holds the same kinds of fixed actions as its sibling probe classes, with a larger share of
 * always-throwing wrappers: greetings, clock-direction checks, current-time Dates, wrapped
 * failures and empty loops. Each instance method XORs its own constant into flags before acting,
 * so the field shows which masks have been applied an odd number of times. Static greet methods
 * share nothing with the instance methods. Calls may come in any order, and none reads flags or
 * another method's result.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbeB {
	/**
	 * Because updates are XOR-only, order does not matter and equal masks cancel. failWrapC and
	 * failWrapM both apply 0x23, so from 0 calling both returns 0, while failWrapA then failWrapB
	 * gives 0xb ^ 0x4f = 0x44.
	 */
	private int flags;

	/**
	 * Returns a fresh Date per call, set to the moment of construction; two calls in the same
	 * millisecond give equal but distinct objects.
	 */
	Date currentDateA() {
		flags ^= 0x43;
		return new Date();
	}

	/**
	 * Never returns normally. The toggle above is applied first and is not undone when the wrapped
	 * RuntimeException propagates, so a caught failure still changes flags.
	 */
	void failWrapA() {
		flags ^= 0xb;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and stateless, so it can run with no instance; the args array is never read.
	 */
	public static void greetA(String[] args) {
		System.out.println("Hello");
	}

	void failWrapB() {
		flags ^= 0x4f;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapC() {
		flags ^= 0x23;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapD() {
		flags ^= 0x6;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateB() {
		flags ^= 0x11;
		return new Date();
	}

	/**
	 * Each branch test makes a new clock call, so the three readings can disagree. Example: with
	 * past 5000, the first check reads 5000 (not less) and the second reads 5001 (not equal). The
	 * forward message then prints even though the first read matched.
	 */
	void checkClockA() {
		flags ^= 0x61;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapE() {
		flags ^= 0x52;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapF() {
		flags ^= 0x4b;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapG() {
		flags ^= 0x4e;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetB(String[] args) {
		System.out.println("Hello");
	}

	public static void greetC(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * If the clock is set backward between the first two reads, the first test is true and the
	 * travelling message prints; an ordinary tick prints the forward message.
	 */
	void checkClockB() {
		flags ^= 0x5b;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapH() {
		flags ^= 0x2a;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapI() {
		flags ^= 0xd;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapJ() {
		flags ^= 0x19;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same mask as failWrapG, so a caller that catches the exceptions from both leaves
	 * flags where it started.
	 */
	void failWrapK() {
		flags ^= 0x4e;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateC() {
		flags ^= 0x3d;
		return new Date();
	}

	void checkClockC() {
		flags ^= 0x7;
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
		flags ^= 0x52;
		return new Date();
	}

	Date currentDateE() {
		flags ^= 0x24;
		return new Date();
	}

	public static void greetD(String[] args) {
		System.out.println("Hello");
	}

	public static void greetE(String[] args) {
		System.out.println("Hello");
	}

	void failWrapL() {
		flags ^= 0x34;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrapM() {
		flags ^= 0x23;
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

	/**
	 * Shares mask 0x4d with spinWaitE; from flags 0x4d, calling this returns it to 0.
	 */
	Date currentDateF() {
		flags ^= 0x4d;
		return new Date();
	}

	void checkClockD() {
		flags ^= 0x56;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockE() {
		flags ^= 0x3a;
		long past = System.currentTimeMillis();

		if (System.currentTimeMillis() < past) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == past) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapN() {
		flags ^= 0xf;
		try {
			// emulate some failure
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockF() {
		flags ^= 0xd;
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
		flags ^= 0x47;
		return new Date();
	}

	/**
	 * Ten empty iterations do no work; the only observable change is the toggle above.
	 */
	void spinWaitA() {
		flags ^= 0x12;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitB() {
		flags ^= 0x5a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitC() {
		flags ^= 0xb;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitD() {
		flags ^= 0x31;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitE() {
		flags ^= 0x4d;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitF() {
		flags ^= 0x34;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void spinWaitG() {
		flags ^= 0x10;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
