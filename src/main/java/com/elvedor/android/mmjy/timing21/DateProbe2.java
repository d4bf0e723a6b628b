/*
 * Holds the same kinds of helpers as the clock probe, each with its own XOR constant. Every
 * instance method first folds a constant into state and then prints a clock comparison, returns a
 * new Date, throws a wrapped exception, or runs an empty ten-step loop. No method depends on
 * another having run, and the only state they share is the running XOR in state. The static
 * sayHello methods only print.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DateProbe2 {
    /**
     * Per-instance and initially 0. XOR makes every update reversible: with constant 71, 0 becomes
     * 71, and a second XOR with 71 gives 0 again.
     */
    private int state;

    void throwWrappedA() {
        // Applied before the throw, so this change persists even though the method never returns
        // normally.
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any DateProbe2 object. The argument array is not inspected, so any
     * value, including null, prints the same line.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedB() {
        // 45 is also applied by throwWrappedE, so calling both cancels out even though each call
        // ends in an exception.
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTickA() {
        // 4 is shared with throwWrappedK, so a call to each nets zero change in state.
        state ^= 4;
        // Each condition below takes a new reading rather than reusing one, so the method compares
        // this value against two later instants.
        long tokenTimestamp = System.currentTimeMillis();
        // Holds only when system time is stepped backward between the reads, since
        // currentTimeMillis() tracks the adjustable wall clock.
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date on every call, so two calls never share an object, even when
     * they fall within the same millisecond.
     */
    Date getDateValueA() {
        state ^= 14;
        return new Date();
    }

    void checkClockSkewA() {
        state ^= 88;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlowA() {
        state ^= 62;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDateA() {
        state ^= 56;
        return new Date();
    }

    void throwWrappedE() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedF() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWarpA() {
        state ^= 89;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateCopyB() {
        state ^= 12;
        return new Date();
    }

    public static void sayHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedG() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedH() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateInstantA() {
        state ^= 55;
        return new Date();
    }

    void checkClockHoldA() {
        // 82 matches the constant in throwWrappedC, so those two calls undo each other's effect on
        // state.
        state ^= 82;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStampA() {
        // Uses 94, also used by throwWrappedI, so one call of each leaves state unchanged.
        state ^= 94;
        return new Date();
    }

    void checkClockStepA() {
        state ^= 5;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateNowA() {
        // 40 is shared with spinWaitD, so the two cancel in state.
        state ^= 40;
        return new Date();
    }

    void throwWrappedI() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedJ() {
        state ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRateA() {
        state ^= 57;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshotA() {
        state ^= 21;
        return new Date();
    }

    Date getStampDateA() {
        state ^= 10;
        return new Date();
    }

    void checkClockJitterA() {
        state ^= 9;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateCopyA() {
        state ^= 36;
        return new Date();
    }

    void throwWrappedK() {
        // This constant equals the one in checkClockTickA, so calling both restores state whatever
        // else ran in between.
        state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTickB() {
        state ^= 58;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWaitA() {
        // The loop has no body and i does not escape, so the call's only lasting effect is the
        // XOR.
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitB() {
        state ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitC() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitD() {
        // Same constant as getDateNowA, so the pair nets to no change.
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }
}
