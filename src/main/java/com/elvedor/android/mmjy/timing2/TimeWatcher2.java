/*
 * Holds small standalone probes: static methods that print a greeting, and instance methods that
 * return the current time as a new Date, compare successive wall-clock readings and print which
 * way time moved, always throw a wrapped exception, or run an empty counting loop. No method calls
 * another, and no call order is required. The only state the instance methods share is the int
 * field, which each one XORs with its own fixed mask before doing its work. Because XOR undoes
 * itself, calling the same method twice returns the field to its previous value.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * A new instance starts with the field at 0, the Java default for an int. Every mask used below is
 * under 128, so the value stays within the low seven bits, 0 to 127.
 */
public class TimeWatcher2 {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Ignores args, which may be null or empty, and writes Hello plus the line separator to
     * standard output. Being static, it reads and writes no instance field.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateFirst() {
        // XOR with a fixed mask undoes itself: from 0, one call leaves 52 and a second call brings
        // it back to 0.
        this.state ^= 52;
        // Each call builds a fresh Date holding the current time to the millisecond, so a caller
        // may change the returned object without affecting later calls.
        return new Date();
    }

    void checkClockFirst() {
        this.state ^= 75;
        // Only this first reading is kept. Each condition below calls the clock again, so the two
        // comparisons may see different times.
        long start = System.currentTimeMillis();

        // Wall-clock time can step backwards when the system clock is adjusted, and that is the
        // only way this branch runs.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Example: start is 1000, the read at the first test is 1000 so it is not less, and
            // the read at the second test is 1001. Control then reaches the final branch, even
            // though the clock had not moved at the earlier test.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDateSecond() {
        this.state ^= 4;
        return new Date();
    }

    void checkClockSecond() {
        this.state ^= 66;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        this.state ^= 99;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFirst() {
        // The mask is applied before the throw, so the change to the field persists even though
        // the method never returns normally.
        this.state ^= 79;
        try {
            // The checked Exception carrying Failed is caught at once and wrapped. The method
            // therefore needs no throws clause, and callers always receive a RuntimeException
            // whose cause is that Exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateThird() {
        this.state ^= 65;
        return new Date();
    }

    void throwWrappedFailureSecond() {
        this.state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFourth() {
        // Uses 75, the same mask as checkClockFirst, so calling both leaves the field unchanged
        // overall: 0 ^ 75 ^ 75 = 0.
        this.state ^= 75;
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
        this.state ^= 91;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        this.state ^= 99;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        this.state ^= 100;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDateFourth() {
        this.state ^= 30;
        return new Date();
    }

    Date snapshotDateFifth() {
        this.state ^= 92;
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEighth() {
        this.state ^= 41;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        this.state ^= 85;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth() {
        this.state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFifth() {
        this.state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSixth() {
        this.state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSeventh() {
        // Mask 79 matches throwWrappedFailureFirst, so after one call of each the field is back
        // where it started, even though both calls ended by throwing.
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateSixth() {
        this.state ^= 84;
        return new Date();
    }

    void spinLoopFirst() {
        this.state ^= 18;
        // The trailing semicolon gives the loop an empty body: i counts 0 to 9 and is discarded,
        // so the XOR is the only lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSecond() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopThird() {
        this.state ^= 27;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopFourth() {
        this.state ^= 40;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopFifth() {
        this.state ^= 88;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSixth() {
        this.state ^= 30;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSeventh() {
        this.state ^= 17;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopEighth() {
        this.state ^= 49;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopNinth() {
        // Like the other spin loops, it takes the same path on every call: ten iterations, then
        // return.
        this.state ^= 77;
        for (int i = 0; i < 10; i++);
    }
}
