/*
 * Holds the same kinds of helpers as its package neighbours, each with its own XOR constants.
 * Instance methods hand back a new Date for the current time, report whether later
 * currentTimeMillis readings are earlier than, equal to or later than a first one, run a ten-pass
 * empty loop, or always fail with a wrapped exception. Every instance method first folds its
 * constant into one private int that nothing reads, and static methods print a fixed line and
 * ignore their argument.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * No constructor is declared, so state begins at 0 and each instance keeps its own copy.
 */
public class TimeProbe {
    // Toggled by each instance method; never read.
    private int state;

    void spinLoopA() {
        // Applying the same constant twice removes it again: 0 ^ 0x3f = 0x3f, and 0x3f ^ 0x3f = 0.
        state ^= 0x3f;
        // With an empty body, the ten iterations compute nothing callers can see.
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    void checkClockDriftA() {
        state ^= 0x64;
        // Later comparisons read the clock again instead of reusing one second value, so the
        // equality test can fail even when the first test found the clock unchanged.
        long time0 = System.currentTimeMillis();

        // A backward step is possible because this is wall-clock time, which system adjustments
        // can move back.
        if (System.currentTimeMillis() < time0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output goes to System.out whatever args holds, including null.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateA() {
        state ^= 0x24;
        // Each call allocates a new Date holding the current time; calls never return a shared
        // instance.
        return new Date();
    }

    void throwWrappedFailureA() {
        state ^= 0x33;
        try {
            // This checked exception cannot leave the method as is; the catch below always
            // converts it.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original exception as the cause, so its "Failed" message and
            // stack trace stay reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    void spinLoopB() {
        state ^= 0x1a;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateB() {
        state ^= 0x57;
        return new Date();
    }

    Date sampleDateC() {
        state ^= 0x1c;
        return new Date();
    }

    Date sampleDateD() {
        state ^= 0x3c;
        return new Date();
    }

    void spinLoopC() {
        state ^= 0x1d;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftB() {
        state ^= 0x28;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureB() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopD() {
        state ^= 0x61;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    Date sampleDateE() {
        state ^= 0x41;
        return new Date();
    }

    Date sampleDateF() {
        state ^= 0x59;
        return new Date();
    }

    Date sampleDateG() {
        state ^= 0x2f;
        return new Date();
    }

    Date sampleDateH() {
        state ^= 0xf;
        return new Date();
    }

    void throwWrappedFailureC() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateI() {
        state ^= 0x4a;
        return new Date();
    }

    void checkClockDriftC() {
        state ^= 0x4e;
        long time2 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftD() {
        state ^= 0x49;
        long time3 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureD() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDateJ() {
        // spinLoopF and sampleDateL also use 0x15, so an odd number of calls among the three
        // leaves 0x15 set: three calls give 0 ^ 0x15 ^ 0x15 ^ 0x15 = 0x15.
        state ^= 0x15;
        return new Date();
    }

    void checkClockDriftE() {
        state ^= 0x27;
        long time4 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftF() {
        state ^= 0x2b;
        long time5 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time5) {
            // Example: time5 = 500 and the clock then reads 500 and 500 again, so the second
            // branch prints; a reading of 499 at the first test would print the first line
            // instead.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateK() {
        state ^= 0x26;
        return new Date();
    }

    void throwWrappedFailureE() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailureF() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoopF() {
        state ^= 0x15;
        for (int dummy = 0; dummy < 10; dummy++) ;
    }

    Date sampleDateL() {
        state ^= 0x15;
        return new Date();
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateM() {
        state ^= 0x12;
        return new Date();
    }

    Date sampleDateN() {
        state ^= 0x61;
        return new Date();
    }

    Date sampleDateO() {
        state ^= 0x4b;
        return new Date();
    }

    void checkClockDriftG() {
        state ^= 0x43;
        // The toggle happens before any clock read, so state changes whichever of the three
        // messages is printed.
        long time6 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
