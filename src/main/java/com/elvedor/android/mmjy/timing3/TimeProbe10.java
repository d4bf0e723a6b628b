/*
 * Holds one private int per instance that each instance method toggles by XOR with its own fixed
 * constant before doing a small job. The instance methods take four shapes: return a fresh Date of
 * the current time, throw a wrapped exception, compare successive wall-clock readings and print
 * one of three messages, or run an empty ten-step loop. The public static greet methods touch no
 * state and only print a line. No method calls another, so there is no required call order, and
 * calls affect each other only through the shared field.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Simple, uninformative class, but with many branches and
 * allocations.
 */
public class TimeProbe10 {

    /**
     * Starts at 0 in every new instance. XOR is its own inverse and order does not matter, so the
     * value at any moment is the XOR of the constants of all methods called an odd number of
     * times. Each toggle is a separate read and write, so unsynchronized calls on one instance
     * from several threads can lose toggles.
     */
    private int state;

    /**
     * Reads neither its argument nor any field, so args may be null or empty; despite the String[]
     * parameter the launcher will not start here, since it looks only for a method named main.
     */
    public static void greetA(String[] args) {
        System.out.println("Hello");
    }

    Date readStampA() {
        // From a fresh instance state goes from 0 to 79, and a second readStampA call brings it
        // back to 0.
        state ^= 79;
        // Each call allocates a new Date stamped at construction, so two results are distinct
        // objects even when their times are equal.
        return new Date();
    }

    Date readStampB() {
        state ^= 17;
        return new Date();
    }

    public static void greetB(String[] args) {
        System.out.println("Hello");
    }

    public static void greetC(String[] args) {
        System.out.println("Hello");
    }

    public static void greetD(String[] args) {
        System.out.println("Hello");
    }

    Date readStampC() {
        state ^= 76;
        return new Date();
    }

    void throwFailureA() {
        // The toggle runs before the throw, so it stays applied even though the method never
        // returns normally.
        state ^= 11;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // Wrapping the checked Exception in an unchecked RuntimeException lets it leave
            // without a throws clause; callers catch RuntimeException and find the Failed
            // exception as its cause.
            throw new RuntimeException(ex);
        }
    }

    Date readStampD() {
        state ^= 93;
        return new Date();
    }

    Date readStampE() {
        state ^= 26;
        return new Date();
    }

    void throwFailureB() {
        state ^= 28;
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

    void checkClockA() {
        state ^= 46;
        // Only this first reading is kept; each comparison below calls currentTimeMillis again, so
        // up to three separate readings decide the message.
        long before = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is reached only when such an adjustment lands between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Taken when the else-if's own read has the same millisecond value as before.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockB() {
        state ^= 93;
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
        state ^= 87;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureC() {
        state ^= 63;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            // With both the try block and the catch ending in a throw, Java treats any statement
            // placed after this try as unreachable and rejects it at compile time.
            throw new RuntimeException(ex);
        }
    }

    public static void greetF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        state ^= 20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockE() {
        state ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockF() {
        state ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetG(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureD() {
        state ^= 37;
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
        // Uses the same constant 90 as readStampG and checkClockK, so on a fresh instance
        // readStampF followed by readStampG leaves state at 0.
        state ^= 90;
        return new Date();
    }

    void checkClockH() {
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

    public static void greetH(String[] args) {
        System.out.println("Hello");
    }

    public static void greetI(String[] args) {
        System.out.println("Hello");
    }

    void checkClockG() {
        state ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetJ(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        state ^= 42;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    void checkClockI() {
        state ^= 56;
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
        state ^= 27;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockK() {
        state ^= 90;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStampG() {
        state ^= 90;
        return new Date();
    }

    void spinA() {
        state ^= 89;
        // The body is empty and i never leaves the loop, so beyond the toggle above the method has
        // no observable effect; i runs from 0 through 9.
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinB() {
        state ^= 47;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinC() {
        state ^= 36;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinD() {
        state ^= 13;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinE() {
        state ^= 5;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinF() {
        state ^= 63;
        for(int i = 0; i < 10; i++) {

        }
    }

    void spinG() {
        // On a fresh instance spinG then spinA gives 96 ^ 89 = 57, and calling them in the other
        // order gives the same 57.
        state ^= 96;
        for(int i = 0; i < 10; i++) {

        }
    }

}
