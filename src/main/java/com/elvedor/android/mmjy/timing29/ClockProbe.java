/*
 * Groups four kinds of small instance routines around one private int: clock-ordering checks that
 * print one of three messages to standard output, methods that return a fresh Date, methods that
 * always throw an unchecked exception wrapping a checked one, and empty ten-pass loops. Every
 * instance method first XORs its own constant into state, so the field's value depends on which
 * methods ran and how many times each ran. The static print methods touch no instance field and
 * need no object. No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe {

    /**
     * Changed only by XOR with a fixed constant, so a second call with the same constant undoes
     * the first; from the default 0, checkClockOrder gives 87, then verifyClockOrder gives 87 ^ 76
     * = 27.
     */
    private int state;
    /**
     * The XOR runs before the throw, so the toggle of state persists even though the method never
     * returns normally.
     */
    void throwWrappedFailure() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method declare no checked exception; callers
            // can recover the original message "Failed" through getCause.
            throw new RuntimeException(e);
        }
    }
    void throwChainedFailure() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Takes up to three separate readings of the wall clock; only the first is kept in x, and each
     * later test makes its own call rather than reusing one second reading.
     */
    void checkClockOrder() {
        state ^= 87;
        long x= System.currentTimeMillis();
        // A reading below x happens only when the wall clock is set back between the two calls.
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            // Reached when the second reading was at least x and a third reading equals x; with x
            // = 1000, a second reading of 1000 and a third of 1001 skip this and print the last
            // message instead.
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void verifyClockOrder() {
        // 76 is also the constant in probeClockStability, so calling both once returns state to
        // its prior value.
        state ^= 76;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void probeClockDirection() {
        state ^= 35;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * new Date() records the current wall-clock time in milliseconds at construction; each call
     * returns a distinct object, so a caller changing it does not affect later results.
     */
    Date newTimestamp() {
        state ^= 93;
        return new Date();
    }
    Date currentTimestamp() {
        state ^= 25;
        return new Date();
    }
    void compareClockReadings() {
        state ^= 71;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void probeClockStability() {
        state ^= 76;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    void throwNestedFailure() {
        state ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date issueDateStamp() {
        state ^= 31;
        return new Date();
    }
    void auditClockTicks() {
        state ^= 69;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    /**
     * Static and independent of state; args is never read, so a null or empty array prints the
     * same single line.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void throwExecutionFailure() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readTimestamp() {
        state ^= 52;
        return new Date();
    }
    Date fetchDateReading() {
        state ^= 39;
        return new Date();
    }
    Date fetchDateStamp() {
        state ^= 88;
        return new Date();
    }
    void scanClockAdvance() {
        state ^= 50;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date readDateSnapshot() {
        state ^= 50;
        return new Date();
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    void testClockDirection() {
        state ^= 85;
        long x= System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println( "Time travelling, woo hoo!" );
        } else if (System.currentTimeMillis() == x) {
            System.out.println( "Time stood still!" );
        } else {
            System.out.println( "Ok, time still moving forward" );
        }
    }
    Date captureDateValue() {
        state ^= 56;
        return new Date();
    }
    void throwPropagatedFailure() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date produceDateRecord() {
        state ^= 94;
        return new Date();
    }
    void throwRethrownFailure() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    Date generateDateToken() {
        state ^= 77;
        return new Date();
    }
    Date generateDateMarker() {
        state ^= 41;
        return new Date();
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedError() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop body is empty and i is not used outside it, so the only lasting effect is the XOR;
     * 86 matches throwNestedFailure, so running both restores state.
     */
    void idleTenRounds() {
        state ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTenCycles() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTenTimes() {
        state ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseTenSteps() {
        state ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitTenIterations() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }
    void burnTenIterations() {
        state ^= 51;
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallTenRounds() {
        state ^= 26;
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTenSteps() {
        // Shares 87 with checkClockOrder; from 0, those two calls bring state back to 0.
        state ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }
    void delayTenSteps() {
        state ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
