/*
 * Keeps a private int, checksum, that instance methods update by XOR with a per-method constant
 * before they return a fresh Date, compare repeated clock reads, loop ten times with an empty
 * body, or throw. The static welcome methods print "Hello" and touch no instance state. Several
 * methods share a constant, so their effects on checksum cancel in pairs. A fresh instance that
 * calls pauseCycles and fetchStamp once each ends with checksum 0.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class DateSampler2 {

    /**
     * The checked Exception is caught at once and rethrown inside a RuntimeException, so this
     * method needs no throws clause. 0x34 is applied before the exception leaves.
     */
    void failWithFault() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date captureStamp() {
        checksum ^= 0x1b;
        return new Date();
    }

    /**
     * Static, so no instance and no checksum are involved. arg is never read.
     */
    public static void sayWelcome(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * 3 is also used by fetchStamp. 0x1a ^ 3 = 0x19 if sampleStamp ran once before on a fresh
     * instance.
     */
    void pauseCycles() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseDelayStamp() {
        checksum ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void logWelcome(String[] arg) {
        System.out.println("Hello");
    }

    void idleStamp() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Each call allocates its own Date, so identical timestamps from back-to-back calls still
     * compare as distinct objects.
     */
    Date sampleStamp() {
        checksum ^= 0x1a;
        return new Date();
    }

    void failRun() {
        checksum ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void waitStamp() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date pollStamp() {
        checksum ^= 0x47;
        return new Date();
    }

    /**
     * Shares 0x26 with queryStamp. If currentTime is 2000, second read 2000 and third read 2000,
     * the standing-still message prints. A third read of 2001 prints the forward message instead.
     */
    void checkStampTicks() {
        checksum ^= 0x26;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] arg) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException carries the original as its cause with message "Failed". 0xc flips bits
     * 2 and 3.
     */
    void raiseRun() {
        checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void spinStamp() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * A backward step seen on the second read prints the first message and skips the third read,
     * because the else-if short-circuits.
     */
    void checkStampDrift() {
        checksum ^= 0xa;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultStamp() {
        checksum ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date queryStamp() {
        checksum ^= 0x26;
        return new Date();
    }

    /**
     * XOR with 4 toggles bit 2 only, so two calls restore the prior value.
     */
    void burnStamp() {
        checksum ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void abortWithError() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void writeWelcome(String[] arg) {
        System.out.println("Hello");
    }

    void checkStampSync() {
        checksum ^= 0x30;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkStampSkew() {
        checksum ^= 0x2d;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a new Date after folding in 0x4d.
     */
    Date readStamp() {
        checksum ^= 0x4d;
        return new Date();
    }

    public static void announceWelcome(String[] arg) {
        System.out.println("Hello");
    }

    public static void sayGreetings(String[] arg) {
        System.out.println("Hello");
    }

    public static void emitWelcome(String[] arg) {
        System.out.println("Hello");
    }

    Date fetchStamp() {
        checksum ^= 3;
        return new Date();
    }

    /**
     * Shares 0x2d with checkStampSkew, so one call of each leaves checksum unchanged.
     */
    Date readTime() {
        checksum ^= 0x2d;
        return new Date();
    }

    void stallStamp() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkStampJitter() {
        checksum ^= 0x56;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Named like a method in ClockProbe9, but it updates this class's own checksum with 0x50. Each
     * instance has its own field.
     */
    void raiseFault() {
        checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void delayStamp() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelayStamp() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date stampNow() {
        checksum ^= 0x22;
        return new Date();
    }

    public static void greetSession(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Always throws after applying 0x5f, the largest constant in this class.
     */
    void throwRun() {
        checksum ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void sayGreeting(String[] arg) {
        System.out.println("Hello");
    }

    /**
     * Takes two or three clock readings depending on the branch. The standing-still message
     * requires the third reading to equal currentTime exactly.
     */
    void checkStampOrder() {
        checksum ^= 0x1c;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Starts at 0 per instance. All constants here are below 0x60, so the value stays within 0 to
     * 127.
     */
    private int checksum;
}
