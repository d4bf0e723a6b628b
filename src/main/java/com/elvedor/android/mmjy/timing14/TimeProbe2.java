/*
 * Contains small instance methods that each XOR their own constant into a private state field and
 * then carry out one fixed action. The actions are: comparing three reads of the system clock and
 * printing the outcome, returning a new Date for the current moment, or throwing an unchecked
 * exception that wraps a checked one. The twelve static greet methods print a fixed line and leave
 * state alone. Since XOR steps commute and undo themselves, no call order is needed, and methods
 * that share a constant cancel each other.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe2 {
       /**
        * Initialised to 0 by default. For example, raiseFailure1 (0x3) followed by sampleDate
        * (0x34) leaves 0x37 in either order, and calling raiseFailure1 again returns it to 0x34.
        */
       private int state;

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure1() {
        // The XOR happens before the throw, so it persists even though the method always ends in
        // an exception.
        state ^=0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The RuntimeException carries the Failed exception as its cause, so callers can tell
            // it came from this wrapped throw.
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure2() {
        state ^=0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        state ^=0x34;
        // Returns a new mutable Date for the moment of the call; separate calls never share an
        // object.
        Date d = new Date();
        return d;
    }

    Date fetchDate() {
        state ^=0x42;
        Date d = new Date();
        return d;
    }

    void compareClock1() {
        state ^=0x1D;
        // start is one of three independent clock reads; each test below makes its own read.
        long start = System.currentTimeMillis();
        // True only if the system clock was set back after start was taken, since
        // currentTimeMillis tracks wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Runs only if the third read equals start; with start 200 and reads of 200 then 201,
            // control goes to the else branch instead.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from start, whether later or earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure3() {
        state ^=0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        // 0x59 also belongs to compareClock3, so readDate and compareClock3 together leave state
        // unchanged.
        state ^=0x59;
        Date d = new Date();
        return d;
    }

    void compareClock2() {
        state ^=0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^=0x1B;
        Date d = new Date();
        return d;
    }

    Date takeDate() {
        state ^=0x26;
        Date d = new Date();
        return d;
    }

    Date peekDate() {
        state ^=0x49;
        Date d = new Date();
        return d;
    }

    void compareClock3() {
        state ^=0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure4() {
        state ^=0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure5() {
        // Uses 0x61, as does raiseFailure7; a call to each, with both exceptions caught by the
        // caller, restores state.
        state ^=0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure6() {
        state ^=0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure7() {
        state ^=0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure8() {
        state ^=0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void compareClock4() {
        // Shares 0x10 with spinLoop1: from 0, compareClock4 leaves 0x10 and spinLoop1 returns it
        // to 0.
        state ^=0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        state ^=0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure10() {
        // Last of the ten throwing methods; they all share one body and differ only in the
        // constant.
        state ^=0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop1() {
        state ^=0x10;
        // The empty loop has no outside effect, so the XOR above is all this method changes.
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop2() {
        state ^=0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop3() {
        state ^=0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop4() {
        state ^=0x1F;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop5() {
        state ^=0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop6() {
        state ^=0x3A;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop7() {
        state ^=0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop8() {
        // From 0, one call leaves 0x11 and a second restores 0, as with every XOR step here.
        state ^=0x11;
        for (int i = 0; i < 10; i++) {}
    }
}
