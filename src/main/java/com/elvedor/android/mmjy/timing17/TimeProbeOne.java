/*
 * Groups small probes over one instance int. Every instance method first toggles checksumA by XOR
 * with its own constant, then does one of four things: it returns a fresh Date, runs an empty
 * ten-step loop, compares wall-clock readings and prints the outcome, or throws a RuntimeException
 * wrapping a checked Exception. Because XOR is its own inverse, the field's value depends only on
 * which constants were applied an odd number of times, not on the order of the calls. The public
 * static print methods touch no state and print the same line whatever array they are given.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeProbeOne {

    /**
     * Starts at 0 and is changed only by XOR. Each compound read-modify-write is not atomic, so
     * calls on one instance from several threads need outside synchronization to keep every
     * toggle.
     */
    private int checksumA;

    /**
     * The XOR runs before the throw, so the field still changes even though this method never
     * returns normally. It uses the same 0x3e as createDate, so calling both from 0 leaves 0
     * again.
     */
    void abortWrapped() {
        checksumA ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed; the original stays reachable through getCause() with the message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        checksumA ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array, including null, gives the same output.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        checksumA ^= 0x4f;
        // Up to three clock reads happen here: this one, the one in the less-than test and, if
        // that test fails, a third in the equality test, so each branch compares a different later
        // reading against this first one.
        final long epochMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows system time and can move backwards when that time is adjusted.
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            // Example: the first read is 1000 and the second is 1000, which fails the less-than
            // test; a third read of 1001 skips the equality branch and lands here, even though the
            // first two reads matched.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        checksumA ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explodeWrapped() {
        checksumA ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void tripWrapped() {
        checksumA ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        checksumA ^= 0x43;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has an empty body and runs ten iterations, so the only lasting effect is the XOR.
     * 0x1 is shared with yieldLoop, so calling the pair cancels out.
     */
    void burnCycles() {
        checksumA ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The Date holds the time at construction to the millisecond, and each call returns a new
     * object, so a caller may change it without affecting later results.
     */
    Date newTimestamp() {
        checksumA ^= 0x2a;
        return new Date();
    }

    void waitTicks() {
        checksumA ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x45 like checkClockTick, so after both the field is back to its earlier value; for
     * example 0x10 ^ 0x45 = 0x55, then 0x55 ^ 0x45 = 0x10.
     */
    void checkClockSkew() {
        checksumA ^= 0x45;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksumA ^= 0xb;
        return new Date();
    }

    void crashWrapped() {
        // 0x4e is also used by snapshotTime, so crashWrapped followed by snapshotTime leaves the
        // field unchanged even though this call threw.
        checksumA ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        checksumA ^= 0x35;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        checksumA ^= 0x60;
        return new Date();
    }

    void pauseBriefly() {
        checksumA ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDate() {
        checksumA ^= 0x3e;
        return new Date();
    }

    void idleLoop() {
        checksumA ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkTimeFlow() {
        checksumA ^= 0x4d;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotTime() {
        checksumA ^= 0x4e;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        checksumA ^= 0x54;
        return new Date();
    }

    void throwWrappedError() {
        checksumA ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksumA ^= 0x59;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksumA ^= 0xe;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        checksumA ^= 0x1f;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void yieldLoop() {
        checksumA ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockRoll() {
        checksumA ^= 0x39;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleCycle() {
        checksumA ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampDate() {
        checksumA ^= 0x8;
        return new Date();
    }

    void checkClockRate() {
        checksumA ^= 0x38;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallLoop() {
        checksumA ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printSignature(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksumA ^= 0x45;
        final long epochMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < epochMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epochMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Last of the toggling methods. 0x2b appears in no other method of this class, so its effect
     * on the field stays until delayLoop is called again.
     */
    void delayLoop() {
        checksumA ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
