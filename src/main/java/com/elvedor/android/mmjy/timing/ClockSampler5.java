/*
 * Gives one instance field a running XOR mix while its routines read the wall clock, build Date
 * objects, loop briefly or throw. Every instance method XORs mixState with a fixed constant before
 * anything else, so the state changes even when the method then throws. Because XOR is commutative
 * and self-inverse, only the set of routines called an odd number of times decides the final
 * value. The clock checks compare separate System.currentTimeMillis calls and print one of three
 * lines. The static greeting routines ignore their arguments and the field.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Starts at 0 as an int field default; for example checkClockDrift1 (0x16) then
     * checkClockDrift2 (0x1f) leaves 0x09, since 10110 XOR 11111 is 01001.
     */
    private int mixState;

    /**
     * Reads the clock once as a baseline, then makes a new call for each comparison, so up to
     * three readings are taken per run.
     */
    void checkClockDrift1() {
        mixState ^= 0x16;
        long startTime = System.currentTimeMillis();
        // The wall clock can be adjusted backwards between calls, which is the only way this first
        // branch is reached.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        mixState ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        mixState ^= 0x50;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        mixState ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date holding the current time in milliseconds; the XOR above happens on
     * every call, whether or not the result is kept.
     */
    Date currentDate1() {
        mixState ^= 0x23;
        return new Date();
    }

    /**
     * Static and independent of mixState, so it can be called without an instance; the args array
     * is not read, so any array or null gives the same output.
     */
    public static void printGreeting1(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        mixState ^= 0x44;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        mixState ^= 0x32;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        mixState ^= 0x62;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x41 is applied before the throw, so a caller that catches the exception still
     * sees mixState changed.
     */
    void raiseFailure1() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is wrapped so the method needs no throws clause; getCause on
            // the thrown RuntimeException returns the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure2() {
        mixState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 0x64;
        return new Date();
    }

    void checkClockDrift8() {
        mixState ^= 0x1e;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixState ^= 0x20;
        return new Date();
    }

    /**
     * Follows the same three-reading pattern as the other clock checks; only its constant 0x49
     * differs, so its output depends solely on the clock.
     */
    void checkClockDrift9() {
        mixState ^= 0x49;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting6(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift10() {
        mixState ^= 0x1d;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixState ^= 0x5e;
        return new Date();
    }

    void checkClockDrift11() {
        mixState ^= 0x8;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState ^= 0xa;
        return new Date();
    }

    void raiseFailure5() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        mixState ^= 0x3a;
        return new Date();
    }

    /**
     * Paired with spinDelay3 it reaches the same state as the example above: 0x28 XOR 0x21 is
     * 0x09, so mixState alone cannot tell which routines ran.
     */
    void spinDelay1() {
        mixState ^= 0x28;
        // The empty statement after the for is its entire body; the loop counts ten steps and
        // touches nothing but i.
        for (int i = 0; i < 10; ++i);
    }

    public static void printGreeting8(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure6() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay2() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; ++i);
    }

    public static void printGreeting9(final String[] args) {
        System.out.println("Hello");
    }

    void spinDelay3() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; ++i);
    }

    public static void printGreeting10(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applied to a zero state this gives 0x0f (15), and a second call returns it to 0, as with
     * every routine here.
     */
    void spinDelay4() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; ++i);
    }

    void spinDelay5() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; ++i);
    }

    public static void printGreeting11(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other spin routines it returns nothing, so the XOR on mixState is its only lasting
     * effect.
     */
    void spinDelay6() {
        mixState ^= 0x26;
        for (int i = 0; i < 10; ++i);
    }
}
