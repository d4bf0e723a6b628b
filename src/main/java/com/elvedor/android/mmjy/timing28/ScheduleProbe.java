/*
 * Bundles probe methods that each XOR a private int with a constant and then return a fresh Date,
 * throw a wrapped exception, print the outcome of comparing clock reads, or count to ten. Static
 * methods in the same class only print "Hello". The field is the only state the instance methods
 * share, and none of their results depend on it, so callers can invoke them in any order. Many of
 * the clock comparisons here write the mask with the compound ^= form, which changes nothing about
 * the update.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ScheduleProbe {
    /**
     * Starts at 0, and no method in the class reads it back; for instance currentDateZ (35),
     * raiseFailureV (33) and reportClockDriftS (2) together give 35 ^ 33 = 2, then 2 ^ 2 = 0.
     */
    private int mixKeyC;

    Date currentDateV() {
        int mask = 49;
        this.mixKeyC = this.mixKeyC ^ mask;
        // Returns a fresh mutable Date on each call, set to the time of construction.
        return new Date();
    }

    void reportClockDriftO() {
        // Flips bit 6 alone, since 0x40 has one set bit; reportClockDriftM's mask 96 contains it
        // too, so running both from 0 leaves 64 ^ 96 = 32.
        mixKeyC ^= 0x40;
        long start = System.currentTimeMillis();
        // start was taken just before, so this branch needs the system clock to step backward
        // between two consecutive reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only when the equality test's own fresh read equals start: with start =
            // 5000, reads of 5000 and 5000 land here, while 5000 then 5001 fall to the last
            // branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftP() {
        mixKeyC ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateZ() {
        int mask = 35;
        this.mixKeyC = this.mixKeyC ^ mask;
        return new Date();
    }

    void raiseFailureV() {
        int mask = 33;
        this.mixKeyC = this.mixKeyC ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException always carries the checked Exception as its cause, and
            // the field flip above has already been applied when it propagates.
            throw new RuntimeException(e);
        }
    }

    Date currentDateX() {
        int mask = 77;
        this.mixKeyC = this.mixKeyC ^ mask;
        // Mask 77 matches raiseFailureU, so a call to each leaves the field unchanged even though
        // raiseFailureU exits by throwing.
        return new Date();
    }

    void reportClockDriftT() {
        mixKeyC ^= 0x56;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateW() {
        int mask = 23;
        this.mixKeyC = this.mixKeyC ^ mask;
        return new Date();
    }

    void raiseFailureS() {
        int mask = 41;
        this.mixKeyC = this.mixKeyC ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayU() {
        int mask = 71;
        this.mixKeyC = this.mixKeyC ^ mask;
        int i = 0;
        // The bound of 10 is fixed and i is local, so the loop always ends after ten passes and
        // leaves nothing behind but the time spent.
        while (i < 10) {
            ++i;
        }
    }

    /**
     * Static, so it can be called without an instance and cannot touch the field; args may be any
     * array or null because it is never read.
     */
    public static void printGreetingP(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingT(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureX() {
        int mask = 28;
        this.mixKeyC = this.mixKeyC ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingR(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftW() {
        mixKeyC ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingQ(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayT() {
        int mask = 90;
        this.mixKeyC = this.mixKeyC ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void raiseFailureU() {
        int mask = 77;
        this.mixKeyC = this.mixKeyC ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingX(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingZ(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftV() {
        // Mask 0x1f equals spinDelayP's 31, so calling both cancels out.
        mixKeyC ^= 0x1f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelayP() {
        int mask = 31;
        this.mixKeyC = this.mixKeyC ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public static void printGreetingS(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayQ() {
        int mask = 30;
        this.mixKeyC = this.mixKeyC ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void raiseFailureW() {
        int mask = 78;
        this.mixKeyC = this.mixKeyC ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers that want to continue must catch RuntimeException; a wrapper built from a
            // cause takes the cause's toString() as its message, here "java.lang.Exception:
            // Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingO(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureT() {
        int mask = 5;
        this.mixKeyC = this.mixKeyC ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayS() {
        // Mask 12 flips bits 2 and 3, so a field holding 5 becomes 9.
        int mask = 12;
        this.mixKeyC = this.mixKeyC ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void reportClockDriftU() {
        mixKeyC ^= 0x3a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingV(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftS() {
        // Smallest mask in this class, flipping only bit 1.
        mixKeyC ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelayR() {
        int mask = 38;
        this.mixKeyC = this.mixKeyC ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public static void printGreetingW(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingU(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateY() {
        int mask = 22;
        this.mixKeyC = this.mixKeyC ^ mask;
        return new Date();
    }

    public static void printGreetingN(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDriftM() {
        int mask = 96;
        this.mixKeyC = this.mixKeyC ^ mask;
        long start = System.currentTimeMillis();
        // Branch order matters: the less-than test runs first, so a backward step is reported even
        // if a later read would have matched start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftN() {
        mixKeyC ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftQ() {
        mixKeyC ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDriftR() {
        mixKeyC ^= 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if the clock moved back between the first and second comparison, since
            // the equality test then fails too.
            System.out.println("Ok, time still moving forward");
        }
    }
}
