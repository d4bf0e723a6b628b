/*
 * Keeps one int field that each instance method flips by XOR with a fixed constant before doing a
 * small task. The tasks are printing how successive wall-clock readings compare, handing back a
 * fresh Date, throwing a RuntimeException that wraps a checked one, or running an empty loop of
 * ten steps. The static methods only print a greeting and never see the instance. Nothing returned
 * or printed depends on the field, so no call order is required.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeBeta {
    /**
     * Defaults to 0, and all constants are below 128, so the value stays in 0 to 127. From 0,
     * throwWrapped1 then throwWrapped2 give 52 ^ 29 = 41, and the field keeps that value even
     * though both calls throw.
     */
    private int mixState;

    /**
     * Throws on every call. The checked Exception is caught at once and rethrown as the cause of a
     * RuntimeException, so the method compiles without a throws clause.
     */
    void throwWrapped1() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate1 and checkClockSkew6 both XOR 58, so calling both returns the field to its
     * earlier value.
     */
    Date currentDate1() {
        mixState ^= 58;

        Date now = new Date();
        return now;
    }

    void checkClockSkew1() {
        mixState ^= 85;

        // start is the first of up to three reads of the system clock; each test below reads it
        // again.
        long start = System.currentTimeMillis();

        // With start 5000, a second read of 4999 (clock set back) prints the first message. Reads
        // of 5000 then 5000 print the second. Reads of 5000 then 5001 print the third, since the
        // equal test uses its own fresh read.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixState ^= 82;

        Date now = new Date();
        return now;
    }

    Date currentDate3() {
        mixState ^= 84;

        Date now = new Date();
        return now;
    }

    /**
     * Static with an unread args parameter; it prints the same line each time and has no effect on
     * any instance.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 38;

        Date now = new Date();
        return now;
    }

    Date currentDate5() {
        mixState ^= 11;

        Date now = new Date();
        return now;
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew2() {
        mixState ^= 20;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        mixState ^= 10;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew4() {
        mixState ^= 60;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew5() {
        mixState ^= 46;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * throwWrapped4 and checkClockSkew2 both use 20, so their XORs cancel.
     */
    void throwWrapped4() {
        mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        mixState ^= 58;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew7() {
        mixState ^= 74;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 31;

        Date now = new Date();
        return now;
    }

    /**
     * Returns a new Date for the moment of the call. The field is updated first, and the Date does
     * not depend on it.
     */
    Date currentDate7() {
        mixState ^= 92;

        Date now = new Date();
        return now;
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as the other checks; only the constant 13 differs.
     */
    void checkClockSkew8() {
        mixState ^= 13;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        mixState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop bound of 10 is fixed and the body is empty, so the only effect of the call is the
     * XOR with 3.
     */
    void spinLoop1() {
        mixState ^= 3;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop2() {
        mixState ^= 89;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop3() {
        mixState ^= 55;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop4() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop5() {
        mixState ^= 96;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop6() {
        mixState ^= 46;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop7() {
        mixState ^= 50;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop8() {
        mixState ^= 63;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    /**
     * No other method here uses 47, so no single other call cancels this one.
     */
    void spinLoop9() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
         
        }
    }
}
