/*
 * Holds instance methods that each flip bits of a private int with XOR and then do one fixed job:
 * build a Date for the current instant, compare repeated currentTimeMillis reads and print a
 * verdict, throw a checked Exception wrapped in a RuntimeException, or run an empty ten-step loop.
 * The static printGreeting methods only print "Hello" and never touch that field. The only state
 * the methods share is the int, and because XOR is commutative and undoes itself, its value
 * depends only on how many times each constant was applied, never on call order. No method needs
 * another to run first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockDrift {
    /**
     * Starts at 0 and is changed only by XOR, so applying the same constant twice restores it:
     * getTimestamp turns 0 into 0x62, and a second call turns it back to 0.
     */
    private int state;
    /**
     * Ignores args, so a null or empty array behaves the same as any other, and always prints one
     * line, "Hello".
     */
    public static void printGreeting(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so callers never share the returned object; the Date holds
     * the clock reading taken when it is built, in milliseconds.
     */
    Date getTimestamp() {
        // The XOR runs before the Date is created, so the field changes even if the caller
        // discards the result.
        state ^= 0x62;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Never returns normally: it always throws an unchecked RuntimeException whose getCause() is
     * an Exception with the message "Failed", so callers need no throws clause.
     */
    void throwWrapped() {
        // Done before the throw, so the change to state persists even though the call fails.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines by comparing a starting clock read with later reads, and
     * uses up to three separate calls to currentTimeMillis.
     */
    void checkClock() {
        state ^= 0x13;
        final long start = java.lang.System.currentTimeMillis();
        // Each branch reads the clock again rather than reusing one value. For example, with start
        // = 1000, a first re-read of 1000 fails the "<" test, then a second re-read of 1001 fails
        // "==", and "moving forward" is printed.
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        java.lang.System.out.println("Hello");
    }

    /**
     * Works like getTimestamp with a different constant; calling both once from 0 leaves state at
     * 0x62 ^ 0x32 = 0x50.
     */
    Date getTimestamp2() {
        state ^= 0x32;
        return new Date();
    }

    /**
     * Uses the same constant as throwWrapped, 0x15, so one call to each leaves state unchanged,
     * even though both throw.
     */
    void throwWrapped2() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        state ^= 0x4f;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp3() {
        state ^= 0x2e;
        return new Date();
    }

    void checkClock3() {
        state ^= 0x1b;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped3() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp4() {
        state ^= 0x8;
        return new Date();
    }

    Date getTimestamp5() {
        // Shares 0x13 with checkClock, so a call to each cancels out in state.
        state ^= 0x13;
        return new Date();
    }

    void checkClock4() {
        state ^= 0x55;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkClock5() {
        state ^= 0x63;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0x28;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock7() {
        state ^= 0x64;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp6() {
        // Shares 0x63 with checkClock5 and spinLoop2, so any two of these three calls cancel out.
        state ^= 0x63;
        return new Date();
    }

    void throwWrapped9() {
        state ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock8() {
        state ^= 0x5f;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        // Same constant as getTimestamp, 0x62, so one call to each leaves state as it was.
        state ^= 0x62;
        final long start = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < start) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == start) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped10() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        state ^= 0x3b;
        return new Date();
    }

    /**
     * The loop body is empty and runs for i = 0 through 9, so it has no visible effect. The XOR
     * with 0x4 is the method's only lasting effect, and spinLoop9 uses the same value, so the two
     * cancel.
     */
    void spinLoop() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop2() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop3() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop4() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop5() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop6() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop7() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop8() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop9() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop10() {
        // Shares 0x34 with spinLoop5, so one call to each restores state.
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {

        }
    }

}
