/*
 * Groups small instance routines that each first flip bits of one shared int with XOR and then do
 * a fixed job: return a fresh Date for the current moment, compare wall-clock readings and print
 * which way time moved, run an empty ten-step loop, or throw a wrapped exception. The static
 * methods only print a fixed greeting and never touch that int. XOR is its own inverse and order
 * does not matter, so the field's value depends only on which constants have been applied an odd
 * number of times, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 and is changed only by XOR. Each update is a plain read-modify-write, so calls
     * from several threads need outside locking to keep every toggle. Example: calling sampleDate1
     * twice gives 0 ^ 50 ^ 50 = 0.
     */
    private int mixState;

    /**
     * Applies 50 before capturing the time, so the toggle happens even if the caller drops the
     * result. Each call allocates a new Date, so a caller can change it without affecting any
     * other caller.
     */
    Date sampleDate1() {
        mixState ^= 50;
        return new Date();
    }

    Date sampleDate2() {
        mixState ^= 83;
        return new Date();
    }

    Date sampleDate3() {
        // 29 is the same constant checkClock1 uses, so calling both once leaves mixState where it
        // was.
        mixState ^= 29;
        return new Date();
    }

    Date sampleDate4() {
        mixState ^= 71;
        return new Date();
    }

    Date sampleDate5() {
        mixState ^= 78;
        return new Date();
    }

    Date sampleDate6() {
        mixState ^= 95;
        return new Date();
    }

    Date sampleDate7() {
        mixState ^= 31;
        return new Date();
    }

    Date sampleDate8() {
        mixState ^= 64;
        return new Date();
    }

    Date sampleDate9() {
        mixState ^= 11;
        return new Date();
    }

    /**
     * Never reads args, so null or an empty array behaves the same. It needs no instance and
     * leaves mixState alone.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock1() {
        mixState ^= 29;
        // Each comparison below takes a fresh reading, so the branches see different instants.
        // With then = 1000, a first read of 1000 fails the less-than test, and a second read of
        // 1001 then fails the equality test and falls to the last branch.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch can be
        // reached.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        mixState ^= 36;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        mixState ^= 73;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock4() {
        mixState ^= 54;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock5() {
        mixState ^= 46;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock6() {
        mixState ^= 57;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop1() {
        mixState ^= 12;
        // The loop has an empty body and a local counter, so the XOR above is the method's only
        // lasting effect.
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop2() {
        mixState ^= 84;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop3() {
        mixState ^= 24;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop4() {
        mixState ^= 87;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop5() {
        mixState ^= 77;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void spinLoop6() {
        mixState ^= 41;
        for (int ii = 0; ii < 10; ii++) ;
    }

    void failWrapped1() {
        // The XOR runs before the throw and is not undone, so every call still flips 96 in
        // mixState even though the method never returns normally.
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the exception in RuntimeException keeps the checked Exception off the
            // method signature. Callers get the original "Failed" exception as the cause.
            throw new RuntimeException(ex);
        }
    }

    void failWrapped2() {
        mixState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped3() {
        mixState ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped4() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped5() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped6() {
        mixState ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped7() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped8() {
        mixState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped9() {
        mixState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped10() {
        // 22 repeats failWrapped4's constant, so one call of each cancels out in mixState.
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
