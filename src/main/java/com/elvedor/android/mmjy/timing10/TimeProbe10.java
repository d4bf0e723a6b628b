/*
 * Offers many interchangeable ways to get a current-time Date, plus clock-ordering checks,
 * wrapped-exception throwers, empty loops and static Hello printers. Each instance method XORs a
 * fixed constant into the private state field first and then performs its single action. Because
 * state is never read, the methods share nothing observable, and no call order is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe10 {
    /**
     * XOR accumulator that starts at 0; currentDate and sampleDate both use 18, so calling both
     * gives 0 ^ 18 ^ 18 = 0.
     */
    private int state;

    /**
     * Constructs a fresh Date for the instant of the call; repeated calls yield separate objects
     * with equal or later times.
     */
    Date currentDate() {
        state ^= 18;
        return new Date();
    }

    Date sampleDate() {
        state ^= 18;
        return new Date();
    }

    Date dateLater() {
        state ^= 11;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 88;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception named Failed. The 74 toggle is
     * applied before the throw, and currentStamp uses the same 74, so catching this and then
     * calling currentStamp restores state.
     */
    void throwWrapped() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date timeStamp() {
        state ^= 55;
        return new Date();
    }

    Date dateAt() {
        state ^= 45;
        return new Date();
    }

    /**
     * Static printer that ignores its argument and needs no instance; every such method here
     * prints Hello.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 98;
        return new Date();
    }

    Date nowStamp() {
        state ^= 21;
        return new Date();
    }

    Date dateStamp() {
        state ^= 7;
        return new Date();
    }

    void raiseError() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The clock is read once for start and again inside each test. For example, with start 500, a
     * second read of 500 skips the first branch, and an equal third read of 500 prints the
     * stood-still message.
     */
    void checkTimeOrder() {
        state ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        state ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapper() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateValue() {
        state ^= 71;
        return new Date();
    }

    Date dateRef() {
        state ^= 90;
        return new Date();
    }

    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 74;
        return new Date();
    }

    Date stampValue() {
        state ^= 54;
        return new Date();
    }

    public static void printFarewell(String[] ss) {
        System.out.println("Hello");
    }

    void rethrowError() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date clockDate() {
        state ^= 26;
        return new Date();
    }

    Date clockStamp() {
        state ^= 52;
        return new Date();
    }

    void throwFailure() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeRate() {
        state ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeStall() {
        state ^= 17;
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
     * Runs ten empty iterations, so the XOR with 100 is the method's only lasting effect.
     */
    void spinLoop() {
        state ^= 100;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void idleLoop() {
        state ^= 2;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void pauseLoop() {
        state ^= 11;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void waitLoop() {
        state ^= 75;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void burnCycles() {
        state ^= 6;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void stallLoop() {
        state ^= 93;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void delayLoop() {
        state ^= 54;
        for (int i = 0; i < 10; i = i + 1) {}
    }

    void runLoop() {
        state ^= 30;
        for (int i = 0; i < 10; i = i + 1) {}
    }
}
