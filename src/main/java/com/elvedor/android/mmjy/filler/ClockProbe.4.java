/*
 * Holds one int, clockState, which every instance method changes by XOR with its own fixed mask
 * before doing one small action of its own. The actions are: read the wall clock and print how
 * later readings compare, return a new Date, throw a wrapped exception, or run an empty ten-step
 * loop. The static print methods touch no state and only write "Hello" to standard output. No
 * method calls another, so they may run in any order. The only effect they share is the running
 * XOR in clockState, which returns to its earlier value whenever one method runs an even number of
 * times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 as an int field default and is held per instance. XOR masks combine in any
     * order: checkClockMotion then compareClockBackward gives 0x29 ^ 0x45 = 0x6c, and the reverse
     * order gives 0x6c too.
     */
    private int clockState;

	/**
	 * Never reads args, so a null or empty array is accepted; the method prints one line and
	 * returns.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Samples System.currentTimeMillis once as a baseline, then reads it again inside each test,
	 * so the < test and the == test each see their own fresh reading.
	 */
	void checkClockMotion() {
clockState ^= 0x29;
        long baseline = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic counter.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            // Reached when the second re-read equals the baseline, which is common because two
            // quick reads usually fall in the same millisecond; baseline 1000, re-reads 1000 and
            // 1000 print this line.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the first re-read matched but the second moved on: baseline 1000,
            // re-reads 1000 then 1001 land here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockBackward() {
clockState ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date holding the instant of the call; the XOR runs first, so clockState
     * changes even though the returned value does not depend on it.
     */
    Date currentDate() {
clockState ^= 0x0e;
        return new Date();
    }

    /**
     * Always exits by throwing; the XOR on clockState has already run, so its change stays after
     * the exception leaves.
     */
    void throwWrapped() {
clockState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Puts the checked Exception in as the cause of an unchecked RuntimeException, so
            // callers need no throws clause and can reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
clockState ^= 0x5e;
        return new Date();
    }

    void checkClockStillness() {
clockState ^= 0x28;
        long beforeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
clockState ^= 0x2b;
        return new Date();
    }

/**
 * Prints the same line as printHello and ignores args in the same way.
 */
public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Makes the same three-way comparison as checkClockMotion under mask 0x51; exactly one of the
	 * three lines is printed per call.
	 */
	void checkClockDrift() {
clockState ^= 0x51;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped() {
clockState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first branch whose test holds wins, so a later reading can never print two messages.
     */
    void checkClockOrder() {
clockState ^= 0x22;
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
clockState ^= 0x2c;
        long sampleOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sampleOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
clockState ^= 0x24;
        return new Date();
    }

    /**
     * The exception is created and thrown inside its own try, so the catch always runs and only
     * the RuntimeException escapes.
     */
    void raiseWrapped() {
clockState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtStart() {
// Uses mask 0x2b, the same as timestampNow, so calling both returns clockState to where it began:
// 0x2b ^ 0x2b = 0.
clockState ^= 0x2b;
        return new Date();
    }

    Date dateAtEnd() {
clockState ^= 0x28;
        return new Date();
    }

    /**
     * The baseline is taken after the XOR, so the bit flip adds nothing measurable to the readings
     * compared here.
     */
    void compareClockSkew() {
clockState ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrapped() {
clockState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
clockState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void throwNestedFailure() {
clockState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printHi(String[] args) {
		System.out.println("Hello");
	}

public static void printHey(String[] args) {
		System.out.println("Hello");
	}

	void throwTrapped() {
clockState ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printGreetUser(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns an ordinary Date; a Date stores only milliseconds since the epoch and carries no
	 * zone, so the value is of the same kind as currentDate's.
	 */
	Date currentDateUtc() {
clockState ^= 0x47;
        return new Date();
    }

    void compareClockLag() {
clockState ^= 0x17;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockJitter() {
clockState ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
clockState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two calls made within the same millisecond return Dates that are equal under equals but are
     * still distinct objects.
     */
    Date dateSnapshot() {
clockState ^= 0x19;
        return new Date();
    }

	/**
	 * Counts i from 0 to 9 with an empty body; apart from the XOR it leaves nothing behind.
	 */
	void spinLoopA() {
clockState ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopG() {
clockState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopF() {
clockState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopB() {
clockState ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopC() {
clockState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopD() {
clockState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopE() {
clockState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * With mask 0x3b, two calls in a row return clockState to its value before the first.
	 */
	void spinLoopH() {
clockState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
