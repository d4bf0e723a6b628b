/*
 * Each instance method first flips bits of one shared int with XOR against its own fixed constant.
 * It then does one fixed thing: returns the current time as a Date, throws an unchecked exception,
 * prints whether the wall clock moved between readings, or runs an empty ten-step loop. The static
 * greeting methods only print a fixed word and never touch the field. No method calls another, so
 * they may run in any order. Since XOR undoes itself, the field's value depends only on which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ScratchTimer {

    /**
     * Starts at 0, the Java default for an int field. Calling throwWrapped twice gives 0, then
     * 0x10, then 0 again. Two methods that share a constant, such as throwStale and
     * checkClockDrift with 0x1E, cancel each other.
     */
    private int mixValue;

    /**
     * The XOR runs before the throw, so the flip stays even though this method never returns
     * normally. The caller gets a RuntimeException whose cause is the checked Exception carrying
     * the message "Failed".
     */
    void throwWrapped() {
        mixValue ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a new Date for the current time at millisecond precision, so each call hands back a
     * separate object.
     */
    Date captureDate() {
        mixValue ^= 0x41;
        return new Date();
    }

    /**
     * Static, so it has no instance and cannot reach mixValue. The args array is never read, which
     * means null or empty input prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        mixValue ^= 0x2D;
        return new Date();
    }

    void throwInvalid() {
        mixValue ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwStale() {
        mixValue ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis three times: for start, for the first test, and again for the
     * second test, so each branch checks a different reading. With start 1000, a second reading of
     * 1000 fails the first test; a third reading of 1001 then fails the equality test, and the
     * forward message prints. The first branch can only be taken if the wall clock is set back
     * between readings.
     */
    void checkClockDrift() {
        mixValue ^= 0x1E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixValue ^= 0x5C;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixValue ^= 0x14;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void throwBroken() {
        mixValue ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets this method compile without a
     * throws clause. The caller always gets the unchecked exception.
     */
    void throwPending() {
        mixValue ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTimeout() {
        mixValue ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Follows the same three-reading test as checkClockDrift. If no millisecond boundary passes
     * between the readings, both tests compare equal values and the stood-still message prints.
     */
    void checkClockJump() {
        mixValue ^= 0x1A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        mixValue ^= 0x3E;
        return new Date();
    }

    void checkClockTick() {
        mixValue ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        mixValue ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        mixValue ^= 0x0B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDenied() {
        mixValue ^= 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        mixValue ^= 0x5B;
        return new Date();
    }

    void checkClockFlow() {
        mixValue ^= 0x2E;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAborted() {
        mixValue ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date obtainDate() {
        mixValue ^= 0x0B;
        return new Date();
    }

    Date queryDate() {
        mixValue ^= 0x30;
        return new Date();
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    void throwRejected() {
        mixValue ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares the constant 0x22 with checkClockTick, so running both once leaves mixValue as it was
     * before.
     */
    void checkClockTick2() {
        mixValue ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and no result, so the XOR with 0x25 is the only lasting effect.
     */
    void idleWait() {
        mixValue ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void delayCycle() {
        mixValue ^= 0x4B;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBriefly() {
        mixValue ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        mixValue ^= 0x3C;
        for (int i = 0; i < 10; i++) {}
    }

    void stallCycles() {
        mixValue ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycles() {
        mixValue ^= 0x3E;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Starting from 0, running burnCycles (0x3C) and then this method (0x36) leaves mixValue at
     * 0x0A.
     */
    void holdCycles() {
        mixValue ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }
}
