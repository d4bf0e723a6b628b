/*
 * Provides the same four kinds of per-instance actions: comparing fresh system clock readings with
 * a baseline and printing the result, returning a new Date, throwing a RuntimeException around a
 * checked Exception, and running a short empty loop. Each instance method XORs the private
 * tagState field with its own constant before its main work. The field's value therefore reflects
 * only which constants have been applied an odd number of times. The static printGreeting methods
 * print a fixed line and do not touch tagState, and call order never matters to any method.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class DateStamper {
    /**
     * Defaults to 0 and changes only by XOR with constants from 1 to 94, all below 128, so it
     * stays within 0 to 127. Equal constants cancel, so raiseWrappedError1 and checkClockDrift7,
     * which both use 42, together leave it unchanged.
     */
    private int tagState;

    void raiseWrappedError1() {
        // Applied before the throw, so the new value survives the failed call; from 0 the field
        // becomes 42.
        tagState = tagState ^ 42;
        try {
            // Caught at once and wrapped, so callers see a RuntimeException carrying this "Failed"
            // exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1() {
        // From 0 this sets only the bit worth 2, giving 2; a later idleLoop7 gives 2 ^ 1 = 3.
        tagState = tagState ^ 2;
        // Baseline for the comparisons; each test below calls currentTimeMillis again rather than
        // reusing a single second sample.
        long timeNow = System.currentTimeMillis();

        // True only if system time was moved back after the baseline, since currentTimeMillis
        // follows the wall clock.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance; args is never read, and the only effect is Hello printed to
     * standard output.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        tagState = tagState ^ 53;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError2() {
        tagState = tagState ^ 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        tagState = tagState ^ 38;
        // Every call returns a distinct Date set to the current time in milliseconds; callers may
        // change it without affecting other results.
        Date d = new Date();
        return d;
    }

    void checkClockDrift3() {
        // 85 is shared with currentDate6, so running both restores tagState.
        tagState = tagState ^ 85;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError3() {
        // 84 matches idleLoop3, and the pair cancels; alone from 0 it sets bits 64, 16 and 4.
        tagState = tagState ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        tagState = tagState ^ 23;
        Date d = new Date();
        return d;
    }

    void checkClockDrift5() {
        tagState = tagState ^ 36;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        tagState = tagState ^ 77;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        tagState = tagState ^ 7;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError4() {
        tagState = tagState ^ 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        // 50 is shared with idleLoop5: 0 ^ 50 ^ 50 = 0.
        tagState = tagState ^ 50;
        Date d = new Date();
        return d;
    }

    void checkClockDrift6() {
        tagState = tagState ^ 94;
        // A fresh baseline on every call, so results of earlier drift checks never carry over.
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError5() {
        tagState = tagState ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError6() {
        tagState = tagState ^ 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError7() {
        tagState = tagState ^ 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        tagState = tagState ^ 32;
        Date d = new Date();
        return d;
    }

    void checkClockDrift7() {
        tagState = tagState ^ 42;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading differs from the baseline, even if the second reading
            // had matched it exactly.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        tagState = tagState ^ 87;
        Date d = new Date();
        return d;
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        tagState = tagState ^ 67;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        tagState = tagState ^ 15;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        tagState = tagState ^ 85;
        Date d = new Date();
        return d;
    }

    void raiseWrappedError8() {
        // 66 is shared with idleLoop9, so the two calls cancel; from 0 either alone sets bits 64
        // and 2.
        tagState = tagState ^ 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String args[]) {
        System.out.println("Hello");
    }

    void idleLoop1() {
        tagState = tagState ^ 11;
        // The loop does ten empty iterations on a local counter, so the XOR is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        tagState = tagState ^ 14;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {
        tagState = tagState ^ 84;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop4() {
        tagState = tagState ^ 29;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {
        tagState = tagState ^ 50;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        tagState = tagState ^ 55;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop7() {
        // 1 flips only the lowest bit, so repeated calls alternate the field between two values,
        // e.g. 0, 1, 0.
        tagState = tagState ^ 1;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop8() {
        // With tagState at 80 after idleLoop10, this gives 80 ^ 72 = 24, since both share bit 64.
        tagState = tagState ^ 72;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop9() {
        tagState = tagState ^ 66;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop10() {
        tagState = tagState ^ 80;
        for (int i = 0; i < 10; i++) ;
    }
}
