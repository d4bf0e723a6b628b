/*
 * Holds one int field, salt, that each instance method XORs with its own constant before acting,
 * and groups the methods into four behaviours: returning a new Date, printing which of three
 * outcomes the clock readings give, throwing a RuntimeException that wraps a checked exception,
 * and running an empty ten-step loop. The static methods ignore their argument and print "Hello"
 * without reading or writing salt. Because of XOR, the order of calls does not change salt's final
 * value, and applying one constant twice cancels it.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DelayProbe3 {
    /**
     * Begins at 0; reportError and readStamp both use 72, and crashRun and throttleLoop both use
     * 49, so each pair leaves salt as it found it (0 ^ 72 = 72, then 72 ^ 72 = 0).
     */
    private int salt;

    /**
     * Returns a newly built Date for the current time in milliseconds since the epoch, after
     * flipping salt with 48.
     */
    Date readDate() {
        salt ^= 48;
        return new Date();
    }

    Date readTimestamp() {
        salt ^= 84;
        return new Date();
    }

    /**
     * args is never read, so null, empty and non-empty arrays all print the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t0 and the later readings come from the wall clock, which moves backwards if the system time
     * is changed; that is the only way the first branch can print.
     */
    void measureTicks() {
        salt ^= 91;
        long t0 = System.currentTimeMillis();
        // Each condition calls currentTimeMillis again, so the equality test below does not reuse
        // this reading.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only when the first fresh reading was not below t0, and prints only if the
            // second reading equals t0 exactly; with t0 = 5000, a reading of 5000 prints here
            // while 5001 falls through to the else.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The thrown RuntimeException carries the Exception as its cause, so a handler can recover the
     * message "Failed" through getCause(); the XOR by 27 is already applied when it propagates.
     */
    void raiseFault() {
        salt ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        salt ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like the other timing methods, prints one line per call and returns nothing, so callers see
     * the outcome only on standard output.
     */
    void compareDelay() {
        salt ^= 68;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        salt ^= 69;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void inspectDelay() {
        salt ^= 32;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void signalFault() {
        salt ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void reportError() {
        salt ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyDelay() {
        salt ^= 89;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFault() {
        salt ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date after applying 11 to salt.
     */
    Date readInstant() {
        salt ^= 11;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void sampleDelay() {
        salt ^= 95;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reviewDelay() {
        salt ^= 56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        salt ^= 72;
        return new Date();
    }

    void probeDelay() {
        salt ^= 31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateError() {
        salt ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockValue() {
        salt ^= 99;
        return new Date();
    }

    /**
     * Shares constant 75 with spinFew, so one call to each leaves salt unchanged.
     */
    void measureDelay() {
        salt ^= 75;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with no body; i is local, so nothing besides the XOR changes.
     */
    void spinFew() {
        salt ^= 75;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void idleLoop() {
        salt ^= 35;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinTen() {
        salt ^= 93;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void stallLoop() {
        salt ^= 82;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void tickTen() {
        salt ^= 51;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pollShort() {
        salt ^= 5;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        salt ^= 60;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void waitLoop() {
        salt ^= 9;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void countLoop() {
        salt ^= 22;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void sleepLoop() {
        salt ^= 15;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void napLoop() {
        salt ^= 81;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void throttleLoop() {
        salt ^= 49;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Differs from the other loop methods only in its constant 4; the bound of 10 is fixed and
     * takes no input.
     */
    void slowLoop() {
        salt ^= 4;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
