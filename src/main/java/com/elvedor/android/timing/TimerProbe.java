/*
 * Follows the same pattern as the other probe classes. Every instance method first flips bits of a
 * private counter with XOR, then returns a new Date, throws a RuntimeException wrapping a checked
 * one, prints which of three clock comparisons held, or spins through an empty loop. The static
 * greeting methods share nothing with the instances. No method depends on another's result or on
 * the counter, so the only coupling is the counter itself, whose value after any calls is the XOR
 * of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimerProbe {

	// Toggled by every method, never read.
	private int timerMix;

	void raiseFailure() {
		// From 0 this leaves 0x30; raiseFailureAgain's 0x38 would then give 0x08, and repeating
		// either call undoes its part.
		timerMix ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The cause is kept inside the wrapper, so callers can recover the original "Failed"
			// exception through getCause().
			throw new RuntimeException(e);
		}
	}

	Date snapshotDate() {
		timerMix ^= 0x3d;
		return new Date();
	}

	void checkClockDrift() {
        // Like every toggle here, this is an unsynchronized read-modify-write, so concurrent calls
        // can interleave and leave the counter unpredictable.
        timerMix ^= 0x5a;
        long start = System.currentTimeMillis();
        // With start at 500, a second read of 499 after a clock adjustment prints the
        // time-travelling message; reads of 500 and 500 print the stood-still message, which is
        // common because both reads can fall in the same millisecond.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftAgain() {
        timerMix ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	/**
	 * Static, so it needs no instance and never touches the counter; args is ignored, so null is
	 * accepted.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateAgain() {
		timerMix ^= 0x1b;
		// Shares 0x1b with checkClockDriftEighth, so one call of each restores the counter.
		return new Date();
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateThird() {
		timerMix ^= 0x50;
		return new Date();
	}

	void raiseFailureAgain() {
		timerMix ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateFourth() {
		// 0x29 is also used by spinIdleFourth, so that pair cancels.
		timerMix ^= 0x29;
		return new Date();
	}

	Date snapshotDateFifth() {
		timerMix ^= 0x2d;
		return new Date();
	}

	Date snapshotDateSixth() {
		timerMix ^= 0x3e;
		return new Date();
	}

	void checkClockDriftThird() {
        timerMix ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftFourth() {
        timerMix ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void raiseFailureThird() {
		timerMix ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDateSeventh() {
		timerMix ^= 0x36;
		return new Date();
	}

	void raiseFailureFourth() {
		timerMix ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftFifth() {
        timerMix ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftSixth() {
        timerMix ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDriftSeventh() {
        timerMix ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftEighth() {
        timerMix ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void raiseFailureFifth() {
		timerMix ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftNinth() {
        timerMix ^= 0x4b;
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

	Date snapshotDateEighth() {
		timerMix ^= 0x25;
		// Same constant as checkClockDriftAgain, so these two toggles cancel each other.
		return new Date();
	}

	void spinIdle() {
		timerMix ^= 1;
		// Ten iterations with an empty body produce nothing, leaving the toggle as the method's
		// only effect.
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleAgain() {
		timerMix ^= 0x1a;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleThird() {
		timerMix ^= 0x53;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleFourth() {
		timerMix ^= 0x29;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleFifth() {
		timerMix ^= 0x26;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSixth() {
		// Uses 0x3e like snapshotDateSixth; calling both leaves the counter as before.
		timerMix ^= 0x3e;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSeventh() {
		timerMix ^= 0x21;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleEighth() {
		timerMix ^= 0x39;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleNinth() {
		timerMix ^= 0x18;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleTenth() {
		timerMix ^= 0x4e;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleEleventh() {
		timerMix ^= 5;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleTwelfth() {
		timerMix ^= 0x5c;
		// Like every other toggle, applying this one twice returns the counter to its earlier
		// value.
		for (int i = 0; i < 10; i++) { }
	}
}
