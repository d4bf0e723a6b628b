/*
 * Keeps one int, mixState, and XORs a fixed mask into it at the start of every instance method,
 * then runs one short action. An action returns a new Date, compares later wall-clock reads with a
 * baseline and prints a message, throws a RuntimeException that wraps a checked Exception, or
 * loops ten times with an empty body. The static print methods stand apart: they write "Hello" and
 * read or write no field. No order of calls is needed, and because XOR undoes itself, mixState
 * depends only on how many times each mask has been applied, odd or even.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeSampler {
    /**
     * Starts at 0. throwWrapped and checkClockTicks both use mask 0x01, so throwWrapped gives 1
     * and a later checkClockTicks returns the value to 0.
     */
    private int mixState;

	/**
	 * Always throws after the XOR, so the state change is kept even though no value is returned.
	 */
	void throwWrapped() {
mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked with the original Exception as its cause;
            // getCause().getMessage() yields "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the instant of the call; each call allocates a separate object.
     */
    Date currentDate() {
mixState ^= 0x41;
        return new Date();
    }

    void throwNestedFailure() {
mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeFailure() {
mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Ignores args, so null is as good as an empty array here.
 */
public static void printHello(String[] args) {
		System.out.println("Hello");
	}

public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwChained() {
mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrapped() {
mixState ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrapped() {
mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once for the baseline and again inside each test, so one call makes up to
     * three reads.
     */
    void compareClockForward() {
mixState ^= 0x55;
        long before = System.currentTimeMillis();
        // Holds only when system time is moved back between reads, since currentTimeMillis tracks
        // the wall clock.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Chosen when the second re-read still equals the baseline: baseline 2000, re-reads
            // 2000 and 2000.
            System.out.println("Time stood still!");
        } else {
            // Every other case ends here, including baseline 2000 with re-reads 2000 then 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtStart() {
mixState ^= 0x1b;
        return new Date();
    }

    void compareClockBackward() {
mixState ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStillness() {
mixState ^= 0x59;
        long beforeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x31 applied before the Date is created; the Date does not reflect mixState.
     */
    Date snapshotDate() {
mixState ^= 0x31;
        return new Date();
    }

public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns the time of this call, however long ago dateAtStart ran.
	 */
	Date dateAtEnd() {
mixState ^= 0x18;
        return new Date();
    }

    void failWrapped() {
mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The throw inside try always hits the catch, so only the RuntimeException leaves the method.
	 */
	void raiseNested() {
mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x4d with spinLoopA, so one call of each leaves mixState as it was.
     */
    void checkClockDrift() {
mixState ^= 0x4d;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
mixState ^= 0x5a;
        return new Date();
    }

    void raiseChained() {
mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printHey(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x38; exactly one of the three messages is printed per call.
	 */
	void compareClockSkew() {
mixState ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printGreetUser(String[] args) {
		System.out.println("Hello");
	}

public static void printAnnounce(String[] args) {
		System.out.println("Hello");
	}

public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints the result of the comparison only; callers get no return value to test.
	 */
	void checkClockOrder() {
mixState ^= 0x2f;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
mixState ^= 0x01;
        long sampleOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sampleOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a plain Date, which stores an instant in epoch milliseconds with no zone.
     */
    Date currentDateUtc() {
mixState ^= 0x05;
        return new Date();
    }

    Date readDate() {
mixState ^= 0x54;
        return new Date();
    }

    Date timestampNow() {
mixState ^= 0x50;
        return new Date();
    }

	/**
	 * Runs i from 0 to 9 with nothing in the body; only the XOR remains afterward.
	 */
	void spinLoopA() {
mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopB() {
mixState ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopC() {
mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopD() {
mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Mask 0x48; two calls bring mixState back to its earlier value.
	 */
	void spinLoopE() {
mixState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
