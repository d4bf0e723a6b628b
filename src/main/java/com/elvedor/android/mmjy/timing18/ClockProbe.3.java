/*
 * Groups instance methods that each XOR a fixed constant into one private int and then do one
 * small thing: read the wall clock and print which way it seemed to move, return a fresh Date,
 * throw a RuntimeException that wraps a checked Exception, or run an empty ten-step loop. The
 * static print methods write a fixed line and touch no instance state. The flags field is the only
 * shared state. No method needs another to run first, and the order of calls only changes the bit
 * pattern left in flags.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe {
    /**
     * Every instance method toggles bits here with XOR, so calling the same method twice restores
     * the earlier value. Starting from 0, raiseWrappedError gives 48, and checkClockDirection then
     * gives 48 ^ 27 = 43. The update is a plain read-modify-write, so an instance shared across
     * threads needs outside locking if every toggle is to land.
     */
    private int flags;

    void raiseWrappedError() {
        // The toggle runs before the throw, so it stays in effect even though the method never
        // returns normally.
        flags ^= 48;
        try {
            // This throws on every call; the local catch only turns the checked Exception into an
            // unchecked one.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers receive a RuntimeException whose getCause() is the Exception with message
            // Failed, and they need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one clock reading, then compares it with fresh readings and prints exactly one of
     * three messages.
     */
    void checkClockDirection() {
        flags ^= 27;
        long left = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the two tests see different readings.
        // With left = 1000, a re-read of 1000 fails this test. If the clock then ticks to 1001
        // before the second re-read, the equality fails too and the forward message prints. This
        // branch fires only if the system time is set back between reads.
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            // This prints when the second re-read still equals left, which happens easily because
            // both reads can fall in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same toggle-then-throw steps as raiseWrappedError, with constant 86.
     * abortWrappedError also uses 86, so calling both leaves flags unchanged.
     */
    void throwWrappedFault() {
        flags ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFailure() {
        flags ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls return
     * distinct objects that may hold equal times.
     */
    Date getTimeStamp() {
        flags ^= 51;
        return new Date();
    }

    /**
     * Matches getTimeStamp except that the XOR constant is 95.
     */
    Date getNow() {
        flags ^= 95;
        return new Date();
    }

    /**
     * Static, so it leaves flags untouched; the argument is never read, so null is accepted.
     */
    public static void printGreeting(String[] cmd_args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] cmd_args) {
        System.out.println("Hello");
    }

    void abortWrappedError() {
        flags ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] cmd_args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same three-way clock comparison as checkClockDirection; only the XOR constant
     * differs.
     */
    void checkClockOrder() {
        flags ^= 73;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFault() {
        flags ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        flags ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new current-time Date after toggling flags by 72.
     */
    Date getInstant() {
        flags ^= 72;
        return new Date();
    }

    void checkClockSkew() {
        flags ^= 92;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        flags ^= 25;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed line as the other static print methods and ignores cmd_args.
     */
    public static void printBanner(String[] cmd_args) {
        System.out.println("Hello");
    }

    void failWrappedError() {
        flags ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedIssue() {
        flags ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedIssue() {
        flags ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        flags ^= 44;
        return new Date();
    }

    /**
     * Constant 1 flips only the lowest bit of flags before the throw.
     */
    void abortWrappedIssue() {
        flags ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTodayDate() {
        flags ^= 93;
        return new Date();
    }

    public static void printNotice(String[] cmd_args) {
        System.out.println("Hello");
    }

    /**
     * Runs the same read-then-compare sequence; the printed message depends on whether the clock
     * ticked between the separate reads.
     */
    void checkClockFlow() {
        flags ^= 61;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] cmd_args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] cmd_args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        flags ^= 42;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        flags ^= 28;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        flags ^= 29;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        flags ^= 81;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        flags ^= 39;
        long left = System.currentTimeMillis();
        if (System.currentTimeMillis() < left) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == left) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        flags ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentTime() {
        flags ^= 37;
        return new Date();
    }

    void raiseWrappedFailure() {
        flags ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so apart from the flags toggle the call has no
     * observable effect and gives no measurable delay.
     */
    void pauseLong() {
        flags ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        flags ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        flags ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs the same empty ten-step loop after XOR with 84; here raiseWrappedFault and
     * checkClockSkew share 92, so they cancel each other.
     */
    void spinLoop() {
        flags ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }
}
