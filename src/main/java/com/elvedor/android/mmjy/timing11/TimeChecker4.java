/*
 * Groups instance methods that each first XOR a fixed constant into the per-object int checksumA
 * and then do one small job: read the wall clock and print which way it moved, return a new Date,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The only
 * state these methods share is checksumA, so they may be called in any order. Because XOR is
 * commutative and self-cancelling, the final value depends only on which methods ran an odd number
 * of times. The static greet methods touch no state and only print a greeting.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeChecker4 {

    /**
     * Starts at 0 for each new instance. Example: verifyTimeFlow then currentDate gives 0 ^ 58 =
     * 58, then 58 ^ 80 = 106. Running verifyTimeFlow again gives 106 ^ 58 = 80, which removes its
     * mark.
     */
    private int checksumA;

    void verifyTimeFlow() {
        // The XOR runs before the clock is read, so it takes effect whichever branch prints.
        checksumA ^= 58;
        // x is the first wall-clock reading. currentTimeMillis follows the system clock, which can
        // be set back, so a later reading below x is possible.
        long x = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again rather than reusing one value, so the
        // branches may compare x against different readings. A reading equal to x here can already
        // be past x when the else-if reads again, and control then goes to the final branch.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            // Reached when both fresh readings miss their tests: the second was at least x and the
            // third differed from x.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date holding the current time in milliseconds, so callers may change
     * it without touching dates handed out by other calls.
     */
    Date currentDate() {
        checksumA ^= 80;
        return new Date();
    }

    Date sampleDate() {
        checksumA ^= 9;
        return new Date();
    }

    void verifyClockSkew() {
        checksumA ^= 57;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        checksumA ^= 33;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR happens before the throw and is not undone, so the checksum changes even though the
     * call always ends in an exception.
     */
    void raiseWrappedFailure() {
        checksumA ^= 70;
        try {
            // The checked Exception is caught at once and wrapped, so callers need no throws
            // clause and can get the original, with message "Failed", from getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockRate() {
        checksumA ^= 77;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksumA ^= 67;
        return new Date();
    }

    Date freshDate() {
        checksumA ^= 94;
        return new Date();
    }

    void verifyClockStability() {
        // Uses the same constant 70 as raiseWrappedFailure, so calling both leaves checksumA as it
        // was.
        checksumA ^= 70;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCause() {
        checksumA ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockAdvance() {
        // 13 is also used by wrapAndThrow, so one call of each cancels out in checksumA.
        checksumA ^= 13;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        checksumA ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        checksumA ^= 19;
        return new Date();
    }

    void verifyClockResolution() {
        checksumA ^= 66;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate() {
        checksumA ^= 93;
        return new Date();
    }

    Date timestampNow() {
        checksumA ^= 46;
        return new Date();
    }

    void fireWrappedFailure() {
        checksumA ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array or null works; the method prints one line and returns.
     */
    public static void greetAnyone(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        checksumA ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksumA ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        checksumA ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        checksumA ^= 11;
        return new Date();
    }

    void wrapAndThrow() {
        checksumA ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        checksumA ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void tripFailure() {
        checksumA ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksumA ^= 68;
        return new Date();
    }

    void reportFailure() {
        checksumA ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksumA ^= 14;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithCause() {
        checksumA ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        // Shares 77 with verifyClockRate, and stallCycle shares 67 with snapshotDate. Each such
        // pair cancels out in checksumA.
        checksumA ^= 77;
        return new Date();
    }

    void verifyClockSync() {
        checksumA ^= 12;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        checksumA ^= 74;
        // The loop body is empty, so the checksum update is the only lasting effect of this method
        // and of the four loop methods after it.
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        checksumA ^= 44;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        checksumA ^= 95;
        for (int i = 0; i < 10; i++) { }
    }

    void stallCycle() {
        checksumA ^= 67;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTicks() {
        checksumA ^= 61;
        for (int i = 0; i < 10; i++) { }
    }
}
