/*
 * Keeps one per-instance int that each instance method flips with its own fixed XOR mask, then
 * does one small fixed action. That action is returning the current time as a Date, comparing
 * clock reads and printing the outcome, running an empty ten-step loop, or throwing an unchecked
 * exception. No method calls another, so the shared field is the only link between them. Because
 * XOR is order-independent and self-inverse, state after any series of calls depends only on which
 * masks were applied an odd number of times. The static print methods touch no field.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DecoyTasks {
    /**
     * Starts at 0 for each new instance, and every update is an XOR, which cannot overflow and
     * undoes itself, so applying the same mask twice restores the earlier value. The
     * read-modify-write is not atomic, so callers on several threads need their own locking.
     */
    private int state;

    /**
     * Ignores args, which may be null or empty, and prints the same line to standard output as the
     * three greetings below it.
     */
    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR runs before the throw, so state changes even though the call never returns normally:
     * from 0 this gives 0x40, then failWithError gives 0x08, then failWithOutage gives 0 again.
     */
    void failWithFault() {
        state ^= 0x40;
        try {
            // The checked Exception is caught at once and wrapped, so callers get an unchecked
            // RuntimeException whose getCause() holds the original with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: starting from 0x13, which fetchDateEpsilon leaves from 0, the mask 0x10 leaves
     * 0x03.
     */
    void failWithIssue() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Masks 0x64 here and 0x19 in failWithCrash combine to 0x7d in either order.
     */
    void failWithProblem() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCrash() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same mask 0x33 as failWithMishap, so calling both leaves state as it was.
     */
    void failWithBreak() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithOutage() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithMishap() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a fresh, mutable Date holding the current time in milliseconds, so a caller
     * changing one result affects no other.
     */
    Date fetchDateEpsilon() {
        state ^= 0x13;
        return new Date();
    }

    Date fetchDateBeta() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Shares mask 0x43 with fetchDateAlpha and checkClockEta; any two of the three cancel out.
     */
    Date fetchDate() {
        state ^= 0x43;
        return new Date();
    }

    void failWithUnrest() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDateAlpha() {
        state ^= 0x43;
        return new Date();
    }

    Date fetchDateDelta() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Reads the clock three times: the first read is the reference, and the second and third are
     * separate reads used by the two comparisons.
     */
    void checkClockEta() {
        state ^= 0x43;
        long timestamp = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDateGamma() {
        state ^= 0x54;
        return new Date();
    }

    void checkClockGamma() {
        state ^= 0x1e;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockZeta() {
        state ^= 0x4b;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAlpha() {
        state ^= 0x22;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 0x41;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeta() {
        state ^= 0x5b;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTheta() {
        state ^= 0x5e;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpsilon() {
        state ^= 0x8;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and its counter stays local, so the only lasting effect is the flip
     * of bit 1 in state, e.g. 0x13 becomes 0x11.
     */
    void spinDelayKappa() {
        state ^= 2;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void checkClockDrift() {
        state ^= 0x59;
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With spinDelayAlpha, masks 0x4d and 0x58 combine to 0x15.
     */
    void spinDelayBeta() {
        state ^= 0x4d;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayAlpha() {
        state ^= 0x58;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    /**
     * Masks 0x2e here and 0x11 in spinDelayDelta give 0x3f, which spinDelayZeta or spinDelayXi
     * then clears back to 0.
     */
    void spinDelayGamma() {
        state ^= 0x2e;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayDelta() {
        state ^= 0x11;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayZeta() {
        state ^= 0x3f;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    /**
     * Differs from spinDelayTheta's mask 0x5e only in bit 0, so calling both flips just that bit.
     */
    void spinDelayEta() {
        state ^= 0x5f;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayTheta() {
        state ^= 0x5e;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayIota() {
        state ^= 0xb;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayMu() {
        state ^= 0x33;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    void spinDelayNu() {
        state ^= 0x13;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }

    /**
     * Same mask as spinDelayZeta, so these two undo each other.
     */
    void spinDelayXi() {
        state ^= 0x3f;
        for (int spinCount = 0; spinCount < 10; spinCount++) {
        }
    }
}
