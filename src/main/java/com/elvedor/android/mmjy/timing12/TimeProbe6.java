/*
 * Provides a set of small instance and static probes around the system clock, exceptions and
 * standard output. The instance methods share one private int, state, and each first XORs a fixed
 * constant into it before doing its work. Each method then does one of four things: returns a new
 * Date, compares successive System.currentTimeMillis readings and prints which way time moved,
 * always throws a RuntimeException wrapping a checked Exception, or runs a ten-step empty loop.
 * The static print methods only write Hello and take no part in the shared state. No method calls
 * another, so no call order is required.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Starts at 0 and changes only through XOR with each method's constant, so its value depends
     * only on whether each method has run an odd or even number of times, not on the order of
     * calls. For example, currentDateA then currentDateB leaves 28 ^ 80 = 76, and calling
     * currentDateA once more gives 76 ^ 28 = 80.
     */
    private int state;

    /**
     * Static, so it cannot reach state; args is ignored and every call writes Hello plus a line
     * separator to standard output.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles state, then returns a freshly allocated Date holding the current wall-clock time to
     * the millisecond; each call yields a separate mutable object that the caller owns.
     */
    Date currentDateA() {
        state ^= 28;
        return new Date();
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and find the message Failed on
     * getCause(). The XOR has already run, so state changes even though the call fails.
     */
    void throwWrappedErrorA() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateB() {
        state ^= 80;
        return new Date();
    }

    Date currentDateC() {
        state ^= 90;
        return new Date();
    }

    void checkClockDirectionA() {
        state ^= 6;
        // First of up to three clock readings; only this one is kept for comparison.
        long start = System.currentTimeMillis();
        // The second reading comes from wall-clock time, so a clock adjustment between the two
        // reads can make it smaller than start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionB() {
        state ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionC() {
        state ^= 23;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedErrorB() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedErrorC() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-read sequence as checkClockDirectionA; its constant 74 equals
     * checkClockDirectionB's, so one call of each restores state.
     */
    void checkClockDirectionD() {
        state ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedErrorD() {
        state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateD() {
        state ^= 53;
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        state ^= 1;
        return new Date();
    }

    void checkClockDirectionE() {
        state ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date currentDateF() {
        state ^= 89;
        return new Date();
    }

    void checkClockDirectionF() {
        state ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionG() {
        state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date currentDateG() {
        state ^= 35;
        return new Date();
    }

    void throwWrappedErrorE() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionH() {
        state ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 71, as checkClockDirectionH does, so one call of each cancels out in state.
     */
    Date currentDateH() {
        state ^= 71;
        return new Date();
    }

    void checkClockDirectionI() {
        state ^= 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date currentDateI() {
        state ^= 85;
        return new Date();
    }

    void throwWrappedErrorF() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedErrorG() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect. Its 36 matches
     * throwWrappedErrorG, so one call of each leaves state unchanged.
     */
    void spinLoopA() {
        state ^= 36;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopB() {
        state ^= 14;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopC() {
        state ^= 78;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopD() {
        state ^= 57;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopE() {
        state ^= 22;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopF() {
        state ^= 46;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopG() {
        state ^= 96;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopH() {
        state ^= 5;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Like the other spin loops, this runs exactly ten empty iterations, i from 0 to 9, after its
     * XOR.
     */
    void spinLoopI() {
        state ^= 87;
        for (int i = 0; i < 10; i++) ;
    }
}
