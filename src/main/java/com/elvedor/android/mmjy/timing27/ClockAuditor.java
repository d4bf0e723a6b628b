/*
 * Provides clock-reading printers, current-time Date factories, always-throwing routines and empty
 * loops, each as an independent instance method that first XORs its constant into state. It also
 * has static methods that print "Hello" and ignore their arguments. No member depends on another
 * having run first. The XOR toggles are the only state the instance methods share, and a repeated
 * constant means a second call undoes the first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockAuditor {

    // Flipped by each instance method; never read
    private int state;

    /**
     * Stores one clock reading in t1, then compares it with two later readings taken one per
     * condition, so exactly one of the three lines is printed.
     */
    void examineClock() {
        state ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same name as a method in a sibling class but its own constant, 0x2c; it never returns and
     * always throws a RuntimeException whose cause carries "Failed".
     */
    void failFast() {
        state ^= 0x2c;
        try {
            // The checked exception is thrown only to be caught immediately below, where it is
            // wrapped so the method signature needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void recheckClock() {
        state ^= 0x3a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The parameter is unused, so any array, including null, leads to the single "Hello" line.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void readClockDelta() {
        state ^= 0x40;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAttempt() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failCode() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failLater() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date for the moment of the call; each call hands back a separate
     * object.
     */
    Date rawTimestamp() {
        state ^= 0x5c;
        Date d = new Date();
        return d;
    }

    Date currentEpoch() {
        state ^= 0x4b;
        Date d = new Date();
        return d;
    }

    void failState() {
        // XOR with 2 flips only the second-lowest bit, so from 0 one call gives 2 and a second
        // call gives 0.
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    void watchClock() {
        state ^= 0x37;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFirst() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampedDate() {
        state ^= 0x2b;
        Date d = new Date();
        return d;
    }

    /**
     * currentTicks XORs 0x60 and returns a new Date; the name aside, the result is a Date object,
     * not a raw tick count.
     */
    Date currentTicks() {
        state ^= 0x60;
        Date d = new Date();
        return d;
    }

    void traceClock() {
        state ^= 0x23;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRetry() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void shoutHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as examineClock: a reading smaller than t1 prints the
     * "travelling" line, an equal reading prints "stood still", and otherwise it prints "moving
     * forward".
     */
    void probeClockTick() {
        state ^= 0x34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void whisperHello(String[] args) {
        System.out.println("Hello");
    }

    void failChannel() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // checkClockSkew and failAttempt both XOR 0x41, so one call to each cancels, even though
        // failAttempt then throws.
        state ^= 0x41;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        state ^= 0x4e;
        // auditClock and timeOfDay apply different constants, 0x4e and 0x4f, so one call to each
        // leaves only the lowest bit flipped: 0x4e ^ 0x4f = 1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeOfDay() {
        state ^= 0x4f;
        Date d = new Date();
        return d;
    }

    void pollClock() {
        state ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void sweepClock() {
        state ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts i from 0 to 9 with nothing in the body; the call returns after the loop, having only
     * toggled state by 0xa.
     */
    void pauseLoop() {
        state ^= 0xa;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void countLoop() {
        state ^= 0x1b;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void delayLoop() {
        state ^= 0x27;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void stallLoop() {
        state ^= 0x20;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    void blankLoop() {
        // Flips only the lowest bit, so after any number of calls that bit shows whether this
        // method and other odd-constant toggles ran an odd number of times in total.
        state ^= 1;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }

    /**
     * Ends the class like the other loops, with ten empty iterations; applying 0xb twice restores
     * state, since 0xb ^ 0xb = 0.
     */
    void holdLoop() {
        state ^= 0xb;
        for (int i=0; i<10; i++) {
            // Dummy loop does nothing
        }
    }
}
