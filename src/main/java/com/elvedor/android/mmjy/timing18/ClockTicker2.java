/*
 * Bundles clock and exception probes around a single int, tickerState, which every instance method
 * updates by XOR with a method-specific constant before its main step. The main steps are
 * independent: creating a Date for the current instant, classifying successive currentTimeMillis
 * readings as backward, equal or forward, raising a RuntimeException that wraps a checked
 * Exception, or running an empty ten-step loop. The static printHello methods stand apart,
 * printing a fixed line without an instance. XOR is commutative and self-inverse, so any call
 * order yields the same state for the same set of calls.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockTicker2 {

    /**
     * Begins at 0 and receives no other kind of write. For example, currentDate (20),
     * checkClockOrder (62) and currentDate again (20) end at 62, since the two 20s cancel.
     */
    private int tickerState;

    Date currentDate() {
        tickerState ^= 20;
        return new Date();
    }

    /**
     * Cannot return normally: the local Exception is caught immediately and thrown on as a
     * RuntimeException with it as cause, which lets the method omit a throws clause. Constant 3
     * matches currentDate5, so throwWrapped followed by currentDate5 brings tickerState back to
     * its prior value.
     */
    void throwWrapped() {
        tickerState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The time reads are separate calls, so the outcome depends on ticks between them. With start
     * 500, a read of 499 gives the backward message; reads of 500 and 500 give stood still; reads
     * of 500 and 501 give forward, because the equality test sees 501.
     */
    void checkClockOrder() {
        tickerState ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when both later reads return the same millisecond as start. This is
            // common because readings advance in whole milliseconds or coarser steps.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 6 is shared with throwWrapped6, so a successful currentDate2 and a failing
     * throwWrapped6 together cancel in tickerState.
     */
    Date currentDate2() {
        tickerState ^= 6;
        return new Date();
    }

    void checkClockOrder2() {
        tickerState ^= 41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is ignored and may be null; the method only writes Hello and a line separator to
     * System.out.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        tickerState ^= 89;
        return new Date();
    }

    void throwWrapped2() {
        tickerState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        tickerState ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder4() {
        tickerState ^= 56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        tickerState ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        tickerState ^= 97;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        tickerState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder5() {
        tickerState ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
        // 87 is also spinWait2's constant, so one call to each restores tickerState.
        tickerState ^= 87;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        tickerState ^= 3;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        tickerState ^= 10;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder7() {
        tickerState ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        tickerState ^= 79;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        tickerState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date. Distinct calls never share an instance, though their times may be
     * equal.
     */
    Date currentDate8() {
        tickerState ^= 63;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        tickerState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        tickerState ^= 86;
        return new Date();
    }

    void checkClockOrder8() {
        tickerState ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        tickerState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The semicolon ending the for header is the body, so the loop only counts i to 10 and
     * discards it. Any delay is negligible and not guaranteed.
     */
    void spinWait() {
        tickerState ^= 57;
        for (int i=0; i<10; i++);
    }

    void spinWait2() {
        tickerState ^= 87;
        for (int i=0; i<10; i++);
    }

    void spinWait3() {
        tickerState ^= 93;
        for (int i=0; i<10; i++);
    }

    void spinWait4() {
        tickerState ^= 29;
        for (int i=0; i<10; i++);
    }

    void spinWait5() {
        tickerState ^= 82;
        for (int i=0; i<10; i++);
    }

    void spinWait6() {
        // Same constant 93 as spinWait3: 0 ^ 93 ^ 93 = 0, so pairing them leaves the field
        // unchanged.
        tickerState ^= 93;
        for (int i=0; i<10; i++);
    }

    void spinWait7() {
        // 23 appears in no other method here, so this call's effect on tickerState is undone only
        // by calling spinWait7 again.
        tickerState ^= 23;
        for (int i=0; i<10; i++);
    }
}
