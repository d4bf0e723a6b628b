/*
 * Supplies the current wall-clock time as Date objects, reads System.currentTimeMillis to report
 * whether the clock went backwards, stood still or moved forward, throws wrapped unchecked
 * exceptions on demand, prints a fixed greeting, and runs short empty loops. Each instance method
 * first XORs its own constant into the shared state field, so that field's value depends on which
 * methods ran and how many times each ran, but not on their order. The static greeting methods
 * touch no instance state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeFaultGenerator {
    /**
     * Starts at 0 and is changed only by XOR, so calling the same method twice restores its
     * previous value.
     */
    private int state;
    void raiseError() {
        // The XOR runs before the throw, so the change to state stays even though the method
        // always ends with an exception.
        state ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller gets an unchecked RuntimeException whose cause is the checked Exception
            // with message "Failed", so no throws clause is needed.
            throw new RuntimeException(e);
        }
    }
    void raiseFailure() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args and always prints the same line; the String[] parameter only mirrors a main
     * signature.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void compareClockTime() {
        state ^= 0x01;
        // s is the first of up to three separate clock readings; each later comparison reads the
        // clock again instead of reusing a single second value.
        long s = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back between the two readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        state ^= 0x43;
        // A new Date holds the current time to the millisecond, so each call returns a separate
        // object.
        return new Date();
    }
    void raiseWrapped() {
        state ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    void raiseIssue() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseProblem() {
        // raiseGlitch uses the same constant 0x19, so one call of each leaves state unchanged, as
        // in 0 ^ 0x19 ^ 0x19 = 0.
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowDate() {
        state ^= 0x29;
        return new Date();
    }
    Date dateFetch() {
        state ^= 0x62;
        return new Date();
    }
    void raiseGlitch() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timestampNow() {
        state ^= 0x23;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date dateSnapshot() {
        state ^= 0x3C;
        return new Date();
    }
    Date dateValue() {
        state ^= 0x48;
        return new Date();
    }
    Date dateReading() {
        state ^= 0x14;
        return new Date();
    }
    Date dateCapture() {
        state ^= 0x32;
        return new Date();
    }
    void raiseException() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateStamp() {
        state ^= 0x3C;
        return new Date();
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date dateMoment() {
        state ^= 0x38;
        return new Date();
    }
    void checkClockDrift() {
        state ^= 0x55;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseCrash() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentInstant() {
        state ^= 0x2A;
        return new Date();
    }
    void checkTimeOrder() {
        state ^= 0x03;
        long s = System.currentTimeMillis();
        if (System.currentTimeMillis() < s) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseAbort() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop() {
        state ^= 0x62;
        // The loop body is empty; only the counter changes, and nothing outside the method sees
        // the ten iterations.
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleSpin() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idlePause() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleHold() {
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleRest() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTock() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleCount() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleStall() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleBurn() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleDelay() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleWait() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleRun() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Like the other idle methods, it has no effect outside this object except the XOR into state.
     */
    void idleStep() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
