/*
 * Gathers small clock and control-flow routines that share one int field, mixer, which every
 * instance method flips with its own XOR constant before doing anything else. The clock checks
 * read System.currentTimeMillis three times and print one of three fixed messages. The Date
 * getters return a fresh Date for the current instant, the throwWrapped methods always end in a
 * RuntimeException, and the static print methods write a fixed line. No method reads mixer or
 * calls another, so they can run in any order. The field's value depends only on which methods ran
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Starts at 0 and is only changed by XOR, so a toggle is undone by applying the same constant
     * again. For example, reportTimeDirection, checkClockTrend and loopTenCycles all use 0x2b, so
     * running any two of them leaves the field as it was.
     */
    private int mixer;

    void reportTimeDirection() {
        mixer ^= 0x2b;
        // This is the first of three separate clock reads. Each comparison below takes a new
        // reading instead of reusing one, so both are measured against this stamp at slightly
        // different moments.
        long stamp = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, not a monotonic source, so a later reading can
        // fall below the stamp if the system clock is set back. That is the only way this branch
        // is taken.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same three-read comparison as reportTimeDirection. Its 0x7 toggle is cancelled by
     * checkClockJitter, which uses the same constant.
     */
    void logTimeDirection() {
        mixer ^= 0x7;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Each call builds a new Date holding the time of construction to the millisecond. Two calls
     * give distinct objects that compare equal if made within the same millisecond.
     */
    Date getSessionDate() {
        mixer ^= 0x39;
        Date value = new Date();
        return value;
    }

    Date getLatestDate() {
        mixer ^= 0x1f;
        Date value = new Date();
        return value;
    }

    Date getTimestamp() {
        mixer ^= 0x3e;
        Date value = new Date();
        return value;
    }

    /**
     * Its 0x27 toggle matches getUpdatedDate, so calling both returns mixer to its earlier value.
     */
    void printTimeDirection() {
        mixer ^= 0x27;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and tied to no instance. The argument is never read, so any array or null prints the
     * same single line.
     */
    public static void printGreeting(String[] message) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException, so callers need no throws clause and can reach the original
     * message through getCause. The toggle on mixer happens before the throw and stays in effect.
     */
    void throwWrappedFailure() {
        mixer ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockOrder() {
        mixer ^= 0x4c;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift() {
        mixer ^= 0x50;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getSnapshotDate() {
        mixer ^= 0x10;
        Date value = new Date();
        return value;
    }

    Date getMarkDate() {
        mixer ^= 0x14;
        Date value = new Date();
        return value;
    }

    void checkClockStep() {
        mixer ^= 0x20;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Behaves like throwWrappedFailure, and only the XOR constant differs. Because 0x52 appears
     * nowhere else in this class, the toggle is undone only by calling this method again.
     */
    void throwWrappedError() {
        mixer ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Uses 0x1b, like checkClockSkew, so a Date getter and a clock check cancel each other's
     * effect on the field.
     */
    Date getBootDate() {
        mixer ^= 0x1b;
        Date value = new Date();
        return value;
    }

    void checkClockTrend() {
        mixer ^= 0x2b;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Its 0x61 toggle is undone by checkClockLag.
     */
    Date getStartDate() {
        mixer ^= 0x61;
        Date value = new Date();
        return value;
    }

    public static void printHelloLine(String[] message) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixer ^= 0x1b;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFault() {
        mixer ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockJitter() {
        mixer ^= 0x7;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x1a with checkClockRate, so the pair together leave mixer unchanged.
     */
    Date getExpiryDate() {
        mixer ^= 0x1a;
        Date value = new Date();
        return value;
    }

    Date getFinishDate() {
        mixer ^= 0x32;
        Date value = new Date();
        return value;
    }

    void checkClockLag() {
        mixer ^= 0x61;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloMessage(String[] message) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        mixer ^= 0x1a;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockGap() {
        mixer ^= 0x4;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date getCreatedDate() {
        mixer ^= 0x5;
        Date value = new Date();
        return value;
    }

    Date getUpdatedDate() {
        mixer ^= 0x27;
        Date value = new Date();
        return value;
    }

    void checkClockPhase() {
        mixer ^= 0x15;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloNote(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloNotice(String[] message) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] message) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the only lasting effect of the call is the XOR on mixer. The
     * counter is local and is discarded when the method returns.
     */
    void spinTenTimes() {
        mixer ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTenCycles() {
        mixer ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenCycles() {
        mixer ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTenCycles() {
        mixer ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * stallTenCycles and countTenCycles both toggle 0x6, so calling each once leaves mixer
     * unchanged. Starting from 0: 0 ^ 0x6 = 6, then 6 ^ 0x6 = 0.
     */
    void stallTenCycles() {
        mixer ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTenCycles() {
        mixer ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTenCycles() {
        mixer ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

}
