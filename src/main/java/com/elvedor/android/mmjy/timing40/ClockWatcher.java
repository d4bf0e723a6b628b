/*
 * Keeps a private int mask that every instance method changes by XOR with a fixed constant before
 * doing its one task. The tasks are building a Date, running an empty ten-step loop, comparing
 * clock reads and printing a verdict, or throwing a checked Exception that is at once rewrapped as
 * a RuntimeException. The static greeting methods print a fixed line and share no state with
 * instances. XOR commutes and undoes itself, so after any series of calls mask depends only on
 * which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockWatcher
{

    /**
     * Returns a new Date for the moment of the call. The XOR of 0x58 runs first, so mask changes
     * even though the result does not use it. Two calls restore mask, for example 0 to 0x58 and
     * back to 0.
     */
    Date nowTimestamp() {
        mask ^= 0x58;
        return new Date();
    }

    /**
     * Being static, it cannot reach mask; it prints the same line whatever args holds, null
     * included.
     */
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException carrying it as the cause, so callers need no throws clause. The
     * XOR of 0xd happens before the throw and stays in mask.
     */
    void failWrapped() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        mask ^= 0x5c;
        return new Date();
    }

    /**
     * The loop body is empty and runs exactly ten times with a local counter, so the XOR of 0x19
     * is the only state the call leaves behind.
     */
    void churnLoop() {
        mask ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mask ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failSilently() {
        mask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        mask ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into currentTimeMillis, then again inside each comparison, so the two
     * tests look at different later reads. Example: saved read 1000, second read 1000 fails the
     * less-than test, third read 1001 fails the equality test, and the forward message prints.
     */
    void checkClockJitter() {
        mask ^= 0x2d;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        // Only a backward step of the wall clock between reads reaches this branch, since
        // System.currentTimeMillis follows the system time, which can be set back.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    void busyLoop() {
        mask ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        mask ^= 0x2;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x2d, the same constant as checkClockJitter, so one call to each leaves mask as it was
     * before both.
     */
    void checkClockDrift() {
        mask ^= 0x2d;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        mask ^= 0x28;
        return new Date();
    }

    void failNested() {
        mask ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        mask ^= 0x1a;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop() {
        mask ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrapped() {
        mask ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        mask ^= 0x5d;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void yieldLoop() {
        mask ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockMove() {
        mask ^= 0x3;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x12, the value tickLoop also uses; starting from 0, today gives 0x12 and a following
     * tickLoop gives 0 again.
     */
    Date today() {
        mask ^= 0x12;
        return new Date();
    }

    void sleepLoop() {
        mask ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        mask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date nowDate() {
        mask ^= 0x8;
        return new Date();
    }

    public static void sayAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        mask ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockTick() {
        mask ^= 0x31;
        long currentTimeMillis;
        currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelay() {
        mask ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        mask ^= 0x22;
        return new Date();
    }

    void idleLoop() {
        mask ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws like failWrapped. Its 0x13 matches spinWait, so a spinWait call followed by a
     * failRetry call that throws still leaves mask where it started.
     */
    void failRetry() {
        mask ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    void failChain() {
        mask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void cycleLoop() {
        mask ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void failIntegrity() {
        mask ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        mask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 as an int field default; every instance method XORs a constant into it and
     * nothing here assigns it another way.
     */
    private int mask;

}
