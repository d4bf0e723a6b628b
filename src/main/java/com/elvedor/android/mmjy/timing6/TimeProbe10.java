/*
 * Keeps one private int, mixState, that almost every instance method changes by XOR with a fixed
 * constant before doing its own small job. The instance methods do one of four things: return a
 * fresh Date for the current moment, throw a RuntimeException that wraps a checked Exception,
 * compare two or three readings of the wall clock and print which way time seemed to move, or run
 * an empty ten-step loop. The static methods touch no state and only print a greeting. No method
 * calls another, so the methods can be called in any order and the only link between them is
 * mixState.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe10 {
    /**
     * Starts at 0 and changes only through XOR with a constant, so its value depends only on which
     * methods ran and how many times. XOR with the same constant twice restores the earlier value:
     * 0 ^ 6 = 6, and 6 ^ 6 = 0.
     */
    private int mixState;

    void failOnce() {
        try {
            // The XOR runs before the throw, so the change stays in place even though the method
            // always ends with an exception.
            mixState ^= 6;
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method declare no throws clause; callers get
            // a RuntimeException whose getCause() is the Exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void failRetry() {
        try {
            mixState ^= 87;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date built from the current time in milliseconds since the epoch, so two calls
     * give different objects. Worked example from a fresh instance: this sets mixState to 0 ^ 90 =
     * 90, and a following getCurrentTime makes it 90 ^ 61 = 103.
     */
    Date getTimestamp() {
        mixState ^= 90;
        return new Date();
    }

    Date getCurrentTime() {
        mixState ^= 61;
        return new Date();
    }

    void failSafe() {
        try {
            mixState ^= 92;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNow() {
        mixState ^= 94;
        return new Date();
    }

    /**
     * Reads the wall clock once as start, then compares it with later readings and prints one of
     * three lines; it returns nothing and sets no field apart from mixState.
     */
    void checkClockDrift() {
        mixState ^= 94;
        long start = System.currentTimeMillis();
        // Each branch condition reads the clock again, so the equality test uses a newer reading
        // than the less-than test. With start = 1000, a first reading of 1000 and a second of
        // 1001, neither test is true and the method prints the forward-moving line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getInstant() {
        mixState ^= 53;
        return new Date();
    }

    /**
     * Ignores args, which may be null or empty, and prints the same line as the other static
     * greeting methods.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date getMoment() {
        mixState ^= 74;
        return new Date();
    }

    Date getStamp() {
        mixState ^= 37;
        return new Date();
    }

    Date getDateTime() {
        mixState ^= 46;
        return new Date();
    }

    void failDeferred() {
        try {
            // Uses the same constant as failOnce, so calling the two methods in either order puts
            // mixState back where it was: 0 ^ 6 ^ 6 = 0.
            mixState ^= 6;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUtcDate() {
        mixState ^= 76;
        return new Date();
    }

    void checkClockSkew() {
        // checkClockSkew and getTimestamp both XOR 90, so one call of each leaves mixState
        // unchanged.
        mixState ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failQuietly() {
        try {
            mixState ^= 29;
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        mixState ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        mixState ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockJitter() {
        mixState ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClockStep() {
        mixState ^= 36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockStep() {
        mixState ^= 24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockGap() {
        mixState ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockGap() {
        mixState ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLocalDate() {
        mixState ^= 16;
        return new Date();
    }

    Date getTodayDate() {
        mixState ^= 58;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getEpochDate() {
        mixState ^= 21;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop counts idx from 0 to 9 and has an empty body, so the XOR above is the method's only
     * effect on the object.
     */
    void spinWait() {
        mixState ^= 28;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void idleSpin() {
        mixState ^= 94;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void burnCycles() {
        mixState ^= 20;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void pauseBriefly() {
        mixState ^= 81;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void stallCycles() {
        mixState ^= 85;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void waitTicks() {
        mixState ^= 61;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void yieldSpin() {
        mixState ^= 78;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    /**
     * Like the other loop methods, this returns straight after ten empty steps and does not sleep
     * or read the clock.
     */
    void delayTicks() {
        mixState ^= 70;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
