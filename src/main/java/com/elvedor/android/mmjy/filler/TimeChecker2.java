/*
 * Keeps one int, clockState, and gives each instance method a fixed XOR mask that is applied on
 * entry, before the method's own action runs. Those actions fall into four shapes: compare
 * repeated wall-clock reads and print one of three messages, return a fresh Date, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. Static print
 * methods write "Hello" and touch no state. The methods do not call one another and need no order.
 * Because the field is per instance, two TimeChecker2 objects, or objects of the other classes
 * with similar methods, never share or disturb this value.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Defaults to 0. Calling currentDate then throwWrapped leaves 0x41 ^ 0x60 = 0x21, even though
     * throwWrapped ends by throwing.
     */
    private int clockState;

	/**
	 * Applies the XOR before creating the Date; the Date holds the current time in milliseconds.
	 */
	Date currentDate() {
clockState ^= 0x41;
        return new Date();
    }

/**
 * Static and state-free: any args value, including null, gives the same single output line.
 */
public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the try, so the state changes whether or not the caller catches what
	 * follows.
	 */
	void throwWrapped() {
clockState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so a stack trace shows both the
            // RuntimeException and the "Failed" exception below it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one baseline reading, then reads the clock again for each test; the two later reads
     * can differ from each other.
     */
    void compareClockForward() {
clockState ^= 0x12;
        long before = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads makes this true.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Equality with the baseline on the second re-read prints this line: baseline 5000,
            // re-reads 5000 and 5000.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including baseline 5000 with re-reads 5000 then 5001,
            // where the == test saw a later tick than the < test.
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same comparison under mask 0x0b; which message appears depends only on clock timing, not on
	 * clockState.
	 */
	void compareClockBackward() {
clockState ^= 0x0b;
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
clockState ^= 0x06;
        long beforeCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCheck) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCheck) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
clockState ^= 0x37;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Prints "Hello" like the other static print methods and ignores its argument.
 */
public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	Date snapshotDate() {
clockState ^= 0x20;
        return new Date();
    }

    /**
     * Mask 0x19; the three-way branch here matches the one in compareClockForward.
     */
    void checkClockOrder() {
clockState ^= 0x19;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

public static void printHey(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws; no path returns normally from this method.
	 */
	void throwNestedFailure() {
clockState ^= 0x5d;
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
	 * Mask 0x0f applied, then a Date for the moment of the call is returned; nothing here depends
	 * on when dateAtEnd is called.
	 */
	Date dateAtStart() {
clockState ^= 0x0f;
        return new Date();
    }

    void compareClockSkew() {
clockState ^= 0x38;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printAnnounce(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses mask 0x5b; the outcome is printed only and not returned.
	 */
	void compareClockLag() {
clockState ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call makes three wall-clock reads; the baseline is the first.
	 */
	void compareClockJitter() {
clockState ^= 0x25;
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
     * Returns a new Date after flipping the bits in mask 0x52; the value has no link to
     * dateAtStart.
     */
    Date dateAtEnd() {
clockState ^= 0x52;
        return new Date();
    }

    void throwAbort() {
clockState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x63 with checkClockPhase, so calling one after the other cancels out: 0x63 ^
     * 0x63 = 0.
     */
    void checkClockTicks() {
clockState ^= 0x63;
        long sampleOne = System.currentTimeMillis();
        if (System.currentTimeMillis() < sampleOne) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sampleOne) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printGreetVisitor(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same baseline-then-two-rereads pattern under mask 0x2f.
	 */
	void checkClockGap() {
clockState ^= 0x2f;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps a fresh checked Exception and rethrows it as unchecked, the same as throwWrapped.
     */
    void throwRuntimeFailure() {
clockState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPhase() {
clockState ^= 0x63;
        long earlyTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlyTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlyTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x29; the only output is one printed line.
	 */
	void checkClockRate() {
clockState ^= 0x29;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

	/**
	 * Runs i from 0 to 9 with an empty body; the XOR is its only lasting effect.
	 */
	void spinLoopA() {
clockState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopB() {
clockState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopK() {
clockState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopD() {
clockState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopE() {
clockState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopF() {
clockState ^= 0x0e;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Mask 0x3e is also spinLoopB's, so running spinLoopB and spinLoopG once each leaves
	 * clockState unchanged.
	 */
	void spinLoopG() {
clockState ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopH() {
clockState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

	void spinLoopI() {
clockState ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

	/**
	 * Mask 0x1a; two calls in a row restore the earlier value.
	 */
	void spinLoopJ() {
clockState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
