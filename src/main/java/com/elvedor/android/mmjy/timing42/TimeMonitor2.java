/*
 * Instance methods each fold a fixed constant into the object's private checksum with XOR and then
 * do one small task: return a new Date, compare fresh System.currentTimeMillis() reads with a
 * first read and print the outcome, throw a RuntimeException whose cause is a checked Exception,
 * or count to ten in an empty loop. The static greeting methods print "Hello" and share no state
 * with anything else. Calls are independent and can run in any order, and the checksum's final
 * value does not depend on that order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeMonitor2 {
    /**
     * Begins at 0. Four methods here use 81 (throwWrappedException, scanClockDrift, getMomentDate,
     * getCurrentInstantValue), so any even number of calls among them leaves no trace.
     */
    private int checksum;

    /**
     * Static, with args ignored. It cannot see checksum because that field belongs to an instance.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline read, then compares two separate later reads with it, first with < and then
     * with ==. Example: baseline 500, second read 501 (not less), third read 501 (not equal to
     * 500) takes the forward branch.
     */
    void checkClockSkew() {
        final int x = 58;
        checksum ^= x;
        long base = System.currentTimeMillis();
        // This is taken only when system time moves backwards between the reads, for example when
        // the clock is reset.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStable() {
        final int x = 23;
        checksum ^= x;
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
     * From 0, verifyClockStable (23) and then this (91) give 23 ^ 91 = 76.
     */
    void verifyTimeOrder() {
        final int x = 91;
        checksum ^= x;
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
     * The checksum changes before the Date is created. The returned Date holds the current time at
     * millisecond precision.
     */
    Date getCurrentDateValue() {
        final int x = 48;
        checksum ^= x;
        return new Date();
    }

    Date getCurrentStamp() {
        final int x = 92;
        checksum ^= x;
        return new Date();
    }

    /**
     * Because the field update comes first, a caller that catches this exception still sees the
     * checksum XORed with 81. getCause() yields the Exception whose message is "Failed".
     */
    void throwWrappedException() {
        final int x = 81;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Same wrapped throw as throwWrappedException, with constant 20.
     */
    void raiseNestedFailure() {
        final int x = 20;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwAndWrap() {
        final int x = 39;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * 12 ^ 24 = 20, so calling this and getCurrentTimeValue once each from 0 leaves the checksum
     * at 20, the same as one call to raiseNestedFailure.
     */
    Date getInstantStamp() {
        final int x = 12;
        checksum ^= x;
        return new Date();
    }

    /**
     * Same clock comparison, with constant 83.
     */
    void probeTimeFlow() {
        final int x = 83;
        checksum ^= x;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call returns a different Date instance, even when two calls fall in the same
     * millisecond.
     */
    Date getCurrentTimeValue() {
        final int x = 24;
        checksum ^= x;
        return new Date();
    }

    void triggerRuntimeError() {
        final int x = 48;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 96: from 0, one call leaves 96, and a second call returns the checksum to 0.
     */
    Date getLatestDate() {
        final int x = 96;
        checksum ^= x;
        return new Date();
    }

    void scanClockDrift() {
        final int x = 81;
        checksum ^= x;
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
     * Throws on every call, so no code after the XOR can be added without changing the method's
     * outcome.
     */
    void throwFailureChain() {
        final int x = 53;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Constant 2 flips a single bit of the checksum.
     */
    void failWithRuntime() {
        final int x = 2;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseChainedError() {
        final int x = 60;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseLocalFault() {
        final int x = 41;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void compareTimeSteps() {
        final int x = 14;
        checksum ^= x;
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
     * Shares 81 with getCurrentInstantValue, so one call of each cancels exactly.
     */
    Date getMomentDate() {
        final int x = 81;
        checksum ^= x;
        return new Date();
    }

    Date getCurrentInstantValue() {
        final int x = 81;
        checksum ^= x;
        return new Date();
    }

    /**
     * The baseline is kept in j. The < and == tests use two further clock reads, so up to three
     * samples are taken.
     */
    void checkTimeProgress() {
        final int x = 17;
        checksum ^= x;
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == j) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTimeState() {
        final int x = 92;
        checksum ^= x;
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
     * The empty loop runs i from 0 to 9. Apart from the XOR with 24 it changes nothing outside the
     * method.
     */
    void spinCycles() {
        final int x = 24;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void waitCycles() {
        final int x = 51;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * A while form of the same count: index starts at 0, is incremented ten times and ends at 10.
     */
    void pauseLoop() {
        final int x = 39;
        checksum ^= x;
        int index = 0;
        while (index < 10) {
            index++;
        }
    }

    void idleCycles() {
        final int x = 82;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void holdLoop() {
        final int x = 23;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Constant 9: from 0, this call and then stepLoop (15) give 9 ^ 15 = 6.
     */
    void busyLoop() {
        final int x = 9;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void stepLoop() {
        final int x = 15;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The counter n is local and discarded, so each call starts again from 0.
     */
    void runLoop() {
        final int x = 31;
        checksum ^= x;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    /**
     * Same ten-step while loop, with constant 98.
     */
    void delayLoop() {
        final int x = 98;
        checksum ^= x;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }

    void pumpLoop() {
        final int x = 40;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void churnLoop() {
        final int x = 93;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last of the counting methods. After the XOR with 36 it loops n from 0 to 10 and returns
     * nothing.
     */
    void cycleWait() {
        final int x = 36;
        checksum ^= x;
        int n = 0;
        while (n < 10) {
            n++;
        }
    }
}
