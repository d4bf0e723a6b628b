/*
 * Keeps an int named checksum that each instance method flips by XOR with a fixed constant before
 * doing one task. The task is one of four: return a fresh Date for now, throw a RuntimeException
 * around a checked Exception, compare two later clock readings against a start reading and print
 * the outcome, or count through an empty loop. Static print methods ignore their argument and
 * print Hello. Methods share only that field and never call each other. Because XOR is order-free,
 * the field's value depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeSampler {
    /**
     * Pairs with the same constant cancel: wrapFailure and timestampNow both use 68, so calling
     * each once from 0 leaves 0 again.
     */
    private int checksum;

    public static void printHello(String[] args) {
        // The args array is never read, so passing null does not fail; the name is not main, so
        // the JVM will not use it as a start point.
        System.out.println("Hello");
    }

    void wrapFailure() {
        // Applied before the throw, so this XOR remains even though the call always ends in an
        // exception.
        checksum ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Turns the checked Exception into an unchecked one; the caller gets a
            // RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 34;
        // Each call builds a new Date at the current millisecond; applying 34 from 0 leaves
        // checksum at 34.
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 4;
        // start is wall-clock time, so a later read can be smaller if the system clock is set
        // back, and that selects the first message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second later read is still in start's millisecond. That read is
            // taken after the first comparison, so it can differ from the value that comparison
            // used.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        checksum ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checksum ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        checksum ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        checksum ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStall() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 62;
        return new Date();
    }

    void rethrowFailure() {
        // rethrowFailure and propagateFailure both use 85, so running both, each ending in an
        // exception, leaves checksum unchanged.
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        checksum ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainFailure() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRewind() {
        checksum ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        checksum ^= 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 68;
        return new Date();
    }

    void forwardFailure() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        // 79 is shared with delayLoop, so readDate and delayLoop together cancel.
        checksum ^= 79;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 7;
        return new Date();
    }

    void checkClockTick() {
        checksum ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        checksum ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void surfaceFailure() {
        checksum ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        // Same constant as nowDate, so nowDate then fetchDate from 0 gives 7 and then 0.
        checksum ^= 7;
        return new Date();
    }

    Date peekDate() {
        checksum ^= 89;
        return new Date();
    }

    void idleTenTimes() {
        checksum ^= 53;
        // Ten passes through an empty body change nothing, so only the XOR of 53 remains; from 0
        // the field ends at 53.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 15;
        // Last of the loop methods; from 0 it sets checksum to 15, and a second call returns it to
        // 0.
        for (int i = 0; i < 10; i++) {
        }
    }

}
