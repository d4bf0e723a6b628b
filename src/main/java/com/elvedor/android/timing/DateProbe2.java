/*
 * Groups package-private instance methods that each XOR a fixed constant into the private int
 * field and then do one small thing: return a fresh Date, throw a wrapped exception, print a clock
 * comparison, or run an empty ten-step loop. Public static methods print a greeting and touch no
 * state. No method reads the field or calls another, so calls may come in any order. Because XOR
 * with the same constant undoes itself, the field's value depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateProbe2 {

	// Toggled by every method, never read.
	private int dateMix;

	Date snapshotDate() {
		// Starting from 0, one call leaves the field at 5 and a second call returns it to 0;
		// spinIdleFifth toggles the same constant, so one call of each also cancels out.
		dateMix ^= 5;
		return new Date();
	}

	void raiseFailure() {
		// The toggle runs before the throw, so the field changes even though every call ends in an
		// exception.
		dateMix ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in an unchecked RuntimeException lets the method
			// declare no throws clause; the original, with message "Failed", stays reachable
			// through getCause().
			throw new RuntimeException(e);
		}
	}

	Date snapshotDateAgain() {
		dateMix ^= 0x37;
		return new Date();
	}

	void raiseFailureAgain() {
		dateMix ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of the field; the args array is ignored, so a null or empty array
	 * makes no difference, and the name keeps it from serving as a program entry point.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureSecond() {
		// Toggles by 3, the same constant as snapshotDateFourth, so a call to each leaves the
		// field as it was.
		dateMix ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureFourth() {
		dateMix ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureFifth() {
		dateMix ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDateThird() {
		dateMix ^= 0x25;
		return new Date();
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureThird() {
		dateMix ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureSeventh() {
		dateMix ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date snapshotDateFourth() {
		dateMix ^= 3;
		return new Date();
	}

	void raiseFailureEighth() {
		dateMix ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateFifth() {
		dateMix ^= 0x23;
		return new Date();
	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureNinth() {
		dateMix ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureTenth() {
		dateMix ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDateSixth() {
		dateMix ^= 9;
		return new Date();
	}

	void checkClockDrift() {
        dateMix ^= 0x44;
        // Each comparison below reads the clock again rather than reusing one second reading: with
        // start at 1000, a second read of 1000 passes the first test, a third read of 1001 fails
        // the equality test, and the moving-forward message prints.
        long start = System.currentTimeMillis();
        // Taken only if the wall clock is set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic counter.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void raiseFailureEleventh() {
		dateMix ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDriftAgain() {
        dateMix ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftThird() {
        dateMix ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftFourth() {
        dateMix ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftFifth() {
        dateMix ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	void checkClockDriftSixth() {
        dateMix ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

	Date snapshotDateSeventh() {
		dateMix ^= 0x4e;
		return new Date();
	}

	public static void sayHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle() {
		dateMix ^= 8;
		// The loop has an empty body and no result, so the method's only observable effect is the
		// toggle.
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleAgain() {
		dateMix ^= 0x16;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleThird() {
		dateMix ^= 0x17;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleFourth() {
		dateMix ^= 0x21;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleFifth() {
		dateMix ^= 5;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSixth() {
		// Uses the same constant as raiseFailureTenth, so these two toggles cancel each other.
		dateMix ^= 0x53;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleSeventh() {
		dateMix ^= 0x27;
		for (int i = 0; i < 10; i++) { }
	}

	void spinIdleEighth() {
		dateMix ^= 0x47;
		for (int i = 0; i < 10; i++) { }
	}
}
