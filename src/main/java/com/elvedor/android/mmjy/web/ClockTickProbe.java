/*
 * Each instance method changes the private mixSeed field by XOR with a constant and then does one
 * fixed action. It returns a new Date, prints how successive currentTimeMillis readings compare,
 * spins an empty ten-step loop, or throws a RuntimeException around a checked Exception. No call
 * order is required; the field's value is the XOR of the constants applied an odd number of times.
 * The static greeting methods only print and take no part in that state.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTickProbe {

    /**
     * 0x6 is also the constant of rest, so calling this and then rest restores mixSeed, provided
     * the caller catches the RuntimeException thrown here.
     */
    void throwWrappedTrouble() {
        mixSeed ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        // checkClockJitter, peekStamp and checkClockDrift all apply 0x4d. From 0, one call gives
        // 0x4d, a second gives 0 and a third gives 0x4d again, so only the parity of their
        // combined calls matters.
        mixSeed ^= 0x4d;
        long timeBeforeLoop = System.currentTimeMillis();
        // The second and third clock reads happen only as each condition is evaluated. The third
        // read is skipped when the second is already smaller than the base.
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        mixSeed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekStamp() {
        mixSeed ^= 0x4d;
        return new Date();
    }

    public static void printGreetingBravo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        mixSeed ^= 0x32;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        mixSeed ^= 0x4e;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleWait() {
        mixSeed ^= 0x1f;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinDelay() {
        mixSeed ^= 0x5a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * No caching: each call builds a new Date at the current millisecond, so repeated calls may
     * differ and the returned object is the caller's alone.
     */
    Date fetchTimestamp() {
        mixSeed ^= 0x51;
        return new Date();
    }

    public static void printGreetingEcho(String[] args) {
        System.out.println("Hello");
    }

    void yieldCycles() {
        mixSeed ^= 0x59;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void printGreetingFoxtrot(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTimestamp() {
        mixSeed ^= 0xd;
        return new Date();
    }

    Date drawTimestamp() {
        // drawTimestamp and throwWrappedCrash share 0xe, so a drawTimestamp call followed by a
        // caught throwWrappedCrash leaves mixSeed unchanged.
        mixSeed ^= 0xe;
        return new Date();
    }

    Date sampleTimestamp() {
        mixSeed ^= 0x25;
        return new Date();
    }

    void checkClockSpan() {
        // Example with different constants: from 0, checkClockSpan gives 0x14, and checkClockGap
        // then makes 0x14 ^ 0x3c = 0x28.
        mixSeed ^= 0x14;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTicks() {
        mixSeed ^= 0x3a;
        // The loop's only state is its local idx, which runs 0 through 9, so the method's lasting
        // effect is just the XOR above.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void throwWrappedException() {
        mixSeed ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        mixSeed ^= 0x14;
        return new Date();
    }

    void checkClockDrift() {
        mixSeed ^= 0x4d;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixSeed ^= 0x3c;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingCharlie(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        mixSeed ^= 0x4b;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockOrder() {
        mixSeed ^= 0x9;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        mixSeed ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        mixSeed ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Not an entry point despite the String[] parameter: the JVM starts only a method named main,
     * so this runs only when code calls it.
     */
    public static void printGreetingJuliet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingGolf(String[] args) {
        System.out.println("Hello");
    }

    void hold() {
        mixSeed ^= 0x37;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void checkClockMonotonic() {
        mixSeed ^= 0x48;
        long timeBeforeLoop = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeLoop) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeLoop) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingIndia(String[] args) {
        System.out.println("Hello");
    }

    void rest() {
        mixSeed ^= 0x6;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public static void printGreetingHotel(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        mixSeed ^= 0x17;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Private and written only by XOR with constants below 0x80, so from its default of 0 it stays
     * within 0 to 127.
     */
    private int mixSeed;

    void throwWrappedFault() {
        mixSeed ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingDelta(String[] args) {
        System.out.println("Hello");
    }

    Date lastTimestamp() {
        // As in the other Date methods, the XOR with 0x19 comes first, so mixSeed has already
        // changed when the caller receives the Date.
        mixSeed ^= 0x19;
        return new Date();
    }

    void throwWrappedCrash() {
        // The Exception is thrown, caught locally and rethrown wrapped, so the method never
        // returns normally. The cause chain lets callers reach the original Exception with message
        // "Failed".
        mixSeed ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
