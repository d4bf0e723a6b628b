/*
 * Bundles instance probes that each toggle the private state field by XOR before doing one small
 * job. That job is one of: returning a new Date, reading System.currentTimeMillis several times
 * and printing whether time went back, stood still or moved on, throwing an Exception wrapped in a
 * RuntimeException, or running an empty ten-step loop. Static methods print Hello and touch
 * nothing else. Calls are independent of each other, and state is the only thing they share.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe {
    /**
     * Each instance method XORs in its own constant, so the value depends only on how many times
     * each constant was applied, not on call order. snapshotDate and wrapCause both use 0x56, so
     * calling both from 0 gives 0x56 and then 0 again.
     */
    private int state;

    /**
     * Returns a new Date set to the current time, so each call hands back a separate object that
     * callers may change without affecting others.
     */
    Date snapshotDate() {
        state ^= 0x56;
        return new Date();
    }

    Date newDateStamp() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets this method throw without
     * declaring it. A caller that catches RuntimeException finds the original, with message
     * Failed, through getCause. The method never returns normally, but the XOR of state with 0x5e
     * is already done when the exception leaves.
     */
    void throwRuntime() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntime() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateAtNow() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Static and does not read args, so any array, empty or null, gives the same single Hello
     * line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void causeRuntime() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The first reading is kept in s, but each comparison reads the clock anew, so the three
     * branches test against two separate later values. Time reads as going back only if the wall
     * clock is adjusted between reads. For example, s=2000 with later reads 2000 and 2000 prints
     * the stood-still message, while 2000 then 2001 prints the forward one.
     */
    void checkTimeDirection() {
        state ^= 0x17;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }


    void observeClock() {
        state ^= 0x27;
        long v = System.currentTimeMillis();
        if (System.currentTimeMillis() < v) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == v) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapCause() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 0x31;
        return new Date();
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        state ^= 0x19;
        return new Date();
    }

    Date currentInstant() {
        state ^= 0x41;
        return new Date();
    }

    /**
     * Branch order decides ties between readings. A backward step seen by the second read wins
     * even if the clock has caught up by the third, and the equal test only runs once the backward
     * test has failed.
     */
    void compareTicks() {
        state ^= 0x18;
        long lastTicks = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTicks) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTicks) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void failOperation() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTimeFlow() {
        state ^= 0x30;
        long checkpoint = System.currentTimeMillis();
        if (System.currentTimeMillis() < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void monitorClock() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failTask() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    void failIllegal() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeOfDay() {
        state ^= 0x27;
        return new Date();
    }

    void throwIllegal() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortTask() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Nothing runs in the loop body, so the method ends after ten empty passes with state XORed by
     * 0x25.
     */
    void loopCount() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countLoops() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant 0x4f as holdLoop and abortTask, so any two of these three calls leave
     * state as it was before them.
     */
    void stallTicks() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
