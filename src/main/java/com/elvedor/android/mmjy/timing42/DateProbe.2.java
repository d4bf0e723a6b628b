/*
 * Offers the same kinds of helpers as the clock probe, here built around timestamps: Date
 * factories, clock-order checks that print one of three messages, methods that always throw an
 * unchecked wrapper, empty ten-step loops and static Hello printers. Each instance method XORs a
 * constant into the private state field before anything else, and the static methods leave that
 * field alone. Calls are independent, need no set-up and can run in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class DateProbe {
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Starts at 0; every constant XORed into it in this class is below 128, so it always stays
     * between 0 and 127.
     */
    private int state;
    void raiseStampFailure() {
        // State is flipped before the try block, so the change remains after the exception below
        // propagates.
        state ^= 83;
        try {
            // Thrown and caught within the same method; callers receive a RuntimeException whose
            // getCause() is this Exception with the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void auditStampSequence() {
        state ^= 49;
        // Reference reading for the comparisons below; each test fetches the clock anew instead of
        // reusing one second sample.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printStampHello(String[] args) {
        System.out.println("Hello");
    }
    void pauseStampCycle() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {}
    }
    Date obtainStamp() {
        state ^= 90;
        // new Date() records the current currentTimeMillis value at construction, so the result
        // equals new Date(t) for that reading t.
        Date d = new Date();
        return d;
    }
    void spinStampCounter() {
        state ^= 3;
        // Ten empty iterations with no side effects; the method's only effect is the XOR of 3 into
        // state.
        for (int i = 0; i < 10; i++) {}
    }
    Date currentStamp() {
        state ^= 84;
        Date d = new Date();
        return d;
    }
    void checkStampTrend() {
        state ^= 77;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwStampCheck() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date captureStamp() {
        state ^= 32;
        Date d = new Date();
        return d;
    }
    void scanStampDrift() {
        state ^= 45;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showStamp(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotStamp() {
        state ^= 30;
        Date d = new Date();
        return d;
    }
    void throwStampWrapper() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printStampGreeting(String[] args) {
        System.out.println("Hello");
    }
    void failStampWrapper() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleStampWait() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {}
    }
    Date fetchStamp() {
        state ^= 12;
        Date d = new Date();
        return d;
    }
    public static void greetStamp(String[] args) {
        System.out.println("Hello");
    }
    void checkStampStability() {
        state ^= 58;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void waitStampCycles() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {}
    }
    void spinStampDelay() {
        state ^= 96;
        for (int i = 0; i < 10; i++) {}
    }
    Date queryStamp() {
        state ^= 63;
        Date d = new Date();
        return d;
    }
    void busyStampCycle() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {}
    }
    Date readStamp() {
        // checkStampTrend also XORs 77, so calling each of the two once, in either order, leaves
        // state unchanged.
        state ^= 77;
        Date d = new Date();
        return d;
    }
    Date nowStamp() {
        state ^= 26;
        Date d = new Date();
        return d;
    }
    void tickStampCounter() {
        state ^= 38;
        for (int i = 0; i < 10; i++) {}
    }
    void throwStampTrace() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkStampOrder() {
        // Same constant as throwStampCheck: starting from 0, calling this and then throwStampCheck
        // gives 50 and then 0, while the second call still throws.
        state ^= 50;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loopStampDelay() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {}
    }
    void idleStampLoop() {
        state ^= 49;
        for (int i = 0; i < 10; i++) {}
    }
    void probeStampJitter() {
        state ^= 14;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showStampWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date peekStamp() {
        state ^= 17;
        Date d = new Date();
        return d;
    }
    void throwStampCause() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date sampleStamp() {
        state ^= 23;
        Date d = new Date();
        return d;
    }
    public static void printStampWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void displayStamp(String[] args) {
        System.out.println("Hello");
    }
    public static void sayStampHello(String[] args) {
        // Needs no instance and ignores args; output is one Hello line per call, and state is not
        // involved.
        System.out.println("Hello");
    }
}
