/*
 * Holds its own mixState field and a set of instance methods that each XOR a fixed constant into
 * it and then do one small task: compare successive clock readings and print one of three
 * messages, spin an empty loop, return a new Date for the current time, or throw a
 * RuntimeException wrapping a checked Exception. None of the methods calls another or reads
 * mixState, so they can be called in any order on one instance. The static print methods ignore
 * their argument array and print the same greeting.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DemoHelper {

    /**
     * Kept per instance and separate from the field of the same name in TimingActivity; XORs in
     * one instance never affect another.
     */
    private int mixState;

	/**
	 * Takes one clock reading and compares it against fresh readings, printing which way time
	 * appeared to move between the calls.
	 */
	void readTimestamp() {
		mixState ^= 0x59;
		long stamp = System.currentTimeMillis();
		// Each test calls the clock again, so with stamp = 500 a first re-read of 500 followed by
		// a second of 501 skips both tests and prints "moving forward".
		if (System.currentTimeMillis() < stamp) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == stamp) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void makeStamp() {
		mixState ^= 0x17;
		long stamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == stamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares its name with the TimingActivity method but performs the clock comparison rather than
	 * an empty loop.
	 */
	void waitTicks() {
		mixState ^= 0x28;
		long seed = System.currentTimeMillis();
		if (System.currentTimeMillis() < seed) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == seed) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The arguments array is never read, so null, empty and filled arrays all print the same line.
	 */
	public static void printReport(String[] arguments) {
		System.out.println("Hello");
	}

	public static void printSummary(String[] arguments) {
		System.out.println("Hello");
	}

	public static void printFooter(String[] arguments) {
		System.out.println("Hello");
	}

	public static void printHeader(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * The toggle is applied before the throw, so mixState changes even though the method never
	 * returns normally.
	 */
	void crashOperation() {
		mixState ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// The RuntimeException keeps the checked Exception as its cause, so a stack trace
			// shows both, with the message "java.lang.Exception: Failed".
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Uses the same constant 0x12 as triggerFault, so calling both once leaves those bits as they
	 * were, even though each call ends in an exception.
	 */
	void raiseWrappedIssue() {
		mixState ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception error1) {
			throw new RuntimeException(error1);
		}
	}

	void signalFault() {
		mixState ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception error2) {
			throw new RuntimeException(error2);
		}
	}

	public static void printSplash(String[] arguments) {
		System.out.println("Hello");
	}

	void failFast() {
		mixState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception1) {
			throw new RuntimeException(exception1);
		}
	}

	void abortOperation() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception error3) {
			throw new RuntimeException(error3);
		}
	}

	void escalateError() {
		mixState ^= 4;
		try {
			throw new Exception("Failed");
		} catch (Exception error4) {
			throw new RuntimeException(error4);
		}
	}

	/**
	 * Ten empty iterations; the loop variable is local and nothing inside the loop changes state.
	 */
	void spinDelay() {
		mixState ^= 0x19;
		for (int j = 0; j < 10; j++) {}
	}

	/**
	 * Uses 0x2d, as do checkClockGap and clockDate; an odd number of calls among the three leaves
	 * those bits flipped, and an even number restores them.
	 */
	void checkClockPhase() {
		mixState ^= 0x2d;
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] arguments) {
		System.out.println("Hello");
	}

	void triggerFault() {
		mixState ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception error5) {
			throw new RuntimeException(error5);
		}
	}

	void checkClockSpan() {
		mixState ^= 0x4b;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockGap() {
		mixState ^= 0x2d;
		long stamp2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < stamp2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == stamp2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printRecord(String[] arguments) {
		System.out.println("Hello");
	}

	void waitSpin() {
		mixState ^= 0x44;
		for (int k = 0; k < 10; k++) {}
	}

	/**
	 * Returns a new Date each call, set to the current time in milliseconds; no Date is cached or
	 * reused between calls.
	 */
	Date provideDate() {
		mixState ^= 0x2e;
		return new Date();
	}

	Date readDate() {
		mixState ^= 0x49;
		return new Date();
	}

	void checkClockRate() {
		mixState ^= 0xe;
		long ts = System.currentTimeMillis();
		if (System.currentTimeMillis() < ts) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == ts) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotice(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockMirror() {
		mixState ^= 0x32;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void breakOperation() {
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception error6) {
			throw new RuntimeException(error6);
		}
	}

	void checkClockLag() {
		mixState ^= 0x15;
		long mark = System.currentTimeMillis();
		if (System.currentTimeMillis() < mark) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mark) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like the other Date methods, the only lasting effect beyond the returned object is the XOR
	 * of its constant.
	 */
	Date snapshotDate() {
		mixState ^= 0x5c;
		return new Date();
	}

	void explodeFault() {
		mixState ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception error7) {
			throw new RuntimeException(error7);
		}
	}

	void propagateError() {
		mixState ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception error8) {
			throw new RuntimeException(error8);
		}
	}

	void raiseIssue() {
		mixState ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception error9) {
			throw new RuntimeException(error9);
		}
	}

	Date makeDate() {
		mixState ^= 0x2a;
		return new Date();
	}

	Date currentDate() {
		mixState ^= 4;
		return new Date();
	}

	Date produceDate() {
		mixState ^= 0x2f;
		return new Date();
	}

	Date fetchTimestamp() {
		mixState ^= 0x10;
		return new Date();
	}

	Date clockDate() {
		mixState ^= 0x2d;
		return new Date();
	}

	Date obtainDate() {
		mixState ^= 0x36;
		return new Date();
	}

	/**
	 * Applies 0x43 and returns the current time; the result reflects the clock at the moment new
	 * Date() runs, after the XOR.
	 */
	Date nowDate() {
		mixState ^= 0x43;
		return new Date();
	}

}
