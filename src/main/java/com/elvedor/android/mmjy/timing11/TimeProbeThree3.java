/*
 * Another clock probe: each instance method flips a private int by XOR with a fixed constant, then
 * returns a new Date, compares clock readings and prints the result, throws a wrapped exception,
 * or loops ten times without a body. The static greeting methods print Hello and touch no state.
 * Nothing calls anything else, so any order works, and the field ends as the XOR of the constants
 * of the methods that ran.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeProbeThree3 {

    /**
     * Starts at 0; several methods share a constant, for example getTimestamp24, getTimestamp25
     * and spinDelay23 all use 36, so calling all three gives 36 ^ 36 ^ 36 = 36, the same as
     * calling one.
     */
    private int mixState;

    /**
     * Shares 89 with checkClockDrift25, so calling both leaves the field unchanged; each call
     * returns a new Date of the current time.
     */
    Date getTimestamp15() {
        mixState ^= 89;
        return new Date();
    }

    /**
     * The XOR with 41 is applied before the throw and is not undone when the exception leaves.
     */
    void throwWrappedFailure10() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // An unchecked wrapper lets the method skip a throws clause while keeping the checked
            // Exception, message Failed, as its cause.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure11() {
        mixState ^= 82;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift21() {
        mixState ^= 78;
        // Only this first sample is stored; each comparison below reads the clock anew, so the two
        // tests can see different times.
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            // The wall clock can move backward after a system time change, the only way this line
            // runs.
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            // Also printed if the first test found an equal reading but the millisecond ticked
            // before the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp16() {
        mixState ^= 15;
        return new Date();
    }

    void checkClockDrift22() {
        mixState ^= 39;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp17() {
        mixState ^= 44;
        return new Date();
    }

    void checkClockDrift23() {
        mixState ^= 83;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 43 like getTimestamp19, so calling both returns the field to where it was; from 0, one
     * call leaves 43.
     */
    Date getTimestamp22() {
        mixState ^= 43;
        return new Date();
    }

    Date getTimestamp19() {
        mixState ^= 43;
        return new Date();
    }

    /**
     * Static, reads no argument and no field; null or empty args still prints Hello.
     */
    public static void printGreeting18(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp20() {
        mixState ^= 72;
        return new Date();
    }

    Date getTimestamp21() {
        mixState ^= 39;
        return new Date();
    }

    public static void printGreeting19(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting20(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting21(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp18() {
        mixState ^= 53;
        return new Date();
    }

    /**
     * From 0 this leaves 5; the throw always follows, so a caller who wants to continue must catch
     * RuntimeException.
     */
    void throwWrappedFailure12() {
        mixState ^= 5;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift24() {
        mixState ^= 51;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp23() {
        mixState ^= 37;
        return new Date();
    }

    void checkClockDrift25() {
        mixState ^= 89;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp24() {
        mixState ^= 36;
        return new Date();
    }

    public static void printGreeting22(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting23(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting24(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift26() {
        mixState ^= 46;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure13() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift27() {
        mixState ^= 86;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure14() {
        mixState ^= 95;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp25() {
        mixState ^= 36;
        return new Date();
    }

    /**
     * Shares 83 with checkClockDrift23, so running both cancels their effect on the field.
     */
    void checkClockDrift28() {
        mixState ^= 83;
        long started = System.currentTimeMillis();

        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure15() {
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure16() {
        mixState ^= 49;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp26() {
        mixState ^= 40;
        return new Date();
    }

    Date getTimestamp27() {
        mixState ^= 55;
        return new Date();
    }

    /**
     * Ten empty iterations with i from 0 to 9; only the XOR with 84 has a lasting effect.
     */
    void spinDelay21() {
        mixState ^= 84;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay22() {
        mixState ^= 27;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay23() {
        mixState ^= 36;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay24() {
        mixState ^= 51;

        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinDelay25() {
        mixState ^= 8;

        // With an empty body, the loop leaves nothing behind; the XOR with 8 above is this
        // method's only change to the object.
        for (int i = 0; i < 10; ++i) {
        }
    }
}
