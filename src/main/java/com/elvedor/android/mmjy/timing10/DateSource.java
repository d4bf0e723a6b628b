/*
 * Supplies the current time as new Date objects through many getters that differ only in the XOR
 * mask they apply to a private int. Alongside them sit the same clock-direction probes,
 * always-throwing wrap-and-rethrow methods, empty counting loops and static Hello printers as in
 * ClockChecker. Every instance method first XORs its mask into the field, which is the only state
 * shared between calls, and none depends on another having run.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateSource {
    /**
     * Per instance and starting at 0; methods with equal masks cancel, for example currentDate and
     * dateNow both use 66, so calling each once restores the earlier value.
     */
    private int state;

    /**
     * Prints exactly one of three lines; the equality test compares start with a reading taken
     * after the less-than test, so a call where the clock holds for the first check and ticks
     * before the second prints the forward message.
     */
    void checkClockReverse() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date at millisecond resolution, so two calls within the same
     * millisecond yield equal but separate objects.
     */
    Date currentDate() {
        state ^= 66;
        return new Date();
    }

    /**
     * Static and independent of args; it writes a single Hello line and touches no instance state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date todayDate() {
        state ^= 24;
        return new Date();
    }

    Date fetchDate() {
        state ^= 36;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date snapDate() {
        state ^= 53;
        return new Date();
    }

    void checkClockPause() {
        state ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        state ^= 93;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        state ^= 66;
        return new Date();
    }

    /**
     * The toggle is applied before the Exception is created, then the Exception is caught and
     * rethrown wrapped in a RuntimeException, so the method never returns normally and callers see
     * an unchecked exception whose cause carries the message Failed.
     */
    void raiseError() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    Date readDate() {
        state ^= 34;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    Date peekDate() {
        state ^= 39;
        return new Date();
    }

    Date instantDate() {
        state ^= 50;
        return new Date();
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void rethrowFailure() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void chainFailure() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    /**
     * Same three-way check as checkClockReverse, differing only in mask 27; start is read first,
     * so any later reading can be compared against it.
     */
    void checkClockTick() {
        state ^= 27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        state ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        state ^= 92;
        return new Date();
    }

    void signalError() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void escalateError() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception handlerEx) {
            throw new RuntimeException(handlerEx);
        }
    }

    void checkClockStall() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        state ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * From a field of 0, sampleDate (44) followed by stampDate (48) leaves 44 ^ 48 = 28, and
     * calling either again removes only its own bits.
     */
    Date sampleDate() {
        state ^= 44;
        return new Date();
    }

    Date stampDate() {
        state ^= 48;
        return new Date();
    }

    /**
     * Runs ten empty iterations with no sleep or yield, so the call returns almost at once and
     * only the XOR remains.
     */
    void spinTicks() {
        state ^= 14;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTicks() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseTicks() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 11 matches ClockChecker.burnCycles, but the fields are separate per class, so calls on
     * one class never change the other.
     */
    void burnCycles() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {}
    }
}
