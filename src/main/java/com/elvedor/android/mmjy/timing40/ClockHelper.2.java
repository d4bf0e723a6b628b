/*
 * Repeats the same five helper shapes around its own private int: fresh Date readers, methods that
 * always throw a wrapped RuntimeException, three-read clock comparisons that print a message,
 * empty ten-step loops, and static Hello printers. Each instance method XORs its own constant into
 * the field before acting, and no method calls another, so no call order is required. Each
 * instance has its own field, so it is separate from TimeProbe9's field even where method names
 * match.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockHelper {
    /**
     * Toggled only by XOR from 0. Because x ^ k ^ k equals x, methods that share a constant cancel
     * each other: captureNow and yieldLoop both use 7, so 0 ^ 7 ^ 7 returns to 0.
     */
    private int accumulator;

    /**
     * Static and independent of the field; the array argument is not read, so any value, including
     * null, just prints Hello on its own line.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the checked "Failed" Exception; the toggle
     * with 0x5a is applied before the throw and persists after a caller catches it.
     */
    void failWithError() {
        accumulator ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Reads the clock up to three times. With beforeTime 5000, a second read of 4999 after a
     * backward clock adjustment prints the time-travel line. Reads of 5000 and then 5000 print
     * "stood still", while 5000 followed by 5001 falls through to the forward message.
     */
    void checkClockDrift() {
        accumulator ^= 0x5f;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        accumulator ^= 0x15;
        return new Date();
    }

    void probeClockSkew() {
        accumulator ^= 0x4a;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDate() {
        accumulator ^= 0x13;
        return new Date();
    }

    Date readClock() {
        accumulator ^= 0x4c;
        return new Date();
    }

    void raiseFailure() {
        accumulator ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readStamp() {
        accumulator ^= 0x54;
        return new Date();
    }

    Date snapshotDate() {
        accumulator ^= 0x45;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        accumulator ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashNow() {
        accumulator ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureNow() {
        accumulator ^= 7;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date queryInstant() {
        accumulator ^= 0x36;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwOnFail() {
        // The constant 2 flips only bit 1, so a field of 0x05 becomes 0x07 and a second call
        // restores 0x05.
        accumulator ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        accumulator ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        accumulator ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void hello(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        accumulator ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date pollDate() {
        accumulator ^= 0x63;
        return new Date();
    }

    /**
     * Ten empty iterations and an XOR; nothing waits or yields, and the other loop helpers below
     * work the same way with their own constants.
     */
    void idleSpin() {
        accumulator ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        accumulator ^= 0x38;
        for (int i = 0; i < 10; i++) ;
    }

    void holdCycles() {
        accumulator ^= 0x5b;
        for (int i = 0; i < 10; i++) ;
    }

    void restBriefly() {
        accumulator ^= 0x18;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCount() {
        accumulator ^= 0x5e;
        for (int i = 0; i < 10; i++) ;
    }

    void waitLoop() {
        accumulator ^= 0x50;
        for (int i = 0; i < 10; i++) ;
    }

    void delayTicks() {
        accumulator ^= 0xa;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldLoop() {
        accumulator ^= 7;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Returns right after the empty loop; its constant 0x59 matches forceFailure, so calling both
     * leaves the field unchanged.
     */
    void sleepShort() {
        accumulator ^= 0x59;
        for (int i = 0; i < 10; i++) ;
    }
}
