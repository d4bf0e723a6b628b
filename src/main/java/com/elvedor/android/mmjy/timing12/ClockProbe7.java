/*
 * Holds another set of probes like TimeProbe6, with all instance methods sharing one private int
 * named state. Each instance method first XORs its own constant into state, then does one of four
 * things: creates a Date, compares successive System.currentTimeMillis readings and prints the
 * result, always throws a RuntimeException wrapping a checked Exception, or runs a ten-step empty
 * loop. The static print methods ignore their arguments and only print Hello. Nothing calls
 * anything else, so results depend on the clock and on how many times each method has run, not on
 * call order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Changed only by XOR, so two calls with the same constant cancel. currentDateA,
     * checkClockDirectionC and spinLoopA all use 52, so calling all three from 0 leaves 52.
     */
    private int state;

    /**
     * Never completes normally: the XOR of 99 runs, then a checked Exception with the message
     * Failed is caught and rethrown as its unchecked cause.
     */
    void throwWrappedErrorA() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date with the current time to the millisecond; each caller gets its own
     * mutable instance.
     */
    Date currentDateA() {
        state ^= 52;
        return new Date();
    }

    void checkClockDirectionA() {
        state ^= 72;
        // The baseline reading; the two tests below each take a fresh reading rather than sharing
        // one.
        long start = System.currentTimeMillis();
        // Wall-clock time can be set backwards, which is the only way this test can pass.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionB() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedErrorB() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionC() {
        state ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionD() {
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of state; prints Hello and ignores args, which may even be null
     * because it is never touched.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionE() {
        state ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedErrorC() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its XOR of 39 happens before the Date is created; the returned Date does not depend on
     * state.
     */
    Date currentDateB() {
        state ^= 39;
        return new Date();
    }

    Date currentDateC() {
        state ^= 71;
        return new Date();
    }

    Date currentDateD() {
        state ^= 68;
        return new Date();
    }

    void checkClockDirectionF() {
        state ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionG() {
        state ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Throws after XORing 3; a caller that catches the RuntimeException still sees the changed
     * state.
     */
    void throwWrappedErrorD() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionH() {
        state ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 58, as throwWrappedErrorE does, so one call of each leaves state unchanged.
     */
    Date currentDateE() {
        state ^= 58;
        return new Date();
    }

    void checkClockDirectionI() {
        state ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkClockDirectionJ() {
        state ^= 25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void throwWrappedErrorE() {
        state ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionK() {
        state ^= 9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * The body is empty and i is local, so after ten iterations only the XOR remains.
     */
    void spinLoopA() {
        state ^= 52;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopB() {
        state ^= 77;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopC() {
        state ^= 73;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares 81 with spinLoopK; calling both leaves state unchanged.
     */
    void spinLoopD() {
        state ^= 81;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopE() {
        state ^= 10;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopF() {
        state ^= 30;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopG() {
        state ^= 34;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Shares 83 with checkClockDirectionF and spinLoopL; calling all three from 0 leaves 83,
     * because an odd number of XORs with 83 leaves those bits set.
     */
    void spinLoopH() {
        state ^= 83;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopI() {
        state ^= 29;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopJ() {
        state ^= 4;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopK() {
        state ^= 81;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoopL() {
        state ^= 83;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Its 25 matches checkClockDirectionJ, so one call of each cancels.
     */
    void spinLoopM() {
        state ^= 25;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Its 47 matches checkClockDirectionI; the loop still runs exactly ten empty iterations.
     */
    void spinLoopN() {
        state ^= 47;
        for (int i = 0; i < 10; i++) ;
    }
}
