/*
 * Keeps its own private int that each instance method XORs with a fixed constant before acting.
 * The actions are returning a new Date, throwing a RuntimeException that wraps a checked one,
 * comparing successive clock readings and printing which way time went, or looping ten times with
 * an empty body. The static methods print Hello and share nothing with instances. Because XOR
 * commutes, the field's value reflects only how many times each method was called, not the order
 * of the calls.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TickProbe {

    /**
     * Begins at 0; for example getAlphaDate then getFreshDate gives 42, then 42^12 = 38, and a
     * second getFreshDate would bring it back to 42.
     */
    private int state;

    /**
     * Always throws: the inner Exception with message Failed becomes the cause of the
     * RuntimeException, and state has already been XORed with 98 by then.
     */
    void throwWarning() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getAlphaDate() {
        state ^= 42;
        return new Date();
    }

    Date getFreshDate() {
        state ^= 12;
        return new Date();
    }

    Date getOldDate() {
        state ^= 10;
        return new Date();
    }

    Date getLatestDate() {
        state ^= 77;
        return new Date();
    }

    /**
     * The equality branch matches only if the third clock read falls in the same millisecond as
     * t1, so on a slow call the forward branch wins even when the first two reads were equal.
     */
    void checkTimeDrift() {
        state ^= 63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello, the same text as every other static method here, whatever args holds.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecentDate() {
        state ^= 89;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A stack trace of the thrown RuntimeException shows two levels, this exception and its cause,
     * and both point into this method.
     */
    void throwMishap() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        state ^= 15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDraftDate() {
        state ^= 88;
        return new Date();
    }

    void throwBreak() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the current time, as every Date getter here does; they differ only in their XOR
     * constant, here 39.
     */
    Date getStaleDate() {
        state ^= 39;
        return new Date();
    }

    void throwGlitch() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getPendingDate() {
        state ^= 82;
        return new Date();
    }

    /**
     * Flips the bits for 4 and 1 in state (5 = 101 in binary) before throwing.
     */
    void throwMalfunction() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getIssuedDate() {
        state ^= 85;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 100 is 64 + 32 + 4, so this call toggles bits 6, 5 and 2 of state.
     */
    void pauseCycle() {
        state ^= 100;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTicks() {
        state ^= 28;
        for (int i = 0; i < 10; i++) ;
    }

    void idleDelay() {
        state ^= 34;
        for (int i = 0; i < 10; i++) ;
    }

    void blockTicks() {
        state ^= 40;
        for (int i = 0; i < 10; i++) ;
    }

    void napBriefly() {
        state ^= 91;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Flips state by 76; the ten-step loop that follows returns nothing and has no side effect.
     */
    void coolDown() {
        state ^= 76;
        for (int i = 0; i < 10; i++) ;
    }

    void settleDown() {
        state ^= 79;
        for (int i = 0; i < 10; i++) ;
    }

    void waitTicks() {
        state ^= 24;
        for (int i = 0; i < 10; i++) ;
    }

    void stallTicks() {
        state ^= 60;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Its loop variable i stops at 10 and is then discarded, so the XOR with 45 is the call's only
     * effect.
     */
    void lingerTicks() {
        state ^= 45;
        for (int i = 0; i < 10; i++) ;
    }
}
