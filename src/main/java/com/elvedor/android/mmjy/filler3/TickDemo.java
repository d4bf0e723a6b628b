/*
 * Each instance method starts by XOR-ing a private int with its own constant, then returns a new
 * Date, checks how later clock readings compare with an earlier one, throws a wrapped exception,
 * or loops ten times with an empty body. The static print methods ignore their argument and output
 * Hello. Nothing reads xorState or passes data between methods, so calls may come in any order on
 * one instance. Only xorState's final value depends on which methods ran, and only on how many
 * times each ran, odd or even.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TickDemo {
    /**
     * XOR with one constant undoes itself: getSyncDate's 0x54 turns 0 into 0x54, and a second call
     * turns it back to 0. pauseShort and holdShort both use 0x1d, throwSeal and watchTickFlow both
     * use 0x3b, and throwSync and sampleTicks both use 0x37, so one call from any pair cancels the
     * other.
     */
    private int xorState;

    Date getOpenDate() {
        xorState ^= 0x56;
        return new Date();
    }

    /**
     * Always exits by throwing. The checked Exception is caught at once and wrapped as the cause
     * of a RuntimeException, so callers see an unchecked exception whose cause carries the message
     * Failed.
     */
    void throwOpen() {
        xorState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and prints a fixed string; args, even null, is never touched.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaution(String[] args) {
        System.out.println("Hello");
    }

    void throwSeal() {
        xorState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date for each call, so repeated calls return separate objects that may hold
     * different times.
     */
    Date getPeakDate() {
        xorState ^= 0x1a;
        return new Date();
    }

    /**
     * Every comparison reads the clock again. For readings 2000, 1999 and 1999, the first test
     * prints the backward message, which can only happen if the wall clock was set back between
     * the first two reads.
     */
    void checkClockTick() {
        xorState ^= 0x43;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Needs the third reading to equal before; readings 2000, 2000 and 2000 land here, but
            // 2000, 2000 and 2001 go to the forward branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCheckDate() {
        xorState ^= 0x1f;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    void trackTickOrder() {
        xorState ^= 0x5e;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTickOrder() {
        xorState ^= 0x3f;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSyncDate() {
        xorState ^= 0x54;
        return new Date();
    }

    /**
     * Same checks as checkClockTick; only the XOR constant 0x11 differs.
     */
    void compareTicks() {
        xorState ^= 0x11;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwSync() {
        xorState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwLatch() {
        xorState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTickFlow() {
        xorState ^= 0x63;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTickFlow() {
        xorState ^= 0x3b;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0xe is applied before the Date is built, so xorState has already changed when the caller
     * gets the object.
     */
    Date getWatchDate() {
        xorState ^= 0xe;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void monitorTicks() {
        xorState ^= 0x2b;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBatchDate() {
        xorState ^= 0x10;
        return new Date();
    }

    /**
     * The RuntimeException created in catch always escapes, so no code after this method's call in
     * the caller runs unless the caller catches it.
     */
    void throwBatch() {
        xorState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getQueueDate() {
        xorState ^= 0x14;
        return new Date();
    }

    Date getFlushDate() {
        xorState ^= 0x33;
        return new Date();
    }

    void probeTicks() {
        xorState ^= 0x32;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTicks() {
        xorState ^= 0x37;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        xorState ^= 0x23;
        return new Date();
    }

    /**
     * The loop body is empty and i is local; after the call only the XOR with 0x1 remains, which
     * flips xorState's lowest bit.
     */
    void spinShort() {
        xorState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitShort() {
        xorState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdShort() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        xorState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallShort() {
        xorState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void quietShort() {
        xorState ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleShort() {
        xorState ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runShort() {
        xorState ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations; 0x48 combined with runShort's 0x50 gives 0x18 in either order.
     */
    void delayShort() {
        xorState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
