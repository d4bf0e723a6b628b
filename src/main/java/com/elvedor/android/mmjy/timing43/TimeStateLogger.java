/*
 * Holds one private int that each instance method toggles by XOR before either returning a new
 * Date, throwing a wrapped exception, printing how the wall clock moved across three reads, or
 * spinning through an empty loop. The static methods only print "Hello" and never touch the field.
 * Nothing here must be called first, and no method reads the field, so its value only records
 * which toggles ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeStateLogger {

    /**
     * Begins at 0. Every constant applied to it is below 0x80, so it always stays within 0..127.
     * The ^= read-modify-write is not atomic, so concurrent calls on one instance need outside
     * locking if every toggle is to be kept.
     */
    private int mask;

    void checkClockJump() {
        mask ^= 0x37;
        long start = System.currentTimeMillis();
        // The second and third readings are separate calls, so the printed line does not rest on a
        // single sample. It can say "Ok" after the second read matched start, if the clock ticks
        // in between. "Time travelling" shows only when the wall clock is moved backwards.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readStamp() {
        mask ^= 0x30;
        // Returns a distinct mutable Date for the current millisecond. Callers that keep it should
        // copy it before changing it if others hold the same reference.
        return new Date();
    }

    void checkClockSkew() {
        mask ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseTrap() {
        mask ^= 0x54;
        try {
            // The mask is already changed when this throws, so the toggle survives the failure.
            // The RuntimeException carries the checked Exception as its cause, with message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        mask ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwTrap() {
        // Uses the same constant as raiseTrap, so calling both in either order returns the mask to
        // its earlier value: 0 ^ 0x54 = 0x54, then 0x54 ^ 0x54 = 0.
        mask ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readNow() {
        mask ^= 0xd;
        return new Date();
    }

    /**
     * Static, so it can be called without an instance and leaves the mask alone. args is never
     * read, so null is accepted.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void signalTrap() {
        // Its constant 0x20 matches hitTrap and spinLoop, so any two of those three calls cancel
        // each other's effect on the mask.
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        mask ^= 0x12;
        return new Date();
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFreeze() {
        mask ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date loadDate() {
        mask ^= 0x3b;
        return new Date();
    }

    Date captureDate() {
        // Shares 0x10 with checkClockSkew: a skew check followed by this call leaves the mask as
        // it was, e.g. 0x05 ^ 0x10 = 0x15, then 0x15 ^ 0x10 = 0x05.
        mask ^= 0x10;
        return new Date();
    }

    void checkClockRun() {
        mask ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        mask ^= 0x39;
        return new Date();
    }

    Date sampleStamp() {
        mask ^= 0x7;
        return new Date();
    }

    Date peekStamp() {
        mask ^= 0x3f;
        return new Date();
    }

    Date getStamp() {
        mask ^= 0x26;
        return new Date();
    }

    void checkClockGap() {
        mask ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    void reportTrap() {
        mask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        mask ^= 0x8;
        return new Date();
    }

    void flagTrap() {
        mask ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mask ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void breakTrap() {
        mask ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date buildDate() {
        mask ^= 0x34;
        return new Date();
    }

    void hitTrap() {
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarp() {
        mask ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void idleLoop() {
        mask ^= 0x3f;
        // The loop does nothing but count to ten. Its only effect is the toggle above, which
        // matches peekStamp's 0x3f.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        mask ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mask ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napWait() {
        mask ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayWait() {
        mask ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // busyLoop and pauseWait both use 0x18, so one call of each leaves the mask unchanged.
        mask ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseWait() {
        mask ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
