/*
 * Collects routines that XOR a per-instance int with a fixed mask and then perform one set action:
 * comparing wall-clock readings and printing the outcome, returning the current Date, failing with
 * a wrapped exception, or running an empty loop. The static greeting methods print "Hello" without
 * any instance. Nothing here calls anything else, so callers may invoke the methods in any order.
 * The field's value is set by which masks have been applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class FailureProbe {
    /**
     * Begins at 0 and stays within 0..127 because every mask is below 0x80. Worked case:
     * currentDate (0x0a) then checkClockDrift (0x09) leaves 0x03, and spinLoopG (0x03) then clears
     * it to 0.
     */
    private int mixStateC;

    void checkClockRewind() {
        // checkClockStall uses the same 0x52, so running both returns the field to its prior
        // value.
        mixStateC ^= 0x52;
        // Baseline reading; the comparisons below take fresh readings rather than sharing one
        // second reading.
        long t0 = System.currentTimeMillis();
        // Reachable only when system time moves backwards between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Only when the third read, in the else-if test, still equals t0; matching at the
            // second read alone is not enough.
            System.out.println("Time stood still!");
        } else {
            // Also reached when the second read equalled t0 but the third had already moved on.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOne(String[] args) {
        // Ignores args, so null, empty or any array prints the same line, and no instance is
        // needed.
        System.out.println("Hello");
    }

    Date currentDate() {
        mixStateC ^= 0xa;
        // Returns a newly created Date each time; callers may modify it without affecting later
        // calls.
        return new Date();
    }

    Date currentDateTwo() {
        // 0x25 is also used by spinLoopB and spinLoopI: one call to each of the three leaves a net
        // 0x25, while any two of them cancel.
        mixStateC ^= 0x25;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedOne() {
        // The toggle is applied first and persists, although the call never returns normally.
        mixStateC ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The thrown RuntimeException carries the Exception with message "Failed" as its
            // cause, and callers must catch RuntimeException to continue.
            throw new RuntimeException(exception);
        }
    }

    void checkClockStall() {
        mixStateC ^= 0x52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        mixStateC ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThree() {
        mixStateC ^= 0x1d;
        return new Date();
    }

    void checkClockDrift() {
        mixStateC ^= 0x9;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        mixStateC ^= 0x48;
        return new Date();
    }

    void checkClockJitter() {
        mixStateC ^= 0x2f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixStateC ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        mixStateC ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedFour() {
        mixStateC ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        mixStateC ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        // Same three-read comparison as checkClockRewind with its own mask 0x43; the output
        // depends only on clock timing.
        mixStateC ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        mixStateC ^= 0x60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFive() {
        mixStateC ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockLag() {
        mixStateC ^= 0x2a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        mixStateC ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSeven() {
        // 0x14 appears nowhere else in this class, so no other single method undoes it.
        mixStateC ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinLoopA() {
        mixStateC ^= 0x2b;
        // Ten empty iterations with a local counter; the XOR above is all the method leaves
        // behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        mixStateC ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        mixStateC ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        mixStateC ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopE() {
        mixStateC ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopF() {
        mixStateC ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopG() {
        mixStateC ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        mixStateC ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopI() {
        mixStateC ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        // Shares 0x3 with spinLoopG, so paired calls cancel.
        mixStateC ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
