/*
 * Combines clock reads, Date creation, forced failures, fixed console output and empty loops in
 * one class whose methods never call each other. Every instance method begins by XORing a constant
 * into the private state field, so that field, standard output and the system clock are the only
 * things these methods share. The Date getters and clock checks read the current time on each call
 * and cache nothing, so results depend only on when they are called. No setup or ordering is
 * needed before any method is used.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimeWatcher {
    // Toggled by most methods; never read.
    private int state;

    /**
     * The result goes only to standard output: exactly one of three lines is printed and nothing
     * is returned.
     */
    void checkClockDrift() {
        state ^= 0x40;
        long time1 = System.currentTimeMillis();
        // This branch and the equality test below each call currentTimeMillis again rather than
        // reusing one value. The equality message therefore needs the second and third readings to
        // both fall in the same millisecond as time1. For example, with time1 = 500, a second
        // reading of 500 and a third of 501, the method prints the forward message.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is wrapped so the method can be declared
     * without throws, and the wrapper keeps it as the cause. The other failure methods in this
     * class differ only in their XOR constant.
     */
    void throwFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello regardless of args, which is never read; the other static Hello and greeting
     * methods here give the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x3a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date for the current instant. A caller that changes the returned
     * object affects no later call, because nothing is kept between calls.
     */
    Date getDate() {
        state ^= 0x36;
        return new Date();
    }

    void checkClockStall() {
        state ^= 0x41;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 0x10;
        return new Date();
    }

    Date getClockDate() {
        state ^= 0x4a;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClock() {
        state ^= 0x05;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 0x29;
        return new Date();
    }

    void compareClock() {
        state ^= 0x30;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void measureClockDelta() {
        state ^= 0x16;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getSystemDate() {
        state ^= 0x01;
        return new Date();
    }

    Date getTodayDate() {
        state ^= 0x0e;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x13;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x38;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void reportError() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getNowDate() {
        state ^= 0x60;
        return new Date();
    }

    Date getStampDate() {
        state ^= 0x4b;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 0x05;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten-step loop has an empty body and produces nothing, so the method only changes state.
     * The loop bound is fixed, so the input can never change how many iterations run.
     */
    void idleWait() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickWait() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallWait() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdWait() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, this one runs ten empty iterations after XORing in 0x63.
     * Calling it twice returns state to its earlier value.
     */
    void yieldWait() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
}
