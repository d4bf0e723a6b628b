/*
 * Repeats the pattern of the two clock classes, with the private field named mask. Instance
 * methods fold a constant into mask with XOR. They then return a new current Date, print whether
 * the millisecond clock moved back, held or advanced between reads, throw an unchecked wrapper
 * around a checked Exception, or run an empty ten-step loop. Static greeting methods print Hello
 * and use no instance state. No method calls another, so callers may invoke them in any order;
 * mask only records which ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeDiagnostics {

    /**
     * Some methods share constants and cancel each other out: getLoadDate and measureDrift both
     * use 0x61, getOriginDate and getSyncDate 0x42, verifyElapsed and failRun 0x2, watchTimeFlow
     * and throwAbort 0x30. One call of each pair leaves mask as it was.
     */
    private int mask;

    /**
     * Writes only to System.out, so the line goes wherever standard output is redirected.
     */
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Readings have millisecond resolution, so the second read often equals begin and the third
     * read decides the branch. For example, begin 500, second 500 and third 500 prints Time stood
     * still.
     */
    void measureDrift() {
        mask ^= 0x61;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getLoadDate() {
        mask ^= 0x61;
        return new Date();
    }

    void inspectJitter() {
        mask ^= 0x1e;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * mask is updated before the throw, so the change persists even though the method exits by
     * exception.
     */
    void raiseIssue() {
        mask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mask ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        mask ^= 0x40;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getOriginDate() {
        mask ^= 0x42;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkElapsed() {
        mask ^= 0x3d;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getRecordDate() {
        mask ^= 0x49;
        return new Date();
    }

    Date getTouchDate() {
        mask ^= 0x26;
        return new Date();
    }

    void verifyElapsed() {
        mask ^= 0x2;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Toggles the low two bits: from mask 0 one call gives 3, and a second call gives 0 again.
     */
    void checkWindow() {
        mask ^= 0x3;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getAccessDate() {
        mask ^= 0x3c;
        return new Date();
    }

    Date getCreatedDate() {
        mask ^= 0xa;
        return new Date();
    }

    void probeTimeShift() {
        mask ^= 0xf;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The wrapper keeps the original exception as its cause, so printStackTrace shows both traces,
     * the inner one under a Caused by heading.
     */
    void explodeError() {
        mask ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSyncDate() {
        mask ^= 0x42;
        return new Date();
    }

    void crashTask() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultProcess() {
        mask ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchTimeFlow() {
        mask ^= 0x30;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingMessage(String[] args) {
        System.out.println("Hello");
    }

    void scanClockTick() {
        mask ^= 0x4b;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == begin)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Each call gives a new mutable Date; storing it and later calling setTime changes only that
     * object.
     */
    Date getRetrievalDate() {
        mask ^= 0x45;
        return new Date();
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        mask ^= 0x33;
        return new Date();
    }

    void throwAbort() {
        mask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        mask ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEventDate() {
        mask ^= 0x38;
        return new Date();
    }

    Date getPollDate() {
        mask ^= 0x16;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The bound is the fixed 10, so the running time grows with no input and with neither mask nor
     * args.
     */
    void idleSpin() {
        mask ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycles() {
        mask ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countdownLoop() {
        mask ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        mask ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blockCycles() {
        mask ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x10 toggles a single bit: mask 0x2f becomes 0x3f, and a repeat call turns it back to 0x2f.
     */
    void loopDelay() {
        mask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
