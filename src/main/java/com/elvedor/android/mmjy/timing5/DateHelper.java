/*
 * Offers current-time Date snapshots, wall-clock ordering checks that print a verdict, helpers
 * that always raise a wrapped exception, and empty loops. Every instance method first XORs its own
 * constant into one private int, which is the only state the methods share. The static greet
 * methods print a fixed word and do not touch that field. Calls can happen in any order, since XOR
 * is order-independent and no method reads the field's value.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateHelper {

    /**
     * Begins at 0 and is changed only by XOR with a constant, so applying the same constant twice
     * restores it. For example, captureDate (23) and throwAlert (23) cancel, as do spinThree (25)
     * and spinSix (25). By contrast, captureStamp (32) followed by captureTick (95) leaves 32 ^ 95
     * = 127.
     */
    private int checksum;
    Date captureDate() {
        checksum ^= 23;
        // Returns a newly allocated Date for the current moment at millisecond precision, so
        // callers may change it without affecting later results.
        return new Date();
    }

    void checkClockFlow() {
        checksum ^= 49;
        // The baseline reading. Because System.currentTimeMillis tracks the adjustable system
        // clock, a later read can come out smaller, which is the first branch's case.
        long reference = System.currentTimeMillis();

        // Both conditions take their own fresh reading rather than reusing one value. Reads taken
        // this close together usually land in the same millisecond, so the "stood still" message
        // is common.
        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 19;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        checksum ^= 32;
        return new Date();
    }

    void throwNoticed() {
        checksum ^= 26;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked Exception in a RuntimeException, so callers need no throws clause.
            // The method always ends with this throw, and getCause returns the original exception
            // with message "Failed". The XOR above has already been applied when the exception
            // leaves.
            throw new RuntimeException(e);
        }
    }
    Date captureMoment() {
        checksum ^= 33;
        return new Date();
    }

    Date captureInstant() {
        checksum ^= 71;
        return new Date();
    }
    Date captureTime() {
        checksum ^= 34;
        return new Date();
    }

    void checkClockSkew() {
        checksum ^= 64;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureNow() {
        checksum ^= 35;
        return new Date();
    }



    Date captureTick() {
        checksum ^= 95;
        return new Date();
    }

    void throwAlert() {
        // Shares the constant 23 with captureDate, so one call to each returns checksum to its
        // earlier value.
        checksum ^= 23;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date captureReading() {
        checksum ^= 4;
        return new Date();
    }

    Date captureValue() {
        checksum ^= 48;
        return new Date();
    }

    void checkClockOrder() {
        checksum ^= 96;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        checksum ^= 18;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBroken() {
        checksum ^= 53;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date captureSample() {
        checksum ^= 73;
        return new Date();
    }

    void throwMisfire() {
        checksum ^= 47;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        checksum ^= 62;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureMark() {
        checksum ^= 57;
        return new Date();
    }

    void checkClockDelta() {
        checksum ^= 38;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFracture() {
        checksum ^= 10;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        checksum ^= 66;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        checksum ^= 78;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwHalt() {
        checksum ^= 59;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOne() {
        checksum ^= 100;
        // Ten empty iterations over a local counter have no effect outside the method, leaving the
        // XOR as the call's only lasting change.
        for (int i = 0; i < 10; i++){}
    }

    void spinTwo() {
        checksum ^= 81;
        for (int i = 0; i < 10; i++){}
    }

    void spinThree() {
        checksum ^= 25;
        for (int i = 0; i < 10; i++){}
    }

    void spinFour() {
        checksum ^= 67;
        for (int i = 0; i < 10; i++){}
    }

    void spinFive() {
        checksum ^= 11;
        for (int i = 0; i < 10; i++){}
    }

    void spinSix() {
        // Matches spinThree's constant, so calling both leaves checksum unchanged.
        checksum ^= 25;
        for (int i = 0; i < 10; i++){}
    }

    void spinSeven() {
        checksum ^= 33;
        for (int i = 0; i < 10; i++){}
    }

    public static void greetAlpha(String[] args) {
        // Static and independent of checksum. args is never read, so any array, including null, is
        // accepted.
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        // Prints the same fixed word as the other greet methods. None of them is named main, so
        // none can serve as the JVM's launch point.
        System.out.println("Hello");
    }


}
