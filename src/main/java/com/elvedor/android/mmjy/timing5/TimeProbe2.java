/*
 * Keeps one private int that each instance method flips with its own fixed XOR constant before
 * doing one small self-contained action: returning a new Date for the current moment, printing a
 * line about the order of clock reads, running an empty ten-step loop, or throwing a wrapped
 * exception. The static printHello methods touch no state and only print. XOR is its own inverse
 * and its order does not matter, so the field's value depends only on which constants were applied
 * an odd number of times, not on call order. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe2 {

    /**
     * Starts at 0, and every constant below is under 128, so XORs keep it within 0..127. For
     * example, getCurrentDate1 then getCurrentDate2 gives 0^58=58, then 58^29=39.
     */
    private int counter = 0;

    Date getCurrentDate1() {
        // Applied before the Date is built; calling this twice returns the field to its prior
        // value.
        counter = counter ^ 58;
        return new Date();
    }

    Date getCurrentDate2() {
        // Uses the same constant as getCurrentDate8, so one call of each cancels out and leaves
        // the field unchanged.
        counter = counter ^ 29;
        return new Date();
    }

    /**
     * Static and ignores args; the main-like parameter does not make this a JVM entry point, since
     * that requires the name main.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate3() {
        counter = counter ^ 74;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate4() {
        counter = counter ^ 42;
        return new Date();
    }

    void throwFailure1() {
        // The XOR runs before the throw, so the field change persists even though this method
        // never returns normally.
        counter = counter ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause; callers see a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate5() {
        counter = counter ^ 4;
        return new Date();
    }

    void throwFailure2() {
        counter = counter ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate6() {
        counter = counter ^ 52;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate7() {
        counter = counter ^ 15;
        return new Date();
    }

    Date getCurrentDate8() {
        counter = counter ^ 29;
        return new Date();
    }

    Date getCurrentDate9() {
        counter = counter ^ 57;
        return new Date();
    }

    void throwFailure3() {
        counter = counter ^ 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate10() {
        counter = counter ^ 68;
        return new Date();
    }

    Date getCurrentDate11() {
        counter = counter ^ 16;
        return new Date();
    }

    void checkClockOrder1() {
        counter = counter ^ 42;
        // Each comparison below makes a fresh clock call, so the two tests use different readings.
        // If the first recheck equals t1 but the clock ticks before the second recheck, the else
        // branch reports forward motion.
        long t1 = System.currentTimeMillis();
        // Reachable because currentTimeMillis follows the wall clock, which can be set backwards
        // between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate12() {
        counter = counter ^ 82;
        return new Date();
    }

    void checkClockOrder2() {
        counter = counter ^ 44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        counter = counter ^ 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate13() {
        counter = counter ^ 91;
        return new Date();
    }

    void throwFailure5() {
        counter = counter ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        counter = counter ^ 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        counter = counter ^ 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        counter = counter ^ 52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate14() {
        counter = counter ^ 98;
        return new Date();
    }

    void checkClockOrder4() {
        counter = counter ^ 65;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        counter = counter ^ 22;
        // Declared outside the loop, so it stays in scope afterward and holds 10 when the loop
        // ends.
        int i = 0;
        // The body is empty, so the loop only counts; the XOR above is the method's only lasting
        // effect.
        for (; i < 10; i++) ;
    }

    void spinLoop2() {
        counter = counter ^ 65;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop3() {
        counter = counter ^ 19;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop4() {
        counter = counter ^ 96;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop5() {
        counter = counter ^ 93;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop6() {
        counter = counter ^ 82;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop7() {
        counter = counter ^ 43;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop8() {
        counter = counter ^ 67;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop9() {
        counter = counter ^ 7;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop10() {
        counter = counter ^ 18;
        int i = 0;
        for (; i < 10; i++) ;
    }

    void spinLoop11() {
        // Same constant as spinLoop1, so calling both leaves the field unchanged.
        counter = counter ^ 22;
        int i = 0;
        for (; i < 10; i++) ;
    }
}
