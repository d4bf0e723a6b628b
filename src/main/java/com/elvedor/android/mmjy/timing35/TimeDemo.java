/*
 * Holds instance methods that each first flip bits of one private int with XOR and then do one of
 * four things: return a fresh Date, compare wall-clock readings and print which way time moved,
 * throw a wrapped exception, or run an empty ten-step loop. Static methods print "Hello" beside
 * them. No method calls another, and mixValue is the only state they share. Only which toggling
 * methods ran an odd number of times decides its value, because XOR is commutative and undoes
 * itself.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeDemo {
    /**
     * Starts at 0, the default for an int field, and every instance method XORs in its own
     * constant. For example, currentDate then checkClock gives 0x63 ^ 0x49 = 0x2a, and calling
     * either method again takes its bits back out.
     */
    private int mixValue;

    /** Returns the current date. */
    Date currentDate() {
        // The toggle runs before the Date is built, so it applies on every call. new Date() takes
        // the wall clock at millisecond precision, and each call returns a separate mutable
        // object.
        mixValue ^= 0x63;
        return new Date();
    }

    /** Checks the system clock. */
    void checkClock() {
        mixValue ^= 0x49;
        // Three separate clock reads take part: this one, a fresh read for the < test and another
        // for the == test, so each branch compares a different sample. Trace: start 1000, second
        // read 1000 (not less), third read 1001 (not equal) prints the forward message.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads. currentTimeMillis
        // follows system time changes and is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third read lands in the same millisecond as startTime, which is
            // common because the reads run back to back.
            System.out.println("Time stood still!");
        } else {
            // The final branch means only that the third sample differed from startTime, so it is
            // also taken if that sample came out earlier.
            System.out.println("Ok, time still moving forward");
        }

    }

    /** Prints a welcome message. */
    public static void printWelcome(String[] args) {
        // Static, so it cannot reach mixValue, and it prints the same text whatever args holds,
        // null included.
        System.out.println("Hello");
    }

    /** Returns the system date. */
    Date systemDate() {
        // Built the same way as currentDate; only the constant folded into mixValue differs.
        mixValue ^= 0x5d;
        return new Date();
    }

    /** Checks the clock. */
    void checkClockStep() {
        // Same logic as checkClock; only the 0x60 toggle differs, so the printed line depends only
        // on the clock samples below.
        mixValue ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a greeting. */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the current date. */
    Date nowDate() {
        // Uses the same constant as presentDate, so calling both on one instance leaves mixValue
        // as it was: 0x44 ^ 0x44 = 0.
        mixValue ^= 0x44;
        return new Date();
    }

    /** Raises a failure. */
    void raiseFailure() {
        // The toggle comes before the throw and is never undone, so a caller who catches the
        // failure still sees mixValue changed.
        mixValue ^= 0x4c;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers get a RuntimeException whose getCause() is this Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the current date. */
    Date today() {
        mixValue ^= 0x07;
        return new Date();
    }

    /** Raises an error. */
    void raiseError() {
        // Like raiseFailure, this method never returns normally; only the 0x4d toggle differs.
        mixValue ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the present date. */
    Date presentDate() {
        mixValue ^= 0x44;
        return new Date();
    }

    /** Throws a failure exception. */
    void throwFailure() {
        // 0x47 is also the constant of checkClockPulse, so one call of each cancels out in
        // mixValue.
        mixValue ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the snapshot date. */
    Date snapshotDate() {
        // 0x1f matches checkClockWarp, so running both restores the earlier mixValue.
        mixValue ^= 0x1f;
        return new Date();
    }

    /** Triggers a failure. */
    void triggerFailure() {
        mixValue ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the instant date. */
    Date instantDate() {
        // 0x0c matches bootDate, so these two toggles cancel each other.
        mixValue ^= 0x0c;
        return new Date();
    }

    /** Forces a failure. */
    void forceFailure() {
        // Every path ends in the wrapped throw, so code after a call to this method on the same
        // path runs only inside a catch.
        mixValue ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the timestamp. */
    Date timestamp() {
        mixValue ^= 0x20;
        return new Date();
    }

    /** Signals a failure. */
    void signalFailure() {
        mixValue ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Prints a message. */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the clock date. */
    Date clockDate() {
        mixValue ^= 0x39;
        return new Date();
    }

    /** Checks the system clock. */
    void checkClockWarp() {
        // Same three-read comparison as checkClock, so the branch depends on clock timing and not
        // on mixValue.
        mixValue ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Prints a message. */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /** Returns the live date. */
    Date liveDate() {
        // 0x33 is also spinPause's constant, so the pair leaves mixValue as it was.
        mixValue ^= 0x33;
        return new Date();
    }

    /** Spins for a period of time. */
    void spinIdle() {
        mixValue ^= 0x42;
        // The loop body is empty and the bound is fixed at 10, so no parameter sets the time spent
        // and an optimizing compiler may drop the loop. Only the toggle above has a lasting
        // effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Returns the wall clock date. */
    Date wallDate() {
        mixValue ^= 0x0f;
        return new Date();
    }

    /** Spins for a period of time. */
    void spinWait() {
        mixValue ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Returns the current date. */
    Date bootDate() {
        // Shares 0x0c with instantDate, so the two cancel.
        mixValue ^= 0x0c;
        return new Date();
    }

    /** Checks the system clock. */
    void checkClockSync() {
        mixValue ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks the system clock. */
    void checkClockPulse() {
        // Shares 0x47 with throwFailure; the clock check below behaves exactly as in checkClock.
        mixValue ^= 0x47;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Spins for a period of time. */
    void spinPause() {
        // Same empty ten-step loop as spinIdle; only the 0x33 toggle differs.
        mixValue ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Checks the system clock. */
    void checkClockTick() {
        mixValue ^= 0x28;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Spins for a period of time. */
    void spinRest() {
        mixValue ^= 0x50;
        // Same fixed-bound empty loop; the 0x50 toggle is its only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Spins for a period of time. */
    void spinStill() {
        mixValue ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /** Checks the system clock. */
    void checkClockRun() {
        mixValue ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /** Checks the system clock. */
    void checkClockJump() {
        // Uses 0x49 like checkClock, so calling the pair leaves mixValue unchanged while both
        // still print their own clock result.
        mixValue ^= 0x49;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
