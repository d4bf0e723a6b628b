/*
 * Holds a private int that every instance method XORs with its own constant before reading the
 * clock and printing a comparison, returning a new Date, throwing a wrapped exception, or running
 * an empty loop. Static methods print one fixed line. Call order does not affect the final state,
 * and paired constants cancel each other.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class NestedProbe1 {

    /**
     * Starts at 0 and changes only by XOR with constants between 2 and 100, all below 128, so it
     * stays in 0..127. For example, failWithChain then currentMoment both use 78, giving 78 and
     * then 0.
     */
    private int state;

    /**
     * Always throws. The XOR is applied first, so state changes even on this failing path.
     */
    void failWithChain() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception as the cause of an unchecked one, so no throws clause is
            // needed.
            throw new RuntimeException(e);
        }
    }

    /**
     * The less-than and equality tests each call the clock again, so three separate readings take
     * part in one decision.
     */
    void checkClockAhead() {
        state ^= 32;
        long time = System.currentTimeMillis();
        // True only if wall-clock time is moved back between the two reads; currentTimeMillis
        // offers no ordering guarantee.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read equals time but the third is later, e.g. 500, 500,
            // then 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 23;
        return new Date();
    }

    Date currentMoment() {
        state ^= 78;
        return new Date();
    }

    /**
     * Wraps only one level: getCause() is the "Failed" Exception, whose own cause is null.
     */
    void throwNested() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOuter() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        state ^= 65;
        return new Date();
    }

    void raiseNested() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 2;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call gives a new Date for the current moment, in milliseconds since the epoch.
     */
    Date fetchStamp() {
        state ^= 29;
        return new Date();
    }

    Date fetchInstant() {
        state ^= 94;
        return new Date();
    }

    Date fetchMoment() {
        state ^= 15;
        return new Date();
    }

    void raiseLayered() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchWallTime() {
        state ^= 12;
        return new Date();
    }

    /**
     * Ignores args and state, so it can be called with null and without an instance.
     */
    public static void printHelloBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrapped() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 54;
        return new Date();
    }

    Date makeTimestamp() {
        state ^= 53;
        return new Date();
    }

    Date makeInstant() {
        state ^= 57;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 16 with raiseLayered, so calling both leaves state unchanged.
     */
    void checkClockSpan() {
        state ^= 16;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeCurrent() {
        state ^= 42;
        return new Date();
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMsg(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 94 with fetchInstant; calling both cancels out.
     */
    Date makeWallDate() {
        state ^= 94;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR with 36.
     */
    void spinWaitQuiet() {
        state ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 53, the same constant as makeTimestamp, so one call of each restores state.
     */
    void spinWaitSolid() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitUpsilon() {
        state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitLinger() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitChi() {
        state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitSpan() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitTrail() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitBrief() {
        state ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitLoop() {
        state ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitPulse() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitHold() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations leave nothing behind; state ^= 95 turns 0 into 95 and 95 back into 0.
     */
    void spinWaitRest() {
        state ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }
}
