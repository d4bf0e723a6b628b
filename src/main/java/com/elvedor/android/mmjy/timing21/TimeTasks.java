/*
 * Each instance keeps one int that every instance method changes by XOR-ing in its own constant
 * before doing its work. That work is one of four kinds: returning a fresh Date, throwing an
 * unchecked wrapper, comparing successive clock readings, or running a ten-step loop with an empty
 * body. The static methods only print and never touch that int. No method calls another, so calls
 * may come in any order. The only effect that lasts between calls is the running XOR, and it
 * depends on which methods ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeTasks {
    /**
     * Starts at 0 for each new instance and changes only by XOR. XOR undoes itself, so a method
     * called an even number of times leaves no trace: currentDate twice gives 0 ^ 0x56 ^ 0x56 = 0.
     * Each update is a plain read-modify-write, so an instance shared between threads needs
     * outside locking to keep every mask applied.
     */
    private int state;

    /**
     * Static, so it runs without an instance and leaves state alone. It never reads args, so null
     * or an empty array works the same.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Folds 0x56 into state, then builds a new Date holding the current wall-clock millisecond.
     * Every caller gets its own mutable object.
     */
    Date currentDate() {
        state ^= 0x56;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the "Failed" message
     * through getCause.
     */
    void raiseFailure() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Every comparison reads the clock again, so up to three readings are taken. Example: beta is
     * 100, the second read gives 100 and fails the less-than test, the third gives 101 and fails
     * equality, so the forward message prints even though two reads matched. If the wall clock is
     * set back between reads, the first branch is taken.
     */
    void checkClockDrift() {
        state ^= 0x5b;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        state ^= 0x4b;
        return new Date();
    }

    Date nowDate() {
        state ^= 0x2e;
        return new Date();
    }

    /**
     * Applies its mask before the throw, so the change to state stays even though the call fails.
     */
    void raiseSomething() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same three-reading clock check as checkClockDrift; only the mask differs.
     */
    void checkTimeOrder() {
        state ^= 0x53;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeFlow() {
        state ^= 0x35;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeSkew() {
        state ^= 0x16;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeTrend() {
        state ^= 0x55;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like currentDate; each of these Date methods differs only in its mask.
     */
    Date stampDate() {
        state ^= 0x29;
        return new Date();
    }

    /**
     * Uses mask 0x12, the same as raiseCrash, so one call of each brings state back to its earlier
     * value.
     */
    Date stampTime() {
        state ^= 0x12;
        return new Date();
    }

    Date stampMoment() {
        state ^= 0x64;
        return new Date();
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        state ^= 0x31;
        return new Date();
    }

    Date snapshotTime() {
        state ^= 0x63;
        return new Date();
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Shares mask 0x12 with stampTime; the change to state stays even though the call always
     * throws.
     */
    void raiseCrash() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBurst() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloEleventh(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }
    Date recordDate() {
        state ^= 0x1f;
        return new Date();
    }

    void raiseGlitch() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordTime() {
        state ^= 0x35;
        return new Date();
    }
    /**
     * Takes three clock readings at most, as in checkClockDrift.
     */
    void checkTimeDelta() {
        state ^= 0x3f;
        long beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the XOR is the only effect that remains after the call.
     */
    void spinOnce() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinTwice() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinThrice() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinFourth() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinFifth() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {


        }
    }

    /**
     * Same mask 0x4f as spinFifth, so calling both leaves state unchanged: s ^ 0x4f ^ 0x4f = s.
     */
    void spinSixth() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {


        }
    }

    void spinSeventh() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {


        }
    }
}
