/*
 * Holds one private int that each instance method flips with its own XOR mask before doing a fixed
 * task. The tasks are wrapping and throwing a checked exception, returning a new Date, printing
 * which of three outcomes two wall-clock comparisons produced, or running an empty counted loop.
 * The static greeting methods print a fixed line and never reach the instance field. No method
 * branches on the field or needs another method to have run first, so calls may come in any order.
 * Only how many times each mask is applied, odd or even, decides the final value.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTrial {
    /**
     * Default 0. Several masks repeat: 0x37 in throwFailure and checkClockOrder, 0x53 in
     * checkClockSkew and checkClockTick, 0x59 in throwIssue and throwCrash, and 0x11 in getDate,
     * hushLoop and muteLoop. A pair sharing a mask cancels, for example 0 ^ 0x53 ^ 0x53 = 0.
     */
    private int state;

    /**
     * before is taken first, and each condition then calls currentTimeMillis again, so the
     * equality test compares a later reading than the less-than test did. If both later reads
     * return the same value as before, the middle branch prints. If the clock has moved on by the
     * second read, the last branch prints.
     */
    void checkClockLag() {
        state ^= 0x63;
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
     * The XOR runs before the throw, so state changes even though the method always exits by
     * exception; the RuntimeException carries the checked Exception as its cause.
     */
    void throwFailure() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and free of state; args is never read, so any array or null gives the same single
     * line of output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call creates a distinct Date, so callers can keep or change the result without
     * affecting later calls; the mask 0x11 here matches hushLoop and muteLoop.
     */
    Date getDate() {
        state ^= 0x11;
        return new Date();
    }

    void throwProblem() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        state ^= 0x1d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        state ^= 0x61;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x53;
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
     * Same flow as throwFailure with mask 0x19: toggle, throw the checked Exception, catch it at
     * once and rethrow it wrapped, so nothing after the try can run.
     */
    void throwException() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 0x4d;
        return new Date();
    }

    void throwFault() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 0x21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Mask 0x59 is the same as throwIssue's, so after calling both, state matches its value before
     * either call, even though each call ends in an exception the caller must catch to go on.
     */
    void throwCrash() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Worked case: before = 5000 and the first new read gives 4999, so the first branch prints the
     * time-travelling line with no further clock read.
     */
    void checkClockLagAlt() {
        state ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getInstant() {
        state ^= 0x44;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date getClock() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * Mask 0xd equals loopRest's, so these two methods undo each other's toggle.
     */
    void checkClockWarpAlt() {
        state ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockReset() {
        state ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        state ^= 0x9;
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
     * Counts i from 0 to 9 with an empty body; apart from the XOR the method has no other
     * observable effect.
     */
    void spinLoop() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        state ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }
    void hushLoop() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void muteLoop() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dozeLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, it applies its mask and runs ten empty iterations, so state is
     * its only change.
     */
    void loopRest() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
