/*
 * Keeps its own private int, separate from the other classes' fields, and XORs a fixed constant
 * into it at the start of every instance method. Most methods throw a checked Exception and
 * rethrow it wrapped in a RuntimeException; the rest return a new current Date, compare successive
 * clock readings and print the result, or run an empty ten-step loop. The static methods print a
 * greeting and touch no state. Calls need no particular order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ErrorProbe {
	/**
	 * Several methods share a constant: checkClockOrder, raiseSignal and checkClockTick all use
	 * 0x2b, so from zero any two of them leave the field at 0 and all three leave it at 0x2b.
	 */
	private int			xorStateB;

	void raiseLogged() {
		xorStateB ^= 0x3f;
		try {
			// The throw is caught at once by its own catch block, so control always reaches the
			// rethrow and the method can only end by throwing.
			throw new Exception("Failed");
		} catch (Exception caught) {
			// The RuntimeException carries the checked Exception as its cause, so a handler
			// catching RuntimeException can still read the "Failed" message via getCause().
			throw new RuntimeException(caught);
		}
	}

	void raiseStacked() {
		xorStateB ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	Date fetchDate2() {
		// The XOR runs before the Date is made, so the field changes even if the caller discards
		// the result.
		xorStateB ^= 0x64;
		return new Date();
	}

	public static void greet(String[] inbound) {
		// Ignores its argument and is static, so it needs no instance and never changes xorStateB.
		System.out.println("Hello");
	}

	Date makeDate() {
		xorStateB ^= 0x03;
		return new Date();
	}

	void raiseRelayed() {
		xorStateB ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	Date snapshotDate() {
		xorStateB ^= 0x0d;
		return new Date();
	}

	void raiseMarked() {
		xorStateB ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	public static void salute(String[] inbound) {
		System.out.println("Hello");
	}

	void raiseCaught() {
		xorStateB ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void raiseTrace() {
		xorStateB ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	Date sampleDate() {
		xorStateB ^= 0x11;
		return new Date();
	}

	Date pickDate() {
		xorStateB ^= 0x4f;
		return new Date();
	}

	void checkClockOrder() {
		xorStateB ^= 0x2b;
		long anchor = System.currentTimeMillis();
		// The else-if below calls currentTimeMillis again, so with anchor 500 a reading of 500
		// here and 501 there falls through to the moving-forward message.
		if (System.currentTimeMillis() < anchor) {
			// Printed only when the wall clock was moved back between readings; currentTimeMillis
			// is not monotonic.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		xorStateB ^= 0x09;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date deriveDate() {
		xorStateB ^= 0x47;
		return new Date();
	}

	void raiseEcho() {
		xorStateB ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	Date buildDate() {
		xorStateB ^= 0x2d;
		return new Date();
	}

	Date obtainDate() {
		xorStateB ^= 0x24;
		return new Date();
	}

	void checkClockSkew() {
		xorStateB ^= 0x23;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseSignal() {
		// Same 0x2b as checkClockOrder, so toggling here after one checkClockOrder call returns
		// the field to its value before both, even though this call ends in an exception.
		xorStateB ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void checkClockJitter() {
		xorStateB ^= 0x40;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readDate() {
		xorStateB ^= 0x0f;
		return new Date();
	}

	void checkClockTick() {
		xorStateB ^= 0x2b;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void wave(String[] inbound) {
		System.out.println("Hello");
	}

	public static void hail(String[] inbound) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		xorStateB ^= 0x40;
		return new Date();
	}

	void checkClockPhase() {
		xorStateB ^= 0x28;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRate() {
		xorStateB ^= 0x4e;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announce(String[] inbound) {
		System.out.println("Hello");
	}

	Date makeDate2() {
		xorStateB ^= 0x0a;
		return new Date();
	}

	void checkClockBias() {
		xorStateB ^= 0x45;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleSpin() {
		xorStateB ^= 0x38;
		// Ten empty iterations with no effect beyond the XOR; 0x38 applied twice restores the
		// field.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleWait() {
		xorStateB ^= 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTick() {
		xorStateB ^= 0x0f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleHold() {
		xorStateB ^= 0x04;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idlePause() {
		xorStateB ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleBeat() {
		xorStateB ^= 0x32;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleClock() {
		xorStateB ^= 0x46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		// 0x48 toggles bits 3 and 6 only; from zero one call leaves 72 and a second leaves 0.
		xorStateB ^= 0x48;
		for (int i = 0; i < 10; i++) {
		}
	}
}
