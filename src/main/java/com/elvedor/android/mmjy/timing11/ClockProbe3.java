/*
 * Keeps one private int that each instance method flips with its own XOR constant, then does one
 * small fixed action: returning a fresh Date of the current time, sampling
 * System.currentTimeMillis and printing which way the clock moved, throwing an unchecked wrapper
 * around a checked exception, or running an empty ten-step loop. The methods share no other state
 * and need no call order. Because XOR commutes and undoes itself, the checksum depends only on
 * whether each constant has been applied an odd or even number of times. The static methods touch
 * no instance state and only print a greeting.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the int field default. On a new instance, calling takeStamp (0x5a) then
     * readStampTwo (0x28) leaves 0x72, and calling takeStamp again brings it back to 0x28. The
     * update is a plain read-modify-write with no lock, so an instance shared by threads needs
     * outside synchronization.
     */
    private int checksum;

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed". The XOR
     * runs first, so the checksum change remains even though the call fails.
     */
    void raiseFault() {
        checksum ^= 0x1d;
        // Wrapping the checked Exception lets the method throw it without a throws clause. Callers
        // catch RuntimeException and read getCause() to get the original.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Ignores ss entirely, so any array or null is accepted. The method is static and never
     * touches checksum.
     */
    public static void sayHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a new Date holding the current wall-clock time in milliseconds, so callers
     * can change the returned object without affecting other stamps.
     */
    Date takeStamp() {
        checksum ^= 0x5a;
        return new Date();
    }

    Date readStampTwo() {
        checksum ^= 0x28;
        return new Date();
    }

    /**
     * Reads the clock twice back to back; if the second reading is smaller, the wall clock was set
     * back between them. Otherwise a third reading is compared with the first. With start 1000,
     * end 1000 and a third read of 1000, it prints the standing-still message, while a third read
     * of 1001 prints the moving-forward one.
     */
    void checkClockDrift() {
        checksum ^= 0x4e;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        checksum ^= 0x4;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        checksum ^= 0x2a;
        return new Date();
    }

    Date fetchStamp() {
        checksum ^= 0x3c;
        return new Date();
    }

    /**
     * Same three-reading test as checkClockDrift; only the XOR constant 0x61 differs.
     */
    void checkClockStall() {
        checksum ^= 0x61;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        checksum ^= 0x10;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        checksum ^= 0x41;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockRace() {
        checksum ^= 0xa;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStampTwo() {
        checksum ^= 0x31;
        return new Date();
    }

    public static void announceHello(String[] ss) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        checksum ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    Date grabStamp() {
        checksum ^= 0x3a;
        return new Date();
    }

    /**
     * Uses 0x2e, the same constant as checkClockHold, so one call of each leaves the checksum
     * where it was before both.
     */
    void raiseTrouble() {
        checksum ^= 0x2e;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseCrash() {
        checksum ^= 0x59;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date snapStamp() {
        checksum ^= 0x1a;
        return new Date();
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    Date buildStamp() {
        checksum ^= 0x43;
        return new Date();
    }

    void checkClockTick() {
        checksum ^= 0x13;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        checksum ^= 0x19;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAbort() {
        checksum ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date captureStamp() {
        checksum ^= 0x7;
        return new Date();
    }

    void checkClockSync() {
        checksum ^= 0xe;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHalt() {
        checksum ^= 0x33;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date pullStamp() {
        checksum ^= 0x47;
        return new Date();
    }

    Date sampleStamp() {
        checksum ^= 0x56;
        return new Date();
    }

    void checkClockHold() {
        checksum ^= 0x2e;
        long start = System.currentTimeMillis();
                long end = System.currentTimeMillis();
        if (end < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop ten times. Besides the XOR it has no effect, returns nothing and cannot
     * fail.
     */
    void idleSpin() {
        checksum ^= 0x51;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleWait() {
        checksum ^= 0x8;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idlePause() {
        checksum ^= 0x3;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleHold() {
        checksum ^= 0x1e;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleRest() {
        checksum ^= 0x34;
        for (int idx = 0; idx < 10; ++idx) {}
    }

    void idleStall() {
        checksum ^= 0x42;
        for (int idx = 0; idx < 10; ++idx) {}
    }

}
