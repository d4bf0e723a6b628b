/*
 * Gives each instance a private int that its package-private methods flip with XOR by a per-method
 * constant, after which each method does one fixed task: produce the current time as a new Date,
 * throw a RuntimeException, print a verdict from repeated clock reads, or loop ten times doing
 * nothing. The public static greet methods print a line and share nothing with the rest. Methods
 * never call one another, so they may be called in any order, and the field is the only state
 * carried from call to call.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * Simple, uninformative class, but with many branches and
 * allocations.
 */
public class TimeTracker {

    /**
     * Private and per instance, so it links only calls made on the same object; a method's
     * constant cancels itself on a second call, for example throwFailureA takes a fresh 0 to 37
     * and then back to 0.
     */
    private int state;

    void checkClockA() {
        state ^= 15;
        long before = System.currentTimeMillis();
        // Reads the clock again for this test instead of reusing before; a smaller result is
        // possible only if the wall clock was moved back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Printed when the next read still matches before at millisecond resolution, which
            // happens when both reads land in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any read later than before ends up here; the earlier tests used different reads, so
            // the message depends on three reads taken in turn.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureA() {
        state ^= 37;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // The cause chain keeps the original checked Exception, so getCause on what callers
            // receive returns an Exception whose message is Failed.
            throw new RuntimeException(ex);
        }
    }

    void checkClockB() {
        state ^= 79;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockC() {
        state ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureB() {
        state ^= 14;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockD() {
        // Same constant 55 as throwFailureE: on a fresh instance checkClockD then throwFailureE
        // returns state to 0, because throwFailureE applies its toggle before throwing.
        state ^= 55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Public and static, so it runs without an instance and never sees state; args is ignored and
     * may be null.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    Date readStampA() {
        state ^= 7;
        // Nothing about the time is kept in the object; the Date is new on each call, so a caller
        // changing it affects no later result.
        return new Date();
    }

    void checkClockE() {
        state ^= 67;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampB() {
        // From 0, readStampA then readStampB gives 7 ^ 64 = 71; the two constants share no set
        // bits, so here XOR equals their sum.
        state ^= 64;
        return new Date();
    }

    void throwFailureC() {
        state ^= 59;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void throwFailureD() {
        // 96 is also the constant of checkClockG, so either method undoes the other's toggle.
        state ^= 96;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockF() {
        state ^= 50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockG() {
        state ^= 96;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampC() {
        state ^= 5;
        return new Date();
    }

    Date readStampD() {
        state ^= 63;
        return new Date();
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockH() {
        state ^= 74;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockI() {
        state ^= 70;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJ() {
        state ^= 33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureE() {
        state ^= 55;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date readStampE() {
        state ^= 97;
        return new Date();
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureF() {
        state ^= 100;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    Date readStampF() {
        state ^= 88;
        return new Date();
    }

    void throwFailureG() {
        state ^= 61;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Every path through this try ends in a throw, so code after a call to this method in
            // the same block runs only if the caller catches the exception.
            throw new RuntimeException(ex);
        }
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockK() {
        state ^= 41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureH() {
        state ^= 44;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    public static void greetE(String[] args) {
        System.out.println("Hello");
    }

    public static void greetF(String[] args) {
        System.out.println("Hello");
    }

    Date readStampG() {
        state ^= 65;
        return new Date();
    }

    public static void greetG(String[] args) {
        System.out.println("Hello");
    }

    void spinA() {
        // Ten empty iterations with a loop-local counter; the toggle is the only lasting change
        // this method makes.
        state ^= 76;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinB() {
        state ^= 19;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinC() {
        // Shares 41 with checkClockK, so spinC and checkClockK cancel each other's effect on
        // state.
        state ^= 41;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinD() {
        state ^= 66;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinE() {
        state ^= 31;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinF() {
        state ^= 27;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinG() {
        // From state 0, spinG gives 18, and a second spinG returns it to 0.
        state ^= 18;
        for(int i = 0; i < 10; i++) {

        }
    }

}
