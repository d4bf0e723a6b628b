/*
 * Groups instance methods that each first flip bits of a private int with XOR and then do one
 * small thing. That thing is one of four: compare successive System.currentTimeMillis reads and
 * print which way the clock seemed to move, run an empty ten-step loop, throw a RuntimeException
 * wrapping a checked Exception, or return a new Date for the current moment. The static greet
 * methods print Hello and never touch the field, because static code has no instance to reach it
 * through. No method calls another, so callers may use them in any order. The field's final value
 * depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbe4 {

    /**
     * Changed only by XOR with a fixed constant per method, so each call toggles the same bits and
     * a second call to the same method undoes the first. Starting from 0, checkClockSpin leaves
     * 0x50 and a second call leaves 0 again. Methods that share a constant cancel each other too:
     * pauseBriefly and idleShortly both use 0x17, so calling each once leaves the field unchanged.
     */
    private int state;


    /**
     * Reads the clock up to three times: once into outerStart, once for the less-than test and,
     * only if that test fails, once more for the equality test. The message can therefore rest on
     * two different samples. For example, reads of 1000, 1000 and 1001 ms skip the first branch,
     * fail the equality test and print the forward message, even though the first two reads
     * matched.
     */
    void checkClockSpin() {
        state ^= 0x50;
        // Wall-clock milliseconds since the epoch; this clock can be set back by the system, which
        // is the only way the first branch can print.
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Runs the same three-read comparison as checkClockSpin. Only the XOR constant, 0x28, differs,
     * so the two methods differ solely in which bits of the field they toggle.
     */
    void checkClockLoop() {
        state ^= 0x28;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockShift() {
        state ^= 0x20;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift() {
        state ^= 0x2a;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * The loop body is empty and its counter is local, so the XOR above is the method's only
     * lasting effect; nothing here waits for a set time.
     */
    void pauseBriefly() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockRate() {
        state ^= 0x2d;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void idleShortly() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }


    void pauseShortly() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Always ends in an unchecked RuntimeException whose cause is a checked Exception with message
     * Failed, so callers need no throws clause and can reach the inner exception through
     * getCause(). The XOR runs before the throw, so the field changes even though the call fails.
     */
    void raiseFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString, so the
            // thrown exception reads java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }


    void checkClockTrend() {
        state ^= 0x48;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwNested() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Has the signature of a main entry point, but the array is never read, so null, empty or full
     * args all just print Hello.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }


    void checkClockJitter() {
        state ^= 0x3a;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Checks the clock like the other methods of this kind. Its 0x5f toggle sets five low bits at
     * once, e.g. 0x50 becomes 0x0f.
     */
    void checkClockSwing() {
        state ^= 0x5f;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void raiseError() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }


    void waitBriefly() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockPhase() {
        state ^= 0x31;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }


    /**
     * If the system clock is set back between the first and second read, say from 5000 to 4000,
     * the first test holds and the time-travel message prints. Otherwise the outcome rests on the
     * third read.
     */
    void checkClockBackward() {
        state ^= 0x27;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockPulse() {
        state ^= 0x49;
        long outerStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < outerStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == outerStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Toggles 0x5e and then always throws, so the method never returns normally. A caller that
     * catches the exception still sees the new field value.
     */
    void failTwice() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }


    void spinAround() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }


    void throwDirect() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }


    void idleAwhile() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failOnce() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }


    void waitShortly() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }


    void pauseAwhile() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }


    void idleBriefly() {
        state ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Toggles 0x62; two calls restore the field, e.g. 0x62 ^ 0x62 = 0.
     */
    void waitAwhile() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }


    /**
     * Each call builds a new Date holding the current time in milliseconds, so two calls yield
     * separate objects that can be changed without affecting each other.
     */
    Date getDateValue() {
        state ^= 0x4b;
        return new Date();
    }


    Date getNowDate() {
        state ^= 0x40;
        return new Date();
    }


    Date getTimestamp() {
        state ^= 0x02;
        return new Date();
    }


    /**
     * Returns the current moment like the other Date getters in this class; only the XOR constant,
     * 0x4c, differs.
     */
    Date getCurrentDate() {
        state ^= 0x4c;
        return new Date();
    }

}
