/*
 * Samples the wall clock and flips a private int on every instance call. Each instance method
 * first XORs its own constant into probeChecksum and then does one of four things: it returns a
 * new Date, compares successive System.currentTimeMillis readings and prints the result, throws an
 * unchecked exception, or runs an empty loop. XOR undoes itself, so the field depends only on
 * which constants were applied an odd number of times, not on call order. The static greet methods
 * use no state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only through XOR. For example, sampleDate then fetchDate gives 0 ^
     * 0x33 ^ 0x3b = 0x08, and a second sampleDate call then gives 0x3b.
     */
    private int probeChecksum;

    Date sampleDate() {
        probeChecksum ^= 0x33;
        // Each call builds a new mutable Date holding the current wall-clock milliseconds, so a
        // caller that changes it does not affect any other caller.
        return new Date();
    }

    void checkClockDirection() {
        probeChecksum ^= 0x44;
        // before is read once. The if reads the clock a second time and the else-if a third, so
        // the two tests compare against different readings. With before = 1000, a second read of
        // 1000 fails the first test, and a third read of 1001 prints "moving forward".
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is reachable.
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchDate() {
        probeChecksum ^= 0x3b;
        return new Date();
    }

    /**
     * Static and ignores args. The name is not main, so the JVM will not start the program here.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        probeChecksum ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockTrend() {
        probeChecksum ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchTimestamp() {
        probeChecksum ^= 0x2;
        return new Date();
    }

    Date sampleTimestamp() {
        probeChecksum ^= 0x18;
        return new Date();
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    Date readTimestamp() {
        probeChecksum ^= 0x56;
        return new Date();
    }

    void checkClockStall() {
        probeChecksum ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date snapshotDate() {
        probeChecksum ^= 0x4b;
        return new Date();
    }

    void failWithException() {
        probeChecksum ^= 0x22;
        try {
            // The checked Exception is caught at once and rethrown as a RuntimeException whose
            // cause is that exception. Callers need no throws clause, and the XOR above has
            // already taken effect when the throw escapes.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        probeChecksum ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError() {
        // Uses 0x22, the same value as failWithException and spinFlat, so any two of these calls
        // cancel each other's effect on the field.
        probeChecksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        probeChecksum ^= 0x49;
        return new Date();
    }

    void failWithFault() {
        probeChecksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithIssue() {
        probeChecksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    Date nextDate() {
        probeChecksum ^= 0x42;
        return new Date();
    }

    Date peekDate() {
        probeChecksum ^= 0x13;
        return new Date();
    }

    Date lastDate() {
        probeChecksum ^= 0x7;
        return new Date();
    }

    Date latestDate() {
        // Uses the same 0x7 as lastDate, so calling both leaves probeChecksum where it started.
        probeChecksum ^= 0x7;
        return new Date();
    }

    void failWithFailure() {
        probeChecksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        probeChecksum ^= 0x3e;
        return new Date();
    }

    void spinLoop() {
        probeChecksum ^= 0x4;
        // The loop body is empty and i is local, so the only lasting effect of the call is the XOR
        // above.
        for (int i = 0; i < 10; ++i) {}
    }

    void spinShort() {
        probeChecksum ^= 0x34;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinMedium() {
        probeChecksum ^= 0x33;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinLong() {
        probeChecksum ^= 0x5e;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinFlat() {
        probeChecksum ^= 0x22;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinExtra() {
        probeChecksum ^= 0x37;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinAgain() {
        probeChecksum ^= 0x55;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinOnce() {
        probeChecksum ^= 0x29;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinTwice() {
        probeChecksum ^= 0x50;
        for (int i = 0; i < 10; ++i) {}
    }

    void spinThrice() {
        probeChecksum ^= 0x3c;
        for (int i = 0; i < 10; ++i) {}
    }
}
