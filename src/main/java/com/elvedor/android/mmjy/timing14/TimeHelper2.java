/*
 * Groups package-private helpers with no Android dependencies. Each XORs a fixed mask into the
 * instance's mixState and then returns a fresh Date, compares clock readings and prints one of
 * three messages, always throws a wrapped exception, or runs an empty ten-step loop; static
 * methods print a fixed greeting and ignore their arguments. The helpers never call each other, so
 * any call order works, and because mixState is per instance, separate TimeHelper2 objects keep
 * separate values.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeHelper2 {

    /**
     * Starts at 0 and changes only by XOR. readDate and checkTimeLag both use 0x64, so one call of
     * each restores the prior value; emitFault also uses 0x64, so after all three from a fresh
     * object the field holds 0x64.
     */
    private int mixState;

    /**
     * Returns a new Date with the current time in milliseconds; no Date object is shared between
     * calls.
     */
    Date readDate() {
        mixState ^= 0x64;
        return new Date();
    }
    /**
     * args is never read, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Three separate clock reads: before, then one for the less-than test and another for the
     * equality test. If the clock advances between the second and third reads, the equality test
     * fails and the forward message prints even though the first two readings matched.
     */
    void checkTimeLag() {
        mixState ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException carrying it as cause,
     * so callers need not declare it. The XOR happens first and survives the throw.
     */
    void raiseFault() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares mask 0x3c with buildTimestamp, so one call of each leaves mixState unchanged.
     */
    void triggerFault() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    Date makeDate() {
        mixState ^= 0x2f;
        return new Date();
    }
    void checkTimeFlow() {
        mixState ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Mask 0xe matches idleWait, so these two cancel.
     */
    Date createDate() {
        mixState ^= 0xe;
        return new Date();
    }
    Date fetchDate() {
        mixState ^= 0x1d;
        return new Date();
    }
    /**
     * Same comparison logic as checkTimeLag, with its own mask.
     */
    void checkClockSkew() {
        mixState ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeDrift() {
        mixState ^= 0x41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeJump() {
        mixState ^= 0x3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceFault() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * buildDate, checkTimeSkew and fetchTimestamp all use 0x13: any two cancel, and all three
     * leave a net 0x13.
     */
    Date buildDate() {
        mixState ^= 0x13;
        return new Date();
    }

    /**
     * Same wrap-and-rethrow shape as raiseFault.
     */
    void causeFault() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeStall() {
        mixState ^= 0x54;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date obtainStamp() {
        mixState ^= 0x57;
        return new Date();
    }
    void signalFault() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * As in the other clock checks, a wall-clock change backwards between reads sends control to
     * the first branch.
     */
    void checkTimeSync() {
        mixState ^= 0x40;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeGap() {
        mixState ^= 0xc;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date makeTimestamp() {
        mixState ^= 0x4a;
        return new Date();
    }
    /**
     * Differs from checkTimeLag only in its mask, 0x21.
     */
    void checkTimeLag2() {
        mixState ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSkew() {
        mixState ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }
    Date createTimestamp() {
        mixState ^= 0x53;
        return new Date();
    }
    Date fetchTimestamp() {
        mixState ^= 0x13;
        return new Date();
    }
    /**
     * Throws on every call, so code placed after a call in the same block cannot run.
     */
    void emitFault() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date buildTimestamp() {
        mixState ^= 0x3c;
        return new Date();
    }
    void raiseCrash() {
        mixState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like the other Date helpers, the returned time is taken when the constructor runs, after the
     * XOR.
     */
    Date obtainTimestamp() {
        mixState ^= 0xb;
        return new Date();
    }

    /**
     * Ten empty iterations from 0 to 9; the XOR is the only observable effect.
     */
    void pauseBriefly() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    void waitLong() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    void idleWait() {
        mixState ^= 0xe;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    void stallBriefly() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    void spinDelay() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
    /**
     * Same loop as the other waits; mask 0x49 is used by no other helper here.
     */
    void busyWait() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // nothing..
        }
    }
}
