/*
 * Keeps one private int that each instance method flips by XOR with its own constant before doing
 * its visible work. That work is one of four kinds: comparing wall-clock readings and printing
 * which way time moved, returning a new Date, throwing an unchecked exception around a checked
 * one, or running an empty ten-step loop. The static greeting methods print a fixed word and never
 * touch the field. No method reads the field back or calls another, so calls need no particular
 * order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe9 {
    /**
     * XOR is its own inverse and does not depend on order, so state depends only on which methods
     * ran an odd number of times. Starting from 0, checkClockDirection then checkClockTick gives
     * 0x39 ^ 0x20 = 0x19, and the reverse order gives the same value. Each ^= reads and then
     * writes with no locking, so the result is only predictable when calls on one instance do not
     * overlap across threads.
     */
    private int state;

    void checkClockDirection() {
        // The toggle happens before the clock is read, so a second call undoes it: from 0x19, 0x19
        // ^ 0x39 = 0x20, the value before the first call.
        state ^= 0x39;
        // t1 is the baseline reading; currentTimeMillis follows the wall clock, which can be set
        // back, and that is the only way the next test can be true.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        // The toggle is applied before the throw, so a caller that catches the exception still
        // sees state changed by 0x0c.
        state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed; getCause() returns the original exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new mutable Date set to the current millisecond, so changing a returned
     * object has no effect on other calls.
     */
    Date currentDateSample() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * The argument is never read, so null or an empty array is accepted; the word is printed
     * followed by a line separator.
     */
    public static void sayHello(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void greetUser(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockDrift() {
        state ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        state ^= 0x35;
        return new Date();
    }

    void raiseWrappedError() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloAgain(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    Date currentMoment() {
        state ^= 0xe;
        return new Date();
    }

    public static void greetAgain(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    Date currentInstant() {
        state ^= 0x3;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x5e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp() {
        state ^= 0x29;
        return new Date();
    }

    public static void sayHelloThere(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    public static void greetThere(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void throwRuntimeFailure() {
        // Uses the same constant as throwNestedFailure, so one call of each leaves state
        // unchanged: 0x4b ^ 0x4b = 0.
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockJump() {
        state ^= 0x1c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFriend(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void throwCheckedFailure() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetFriend(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void throwNestedFailure() {
        // Pairs with throwRuntimeFailure's 0x4b; once both have run, their net effect on state is
        // zero even though each call throws.
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentClock() {
        state ^= 0x2e;
        return new Date();
    }

    Date currentTime() {
        state ^= 0x63;
        return new Date();
    }

    Date currentWallTime() {
        state ^= 0x4a;
        return new Date();
    }

    Date currentDateTick() {
        state ^= 0x25;
        return new Date();
    }

    void throwWrappedFailure() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPlainFailure() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwLoggedFailure() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwTimedFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloWorld(String[] anything) {
        String text = "Hello";
        System.out.println(text);
    }

    void checkClockRegress() {
        state ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        // Shares 0x0c with throwWrappedError, so these two calls cancel each other in state.
        state ^= 0xc;
        // The loop body is empty; the counter runs from 0 through 9, and the toggle above is the
        // call's only lasting effect.
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFifth() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinThird() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSecond() {
        state ^= 0x8;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFirst() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFourth() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinThrice() {
        // Like the other spinners, this only toggles state, here by 0x4c, then counts to ten.
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
