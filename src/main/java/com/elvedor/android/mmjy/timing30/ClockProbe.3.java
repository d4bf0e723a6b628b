/*
 * Gives each instance method its own fixed constant to XOR into one shared int field before it
 * returns a fresh Date, compares successive System.currentTimeMillis readings and prints one of
 * three messages, throws a wrapped exception, or runs an empty ten-step loop. The static methods
 * beside them only print "Hello". The field is the only state the methods share, and no call order
 * is required. Because XOR is associative, commutative and its own inverse, the field's value
 * after any run of calls depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe {
    /**
     * Changed only by XOR, so a constant applied twice cancels out: nowDate followed by
     * checkClockDrift (both 28) leaves it as it was. snapshotDate then readDate changes it by 5 ^
     * 45 = 40.
     */
    private int scrambleState;

    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers get a
     * separate object every time, even when two calls fall in the same millisecond.
     */
    Date nowDate() {
        scrambleState ^= 28;
        return new Date();
    }

    /**
     * Takes one timestamp, then each condition makes its own fresh currentTimeMillis call, so up
     * to three readings are involved. If t1 is 1000 and the second read is also 1000, the first
     * branch is skipped. A third read of 1001 then fails the equality test and the forward message
     * prints. The first message needs the clock to step back between the first two reads.
     */
    void checkClockDrift() {
        scrambleState ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        scrambleState ^= 5;
        return new Date();
    }

    /**
     * Static, so it never touches scrambleState; args is never dereferenced, so a null or empty
     * array still prints one "Hello" line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        scrambleState ^= 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        scrambleState ^= 45;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        scrambleState ^= 34;
        return new Date();
    }

    /**
     * The checked Exception is caught by the same try, so the method always ends by throwing a
     * RuntimeException whose cause carries the message "Failed", which needs no throws clause. The
     * XOR has already run, so the field changes even though the call fails.
     */
    void throwProblem() {
        scrambleState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        scrambleState ^= 9;
        return new Date();
    }

    void checkClockOrder() {
        scrambleState ^= 49;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        scrambleState ^= 42;
        return new Date();
    }

    Date captureDate() {
        scrambleState ^= 98;
        return new Date();
    }

    Date sampleDate() {
        scrambleState ^= 57;
        return new Date();
    }

    void checkClockFlow() {
        scrambleState ^= 7;
        long l1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == l1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * getNowDate (90) followed by getCurrentDate (92) changes the field by 90 ^ 92 = 6, the same
     * change pauseLoop makes on its own.
     */
    Date getNowDate() {
        scrambleState ^= 90;
        return new Date();
    }

    Date getCurrentDate() {
        scrambleState ^= 92;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        scrambleState ^= 4;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        scrambleState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        scrambleState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTimestamp() {
        scrambleState ^= 95;
        return new Date();
    }

    void forceFailure() {
        scrambleState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        scrambleState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        scrambleState ^= 45;
        return new Date();
    }

    public static void sayHiAll(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the ten iterations leave no trace; the XOR with 75
     * is the method's only lasting effect.
     */
    void spinLoop() {
        scrambleState ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        scrambleState ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        scrambleState ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        scrambleState ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        scrambleState ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        scrambleState ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        scrambleState ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as the other loops, with 39; an even number of calls leaves the field unchanged.
     */
    void tickLoop() {
        scrambleState ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }
}
