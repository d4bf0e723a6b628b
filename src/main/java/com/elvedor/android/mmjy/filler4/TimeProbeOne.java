/*
 * Holds a private int that each instance method toggles by XOR with its own constant before one
 * fixed action. The actions are: compare readings of the millisecond clock and print which way it
 * moved, count to ten, throw an unchecked wrapper around a checked failure, or return a new Date
 * for the current instant. The static greet methods only print a fixed greeting and never touch an
 * instance. XOR is order-independent and its own inverse, so the final value depends only on which
 * methods ran an odd number of times. Two methods sharing a constant cancel each other.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeProbeOne {
    /**
     * Starts at 0 and changes only by XOR with constants from 3 to 100, all below 128, so it
     * always stays within 0..127; failFourth then checkClockWarp, both 54, take it from 0 to 54
     * and back to 0.
     */
    private int state;


    /**
     * Static, so it needs no instance and cannot reach state; args is never read, so null or an
     * empty array behaves the same.
     */
    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }


    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }


    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }


    void failFourth() {
        // The toggle is applied before the throw, so it persists even though this method never
        // returns normally.
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method skip a throws clause; a caller
            // catching RuntimeException finds the "Failed" exception as its cause.
            throw new RuntimeException(e);
        }
    }


    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }


    void spinSecond() {
        // 31 is binary 11111, flipping the five lowest bits; from 0 the state becomes 31.
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinFirst() {
        state ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failSecond() {
        // Shares 83 with stampLate, so one call of each restores the prior value, e.g. 5 ^ 83 ^ 83
        // = 5.
        state ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void failThird() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockLag() {
        state ^= 53;
        // Only this baseline is stored; each test below calls the clock again instead of comparing
        // one saved second reading.
        long clockCheck0 = System.currentTimeMillis();
        // Reached only when the system clock is set backwards between the baseline and this
        // reading.
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            // Needs the first fresh reading not earlier and the second still equal to the
            // baseline; with baseline 1000, readings 1000 and 1001 skip this and print the last
            // message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }


    void spinThird() {
        // 3 flips only bits 0 and 1, e.g. 5 (binary 101) becomes 6 (110).
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }


    void checkClockSkew() {
        state ^= 87;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }


    void checkClockWarp() {
        state ^= 54;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockTick() {
        // 16 flips just bit 4, so calls of this method alone alternate state between 0 and 16.
        state ^= 16;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStep() {
        // Same constant as checkClockPulse, so one call of each leaves state unchanged.
        state ^= 9;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void spinFifth() {
        state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }


    void checkClockPause() {
        state ^= 55;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }


    void spinSeventh() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinSixth() {
        // 72 is 64 + 8, flipping bits 6 and 3.
        state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failFifth() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void spinFourth() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }


    void checkClockJump() {
        state ^= 4;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failSixth() {
        // 100 is 64 + 32 + 4; from 13 the state becomes 105.
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockDrift() {
        state ^= 89;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampEarly() {
        state ^= 18;
        // A new Date is made on every call with the time of its construction, so callers get
        // separate objects and changing one does not alter another.
        Date ret0 = new Date();
        return ret0;
    }


    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }


    void checkClockHold() {
        state ^= 70;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampLate() {
        state ^= 83;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampLast() {
        // Shares 39 with stampMid; calling both cancels their effect on state.
        state ^= 39;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampNow() {
        state ^= 47;
        Date ret0 = new Date();
        return ret0;
    }


    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }


    void checkClockPulse() {
        state ^= 9;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampLater() {
        // 77 is 64 + 8 + 4 + 1; from 0 the state becomes 77.
        state ^= 77;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampMid() {
        state ^= 39;
        Date ret0 = new Date();
        return ret0;
    }


    void checkClockShift() {
        state ^= 63;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampFirst() {
        state ^= 13;
        Date ret0 = new Date();
        return ret0;
    }


    /**
     * Like the other greet methods, prints one line and returns; it can run before any instance
     * exists.
     */
    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }
}
