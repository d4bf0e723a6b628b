/*
 * Collects static Hello printers and instance methods that XOR a fixed constant into the private
 * int seedState before one action. The action is one of: return a new Date, sample
 * currentTimeMillis and print whether the clock went back, stood still or advanced, throw a
 * RuntimeException wrapping a checked Exception, or run a ten-step empty loop. seedState is the
 * only shared state and nothing here reads it, so calls may come in any order. The field's value
 * is the XOR of every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockTicker {
    /**
     * Starts at 0. Several methods share constants, so pairs cancel: checkClockFlow and ripLoop
     * both use 0x2a, and checkClockPulse and obtainTime both use 0x2b.
     */
    private int seedState;

    /**
     * Prints Hello and ignores args. It and the other static printers use no instance, so they can
     * be called without creating a ClockTicker.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void helloOut(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is caught and passed as the cause of a
     * RuntimeException, so callers need no throws clause, and the XOR with 0x63 is kept despite
     * the throw.
     */
    void failFast() {
        seedState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock again, so with before = 500, reads of 500 and then 501 skip
     * both earlier branches and print the moving-forward message.
     */
    void checkClockFlow() {
        seedState ^= 0x2a;
        long before = System.currentTimeMillis();
        // currentTimeMillis tracks the adjustable wall clock, so this branch is reached when
        // system time is set back between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockPulse() {
        seedState ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseAlarm() {
        seedState ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHop() {
        seedState ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockSpan() {
        seedState ^= 0x32;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x30 with sniffDate and throwTrouble. All three applied once give 0x30 ^ 0x30 ^ 0x30
     * = 0x30, the same as any single one.
     */
    void throwAlert() {
        seedState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void crashWith() {
        seedState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        seedState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns a new Date for the current millisecond. The XOR with 0x40 happens first, whichever
     * instant is captured.
     */
    Date dateStamp() {
        seedState ^= 0x40;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date viewDate() {
        seedState ^= 6;
        return new Date();
    }

    Date grabTime() {
        seedState ^= 0x52;
        return new Date();
    }

    void checkClockNudge() {
        seedState ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Shares 0x23 with signalError, so calling both in either order leaves seedState unchanged
     * even though signalError throws.
     */
    void checkClockRoll() {
        seedState ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call after XORing 8, the same constant checkClockTilt uses, so the two calls
     * cancel on seedState.
     */
    void raiseIssue() {
        seedState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sniffDate() {
        seedState ^= 0x30;
        return new Date();
    }

    void throwTrouble() {
        seedState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        seedState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchTime() {
        seedState ^= 0x46;
        return new Date();
    }

    void checkClockFlip() {
        seedState ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainTime() {
        seedState ^= 0x2b;
        return new Date();
    }

    void wrapIssue() {
        seedState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        seedState ^= 0x3d;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void saySalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x3f, also used by hopLoop and rollLoop. From 0, spotDate and hopLoop give 0, and
     * rollLoop then gives 0x3f.
     */
    Date spotDate() {
        seedState ^= 0x3f;
        return new Date();
    }

    void checkClockTilt() {
        seedState ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with no body, so the XOR with 0x56 is the only lasting effect.
     */
    void pumpLoop() {
        seedState ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void ripLoop() {
        seedState ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellLoop() {
        seedState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hopLoop() {
        seedState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stirLoop() {
        // XORs 0xe, which flips bits 1 to 3. From 0x3f the result is 0x31, and a second call
        // restores 0x3f.
        seedState ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollLoop() {
        seedState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

}
