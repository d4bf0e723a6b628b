/*
 * Has the same four kinds of instance method as TimeProbeA (new Date, clock comparison, wrapped
 * throw, empty loop), each first XOR-toggling a private int with its own mask. Static methods
 * print a fixed line and ignore their arguments. The state field belongs to this class alone, so
 * calls here never alter TimeProbeA's field, and no method reads it back. Because XOR can be
 * applied in any order, only how many times each mask was applied, odd or even, decides the final
 * value.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbeB {
    /**
     * Starts at 0. Several methods share a mask, for example nowDate and snapshotDate both use
     * 0x4, so calling them once each returns the field to 0.
     */
    private int state;
    /**
     * Toggles with 0x33 and returns a new Date for the moment of the call; spinLoopFive uses the
     * same mask and undoes this toggle.
     */
    Date currentDate() {
        this.state ^= 0x33;
        return new Date();
    }
    void checkClockDrift() {
        this.state ^= 0x42;
        // Holds the first of up to three clock reads; each of the two conditions below calls
        // currentTimeMillis again.
        long start = System.currentTimeMillis();
        // Wall-clock time can be adjusted backwards, which is the only way this first branch is
        // taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockTick() {
        this.state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date nowDate() {
        this.state ^= 0x4;
        return new Date();
    }
    Date snapshotDate() {
        // Same mask 0x4 as nowDate, so state after nowDate then snapshotDate is what it was before
        // both.
        this.state ^= 0x4;
        return new Date();
    }
    void checkClockSkew() {
        this.state ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    Date freshDate() {
        this.state ^= 0x21;
        return new Date();
    }
    void checkTimeOrder() {
        this.state ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlow() {
        this.state ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeShift() {
        this.state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDelta() {
        this.state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlux() {
        this.state ^= 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    Date zonedDate() {
        this.state ^= 0x22;
        return new Date();
    }
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }
    Date bootDate() {
        // Mask 0x14 is also used by checkTimeBias and rightNowDate; calling all three once leaves
        // 0 ^ 0x14 ^ 0x14 ^ 0x14 = 0x14, starting from 0.
        this.state ^= 0x14;
        return new Date();
    }
    void throwAndRethrow() {
        // The 0x5b toggle is applied before the throw and stays in place after the exception
        // leaves.
        this.state ^= 0x5b;
        try {
            // Caught at once and rethrown as an unchecked RuntimeException, so the method always
            // ends abruptly with the original Exception ("Failed") available through getCause().
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    Date todayDate() {
        this.state ^= 0x28;
        return new Date();
    }
    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure() {
        // Shares mask 0x40 with checkTimeShift, so one call of each cancels out on state even
        // though this one throws.
        this.state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void raiseFailureTwo() {
        this.state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    void checkTimeBias() {
        this.state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date epochDate() {
        // Same 0x28 toggle as todayDate; the Date returned is new on each call and never stored.
        this.state ^= 0x28;
        return new Date();
    }
    Date timeStamp() {
        this.state ^= 0x11;
        return new Date();
    }
    Date timeNow() {
        this.state ^= 0x3c;
        return new Date();
    }
    Date rightNowDate() {
        this.state ^= 0x14;
        return new Date();
    }
    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeRate() {
        this.state ^= 0x3d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSpan() {
        this.state ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeGap() {
        this.state ^= 0x27;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date lastDate() {
        this.state ^= 0x2c;
        return new Date();
    }
    void spinLoop() {
        this.state ^= 0x5f;
        // The loop has an empty body and stops after ten passes, so the 0x5f toggle is the only
        // observable change.
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopTwo() {
        this.state ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopThree() {
        this.state ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopFour() {
        this.state ^= 0x7;
        for (int i = 0; i < 10; i++) { }
    }
    void spinLoopFive() {
        // Undoes the 0x33 toggle made by currentDate when each is called once.
        this.state ^= 0x33;
        for (int i = 0; i < 10; i++) { }
    }
}
