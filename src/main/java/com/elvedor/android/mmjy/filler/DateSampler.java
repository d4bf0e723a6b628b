/*
 * Each instance method XORs the private state field with a fixed constant. It then returns a new
 * Date for the current moment, throws a RuntimeException around a checked Exception, prints one of
 * three lines from a comparison of wall-clock readings, or counts a local to ten. The static
 * methods ignore their argument and print one greeting line. Methods do not call each other, and
 * the only value they share is state on the same instance. That value depends only on which
 * methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateSampler {
    /**
     * Begins at 0 per instance and is touched only by XOR. The value is separate from the
     * same-named field in the other classes, even where constants match.
     */
    private int state;

    /**
     * Returns a fresh Date at millisecond precision. readClockValue later uses the same 0x5d as
     * checkTimeFlow, and any two of those calls cancel in state.
     */
    Date readStamp() {
        state ^= 0x45;
        return new Date();
    }

    Date readMoment() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * Three separate clock reads decide the branch. If currentTime is 5000 and the next two
     * readings are 5000 and 5000, the middle line is printed. If they are 5000 and 5001, the last
     * line is printed.
     */
    void checkTimeFlow() {
        state ^= 0x5d;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        // The wall clock can be adjusted backwards, so this branch can be taken without any fault
        // in the code.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAlt() {
        state ^= 6;
        return new Date();
    }

    /**
     * Prints a constant line; args is never inspected, so passing null does no harm.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        state ^= 0x13;
        return new Date();
    }

    void checkTimeOrder() {
        state ^= 0x38;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        state ^= 0x24;
        return new Date();
    }

    Date readTicks() {
        state ^= 0x4d;
        return new Date();
    }

    Date readWallTime() {
        state ^= 0x1f;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date readStampedTime() {
        state ^= 0x59;
        return new Date();
    }

    Date readClockValue() {
        state ^= 0x5d;
        return new Date();
    }

    /**
     * A constant of 0xe toggles bits 1 to 3 of state before the usual three-reading clock
     * comparison.
     */
    void checkTimeSkew() {
        state ^= 0xe;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateValue() {
        state ^= 0x64;
        return new Date();
    }

    Date readDateSnapshot() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * State changes before the throw. The RuntimeException always carries the checked Exception as
     * its cause, so callers can reach the message "Failed" through getCause.
     */
    void throwWrappedFault() {
        state ^= 0x1d;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeRate() {
        state ^= 0x2d;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From state 0x5d, after checkTimeFlow, this gives 0x5d ^ 0x09 = 0x54, and then the call
     * always ends in a thrown RuntimeException.
     */
    void throwWrappedProblem() {
        state ^= 9;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        state ^= 0x1b;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStep() {
        state ^= 0x28;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 2 flips only bit 1 of state; the returned Date is newly created on each call.
     */
    Date readDateStamp() {
        state ^= 2;
        return new Date();
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTrend() {
        state ^= 0x33;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date readTimeStamp() {
        state ^= 0x23;
        return new Date();
    }

    void checkTimeBounds() {
        state ^= 0x47;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSpare() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * The counter reaches 10 after ten passes and is then discarded. The only lasting effect is
     * the XOR with 0x3e.
     */
    void spinCycle() {
        state ^= 0x3e;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinTurn() {
        state ^= 0x4b;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinRound() {
        state ^= 0x57;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinLap() {
        state ^= 0x3a;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinTick() {
        state ^= 5;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinStep() {
        state ^= 0x12;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinFrame() {
        state ^= 0x31;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinSpare() {
        state ^= 0x2a;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    /**
     * Shares 0x2d with checkTimeRate, so calling both once each leaves state unchanged.
     */
    void spinBeat() {
        state ^= 0x2d;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }
}
