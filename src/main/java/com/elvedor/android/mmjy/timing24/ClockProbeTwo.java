/*
 * Collects instance probes that XOR a fixed constant into a per-object checksum. Each then samples
 * the wall clock, hands back a new Date, throws a wrapped exception or spins an empty loop. The
 * greeting methods are static and only print. Several probes share constants, so their effects on
 * the checksum cancel in pairs regardless of call order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbeTwo {
    /**
     * Starts at 0 per instance, and every instance method XORs it first. Example: from 0,
     * throwWrappedFailure gives 0x4B and throwWrappedError then gives 0x4B ^ 0x0C = 0x47.
     */
    private int checksum;

    /**
     * Static and stateless; the args array is ignored, so any value, including null, prints the
     * same line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked Exception is thrown and caught within the same method and rethrown inside an
     * unchecked RuntimeException. Callers need no throws clause and can reach the original through
     * getCause. The XOR with 0x4B has already happened by then.
     */
    void throwWrappedFailure() {
        checksum ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedError() {
        checksum ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * before is the first reading, and the less-than test and the equality test each take a new
     * reading. Example: before 500, second read 501 is not less, third read 501 is not equal, so
     * the forward message prints.
     */
    void checkClockOffset() {
        checksum ^= 0x53;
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
     * Returns a new Date for the current millisecond; its constant 0x24 matches idleSpinC, so one
     * call of each cancels.
     */
    Date currentDate() {
        checksum ^= 0x24;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 0x1A;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 0x44;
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
     * Folds 0x1D, the same as currentDateUtc, so those two together leave the checksum unchanged.
     */
    void checkClockStall() {
        checksum ^= 0x1D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockShift() {
        checksum ^= 0x2A;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        checksum ^= 0x2B;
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
     * Date carries no zone, so the value is the current instant like currentDate; the zone only
     * matters when it is formatted.
     */
    Date currentDateUtc() {
        checksum ^= 0x1D;
        return new Date();
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x0C is also used by throwWrappedError and checkClockRace; any two of the three cancel, and
     * all three leave 0x0C folded in.
     */
    Date currentDateLocal() {
        checksum ^= 0x0C;
        return new Date();
    }

    Date currentDateSnapshot() {
        checksum ^= 0x26;
        return new Date();
    }

    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        checksum ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Behaves like checkClockOffset; if the wall clock is set back between the first two reads,
     * the time-travelling branch prints.
     */
    void checkClockRewind() {
        checksum ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        checksum ^= 0x3F;
        return new Date();
    }

    void throwWrappedFault() {
        checksum ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateCopy() {
        checksum ^= 0x3A;
        return new Date();
    }

    void checkClockElapsed() {
        checksum ^= 0x43;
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
     * Shares 0x3F with currentDateStamp; like the other wrapped-throw probes, it never returns
     * normally.
     */
    void throwWrappedCause() {
        checksum ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedChain() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTick() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * "Time stood still!" prints only when the second read is not below before and the third read
     * equals before exactly.
     */
    void checkClockRace() {
        checksum ^= 0x0C;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSignal() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Constant 0x29 matches idleSpinG, so one call of each cancels out.
     */
    Date currentDateSample() {
        checksum ^= 0x29;
        return new Date();
    }

    void throwWrappedTrace() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedStack() {
        checksum ^= 0x3C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Empty body with a local counter, so the only lasting effect is the XOR; 0x34 matches
     * checkClockRewind.
     */
    void idleSpinA() {
        checksum ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinB() {
        checksum ^= 0x1F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinC() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinD() {
        checksum ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR with 0x20 flips a single bit, so two calls restore the checksum.
     */
    void idleSpinE() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinF() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinG() {
        checksum ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
