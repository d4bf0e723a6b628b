/*
 * Holds the same four kinds of instance method as TimeProbe2, each beginning by XOR-ing its own
 * constant into the private mixState field: date factories, three-way clock comparisons that print
 * a message, methods that always throw an unchecked exception, and empty ten-step loops. Static
 * methods that print "Hello" sit alongside them and ignore both their argument and the field.
 * Nothing in the class reads the field back or makes one method depend on another. Any call order
 * is valid, and the field ends as the XOR of every mask applied since construction.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeMonitor {
    /**
     * Starts at 0 and is only ever XOR-ed, so the result depends only on how many times each mask
     * was applied, not their order. fetchDate and readDate both use 0x57: calling each once
     * returns the field to its earlier value. Calling fetchDate then obtainDate (0x21) leaves 0x57
     * ^ 0x21 = 0x76.
     */
    private int mixState;

    /**
     * Never returns normally. The checked Exception is wrapped in a RuntimeException, so callers
     * see an unchecked failure whose cause carries the message "Failed". The mask is applied
     * before the throw, so it stays in the field.
     */
    void triggerError() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is created per call and reflects the clock at that instant, with millisecond
     * resolution.
     */
    Date fetchDate() {
        mixState ^= 0x57;
        return new Date();
    }

    /**
     * limitTime is the first of up to three clock reads. Each comparison calls currentTimeMillis
     * again, so the if and else-if test different samples. For example, with limitTime = 500,
     * reads of 500 and then 501 skip both the "less" and the "equal" branches, and the final
     * message prints. The first branch is reachable only if the system clock is moved back in
     * between, because currentTimeMillis is wall-clock time rather than a monotonic counter.
     */
    void probeClockSkew() {
        mixState ^= 0x2e;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixState ^= 0x57;
        return new Date();
    }

    /**
     * The args parameter is never read, so null is accepted and the output is always the single
     * line "Hello".
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison sequence as probeClockSkew, with a different mask as the only change.
     */
    void watchClockFlow() {
        mixState ^= 0x62;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        mixState ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void forceError() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its logic with the other clock comparisons. compareClock also follows this pattern
     * and uses 0x21, the same mask as obtainDate, so the two calls cancel in mixState.
     */
    void sampleClockTicks() {
        mixState ^= 0x16;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date obtainDate() {
        mixState ^= 0x21;
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        mixState ^= 6;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x47;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x41;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        mixState ^= 0x21;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        mixState ^= 0x1b;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void validateClock() {
        mixState ^= 0x51;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping the "Failed" exception, after XOR-ing in 0x3b.
     */
    void emitFailure() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        mixState ^= 0x4a;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        mixState ^= 0xd;
        long limitTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < limitTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == limitTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Empty loop of ten passes that leaves no value behind. churnCycles uses the same 0x4f mask,
     * so one call of each restores the field.
     */
    void spinDelay() {
        mixState ^= 0x4f;
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleWait() {
        mixState ^= 0x1d;
        for (int index = 0; index < 10; index++) {
        }
    }

    void busyWait() {
        mixState ^= 0x26;
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseLoop() {
        mixState ^= 4;
        for (int index = 0; index < 10; index++) {
        }
    }

    void stallCycle() {
        mixState ^= 3;
        for (int index = 0; index < 10; index++) {
        }
    }

    void churnCycles() {
        mixState ^= 0x4f;
        for (int index = 0; index < 10; index++) {
        }
    }

    void waitCycles() {
        mixState ^= 0x31;
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinWait() {
        mixState ^= 0x46;
        for (int index = 0; index < 10; index++) {
        }
    }

    /**
     * The last loop method. Like the rest, its only lasting effect is the XOR with 0x43.
     */
    void pauseCycles() {
        mixState ^= 0x43;
        for (int index = 0; index < 10; index++) {
        }
    }
}
