/*
 * Flips bits of a private checksum by XOR and then does one small, separate job: compare
 * wall-clock readings and print a verdict, build a Date for the current moment, throw a wrapped
 * exception, or run an empty counting loop. The instance methods share only checksum, and none
 * calls another, so they can run in any order. XOR is commutative, so the final checksum depends
 * only on how often each method ran, not on the order. The static greeting methods touch no state.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0, the int field default, and only changes by XOR with a constant fixed per
     * method, so a method that runs twice undoes its own change. Methods that share a constant
     * cancel each other: raiseWrapped and raiseBreak both use 0x4b, raiseLayered and
     * checkClockOffset both use 0x26, and pauseCycles and soakCycles both use 0x50.
     */
    private int checksum;

    /**
     * Reads currentTimeMillis three times: once into first, once for the less-than test and once
     * more for the equality test, so the two tests look at different moments. Trace: if first is
     * 1000 and the second read is 1000, the less-than test fails; a third read of 1000 prints
     * stood still, and 1001 prints moving forward. A read below first can only happen when the
     * system clock is set back between calls.
     */
    void checkClockTick() {
        checksum ^= 8;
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
     * Static, so it cannot reach checksum; args is ignored and may be null. Every greeting method
     * prints only Hello and a line separator.
     */
    public static void greetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, holding the milliseconds at the moment it is built. The
     * XOR runs even if the caller drops the result.
     */
    Date newDateStamp() {
        checksum ^= 0x45;
        return new Date();
    }

    public static void greetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so callers need no throws clause. The wrapper's cause is that Exception,
     * and its message is the cause's toString, java.lang.Exception: Failed. The XOR comes before
     * the throw, so checksum still changes.
     */
    void raiseWrapped() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockSkew() {
        checksum ^= 7;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChained() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseNested() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseLayered() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockJitter() {
        checksum ^= 0x35;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        checksum ^= 0x26;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x64;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 0x48;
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
     * XOR with 1 toggles only the lowest bit: from 0 the checksum becomes 1, and a second call
     * brings it back to 0.
     */
    void raiseAbort() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void checkClockTrend() {
        checksum ^= 0x33;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetingTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetingEleven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    public static void greetingTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseBreak() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseSignal() {
        checksum ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    void raiseTrap() {
        checksum ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception source) {
            throw new RuntimeException(source);
        }
    }

    /**
     * Differs from newDateStamp only in its constant, 0x43 against 0x45. Running both from 0
     * leaves 0x43 ^ 0x45 = 6.
     */
    Date newStamp() {
        checksum ^= 0x43;
        return new Date();
    }

    public static void greetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is the empty statement after the header, so passes 0 through 9 change only the
     * local counter. The XOR is the only lasting effect of each cycle method.
     */
    void spinCycles() {
        checksum ^= 0x2d;
        for (int pass = 0; pass < 10; ++pass);
    }

    void idleCycles() {
        checksum ^= 0x4c;
        for (int pass = 0; pass < 10; ++pass);
    }

    void waitCycles() {
        checksum ^= 0x1f;
        for (int pass = 0; pass < 10; ++pass);
    }

    void pauseCycles() {
        checksum ^= 0x50;
        for (int pass = 0; pass < 10; ++pass);
    }

    void burnCycles() {
        checksum ^= 0x27;
        for (int pass = 0; pass < 10; ++pass);
    }

    void stallCycles() {
        checksum ^= 9;
        for (int pass = 0; pass < 10; ++pass);
    }

    void churnCycles() {
        checksum ^= 0x47;
        for (int pass = 0; pass < 10; ++pass);
    }

    void soakCycles() {
        checksum ^= 0x50;
        for (int pass = 0; pass < 10; ++pass);
    }

    void drainCycles() {
        checksum ^= 0x3d;
        for (int pass = 0; pass < 10; ++pass);
    }

    void tickCycles() {
        checksum ^= 0x3a;
        for (int pass = 0; pass < 10; ++pass);
    }

}
