/*
 * Groups small instance routines that each flip bits of a private int with a fixed XOR mask and
 * then do one thing. That thing is to return the wall-clock time as a Date, compare successive
 * System.currentTimeMillis readings and print which way time moved, wrap a freshly thrown checked
 * exception in a RuntimeException, or run an empty ten-step loop. Static methods that print a
 * fixed greeting sit beside them and never touch the field. The instance methods share only that
 * field, and because XOR is commutative, its value depends on which masks were applied, not on the
 * order of calls.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 and changes only by XOR with one-byte masks that are all below 0x80, so it stays
     * within 0..0x7f. A mask applied an even number of times cancels out.
     */
    private int phase;

    /**
     * Toggles mask 0x4b and returns a new Date holding the current time. From phase 0, one call
     * gives 0x4b and a second call returns phase to 0.
     */
    Date readDate() {
        phase ^= 0x4b;
        return new Date();
    }

    /**
     * Prints the same fixed line whatever args holds. Since args is never read, a null or empty
     * array gives the same output, and being static the method cannot reach phase.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause. The 0x32 toggle happens before the
     * throw and is kept, so every call changes phase even though none returns normally.
     */
    void throwWrapped() {
        phase ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one millisecond reading as start, then each comparison takes its own fresh reading, so
     * up to three clock reads happen and the branch printed depends on when each is taken.
     * Example: start is 1000, the first comparison reads 1000 (not less) and the second reads 1001
     * (not equal), so the forward message prints.
     */
    void checkClockSkew() {
        phase ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            // Reached only when the wall clock is set backwards between the two reads, since
            // currentTimeMillis follows system time rather than a monotonic source.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-way clock comparison as checkClockSkew and differs only in the mask 0x1d
     * it applies.
     */
    void checkClockDrift() {
        phase ^= 0x1d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        phase ^= 0x1a;
        return new Date();
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        phase ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readInstant() {
        phase ^= 0x25;
        return new Date();
    }

    Date readClock() {
        phase ^= 0x0a;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntimeError() {
        phase ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        phase ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x4e with spinWait, so calling both once leaves phase as it was.
     */
    Date readStamp() {
        phase ^= 0x4e;
        return new Date();
    }

    void checkClockJump() {
        phase ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readWallTime() {
        phase ^= 0x4c;
        return new Date();
    }

    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPrompt(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x5d, the same as throwError, so one call of each cancels their effect on phase,
     * provided the caller catches both exceptions.
     */
    void throwAlert() {
        phase ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateValue() {
        phase ^= 0x39;
        return new Date();
    }

    void checkClockTrend() {
        phase ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwSignal() {
        phase ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        phase ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        phase ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        phase ^= 0x27;
        return new Date();
    }

    public static void printHelloSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        phase ^= 0x2d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        // Mask 0x3f is also used by spinLoop, so one call of each restores phase.
        phase ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        phase ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        phase ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProblem() {
        phase ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        phase ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the phase toggle is its only lasting effect and
     * the loop gives no time-based wait.
     */
    void spinLoop() {
        phase ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        phase ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        phase ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void idleWait() {
        phase ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x07 touches only the low three bits. For example, from phase 0x4b it gives 0x4c.
     */
    void busyLoop() {
        phase ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }
}
