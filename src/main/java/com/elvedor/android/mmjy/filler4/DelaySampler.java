/*
 * Groups instance routines that each XOR a byte constant into the private state field before doing
 * one fixed action. The actions are comparing successive system clock readings and printing a
 * message, returning a new Date, running an empty ten-step loop, or throwing a RuntimeException
 * that wraps an Exception. Alongside them, static routines print Hello and never touch state. The
 * methods share nothing but state, and because XOR does not depend on order, any call sequence
 * that ends with the same set of odd-count constants leaves the same value.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class DelaySampler {
    /**
     * Holds a value from 0 to 255 for each instance. Separate DelaySampler objects keep separate
     * values, so calls on one never change another.
     */
    private int state;

    /**
     * Never reads its argument, so any array, including null, is accepted. The output is a single
     * Hello line.
     */
    public static void sayAgain(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    /**
     * Checks time and prints the result.
     */
    void checkClock() {
        // From a fresh instance this sets state to 0x17. The clock reads below then choose the
        // message, and each comparison makes its own read against the stored first value.
        state = (state ^ 0x17) & 0xFF;
        long previousTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < previousTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previousTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseError() {
        state = (state ^ 0xC) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Thrown from inside the catch block, this RuntimeException is not caught again and
            // propagates to the caller. It carries the Exception with message Failed as its cause.
            throw new RuntimeException(ex);
        }
    }

    void crashAgain() {
        state = (state ^ 0x62) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x3B, the constant inspectClock also uses, so calling both once returns state to its
     * earlier value. For example, 0x05 becomes 0x3E and then 0x05 again.
     */
    Date createDate() {
        state = (state ^ 0x3B) & 0xFF;
        return new Date();
    }

    public static void announceAgain(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void showHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        state = (state ^ 0x50) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void provokeFailure() {
        state = (state ^ 0x59) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayAgain(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void logAgain(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    /**
     * Checks time and prints the result.
     */
    void probeAgain() {
        state = (state ^ 0x4E) & 0xFF;
        long t1 = System.currentTimeMillis();
        // If the wall clock is set back between the first read and this one, the new value can be
        // smaller, which is what selects the first message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state = (state ^ 0x3B) & 0xFF;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Checks time and prints the result.
     */
    void compareClock() {
        state = (state ^ 0x1D) & 0xFF;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showAgain(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state = (state ^ 0x42) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void writeHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    void causeFailure() {
        // The XOR with 0x1A is kept even though the method then throws. tickAgain applies the same
        // 0x1A, so the two together cancel.
        state = (state ^ 0x1A) & 0xFF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void logHello(String[] ignoredArgs) {
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        state = (state ^ 0x32) & 0xFF;
        return new Date();
    }

    Date newTimestamp() {
        // Shares 0x39 with waitAgain. Starting at 0, newTimestamp gives 0x39 and waitAgain returns
        // it to 0, in either order.
        state = (state ^ 0x39) & 0xFF;
        return new Date();
    }

    Date snapshotDate() {
        state = (state ^ 0x35) & 0xFF;
        return new Date();
    }

    Date currentDate() {
        state = (state ^ 0xE) & 0xFF;
        return new Date();
    }

    /**
     * Checks time and prints the result.
     */
    void sampleClock() {
        state = (state ^ 0x18) & 0xFF;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        // The loop has an empty body and ten iterations, so it changes nothing by itself. Its XOR
        // with 0x11 matches waitCycles, so the pair cancels.
        state = (state ^ 0x11) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        state = (state ^ 7) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state = (state ^ 0x4B) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickAgain() {
        state = (state ^ 0x1A) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // Uses 0x18 as sampleClock does, so a state of 0x18 left by sampleClock on a fresh
        // instance becomes 0 again here.
        state = (state ^ 0x18) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state = (state ^ 0x11) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        state = (state ^ 0x40) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAgain() {
        state = (state ^ 0x23) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countAgain() {
        state = (state ^ 0x60) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseAgain() {
        // Repeats provokeFailure's 0x59, so this loop routine undoes the state change left by an
        // earlier provokeFailure call that threw.
        state = (state ^ 0x59) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleAgain() {
        state = (state ^ 0x61) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitAgain() {
        state = (state ^ 0x39) & 0xFF;
        for (int i = 0; i < 10; i++) {
        }
    }
}
