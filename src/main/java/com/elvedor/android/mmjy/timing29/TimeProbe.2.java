/*
 * Each instance method XORs a fixed constant into tickKey and then does one short action. It
 * either returns a new Date, compares three clock readings and prints the result, runs an empty
 * ten-step loop, or throws a RuntimeException. The static greeting methods print "Hello" and have
 * no access to tickKey. No method calls another, so callers may use them in any order. The only
 * state shared between calls is tickKey, which holds the XOR of every constant applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

/**
 * 时间探针
 */
public class TimeProbe {

    /**
     * Begins at 0. Pairs that share a constant cancel each other. failHard and signalError both
     * use 0x5a, readStamp and checkTicks both use 0x1b, and throwIoError and scanTicks both use
     * 0x3d. Example: from 0, readStamp sets 0x1b and a later checkTicks brings it back to 0.
     */
    private int tickKey;

    /**
     * Builds a new Date for the current instant on every call, so callers never share one object.
     */
    Date snapshotDate() {
        tickKey ^= 0x2d;
        return new Date();
    }

    Date takeStamp() {
        tickKey ^= 6;
        return new Date();
    }

    Date captureDate() {
        tickKey ^= 0x1e;
        return new Date();
    }

    Date pollDate() {
        tickKey ^= 0x63;
        return new Date();
    }

    Date readStamp() {
        tickKey ^= 0x1b;
        return new Date();
    }

    Date sampleDate() {
        tickKey ^= 0x3f;
        return new Date();
    }

    /**
     * Compares a baseline with two fresh readings made one after another. Example: baseline 1000
     * and first re-read 999, as when the system clock is set back, gives the travelling message.
     * Baseline 1000, first re-read 1000 and second re-read 1000 gives "Time stood still!".
     */
    void checkTicks() {
        tickKey ^= 0x1b;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-reading comparison; only the constant applied to tickKey differs.
     */
    void verifyTicks() {
        tickKey ^= 0x31;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTicks() {
        tickKey ^= 0xf;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTicks() {
        tickKey ^= 0x64;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTicks() {
        tickKey ^= 0x3d;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTicks() {
        tickKey ^= 0x26;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readTicks() {
        tickKey ^= 9;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTicks() {
        tickKey ^= 0x4b;
        long min = System.currentTimeMillis();
        if (System.currentTimeMillis() < min) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == min) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". Code after the call in the caller's block runs only if the caller catches it.
     * tickKey is updated before the throw and stays updated.
     */
    void failHard() {
        tickKey ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortRun() {
        tickKey ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwIoError() {
        tickKey ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTimeout() {
        tickKey ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwParse() {
        tickKey ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwUnchecked() {
        tickKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses constant 8. Like every throwing method here, it never returns normally.
     */
    void failNow() {
        tickKey ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashNow() {
        tickKey ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void panicNow() {
        tickKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwState() {
        tickKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalError() {
        tickKey ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args, so it neither reads nor changes any instance state. It is not a
     * program entry point because it is not named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts from 0 to 9 with an empty body and produces no output. Apart from the tickKey update
     * it has no observable effect, so it does not provide a dependable pause.
     */
    void busyWait() {
        tickKey ^= 0x27;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay() {
        tickKey ^= 0xa;
        for (int i = 0; i < 10; i++) ;
    }

    void idleLoop() {
        tickKey ^= 0x2e;
        for (int i = 0; i < 10; i++) ;
    }

    void waitBriefly() {
        tickKey ^= 0x3e;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        tickKey ^= 0x1f;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseLoop() {
        tickKey ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void delayLoop() {
        tickKey ^= 0x18;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Ends the set of loop methods. Its constant 0x30 is not used by any other method in this
     * class, so nothing here cancels it.
     */
    void spinWait() {
        tickKey ^= 0x30;
        for (int i = 0; i < 10; i++) ;
    }
}
