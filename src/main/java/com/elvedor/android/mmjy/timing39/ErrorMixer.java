/*
 * Repeats the same kinds of probes over its own flipState field: wall-clock comparisons, Date
 * snapshots, wrapped exceptions, fixed greetings and empty loops. Every instance method XORs
 * flipState with a constant before doing anything else, and the static printers leave it alone.
 * Several constants repeat across methods, so some pairs of calls cancel each other's effect on
 * the field. The methods are independent and can be called in any order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ErrorMixer {
    /**
     * Only XOR updates reach this field. throwWrappedTrap and checkClockLag both use 0x11, so
     * calling each once returns the field to its prior value. The same holds for provideDate with
     * stallCycles (0x48) and recordDateOne with checkClockRatio (0x3).
     */
    private int flipState = 0;

    void throwWrappedTrap() {
        flipState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception, exactly like
     * throwWrappedTrap, and produces no Date.
     */
    void provideDate() {
        flipState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call XORs the field, then returns a fresh Date holding the current time.
     */
    Date currentStamp() {
        flipState ^= 0x1e;
        return new Date();
    }

    Date readClockDate() {
        flipState ^= 0x2b;
        return new Date();
    }

    Date takeDateSample() {
        flipState ^= 0x4d;
        return new Date();
    }

    void checkClockBias() {
        flipState ^= 0x59;
        // t1 is compared against two further reads, one per condition. The stood-still message
        // therefore needs the third read to equal t1 after the second read was not below it.
        long t1 = System.currentTimeMillis();
        // True only if the wall clock moves backwards between reads, for example after a system
        // time change.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateValue() {
        flipState ^= 0x17;
        return new Date();
    }

    public static void printPlaque(String[] args) {
        System.out.println("Hello");
    }

    public static void printEmblem(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        flipState ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDateAlias() {
        flipState ^= 0x1d;
        return new Date();
    }

    public static void printStatement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws after the XOR, so flipState keeps the 0x2 change even though the caller sees only the
     * RuntimeException, whose cause carries the message Failed.
     */
    void throwWrappedProblem() {
        flipState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedIssue2() {
        flipState ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanderole(String[] args) {
        System.out.println("Hello");
    }

    /**
     * recordDateOne and recordDateTwo differ only in their constant; calling both, starting from
     * 0, leaves 0x3 ^ 0x50 = 0x53.
     */
    Date recordDateOne() {
        flipState ^= 0x3;
        return new Date();
    }

    Date recordDateTwo() {
        flipState ^= 0x50;
        return new Date();
    }

    void checkClockRate() {
        flipState ^= 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    void forceWrappedCrash() {
        flipState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        flipState ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPlacard(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateStamp() {
        flipState ^= 0x24;
        return new Date();
    }

    void raiseWrappedBreak() {
        flipState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNameplate(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRatio() {
        flipState ^= 0x3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        flipState ^= 0x39;
        return new Date();
    }

    /**
     * Same comparison as checkClockBias, using constant 0x36.
     */
    void checkClockFlow() {
        flipState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateValue() {
        flipState ^= 0x32;
        return new Date();
    }

    /**
     * Counts through ten empty iterations, so the XOR is its only visible effect.
     */
    void idleCycle() {
        flipState ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        flipState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTick() {
        flipState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrop() {
        flipState ^= 0x5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleDrop() {
        flipState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        flipState ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldOnce() {
        flipState ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant 0x3f, used by no other method here, sets the low six bits: from 0 it gives 63,
     * and a second call returns 0.
     */
    void idleLong() {
        flipState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
