/*
 * Groups the same four helper patterns as the screen class, with no ties to Android: comparing
 * clock reads and printing the outcome, returning new Dates, throwing wrapped exceptions, and
 * running empty loops. Each instance method first XORs its own constant into the private mask
 * field, so mask records which helpers ran an odd number of times. The static print methods share
 * no state and need no instance. No method depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockUtils {
    /**
     * Belongs to one instance and starts at 0; every change is an XOR, so calling the same helper
     * twice restores the previous value.
     */
    private int mask;

    /**
     * Prints the same fixed line whatever args holds, including null or an empty array.
     */
    public static void printDigest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException that wraps a checked Exception with the message
     * "Failed"; callers that catch it can reach the inner exception with getCause.
     */
    void throwWrappedFault() {
        this.mask ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFlaw() {
        this.mask ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHiccup() {
        this.mask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once, then compares that value with two later reads made separately; the
     * "travelling" branch needs the system time to be set back in between.
     */
    void checkClockTilt() {
        this.mask ^= 56;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; nothing is stored, so a later call gives a
     * later or equal time unless the clock is set back.
     */
    Date getStoredDate() {
        this.mask ^= 17;
        return new Date();
    }

    Date getSavedDate() {
        this.mask ^= 12;
        return new Date();
    }

    Date getCachedDate() {
        this.mask ^= 64;
        return new Date();
    }

    void throwWrappedSnag() {
        this.mask ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        this.mask ^= 35;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBug() {
        this.mask ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares the constant 37 with throwWrappedBug, so calling both flips the same bits twice and
     * leaves mask unchanged, even though throwWrappedBug exits by throwing.
     */
    Date getDueDate() {
        this.mask ^= 37;
        return new Date();
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        this.mask ^= 60;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedGap() {
        this.mask ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        this.mask ^= 30;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedRift() {
        this.mask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 11, as getPendingDate does, so one call to each cancels out in mask.
     */
    void checkClockHold() {
        this.mask ^= 11;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    Date getPendingDate() {
        this.mask ^= 11;
        return new Date();
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    Date getFinalDate() {
        this.mask ^= 84;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so the caller sees mask changed even though the method fails.
     */
    void throwWrappedSlip() {
        this.mask ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        this.mask ^= 13;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordDate() {
        this.mask ^= 48;
        return new Date();
    }

    Date getReleaseDate() {
        // Uses the same constant, 74, as throwWrappedTrip, so one call to each returns mask to its
        // earlier value.
        this.mask ^= 74;
        return new Date();
    }

    public static void printStamp(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrip() {
        this.mask ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLead() {
        this.mask ^= 23;
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sysTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    public static void printBody(String[] args) {
        System.out.println("Hello");
    }

    Date getRetiredDate() {
        this.mask ^= 6;
        return new Date();
    }

    public static void printDigestB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with an empty body and produces no result; only the XOR with 67 has
     * an effect.
     */
    void spinLoopG() {
        this.mask ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopH() {
        this.mask ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Unlike the other checkClock methods, this one reads no clock and prints nothing; it only
     * flips mask by 19 and runs the empty loop.
     */
    void checkClockBias2() {
        this.mask ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopJ() {
        this.mask ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopK() {
        // Flips the bits that 91 sets; calling this method twice leaves mask unchanged.
        this.mask ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }
}
