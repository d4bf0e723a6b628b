/*
 * Groups instance methods that each first XOR one private int with a fixed constant and then do
 * one small job. The jobs are building a Date for the current instant, comparing
 * System.currentTimeMillis readings and printing one of three messages, throwing a checked
 * Exception wrapped in a RuntimeException, or running an empty ten-step loop. That int is the only
 * shared state. Because XOR is its own inverse and ignores order, the field's value depends only
 * on which methods ran an odd number of times. The static methods print a fixed line, ignore their
 * arguments and cannot reach the field.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 as an int field default, and every instance method XORs its own constant into
     * it, so calling the same method twice leaves the value unchanged.
     */
    private int checksum;

    /**
     * Returns a new Date for the current time after toggling the field with 0x62.
     */
    Date snapshotDate() {
        // From a fresh object, snapshotDate then dateStamp gives 0x62 ^ 0x11 = 0x73, and a second
        // snapshotDate brings it back to 0x11.
        checksum ^= 0x62;
        return new Date();
    }

    /**
     * Takes a baseline clock reading, prints a message chosen by later readings, returns nothing
     * and changes only the field.
     */
    void checkClockSkew() {
        checksum ^= 0x6;
        // Baseline in milliseconds since the epoch; each condition below calls currentTimeMillis
        // again rather than reusing one second reading.
        long first = System.currentTimeMillis();
        // The equality test makes a third reading, so if the second reading is at or after first
        // and the third has moved on, the final else prints the moving-forward line.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 0xe;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Gives the same Date result as snapshotDate; only the XOR constant 0x11 differs.
     */
    Date dateStamp() {
        checksum ^= 0x11;
        return new Date();
    }

    /**
     * Being static, it never reads or changes the field, and args is not used, so any array or
     * null gives the same single Hello line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        checksum ^= 0x5;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x37;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a new Exception with
     * message Failed, so callers need no throws clause.
     */
    void throwWrapped() {
        // Runs before the throw, so the toggle stays in effect even though the method completes
        // abruptly.
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception reachable through getCause while making the
            // thrown type unchecked.
            throw new RuntimeException(e);
        }
    }

    void failWrapped() {
        // Uses 0x6, the same constant as checkClockSkew, so one call of each leaves the field as
        // it was.
        checksum ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 0x29;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        checksum ^= 0x21;
        return new Date();
    }

    Date readStamp() {
        checksum ^= 0xf;
        return new Date();
    }

    void failChained() {
        // 0x5 matches stampDate, so these two toggles also cancel each other.
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        checksum ^= 0x23;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0xf;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelay() {
        checksum ^= 0x36;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        checksum ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksum ^= 0x30;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    void crashWithCause() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        // 0x46 matches rethrowFailure, so one call of each undoes the other.
        checksum ^= 0x46;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 0x10;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        checksum ^= 0x38;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWarp() {
        checksum ^= 0x2e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortWithError() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        checksum ^= 0x1f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Has no observable effect beyond the XOR with 0x1d, since the loop body is empty.
     */
    void spinIdle() {
        checksum ^= 0x1d;
        // Counts idx from 0 to 9 for ten passes, doing no work and keeping no value afterward.
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinWait() {
        checksum ^= 0x39;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinPause() {
        checksum ^= 0x3a;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x51;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinHold() {
        checksum ^= 0x14;
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    void spinRest() {
        checksum ^= 0xa;
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
