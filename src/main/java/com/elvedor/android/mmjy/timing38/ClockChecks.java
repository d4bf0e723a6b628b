/*
 * Holds a single per-instance integer that many small methods flip with XOR before doing a fixed,
 * self-contained action: reading the wall clock twice and printing how the two readings compare,
 * returning a new Date, throwing a wrapped exception, running an empty counted loop, or, for the
 * static methods, printing a greeting. No method calls another, so they can be called in any
 * order. The only state shared among the instance methods is mixState, and because XOR undoes
 * itself, the net effect on it depends only on which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockChecks {
    /**
     * Starts at 0 and is only ever changed by XOR with constants below 0x80, so its value always
     * stays within 0..127; for example, 0 ^ 0x23 ^ 0x17 = 0x34.
     */
    private int mixState;

    /**
     * Takes one clock reading as the baseline and then takes fresh readings for each comparison,
     * so the message printed depends on how the clock moves within a few microseconds of one call.
     */
    void checkClockDrift() {
        // The XOR is applied before any clock read, so it happens even if printing fails; calling
        // this method twice brings mixState back to where it started.
        mixState ^= 0x23;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set backwards by the
        // system, so a later reading can be smaller than start and this branch can really be
        // taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClockDrift; only the XOR constant, 0x17, differs.
     */
    void checkClockDrift2() {
        mixState ^= 0x17;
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
     * Each call builds a new Date holding the moment of construction, so two calls give separate
     * objects whose times may differ.
     */
    Date currentDate() {
        mixState ^= 0x35;
        return new Date();
    }

    /**
     * Always ends by throwing and never returns normally, but the XOR on mixState has already run
     * by then, so callers that catch the exception still see the changed state.
     */
    void throwWrappedFailure() {
        mixState ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception cannot leave a method with no throws clause, so it is wrapped
            // as the cause of an unchecked RuntimeException; getCause() on the caught exception
            // yields the original one with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance state; the args array is never read, so passing null
     * or an empty array makes no difference.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same clock comparison once more, with 0x45 as the XOR constant.
     */
    void checkClockDrift3() {
        mixState ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure3() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 0x5c;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 0x61;
        return new Date();
    }

    void checkClockDrift4() {
        mixState ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        mixState ^= 0x2d;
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
     * Uses 0x32, the same constant as throwWrappedFailure6, so calling both leaves mixState
     * unchanged.
     */
    void throwWrappedFailure4() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixState ^= 0x0f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        mixState ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure5() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift8() {
        mixState ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        mixState ^= 0x09;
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
     * Uses 0x1f; apart from that, it is identical to the other currentDate methods.
     */
    Date currentDate4() {
        mixState ^= 0x1f;
        return new Date();
    }

    void checkClockDrift10() {
        mixState ^= 0x4a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure6() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        // Shares 0x0d with currentDate5, so one call to each cancels out in mixState.
        mixState ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift11() {
        mixState ^= 0x2f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState ^= 0x0d;
        return new Date();
    }

    void checkClockDrift12() {
        mixState ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure8() {
        // Shares 0x35 with currentDate; for example, 0x00 becomes 0x35 and then 0x00 again after
        // both have run.
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift13() {
        mixState ^= 0x22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift14() {
        mixState ^= 0x5b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 0x18;
        return new Date();
    }

    Date currentDate7() {
        mixState ^= 0x0e;
        return new Date();
    }

    /**
     * The XOR constant 0x64 is the largest one in this class and still below 0x80, which keeps the
     * 0..127 range intact.
     */
    void checkClockDrift15() {
        mixState ^= 0x64;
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

    /**
     * This is the last clock-comparison variant, with 0x5f as its constant; its output follows the
     * same three cases as checkClockDrift.
     */
    void checkClockDrift16() {
        mixState ^= 0x5f;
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
     * After the XOR, the loop counts i from 0 to 9 with an empty body, so it has no effect beyond
     * the state change.
     */
    void spinLoop() {
        mixState ^= 0x60;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        // Uses 0x23, the same constant as checkClockDrift; for example, starting from 0,
        // checkClockDrift gives 0x23 and this method brings it back to 0.
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Same empty ten-step loop as spinLoop, with 0x44 as its XOR constant.
     */
    void spinLoop3() {
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {

        }
    }
}
