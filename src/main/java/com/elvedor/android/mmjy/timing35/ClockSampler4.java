/*
 * Keeps one private int, declared after all the methods, that every instance method XORs with its
 * own fixed constant before a small fixed action. The actions are: returning a fresh Date,
 * printing one of three messages after comparing successive wall-clock readings, running an empty
 * ten-pass loop, or throwing an unchecked exception. Static methods print a greeting and never
 * touch the field. Methods are independent and need no call order. Since XOR undoes itself, the
 * final value of mixValue depends only on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves mixValue at its zero default.
 */
public class ClockSampler4 {


    /**
     * The XOR with 90 runs before the throw, so the field keeps its new value even though the call
     * always ends in an exception.
     */
    void throwFailureOne() {
        mixValue ^= 90;
        try {
            // The checked exception is caught straight away and rethrown as a RuntimeException
            // with it as the cause. Callers see an unchecked failure carrying the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static and ignores args, so the output is the same whether args is null, empty or full.
     */
    public static void printHelloOne(String[] args) {

        System.out.println("Hello");
    }


    /**
     * last takes the first clock reading. Each following condition reads the clock again, so up to
     * three readings are taken and the tests compare different instants.
     */
    void checkClockOne() {
        mixValue ^= 60;
        long last = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back; only then is a
        // later reading smaller than last.
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockTwo() {
        mixValue ^= 32;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureTwo() {
        mixValue ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date at the current time on every call, so callers never share an instance.
     */
    Date currentDateOne() {
        mixValue ^= 31;
        return new Date();
    }


    public static void printHelloTwo(String[] args) {

        System.out.println("Hello");
    }


    void checkClockThree() {
        mixValue ^= 73;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateTwo() {
        mixValue ^= 21;
        return new Date();
    }


    public static void printHelloThree(String[] args) {

        System.out.println("Hello");
    }


    void checkClockFour() {
        mixValue ^= 9;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureThree() {
        mixValue ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateThree() {
        mixValue ^= 14;
        return new Date();
    }


    public static void printHelloFour(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloFive(String[] args) {

        System.out.println("Hello");
    }


    void checkClockFive() {
        mixValue ^= 28;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailureFour() {
        mixValue ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureFive() {
        mixValue ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailureSix() {
        mixValue ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockSix() {
        mixValue ^= 75;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateFour() {
        // Shares constant 4 with currentDateSix, so calling both in either order leaves mixValue
        // unchanged: 0 ^ 4 = 4, then 4 ^ 4 = 0.
        mixValue ^= 4;
        return new Date();
    }


    public static void printHelloSix(String[] args) {

        System.out.println("Hello");
    }


    Date currentDateFive() {
        mixValue ^= 63;
        return new Date();
    }


    void throwFailureSeven() {
        mixValue ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDateSix() {
        mixValue ^= 4;
        return new Date();
    }


    public static void printHelloSeven(String[] args) {

        System.out.println("Hello");
    }


    void checkClockSeven() {
        mixValue ^= 21;
        long last = System.currentTimeMillis();
        if (System.currentTimeMillis() < last) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == last) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date currentDateSeven() {
        mixValue ^= 26;
        return new Date();
    }


    Date currentDateEight() {
        mixValue ^= 95;
        return new Date();
    }


    public static void printHelloEight(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloNine(String[] args) {

        System.out.println("Hello");
    }


    public static void printHelloTen(String[] args) {

        System.out.println("Hello");
    }


    /**
     * Empty body with i running 0 through 9. The only effect that outlasts the call is the XOR
     * with 11.
     */
    void spinLoopOne() {
        mixValue ^= 11;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopTwo() {
        mixValue ^= 76;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopThree() {
        mixValue ^= 87;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopFour() {
        mixValue ^= 7;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopFive() {
        mixValue ^= 52;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopSix() {
        // 28 is also used by checkClockFive and spinLoopEight. An odd total of these calls leaves
        // the bits for 4, 8 and 16 flipped; an even total clears them again.
        mixValue ^= 28;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopSeven() {
        mixValue ^= 45;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }


    void spinLoopEight() {
        mixValue ^= 28;
        for (int i=0; i<10; ++i) {
            // nothing
        }
    }

    /**
     * Java lets the methods above use a field declared later, so placing it last changes nothing.
     * As an int field it starts at zero.
     */
    private int mixValue;
}
