/*
 * Groups wall-clock checks, Date captures, always-throwing failure routines and empty loops around
 * one shared int field. It also has a set of static routines that each print the same line. Each
 * instance method XORs a fixed constant into mask before its main action, and this holds even for
 * the methods that then throw. A clock check saves one currentTimeMillis() reading and compares it
 * with two later readings to choose among three messages. No method depends on another having run
 * first, and none of them reads mask back.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockGreetProbe {
    /**
     * Begins at 0 and is altered only by XOR. Example: checkClockForward makes it 61, and
     * checkClockRepeat then makes it 61 ^ 79 = 114. Calling spinHold, which also uses 61, would
     * then give 79.
     */
    private int mask;

    void checkClockForward() {
        mask ^= 61;
        final long marker = System.currentTimeMillis();

        // Each comparison reads the clock afresh instead of reusing one later sample. This reading
        // can be below marker only if the system time was set back after marker was taken.
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            // Printed when the equality test's own reading still falls in the same millisecond as
            // marker.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRepeat() {
        mask ^= 79;
        final long reference = System.currentTimeMillis();

        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        mask ^= 26;
        final long base = System.currentTimeMillis();

        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mask ^= 33;
        final long offset = System.currentTimeMillis();

        if (System.currentTimeMillis() < offset) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == offset) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mask ^= 72;
        final long jump = System.currentTimeMillis();

        if (System.currentTimeMillis() < jump) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == jump) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFailure() {
        // Updates mask and then throws, so callers must expect a RuntimeException on every call.
        // No path returns.
        mask ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            // The wrapper carries the original Exception as its cause, so a caller can get the
            // "Failed" message back through getCause().getMessage().
            throw new RuntimeException(issue);
        }
    }

    void raiseNestedFailure() {
        mask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void checkClockPause() {
        mask ^= 36;
        final long hold = System.currentTimeMillis();

        if (System.currentTimeMillis() < hold) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == hold) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedFailure() {
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    Date captureTimestamp() {
        // XOR with 1 flips the low bit of mask, for example 114 becomes 115. The Date returned
        // holds the current time to the millisecond.
        mask ^= 1;
        return new Date();
    }

    void raiseCaughtFailure() {
        mask ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Ignores args, so even null is accepted, and always prints the single line Hello. It reads
     * and writes no fields.
     */
    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        mask ^= 81;
        // checkpoint is final and taken once. The two conditions below each make their own clock
        // call rather than sharing one.
        final long checkpoint = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        mask ^= 28;
        return new Date();
    }

    void checkClockOffset() {
        mask ^= 13;
        final long drift = System.currentTimeMillis();

        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRewrappedFailure() {
        mask ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date captureInstant() {
        mask ^= 68;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    void checkClockReset() {
        mask ^= 17;
        final long reset = System.currentTimeMillis();

        if (System.currentTimeMillis() < reset) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reset) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        // Uses 60. Example: 114 ^ 60 = 78, and a second call restores 114.
        mask ^= 60;
        final long lag = System.currentTimeMillis();

        if (System.currentTimeMillis() < lag) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lag) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseStackedFailure() {
        mask ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void raisePropagatedFailure() {
        mask ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseForwardedFailure() {
        mask ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    Date captureMoment() {
        mask ^= 56;
        return new Date();
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date captureEpoch() {
        mask ^= 18;
        return new Date();
    }

    void spinIdleCycle() {
        // The empty body means each call only XORs 69 into mask. The counter goes 0 through 9 and
        // is then dropped.
        mask ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        mask ^= 90;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWait() {
        mask ^= 59;
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinDelay() {
        mask ^= 4;
        for (int seq = 0; seq < 10; seq++) {
        }
    }

    void spinRest() {
        mask ^= 30;
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinHold() {
        // Uses 61, like checkClockForward, so running both leaves mask as it was.
        mask ^= 61;
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinStall() {
        mask ^= 99;
        for (int p = 0; p < 10; p++) {
        }
    }

    void spinBurn() {
        // Constant 40. Example: mask 0 becomes 40, and a second call returns it to 0.
        mask ^= 40;
        for (int r = 0; r < 10; r++) {
        }
    }
}
