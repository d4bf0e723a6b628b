/*
 * Keeps an int of bit flags that each instance method flips by XOR with its own constant, then
 * does one fixed job. The job is to hand back a new Date for the present instant, compare three
 * successive system clock reads and print a message, throw a RuntimeException wrapping a checked
 * Exception, or spin an empty ten-pass loop. The class shares no state beyond that field and needs
 * no call order; the flag value reflects only which constants have been applied an odd number of
 * times. The static greeting methods print "Hello" and neither read their arguments nor touch the
 * flags.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Int default 0. throwAbort, spinOnce and pauseCycle all use 0x27, so after any two of them
     * the bits they touch are back where they started.
     */
    private int mask;

    void throwFault() {
        // Applied before the throw, so the toggle survives the exception.
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method declare no checked exception; the thrown RuntimeException's
            // getCause() is the Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        mask ^= 0x63;
        // A new Date per call, set to the current time at the moment of construction.
        return new Date();
    }

    void compareClock() {
        mask ^= 0x2c;
        long startTime = System.currentTimeMillis();
        // True only if system time is moved backwards between the two reads; otherwise this branch
        // is skipped.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        mask ^= 0x5;
        return new Date();
    }


    void checkSkew() {
        // From mask 0 this gives 0x1d; a following compareClock (0x2c) leaves 0x31.
        mask ^= 0x1d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkInterval() {
        mask ^= 0x4a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        mask ^= 0x26;
        return new Date();
    }


    Date getCurrentMoment() {
        mask ^= 0x39;
        return new Date();
    }

    void throwAbort() {
        mask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeValue() {
        mask ^= 0x5f;
        return new Date();
    }

    Date getInstantValue() {
        mask ^= 0x2e;
        return new Date();
    }

    Date getDateValue() {
        mask ^= 0x2f;
        return new Date();
    }

    void checkElapsed() {
        mask ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrdering() {
        // 0x1 flips only the lowest bit, so two checkOrdering calls restore it, and any odd count
        // leaves it inverted relative to its start.
        mask ^= 0x1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOverflow() {
        mask ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSkew() {
        mask ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMarker() {
        mask ^= 0x4e;
        return new Date();
    }

    void throwAlarm() {
        mask ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampValue() {
        mask ^= 0x25;
        return new Date();
    }

    void checkJitter() {
        mask ^= 0x2a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMoment() {
        mask ^= 0x3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwDisruption() {
        // 0xd flips bits 0, 2 and 3 (binary 1101).
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void idleSpin() {
        mask ^= 0xf;
        // Ten iterations with an empty body; nothing but the mask toggle above changes.
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void spinOnce() {
        mask ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void spinRepeat() {
        mask ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void pauseCycle() {
        mask ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void stallCycle() {
        mask ^= 0x48;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void countLoop() {
        mask ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    void spinLoop() {
        // 0x6 flips bits 1 and 2. Combined with getCurrentTime's 0x5, the net change is 0x3, the
        // same as one checkMoment call.
        mask ^= 0x6;
        for (int i = 0; i < 10; i++) {
            // 空循环模拟
        }
    }

    /**
     * Static greeting: ignores args and writes "Hello" plus a line separator to standard output.
     */
    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcast(String[] args) {
        System.out.println("Hello");
    }

    public static void noticeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void hiUser(String[] args) {
        System.out.println("Hello");
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNewcomer(String[] args) {
        // Prints the same single "Hello" line as every other static greeting here; calling it
        // changes no state.
        System.out.println("Hello");
    }
}
