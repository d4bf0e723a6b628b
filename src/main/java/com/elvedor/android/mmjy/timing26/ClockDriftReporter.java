/*
 * Holds the same kinds of helpers as its sibling clock classes: static methods that print a fixed
 * line, and instance methods that sample the wall clock, create Dates, run an empty counted loop
 * or throw a wrapped exception. Each instance method starts by XORing a method-specific constant
 * into mixState. Since XOR is its own inverse, the field reflects how many times, odd or even,
 * each distinct constant has been applied, not the order of calls. Each instance has its own
 * field, so instances do not share state.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDriftReporter {

    // Toggled by every instance method; never read.
    private int mixState;

    void checkClockDrift() {
        // Shares constant 1 with throwWrapped, so from 0 calling both leaves 1 ^ 1 = 0.
        mixState ^= 1;
        final long nowTime = System.currentTimeMillis();

        // nowTime is read once, but each test here makes its own clock read, so the less-than and
        // equality checks see different instants. With nowTime 5000 and later reads of 5000 and
        // 5000, this test fails and the next prints the standstill line.
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            // Needs the third read to equal nowTime, which holds when the reads fall within one
            // millisecond tick.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        // Shares constant 71 with spinLoop9, so one call of each restores mixState.
        mixState ^= 71;
        // Iterates ten times, i from 0 to 9, with nothing in the body.
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static, so it cannot touch mixState, and it prints Hello whether or not args is null,
     * because the array is not dereferenced.
     */
    public static void printHello(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixState ^= 1;
        try {
            // Thrown checked Exception is caught right away and rethrown wrapped in a
            // RuntimeException with it as cause, so the method needs no throws clause and always
            // exits by exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        // The XOR runs first, so mixState changes even when the clock comparison prints the
        // forward line.
        mixState ^= 76;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        // Returns a new Date stamped with the current wall-clock milliseconds, one object per
        // call.
        mixState ^= 27;
        return new Date();
    }

    void throwWrapped2() {
        // Shares constant 63 with spinLoop8, so both together cancel out.
        mixState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixState ^= 65;
        return new Date();
    }

    void throwWrapped3() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop2() {
        mixState ^= 51;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        mixState ^= 72;
        return new Date();
    }

    void throwWrapped4() {
        // Shares constant 84 with checkClockDrift6; the update holds even though the method always
        // throws.
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        // Chooses its printed line through the same three clock reads as checkClockDrift.
        mixState ^= 95;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints the same fixed line as every other static printHello variant here.
     */
    public static void printHello5(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop3() {
        mixState ^= 88;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello8(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHello11(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        // Worked case: nowTime 7000 with later reads 7001 and 7002 fails both tests and prints the
        // forward line.
        mixState ^= 34;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        mixState ^= 45;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        // From 0, this call leaves 25 and a following currentDate6 leaves 25 ^ 29 = 4.
        mixState ^= 25;
        return new Date();
    }

    public static void printHello12(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop4() {
        mixState ^= 32;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkClockDrift6() {
        // Shares constant 84 with throwWrapped4, so calling both once restores mixState.
        mixState ^= 84;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        mixState ^= 10;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        // Each returned Date is a separate object, so callers may change it without affecting
        // other calls.
        mixState ^= 99;
        return new Date();
    }

    public static void printHello13(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop5() {
        mixState ^= 15;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop6() {
        // The XOR is the only effect that outlasts the call, since the loop leaves nothing behind.
        mixState ^= 80;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello14(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop7() {
        mixState ^= 77;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinLoop8() {
        // Shares constant 63 with throwWrapped2.
        mixState ^= 63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate6() {
        mixState ^= 29;
        return new Date();
    }

    void spinLoop9() {
        // Undoes spinLoop's update, since both XOR by 71.
        mixState ^= 71;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
