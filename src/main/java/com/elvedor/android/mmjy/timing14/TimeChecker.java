/*
 * Groups small instance methods that each XOR their own constant into the private state field and
 * then do one fixed thing. That thing is one of three: read the system clock three times and print
 * which way it moved, return a new Date for the current moment, or always throw. The static greet
 * methods print a fixed line and never touch state. No method takes input that changes its result,
 * and calls need no particular order because XOR steps commute.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeChecker {
    /**
     * Starts at 0, Java's default for an int field. Each instance method XORs in its own constant,
     * so after any series of calls the value depends only on which methods ran an odd number of
     * times, not on their order. For example, compareClock1 then sampleDate gives 0x1A ^ 0x2F =
     * 0x35, and running compareClock1 again brings it back to 0x2F.
     */
    private int state ;

    void compareClock1() {
        state ^=0x1A;
        // start is the first of three separate clock reads; each test below reads the clock again,
        // so the two comparisons can see different times.
        long start = System.currentTimeMillis();
        // True only if the wall clock reads earlier than start, which can happen when system time
        // is set back between reads; currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the third read equals start. With start 1000, a second read of
            // 1000 fails the first test; a third read of 1000 lands here, while a third read of
            // 1001 falls through to the else.
            System.out.println("Time stood still!");
        } else {
            // Any third read that differs from start ends here, including one earlier than start,
            // because that case is not tested a second time.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^=0x2F;
        // Date records the current time in milliseconds when constructed; every call returns a new
        // mutable object, so a caller that changes it does not affect any other call's result.
        Date d = new Date();
        return d;
    }

    void compareClock2() {
        state ^=0xD;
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
     * Static, so it has no access to state; args is ignored and the output is identical on every
     * call.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure1() {
        state ^=0x8;
        try {
            // The checked Exception is thrown and caught inside this method, so no throws clause
            // is needed. The XOR above has already taken effect by the time this throws.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping keeps the original as the cause: a caller catching RuntimeException reaches
            // the Failed exception through getCause(). This method never returns normally.
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        state ^=0x41;
        Date d = new Date();
        return d;
    }

    void raiseFailure2() {
        state ^=0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        state ^=0x15;
        Date d = new Date();
        return d;
    }

    void raiseFailure3() {
        state ^=0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        state ^=0x59;
        Date d = new Date();
        return d;
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void compareClock3() {
        state ^=0x5F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        // Same throw-and-wrap pattern as raiseFailure1; only the constant XORed into state
        // differs.
        state ^=0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date takeDate() {
        state ^=0x4D;
        Date d = new Date();
        return d;
    }

    Date peekDate() {
        state ^=0x45;
        Date d = new Date();
        return d;
    }

    void raiseFailure5() {
        state ^=0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure6() {
        // The XOR runs before the throw, so state changes even though the caller sees an
        // exception: from 0, one call leaves 0x52.
        state ^=0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapDate() {
        state ^=0x5A;
        Date d = new Date();
        return d;
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure7() {
        state ^=0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure8() {
        state ^=0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure9() {
        state ^=0xA;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        state ^=0x38;
        Date d = new Date();
        return d;
    }

    void spinLoop1() {
        state ^=0x58;
        // The loop body is empty and touches nothing outside the method, so the XOR above is this
        // method's only lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
        state ^=0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
        state ^=0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop4() {
        state ^=0xA;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        state ^=0x5B;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
        state ^=0x2D;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop7() {
        state ^=0x9;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop8() {
        state ^=0x3E;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop9() {
        state ^=0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop10() {
        state ^=0x13;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop11() {
        state ^=0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop12() {
        state ^=0x55;
        // With state at 0, one call leaves 0x55 and a second call restores 0, as with every XOR
        // step in this class.
        for (int i = 0; i < 10; i++) {}
    }
}
