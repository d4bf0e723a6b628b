/*
 * Each instance method here flips bits of a private int by XOR with its own fixed constant, then
 * does one plain action. That action is returning a new Date, reading System.currentTimeMillis
 * several times and printing which way the clock moved, throwing a RuntimeException around a
 * checked Exception, or running an empty ten-step loop. The static print methods only print Hello
 * and cannot touch the field. XOR is its own inverse and its order does not matter, so the field
 * depends only on which methods ran an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimingChecker {
    /**
     * Starts at 0 as an int field default, and every instance method XORs its mask in. Example
     * from 0: getDate gives 22, then checkClockForward gives 22 ^ 44 = 58, and a second getDate
     * brings it to 58 ^ 22 = 44.
     */
    private int checksum;

    /**
     * Builds a fresh Date on every call, holding the time at construction, so two calls never
     * return the same object.
     */
    Date getDate() { checksum ^= 22; return new Date(); }

    void checkClockForward() {
        checksum ^= 44;
        // Each comparison below takes a new clock reading, so the < test and the == test may see
        // different values. The first branch can only run if the wall clock was set back between
        // readings, because currentTimeMillis follows system time.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBack() {
        checksum ^= 35;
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
     * Always throws. The checked Exception is caught at once and rethrown unchecked with itself as
     * cause, so callers need no throws clause. The XOR above has already taken effect. Its mask 42
     * equals failOnRun's, so calling both restores the field.
     */
    void failWrapped() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getTimestamp() { checksum ^= 54; return new Date(); }

    Date getCurrentDate() { checksum ^= 16; return new Date(); }

    /**
     * Static, so it cannot reach checksum, and it never reads args, which may be null or empty.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date getCreationDate() { checksum ^= 4; return new Date(); }

    Date getExpiryDate() { checksum ^= 13; return new Date(); }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void failWithCause() {
        checksum ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void failRethrow() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void failOnRun() {
        checksum ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getLatestDate() { checksum ^= 78; return new Date(); }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    void failSoon() {
        // The char literal is widened to int before the XOR, as '%' is in failNested.
        checksum ^= '7';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failNested() {
        checksum ^= '%';
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHey(String[] args) { System.out.println("Hello"); }

    /**
     * Uses the same mask 81 as getDeadline and failLater, so any two of these calls together leave
     * the field unchanged.
     */
    void checkClockOrder() {
        checksum ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() { checksum ^= 36; return new Date(); }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    void failFast() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getEndDate() { checksum ^= 27; return new Date(); }

    Date getModifiedDate() { checksum ^= 44; return new Date(); }

    void checkClockTick() {
        checksum ^= 11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getUpdateDate() { checksum ^= 82; return new Date(); }

    Date getDeadline() { checksum ^= 81; return new Date(); }

    void failLater() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and i is gone once the loop ends, so the XOR is the only lasting
     * effect.
     */
    void spinOnce() { checksum ^= 43; for (int i = 0; i < 10; i++) { } }

    void spinWait() { checksum ^= 31; for (int i = 0; i < 10; i++) { } }

    void spinDelay() { checksum ^= 41; for (int i = 0; i < 10; i++) { } }

    void spinIdle() { checksum ^= 71; for (int i = 0; i < 10; i++) { } }

    void spinPause() { checksum ^= 3; for (int i = 0; i < 10; i++) { } }

    void spinBurn() { checksum ^= 77; for (int i = 0; i < 10; i++) { } }

    void spinRest() { checksum ^= 75; for (int i = 0; i < 10; i++) { } }

    void spinCycle() { checksum ^= 78; for (int i = 0; i < 10; i++) { } }

    void spinLoop() { checksum ^= 14; for (int i = 0; i < 10; i++) { } }
}
