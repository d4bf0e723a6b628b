/*
 * Holds small probes that read the wall clock, create Date objects, throw a wrapped exception or
 * run an empty ten-pass loop, plus static methods that print Hello. Each instance method first
 * XORs its own constant into the private checksum field, which is the only state the methods
 * share. XOR is order-free and undoes itself, so the field depends only on which constants were
 * applied an odd number of times, and methods that share a constant cancel each other. No method
 * calls another, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only through XOR; for example getNow (87) then getStamp (36) gives
     * 87 ^ 36 = 115, and a second getNow brings it to 36.
     */
    private int checksum;

    /**
     * Stores one clock reading in start and takes a fresh reading for each test, so each branch
     * compares start with a later read: a backward clock step picks the first message, and reads
     * within the same millisecond pick the second.
     */
    void checkClockForward() {
        // The constant 59 is also used by getMoment and waitLoop, so calling checkClockForward and
        // then getMoment leaves checksum where it began.
        this.checksum ^= 59;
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
     * Static, so it cannot touch checksum; args is ignored and printing Hello is the only effect.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStill() {
        // Shares 65 with checkClockWarp, so running both once restores the prior checksum.
        this.checksum ^= 65;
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
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach Failed through getCause.
     */
    void throwChained() {
        // The XOR happens before the throw, so checksum changes even though the call fails;
        // throwNested uses the same 1 and undoes it.
        this.checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time at millisecond precision, as a separate instance
     * on every call.
     */
    Date getNow() {
        this.checksum ^= 87;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        this.checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A caller that catches this sees the message java.lang.Exception: Failed, because
            // RuntimeException(Throwable) takes its message from the cause's toString.
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwNested() {
        this.checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        this.checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrap() {
        // 23 is also applied by idleWait, so one call of each cancels out.
        this.checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date getStamp() {
        this.checksum ^= 36;
        return new Date();
    }

    Date getTimestamp() {
        this.checksum ^= 50;
        return new Date();
    }

    Date getMoment() {
        this.checksum ^= 59;
        return new Date();
    }

    void throwError() {
        this.checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date getInstant() {
        this.checksum ^= 39;
        return new Date();
    }

    void checkClockDrift() {
        this.checksum ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The middle message needs the third reading to equal start; if the clock ticks
            // between the second and third reads, the last message prints even though the second
            // read matched.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getClockDate() {
        this.checksum ^= 79;
        return new Date();
    }

    Date getWallDate() {
        // 88 is shared with spinDelay, so those two cancel in checksum.
        this.checksum ^= 88;
        return new Date();
    }

    void checkClockJump() {
        this.checksum ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        this.checksum ^= 2;
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        this.checksum ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentMoment() {
        this.checksum ^= 32;
        return new Date();
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        this.checksum ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailed() {
        this.checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRead() {
        this.checksum ^= 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        this.checksum ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordedDate() {
        this.checksum ^= 67;
        return new Date();
    }

    void spinDelay() {
        // The loop body is empty and i is local, so the XOR is the method's only lasting effect.
        this.checksum ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.checksum ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.checksum ^= 58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.checksum ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        // 59 is used by three methods here: if checkClockForward, getMoment and waitLoop each run
        // once, the net change is 59, because two of the three cancel.
        this.checksum ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
