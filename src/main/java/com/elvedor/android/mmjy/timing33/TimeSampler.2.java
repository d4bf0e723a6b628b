/*
 * Holds one int mask that every instance method XORs with its own constant before acting. The
 * clock probes compare a millisecond reading with fresh ones and print a verdict, the Date getters
 * return the current time, the failure methods throw a RuntimeException wrapping a checked
 * Exception, and the loop methods spin ten empty iterations. Static methods print Hello and leave
 * the mask alone. Several methods share constants: 0x21 is used by sampleTime, getTicker,
 * logSampling and burnSampling, so any two of those cancel. The mask therefore reflects only the
 * parity of calls per constant.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeSampler {
    /**
     * Zero at construction. Applying an XOR twice with the same constant restores the prior value.
     */
    private int xorMask;

    /**
     * Flips 0x10 and then throws. getClockTime flips the same 0x10, so one call to each returns
     * the mask to where it was.
     */
    void throwProblem() {
        xorMask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampledDate() {
        xorMask ^= 0x0C;
        return new Date();
    }

    Date getSampleStamp() {
        xorMask ^= 0x51;
        return new Date();
    }

    /**
     * Worked example: from 0, sampleTime gives 0x21, getTicker brings the mask back to 0, and
     * logSampling sets 0x21 again.
     */
    void sampleTime() {
        xorMask ^= 0x21;
        // Reference point for the checks below; each later comparison reads the clock again.
        long before = System.currentTimeMillis();
        
        // Reached only when the clock moved backwards between the two readings.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        xorMask ^= 0x56;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTime() {
        xorMask ^= 0x15;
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
     * Always throws, so code after a call to it in the same block is never reached.
     */
    void failSample() {
        xorMask ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getInstantDate() {
        xorMask ^= 0x02;
        return new Date();
    }

    void abortSample() {
        xorMask ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeSample() {
        xorMask ^= 0x43;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTime() {
        xorMask ^= 0x36;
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
     * Uses the same 0x21 as sampleTime, so it toggles those bits back.
     */
    Date getTicker() {
        xorMask ^= 0x21;
        return new Date();
    }

    /**
     * Shares 0x58 with busySampling: a call here followed by busySampling restores the mask.
     */
    void crashSample() {
        xorMask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimeValue() {
        xorMask ^= 0x63;
        return new Date();
    }

    Date getClockTime() {
        xorMask ^= 0x10;
        return new Date();
    }

    void timeProbe() {
        xorMask ^= 0x4E;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeriodDate() {
        // Uses 0x32, the same constant as pauseSampling.
        xorMask ^= 0x32;
        return new Date();
    }

    void reviewTime() {
        xorMask ^= 0x13;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLogDate() {
        xorMask ^= 0x41;
        return new Date();
    }

    void logSampling() {
        xorMask ^= 0x21;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void recheckTime() {
        xorMask ^= 0x40;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceSampleFailure() {
        xorMask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        xorMask ^= 0x2E;
        return new Date();
    }

    /**
     * Static; prints Hello whatever args holds and has no instance to affect.
     */
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getBoundDate() {
        xorMask ^= 0x1A;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void waitSampling() {
        xorMask ^= 0x24;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseSampling() {
        xorMask ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * spinSampling and spinSample both use 0x25, so calling both cancels out.
     */
    void spinSampling() {
        xorMask ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void stallSampling() {
        xorMask ^= 0x3D;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void burnSampling() {
        xorMask ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void delaySampling() {
        xorMask ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinSample() {
        xorMask ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleSampling() {
        xorMask ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Final loop method. It flips 0x58, the same constant as crashSample, then loops ten times
     * doing nothing.
     */
    void busySampling() {
        xorMask ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
