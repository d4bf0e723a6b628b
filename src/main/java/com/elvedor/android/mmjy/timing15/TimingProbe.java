/*
 * Holds one private int that every instance method toggles with XOR before a small fixed action:
 * reading the wall clock to report which way it moved, returning a new Date, running an empty
 * ten-step loop, or throwing a wrapped exception. The static greeting printers run without an
 * instance, so they never touch the field. Every instance method changes the field exactly once,
 * on entry, whether it then returns or throws. XOR is its own inverse and does not depend on
 * order, so the field's value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 as an int field default, and each XOR flips the set bits of one constant. For
     * example, raiseFailure0 gives 0 ^ 51 = 51, then sampleDate3 gives 51 ^ 27 = 40, and a second
     * sampleDate3 brings it back to 51.
     */
    private int stateMask;

    void raiseFailure0() {
        // The toggle runs before the throw, so the field keeps the change even though the method
        // never returns normally.
        stateMask = stateMask ^ 51;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException, so the method needs no throws clause and every call ends in that
            // RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Ignores args, so a null or empty array prints the same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate3() {
        stateMask = stateMask ^ 27;
        // Builds a new Date from the current time at millisecond precision, so two calls return
        // distinct objects even when their times are equal.
        return new Date();
    }
    void checkClockDirection4() {
        stateMask = stateMask ^ 67;
        // Each test below takes its own new clock reading. The branches therefore compare
        // different samples against start: a read in the same millisecond matches the middle test,
        // and a later one falls through to the last.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDirection5() {
        stateMask = stateMask ^ 9;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection7() {
        stateMask = stateMask ^ 77;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection10() {
        stateMask = stateMask ^ 36;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate12() {
        stateMask = stateMask ^ 65;
        return new Date();
    }
    void raiseFailure13() {
        stateMask = stateMask ^ 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle14() {
        stateMask = stateMask ^ 28;
        // The loop body is empty and i is not used afterward, so the XOR above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinIdle15() {
        stateMask = stateMask ^ 34;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting16(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure17() {
        stateMask = stateMask ^ 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseFailure18() {
        stateMask = stateMask ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinIdle20() {
        stateMask = stateMask ^ 49;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate19() {
        stateMask = stateMask ^ 72;
        return new Date();
    }
    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting22(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting25(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDirection26() {
        stateMask = stateMask ^ 64;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleDate27() {
        stateMask = stateMask ^ 53;
        return new Date();
    }
    void spinIdle28() {
        stateMask = stateMask ^ 42;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate29() {
        // Uses the same constant as sampleDate36, so one call of each cancels out: from 0, 0 ^ 10
        // = 10 and then 10 ^ 10 = 0.
        stateMask = stateMask ^ 10;
        return new Date();
    }
    void checkClockDirection30() {
        stateMask = stateMask ^ 22;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinIdle31() {
        stateMask = stateMask ^ 23;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting32(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure33() {
        stateMask = stateMask ^ 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printGreeting34(String[] args) {
        System.out.println("Hello");
    }
    void spinIdle35() {
        stateMask = stateMask ^ 40;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date sampleDate36() {
        stateMask = stateMask ^ 10;
        return new Date();
    }
    void spinIdle37() {
        // sampleDate3, raiseFailure18 and this method all apply 27, so any two of them cancel and
        // all three together act like one.
        stateMask = stateMask ^ 27;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void printGreeting38(String[] args) {
        System.out.println("Hello");
    }
    void raiseFailure39() {
        // The constant 3 flips only the two lowest bits, so 40 becomes 43 and 43 becomes 40.
        stateMask = stateMask ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
