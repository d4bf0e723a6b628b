/*
 * Groups small instance probes that each first flip bits of the private state field with a fixed
 * XOR constant. Each probe then does one of four things: reads the wall clock and prints which way
 * it moved, returns a new Date, throws a wrapped exception, or runs an empty counting loop. Static
 * methods only print Hello. No method calls another, so any call order works, and the only data
 * shared between calls is state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Only ever changed by XOR, so applying the same method twice restores the earlier value:
     * checkClockDrift turns 0 into 0xb (11) and a second call turns it back to 0. Methods with
     * equal constants also cancel each other, such as currentDate and captureDate, which both use
     * 0x2c.
     */
    private int state;



    /**
     * Takes one reading, then reads the clock again for each test, so the less-than and equal
     * checks compare against two different later readings. The backward branch can only fire if
     * the wall clock is set back, since System.currentTimeMillis is not monotonic. For example,
     * with now=1000, a second read of 1000 fails the first test, and a third read of 1001 skips
     * the equal branch and prints the forward message.
     */
    void checkClockDrift() {
        state ^= 0xb;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a fresh Date holding the current time in milliseconds, so every caller gets
     * its own object and two calls never share one.
     */
    Date currentDate() {
        state ^= 0x2c;
        return new Date();
    }

    Date currentTimestamp() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * The checked Exception is thrown and caught at once, then rethrown as a RuntimeException with
     * it as cause. This lets the method skip a throws clause, and it always ends by throwing. The
     * state toggle above has already happened, so it stays even though the call fails.
     */
    void failWithCause() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 0x13;
        return new Date();
    }

    Date snapDate() {
        state ^= 0x59;
        return new Date();
    }

    Date pollDate() {
        state ^= 0x29;
        return new Date();
    }

    void compareClockTicks() {
        state ^= 0x14;
        long nowTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowTick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it leaves state alone, and it prints Hello whatever args holds, including null or
     * an empty array.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockMonotonic() {
        state ^= 0x25;
        long ticks = System.currentTimeMillis();
        if (System.currentTimeMillis() < ticks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ticks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }


    void checkClockOrder() {
        state ^= 0x3e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void probeClockSequence() {
        state ^= 0x37;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }


    void failFast() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        state ^= 0x14;
        return new Date();
    }

    void abortOperation() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 0x4b;
        return new Date();
    }
    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * The loop body is empty, so after the XOR the method only counts i from 0 to 9 and returns.
     */
    void spinCycles() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitIterations() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTenLoops() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like every loop method here, its only lasting effect is the XOR of state with 0x1b.
     */
    void idleLoop() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

}
