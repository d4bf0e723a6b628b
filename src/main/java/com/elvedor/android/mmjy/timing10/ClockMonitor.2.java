/*
 * Flips bits of a private seed with a fixed XOR mask on every instance call, then does one of four
 * simple things: returns a new Date holding the current time, compares three separate clock
 * readings and prints the outcome, throws a RuntimeException wrapping a checked exception, or runs
 * a ten-step loop with an empty body. Static greeters print "Hello" and ignore their argument.
 * Because XOR is its own inverse and several methods share a mask, how many times each mask is
 * applied decides the seed's value, not the order of the calls.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockMonitor {
    /**
     * Starts at 0 and is changed only by XOR with per-method constants.
     */
    private int seed;

    /**
     * System.currentTimeMillis follows the wall clock, which can be set backwards, so the first
     * branch can run when the system time is changed.
     */
    void checkClockDrift() {
        seed ^= 55;
        // Baseline for the two comparisons below, each of which makes a new clock reading.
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
     * The checked exception is thrown and caught in the same method only to be rethrown as
     * unchecked, so this method declares no throws clause and never returns.
     */
    void raiseFailure() {
        seed ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 89 is also used by checkClockOrder and hold: from seed 0, getBornDate gives 89,
     * checkClockOrder gives 0, and hold gives 89 again.
     */
    Date getBornDate() {
        seed ^= 89;
        return new Date();
    }

    void checkClockSkew() {
        seed ^= 75;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        seed ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can't reach seed; it prints the same text whatever names holds.
     */
    public static void sayHello(String[] names) {
        System.out.println("Hello");
    }

    /**
     * Mask 32 is shared with checkClockJump, so a call to each cancels.
     */
    Date getFinishDate() {
        seed ^= 32;
        return new Date();
    }

    /**
     * Mask 93 is shared with getSentDate and idleAwhile, so any odd number of these calls leaves
     * bits 0x5D flipped.
     */
    void raiseFlaw() {
        seed ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        seed ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSentDate() {
        seed ^= 93;
        return new Date();
    }

    void checkClockJump() {
        seed ^= 32;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBlip() {
        seed ^= 16;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        seed ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        seed ^= 19;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
        seed ^= 73;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        seed ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 95 matches raiseAlert; because the XOR runs before the throw, the seed changes even
     * though the call fails.
     */
    void raiseCrash() {
        seed ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 74 matches raiseIssue, so one call to each leaves the seed unchanged.
     */
    void raiseTrouble() {
        seed ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreak() {
        seed ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        seed ^= 89;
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
     * With mask 7, from seed 0 this gives 7, and raiseHalt's mask of 1 would then give 6.
     */
    void raiseGlitch() {
        seed ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHalt() {
        seed ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time, not any stored or computed stamp.
     */
    Date getStampDate() {
        seed ^= 87;
        return new Date();
    }

    void checkClockFlow() {
        seed ^= 70;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        seed ^= 39;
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
     * Same body as sayHello and greet: one "Hello" line whatever the array holds.
     */
    public static void sayHi(String[] names) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        seed ^= 54;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseStop() {
        seed ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] names) {
        System.out.println("Hello");
    }

    /**
     * The last of the clock checks; all share the same three-reading logic and differ only in the
     * mask, 90 here.
     */
    void checkClockSync() {
        seed ^= 90;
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
     * Ten empty iterations with no sleep, so the call takes no dependable amount of time.
     */
    void spinBriefly() {
        seed ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        seed ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleAwhile() {
        seed ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        seed ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayBriefly() {
        seed ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 35 matches none of the other methods here, so only a second burnCycles call undoes it.
     */
    void burnCycles() {
        seed ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        seed ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMore() {
        seed ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Third user of mask 89, along with getBornDate and checkClockOrder.
     */
    void hold() {
        seed ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }
}
