/*
 * Every instance method XORs its own constant into the private int mixState and then does one
 * fixed thing. The raise methods always throw a RuntimeException that wraps a checked Exception.
 * The clock checks compare System.currentTimeMillis readings and print one of three messages, the
 * Date methods return the current time, and the spin methods run an empty ten-step loop. The
 * static print methods only write Hello. No call order is required, and mixState is the only state
 * the methods share.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0 and changes only through ^=, so after any run of calls it equals the XOR of the
     * constants of the methods called an odd number of times. The ^= is an unsynchronized
     * read-modify-write, so calls on different threads can lose updates.
     */
    private int mixState;
    void raiseError() {
        // The XOR happens before the throw, so it persists even though the method never returns
        // normally: from 0, one call leaves 0x52 and a second call restores 0.
        mixState ^= 0x52;

        try {
            // The catch just below takes this at once, so the method can fail with an unchecked
            // RuntimeException and needs no throws clause; the Exception with message Failed
            // becomes that exception's cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseFault() {
        // 0x5b is also spinRest's constant, so one call to each leaves mixState unchanged.
        mixState ^= 0x5b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseFlaw() {
        mixState ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseBreakdown() {
        mixState ^= 0x35;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseMishap() {
        mixState ^= 0x7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x1e;
        // Each later test calls currentTimeMillis again instead of reusing one sample, so last is
        // compared against two separate readings.
        long last = System.currentTimeMillis();

        // This holds only if system time was set backwards between the two reads, because
        // currentTimeMillis follows the wall clock, not a monotonic source.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            // Reached only when the third read equals last. With last = 1000, a second read of
            // 1000 skips the first branch, and a third read of 1001 then skips this one and prints
            // the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate() {
        mixState ^= 0x45;
        // Every call builds a new Date at millisecond precision, so no two callers receive the
        // same object.
        return new Date();
    }

    void raiseGlitch() {
        mixState ^= 0x22;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseHiccup() {
        mixState ^= 0x56;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x4b;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        // Uses 0x1e like checkClockDrift, so calling both cancels their effect on mixState.
        mixState ^= 0x1e;
        return new Date();
    }

    void verifyClockOrder() {
        mixState ^= 0x54;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x51;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date timestampNow() {
        mixState ^= 0x31;
        return new Date();
    }
    /**
     * items is never read, so null or an empty array still prints Hello; no instance is involved.
     */
    public static void printGreeting(String[] items) {

        System.out.println("Hello");
    }
    Date stampDate() {
        mixState ^= 0x33;
        return new Date();
    }
    Date readDate() {
        // readDate and captureDate share 0x3, so one call to each restores mixState.
        mixState ^= 0x3;
        return new Date();
    }
    public static void printBanner(String[] items) {

        System.out.println("Hello");
    }
    public static void printSalute(String[] items) {

        System.out.println("Hello");
    }

    void checkClockTick() {
        mixState ^= 0x55;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] items) {

        System.out.println("Hello");
    }

    void raiseOutage() {
        mixState ^= 0x9;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseFailure() {
        mixState ^= 0x2a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mixState ^= 0x3;
        return new Date();
    }

    void checkClockPulse() {
        mixState ^= 0x28;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printIntro(String[] items) {

        System.out.println("Hello");
    }
    public static void printWelcome2(String[] items) {

        System.out.println("Hello");
    }

    void checkClockHealth() {
        mixState ^= 0x48;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printPhrase(String[] items) {

        System.out.println("Hello");
    }

    void checkClockStatus() {
        mixState ^= 0x33;
        long last = System.currentTimeMillis();

        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printFarewell(String[] items) {

        System.out.println("Hello");
    }
    Date stampNow() {
        mixState ^= 0x17;
        return new Date();
    }
    void spinIdle() {
        mixState ^= 0x5c;

        // The loop body is empty and its bound is fixed at 10, so the XOR above is this method's
        // only lasting effect.
        for (int j = 0; j < 10; j++) {
        }
    }

    void spinWait() {
        mixState ^= 0x64;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinPause() {
        mixState ^= 0x5e;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinHold() {
        mixState ^= 0x18;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinRest() {
        mixState ^= 0x5b;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinDelay() {
        mixState ^= 0x60;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinStall() {
        mixState ^= 0xc;

        for (int j = 0; j < 10; j++) {
        }
    }

    void spinBlock() {
        // All the spin constants in this class differ, so two different spin calls never cancel:
        // spinDelay then spinBlock leaves 0x60 ^ 0x4a = 0x2a.
        mixState ^= 0x4a;

        for (int j = 0; j < 10; j++) {
        }
    }
}
