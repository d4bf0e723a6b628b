/*
 * Bundles small instance helpers that all share one private int, xorState, which every instance
 * method flips with its own constant before doing anything else; the static greeting methods
 * cannot reach it. The clock checks save one wall-clock reading and compare fresh readings against
 * it to print one of three messages. The date methods return a new Date for the current moment,
 * the fail methods always end in an unchecked exception, and the loop methods count to ten. No
 * method needs another to run first, and the only lasting effect of a call is the flipped bits in
 * xorState.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 in every new instance, and XOR with the same constant twice restores it: two
     * checkClockDrift calls take it 0 -> 0x41 -> 0. Because ^= reads and then writes the field,
     * calls from several threads need outside locking or toggles can be lost.
     */
    private int xorState;

    /**
     * Each comparison below calls System.currentTimeMillis again, so the branches test up to two
     * later readings, not one. Example: start 1000, first re-read 1000 (not less), second re-read
     * 1001 (not equal), so the else message prints.
     */
    void checkClockDrift() {
        xorState ^= 0x41;
        long start = System.currentTimeMillis();
        // Reachable only if the system clock is set backward between the two readings, since
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failChained() {
        // The toggle happens before the throw, so it persists even though the method never returns
        // normally.
        xorState ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method throw without a throws clause; the
            // original, carrying the message "Failed", stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call builds a separate mutable Date at millisecond precision, so a caller that changes
     * one does not affect the next result.
     */
    Date readDate() {
        xorState ^= 0x22;
        return new Date();
    }

    Date snapshotDate() {
        xorState ^= 0x44;
        return new Date();
    }

    void checkClockSkew() {
        xorState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        xorState ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        xorState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        xorState ^= 0x14;
        return new Date();
    }

    void failNested() {
        // Uses 0x51, the same constant as checkClockTick, so one call of each leaves xorState as
        // it was before both.
        xorState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        xorState ^= 0x10;
        return new Date();
    }

    void checkClockTrend() {
        xorState ^= 0x56;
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
     * Static, so it never touches xorState; args is not read and may be null or empty.
     */
    public static void greetUser(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockTick() {
        xorState ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date fetchDate() {
        xorState ^= 0x4b;
        return new Date();
    }

    void checkClockGap() {
        // Shares 0x41 with checkClockDrift, so calling both cancels their effect on xorState.
        xorState ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        xorState ^= 0x53;
        return new Date();
    }

    void raiseError() {
        xorState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void greetWorld(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void announceHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void shoutHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void showHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void checkClockLag() {
        xorState ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnPurpose() {
        // Same constant as checkClockTrend (0x56); the pair cancels in either order because XOR is
        // commutative.
        xorState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date peekDate() {
        xorState ^= 0x37;
        return new Date();
    }

    Date lastDate() {
        xorState ^= 0x33;
        return new Date();
    }

    void checkClockRate() {
        xorState ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeDate() {
        xorState ^= 0x3e;
        return new Date();
    }

    void throwWrapped() {
        xorState ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty: i runs 0 through 9 and the method has no effect beyond the toggle
     * above.
     */
    void idleLoop() {
        xorState ^= 0x22;
        for (int i = 0; i < 10; i++)
            ;
    }

    void spinWait() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pauseLoop() {
        // 0x64 matches failFast, so failFast followed by pauseLoop restores xorState, even though
        // failFast exits by exception.
        xorState ^= 0x64;
        for (int i = 0; i < 10; i++)
            ;
    }

    void stallLoop() {
        xorState ^= 0x24;
        for (int i = 0; i < 10; i++)
            ;
    }

    void churnLoop() {
        xorState ^= 0x32;
        for (int i = 0; i < 10; i++)
            ;
    }

    void tickLoop() {
        // Uses 0xd like raiseError.
        xorState ^= 0xd;
        for (int i = 0; i < 10; i++)
            ;
    }

    void burnLoop() {
        xorState ^= 0x35;
        for (int i = 0; i < 10; i++)
            ;
    }

    void countLoop() {
        xorState ^= 0x40;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Makes no Thread.sleep or timing call, so it returns as soon as the ten iterations finish.
     */
    void sleepLoop() {
        xorState ^= 0x5f;
        for (int i = 0; i < 10; i++)
            ;
    }

}
