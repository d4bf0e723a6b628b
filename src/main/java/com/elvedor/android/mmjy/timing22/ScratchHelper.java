/*
 * A plain class with no Android dependencies that repeats the helper pattern of StubActivity. Each
 * instance method XORs its own constant into a private per-instance scratchState. It then prints a
 * clock comparison, returns a new Date, throws a wrapped exception or runs a fixed ten-step loop.
 * The static printGreeting methods touch no state and need no instance. After any sequence of
 * calls, the field's value depends only on which methods ran an odd number of times, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so scratchState starts at 0 for every new
 * instance and no two instances share it.
 */
public class ScratchHelper {

    // Toggled by the methods below; its value is never read.
    private int scratchState;

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // A mask of 7 flips the low three bits: from 0 the field becomes 7, and a following
        // currentDate call (0x48) makes it 0x4F.
        this.scratchState ^= 7;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * Failed; the flip happens first and persists. 0x15 is also throwWrappedFault's mask, so one
     * call of each restores scratchState.
     */
    void throwWrappedSnag() {
        this.scratchState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current instant on every call, so results are never
     * shared between callers.
     */
    Date currentDate() {
        this.scratchState ^= 0x48;
        return new Date();
    }

    void throwWrappedError() {
        this.scratchState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x10 mask equals throwWrappedError's, so one call of each leaves scratchState where it
     * began.
     */
    Date dateSnapshot() {
        this.scratchState ^= 0x10;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x51 sets bits 0, 4 and 6 if they were clear; from 0 the field becomes 81.
     */
    Date currentDateStamp() {
        this.scratchState ^= 0x51;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        this.scratchState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * At most three currentTimeMillis reads: the equality test is reached only when the second
     * read is not below startTime, and it compares a third read.
     */
    void checkClockOrder() {
        this.scratchState ^= 0x38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like the other throwWrapped methods; callers catching RuntimeException
     * can unwrap the original with getCause.
     */
    void throwWrappedProblem() {
        this.scratchState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNowValue() {
        this.scratchState ^= 0x50;
        return new Date();
    }

    void checkClockTrend() {
        this.scratchState ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages per call; the branch taken depends only on clock
     * timing, and the 0x60 flip does not affect it.
     */
    void checkClockSkew() {
        this.scratchState ^= 0x60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        this.scratchState ^= 0x57;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        this.scratchState ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x2 matches dateMarker's mask, so pairing one call of each cancels out on scratchState.
     */
    void throwWrappedCrash() {
        this.scratchState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        this.scratchState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMarker() {
        this.scratchState ^= 0x2;
        return new Date();
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        this.scratchState ^= 0xd;
        return new Date();
    }

    /**
     * Same three-way clock comparison as checkClockDirection, preceded by a 0x5a flip.
     */
    void checkClockLag() {
        this.scratchState ^= 0x5a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        this.scratchState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so each call toggles scratchState between even and odd.
     */
    Date dateStarter() {
        this.scratchState ^= 0x1;
        return new Date();
    }

    Date dateSample() {
        this.scratchState ^= 0x25;
        return new Date();
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations with an empty body follow the 0x2b flip; the loop counter never leaves the
     * method.
     */
    void idleLoopOne() {
        this.scratchState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        this.scratchState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        this.scratchState ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        this.scratchState ^= 0x2e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        this.scratchState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        this.scratchState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other idle loops it returns nothing and cannot throw, leaving the 0x43 flip as its
     * only effect.
     */
    void idleLoopFour() {
        this.scratchState ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
