/*
 * Holds package-private instance methods that XOR a constant into a private counter before
 * returning a new Date, throwing, printing a clock comparison or looping idly. Alongside them,
 * public static methods print a greeting and touch no state. Calls are independent of one another.
 * After any sequence of calls, the counter holds the XOR of the constants of the methods called an
 * odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe {

	// Toggled by every method, never read.
	private int clockMix;

	void raiseFailure() {
		// Example: from 0, this call leaves 0x41; raiseFailureAgain then makes it 0x41 ^ 0x56 =
		// 0x17.
		clockMix ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The unchecked wrapper keeps the signature free of a throws clause; every call ends
			// here, so callers must catch RuntimeException to continue.
			throw new RuntimeException(e);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDrift() {
        // The toggle is an unsynchronized read-modify-write, so the counter is predictable only
        // when calls come from one thread.
        clockMix ^= 0x1b;
        long start = System.currentTimeMillis();
        // A fresh clock reading feeds each test, so the printed outcome depends on up to three
        // separate reads, not one before-and-after pair.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureAgain() {
		clockMix ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		clockMix ^= 0x3c;
		// Each call allocates a new Date set to the current millisecond, so a caller can mutate
		// the returned object without affecting other calls.
		return new Date();
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateAgain() {
		clockMix ^= 0x3e;
		return new Date();
	}

	Date snapshotDateThird() {
		clockMix ^= 0x14;
		return new Date();
	}

	Date snapshotDateFourth() {
		clockMix ^= 0x61;
		return new Date();
	}

	void raiseFailureThird() {
		clockMix ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftAgain() {
        clockMix ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftThird() {
        clockMix ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureFourth() {
		clockMix ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateFifth() {
		// Shares constant 0x38 with spinIdleSeventh, so one call of each leaves the counter
		// unchanged.
		clockMix ^= 0x38;
		return new Date();
	}

	public static void sayHelloEighth(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateSixth() {
		clockMix ^= 0x5c;
		return new Date();
	}

	public static void sayHelloNinth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftFourth() {
        clockMix ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	public static void sayHelloTenth(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureFifth() {
		clockMix ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloEleventh(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureSixth() {
		clockMix ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDateSeventh() {
		clockMix ^= 0x39;
		return new Date();
	}

	void spinIdle() {
		clockMix ^= 0xb;
		// Runs ten empty iterations; nothing depends on the loop, so only the toggle has an
		// effect.
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSecond() {
		clockMix ^= 0x59;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleThird() {
		clockMix ^= 0x15;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleFourth() {
		clockMix ^= 0x3a;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleFifth() {
		clockMix ^= 5;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSixth() {
		clockMix ^= 0xc;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSeventh() {
		clockMix ^= 0x38;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleEighth() {
		clockMix ^= 0x13;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleNinth() {
		clockMix ^= 0x36;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleTenth() {
		clockMix ^= 0x52;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleEleventh() {
		// Same constant as raiseFailureThird, so these two calls cancel each other's toggle.
		clockMix ^= 0x21;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleTwelfth() {
		clockMix ^= 0x1d;
		for (int i = 0; i < 10; i++) { }
	}
}
