/*
 * Groups small instance and static routines around one private int, mixValue, which most instance
 * methods flip with a fixed XOR mask before they do their work. The static printHello variants
 * only write "Hello" to standard output and never touch that field. The instance methods do one of
 * four things: sample the wall clock and report which way it moved, return a fresh Date, throw a
 * wrapped exception, or run an empty counted loop. No method reads mixValue back, and no method
 * needs another to run first, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimeUtils2 {
    /**
     * Starts at 0 like any int field. XOR with a mask is its own inverse, so calling the same
     * method twice restores the prior value, e.g. 0 ^ 25 = 25 and then 25 ^ 25 = 0.
     */
    private int mixValue;

    /**
     * Static and tied to no instance; args is never read, so a null or empty array prints the same
     * single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing and never returns normally.
     */
    void throwWrappedFailure() {
        // The mask is applied before the throw, so the field still changes when the call fails; a
        // caller that catches the exception keeps the flipped value.
        this.mixValue ^= 25;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method skip a throws
            // clause; the inner exception, with message "Failed", stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // No lock guards the field, and ^= is a separate read and write, so callers sharing one
        // instance across threads must order their calls themselves.
        this.mixValue ^= 91;
        // Only this first reading is kept; each branch test below calls currentTimeMillis again,
        // so the tests compare startMillis against up to two separate later readings.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // can run even though back-to-back reads normally never decrease.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftTwo() {
        this.mixValue ^= 23;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureTwo() {
        this.mixValue ^= 17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so a caller can
     * change its result without touching any other caller's.
     */
    Date currentDate() {
        this.mixValue ^= 52;
        return new Date();
    }

    Date currentDateTwo() {
        this.mixValue ^= 49;
        return new Date();
    }

    void throwWrappedFailureThree() {
        this.mixValue ^= 74;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        this.mixValue ^= 93;
        return new Date();
    }

    void checkClockDriftThree() {
        this.mixValue ^= 6;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDriftFour() {
        this.mixValue ^= 83;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDateFour() {
        this.mixValue ^= 70;
        return new Date();
    }

    void checkClockDriftFive() {
        this.mixValue ^= 85;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        // Uses the same mask, 74, as throwWrappedFailureThree, so one call to each leaves mixValue
        // where it was: 74 ^ 74 = 0.
        this.mixValue ^= 74;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftSix() {
        // Shares mask 76 with throwWrappedFailureSeven, so running both cancels out in the field.
        this.mixValue ^= 76;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureFour() {
        this.mixValue ^= 43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        this.mixValue ^= 94;
        return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        this.mixValue ^= 81;
        return new Date();
    }

    void throwWrappedFailureFive() {
        this.mixValue ^= 66;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateEight() {
        this.mixValue ^= 73;
        return new Date();
    }

    void throwWrappedFailureSix() {
        this.mixValue ^= 4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDriftSeven() {
        this.mixValue ^= 38;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void throwWrappedFailureSeven() {
        this.mixValue ^= 76;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so the XOR is the only lasting effect of a
     * call.
     */
    void spinWait() {
        this.mixValue ^= 59;
        // i runs from 0 through 9 and is then dropped; changing the bound only changes time spent,
        // not any state.
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitTwo() {
        this.mixValue ^= 54;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitThree() {
        this.mixValue ^= 91;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitFour() {
        this.mixValue ^= 73;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitFive() {
        this.mixValue ^= 78;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitSix() {
        this.mixValue ^= 43;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitSeven() {
        this.mixValue ^= 28;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitEight() {
        this.mixValue ^= 65;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitNine() {
        this.mixValue ^= 27;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitTen() {
        this.mixValue ^= 12;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    void spinWaitEleven() {
        // Mask 24 differs from every other mask in this class, so no single other call undoes this
        // one.
        this.mixValue ^= 24;
        for(int i = 0; i < 10; ++i) {
            ;
        }

    }
}
