/*
 * Toggles the private int state with a per-method XOR constant, then performs one fixed action.
 * The actions are a three-way check of successive System.currentTimeMillis readings that prints a
 * message, returning a new Date, looping ten times with an empty body, or throwing a
 * RuntimeException around a checked Exception. The static welcome methods only print Hello and
 * share no data with instances. Each method stands alone, and the only state carried between calls
 * is the XOR result.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ElapsedProbe {
    /**
     * Begins at 0 and is only ever XORed, so repeating a method undoes it. Constants recur across
     * methods: checkElapsedReverse, failWithWrappedFault and getClockDate all use 34, so calling
     * any three of them takes 0 to 34, then 0, then 34.
     */
    private int state;

    /**
     * Static and independent of any instance; args is not read, so null is accepted.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the throw and stays applied. The caller sees a RuntimeException whose
     * cause is an Exception with message Failed.
     */
    void failWithWrappedFault() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one reading as the baseline and reads the clock again for each test. The less-than
     * and equality checks may see different values: baseline 2000 with later reads 2000 and 2001
     * prints the forward message, not the still message.
     */
    void checkElapsedDrift() {
        state ^= 32;
        long lastTime = System.currentTimeMillis();
        // Only true if the system clock is adjusted backward between reads, since
        // currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 81 with spinTenPasses, so one call of each leaves state as it was. Returns a
     * new Date of the current time on each call.
     */
    Date getDateStamp() {
        state ^= 81;
        return new Date();
    }

    /**
     * Uses the same constant 6 as getTickDate; for example, state 1 becomes 7 and then 1 after one
     * call of each.
     */
    Date getSessionDate() {
        state ^= 6;
        return new Date();
    }

    void checkElapsedReverse() {
        state ^= 34;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 96 with getDateValue, so the two cancel on state. The comparison logic matches
     * checkElapsedDrift.
     */
    void checkElapsedJump() {
        state ^= 96;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPresentDate() {
        state ^= 43;
        return new Date();
    }

    /**
     * The loop has no body, so the XOR is the only effect that outlasts the call.
     */
    void spinTenLaps() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getWallDate() {
        state ^= 70;
        return new Date();
    }

    Date getDateRecord() {
        state ^= 87;
        return new Date();
    }

    Date getDateMarker() {
        state ^= 88;
        return new Date();
    }

    /**
     * Shares 98 with checkElapsedOrder. Because this method always throws, the state change
     * remains even when the caller catches the exception.
     */
    void rethrowFaultWrapped() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenPasses() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same 50 as spinTenSweeps, so calling both restores state.
     */
    void spinTenSteps() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same baseline-then-reread comparison as checkElapsedDrift; only the XOR constant differs.
     */
    void checkElapsedStall() {
        state ^= 13;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenRuns() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkElapsedSkew() {
        state ^= 14;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsedFreeze() {
        state ^= 27;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 43 with getPresentDate; one call of each takes 0 to 43 and back to 0.
     */
    void spinTenHops() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getTickDate() {
        state ^= 6;
        return new Date();
    }

    void raiseFaultRuntime() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFaultChain() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTenBeats() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each Date is freshly allocated, so callers may change it without affecting later results.
     */
    Date getMomentDate() {
        state ^= 29;
        return new Date();
    }

    Date getDateReading() {
        state ^= 94;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwElapsedIssue() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 32, the same constant as checkElapsedDrift, so the pair cancel on state.
     */
    void spinTenPulses() {
        state ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    void spinTenSweeps() {
        state ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTurns() {
        state ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getDateSnapshot() {
        state ^= 78;
        return new Date();
    }

    void raiseChainedFault() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= 96;
        return new Date();
    }

    void spinTenCounts() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same clock check as the others. Each branch prints one of three fixed messages and returns
     * nothing, so the outcome is visible only on standard output.
     */
    void checkElapsedOrder() {
        state ^= 98;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Third user of constant 34, after failWithWrappedFault and checkElapsedReverse.
     */
    Date getClockDate() {
        state ^= 34;
        return new Date();
    }
}
