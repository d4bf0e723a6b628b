/*
 * Offers helpers like its sibling clock classes: instance methods sample the wall clock and print
 * one of three lines, return a fresh Date, run an empty ten-step loop or throw a wrapped
 * exception, and static methods print a fixed line. Every instance method first XORs its constant
 * into its instance's own mixState, so the field holds the XOR of each constant applied an odd
 * number of times. Several constants repeat across methods, so those calls cancel in pairs. No
 * method calls another, and none depends on a prior call.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDriftMonitor {

    // Toggled by every instance method; never read.
    private int mixState;

    void checkClockDrift8() {
        // From 0, this call leaves 58, and repeating it returns the field to 0.
        mixState ^= 58;
        final long nowTime = System.currentTimeMillis();

        // Each test takes a new clock read instead of reusing one, so the less-than test and the
        // equality test compare nowTime with different instants. With nowTime 2000, a second read
        // of 1999 after a clock set-back prints the first line; reads of 2000 then 2001 print the
        // forward line.
        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            // Taken when the third read equals nowTime, as when all reads land in one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        mixState ^= 10;
        // Always throws: the checked Exception is caught at once and rethrown inside a
        // RuntimeException that keeps it as cause, so callers need not declare it and can read
        // Failed from getCause().
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it leaves every mixState untouched, and prints Hello even when args is null
     * because the array is not dereferenced.
     */
    public static void printHello3(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mixState ^= 2;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(final String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        // Shares constant 85 with throwWrapped5, so one call of each restores mixState.
        mixState ^= 85;
        return new Date();
    }

    void checkClockDrift5() {
        // Shares constant 56 with currentDate5 and spinLoop5; any two of these three cancel, and
        // all three leave 56 applied once.
        mixState ^= 17;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        mixState ^= 59;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop8() {
        mixState ^= 82;
        // Ten empty iterations, i from 0 to 9; the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate3() {
        // Shares constant 80 with throwWrapped3, so calling both leaves mixState unchanged.
        mixState ^= 80;
        return new Date();
    }

    void spinLoop2() {
        // Constant 33 is shared with throwWrapped and spinLoop; from 0, calling all three leaves
        // 33, since 33 ^ 33 ^ 33 = 33.
        mixState ^= 33;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwWrapped() {
        // The XOR runs before the throw, so the change persists for a caller that catches the
        // RuntimeException.
        mixState ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift9() {
        mixState ^= 38;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop4() {
        mixState ^= 46;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkClockDrift4() {
        // Shares constant 87 with checkClockDrift6, so one call of each returns mixState to its
        // prior value.
        mixState ^= 87;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
        // Picks its printed line through the same three clock reads as checkClockDrift8.
        mixState ^= 96;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        mixState ^= 87;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift(){
        // Same logic as checkClockDrift8, with 43 as the constant.
        mixState ^= 43;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        mixState ^= 36;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate4() {
        mixState ^= 28;
        return new Date();
    }

    Date currentDate5() {
        mixState ^= 56;
        return new Date();
    }

    public static void printHello4(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop5() {
        mixState ^= 56;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate6() {
        // Hands back a new Date of the current wall-clock milliseconds on every call.
        mixState ^= 6;
        return new Date();
    }

    public static void printHello5(final String[] args) {
        // Same fixed output as the other static printHello variants here.
        System.out.println("Hello");
    }

    void spinLoop6() {
        mixState ^= 44;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello6(final String[] args) {
        System.out.println("Hello");
    }

    void spinLoop7() {
        mixState ^= 37;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwWrapped3() {
        mixState ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        mixState ^= 33;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date currentDate() {
        mixState ^= 68;
        return new Date();
    }

    void spinLoop9() {
        mixState ^= 12;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkClockDrift7() {
        // Shares constant 77 with spinLoop10, so one call of each cancels out.
        mixState ^= 77;
        final long nowTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop10() {
        mixState ^= 77;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void throwWrapped5() {
        // Shares constant 85 with currentDate2; the update holds even though this method always
        // throws.
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop12() {
        // From 0, this call followed by spinLoop11 leaves 11 ^ 63 = 52.
        mixState ^= 11;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printHello7(final String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        // The wrapped exception carries the original as cause, so stack traces show both the
        // RuntimeException and the Failed exception.
        mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop11() {
        // Last of the loop helpers; like the others, its only lasting effect is the XOR.
        mixState ^= 63;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
