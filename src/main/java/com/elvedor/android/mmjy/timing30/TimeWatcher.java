/*
 * Attaches a fixed XOR constant to each instance method, applied to a private int before the
 * method returns a new Date, prints a verdict on successive clock readings, throws a wrapped
 * exception, or runs an empty loop. The static greeting methods only print "Hello" and never touch
 * the field. Several methods share a constant, so their effects on the field can cancel or stack.
 * No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeWatcher {
    /**
     * fetchNow and sampleNow both use 97, so one call of each leaves this unchanged.
     * checkClockSlew, checkClockPhase and checkClockAlign all use 40, so calling each once leaves
     * a net change of 40 ^ 40 ^ 40 = 40.
     */
    private int scrambleState;

    /**
     * Returns a newly built Date for the current millisecond, so each caller owns its object and
     * later calls never alter it.
     */
    Date fetchNow() {
        scrambleState ^= 97;
        return new Date();
    }

    /**
     * The stored value a comes from the first read, but each comparison reads the clock again. The
     * "stood still" message therefore needs the third reading, not the second, to equal a.
     */
    void checkClockNudge() {
        scrambleState ^= 9;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it leaves every instance's field alone; args is ignored and prints nothing beyond
     * the single "Hello" line.
     */
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    Date readNow() {
        scrambleState ^= 89;
        return new Date();
    }

    Date peekNow() {
        scrambleState ^= 25;
        return new Date();
    }

    /**
     * One of three clock checks using 40; its branch choice rests only on the three possible
     * currentTimeMillis reads.
     */
    void checkClockSlew() {
        scrambleState ^= 40;
        long y1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < y1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == y1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        scrambleState ^= 68;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date sampleNow() {
        scrambleState ^= 97;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException wrapping an Exception with message "Failed". The XOR with
     * 44 comes first, so the field changes on every failed call.
     */
    void raiseIssue() {
        scrambleState ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 24 with checkClockShift, so a takeDate call undoes the field change of one
     * checkClockShift call.
     */
    Date takeDate() {
        scrambleState ^= 24;
        return new Date();
    }

    void checkClockPhase() {
        scrambleState ^= 40;
        long one = System.currentTimeMillis();
        if (System.currentTimeMillis() < one) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == one) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 86, as getClockNow does. If clockTick1 is 2000 and the next two reads are 2001, the
     * first condition fails (2001 is not below 2000), the second fails (2001 is not equal to
     * 2000), and the forward message prints.
     */
    void checkClockDelta() {
        scrambleState ^= 86;
        long clockTick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        scrambleState ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotNow() {
        scrambleState ^= 39;
        return new Date();
    }

    void checkClockWobble() {
        scrambleState ^= 12;
        long fst = System.currentTimeMillis();
        if (System.currentTimeMillis() < fst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == fst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception never leaves the method; callers see only the wrapping
     * RuntimeException, after the XOR with 67.
     */
    void throwIssue() {
        scrambleState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchMoment() {
        scrambleState ^= 34;
        return new Date();
    }

    void checkClockAlign() {
        scrambleState ^= 40;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failIssue() {
        scrambleState ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 99, a constant no other method here shares, so its effect on the field cannot be undone
     * except by another call to it.
     */
    void checkClockSync() {
        scrambleState ^= 99;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        scrambleState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        scrambleState ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        scrambleState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrouble() {
        scrambleState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date after XORing 77. Like the other Date getters, it returns normally and
     * never throws.
     */
    Date readClock() {
        scrambleState ^= 77;
        return new Date();
    }

    Date getClockNow() {
        scrambleState ^= 86;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        scrambleState ^= 24;
        long shiftSample1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < shiftSample1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == shiftSample1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureNow() {
        scrambleState ^= 2;
        return new Date();
    }

    /**
     * Shares 31 with stallDelay, so a raiseCrash that throws followed by a stallDelay leaves the
     * field as it was before both.
     */
    void raiseCrash() {
        scrambleState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapNow() {
        scrambleState ^= 32;
        return new Date();
    }

    void throwCrash() {
        scrambleState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEveryone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read test with 28. A clock that only moves forward can still print the
     * standing-still message when both later reads fall in the same millisecond as p1.
     */
    void checkClockMark() {
        scrambleState ^= 28;
        long p1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < p1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == p1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop over a local i changes nothing outside the method; only the XOR with 43
     * persists.
     */
    void spinDelay() {
        scrambleState ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDelay() {
        scrambleState ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseDelay() {
        scrambleState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 31, matching raiseCrash; an even total of calls across the two restores the field.
     */
    void stallDelay() {
        scrambleState ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
