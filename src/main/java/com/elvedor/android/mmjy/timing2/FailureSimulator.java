/*
 * Is dominated by thirteen methods that XOR the shared int field with a fixed mask and then always
 * throw a RuntimeException wrapping a checked Exception. Alongside them sit static greeting
 * printers, Date snapshots, clock-comparison checks and empty counting loops. Nothing here calls
 * anything else, so there is no required order. The field is the only shared state, and equal
 * masks cancel in pairs.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * Instances start with the field at 0, and because every mask here is below 128, it stays within 0
 * to 127.
 */
public class FailureSimulator {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Static, so it runs without an instance and leaves the field alone. args is never read, so
     * null is accepted.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureFirst() {
        // This XOR runs before the exception is raised, so a call that fails still changes the
        // field; from 0 it leaves 24.
        this.state ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so the method declares
            // no throws. The original, with message Failed, is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockFirst() {
        this.state ^= 46;
        // Only this first clock reading is kept. Both tests below read the clock again rather than
        // reusing a single second reading.
        long start = System.currentTimeMillis();

        // Reached only if the wall clock was set back between the two reads, since
        // currentTimeMillis follows system time adjustments.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the second test's fresh reading to equal start. For start 5000, reads of 5000
            // at the first test and 5001 at the second skip this branch, and the forward message
            // prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSecond() {
        this.state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThird() {
        this.state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFourth() {
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateFirst() {
        this.state ^= 94;
        // Returns a new Date each time, so no two callers share or can alter the same instance.
        return new Date();
    }

    void throwWrappedFailureFifth() {
        this.state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateSecond() {
        // Mask 74 is also used by snapshotDateFourth, so one call to each restores the field: 0 ^
        // 74 ^ 74 = 0.
        this.state ^= 74;
        return new Date();
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureSixth() {
        this.state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSeventh() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEighth() {
        this.state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateThird() {
        // Shares mask 19 with snapshotDateSixth, so those two calls cancel as a pair.
        this.state ^= 19;
        return new Date();
    }

    void throwWrappedFailureNinth() {
        this.state ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTenth() {
        this.state ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSecond() {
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

    void checkClockThird() {
        this.state ^= 78;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureEleventh() {
        this.state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureTwelfth() {
        this.state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateFourth() {
        this.state ^= 74;
        return new Date();
    }

    void checkClockFourth() {
        this.state ^= 20;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDateFifth() {
        this.state ^= 55;
        return new Date();
    }

    void throwWrappedFailureThirteenth() {
        // Smallest throwing mask, 10. Like the rest, it flips bits before throwing, so after
        // throwWrappedFailureFirst from 0 the field goes 24 ^ 10 = 18.
        this.state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDateSixth() {
        this.state ^= 19;
        return new Date();
    }

    void checkClockFifth() {
        this.state ^= 25;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDateSeventh() {
        this.state ^= 72;
        return new Date();
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopFirst() {
        this.state ^= 89;
        // Ten empty iterations with nothing read or written inside; the XOR just above is the
        // method's only effect.
        for (int i = 0; i < 10; i++);
    }

    void spinLoopSecond() {
        this.state ^= 54;
        for (int i = 0; i < 10; i++);
    }

    void spinLoopThird() {
        // From 0, running spinLoopFirst and then this one leaves 89 ^ 11 = 82.
        this.state ^= 11;
        for (int i = 0; i < 10; i++);
    }
}
