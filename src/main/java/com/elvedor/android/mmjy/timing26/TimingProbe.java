/*
 * Groups small instance routines that each first flip bits of one private int with a fixed XOR
 * mask and then do one thing: return a new Date for the current time, compare clock readings and
 * print which way time moved, throw a RuntimeException wrapping a checked Exception, or run an
 * empty ten-step loop. The int is the only state the instance methods share. Because XOR undoes
 * itself, its value depends only on how many times each mask was applied, never on call order. The
 * static greeting methods touch no instance state and need no object.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class TimingProbe {

    /**
     * Ignores the array, so null or empty input is fine, and prints one line to standard output;
     * the other greeting methods behave the same way.
     */
    public static void printGreetingOne(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFour(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingFive(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSix(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingSeven(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingEight(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 as an int field default and is toggled with a different mask by each instance
     * method. The read-modify-write is not atomic, so calls on one object from several threads
     * need outside locking to keep every toggle.
     */
    private int checksum;

    /**
     * Returns a new Date on every call, so a caller may change it without affecting other callers.
     * Its mask 0x023 equals throwRuntimeFailure's, so starting from 0, one call of each leaves
     * checksum at 0.
     */
    Date captureDate() {
        checksum ^= 0x023;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x03d;
        // Only this first reading is kept. Each branch test below reads the clock again, so the
        // else-if compares a later value than the first if did, and "Time stood still!" prints
        // only when that later reading still equals x.
        long x = System.currentTimeMillis();
        // A smaller later reading happens only if the system clock was set back between the calls,
        // since currentTimeMillis follows wall-clock time.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapFailure() {
        checksum ^= 0x04e;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause and always ends by throwing. The toggle above has already happened by then,
            // and a caller reaches the "Failed" exception through getCause().
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwWrappedFailure() {
        checksum ^= 0x007;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date captureNow() {
        // Worked example: from 0, captureNow gives 0x004, and a following sampleDateTime gives
        // 0x004 ^ 0x00d = 0x009.
        checksum ^= 0x004;
        return new Date();
    }

    void checkClockOrder() {
        checksum ^= 0x031;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateTime() {
        checksum ^= 0x00d;
        return new Date();
    }

    void throwCaughtFailure() {
        checksum ^= 0x00f;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwNestedFailure() {
        checksum ^= 0x048;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwLoggedFailure() {
        checksum ^= 0x01c;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date readDate() {
        checksum ^= 0x034;
        return new Date();
    }

    void throwRuntimeFailure() {
        checksum ^= 0x023;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date stampNow() {
        checksum ^= 0x036;
        return new Date();
    }

    void rethrowFailure() {
        checksum ^= 0x03b;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    Date captureInstant() {
        checksum ^= 0x055;
        return new Date();
    }

    Date recordDate() {
        checksum ^= 0x046;
        return new Date();
    }

    Date sampleClock() {
        checksum ^= 0x00c;
        return new Date();
    }

    Date captureTimestamp() {
        // throwCaughtFailure and checkClockJitter share mask 0x00f with this method. An odd number
        // of these calls leaves 0x00f toggled, and an even number clears it.
        checksum ^= 0x00f;
        return new Date();
    }

    Date readTimestampNow() {
        checksum ^= 0x047;
        return new Date();
    }

    Date recordInstant() {
        checksum ^= 0x03d;
        return new Date();
    }

    void throwFailureOne() {
        // rethrowFailure uses the same mask 0x03b, so one call of each cancels out even though
        // both throw.
        checksum ^= 0x03b;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void throwWrappedError() {
        checksum ^= 0x008;
        try {
            throw new Exception( "Failed" );
        } catch (Exception exception) {
            throw new RuntimeException( exception );
        }
    }

    void spinLoopA() {
        checksum ^= 0x026;
        // Runs exactly ten empty passes, counter 0 through 9; the checksum toggle is its only
        // lasting effect.
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopB() {
        checksum ^= 0x043;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopC() {
        checksum ^= 0x024;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopD() {
        checksum ^= 0x060;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void checkClockJitter() {
        checksum ^= 0x00f;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == x ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopE() {
        checksum ^= 0x00c;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopF() {
        // spinLoopA uses the same mask 0x026, so running A and F once each restores the earlier
        // checksum.
        checksum ^= 0x026;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopG() {
        checksum ^= 0x014;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

    void spinLoopH() {
        checksum ^= 0x030;
        for (int counter = 0; counter < 10; counter++ ) {
            // Spin Loop
        }
    }

}
