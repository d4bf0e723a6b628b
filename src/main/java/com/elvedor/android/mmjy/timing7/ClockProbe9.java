/*
 * Each instance keeps one running XOR value, and almost every instance method toggles it by its
 * own fixed constant before doing a small piece of work. That work is one of four kinds: returning
 * a new Date for the current time, comparing clock reads and printing the outcome, throwing a
 * wrapped exception, or running an empty loop. The static greeting methods only print, so they
 * cannot reach the instance value. XOR is order-free and undoes itself, so the stored value
 * depends only on which methods have run an odd number of times, not on their order. No method has
 * to run before another.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Starts at 0, the int field default. Every constant XORed in below is under 128, so starting
     * from 0 the value stays between 0 and 127. For example, getCurrentDate then getCurrentDateTwo
     * gives 5 ^ 60 = 57.
     */
    private int checksum;

    /**
     * Builds a new Date on each call, so a caller that changes the returned object does not affect
     * any later result.
     */
    Date getCurrentDate() {
        // Running this method twice restores the earlier value, because 5 ^ 5 = 0.
        checksum ^= 5;
        return new java.util.Date();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with the
     * message "Failed". Callers need no throws clause, but they must catch RuntimeException to
     * carry on.
     */
    void throwFailure() {
        // The XOR runs before the throw and is not undone, so the change stays even though the
        // call fails. Calling this and then spinLoopThree, which also uses 6, leaves the value
        // where it began.
        checksum ^= 6;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            // Wrapping turns the checked exception into an unchecked one, which lets this void
            // method omit a throws declaration.
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch checksum. It ignores args and writes one line to standard output.
     * Because it is not named main, the Java launcher will not use it as an entry point.
     */
    public static void printGreetingOne(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    public static void printGreetingTwo(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureTwo() {
        checksum ^= 15;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureThree() {
        // Uses the same 89 as getCurrentDateSix, so one call of each cancels out.
        checksum ^= 89;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureFour() {
        checksum ^= 93;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date getCurrentDateTwo() {
        checksum ^= 60;
        return new java.util.Date();
    }

    Date getCurrentDateThree() {
        checksum ^= 90;
        return new java.util.Date();
    }

    Date getCurrentDateFour() {
        checksum ^= 61;
        return new java.util.Date();
    }

    void throwFailureFive() {
        checksum ^= 54;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreetingThree(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    /**
     * Reads the wall clock up to three times: once into before, then again inside each comparison.
     * The second and third reads can therefore differ from each other.
     */
    void checkClockDrift() {
        checksum ^= 58;
        // currentTimeMillis follows the system clock, which can be set back, so a later read below
        // before is possible.
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    Date getCurrentDateFive() {
        checksum ^= 66;
        return new java.util.Date();
    }

    public static void printGreetingFour(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureSix() {
        checksum ^= 59;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        checksum ^= 38;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreetingFive(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureEight() {
        checksum ^= 22;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date getCurrentDateSix() {
        checksum ^= 89;
        return new java.util.Date();
    }

    Date getCurrentDateSeven() {
        checksum ^= 100;
        return new java.util.Date();
    }

    void checkClockDriftTwo() {
        checksum ^= 66;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftThree() {
        checksum ^= 25;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    public static void printGreetingSix(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureNine() {
        // Uses 6, like throwFailure and spinLoopThree, so any two of these three cancel each
        // other.
        checksum ^= 6;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date getCurrentDateEight() {
        checksum ^= 37;
        return new java.util.Date();
    }

    Date getCurrentDateNine() {
        checksum ^= 21;
        return new java.util.Date();
    }

    public static void printGreetingSeven(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    Date getCurrentDateTen() {
        checksum ^= 40;
        return new java.util.Date();
    }

    Date getCurrentDateEleven() {
        checksum ^= 84;
        return new java.util.Date();
    }

    void throwFailureTen() {
        checksum ^= 100;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockDriftFour() {
        checksum ^= 81;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    /**
     * The loop body is empty and i is local, so the ten passes change no field. Only the XOR is
     * visible afterwards.
     */
    void spinLoop() {
        checksum ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        // Uses the same 35 as spinLoopEight, so calling both, in either order, leaves checksum
        // unchanged.
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        checksum ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
