/*
 * Keeps one private int that every instance method toggles with its own XOR constant before a
 * fixed action: it reads the wall clock twice more and prints which way it moved, returns a fresh
 * Date, throws a RuntimeException wrapping a checked one, or loops ten times doing nothing. The
 * static greeting methods touch no state. Since XOR is order-independent and self-inverse, any two
 * calls sharing a constant undo each other, and no call sequence is required.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Default 0. readDate (25) then checkClockRate (26) leaves 3, because 11001 XOR 11010 is
     * 00011. Several threads using one instance must be serialized by the caller, since each
     * toggle is an unlocked read-modify-write.
     */
    private int mixer;

     /**
      * Every date method here allocates a new Date at the current millisecond, so two calls never
      * return the same object even when their times are equal.
      */
     Date readDate() {
        mixer = mixer ^ 25;
        return new Date();
    }

     /**
      * Ignores args entirely, so null is accepted. The output is the same fixed line on every
      * call.
      */
     public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

     public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Baseline first, then a separate currentTimeMillis read for each test. The verdict therefore
      * rests on two readings taken at different moments, not on one.
      */
     void checkClockRate() {
        mixer = mixer ^ 26;
        long mark1 = System.currentTimeMillis();
        // True only when system time was adjusted backwards between the baseline and this read.
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockHold() {
        mixer = mixer ^ 75;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchDate() {
        mixer = mixer ^ 79;
        return new Date();
    }

     Date snapDate() {
        mixer = mixer ^ 51;
        return new Date();
    }

     void checkClockSync() {
        mixer = mixer ^ 8;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date takeDate() {
        mixer = mixer ^ 90;
        return new Date();
    }

     public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Throws on every call. The RuntimeException carries the checked Exception as its cause, so
      * getCause().getMessage() gives "Failed". mixer keeps the 23 toggle because it ran before the
      * throw.
      */
     void throwWrappedJam() {
        mixer = mixer ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void checkClockTrend() {
        mixer = mixer ^ 9;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedJolt() {
        mixer = mixer ^ 88;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedHitch() {
        mixer = mixer ^ 60;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedSpill() {
        mixer = mixer ^ 63;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void checkClockWarp() {
        mixer = mixer ^ 34;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedSnarl() {
        mixer = mixer ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedSnag() {
        mixer = mixer ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedKnot() {
        mixer = mixer ^ 52;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     Date grabDate() {
        mixer = mixer ^ 16;
        return new Date();
    }

     Date captureDate() {
        mixer = mixer ^ 55;
        return new Date();
    }

     /**
      * throwWrappedClash, throwWrappedTangle and throwWrappedJar all use 94, so one call of each
      * nets a single 94 and any two of them cancel.
      */
     void throwWrappedClash() {
        mixer = mixer ^ 94;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void checkClockTilt() {
        mixer = mixer ^ 99;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedTangle() {
        mixer = mixer ^ 94;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

     public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Shares 53 with recallDate, so a failed call here and one recallDate call restore the
      * previous value.
      */
     void throwWrappedSlip() {
        mixer = mixer ^ 53;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedWreck() {
        mixer = mixer ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedBust() {
        mixer = mixer ^ 71;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedJar() {
        mixer = mixer ^ 94;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     Date queryDate() {
        mixer = mixer ^ 18;
        return new Date();
    }

     Date recallDate() {
        mixer = mixer ^ 53;
        return new Date();
    }

     /**
      * Ten empty iterations on a loop-local j. Only the toggle before the loop has an effect.
      */
     void idleTwo() {
        mixer = mixer ^ 11;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     void countToFive() {
        mixer = mixer ^ 5;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     void idleFive() {
        mixer = mixer ^ 13;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     void idleThree() {
        mixer = mixer ^ 98;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     void pauseShort() {
        mixer = mixer ^ 4;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     /**
      * Shares 98 with idleThree, so calling both is a net zero toggle.
      */
     void pauseLong() {
        mixer = mixer ^ 98;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     void waitShort() {
        mixer = mixer ^ 32;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }

     /**
      * Shares 13 with idleFive, which this call undoes; from 0, idleFive then waitLong returns
      * mixer to 0.
      */
     void waitLong() {
        mixer = mixer ^ 13;
        for (int j = 0; j < 10; j++) {
            /* 空循环 */
        }
    }
}
