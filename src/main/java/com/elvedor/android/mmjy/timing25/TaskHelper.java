/*
 * Holds one private int, flags, which every instance method changes by XOR with its own constant
 * before doing a fixed small action: printing a clock comparison, returning a new Date, throwing a
 * wrapped exception, or running an empty ten-step loop. No method reads flags to decide anything,
 * so behaviour never depends on call history. Only the final bit pattern does, and it is set by
 * the parity of the calls to each mask. The static greet methods print "Hello" and need no
 * instance.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TaskHelper {
	/**
	 * Several methods share masks and so cancel each other: throwBreak and throwFault (0x13),
	 * throwHalt and currentDate (0x14), and the four 0x37 methods currentSnapshot, checkClockPace,
	 * currentPoint and spinDelay.
	 */
	private int flags;

	/**
	 * Flips 0x48 first, then always ends by throwing a RuntimeException that wraps a checked
	 * Exception with the message "Failed". The flag change remains after the throw.
	 */
	void raiseAlarm() {
		this.flags = this.flags ^ 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failJob() {
		this.flags = this.flags ^ 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwHalt() {
		this.flags = this.flags ^ 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Toggles bit 0x20 and returns a fresh Date taken at the moment of the call; two calls give
	 * two distinct objects.
	 */
	Date currentStamp() {
		this.flags = this.flags ^ 0x20;
		return new Date();
	}

	/**
	 * Static, so it can be called without a TaskHelper; the arguments array is never read, so null
	 * is accepted.
	 */
	public static void greetLambda(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentDate() {
		this.flags = this.flags ^ 0x14;
		return new Date();
	}

	/**
	 * The comparison uses a new clock read rather than the stored value on both sides. Example:
	 * stored 5000, then reads of 5000 and 5000 give "Time stood still!". A backward wall-clock
	 * adjustment between the first two reads gives the "travelling" line.
	 */
	void checkClockPhase() {
		this.flags = this.flags ^ 0x40;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetMu(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetNu(String[] arguments) {
		System.out.println("Hello");
	}

	void throwBreak() {
		this.flags = this.flags ^ 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0x42 is also the mask of spinCycle, so calling this once and spinCycle once leaves flags as
	 * it was, while still returning a new Date.
	 */
	Date currentInstant() {
		this.flags = this.flags ^ 0x42;
		return new Date();
	}

	Date currentStash() {
		this.flags = this.flags ^ 0x49;
		return new Date();
	}

	Date currentMoment() {
		this.flags = this.flags ^ 0x5a;
		return new Date();
	}

	public static void greetXi(String[] arguments) {
		System.out.println("Hello");
	}

	void raiseSignal() {
		this.flags = this.flags ^ 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockCycle() {
		this.flags = this.flags ^ 0x58;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetOmicron(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockGlitch() {
		this.flags = this.flags ^ 0x34;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		this.flags = this.flags ^ 0xd;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift() {
		this.flags = this.flags ^ 0x21;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetPi(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentReading() {
		this.flags = this.flags ^ 0x4e;
		return new Date();
	}

	/**
	 * A two-bit mask: starting from 0 it leaves flags at 0xa, and the same value as spinDrain,
	 * which also uses 0xa. The exception always escapes as an unchecked RuntimeException.
	 */
	void raisePanic() {
		this.flags = this.flags ^ 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentSnapshot() {
		this.flags = this.flags ^ 0x37;
		return new Date();
	}

	void checkClockSkew() {
		this.flags = this.flags ^ 0x45;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockPace() {
		this.flags = this.flags ^ 0x37;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentMark() {
		this.flags = this.flags ^ 9;
		return new Date();
	}

	Date currentPoint() {
		this.flags = this.flags ^ 0x37;
		return new Date();
	}

	void checkClockStep() {
		this.flags = this.flags ^ 0x62;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetRho(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetSigma(String[] arguments) {
		System.out.println("Hello");
	}

	void throwFault() {
		this.flags = this.flags ^ 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty, so the method returns after ten iterations with flags XOR 0x1d as
	 * its only effect.
	 */
	void spinIdle() {
		this.flags = this.flags ^ 0x1d;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDelay() {
		this.flags = this.flags ^ 0x37;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinDrain() {
		this.flags = this.flags ^ 0xa;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycle() {
		this.flags = this.flags ^ 0x42;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinTurn() {
		this.flags = this.flags ^ 0x2c;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinRest() {
		this.flags = this.flags ^ 0x22;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop() {
		this.flags = this.flags ^ 0x41;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Ends the spin group; from 0, one call leaves flags at 0x54 and a second call brings it back
	 * to 0.
	 */
	void spinCount() {
		this.flags = this.flags ^ 0x54;
		for (int i = 0; i < 10; i++)
			;
	}
}
