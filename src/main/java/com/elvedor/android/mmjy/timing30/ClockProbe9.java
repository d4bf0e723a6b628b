/*
 * Gathers routines that print fixed messages, create Date objects, throw a RuntimeException
 * wrapping a checked one, or spin through a short empty loop. Each instance method flips bits of
 * the private xorState field with a constant of its own before doing its work, and the static
 * print methods share no state at all. No call order is needed; the only shared state is that one
 * field, and it depends only on how many times each method has run.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockProbe9 {
    /**
     * An int that begins at 0 and only ever receives XOR updates, so its value is the XOR of the
     * constants of every instance method called, counting each call.
     */
    private int xorState;

    /**
     * Static, so it can be called without an instance; args is ignored and the output is always
     * the single line "Hello".
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures t0, then checks later readings against it; each branch test calls currentTimeMillis
     * again instead of reusing one value, so the branch taken depends on two or three readings.
     */
    void checkClockOrder1() {
        xorState ^= 0x5c;
        long t0 = System.currentTimeMillis();
        // Reached only when the clock reports an earlier time than t0, which can happen when the
        // system time is changed between the two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; xorState is updated with 0x53 before the throw, so the change
     * persists even when the caller catches the exception.
     */
    void throwWrapped1() {
        xorState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch turns the checked Exception into an unchecked one, keeping the signature
            // free of a throws clause while keeping the original as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a fresh Date holding the time at the moment of construction, so callers get
     * a new object every time.
     */
    Date currentDate1() {
        xorState ^= 0x61;
        return new Date();
    }

    Date currentDate2() {
        xorState ^= 0x55;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder2() {
        xorState ^= 0x41;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        xorState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        xorState ^= 0x1d;
        return new Date();
    }

    Date currentDate4() {
        xorState ^= 0x54;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        xorState ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        xorState ^= 0x22;
        return new Date();
    }

    void throwWrapped4() {
        xorState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        xorState ^= 0x20;
        return new Date();
    }

    void checkClockOrder3() {
        xorState ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        xorState ^= 0x41;
        return new Date();
    }

    void checkClockOrder4() {
        xorState ^= 0x3;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        xorState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder5() {
        // Uses 0x31, the same constant as checkClockOrder6, so running both once returns xorState
        // to its earlier value; from 0 it goes to 0x31 and then back to 0.
        xorState ^= 0x31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        xorState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        xorState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        xorState ^= 0x8;
        return new Date();
    }

    Date currentDate9() {
        xorState ^= 0x2d;
        return new Date();
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder6() {
        xorState ^= 0x31;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop runs ten times with an empty body; the constant 0x58 matches spinLoop4, so those
     * two calls cancel out on xorState.
     */
    void spinLoop1() {
        xorState ^= 0x58;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop2() {
        xorState ^= 0x5d;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop3() {
        xorState ^= 0x12;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop4() {
        xorState ^= 0x58;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop5() {
        xorState ^= 0x5d;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop6() {
        xorState ^= 0x42;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop7() {
        xorState ^= 0x22;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop8() {
        xorState ^= 0x5c;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    /**
     * Like the other spin loops, leaves no trace except the XOR with 0x9 on xorState.
     */
    void spinLoop9() {
        xorState ^= 0x9;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }

    void spinLoop10() {
        xorState ^= 0x4e;
        for (int loopInt = 0; loopInt < 10; loopInt++) { }

    }


}
