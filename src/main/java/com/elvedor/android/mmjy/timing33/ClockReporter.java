/*
 * Follows the same pattern around its own field: each instance method XORs a constant into xorSeed
 * and then does one thing. It either reads the clock and prints one of three messages, returns a
 * new Date, runs an empty ten-step loop, or throws a RuntimeException wrapping a checked
 * Exception. The static methods all print Hello and ignore their argument. XOR is
 * order-independent and undoes itself, so xorSeed depends only on which constants were applied an
 * odd number of times. For example, getMarkDate and abortWithErrorAlt both use 0x52 and undo each
 * other.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockReporter {
    /**
     * Belongs to each instance and starts at 0, so flips on one reporter never show on another.
     */
    private int xorSeed;

    Date getClockDate() {
        xorSeed ^= 0x44;
        return new Date();
    }

    /**
     * Prints exactly one line per call. The three branches are exclusive, and the last one covers
     * any reading later than before.
     */
    void reportTime() {
        xorSeed ^= 0x5F;
        long before = System.currentTimeMillis();
        
        // Only a backward step of the system clock between the two readings reaches this branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless, so it can be called without an instance; args is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getClockDateAlt() {
        xorSeed ^= 0x13;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void checkDrift() {
        xorSeed ^= 0x47;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    void reportDrift() {
        xorSeed ^= 0x58;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTime() {
        xorSeed ^= 0x33;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshot() {
        xorSeed ^= 0x28;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The 0x01 flip toggles only the lowest bit, so successive calls alternate the field's parity
     * even though each call throws.
     */
    void throwError() {
        xorSeed ^= 0x01;
        try {
            // Wrapping turns the checked exception into an unchecked one. The outer
            // RuntimeException carries it as its cause and takes its message from the cause's
            // toString.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateTime() {
        xorSeed ^= 0x07;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        xorSeed ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        xorSeed ^= 0x26;
        return new Date();
    }

    void triggerError() {
        xorSeed ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecordedDate() {
        xorSeed ^= 0x46;
        return new Date();
    }

    Date getStartDate() {
        xorSeed ^= 0x16;
        return new Date();
    }

    public static void showNotice(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        xorSeed ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithErrorAlt() {
        // Shares 0x52 with getMarkDate: starting from 0, calling this method (which throws) and
        // then getMarkDate leaves xorSeed at 0.
        xorSeed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    public static void showSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date on each call. Two calls in the same millisecond give equal but distinct
     * objects.
     */
    Date getTimeStamp() {
        xorSeed ^= 0x4E;
        return new Date();
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        xorSeed ^= 0x52;
        return new Date();
    }

    void recordTime() {
        xorSeed ^= 0x15;
        long before = System.currentTimeMillis();
        
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void showHeader(String[] args) {
        System.out.println("Hello");
    }

    void checkStability() {
        xorSeed ^= 0x41;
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
     * Ten-iteration empty loop, with 0x61 flipped in first.
     */
    void spinIdle() {
        xorSeed ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseBriefly() {
        xorSeed ^= 0x05;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void idleLoop() {
        xorSeed ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void spinCycles() {
        xorSeed ^= 0x2B;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void burnLoop() {
        xorSeed ^= 0x35;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void stallLoop() {
        xorSeed ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Last of the loop methods; its XOR with 0x60 is its only lasting effect.
     */
    void delayCycles() {
        xorSeed ^= 0x60;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
