/*
 * Mixes a fixed per-method constant into the private checksum field by XOR, then throws, returns
 * the current time, prints a clock comparison, or counts to ten. The static methods only print one
 * line. checksum is the only shared state, and it starts at 0. Because XOR is commutative and
 * self-inverse, its value depends only on which instance methods ran and whether each ran an odd
 * or even number of times, not on their order. No method calls another, so no call order is
 * required.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * Running XOR of every constant mixed in by the instance methods, starting at 0 as an int field.
 * For example, throwWrapped then getTimestamp gives 75 ^ 52 = 127, and calling throwWrapped twice
 * returns it to 0.
 */
public class TimeProbe7 {private int checksum;

    void throwWrapped() {
        // The XOR runs before the throw, so the change to checksum stays even though the method
        // never returns normally.
        checksum ^= 75;
        try {
            // The checked Exception is raised and caught within the method, so no throws clause is
            // needed. Callers always get a RuntimeException whose cause is this Exception with
            // message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date holding the current wall-clock time in milliseconds on every call, so a
     * caller changing the returned object does not affect later results.
     */
    Date getTimestamp() {
        checksum ^= 52;
        return new Date();
    }

    Date getTimestamp2() {
        checksum ^= 4;
        return new Date();
    }

    /**
     * Being static, it cannot reach checksum. args is never read, so null or an empty array prints
     * the same single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp3() {
        checksum ^= 21;
        return new Date();
    }

    void throwWrapped2() {
        checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp4() {
        checksum ^= 43;
        return new Date();
    }

    void throwWrapped3() {
        checksum ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 41;
        // start comes from the wall clock, which a system time change can move backwards; that is
        // the only way the first branch can be taken.
        long start = System.currentTimeMillis();

        // Each condition reads the clock again, so the equality test uses a later reading than the
        // less-than test. If the clock ticks between them, a run that still matched start at the
        // first test prints the moving-forward message.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getTimestamp5() {
        checksum ^= 27;
        return new Date();
    }

    void checkClockDrift2() {
        checksum ^= 72;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        checksum ^= 53;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped4() {
        checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        checksum ^= 31;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp6() {
        checksum ^= 14;
        return new Date();
    }

    void throwWrapped6() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        // Same constant as checkClockDrift, so running both leaves checksum as it was: 41 ^ 41 =
        // 0.
        checksum ^= 41;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift6() {
        // Shares the constant 4 with getTimestamp2, so one call of each cancels out.
        checksum ^= 4;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped7() {
        checksum ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        checksum ^= 81;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped8() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        checksum ^= 73;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        checksum ^= 2;
        int x;
        // The loop body is empty; x ends at 10 after ten increments, and the method's only lasting
        // effect is the XOR above.
        for (x = 0; x < 10; x++);
    }

    void spinLoop2() {
        checksum ^= 14;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop3() {
        checksum ^= 22;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop4() {
        checksum ^= 11;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop5() {
        // Same constant as throwWrapped, so a call to each restores checksum: 75 ^ 75 = 0.
        checksum ^= 75;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop6() {
        checksum ^= 15;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop7() {
        checksum ^= 33;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop8() {
        checksum ^= 79;
        int x;
        for (x = 0; x < 10; x++);
    }

    void spinLoop9() {
        checksum ^= 88;
        int x;
        for (x = 0; x < 10; x++);
    }}
