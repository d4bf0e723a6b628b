/*
 * Groups instance methods that each XOR a small constant into a per-instance checksum and then do
 * one thing. That thing is one of: compare clock readings and print a verdict, return a new Date,
 * throw a wrapped exception, or run an empty ten-step loop. Static methods beside them print a
 * fixed greeting and never touch the checksum. Because XOR is commutative and self-cancelling, the
 * final checksum depends only on which methods ran an odd number of times, not on the order of
 * calls.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 for each new instance; e.g. reportClockOrder then currentDate gives 7 ^ 87 = 80,
     * and a second reportClockOrder gives 80 ^ 7 = 87.
     */
    private int checksum;

    /**
     * Takes one reading into t1, and each branch test calls the clock again, so up to three
     * readings are made. The backward message prints only if the second reading is below t1, and
     * the still message only if the third equals t1. Every other case prints the forward message,
     * including a third reading below t1.
     */
    void reportClockOrder() {
        checksum ^= 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison with toggle 42; e.g. t1 = 1000, second reading 1000, third reading 1001
     * fails both tests and prints the forward message.
     */
    void reportClockDelta() {
        checksum ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a separate Date holding the time at construction, so a caller changing
     * one result does not affect later ones.
     */
    Date currentDate() {
        checksum ^= 87;
        return new Date();
    }

    Date currentTimestamp() {
        checksum ^= 53;
        return new Date();
    }

    /**
     * Static, so checksum is untouched; args is never read, so null or an empty array both just
     * print Hello.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        checksum ^= 32;
        return new Date();
    }

    Date currentMoment() {
        checksum ^= 97;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        checksum ^= 49;
        return new Date();
    }

    /**
     * Always ends by throwing RuntimeException whose cause is the checked Exception carrying
     * Failed. The toggle of 100 runs before the throw, so a caller that catches the failure still
     * sees checksum changed.
     */
    void failWithWrapped() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockTwist() {
        checksum ^= 78;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDay() {
        checksum ^= 8;
        return new Date();
    }

    void failWithTrace() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockStatus() {
        checksum ^= 99;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentWallTime() {
        checksum ^= 13;
        return new Date();
    }

    /**
     * Uses 51, the same constant as reportClockRegress, so one call of each leaves checksum
     * unchanged because 51 ^ 51 = 0.
     */
    Date currentEpoch() {
        checksum ^= 51;
        return new Date();
    }

    /**
     * Wrapping lets the method throw without a throws clause; the wrapper's message is the cause's
     * toString, java.lang.Exception: Failed.
     */
    void failWithException() {
        checksum ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    void reportClockLag() {
        checksum ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        checksum ^= 75;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        checksum ^= 43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentSnapshot() {
        checksum ^= 4;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        checksum ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        checksum ^= 16;
        return new Date();
    }

    void reportClockAdvance() {
        checksum ^= 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRegress() {
        checksum ^= 51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop counts i from 0 to 9 with an empty body, so the toggle of 67 is the only state
     * change and nothing is printed or thrown.
     */
    void spinDelay() {
        checksum ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 33 with busyWait; calling both once restores checksum to its prior value.
     */
    void idleTicks() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        checksum ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttleLoop() {
        checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 49 with currentDateTime, so the pair cancels just as idleTicks and busyWait do.
     */
    void pollWait() {
        checksum ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }
}
