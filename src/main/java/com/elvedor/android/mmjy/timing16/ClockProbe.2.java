/*
 * Instance methods here toggle one private int with XOR and then return the current Date, throw an
 * unchecked exception, run a ten-step empty loop, or compare successive wall-clock readings and
 * print which case was seen. Static methods print a greeting. The private int is the only shared
 * state, and because XOR cancels in pairs its final value depends only on which methods ran an odd
 * number of times. The clock methods return nothing, so callers learn their outcome only from the
 * line printed to standard output.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe {

    /**
     * Defaults to 0; sampleDateThird and sampleDateSixth both use 0x5e, so calling each once
     * returns it to its prior value.
     */
    private int stateValue;

    void failWithExceptionFirst() {
        // The toggle comes before the throw, so a caller that catches the exception still sees the
        // changed value.
        stateValue ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped cause is the checked Exception with message Failed, reachable through
            // getCause().
            throw new RuntimeException(e);
        }

    }

    void failWithExceptionSecond() {
        stateValue ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date sampleDateFirst() {
        stateValue ^= 0x60;
        // A new Date is created on every call from the system clock at millisecond precision, so
        // callers may change it without affecting later results.
        return new Date();
    }

    public static void sayHelloFirst(String[] arg) {
        System.out.println("Hello");
    }

    void checkClockDriftFirst() {
        stateValue ^= 0x7;
        // This is the baseline reading; each test below takes a reading of its own.
        long now = System.currentTimeMillis();
        // Only a backwards adjustment of system time between reads makes this true.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDateSecond() {
        stateValue ^= 0x1b;
        return new Date();
    }

    Date sampleDateThird() {
        stateValue ^= 0x5e;
        return new Date();
    }

    void failWithExceptionThird() {
        stateValue ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date sampleDateFourth() {
        stateValue ^= 0x21;
        return new Date();
    }

    public static void sayHelloSecond(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateFifth() {
        stateValue ^= 0x24;
        return new Date();
    }

    void checkClockDriftSecond() {
        stateValue ^= 0x4;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloFourth(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateSixth() {
        stateValue ^= 0x5e;
        return new Date();
    }

    public static void sayHelloSixth(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateSeventh() {
        stateValue ^= 0x1f;
        return new Date();
    }

    void failWithExceptionFourth() {
        stateValue ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloSeventh(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String[] arg) {
        System.out.println("Hello");
    }

    void failWithExceptionFifth() {
        stateValue ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date sampleDateEighth() {
        stateValue ^= 0x4c;
        return new Date();
    }

    void failWithExceptionSixth() {
        // Decimal 11 equals 0xb; the base makes no difference to the XOR.
        stateValue ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    public static void sayHelloNinth(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateNinth() {
        stateValue ^= 0x54;
        return new Date();
    }

    void checkClockDriftThird() {
        stateValue ^= 0x37;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftFourth() {
        stateValue ^= 0x17;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWithExceptionSeventh() {
        stateValue ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDriftFifth() {
        stateValue ^= 0x38;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failWithExceptionEighth() {
        stateValue ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Static like the other greeting methods; the argument array is never read.
     */
    public static void sayHelloTenth(String[] arg) {
        System.out.println("Hello");
    }

    Date sampleDateTenth() {
        stateValue ^= 0x5d;
        return new Date();
    }

    void checkClockDriftSixth() {
        // Differs from the other clock methods only in this mask; the three-read comparison below
        // is the same.
        stateValue ^= 0x20;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void idleLoopFirst() {
        stateValue ^= 0x47;
        // The bound of 10 is fixed, so the loop always ends after ten iterations with no side
        // effect.
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSecond() {
        stateValue ^= 0x62;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopThird() {
        stateValue ^= 0x35;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopFourth() {
        // Uses the same mask 0x47 as idleLoopFirst, so running both once cancels out.
        stateValue ^= 0x47;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopFifth() {
        stateValue ^= 0x4c;
        for (int ii = 0; ii < 10; ii++) {}
    }

    void idleLoopSixth() {
        stateValue ^= 0x46;
        for (int ii = 0; ii < 10; ii++) {}
    }

}
