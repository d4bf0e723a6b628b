/*
 * Keeps one private int that every instance method changes by XOR with its own constant before a
 * small fixed task. The tasks are building a Date for the current time, throwing an unchecked
 * exception that wraps a checked one, comparing clock readings and printing a verdict, or running
 * an empty ten-step loop. The static greeting methods only print a line and cannot touch the
 * field. XOR is commutative and its own inverse, so the field's value depends only on which
 * methods ran an odd number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class DateClockProbe {

    /**
     * Starts at 0 for each new instance; calling currentDate then throwFailure gives 0x2a ^ 0x2c =
     * 0x06, and the reverse order gives the same 0x06.
     */
    private int state;

    void throwFailure() {
        // The update comes before the throw, so it stays in place even though this method never
        // returns normally.
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException means no throws clause is
            // needed; callers reach the inner exception, with message Failed, through getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no instance field to change; the args array is never read.
     */
    public static void sayHello(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Two calls in a row restore the field, since 0x2a ^ 0x2a = 0.
        state ^= 0x2a;
        // Each call builds a fresh Date holding the time in milliseconds at construction.
        return new Date();
    }

    void throwFailure2() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x2b;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0xe;
        // Each comparison below calls currentTimeMillis again, so the branches test different
        // readings: with start 1000, a second reading of 1000 skips the first branch, and a third
        // reading of 1001 then fails the equality test and prints the forward message.
        long start = System.currentTimeMillis();
        // True only when the wall clock was set back between readings, since currentTimeMillis
        // follows system time rather than a monotonic clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state ^= 0x1a;
        return new Date();
    }

    void throwFailure3() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        // A constant of 3 flips only the two lowest bits, so the field toggles between values such
        // as 0 and 3.
        state ^= 3;
        return new Date();
    }

    void checkClockSkew2() {
        state ^= 0x23;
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
        state ^= 6;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x34;
        return new Date();
    }

    void checkClockSkew4() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew3() {
        state ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state ^= 0x49;
        return new Date();
    }

    public static void sayHello3(String [] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x41;
        return new Date();
    }

    void throwFailure5() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew5() {
        // Uses the same 0x39 as checkClockSkew4, so running each once leaves the field as it was.
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state ^= 0x56;
        return new Date();
    }

    public static void sayHello5(String [] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        // Shares 0x34 with currentDate6, so one call of each restores the field, even though this
        // one ends in an exception.
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate10() {
        state ^= 0x51;
        return new Date();
    }

    void checkClockSkew6() {
        state ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpin10() {
        state ^= 0x4b;
        // The loop body is the empty statement after the parentheses, so only i changes, counting
        // 0 through 9.
        for (int i = 0; i<10; i++);
    }

    void idleSpin11() {
        state ^= 0x4e;
        for (int i = 0; i<10; i++);
    }

    void idleSpin3() {
        state ^= 0xa;
        for (int i = 0; i<10; i++);
    }

    void idleSpin4() {
        state ^= 0x15;
        for (int i = 0; i<10; i++);
    }

    void idleSpin5() {
        state ^= 0x12;
        for (int i = 0; i<10; i++);
    }

    void idleSpin6() {
        state ^= 0x57;
        for (int i = 0; i<10; i++);
    }

    void idleSpin7() {
        state ^= 0x62;
        for (int i = 0; i<10; i++);
    }

    void idleSpin8() {
        // Shares 0xe with checkClockSkew, so one call of each cancels out on the field.
        state ^= 0xe;
        for (int i = 0; i<10; i++);
    }

    void idleSpin9() {
        state ^= 0x1d;
        for (int i = 0; i<10; i++);
    }
}
