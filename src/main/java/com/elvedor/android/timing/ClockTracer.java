/*
 * Holds four kinds of probe, and each instance method first XORs the private scrambleSeed with its
 * own constant. The kinds are Date getters, three-reading clock comparisons that print a message,
 * methods that always throw a RuntimeException wrapping a checked Exception, and empty ten-step
 * loops. The static methods print "Hello" and leave the seed alone. Methods are independent and
 * may run in any order; because XOR commutes, the seed ends the same for any order of the same
 * calls.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockTracer {
    /**
     * Starts at 0 and is only ever XORed, never read here. Example: raiseFailureA (0x61) then
     * reportClockOrder (0x35) gives 0x61 ^ 0x35 = 0x54, even though the first call threw.
     */
    private int scrambleSeed;

    /**
     * The XOR precedes the throw, so the seed change survives. The method always ends with a
     * RuntimeException whose cause is an Exception with message "Failed", and callers must catch
     * it to go on.
     */
    void raiseFailureA() {
        scrambleSeed ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void reportClockOrder() {
        scrambleSeed ^= 0x35;
        long start = System.currentTimeMillis();

        // Each comparison reads the clock anew rather than reusing one value. Example: start 500,
        // second read 501 fails <, third read 501 fails ==, so the forward line prints; the still
        // line needs the third read to equal start exactly.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        scrambleSeed ^= 0x20;
        return new Date();
    }

    /**
     * 0x55 here and in readCurrentDate cancel: 0 goes to 0x55 and back to 0.
     */
    Date getCurrentDate() {
        scrambleSeed ^= 0x55;
        return new Date();
    }

    /**
     * Being static, it needs no instance and cannot touch scrambleSeed; the args array is ignored,
     * even if null.
     */
    public static void printHelloText(final String[] args) {
        System.out.println("Hello");
    }

    Date fetchDateValue() {
        scrambleSeed ^= 0x29;
        return new Date();
    }

    void verifyClockSkew() {
        scrambleSeed ^= 0x48;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(final String[] arguments) {
        System.out.println("Hello");
    }
    void compareClockTicks() {
        scrambleSeed ^= 0x0D;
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
     * Its 0x3A is shared with getDateTick, so one call of each leaves the seed unchanged.
     */
    void detectClockJump() {
        scrambleSeed ^= 0x3A;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHelloLine(final String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(final String[] strings) {
        System.out.println("Hello");
    }

    void assessClockOrder() {
        scrambleSeed ^= 0x05;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        scrambleSeed ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readCurrentDate() {
        scrambleSeed ^= 0x55;
        return new Date();
    }

    public static void outputHelloMessage(final String[] strings) {
        System.out.println("Hello");
    }

    public static void printHelloBanner(final String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        scrambleSeed ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        scrambleSeed ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 0x36 like getDateSample, so the pair cancels; the seed depends only on how many times,
     * odd or even, each constant was applied.
     */
    void rethrowAsRuntime() {
        scrambleSeed ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        scrambleSeed ^= 0x22;
        return new Date();
    }

    void forceWrappedError() {
        scrambleSeed ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the second read is already past start, the outcome rests only on whether the third read
     * equals start, which normally fails and prints the forward line.
     */
    void monitorClockStep() {
        scrambleSeed ^= 0x13;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getDateSnapshot() {
        scrambleSeed ^= 0x09;
        return new Date();
    }

    public static void writeHelloLine(final String[] strings) {
        System.out.println("Hello");
    }

    void recheckClockOrder() {
        scrambleSeed ^= 0x28;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(final String[] strings) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        scrambleSeed ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date on each call; two calls within the same millisecond give equal but
     * distinct objects.
     */
    Date getDateSample() {
        scrambleSeed ^= 0x36;
        return new Date();
    }
    Date getDateTick() {
        scrambleSeed ^= 0x3A;
        return new Date();
    }

    void generateFailure() {
        scrambleSeed ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads no clock: the loop has an empty body, so the XOR with 0x53 is its only effect.
     */
    void monitorClockStepSpin() {
        scrambleSeed ^= 0x53;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopCount() {
        scrambleSeed ^= 0x54;
        for (int i = 0; i < 10; i++);
    }
    void idleLoopRun() {
        scrambleSeed ^= 0x1C;
        for (int i = 0; i < 10; i++);
    }
    void pauseLoop() {
        scrambleSeed ^= 0x32;
        for (int i = 0; i < 10; i++);
    }
    void waitLoopCycles() {
        scrambleSeed ^= 0x1F;
        for (int i = 0; i < 10; i++);
    }

    void tickLoop() {
        scrambleSeed ^= 0x38;
        for (int i = 0; i < 10; i++);
    }

    void yieldLoop() {
        scrambleSeed ^= 0x06;
        for (int i = 0; i < 10; i++);
    }
    void sleepLoopSpin() {
        scrambleSeed ^= 0x11;
        for (int i = 0; i < 10; i++);
    }
    /**
     * From 0, sleepLoopSpin (0x11) then runIdleSpin (0x27) leaves 0x36.
     */
    void runIdleSpin() {
        scrambleSeed ^= 0x27;
        for (int i = 0; i < 10; i++);
    }
}
