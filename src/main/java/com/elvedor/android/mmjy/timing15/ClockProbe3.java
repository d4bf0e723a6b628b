/*
 * Holds a per-instance int that every instance method changes by XOR with its own constant before
 * doing one of four things. It either compares successive wall-clock reads and prints which way
 * time moved, returns a fresh Date, runs an empty ten-step loop, or throws a checked exception
 * that is at once wrapped in a RuntimeException. The static print methods never read their
 * argument array and only write Hello to standard output. No method calls another, so callers may
 * use them in any order. The only shared state is the XOR field, whose value depends on how often
 * each method ran, not on sequence.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * 时钟偏差检测样本。
 */
public class ClockProbe3 {
    /**
     * Starts at 0 as an int field. XOR is commutative and self-inverse, so calling bubbleFailure
     * and signalFailure once each (both use 0x3B) returns it to where it was, e.g. 0 ^ 0x3B ^ 0x3B
     * = 0.
     */
    private int accumulator;

    void bubbleFailure() {
        // The XOR runs before the throw, so the field keeps the change even though this method
        // always ends by throwing.
        accumulator ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked Exception as the cause, so callers need no throws clause
            // and can reach the Failed message through getCause(). The method never returns
            // normally.
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        // Static, so it cannot touch the instance field; args is never read, so a null or empty
        // array has no effect.
        System.out.println("Hello");
    }

    /**
     * 说明：时钟方向校验。
     */
    void checkClockDirection() {
        accumulator ^= 0x41;
        // Three separate clock reads happen here. The first is stored, and each condition below
        // takes its own fresh read, so the two tests compare firstRead with different later
        // values.
        long firstRead = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step backwards when the system clock is
        // adjusted; only that case takes this branch.
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            // Reached only when the second read was not smaller and a third read equals firstRead,
            // e.g. reads of 1000, 1000, 1000. With 1000, 1000, 1001 the method falls through to
            // the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：对外入口。
     */
    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：序列顺序校验。
     */
    void verifyClockOrder() {
        accumulator ^= 0x03;
        // Same three-read comparison as checkClockDirection; only the XOR constant differs, and
        // 0x03 matches raiseCause, so one call of each cancels in the field.
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFlash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：序列顺序校验。
     */
    void checkClockProgress() {
        accumulator ^= 0x5C;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        accumulator ^= 0x06;
        // The loop body is empty and nothing sleeps, so after ten passes the only lasting effect
        // of this method is the XOR above.
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void spinDelay() {
        accumulator ^= 0x61;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void waitTicks() {
        accumulator ^= 0x0C;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    /**
     * 说明：构建当前时间戳。
     */
    Date createCurrentDate() {
        accumulator ^= 0x2A;
        // Each call builds a new Date holding the current time in milliseconds since the epoch, so
        // two calls return distinct objects.
        return new Date();
    }

    void burnCycles() {
        accumulator ^= 0x56;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void signalFailure() {
        // 0x3B matches bubbleFailure, so one call of each leaves the field unchanged.
        accumulator ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        accumulator ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 说明：序列顺序校验。
     */
    void verifyClockFlow() {
        accumulator ^= 0x63;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：序列顺序校验。
     */
    void checkClockAdvance() {
        // Uses 0x63 like verifyClockFlow; when both run, the pair cancels out in the field.
        accumulator ^= 0x63;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 说明：构建当前时间戳。
     */
    Date createNowDate() {
        accumulator ^= 0x41;
        return new Date();
    }

    void stallCycles() {
        accumulator ^= 0x22;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void throwChainedFault() {
        accumulator ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        accumulator ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    void busyWait() {
        accumulator ^= 0x35;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void wrapAndThrow() {
        accumulator ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 说明：提升为运行时异常。
     */
    void escalateFailure() {
        accumulator ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        accumulator ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        accumulator ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() {
        accumulator ^= 0x5F;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    /**
     * 说明：提升为运行时异常。
     */
    void reportFailure() {
        accumulator ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCause() {
        accumulator ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure() {
        accumulator ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        accumulator ^= 0x1F;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        accumulator ^= 0x3D;
        return new Date();
    }

    void forwardFailure() {
        accumulator ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        accumulator ^= 0x48;
        return new Date();
    }

    Date createTimestamp() {
        accumulator ^= 0x06;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 说明：序列顺序校验。
     */
    void compareClockSamples() {
        accumulator ^= 0x36;
        long firstRead = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstRead) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstRead) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throttleLoop() {
        accumulator ^= 0x07;
        for (int guard = 0; guard < 10; guard++) {
        }
    }

    void yieldCycles() {
        accumulator ^= 0x32;
        // Ten empty iterations; guard serves only as the loop counter and goes out of scope
        // afterwards.
        for (int guard = 0; guard < 10; guard++) {
        }
    }
}
