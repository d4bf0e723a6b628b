/*
 * Gathers the same four kinds of helpers as the activity but has no Android dependency: new-Date
 * factories, clock-comparison printers, always-throwing wrappers and empty ten-pass loops, plus
 * static Hello printers. Each instance method XORs its own mask into helperState before its main
 * work. Because XOR is commutative, the field's final value depends only on which methods ran an
 * odd number of times, not on the order they ran in. The methods do not call one another, and
 * nothing else is shared.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeHelper {
    // Flipped by the helper methods below; never read.
    private int helperState;

    Date createStamp() {
        // Order-independence in numbers: createStamp (0xb) followed by createBaseline (0x6) leaves
        // 0xd, and the reverse order leaves 0xd too.
        helperState ^= 0xb;
        return new Date();
    }

    Date createBaseline() {
        helperState ^= 0x6;
        return new Date();
    }

    void rethrowFailure() {
        helperState ^= 0x1a;
        try {
            // The wrap always fires, so every call ends in a RuntimeException whose cause carries
            // "Failed". Only the toggle of 0x1a survives the call.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDelta() {
        helperState ^= 0x4e;
        long start = System.currentTimeMillis();
        // A backwards wall-clock adjustment between the first and second read is the only way into
        // this branch. Equality needs the second read to fall in the same millisecond as start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and leaves helperState alone. The args parameter is never
     * read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date createDeadline() {
        helperState ^= 0x5d;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    void stallCycle() {
        helperState ^= 0x5f;
        // The loop has an empty body, so it computes nothing beyond counting k to 10.
        for (int k = 0; k < 10; k++);
    }

    void propagateFailure() {
        helperState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Mask 0xd is the same one yieldSlice uses, so calling one of these two methods after the
        // other returns helperState to where it started.
        helperState ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWait() {
        helperState ^= 0x2e;
        for (int k = 0; k < 10; k++);
    }

    void abortWithFailure() {
        helperState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        helperState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        // The field update happens before the throw, so even though every call fails, each call
        // still toggles 0x25.
        helperState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        helperState ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a separate Date instance, and two calls within the same millisecond hold
     * equal times.
     */
    Date createSnapshot() {
        helperState ^= 0x3;
        return new Date();
    }

    Date createAnchor() {
        helperState ^= 0x26;
        return new Date();
    }

    void idleSpin() {
        helperState ^= 0x2c;
        for (int k = 0; k < 10; k++);
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date createMarker() {
        helperState ^= 0x14;
        return new Date();
    }

    Date createExpiry() {
        helperState ^= 0x4b;
        return new Date();
    }

    void spinDelay() {
        helperState ^= 0x43;
        for (int k = 0; k < 10; k++);
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void waitBriefly() {
        helperState ^= 0x50;
        for (int k = 0; k < 10; k++);
    }

    void checkClockOffset() {
        helperState ^= 0x8;
        long start = System.currentTimeMillis();
        // Each branch condition takes its own clock reading, so the equality test on the next
        // branch compares a third sample with start, not the one just checked.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void yieldSlice() {
        helperState ^= 0xd;
        for (int k = 0; k < 10; k++);
    }

    void checkClockStability() {
        helperState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdPause() {
        helperState ^= 0x40;
        for (int k = 0; k < 10; k++);
    }

    void pauseShort() {
        helperState ^= 0x5d;
        for (int k = 0; k < 10; k++);
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        helperState ^= 0x28;
        // Ten iterations fixed by the literal bound; no input changes the count.
        for (int k = 0; k < 10; k++);
    }

    void checkClockSpread() {
        helperState ^= 0x3e;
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
        helperState ^= 0x5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        helperState ^= 0x39;
        for (int k = 0; k < 10; k++);
    }

    void wrapFailure() {
        helperState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        // Ends like the other throwing helpers, with the original Exception kept as the cause.
        helperState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
