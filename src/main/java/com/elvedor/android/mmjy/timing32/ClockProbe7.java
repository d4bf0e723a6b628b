/*
 * Keeps one private int that each instance method flips with its own fixed XOR mask before doing a
 * small action. The actions are returning a fresh Date, comparing successive wall-clock readings
 * and printing which way time seems to have moved, throwing a RuntimeException that wraps a
 * checked Exception, or running an empty ten-step loop. The static printGreeting methods share no
 * state and print the same line whatever array they receive. Because XOR is its own inverse, state
 * depends only on which masks were applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 as an int field default and changes only through ^= with masks below 0x80, so it
     * always stays within 0..127.
     */
    private int state;

    /**
     * Flips mask 0x3 and returns a newly built Date holding the current time to the millisecond;
     * each call gives a separate object, so a caller changing it with setTime does not affect
     * another caller's result.
     */
    Date currentDate() {
        state ^= 0x3;
        return new Date();
    }

    /**
     * Ignores its array argument, so any array, even null, gives the same output.
     */
    public static void printGreeting(String[] prefixes) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] messages) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] prefixes) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x27;
        // start is read once; each later condition calls currentTimeMillis again, so the two
        // comparisons use two different later readings.
        long start = System.currentTimeMillis();
        // This branch runs only if the wall clock is set back between readings, since
        // currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        // Example: from state 3 after currentDate, mask 0x38 gives 0x3B, which is 59.
        state ^= 0x38;
        return new Date();
    }

    public static void printGreeting4(String[] notes) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The mask is applied before the throw, so state keeps this change even though the method
        // never returns normally.
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one, so the method needs no
            // throws clause; callers get a RuntimeException whose getCause is the original with
            // message Failed.
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting5(String[] prefixes) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state ^= 0x30;
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x1a;
        return new Date();
    }

    void throwWrappedFailure2() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate5() {
        state ^= 0x62;
        return new Date();
    }

    void throwWrappedFailure3() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting6(String[] notes) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] notes) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        // Same mask 0x3 as currentDate, so one call of each from state 0 gives 0 ^ 3 ^ 3 = 0
        // again.
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedFailure5() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift3() {
        // Mask 0x53 matches spinLoop2, so one call to each leaves state as it was.
        state ^= 0x53;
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
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure7() {
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting8(String[] notes) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] prefixes) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure8() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift4() {
        state ^= 0x4e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure9() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting12(String[] messages) {
        System.out.println("Hello");
    }

    public static void printGreeting13(String[] prefixes) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect; from state 0
     * it leaves 4, and a second call returns it to 0.
     */
    void spinLoop() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop4() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
        state ^= 0x6;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop7() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop8() {
        // Shares mask 0x14 with checkClockDrift2; starting from 0, checkClockDrift2 gives 20 and
        // this call brings it back to 0.
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

}
