/*
 * Holds a single int, tickState, that every instance method first flips with its own XOR constant.
 * Each method then prints a clock comparison, returns a fresh Date, throws a wrapped exception or
 * counts an empty loop. No data passes between the methods, and tickState is the only shared
 * state. XOR is self-inverse, so its value after any sequence of calls depends only on which
 * constants were applied an odd number of times, not on call order. The static greeting methods
 * sit outside this and never touch tickState.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockHelper
{
    /**
     * Each instance starts with tickState at 0; for example logSkew gives 0x5f and logDrift then
     * gives 0x5f ^ 0x36 = 0x69.
     */
    private int tickState;

    /**
     * The first reading is stored and two more are taken for the comparisons, so the message
     * reflects the first versus the second or third reading; equal milliseconds print the middle
     * message.
     */
    void logSkew() { tickState ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with message
     * "Failed"; the toggle of tickState happens first and is not undone.
     */
    void failSoft() { tickState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentStamp, failLater and failGate all use 0x14; calling all three equals one toggle,
     * leaving 0x14 flipped.
     */
    Date currentStamp() { tickState ^= 0x14;
        return new Date();
    }

    void logDrift() { tickState ^= 0x36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, captured when called, so two calls in quick succession may hold
     * equal times.
     */
    Date snapshotTime() { tickState ^= 0x35;
        return new Date();
    }

    void failQuiet() { tickState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, ignores args (null is fine) and leaves tickState alone.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x38 with makeDate; calling both cancels out.
     */
    Date takeStamp() { tickState ^= 0x38;
        return new Date();
    }

    void logOrder() { tickState ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch converts the checked Exception into an unchecked one, so the method needs no
     * throws declaration.
     */
    void failChain() { tickState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoop() { tickState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logFlow() { tickState ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x52 also appears in logTrend; the two calls together restore tickState.
     */
    void failNow() { tickState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLater() { tickState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x5a matches churnTicks, so one call of each leaves tickState as before.
     */
    void logState() { tickState ^= 0x5a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same fixed output as sayHi regardless of the array passed.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void logMotion() { tickState ^= 0x2c;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() { tickState ^= 0x38;
        return new Date();
    }

    /**
     * Constant 4 flips only bit 2: 0 becomes 4, and 4 returns to 0.
     */
    void failOnce() { tickState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failStep() { tickState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x27 flips bits 0, 1, 2 and 5; for example tickState 0x14 becomes 0x33.
     */
    Date buildTime() { tickState ^= 0x27;
        return new Date();
    }

    void logStatus() { tickState ^= 0xd;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failGate() { tickState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuick() { tickState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() { tickState ^= 0xa;
        return new Date();
    }

    /**
     * A caller that catches RuntimeException can reach the original checked Exception through
     * getCause().
     */
    void failCore() { tickState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x62 is the largest toggle here; applied to 0, tickState becomes 0x62, i.e. 98.
     */
    void logPhase() { tickState ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTrack() { tickState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTrend() { tickState ^= 0x52;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() <startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, i from 0 to 9; nothing remains of them after return, so only the XOR
     * has a lasting effect.
     */
    void waitCycle() { tickState ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() { tickState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 3 flips bits 0 and 1: 0x5f becomes 0x5c.
     */
    void stallCycle() { tickState ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnTicks() { tickState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pumpTicks() { tickState ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() { tickState ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSpin() { tickState ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickIdle() { tickState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers; as with the others, 0x4a is toggled before the empty count.
     */
    void idleCycle() { tickState ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
