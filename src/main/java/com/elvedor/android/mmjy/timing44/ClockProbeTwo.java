/*
 * Shares the same pattern as its siblings: one private int field that every instance method XORs
 * with a fixed constant on entry. Clock-check methods take one reading and compare it with later
 * readings, printing one of three fixed lines. Throwing methods always end by raising a
 * RuntimeException that wraps a checked Exception. Date methods return a new Date for the current
 * moment, and spin methods run an empty ten-step loop. Static methods print "Hello" no matter what
 * array they receive. There is no shared setup and no required call order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbeTwo {
	/**
	 * Written only through XOR, so each bit's value depends on whether an odd or even number of
	 * calls flipped it.
	 */
	private int state;

	Date readDate() {
		// With the field at 0, this leaves 54, and readDate again restores 0.
		state ^= 54;
		return new Date();
	}

	public static void sayHelloWorld(String[] args) {
		// Output is the same for any args, including null or an empty array.
		System.out.println("Hello");
	}

	void checkTimeFlow() {
		state ^= 55;
		long start = System.currentTimeMillis();
		// The second and third comparisons each read the clock again. So "Time stood still!" needs
		// the third read to equal start after the second read was not below it.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// The fallback: taken when the second read was not below start and the third read
			// differed from start.
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	void compareTimeStamps() {
		state ^= 93;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwRethrow() {
		// The flip of 79 happens before the throw, so it persists after the exception leaves.
		state ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping turns a checked Exception into an unchecked one, so callers need no throws
			// clause; the cause keeps the "Failed" message.
			throw new RuntimeException(e);
		}
	}

	void validateClock() {
		state ^= 27;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void detectTimeShift() {
		state ^= 97;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void measureClock() {
		state ^= 21;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeLapse() {
		state ^= 59;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void rethrowFailure() {
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void examineClock() {
		// XORs 100, which spinRepeat also uses, so calling both leaves the field unchanged.
		state ^= 100;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeMoves() {
		state ^= 76;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	Date nowDate() {
		state ^= 38;
		// Each call builds a new Date, so two calls can return different millisecond values, or
		// equal ones if they fall in the same millisecond.
		return new Date();
	}

	Date makeTimestamp() {
		state ^= 32;
		return new Date();
	}

	void throwUnchecked() {
		state ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkWallClock() {
		state ^= 53;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseException() {
		// Uses 95 like rethrowFailure and spinOnce, so any pair of these calls cancels.
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectTime() {
		state ^= 18;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	Date dateNow() {
		state ^= 87;
		return new Date();
	}

	public static void printLine(String[] args) {
		System.out.println("Hello");
	}

	public static void printDone(String[] args) {
		System.out.println("Hello");
	}

	void throwWrapper() {
		state ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkElapsed() {
		state ^= 75;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGoodbye(String[] args) {
		// Prints "Hello" even though the method is named printGoodbye.
		System.out.println("Hello");
	}

	void probeTimeOrder() {
		state ^= 20;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		state ^= 81;
		return new Date();
	}

	void spinDelay() {
		state ^= 59;
		// The loop counts 0 through 9 and does nothing in its body.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinRepeat() {
		state ^= 100;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyLoop() {
		state ^= 91;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitCycle() {
		state ^= 88;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseCycle() {
		state ^= 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinOnce() {
		state ^= 95;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinRounds() {
		state ^= 23;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinPause() {
		state ^= 19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleCycles() {
		state ^= 85;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		state ^= 27;
		// Like every spin method here, its only effect is the XOR of 27; validateClock flips the
		// same bits.
		for (int i = 0; i < 10; i++) {
		}
	}

}
