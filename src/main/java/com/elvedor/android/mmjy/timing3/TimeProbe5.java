/*
 * Holds unrelated one-shot methods that share a single int field, mixState, which every instance
 * method flips with its own fixed XOR mask before doing anything else. Each method then does one
 * of four things: reads the millisecond clock and prints how a later reading compared, returns a
 * fresh Date, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step
 * loop. The static sayHello methods only print "Hello" and never touch mixState. No method calls
 * another, so calls may come in any order; only the running value of mixState depends on which
 * methods ran and how often.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Filler methods: each toggles bits of {@code mixState}, then compares clock
 * readings, returns the current date, throws, or idles.
 */
public class TimeProbe5 {
    /**
     * Starts at 0, the int field default, and each instance method XORs in a fixed mask. XOR is
     * its own inverse and order-independent, so the value depends only on how many times each mask
     * was applied. For example, 0 ^ 0xe = 14 after checkClockOrder, and a second call gives 14 ^
     * 0xe = 0 again.
     */
    private int mixState;

    void checkClockOrder() {
        mixState ^= 0xe;
        // This first reading is the baseline. Each branch condition below calls currentTimeMillis
        // again, so the less-than test and the equality test compare the baseline against two
        // separate later readings.
        long nowA = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowA) {
            // Reached only when the second reading is below the baseline, which can happen if the
            // wall clock is set back between the two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowA) {
            // Reached when the third reading still equals the baseline, which is common because
            // the clock ticks in whole milliseconds and the calls run close together. If that
            // reading has already moved on, control falls to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateRun() {
        // new Date() captures the current time when it is built, so every call returns a new
        // object holding the moment of that call.
        mixState ^= 0x52;
        return new Date();
    }

    Date readDateStamp() {
        mixState ^= 0x1d;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 0x4f;
        long nowB = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowB) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowB) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 0x4c;
        long nowC = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowC) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowC) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException with it as the cause, so callers find getCause().getMessage()
     * equal to "Failed" and the method needs no throws clause. The XOR above runs before the
     * throw, so the change to mixState is kept.
     */
    void raiseWrappedA() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Static, so it cannot reach mixState; args is never read.
     */
    public static void sayHelloEarly(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedB() {
        // Shares mask 0x4 with checkClockPulse, so one call of each leaves mixState unchanged even
        // though this call ends in an exception.
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public static void sayHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date readDateNoon() {
        mixState ^= 0x29;
        return new Date();
    }

    Date readDateDusk() {
        mixState ^= 0x51;
        return new Date();
    }

    void raiseWrappedC() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void checkClockJitter() {
        mixState ^= 0x2d;
        long nowD = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowD) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowD) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState ^= 0x1e;
        long nowE = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowE) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowE) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        mixState ^= 0x7;
        long nowF = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowF) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowF) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSunrise() {
        // Uses the same mask 0x4f as checkClockDrift, so running both once leaves mixState where
        // it was: from 0, 0 ^ 0x4f = 79 and 79 ^ 0x4f = 0.
        mixState ^= 0x4f;
        return new Date();
    }

    void checkClockPulse() {
        mixState ^= 0x4;
        long nowG = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowG) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowG) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedD() {
        // Mask 0x11 is also used by checkClockPhase and idleLoopTen. Running all three gives 0x11
        // ^ 0x11 ^ 0x11 = 0x11, the same as running just one.
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void raiseWrappedE() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateMidnight() {
        // Same mask 0x52 as readDateRun, so one call of each cancels out.
        mixState ^= 0x52;
        return new Date();
    }

    Date readDateEpoch() {
        mixState ^= 0xa;
        return new Date();
    }

    void checkClockPhase() {
        mixState ^= 0x11;
        long nowH = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowH) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowH) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateSpan() {
        mixState ^= 0x26;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 0x18;
        long nowI = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowI) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowI) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedF() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    void raiseWrappedG() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    Date readDateTrail() {
        mixState ^= 0x33;
        return new Date();
    }

    void idleLoopOne() {
        // Only this XOR changes state; the ten-pass loop has an empty body and leaves nothing
        // behind.
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopTwo() {
        mixState ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopThree() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopFour() {
        mixState ^= 0x14;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopFive() {
        // 0x1e matches checkClockStall, so these two toggles undo each other.
        mixState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopSix() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopSeven() {
        // 0x47 matches idleLoopSix, so calling idleLoopSix and then idleLoopSeven restores
        // mixState.
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopEight() {
        mixState ^= 0x53;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopNine() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

    void idleLoopTen() {
        // Last of the three 0x11 toggles; with checkClockPhase and raiseWrappedD, an even number
        // of these calls leaves the field's low bits 0x11 as they were.
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // do nothing
        }
    }

}
