/*
 * Each instance holds a single int that its instance methods XOR with their own constants. Each
 * method then does one of four things: builds a Date for now, compares successive wall-clock reads
 * and prints which case held, throws a RuntimeException wrapping a checked Exception, or runs ten
 * empty loop passes. The static greeting methods stand apart and only print "Hello". Since XOR is
 * commutative and self-inverse, the final value reflects only which methods ran an odd number of
 * times. Calls may come in any order, and a throwing method still leaves its XOR applied.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class DriftProbe {
    /**
     * Defaults to 0. All constants used here are below 128, so from 0 the value never leaves 0 to
     * 127. For example, getCurrentDate then getCurrentDateTwo gives 43 ^ 50 = 25, and calling
     * getCurrentDateTwo again returns it to 43.
     */
    private int checksum;

    /**
     * Returns a new Date on every call. Date is mutable, so handing out a fresh one keeps callers
     * from seeing each other's changes.
     */
    Date getCurrentDate() {
        checksum ^= 43;
        return new java.util.Date();
    }

    Date getCurrentDateTwo() {
        checksum ^= 50;
        return new java.util.Date();
    }

    /**
     * Sets before from the clock, then compares it against a new read in each branch test. The
     * three printed outcomes are mutually exclusive, but they are chosen using two separate later
     * reads, not one.
     */
    void checkClockDrift() {
        checksum ^= 21;
        long before = java.lang.System.currentTimeMillis();
        // A read below before only happens if the system clock is moved backward between the two
        // calls, since currentTimeMillis tracks wall time.
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    /**
     * Static and never touches checksum. args is ignored, and the only effect is one line on
     * standard output.
     */
    public static void printGreetingOne(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void checkClockDriftTwo() {
        // Uses the same 65 as checkClockDriftEleven, so running both cancels their effect on
        // checksum.
        checksum ^= 65;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    Date getCurrentDateThree() {
        checksum ^= 18;
        return new java.util.Date();
    }

    void checkClockDriftThree() {
        checksum ^= 84;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftFour() {
        checksum ^= 74;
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
     * Always throws. The result for the caller is a RuntimeException whose getCause() is an
     * Exception with the message "Failed".
     */
    void throwFailure() {
        // Applied before the exception is raised, so it persists even though the caller sees a
        // failure.
        checksum ^= 58;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            // The wrapper carries the checked exception as its cause, which lets a void method
            // without a throws clause still report it.
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureTwo() {
        checksum ^= 32;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public static void printGreetingTwo(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void throwFailureThree() {
        // Uses the same 76 as throwFailureFour. Calling both, with each exception caught, leaves
        // checksum where it started.
        checksum ^= 76;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date getCurrentDateFour() {
        checksum ^= 94;
        return new java.util.Date();
    }

    void checkClockDriftFive() {
        // 97 is the largest constant in this class and is still under 128, which keeps the value's
        // range bounded.
        checksum ^= 97;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void throwFailureFour() {
        checksum ^= 76;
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

    void throwFailureTen() {
        checksum ^= 70;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockDriftSix() {
        checksum ^= 29;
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
        checksum ^= 63;
        return new java.util.Date();
    }

    void throwFailureFive() {
        checksum ^= 99;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureSix() {
        // Matches spinLoopNine's 13, so one call of each restores the prior value.
        checksum ^= 13;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void throwFailureSeven() {
        checksum ^= 53;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    void checkClockDriftSeven() {
        // Shares 20 with spinLoopThree, so the pair cancels.
        checksum ^= 20;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftEight() {
        checksum ^= 10;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    public static void printGreetingFour(java.lang.String[] args) {
        java.lang.System.out.println ("Hello");
    }

    void checkClockDriftNine() {
        // Shares 27 with spinLoopFive, so the pair cancels.
        checksum ^= 27;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void checkClockDriftTen() {
        checksum ^= 45;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void throwFailureEight() {
        checksum ^= 6;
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

    void checkClockDriftEleven() {
        checksum ^= 65;
        long before = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < before)
            java.lang.System.out.println ("Time travelling, woo hoo!");
        else
        if (java.lang.System.currentTimeMillis() == before)
            java.lang.System.out.println ("Time stood still!");
        else
            java.lang.System.out.println ("Ok, time still moving forward");
    }

    void throwFailureNine() {
        checksum ^= 16;
        try {
            throw new java.lang.Exception("Failed");
        }
        catch (java.lang.Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    Date getCurrentDateSix() {
        checksum ^= 44;
        return new java.util.Date();
    }

    /**
     * Ten empty passes over a local counter change no field, so the XOR is the method's only
     * lasting effect.
     */
    void spinLoop() {
        checksum ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        checksum ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSix() {
        checksum ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSeven() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopEight() {
        checksum ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopNine() {
        // Uses 13, the same as throwFailureSix.
        checksum ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
