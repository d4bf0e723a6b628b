/*
 * Groups small package-private helpers of four kinds that share one instance field. Date getters
 * return a fresh Date for the current moment. Failure methods always throw an unchecked wrapper
 * around a checked Exception. Clock checks compare successive System.currentTimeMillis readings
 * and print which way the clock seems to move. Pause methods run an empty ten-pass loop. Every
 * instance method first XORs its own constant into flags, while the static print methods print a
 * fixed word and touch no state; no call order is required.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class ClockDateHelper {
    /**
     * XOR toggles bits, so a constant applied twice cancels. For example, starting from 0, getDate
     * makes flags 49 and a later throwFailure applies 49 again, bringing it back to 0. getSyncDate
     * and failRequest share 31 in the same way, as do checkClockDrift and getExpiryDate with 4.
     * Every constant here is below 128, so flags always stays within 0..127.
     */
    private int flags;

    /**
     * The XOR runs before the throw, so the toggle on flags persists even though this method never
     * returns normally.
     */
    void throwFailure() {
        flags ^= 49;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause. Callers receive a RuntimeException whose getCause() is the Exception with
            // the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds. Callers that mutate
     * the returned Date therefore cannot affect one another or later calls.
     */
    Date getDate() {
        flags ^= 49;
        return new Date();
    }

    void throwError() {
        flags ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        flags ^= 8;
        return new Date();
    }

    Date getSyncDate() {
        flags ^= 31;
        return new Date();
    }

    Date getCreationDate() {
        flags ^= 99;
        return new Date();
    }

    void rethrowFailure() {
        flags ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOperation() {
        flags ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times: once into first, once for the less-than test and, only if
     * that fails, once more for the equality test. The two tests therefore compare first against
     * different readings.
     */
    void checkClockDrift() {
        flags ^= 4;
        long first = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable after a clock adjustment.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRequest() {
        flags ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashProcess() {
        flags ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        flags ^= 38;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLastAccess() {
        flags ^= 83;
        return new Date();
    }

    /**
     * Being static, it cannot touch flags, and it ignores args. Because its name is not main, the
     * JVM will not use it as an entry point.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseException() {
        flags ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNow() {
        flags ^= 93;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        flags ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStartTime() {
        flags ^= 50;
        return new Date();
    }

    void inspectClock() {
        flags ^= 28;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getExpiryDate() {
        flags ^= 4;
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkClockDrift; only the constant XORed into flags
     * differs.
     */
    void traceClockSkew() {
        flags ^= 96;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTransaction() {
        flags ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getModifiedDate() {
        flags ^= 61;
        return new Date();
    }

    void probeClock() {
        flags ^= 43;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortTask() {
        flags ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDeadline() {
        // Shares the constant 96 with traceClockSkew, so one call of each, in either order, leaves
        // flags unchanged.
        flags ^= 96;
        return new Date();
    }

    Date getReleaseDate() {
        flags ^= 42;
        return new Date();
    }

    Date getRetrievalDate() {
        flags ^= 92;
        return new Date();
    }

    void throwIllegalState() {
        flags ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR on flags. The ten passes give
     * no measured or guaranteed delay.
     */
    void spinPause() {
        flags ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        flags ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        flags ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        flags ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        flags ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        flags ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        flags ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        flags ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttleLoop() {
        // Applies the same 99 as stallCycle right above. Calling stallCycle then throttleLoop
        // turns 0 into 99 and back into 0.
        flags ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }
}
