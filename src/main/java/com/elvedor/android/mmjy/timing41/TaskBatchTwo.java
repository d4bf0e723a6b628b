/*
 * Holds one private int that the instance methods flip with fixed XOR masks, each method then
 * doing one small action: throwing a RuntimeException that wraps a checked exception, returning a
 * new Date, printing how successive clock reads compare, or looping over an empty body. No method
 * calls another, so the only shared state is that field and calls may come in any order. Because
 * XOR cancels itself, the final value depends only on which masks were applied an odd number of
 * times. The static print methods stand apart from the field.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TaskBatchTwo {
    /**
     * Begins at 0 and is changed only by XOR; for example, applying 41 from throwWrapped0 and then
     * 41 from loopNoop26 brings it back to 0.
     */
    private int counter;

    /**
     * Never returns normally: the XOR takes effect, then the caught checked exception is rethrown
     * wrapped as unchecked.
     */
    void throwWrapped0() {
        counter ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        counter ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores its argument, printing the same line on every call.
     */
    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        counter ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a separate Date for the current instant, after flipping the field by 79.
     */
    Date currentDate10() {
        counter ^= 79;
        return new Date();
    }

    Date currentDate11() {
        counter ^= 6;
        return new Date();
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares a baseline clock read with two later reads, choosing backwards, equal or forward in
     * that order.
     */
    void checkClock13() {
        counter ^= 61;
        long currentTimeMillis = System.currentTimeMillis();
        // A fresh read smaller than the baseline means the clock was set back; on a steady clock
        // this branch is not taken.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            // Printed whenever the clock moved on: baseline 2000, second read 2000 and third read
            // 2003 lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock14() {
        counter ^= 98;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        counter ^= 12;
        return new Date();
    }

    void throwWrapped18() {
        counter ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped21() {
        counter ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock22() {
        counter ^= 97;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate24() {
        counter ^= 2;
        return new Date();
    }

    public static void printHello25(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped27() {
        counter ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped29() {
        // Mask 97 is also applied by checkClock22 and loopNoop1; calling throwWrapped29 and those
        // two once each from 0 leaves 97, while calling any two of them leaves 0.
        counter ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    void checkClock31() {
        counter ^= 10;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock32() {
        counter ^= 7;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped35() {
        counter ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate36() {
        counter ^= 31;
        return new Date();
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped39() {
        counter ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop does no work, so after the call the field differs from before only by 64.
     */
    void loopNoop4() {
        counter ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop6() {
        counter ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop5() {
        counter ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop26() {
        counter ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop38() {
        counter ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop33() {
        counter ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop1() {
        counter ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop3() {
        counter ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop23() {
        counter ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNoop20() {
        counter ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other loops, the net effect is one XOR: from 0 the field becomes 24.
     */
    void loopNoop16() {
        counter ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
