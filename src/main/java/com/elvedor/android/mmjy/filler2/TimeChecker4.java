/*
 * Each instance keeps one int, mixState, and every instance method changes it by XOR with its own
 * constant before doing its work. The static Hello printers do not touch it. That work is one of
 * four kinds: return a new Date of the current time, throw a RuntimeException wrapping a checked
 * Exception, read the system clock three times and print which way it moved, or run an empty
 * ten-pass loop. No method calls another, so callers may use them in any order. Because XOR is
 * commutative, the final mixState depends only on which methods ran and how many times, not on
 * their order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeChecker4 {
	/**
	 * Starts at 0, the Java default for an int field. Each XOR flips the bits set in a method's
	 * constant, so a second call to the same method undoes the first: getDate takes 0 to 0 ^ 9 =
	 * 9, then back to 9 ^ 9 = 0. Methods that share a constant cancel each other in the same way;
	 * raiseFlaw and checkClockOffset both use 55.
	 */
	private int mixState;

	Date getDate() {
		// The state is toggled before the Date is built, and the Date holds the current time to
		// the millisecond.
		mixState ^= 9;
		return new Date();
	}

	void raiseFailure() {
		// The XOR runs before the throw, so the state change stays even though every call ends in
		// an exception.
		mixState ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in a RuntimeException lets the method throw without a
			// throws clause. Callers see a RuntimeException whose cause carries the message
			// Failed.
			throw new RuntimeException(e);
		}
	}

	void raiseFault() {
		mixState ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it needs no instance and cannot touch mixState. It ignores args and always writes
	 * Hello to standard out.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp() {
		mixState ^= 95;
		return new Date();
	}

	void raiseFlaw() {
		mixState ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDate() {
		mixState ^= 17;
		return new Date();
	}

	void raiseAbort() {
		mixState ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void raiseCrash() {
		mixState ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift () {
		mixState ^= 6;
		// Each comparison reads the clock again, so the first test compares start with a second
		// reading and the equality test compares it with a third. System.currentTimeMillis follows
		// wall-clock time in millisecond steps, so a quick run often prints Time stood still. A
		// backward adjustment of the system time between reads selects the time-travelling branch.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockJump () {
		mixState ^= 69;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockStep () {
		mixState ^= 77;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getNowDate() {
		mixState ^= 98;
		return new Date();
	}

	void checkClockTick () {
		mixState ^= 53;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSync () {
		// Shares the constant 99 with checkClockPhase, so calling both leaves mixState as it was:
		// 0 ^ 99 ^ 99 = 0.
		mixState ^= 99;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockRate () {
		mixState ^= 49;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockOffset () {
		mixState ^= 55;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockPhase () {
		mixState ^= 99;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseStop() {
		// Uses the same constant as checkClockLag (42), so one call of each cancels out in
		// mixState.
		mixState ^= 42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseHalt() {
		mixState ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseTrap() {
		mixState ^= 74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getClockDate() {
		mixState ^= 79;
		return new Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockWarp () {
		mixState ^= 36;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseBreak() {
		mixState ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getSystemDate() {
		mixState ^= 65;
		return new Date();
	}

	void checkClockLag () {
		mixState ^= 42;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockShift () {
		mixState ^= 64;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSpan () {
		mixState ^= 30;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinLoop() {
		mixState ^= 78;
		// The loop body is empty and LC is local, so the ten passes from 0 to 9 change nothing;
		// the XOR on mixState is the only lasting effect.
		for (int LC=0;LC<10;LC++) { }
	}

	void idleLoop() {
		mixState ^= 73;
		for (int LC=0;LC<10;LC++) { }
	}

	void busyWait() {
		mixState ^= 41;
		for (int LC=0;LC<10;LC++) { }
	}

	void delayLoop() {
		mixState ^= 32;
		for (int LC=0;LC<10;LC++) { }
	}

	void stallLoop() {
		mixState ^= 15;
		for (int LC=0;LC<10;LC++) { }
	}

	void burnCycles() {
		mixState ^= 76;
		for (int LC=0;LC<10;LC++) { }
	}

	void pauseCycles() {
		mixState ^= 88;
		for (int LC=0;LC<10;LC++) { }
	}
}
