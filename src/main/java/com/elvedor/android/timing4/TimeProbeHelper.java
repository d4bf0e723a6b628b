/*
 * Mirrors the activity's clock and error helpers with no Android dependencies. Instance methods
 * compare wall-clock readings and print the outcome, return new Date objects, throw a
 * RuntimeException wrapping a checked one, or run a ten-step empty loop. Static methods print a
 * fixed greeting. Each instance method first XORs its own constant into the private checksum
 * field, which is the only state the methods share. The methods are independent, so they may be
 * called in any order, and the static ones need no instance at all.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeHelper {
    /**
     * Belongs to each instance, separate from the activity's field of the same name; it starts at
     * 0 and has no reset. Because XOR undoes itself, repeated calls toggle: getCurrentInstant
     * twice takes 0 to 0x01 and back to 0.
     */
    private int checksum;

    /**
     * args is never read, so any array or null is accepted; output always goes to System.out.
     */
    public static void printStartup(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * The first branch is taken only when the second reading is smaller, which requires the wall
     * clock to step back between two consecutive calls. The middle branch reads the clock a third
     * time and compares that with before, so it reports standing still only if no millisecond
     * boundary passed across all three reads.
     */
    void checkTimeDirection() {
        checksum ^= 0x46;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the current instant; two calls in the same millisecond give equal
     * but distinct objects.
     */
    Date getDateStamp() {
        checksum ^= 0x24;
        Date now = new Date();
        return now;
    }

    public static void printBannerText(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * The exception is wrapped before it is rethrown, so what escapes is always a RuntimeException
     * with the "Failed" Exception as its cause, and the checked type never reaches callers. The
     * checksum toggle is already done when it escapes.
     */
    void raiseAuditFailure() {
        checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * Same comparison as checkTimeDirection. Its 0x5c constant matches runIdleLoop, so one call of
     * each restores checksum.
     */
    void verifyTimeOrder() {
        checksum ^= 0x5c;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        checksum ^= 0x43;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTodayDate() {
        checksum ^= 0x26;
        Date now = new Date();
        return now;
    }

    void throwAuditError() {
        checksum ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * 0x01 flips only the lowest bit of checksum, so two calls leave it as before.
     */
    Date getCurrentInstant() {
        checksum ^= 0x01;
        Date now = new Date();
        return now;
    }

    public static void printCredits(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Shares 0x57 with raiseStackedFailure, so one call of each cancels out in checksum.
     */
    void compareTimeMarks() {
        checksum ^= 0x57;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseLoggedFailure() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void testTimeDrift() {
        checksum ^= 0x18;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTagline(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void probeTimeSkew() {
        checksum ^= 0x37;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoggedError() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * 0x17 is also used by throwTaggedError and getCurrentMoment. Any two of the three cancel,
     * while all three leave a net 0x17; starting from 0, the value goes 0x17, then 0, then 0x17.
     */
    void raiseTaggedFailure() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void throwTaggedError() {
        checksum ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public static void printDiagnostic(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void printTrace(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    void raiseStackedFailure() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void throwStackedError() {
        checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * Example trace: before 5000 and now 5002 skip the first branch; a third reading of 5002
     * differs from 5000, so the forward message prints.
     */
    void validateTimeSequence() {
        checksum ^= 0x47;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentMoment() {
        checksum ^= 0x17;
        Date now = new Date();
        return now;
    }

    void examineTimeShift() {
        checksum ^= 0x34;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTraceFailure() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    public static void printDiagnosticSummary(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * The catch clause catches Exception, which includes the one just thrown, so control always
     * leaves through the rethrow.
     */
    void throwTraceError() {
        checksum ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    void confirmTimeProgress() {
        checksum ^= 0x5f;
        long before = System.currentTimeMillis();
        long now = System.currentTimeMillis();

        if (now < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter; the only lasting change is the checksum toggle
     * with 0x09.
     */
    void cycleIdle() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdBriefly() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        checksum ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        checksum ^= 0x03;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countSpin() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoop() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * No other method here uses 0x50, so within this class only a second stallCycle call undoes
     * its toggle.
     */
    void stallCycle() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
