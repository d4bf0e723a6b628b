/*
 * Offers the same four kinds of actions on one instance: printing how fresh system clock readings
 * compare with a baseline, returning a new Date, throwing a RuntimeException that wraps a checked
 * Exception, and running a ten-step empty loop. Each instance method begins by XORing the private
 * flipState field with a fixed constant. The field's value therefore depends only on whether each
 * constant has been applied an odd or even number of times, never on order. The static
 * printGreeting methods print a line and leave the instance alone, so they run without any object.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeTicker {
    /**
     * Defaults to 0; all constants here range from 3 to 100, below 128, so the value stays between
     * 0 and 127. Several methods share a constant: checkClockDrift9, checkClockDrift11 and
     * raiseWrappedError4 all use 27, so calling all three from 0 leaves 27 ^ 27 ^ 27 = 27.
     */
    private int flipState;

    void checkClockDrift1() {
        // From 0 this gives 73; a later checkClockDrift2 with 41 gives 73 ^ 41 = 96.
        flipState = flipState ^ 73;
        long timeNow = System.currentTimeMillis();

        // The second reading is lower than the baseline only when system time has been moved back,
        // because currentTimeMillis tracks the wall clock.
        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            // Printed when a third, separate reading matches the baseline exactly, whatever the
            // second reading was, as long as it was not lower.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError1() {
        // The field changes before the exception, so a caller that catches it still sees the new
        // value, e.g. 0 becomes 19.
        flipState = flipState ^ 19;
        try {
            // Caught immediately below; the wrapper keeps this exception as its cause, so its
            // "Failed" message and stack trace remain reachable through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        flipState = flipState ^ 41;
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
        flipState = flipState ^ 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError3() {
        flipState = flipState ^ 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Does not use args or flipState; it only writes Hello and a newline to standard output.
     */
    public static void printGreeting1(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        // 20 is also used by checkClockDrift5, so calling both restores the previous value.
        flipState = flipState ^ 20;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String args[]) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        flipState = flipState ^ 12;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String args[]) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        flipState = flipState ^ 24;
        // A new object on each call, set to the current time in milliseconds, so changing one
        // returned Date never affects another.
        Date d = new Date();
        return d;
    }

    void checkClockDrift5() {
        flipState = flipState ^ 20;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        flipState = flipState ^ 43;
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
        flipState = flipState ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError5() {
        flipState = flipState ^ 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        flipState = flipState ^ 53;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        // 98 also belongs to raiseWrappedError9; the pair toggles the same bits, 64, 32 and 2, and
        // cancels.
        flipState = flipState ^ 98;
        Date d = new Date();
        return d;
    }

    Date currentDate2() {
        // 18 matches raiseWrappedError10, so one call of each nets no change.
        flipState = flipState ^ 18;
        Date d = new Date();
        return d;
    }

    Date currentDate3() {
        flipState = flipState ^ 71;
        Date d = new Date();
        return d;
    }

    void checkClockDrift8() {
        flipState = flipState ^ 16;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        flipState = flipState ^ 27;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError6() {
        flipState = flipState ^ 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError7() {
        // 100 is the largest constant in the class, setting bits 64, 32 and 4 from 0.
        flipState = flipState ^ 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10() {
        flipState = flipState ^ 77;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading differs from the baseline, which after the first test
            // usually means it is later; a clock set back just before the third reading also lands
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        flipState = flipState ^ 81;
        Date d = new Date();
        return d;
    }

    Date currentDate5() {
        flipState = flipState ^ 39;
        Date d = new Date();
        return d;
    }

    public static void printGreeting4(String args[]) {
        System.out.println("Hello");
    }

    void raiseWrappedError8() {
        flipState = flipState ^ 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String args[]) {
        System.out.println("Hello");
    }

    void raiseWrappedError9() {
        flipState = flipState ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        flipState = flipState ^ 61;
        Date d = new Date();
        return d;
    }

    void checkClockDrift11() {
        flipState = flipState ^ 27;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift12() {
        // 92 is shared with idleLoop4; from 0 the pair gives 92, then 0.
        flipState = flipState ^ 92;
        long timeNow = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedError10() {
        flipState = flipState ^ 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop1() {
        flipState = flipState ^ 96;
        // Ten empty iterations on a local counter; nothing outside the method changes except the
        // XOR above.
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop2() {
        flipState = flipState ^ 11;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop3() {
        flipState = flipState ^ 13;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop4() {
        flipState = flipState ^ 92;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop5() {
        // 3 is the smallest constant, flipping only the two lowest bits: 96 becomes 99, and 99
        // returns to 96.
        flipState = flipState ^ 3;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop6() {
        // 85 is shared with raiseWrappedError3, so one call of each leaves flipState unchanged.
        flipState = flipState ^ 85;
        for (int i = 0; i < 10; i++) ;
    }
}
