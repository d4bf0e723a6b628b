/*
 * Keeps a private int that each instance method flips by XOR with its own constant before it
 * builds a Date of the current time, throws a wrapped exception, prints how successive clock
 * readings compare, or spins an empty loop. The field is separate from the ones in the other two
 * classes, so calls here never affect them. Static methods print a greeting without needing an
 * instance.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DateProbe {
	/**
	 * Begins at 0; sampleDate and raiseMarked both XOR 0x43, as do makeDate and fetchDate2 with
	 * 0x4c, so each such pair cancels and the value depends only on whether each constant was
	 * applied an odd or even number of times.
	 */
	private int			xorStateC;

	void raiseAndWrap() {
		// Applied before the throw, so even a call that ends in the RuntimeException leaves the
		// field changed.
		xorStateC ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			// The new RuntimeException keeps the caught Exception as its cause, so a printed stack
			// trace shows both exceptions.
			throw new RuntimeException(caught);
		}
	}

	Date sampleDate() {
		xorStateC ^= 0x43;
		// Each call allocates a fresh Date for the moment of the call; two calls in the same
		// millisecond return equal but separate objects.
		return new Date();
	}

	public static void greet(String[] inbound) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		xorStateC ^= 0x0f;
		return new Date();
	}

	void raiseChained() {
		xorStateC ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void raiseWrapped() {
		xorStateC ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void raiseBoxed() {
		xorStateC ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	Date makeDate() {
		xorStateC ^= 0x4c;
		return new Date();
	}

	void raiseFlagged() {
		xorStateC ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void raiseStacked() {
		xorStateC ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void idleBlink() {
		xorStateC ^= 0x4a;
		// Compares clock readings as the checkClock methods do: anchor is taken once and then
		// compared with up to two later, separate readings.
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			// Reached when the fresh reading at the else-if equals anchor, that is, when no
			// millisecond boundary passed between the two calls.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void salute(String[] inbound) {
		System.out.println("Hello");
	}

	Date pickDate2() {
		xorStateC ^= 0x05;
		return new Date();
	}

	Date pickDate() {
		xorStateC ^= 0x42;
		return new Date();
	}

	Date deriveDate() {
		xorStateC ^= 0x34;
		return new Date();
	}

	void raiseRelayed() {
		xorStateC ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void checkClockDrift() {
		xorStateC ^= 0x23;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseMarked() {
		xorStateC ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void raiseCaught() {
		xorStateC ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	void checkClockStep() {
		xorStateC ^= 0x08;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseTrace() {
		xorStateC ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception caught) {
			throw new RuntimeException(caught);
		}
	}

	public static void wave(String[] inbound) {
		System.out.println("Hello");
	}

	Date buildDate() {
		xorStateC ^= 0x31;
		return new Date();
	}

	public static void hail(String[] inbound) {
		System.out.println("Hello");
	}

	void checkClockJitter() {
		xorStateC ^= 0x5a;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		xorStateC ^= 0x1d;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		xorStateC ^= 0x45;
		long anchor = System.currentTimeMillis();
		if (System.currentTimeMillis() < anchor) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == anchor) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Prints the same line as greet, salute, wave and hail; the argument is never read.
	 */
	public static void announce(String[] inbound) {
		System.out.println("Hello");
	}

	Date obtainDate() {
		xorStateC ^= 0x19;
		return new Date();
	}

	Date readDate() {
		xorStateC ^= 0x11;
		return new Date();
	}

	Date fetchDate2() {
		xorStateC ^= 0x4c;
		return new Date();
	}

	void idleStep() {
		xorStateC ^= 0x0c;
		// The loop body is empty, so i ends at 10 and the method's only effect is the XOR above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleWait() {
		xorStateC ^= 0x25;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleFlush() {
		xorStateC ^= 0x2a;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleHold() {
		xorStateC ^= 0x3f;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idlePause() {
		xorStateC ^= 0x10;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleRest() {
		xorStateC ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTwine() {
		xorStateC ^= 0x15;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		xorStateC ^= 0x30;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTock() {
		// 0x55 applied here and once in raiseTrace cancel out: from 0, 0x55 XOR 0x55 is 0.
		xorStateC ^= 0x55;
		for (int i = 0; i < 10; i++) {
		}
	}
}
