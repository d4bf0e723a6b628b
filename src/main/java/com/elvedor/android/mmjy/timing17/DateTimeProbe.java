/*
 * Groups small helpers that each change one private int and then do a fixed job: return a new Date
 * for the current instant, throw a wrapped exception, compare clock reads and print a verdict, or
 * run a ten-step loop. The int mixStateA is the only state they share. Each instance method XORs
 * it with its own constant before doing anything else, so calls may come in any order and even a
 * call that throws changes the state. The public static methods use no state and only print one
 * line.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateTimeProbe {
    /**
     * Starts at 0. Each XOR flips exactly the bits of a method's constant, so applying the same
     * constant twice restores the earlier value. For example, createDate (0x46) then throwIssue
     * (0x46) takes 0 to 0x46 and back to 0.
     */
    private int mixStateA;

    Date createDate() {
        mixStateA ^= 0x46;
        // Each call builds a fresh Date for the current millisecond, so two results are separate
        // objects even when their times are equal.
        return new Date();
    }

    void throwFailure() {
        mixStateA ^= 0x37;
        try {
            // The checked Exception is caught at once and rethrown as an unchecked
            // RuntimeException that holds it as the cause. The method therefore needs no throws
            // clause and always ends by throwing, and callers can get the "Failed" message through
            // getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and touches no instance state, so it can be called without an object.
     */
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void throwMiscue() {
        // Uses the same constant as throwBreak, so calling both returns the state to where it was:
        // 0 becomes 0xc and then 0 again.
        mixStateA ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwError() {
        mixStateA ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void shout(String[] args) {
        System.out.println("Hello");
    }

    void throwProblem() {
        mixStateA ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestamp() {
        mixStateA ^= 0x18;
        return new Date();
    }

    Date createDateNow() {
        mixStateA ^= 0x32;
        return new Date();
    }

    void checkClock() {
        mixStateA ^= 0x35;
        // Three separate clock reads take part: start, one for the less-than test, and a later one
        // for the equality test. When the second read is not below start, the third read alone
        // picks between the last two messages. So a clock stepped back between the second and
        // third reads lands in the "moving forward" branch.
        long start = System.currentTimeMillis();
        // Only a step backwards in wall-clock time can make this true, because currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the third read still equals start, which happens when all the reads
            // fall within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimer() {
        mixStateA ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThrice(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        mixStateA ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        mixStateA ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        mixStateA ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrouble() {
        mixStateA ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMishap() {
        mixStateA ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSnag() {
        mixStateA ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateSnapshot() {
        mixStateA ^= 0x55;
        return new Date();
    }

    Date createDateValue() {
        mixStateA ^= 0x5e;
        return new Date();
    }

    void checkTicks() {
        mixStateA ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void checkSkew() {
        mixStateA ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateCopy() {
        mixStateA ^= 0x36;
        return new Date();
    }

    Date createDateInstance() {
        mixStateA ^= 0x49;
        return new Date();
    }

    Date createDateBase() {
        mixStateA ^= 0x54;
        return new Date();
    }

    void checkDrift() {
        mixStateA ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitch() {
        // Shares 0x56 with throwError, so calling both from any value gives that value back: 0x10
        // becomes 0x46 and then 0x10.
        mixStateA ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitCycle() {
        // Shares 0x3f with throwTrouble, so calling the pair together leaves the state as it was.
        mixStateA ^= 0x3f;
        // The body is empty, so only the counter moves from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSlice() {
        mixStateA ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitPass() {
        mixStateA ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSpan() {
        mixStateA ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        mixStateA ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBurst() {
        mixStateA ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitPause() {
        mixStateA ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTurn() {
        mixStateA ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }
}
