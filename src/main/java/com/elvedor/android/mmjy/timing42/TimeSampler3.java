/*
 * Instance methods each XOR a fixed constant into a per-object checksum and then return the
 * current Date, print how successive System.currentTimeMillis() reads compare, throw a
 * RuntimeException wrapping a checked "Failed" Exception, or run an empty ten-iteration loop.
 * Static methods print "Hello" and are independent of any instance. Only the checksum ties the
 * instance methods together, and its value depends on how many times each constant was applied,
 * not on when.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeSampler3 {
    /**
     * Defaults to 0. checkClockOrder and spinLoopTen both use 58, and getSystemStamp and
     * getNowStamp both use 91, so each pair cancels out.
     */
    private int checksum;

    /**
     * Static, and args is ignored. It writes one line to System.out.
     */
    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline is read once. The < test and the == test each read the clock again, so the
     * clock can move between the two checks. Baseline 2000, reads 2000 then 2000 prints the
     * standing-still message.
     */
    void checkClockOrder() {
        final int x = 58;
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
     * From 0: 47 here, then getClockDate (33) gives 47 ^ 33 = 14.
     */
    Date getCurrentTimeDate() {
        final int x = 47;
        checksum ^= x;
        return new Date();
    }

    Date getClockDate() {
        final int x = 33;
        checksum ^= x;
        return new Date();
    }

    /**
     * Constant 4 sets or clears only one bit.
     */
    Date getWallDate() {
        final int x = 4;
        checksum ^= x;
        return new Date();
    }

    Date getLocalDate() {
        final int x = 94;
        checksum ^= x;
        return new Date();
    }

    /**
     * Storing the exception in a local before throwing it behaves the same as throwing it
     * directly, and the stack trace is taken where it is constructed.
     */
    void throwWrappedFault() {
        final int x = 60;
        checksum ^= x;
        RuntimeException wrapper = new RuntimeException(new Exception("Failed"));
        throw wrapper;
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * final on r has no effect on behaviour here, because r is thrown at once.
     */
    void raiseFailure() {
        final int x = 41;
        checksum ^= x;
        final RuntimeException r = new RuntimeException(new Exception("Failed"));
        throw r;
    }

    public static void printSignOn(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignOff(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read clock comparison, with constant 98.
     */
    void verifyClockStep() {
        final int x = 98;
        checksum ^= x;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The == branch depends on a third read, so a clock that moved between the second and third
     * reads still prints the forward message.
     */
    void measureClockSkew() {
        final int x = 7;
        checksum ^= x;
        long pre = System.currentTimeMillis();
        if (System.currentTimeMillis() < pre) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pre) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 91 with getNowStamp, so one call of each restores the checksum.
     */
    Date getSystemStamp() {
        final int x = 91;
        checksum ^= x;
        return new Date();
    }

    Date getTimeValue() {
        final int x = 13;
        checksum ^= x;
        return new Date();
    }

    /**
     * Constant 2: the update persists even though the method never returns normally.
     */
    void throwChainedFault() {
        final int x = 2;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    void failWithNested() {
        final int x = 86;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printRoll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The outer exception's message is the inner exception's toString(), so a log line shows
     * "java.lang.Exception: Failed".
     */
    void throwAndRethrow() {
        final int x = 83;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    Date getCurrentDateStamp() {
        final int x = 32;
        checksum ^= x;
        return new Date();
    }

    Date getNowStamp() {
        final int x = 91;
        checksum ^= x;
        return new Date();
    }

    Date getRecentDate() {
        final int x = 78;
        checksum ^= x;
        return new Date();
    }

    void raiseWrapped() {
        final int x = 29;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printFinalMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Up to three System.currentTimeMillis() reads happen, and the baseline stays in a.
     */
    void compareClockTicks() {
        final int x = 43;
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

    void throwRuntimeFailure() {
        final int x = 14;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    public static void printTrailer(String[] args) {
        System.out.println("Hello");
    }

    void throwNestedFailure() {
        final int x = 80;
        checksum ^= x;
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * x1 is the baseline read and is separate from the XOR constant x.
     */
    void checkTimeSkew() {
        final int x = 42;
        checksum ^= x;
        long x1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < x1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeOrder() {
        final int x = 92;
        checksum ^= x;
        long a1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < a1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 96: from 0, this call and then getCurrentInstantDate (7) give 96 ^ 7 = 103.
     */
    Date getDateTime() {
        final int x = 96;
        checksum ^= x;
        return new Date();
    }

    Date getCurrentInstantDate() {
        final int x = 7;
        checksum ^= x;
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body. Its constant 58 undoes a prior checkClockOrder call.
     */
    void spinLoopTen() {
        final int x = 58;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * count goes from 0 to 10 and then the method returns.
     */
    void waitLoop() {
        final int x = 46;
        checksum ^= x;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void tickLoop() {
        final int x = 90;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    void holdCycles() {
        final int x = 95;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * From 0, this call (16) and then countLoop (22) give 16 ^ 22 = 6.
     */
    void pulseLoop() {
        final int x = 16;
        checksum ^= x;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void countLoop() {
        final int x = 22;
        checksum ^= x;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void sweepLoop() {
        final int x = 77;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The final loop method. It XORs in 35 and then counts i to 10 with no other effect.
     */
    void burnLoop() {
        final int x = 35;
        checksum ^= x;
        for (int i = 0; i < 10; i++) { }
    }
}
