/*
 * Instance methods here flip bits in one int, mixKey, with their own XOR constant, then return a
 * fresh Date, compare successive clock readings, throw a wrapped exception or run an empty
 * ten-step loop. The static print methods ignore their argument and print a fixed line. No method
 * depends on another, so no call order is needed, and instances share nothing except the system
 * clock.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateProbeHelper {
    /**
     * Starts at 0 per instance; forceFailure and checkClockRate both apply 0x1, so calling each
     * once cancels out even though forceFailure throws, because its XOR runs before the throw.
     */
    private int mixKey;

    /**
     * All the Date-returning methods in this class differ only in their constant; each call
     * creates a new Date for the current instant.
     */
    Date getDateValue2() {
        mixKey ^= 0x18;
        return new Date();
    }

    /**
     * Takes three clock readings, one for t0 and one fresh reading for each test, so consecutive
     * tests can compare against different times.
     */
    void checkClockProgress() {
        mixKey ^= 0x63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The checked Exception is wrapped at once, so callers always receive a RuntimeException whose
     * cause carries "Failed".
     */
    void raiseFailure() {
        mixKey ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestampNow2() {
        mixKey ^= 0x27;
        return new Date();
    }

    void raiseError() {
        mixKey ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateStamp() {
        mixKey ^= 0x31;
        return new Date();
    }

    Date getCurrentDate() {
        mixKey ^= 0x3b;
        return new Date();
    }

    Date createDate2() {
        mixKey ^= 0x29;
        return new Date();
    }

    /**
     * Never reads its array, so null or empty input still prints the line.
     */
    public static void printGreeting(String[] a) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        mixKey ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStability() {
        mixKey ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHeadline(String[] a) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] a) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] a) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] a) {
        System.out.println("Hello");
    }

    void forceFailure() {
        mixKey ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] a) {
        System.out.println("Hello");
    }

    /**
     * Same comparison as checkClockProgress with a different constant.
     */
    void checkClockProgress2() {
        mixKey ^= 0x17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockSkew() {
        mixKey ^= 0x3a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeDate() {
        mixKey ^= 0x56;
        return new Date();
    }

    Date getDateStamp2() {
        mixKey ^= 0x2;
        return new Date();
    }

    void wrapFailure() {
        mixKey ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        mixKey ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] a) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        mixKey ^= 0x25;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getTimestampNow() {
        mixKey ^= 0x4a;
        return new Date();
    }

    public static void printBanner2(String[] a) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        mixKey ^= 0x14;
        return new Date();
    }

    Date getDateValue3() {
        mixKey ^= 0x4f;
        return new Date();
    }

    /**
     * The loop has no body and no effect beyond the XOR above it.
     */
    void pauseShort() {
        mixKey ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napInterval() {
        mixKey ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mixKey ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixKey ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        mixKey ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mixKey ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBeat() {
        mixKey ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdMoment() {
        mixKey ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepSlice() {
        mixKey ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike the clock-comparison methods, this one reads no clock; it only applies its XOR and
     * runs the empty loop.
     */
    void checkClockRate() {
        mixKey ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * As with the other loop methods, the only effect that lasts is the change to mixKey.
     */
    void yieldTurn() {
        mixKey ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
