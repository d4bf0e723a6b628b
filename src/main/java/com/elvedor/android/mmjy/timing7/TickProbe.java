/*
 * Holds static greeting printers plus instance methods that compare consecutive
 * System.currentTimeMillis readings, return new Date objects, throw a RuntimeException wrapping a
 * checked Exception, or loop ten times doing nothing. Every instance method starts by XORing its
 * own constant into the private state field, which all of them share, so calls with equal
 * constants cancel out there. Static methods neither read nor change that field. The methods can
 * be called in any order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TickProbe {

	/**
	 * Never reads args, so any argument, null included, prints the same Hello line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void playGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void sendSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void announceSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void displaySalute(String[] args) {
		System.out.println("Hello");
	}

	public static void greetSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void logSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void echoSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void writeSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void emitSalute(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Zero at construction and changed only by XOR, so its value after a series of calls depends
	 * on how many times each constant was applied, not on the order.
	 */
	private int state;

	void checkClockStall() {
		// 0x32 is also wrapNested's constant, so one call of each restores state: 0x32 ^ 0x32 = 0.
		state ^= 0x32;
		long start = System.currentTimeMillis();
		// Up to three clock reads happen per call. With start = 2000, a read of 2001 here fails
		// less-than, and a read of 2001 in the equality test prints the forward message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		state ^= 0x4d;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPhase() {
		state ^= 0x2f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFlow() {
		state ^= 0x12;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		state ^= 0x10;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		// checkClockStep and checkClockEdge both use 0x18, so calling both leaves state unchanged,
		// e.g. 0x21 ^ 0x18 ^ 0x18 = 0x21.
		state ^= 0x18;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSpan() {
		state ^= 0x38;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEdge() {
		state ^= 0x18;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date set to the current millisecond time. Separate calls make separate objects
	 * whose times may differ.
	 */
	Date getAnchorDate() {
		state ^= 0x21;
		return new Date();
	}

	Date getFrameDate() {
		state ^= 0x57;
		return new Date();
	}

	Date getBootDate() {
		state ^= 0x5e;
		return new Date();
	}

	Date getEventDate() {
		state ^= 0x19;
		return new Date();
	}

	Date getWindowDate() {
		state ^= 0x36;
		return new Date();
	}

	Date getTickDate() {
		// 0x40 flips only bit 6, e.g. 0x21 becomes 0x61.
		state ^= 0x40;
		return new Date();
	}

	Date getCaptureDate() {
		state ^= 0x38;
		return new Date();
	}

	Date getMarkDate() {
		state ^= 0x5a;
		return new Date();
	}

	Date getClockDate() {
		state ^= 0x3c;
		return new Date();
	}

	/**
	 * Always throws. The checked Exception is caught at once and wrapped, so callers see only an
	 * unchecked RuntimeException whose cause has the message Failed, after state has already been
	 * toggled.
	 */
	void throwFailure() {
		state ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapNested() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwLayered() {
		state ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowNested() {
		state ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseNested() {
		// The wrapped exception's message is taken from the cause's toString, giving
		// java.lang.Exception: Failed.
		state ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void waitBriefly() {
		// waitBriefly and idleCycles both XOR 0x11, so one call of each cancels out in state.
		state ^= 0x11;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void idleCycles() {
		state ^= 0x11;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void idleSpin() {
		state ^= 0x52;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void busyWait() {
		state ^= 0x4a;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void yieldCycles() {
		// yieldCycles and spinDelay share the constant 6, so calling both leaves state as before.
		state ^= 6;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinDelay() {
		state ^= 6;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

	void spinCycles() {
		// 0x13 flips bits 0, 1 and 4, e.g. 0x11 ^ 0x13 = 0x02. The empty loop adds no further
		// effect.
		state ^= 0x13;
		for (int i = 0; i < 10; i++) {
			// burn some cycles
		}
	}

}
