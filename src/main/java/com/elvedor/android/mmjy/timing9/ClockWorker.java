/*
 * Holds instance methods that first XOR their own constant into a private running checksum. They
 * then either always throw a RuntimeException wrapping a checked Exception, return a new Date,
 * print one of three messages from successive clock readings, or run an empty ten-step loop.
 * Static printWorker methods only write Hello. The checksum is the one piece of shared state.
 * Since XOR is commutative and self-inverse, only the parity of calls per constant matters. From
 * 0, checkWorkerOnce then failWorkerFirst yields 0x09 ^ 0x08 = 0x01 whatever the order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockWorker {

    /**
     * Starts at 0 by int default. Each constant fits in seven bits, so every reachable value lies
     * in 0 to 0x7f.
     */
    private int checksumWorker;

    /**
     * Static, so it has no instance and no checksum to change. args is never read and may be null,
     * and the only effect is one Hello line on standard output.
     */
    public static void printWorkerOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printWorkerTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR happens before the try block, so the checksum stays changed when the method exits by
     * exception. The exception is always a RuntimeException whose cause is a checked Exception
     * with message Failed, so getCause returns that inner exception.
     */
    void failWorkerFirst() {
        checksumWorker ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWorkerSecond() {
        checksumWorker ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three branches are mutually exclusive, so each call prints exactly one line. The
     * checksum is updated before any reading is taken.
     */
    void checkWorkerOnce() {
        checksumWorker ^= 0x09;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        // The clock is read again in each condition. If the first test fails, the equality test
        // uses a newer reading than the one just compared. A clock moved backwards prints the
        // first message, and reads in one millisecond print the second.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time in milliseconds. Repeated calls within one
     * millisecond can give equal values.
     */
    Date sampleWorkerDateAlpha() {
        checksumWorker ^= 0x54;
        return new Date();
    }

    /**
     * 0x60 is also applied by sampleWorkerDateGamma and pauseWorkerFirst. Calling all three from 0
     * leaves 0x60, and calling any two leaves 0.
     */
    void checkWorkerSkew() {
        checksumWorker ^= 0x60;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWorkerJitter() {
        checksumWorker ^= 0x34;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleWorkerDateBeta() {
        checksumWorker ^= 0x29;
        return new Date();
    }

    void failWorkerThird() {
        checksumWorker ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x16 with checkWorkerDrift, so a caught call of this method followed by
     * checkWorkerDrift leaves the checksum unchanged.
     */
    void failWorkerFourth() {
        checksumWorker ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWorkerFifth() {
        checksumWorker ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleWorkerDateGamma() {
        checksumWorker ^= 0x60;
        return new Date();
    }

    void failWorkerSixth() {
        checksumWorker ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWorkerSeventh() {
        checksumWorker ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWorkerEighth() {
        checksumWorker ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x18 appears nowhere else in this class, so only another call of this same method can undo
     * its effect.
     */
    void checkWorkerStall() {
        checksumWorker ^= 0x18;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleWorkerDateDelta() {
        checksumWorker ^= 0x4c;
        return new Date();
    }

    void checkWorkerQuarter() {
        checksumWorker ^= 0x32;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWorkerNinth() {
        checksumWorker ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0, this method followed by sampleWorkerDateEpsilon gives 0x0d ^ 0x0c = 0x01. Two values
     * that differ in one bit cancel all but that bit.
     */
    void failWorkerTenth() {
        checksumWorker ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the same messages as the other clock checks. Only the constant 0x59 distinguishes its
     * effect on the checksum.
     */
    void checkWorkerHalf() {
        checksumWorker ^= 0x59;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWorkerThree(String[] args) {
        System.out.println("Hello");
    }

    void failWorkerEleventh() {
        checksumWorker ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWorkerTwice() {
        checksumWorker ^= 0x2a;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleWorkerDateEpsilon() {
        checksumWorker ^= 0x0c;
        return new Date();
    }

    public static void printWorkerFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x0b. From 0, this method then checkWorkerOnce gives 0x0b ^ 0x09 = 0x02.
     */
    void checkWorkerThrice() {
        checksumWorker ^= 0x0b;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkWorkerDrift() {
        checksumWorker ^= 0x16;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWorkerTwelfth() {
        checksumWorker ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWorkerThirteenth() {
        checksumWorker ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkWorkerFifth() {
        checksumWorker ^= 0x27;
        // Compare two successive clock readings
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } 
        else 
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop changes no field, so the call's only effect is the XOR of 0x60, matching
     * checkWorkerSkew and sampleWorkerDateGamma.
     */
    void pauseWorkerFirst() {
        checksumWorker ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWorkerMedium() {
        checksumWorker ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x29 with sampleWorkerDateBeta, so one call of each returns the checksum to its prior
     * value.
     */
    void pauseWorkerLong() {
        checksumWorker ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWorkerShort() {
        checksumWorker ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWorkerTwice() {
        checksumWorker ^= 0x53;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x45. After pauseWorkerShort, which applies 0x42, the checksum from 0 is 0x45 ^ 0x42 =
     * 0x07, the constant of failWorkerFifth.
     */
    void pauseWorkerThrice() {
        checksumWorker ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseWorkerQuarter() {
        checksumWorker ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses 0x2c like failWorkerSecond, so calling this after catching that method's exception
     * restores the checksum.
     */
    void pauseWorkerHalf() {
        checksumWorker ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }
}
