/*
 * Groups small routines around the system clock, thrown exceptions and a ten-step empty loop. Each
 * instance routine first toggles bits of one shared int with XOR by its own constant, then does
 * its work. XOR is its own inverse and order does not matter, so the field's value depends only on
 * which routines ran an odd number of times. The clock-drift routines sort successive wall-clock
 * readings into one of three printed lines, the failure routines always end by throwing an
 * unchecked exception, and the static greeting routines print a fixed word without touching
 * instance state.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe12 {

    /**
     * Starts at 0 as an int field default; calling spinDelay1 once makes it 0x4c (76), and calling
     * it again brings it back to 0.
     */
    private int seedState;

    void spinDelay1() {
        seedState ^= 0x4c;
        // The trailing semicolon is the whole loop body, so the counter runs 0 through 9 and the
        // loop exits having changed nothing outside itself.
        for (int i = 0; i < 10; ++i);
    }

    void spinDelay2() {
        seedState ^= 0x7;
        for (int i = 0; i < 10; ++i);
    }

    /**
     * Takes one clock reading as the baseline, and each later comparison makes a fresh call
     * instead of reusing a single second reading.
     */
    void checkClockDrift1() {
        seedState ^= 0x12;
        long startTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so a later
        // reading smaller than the first is possible and lands here.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has the parameter list of a Java entry point but is not named main, so the JVM will not
     * start here; args is ignored and no instance is needed.
     */
    public static void printGreeting1(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always fails, but the XOR runs first, so seedState is changed even though the caller only
     * sees the exception.
     */
    void raiseFailure1() {
        seedState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception means the method needs no throws clause; the caller
            // gets a RuntimeException whose getCause is the Exception carrying the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        seedState ^= 0x3b;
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
     * Each call builds a new Date at millisecond precision from the current clock, so two calls in
     * the same millisecond give equal but distinct objects.
     */
    Date currentDate1() {
        seedState ^= 0x5e;
        return new Date();
    }

    public static void printGreeting2(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure2() {
        seedState ^= 0x2d;
        try {            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        seedState ^= 0x26;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        seedState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        seedState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        seedState ^= 0x5c;
        return new Date();
    }

    public static void printGreeting4(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 0x18 with raiseFailure3, so one call to each leaves seedState where it
     * began, because 0x18 ^ 0x18 is 0.
     */
    void spinDelay3() {
        seedState ^= 0x18;
        for (int i = 0; i < 10; ++i);
    }

    Date currentDate3() {
        seedState ^= 0xb;
        return new Date();
    }

    void spinDelay4() {
        seedState ^= 0x4f;
        for (int i = 0; i < 10; ++i);
    }

    void raiseFailure5() {
        seedState ^= 0x34;
        try {            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(final String[] args) {
        System.out.println("Hello");
    }

    void spinDelay5() {
        seedState ^= 0x2;
        for (int i = 0; i < 10; ++i);
    }

    public static void printGreeting6(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        seedState ^= 0x50;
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

    Date currentDate4() {
        seedState ^= 0x6;
        return new Date();
    }

    void raiseFailure6() {
        seedState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(final String[] args) {
        System.out.println("Hello");
    }

    void spinDelay6() {
        seedState ^= 0x19;
        for (int i = 0; i < 10; ++i);
    }

    void raiseFailure7() {
        seedState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        seedState ^= 0x57;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure8() {
        seedState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        seedState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure10() {
        seedState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting10(final String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its constant 0x34 matches raiseFailure5, so running both cancels their effect on seedState.
     */
    void checkClockDrift6() {
        seedState ^= 0x34;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure11() {
        seedState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        seedState ^= 0x32;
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
     * Different call histories can give the same state: from 0, this method (0x5) followed by
     * spinDelay5 (0x2) yields 0x7, the same value spinDelay2 alone produces.
     */
    void checkClockDrift8() {
        seedState ^= 0x5;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
