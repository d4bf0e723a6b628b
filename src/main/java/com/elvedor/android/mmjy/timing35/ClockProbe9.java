/*
 * Keeps a private int, checksum, that almost every instance method changes by XOR-ing in a fixed
 * byte before doing its work. That work is one of four things: returning a fresh Date, comparing
 * successive clock readings and printing which relation held, running an empty ten-step loop, or
 * throwing a wrapped exception. The static print methods stand apart, since they have no instance
 * and cannot touch checksum. Because XOR is order-free and its own inverse, checksum depends only
 * on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Each call builds a new Date from the current millisecond clock, so two calls give distinct
     * objects even within the same millisecond.
     */
    Date peekDate() {
        checksum ^= 0x2a;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so checksum keeps this 0x5d even though every call ends in a
     * RuntimeException whose cause is the checked Exception "Failed". Wrapping it lets callers
     * omit a throws clause.
     */
    void throwWrapped() {
        checksum ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Following peekDate on a fresh instance: 0 ^ 0x2a = 0x2a, then 0x2a ^ 0x31 = 0x1b, and the
     * reverse order also gives 0x1b.
     */
    Date recordDate() {
        checksum ^= 0x31;
        return new Date();
    }

    void triggerFailure() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ignores arg, and being static it cannot reach checksum, so no instance changes.
     */
    public static void printHello(String[] arg) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksum ^= 0x15;
        return new Date();
    }

    /**
     * Shares 0x15 with fetchDate and checkClockStability, so calling fetchDate and then this
     * returns checksum to its prior value: 0x15 ^ 0x15 = 0.
     */
    Date timestampDate() {
        checksum ^= 0x15;
        return new Date();
    }

    Date sampleDate() {
        checksum ^= 0xe;
        return new Date();
    }

    /**
     * Each test takes its own clock reading, and the equality test uses a third reading, not the
     * second. Example: baseTime 1000, second read 1000, third read 1001 prints the forward
     * message.
     */
    void checkClockJitter() {
        checksum ^= 0x49;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR into checksum.
     */
    void waitTicks() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        checksum ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date currentDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    void failFast() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockSync() {
        checksum ^= 0x3a;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] arg) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        checksum ^= 0x49;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0xf with abortRun. A caller that calls both and catches both exceptions sees checksum
     * unchanged overall.
     */
    void raiseError() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date stampDate() {
        checksum ^= 0x49;
        return new Date();
    }

    Date makeDate() {
        checksum ^= 0x13;
        return new Date();
    }

    /**
     * An instance field, so it starts at 0. Every byte folded in here is below 0x80, so only the
     * low seven bits change and the value stays within 0 to 127.
     */
    private int checksum;

    Date pollDate() {
        checksum ^= 0x42;
        return new Date();
    }

    void stallLoop() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date buildDate() {
        checksum ^= 0x13;
        return new Date();
    }

    public static void sayHello(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * A backward step between the second and third reads lands in the final branch. For example,
     * with baseTime 500, second read 500 and third read 499, the third read is below baseTime, not
     * equal to it.
     */
    void checkClockResolution() {
        checksum ^= 0xe;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        checksum ^= 0x38;
        return new Date();
    }

    void raiseFault() {
        checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x5c;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x57;
        return new Date();
    }

    public static void announceHello(String[] arg) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder() {
        checksum ^= 0x4f;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void delayLoop() {
        checksum ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showHello(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * makeDate, buildDate and burnCycles use the same 0x13. Three calls across these leave 0x13 in
     * place, while any even number of calls cancels it.
     */
    Date lookupDate() {
        checksum ^= 0x13;
        return new Date();
    }

    void burnCycles() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockStability() {
        checksum ^= 0x15;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        checksum ^= 0x5f;
        long baseTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        checksum ^= 0x34;
        return new Date();
    }

    /**
     * Like the other Date methods it only updates checksum and never reads it, so the returned
     * Date does not depend on earlier calls.
     */
    Date captureDate() {
        checksum ^= 0x3d;
        return new Date();
    }
}
