/*
 * Keeps a single int, xorState, that each instance method XORs with its own constant before doing
 * one fixed thing: returning a new Date, printing how successive currentTimeMillis readings
 * compare, throwing a RuntimeException that wraps a checked Exception, or running an empty
 * ten-step loop. The many static methods print Hello and ignore their argument. The methods share
 * nothing but xorState, and nothing in the class reads it, so no call order is required.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateSampler {
    /**
     * Zero until the first call. Because XOR is its own inverse, the value equals the XOR of the
     * constants of the methods called an odd number of times, e.g. sampleDate then takeStamp gives
     * 0x5f ^ 0x10 = 0x4f.
     */
    private int xorState;

    Date sampleDate() {
        // The field flips before the Date is built. The returned Date holds the time at
        // construction and is a new object on every call.
        xorState ^= 0x5f;
        return new Date();
    }

    /**
     * Prints Hello on a line of standard output; args may be null or empty because it is never
     * read.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        xorState ^= 0x6;
        // The later conditions each call currentTimeMillis afresh rather than storing one second
        // reading, so the less-than and equal tests may see different values.
        long t0 = System.currentTimeMillis();
        // A reading below t0 is possible only if the wall clock is set back between the two calls;
        // otherwise the else-if takes yet another reading.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the second reading is not below t0 and the third reading differs
            // from t0.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        // 0x58 is also waitLoop's constant, so running this method and waitLoop once each cancels
        // their flips on xorState.
        xorState ^= 0x58;
        // The throw always lands in the catch below, which rethrows it unchecked, so this method
        // never completes normally and callers see a RuntimeException caused by an Exception with
        // message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTickSeq() {
        xorState ^= 0x46;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        xorState ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeStamp() {
        xorState ^= 0x10;
        return new Date();
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other clock checks it prints exactly one of three messages per call and returns
     * nothing, so callers learn the outcome only from standard output.
     */
    void inspectClock() {
        xorState ^= 0x33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        xorState ^= 0x4;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        xorState ^= 0x2e;
        return new Date();
    }

    public static void presentHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        xorState ^= 0x26;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortCall() {
        // Flips xorState and then fails the same way as throwFault; the flip is not undone when
        // the exception leaves.
        xorState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        // 0x50 differs from every other constant in this class, so this flip is cancelled only by
        // a second readDate call.
        xorState ^= 0x50;
        return new Date();
    }

    void failCall() {
        xorState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickDrift() {
        xorState ^= 0x39;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClock() {
        xorState ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        xorState ^= 0x40;
        return new Date();
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void replyHi(String[] args) {
        System.out.println("Hello");
    }

    void probeClockStep() {
        xorState ^= 0x61;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        xorState ^= 0x4b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        // The loop counts i from 0 to 9 with an empty body and no result, so the XOR is the only
        // change.
        xorState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        xorState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        xorState ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        xorState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        xorState ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        xorState ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        // 0x3 flips only the two lowest bits, e.g. 0x34 becomes 0x37.
        xorState ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepCycle() {
        xorState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        // Like every loop method here it cannot throw, and it shares nothing with other methods
        // but xorState.
        xorState ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }
}
