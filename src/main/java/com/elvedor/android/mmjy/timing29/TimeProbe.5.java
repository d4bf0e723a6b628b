/*
 * Each instance method XORs its own fixed constant into a private int and then does one small
 * thing: it reads the clock and prints which way time moved, returns a new Date, throws a wrapped
 * exception, or runs an empty ten-pass loop. The static methods print a fixed greeting and touch
 * no instance state. No method calls another, so they can run in any order. The only shared state
 * is the XOR accumulator, and because XOR is commutative its final value depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 when the object is built, and each call XORs in that method's constant, so a
     * second call of the same method undoes the first: 0 ^ 0x33 = 0x33, then 0x33 ^ 0x33 = 0.
     * Methods that share a constant also cancel each other, so idleCycle followed by waitCycle
     * (both 0x3c) leaves the value unchanged.
     */
    private int checksum;
    void throwWrapped() {
        // The XOR runs before the throw, so the accumulator changes even though this method never
        // returns normally.
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so callers need no
            // throws clause; the original "Failed" exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    /**
     * The args array is never read, so null or an empty array both work; the only effect is
     * "Hello" and a line separator on standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        checksum ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x33;
        // The branch depends on up to three separate clock reads: this one, a fresh one for the
        // less-than test, and another fresh one for the equality test, which is made only when the
        // first test fails.
        long startTime = System.currentTimeMillis();
        // This branch runs only if the wall clock moves backward between two reads, for example
        // when the system time is set back.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0x26;
        // Every call builds a separate Date holding the current time in milliseconds since the
        // epoch, so two results are distinct objects even when their times are equal.
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        checksum ^= 0x52;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStall() {
        checksum ^= 0x48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        checksum ^= 0x39;
        return new Date();
    }

    Date timestampNow() {
        checksum ^= 0x19;
        return new Date();
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void spinCycle() {
        checksum ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAndWrap() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockSkew() {
        checksum ^= 0x62;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date readCurrentDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    Date currentTimeValue() {
        checksum ^= 0x21;
        return new Date();
    }
    public static void printFlourish(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    void verifyClockFlow() {
        checksum ^= 0x0d;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    Date dateStamp() {
        checksum ^= 0x45;
        return new Date();
    }

    void propagateFailure() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        checksum ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        checksum ^= 0x52;
        return new Date();
    }

    void auditClockMoves() {
        checksum ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        checksum ^= 0x0b;
        return new Date();
    }

    Date newDateValue() {
        checksum ^= 0x04;
        return new Date();
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failChain() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdle() {
        checksum ^= 0x42;
        // The loop body is empty and i is local, so the method's only lasting effect is the XOR
        // above.
        for (int i = 0; i < 10; i++) {}
    }

    void idleCycle() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void waitCycle() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCycle() {
        checksum ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        checksum ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        checksum ^= 0x5c;
        // 0x5c appears in no other method of this class, so only a second spinDelay call cancels
        // this XOR.
        for (int i = 0; i < 10; i++) {}
    }
}
