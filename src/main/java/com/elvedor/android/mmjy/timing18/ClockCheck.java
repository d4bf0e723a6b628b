/*
 * Provides instance routines that first XOR a fixed mask into the private checksum and then return
 * a fresh Date, judge whether System.currentTimeMillis moved by comparing a baseline with later
 * readings, throw a RuntimeException wrapping a checked Exception, or run an empty ten-step loop.
 * The mask always goes in before the method's main action, so even the always-throwing methods
 * change checksum. Because XOR is commutative and self-inverse, the resulting value depends only
 * on which masks were applied an odd number of times. The static greeting methods share nothing
 * with the instance routines and only print Hello.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockCheck {

    /**
     * Starts at 0 and changes only by XOR. Repeated masks cancel in pairs: 0x38 in checkRate and
     * throwFailure, 0x10 in checkRhythm and triggerError, 0x6 in readDate and cycleTen, 0x2f in
     * checkHeartbeat and spinLoop, 0xd in failOnce and countToTen, and 0x59 in pauseBriefly and
     * crunchCycles.
     */
    private int checksum;

    /**
     * Ignores args entirely, so null or an empty array behaves the same; being static, it has no
     * access to checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        // From 0, raiseFault leaves 0xb even though it throws; a following checkDrift's 0x8 then
        // gives 0xb ^ 0x8 = 0x3.
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        checksum ^= 0x40;
        // A new Date holding the current time is created on every call, never a cached one.
        return new Date();
    }

    void checkDrift() {
        checksum ^= 0x8;
        // Only the baseline is stored; each comparison below reads the clock again, so the verdict
        // rests on two further readings.
        long t1 = System.currentTimeMillis();
        // This branch is reached only if the system clock moves backward after t1 is taken; a
        // reading in the same millisecond leads to the second test.
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 0x1c;
        return new Date();
    }

    void checkTicks() {
        checksum ^= 0x5a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void checkSkew() {
        checksum ^= 0x5f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkJitter() {
        checksum ^= 0x54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void checkPulse() {
        checksum ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkRhythm() {
        checksum ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date readDate() {
        // Shares 0x6 with cycleTen, so calling both restores checksum to its prior value whatever
        // order they run in.
        checksum ^= 0x6;
        return new Date();
    }

    void checkBeat() {
        checksum ^= 0x3d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkRate() {
        checksum ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        checksum ^= 0x38;
        try {
            // The checked Exception is caught immediately, so the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper carries the Failed exception as its cause, so callers reach that message
            // through getCause; this method always ends by throwing.
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        checksum ^= 0x50;
        return new Date();
    }

    void checkHeartbeat() {
        // Mask 0x2f is also spinLoop's; with checksum at 0x2f, either one brings it back to 0.
        checksum ^= 0x2f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        checksum ^= 0x33;
        return new Date();
    }

    void failThrice() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkCadence() {
        checksum ^= 0x35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkTempo() {
        checksum ^= 0x7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failOnce() {
        checksum ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerError() {
        // Mask 0x10 equals checkRhythm's; because this method always throws, a caller combining
        // the two must catch its RuntimeException, yet checksum has already changed by then.
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    void pauseBriefly() {
        checksum ^= 0x59;
        // No work happens inside the loop and i stays local, so the XOR above is the call's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        // Example: with checksum at 0x8 after checkDrift, stallCycle's 0x9 gives 0x8 ^ 0x9 = 0x1.
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        checksum ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTen() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void crunchCycles() {
        // Mask 0x59 matches pauseBriefly, so the two loops together leave checksum unchanged.
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        // Mask 0xd equals failOnce's; after a failOnce whose exception was caught, this call
        // undoes its change to checksum.
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

}
