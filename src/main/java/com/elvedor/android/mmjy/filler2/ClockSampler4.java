/*
 * One private int is toggled by every instance method with that method's constant mask before it
 * acts, and separate static methods only print. Each instance method returns a Date for the
 * current moment, compares three successive System.currentTimeMillis readings and prints the
 * result, throws a RuntimeException wrapping a checked one, or runs a ten-step empty loop. No
 * method calls another, and XOR makes the final bit pattern independent of call order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSampler4 {
    /**
     * Starts at 0. Example: getPrimaryDate (0x45) and then getSecondaryDate (0x36) leave 0x73, and
     * a second getPrimaryDate gives 0x36.
     */
    private int xorState;

    Date getPrimaryDate() {
        xorState ^= 0x45;
        return new Date();
    }

    /**
     * Static, so it touches no instance state. It prints Hello and a line separator to standard
     * output whatever args holds, null included, since the array is never dereferenced.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date getSecondaryDate() {
        xorState ^= 0x36;
        return new Date();
    }

    /**
     * Takes t from the clock, then compares two later readings to it in turn: below t prints the
     * travel message, exactly t prints the stood-still message, and anything else prints the
     * forward message. Each test makes its own call, so a reading of 1000 against t = 1000 still
     * falls through to the last branch if the next read returns 1001.
     */
    void checkClockOne() {
        xorState ^= 0x42;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTertiaryDate() {
        xorState ^= 0x3e;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getQuaternaryDate() {
        xorState ^= 0x57;
        return new Date();
    }

    void checkClockTwo() {
        xorState ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause. xorState has already been toggled by
     * 0x13 when the exception leaves.
     */
    void raiseFailureOne() {
        xorState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date getQuinaryDate() {
        xorState ^= 0x4e;
        return new Date();
    }

    void raiseFailureTwo() {
        xorState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Mask 0x0c is shared with spinThree and spinFive, so any two of these calls cancel on
     * xorState.
     */
    Date getSenaryDate() {
        xorState ^= 0x0c;
        return new Date();
    }

    void raiseFailureThree() {
        xorState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClockThree() {
        xorState ^= 0x06;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date getSeptenaryDate() {
        xorState ^= 0x3f;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        xorState ^= 0x47;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        xorState ^= 0x11;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureFour() {
        xorState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        xorState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date getOctonaryDate() {
        xorState ^= 0x50;
        return new Date();
    }

    Date getNonaryDate() {
        xorState ^= 0x5b;
        return new Date();
    }

    /**
     * Uses 0x36 like getSecondaryDate; each call returns its own new Date set to the current time.
     */
    Date getDenaryDate() {
        xorState ^= 0x36;
        return new Date();
    }

    Date getUndenaryDate() {
        xorState ^= 0x26;
        return new Date();
    }

    void raiseFailureSix() {
        xorState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    /**
     * Same three-reading comparison as checkClockOne; only the mask 0x10 is different.
     */
    void checkClockSix() {
        xorState ^= 0x10;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops i from 0 to 9 with an empty body, so the XOR with 0x60 is its only lasting effect.
     */
    void spinOne() {
        xorState ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        xorState ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThree() {
        xorState ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFour() {
        xorState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFive() {
        xorState ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void spinSix() {
        xorState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeven() {
        xorState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0x07 flips only the three lowest bits of xorState, so two calls restore them.
     */
    void spinEight() {
        xorState ^= 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }
}
