/*
 * Groups small probe methods that each flip bits of one private int with a fixed mask and then do
 * one fixed action. The actions are returning a fresh Date, throwing a wrapped exception, printing
 * whether two clock reads moved forward, or running a ten-step counting loop, while the static
 * methods only print a greeting. Every instance method touches the shared field before its action,
 * so the field records which masks have been applied an odd number of times. No method takes input
 * that changes its result, and no call order is required.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0 as an unassigned int field, and because XOR undoes itself and ignores order, its
     * value depends only on which masks were applied an odd number of times; for example
     * currentDateE then currentDateF gives 0 ^ 0xB = 0xB, then 0xB ^ 0x4A = 0x41.
     */
    private int mixKeyA;


    Date currentDateE() {
        int mask = 0xB;
        // The update is a plain read then write with no locking, so an instance shared across
        // threads needs outside coordination for the field to keep every flip.
        this.mixKeyA = this.mixKeyA ^ mask;
        // A new Date is built on each call, so each caller gets its own mutable object holding the
        // time of this moment in milliseconds.
        return new Date();
    }

    void raiseFailureA() {
        int mask = 0x4B;
        // The flip happens before the throw, so it stays applied even though this method never
        // returns normally.
        this.mixKeyA = this.mixKeyA ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here: the checked Exception with message "Failed" becomes the cause
            // of an unchecked RuntimeException, so callers need no throws clause and can reach the
            // original through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailureF() {
        int mask = 0x2A;
        this.mixKeyA = this.mixKeyA ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftD() {
        int mask = 0xC;
        this.mixKeyA = this.mixKeyA ^ mask;
        // Wall-clock time rather than a monotonic source, so a later read can be smaller if the
        // system clock is set back.
        long start = System.currentTimeMillis();
        // Each comparison takes its own fresh reading: with start = 1000, a second read of 1000
        // skips this branch, and the equality test then reads again, so a tick to 1001 in between
        // sends control to the last branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached whenever both later reads land in the same millisecond as start, which is
            // common because the reads are back to back.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        int mask = 0x4A;
        // Same mask 0x4A as reportClockDriftC, so calling both leaves the field as it was.
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void reportClockDriftC() {
        int mask = 0x4A;
        this.mixKeyA = this.mixKeyA ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinDelayE() {
        int mask = 0x1E;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        // Runs exactly ten iterations and discards i; the JIT may remove such a loop, so it gives
        // no dependable delay.
        while (i < 10) {
            ++i;
        }
    }

    void reportClockDriftB() {
        int mask = 3;
        this.mixKeyA = this.mixKeyA ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureC() {
        int mask = 0x28;
        this.mixKeyA = this.mixKeyA ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of the field; args is never read, so any array or null is accepted,
     * and since the name differs from main the JVM will not start the program here.
     */
    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayD() {
        int mask = 97;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    Date currentDateH() {
        // Mask 8 is also used by currentDateC, so the pair cancel: 0x41 ^ 8 = 0x49, then 0x49 ^ 8
        // = 0x41.
        int mask = 8;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayH() {
        int mask = 13;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    Date currentDateA() {
        int mask = 98;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void raiseFailureD() {
        // Shares mask 40 with raiseFailureC (0x28), so one call of each restores the field, though
        // both calls throw.
        int mask = 40;
        this.mixKeyA = this.mixKeyA ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDriftF() {
        int mask = 0x2B;
        this.mixKeyA = this.mixKeyA ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureB() {
        // Compound form of the same XOR update that the other methods write with a local mask.
        mixKeyA ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelayG() {
        int mask = 22;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    Date currentDateG() {
        int mask = 15;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void spinDelayC() {
        int mask = 55;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void reportClockDriftG() {
        int mask = 28;
        this.mixKeyA = this.mixKeyA ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        int mask = 83;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void spinDelayI() {
        int mask = 0x3F;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    Date currentDateD() {
        int mask = 85;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void spinDelayF() {
        int mask = 7;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    Date currentDateC() {
        int mask = 8;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void reportClockDriftA() {
        int mask = 0x5E;
        this.mixKeyA = this.mixKeyA ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayA() {
        int mask = 82;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    void reportClockDriftE() {
        int mask = 0x35;
        this.mixKeyA = this.mixKeyA ^ mask;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureE() {
        int mask = 37;
        this.mixKeyA = this.mixKeyA ^ mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateI() {
        int mask = 54;
        this.mixKeyA = this.mixKeyA ^ mask;
        return new Date();
    }

    void spinDelayJ() {
        int mask = 31;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            ++i;
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    void spinDelayB() {
        int mask = 0x5F;
        this.mixKeyA = this.mixKeyA ^ mask;
        int i = 0;
        while (i < 10) {
            // The counter is local, so repeated calls always run the same ten steps whatever the
            // field holds.
            ++i;
        }
    }
}
