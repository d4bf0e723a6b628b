/*
 * Samples the wall clock in two ways: methods that print whether successive millisecond readings
 * went back, stayed equal or moved on, and methods that return new Date objects. Every instance
 * method XORs its own constant into mixState before doing its work, which is the only state the
 * methods share. Further methods always end by throwing a wrapped checked exception or just count
 * a local loop to ten. Static print methods sit beside these and touch no instance state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimestampSampler2 {
    /**
     * Begins at 0 and flips by XOR on every instance call. Methods sharing a constant undo each
     * other: dateAtBoot and checkClockDrift both use 0x49, so calling both leaves 0x49 ^ 0x49 = 0.
     */
    private int mixState;

    void checkClockStep() {
        mixState ^= 0x3b;
        // begin is read once; the later comparisons each make their own currentTimeMillis call
        // instead of reusing one sample.
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        mixState ^= 0x2a;
        // Nothing can stop this throw, so every call ends with a RuntimeException whose cause is
        // the Exception carrying the message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockSteps() {
        mixState ^= 0x31;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateAtBoot() {
        mixState ^= 0x49;
        // The returned Date is newly allocated on each call, and two calls in the same millisecond
        // give dates that compare equal but are distinct objects.
        Date d = new Date();
        return d;
    }

    Date dateAtMark() {
        mixState ^= 0x2c;
        Date d = new Date();
        return d;
    }

    Date makeDate() {
        mixState ^= 0x13;
        Date d = new Date();
        return d;
    }

    void probeClockTick() {
        mixState ^= 0x2b;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTick() {
        mixState ^= 0x64;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateForRecord() {
        mixState ^= 0x15;
        Date d = new Date();
        return d;
    }

    Date dateForLog() {
        mixState ^= 0x1e;
        Date d = new Date();
        return d;
    }

    void inspectClockDelta() {
        // XOR with 0x1 toggles only the lowest bit, so each call turns mixState from even to odd
        // or back.
        mixState ^= 0x1;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateForSample() {
        mixState ^= 0x2e;
        Date d = new Date();
        return d;
    }

    void measureClockJitter() {
        mixState ^= 0xe;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x23;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs only when called directly, since the JVM's entry point must be named main. args is
     * never dereferenced, so null is fine.
     */
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void recordClockShift() {
        mixState ^= 0x1a;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSpan() {
        mixState ^= 0x4c;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateForReport() {
        mixState ^= 0x48;
        Date d = new Date();
        return d;
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    Date dateForCheck() {
        mixState ^= 0x5e;
        Date d = new Date();
        return d;
    }

    Date dateForCapture() {
        mixState ^= 0x11;
        Date d = new Date();
        return d;
    }

    void throwWrappedProblem() {
        // spinLoopE uses the same 0x17, so one call of each leaves mixState unchanged.
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        mixState ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        mixState ^= 0x49;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * i runs from 0 to 10 and is discarded, leaving the XOR as the call's only effect on the
     * object.
     */
    void spinLoopA() {
        mixState ^= 0xf;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoopB() {
        mixState ^= 0x27;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoopC() {
        mixState ^= 0x4e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoopD() {
        // probeClockTick also flips 0x2b, so the two cancel when each runs once.
        mixState ^= 0x2b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoopE() {
        mixState ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoopF() {
        mixState ^= 0x10;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoopG() {
        // checkClockStep folds in the same 0x3b, so running both once restores the prior value:
        // 0x3b ^ 0x3b = 0.
        mixState ^= 0x3b;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
