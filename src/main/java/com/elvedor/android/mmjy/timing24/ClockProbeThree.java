/*
 * Holds per-instance probes that each XOR a fixed constant into a private checksum. Each then
 * compares successive wall-clock readings and prints a message, returns a new Date, throws a
 * wrapped exception or runs an empty loop. The static greeting methods share no state and print a
 * fixed line. Because each probe's only lasting state change is that XOR, the checksum after any
 * sequence of calls is the XOR of the constants of the probes called an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Zero for each new instance. Example: from 0, checkClockDrift then throwWrappedFailure gives
     * 0x52 ^ 0x2C = 0x7E, and the XOR happens even though the second call throws.
     */
    private int checksum;

    /**
     * The three outcomes come from up to three separate clock reads. The less-than branch uses the
     * second read, the equality branch uses a third, and a third read above before falls to the
     * forward message.
     */
    void checkClockDrift() {
        checksum ^= 0x52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        checksum ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 0x61 is shared with currentDateUtc, checkClockJitter and throwWrappedStack; an even number
     * of calls among these four leaves no trace of 0x61.
     */
    Date currentDate() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * The catch always runs because the throw is inside its try, so the method always ends with a
     * RuntimeException wrapping "Failed".
     */
    void throwWrappedError() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        checksum ^= 0x04;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateUtc() {
        checksum ^= 0x61;
        return new Date();
    }

    /**
     * Static and takes no instance, so it cannot affect checksum; args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current instant; a Date has no zone of its own, so any local interpretation
     * happens only when it is formatted.
     */
    Date currentDateLocal() {
        checksum ^= 0x0D;
        return new Date();
    }

    void checkClockJitter() {
        checksum ^= 0x61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        checksum ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSnapshot() {
        checksum ^= 0x15;
        return new Date();
    }

    void throwWrappedIssue() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateStamp() {
        checksum ^= 0x28;
        return new Date();
    }

    /**
     * XOR with 0x02 flips one bit, so two calls in a row restore the checksum.
     */
    void checkClockShift() {
        checksum ^= 0x02;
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
     * Wraps the checked Exception in a RuntimeException so it leaves without a throws clause;
     * callers can read the original via getCause.
     */
    void throwWrappedNotice() {
        checksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateCopy() {
        checksum ^= 0x31;
        return new Date();
    }

    /**
     * If the wall clock is set back between the first and second reads, the time-travelling
     * message prints; otherwise the later reads decide.
     */
    void checkClockRewind() {
        checksum ^= 0x0A;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockElapsed() {
        checksum ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTick() {
        checksum ^= 0x5A;
        return new Date();
    }

    void throwWrappedFault() {
        checksum ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Example: before 2000, second read 2000 is not less, third read 2000 equals before, so "Time
     * stood still!" prints.
     */
    void checkClockRace() {
        checksum ^= 0x5B;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call allocates a new Date, so two calls return distinct objects even when they hold the
     * same millisecond.
     */
    Date currentDateSample() {
        checksum ^= 0x18;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrace() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedStack() {
        checksum ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x64 is folded in before the throw, so the checksum changes even though the method never
     * returns normally.
     */
    void throwWrappedChain() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop has an empty body and a local counter, so the XOR with 0x12 is its only lasting
     * effect.
     */
    void idleSpinA() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        checksum ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        checksum ^= 0x4C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinE() {
        checksum ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinF() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other spin probes, its ten iterations change nothing; only the XOR with 0x62
     * remains.
     */
    void idleSpinG() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }
}
