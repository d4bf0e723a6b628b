/*
 * Holds instance methods that each toggle bits of a private state field with XOR, then return a
 * new Date, print the outcome of comparing currentTimeMillis readings, throw a RuntimeException
 * wrapping a checked Exception, or spin through an empty ten-step loop. Static methods print
 * "Hello" and need no instance. State is written but never returned or printed, so callers observe
 * the same output whatever the call order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class DateProbe {

    /**
     * Starts at 0 and is only ever XORed. Since XOR is its own inverse, any method applied twice
     * leaves the field unchanged.
     */
    private int state;

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is wrapped so the method needs no throws clause, and
     * the XOR with 0x50 has already happened when the exception leaves.
     */
    void failDeep() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x5e with TimeProbe.getEpoch, but the fields are separate, so the two classes never
     * influence each other's state.
     */
    Date getMark() {
        state ^= 0x5e;
        return new Date();
    }

    Date getWhen() {
        state ^= 0x30;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failRetry() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes startTime, then compares it against fresh readings: an earlier reading means the
     * system clock was set back, an equal one means no millisecond passed, and anything else
     * prints the forward message.
     */
    void checkClockHold() {
        state ^= 0x11;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNested() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A no-argument Date holds the current time in milliseconds since the epoch, the same
     * wall-clock source the checkClock methods read.
     */
    Date getWallTime() {
        state ^= 0x39;
        return new Date();
    }

    void checkClockBias() {
        state ^= 0x25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    void failSpin() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failBatch() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 5 sets bits 0 and 2, so each call flips exactly those two bits of state.
     */
    void checkClockFreeze() {
        state ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void failTwice() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x57 like pumpRound, so one call of each returns state to its earlier value.
     */
    Date getSample() {
        state ^= 0x57;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0x63;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBlip() {
        state ^= 0x3d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrim() {
        state ^= 4;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        state ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        state ^= 0x55;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x37 matches failRetry. Because failRetry applies its XOR before throwing, the two calls
     * still cancel.
     */
    Date getClock() {
        state ^= 0x37;
        return new Date();
    }

    /**
     * Prints one line and ignores args, as do announce, introduce, hail and the other static
     * greeting methods.
     */
    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        state ^= 0x26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x35 is also failTwice's constant, so a spinLoop call undoes a failTwice call's effect on
     * state.
     */
    void spinLoop() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void countRound() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRound() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void waitRound() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 6 flips bits 1 and 2. From 0x01 a call gives 0x07, and a second returns 0x01.
     */
    void idleRound() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpRound() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

}
