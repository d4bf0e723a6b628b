/*
 * Provides time snapshots as new Date objects, clock comparisons that print one of three messages,
 * exceptions wrapped in RuntimeException, static greeting printers and ten empty counting loops.
 * Each instance method first XORs the shared int field with its own constant and then does its
 * work. The methods never call one another, so they may be used in any order. Matching constants
 * cancel in pairs, because x ^ m ^ m equals x.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * The field begins at 0 for each new instance. The masks here range from 7 to 99, all below 128,
 * so it stays within 0 to 127.
 */
public class DateLoopProbe {
    // Toggled by every instance method; never read.
    private int state;

    Date snapshotDateFirst() {
        // From 0, this call leaves 48, and a second call returns the field to 0.
        this.state ^= 48;
        return new Date();
    }

    void throwWrappedFailureFirst() {
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always get a RuntimeException here, never a return, and its cause is the
            // checked Exception built on the line above.
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateSecond() {
        // Mask 61 is shared with spinLoopFirst, so calling both cancels out.
        this.state ^= 61;
        return new Date();
    }

    /**
     * Ignores args and the instance field, and only prints Hello with a line separator.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFirst() {
        this.state ^= 41;
        // Three readings are taken in total, one kept as start and one per test, so the two tests
        // compare start against different instants.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second test's reading equals start, for example start 2000
            // with reads of 2000 at both tests. If the clock ticks to 2001 before this test, the
            // forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSecond() {
        this.state ^= 58;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSecond() {
        this.state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateThird() {
        this.state ^= 55;
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateFourth() {
        this.state ^= 77;
        // Mask 77 matches throwWrappedFailureFifth. Because that method's XOR runs before it
        // throws, the pair still cancels.
        return new Date();
    }

    Date snapshotDateFifth() {
        this.state ^= 67;
        return new Date();
    }

    void checkClockThird() {
        this.state ^= 40;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateSixth() {
        this.state ^= 31;
        return new Date();
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        this.state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFourth() {
        this.state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth() {
        this.state ^= 38;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        this.state ^= 73;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFifth() {
        this.state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateSeventh() {
        this.state ^= 44;
        return new Date();
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSixth() {
        // Mask 94 also appears in spinLoopEighth, so one call of each leaves the field as it was.
        this.state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopFirst() {
        this.state ^= 61;
        // The semicolon ends the for statement and leaves an empty body. i runs 0 to 9, and the
        // method returns with only the XOR applied.
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSecond() {
        this.state ^= 67;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopThird() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopFourth() {
        this.state ^= 99;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopFifth() {
        this.state ^= 41;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSixth() {
        this.state ^= 88;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSeventh() {
        this.state ^= 17;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopEighth() {
        this.state ^= 94;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopNinth() {
        this.state ^= 51;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopTenth() {
        // Smallest mask in this class: from 0, one call leaves 7, and after spinLoopNinth the
        // field becomes 51 ^ 7 = 52.
        this.state ^= 7;
        for (int i = 0; i < 10; i++);
    }
}
