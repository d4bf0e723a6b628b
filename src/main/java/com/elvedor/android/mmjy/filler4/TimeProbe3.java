/*
 * Groups instance methods that share one int field: each first XORs a fixed constant into mask,
 * then either throws a RuntimeException wrapping a checked Exception, runs a ten-step empty loop,
 * returns a fresh Date, or reads the wall clock and prints which way it moved. The static print
 * methods sit apart and touch no instance state. No method calls another, so the running XOR value
 * is their only link, and it depends on which methods ran and how often, not on their order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

/** Filler methods: each toggles bits of {@link #mask}, then prints, loops, returns the current date or throws. */
public class TimeProbe3 {
    /**
     * Starts at 0 as an int field default and only XOR changes it. Its value at any moment is
     * therefore the XOR of the constants of every call made on this instance. XOR is commutative,
     * so call order never matters, and an even number of calls to one method cancels out.
     */
    private int mask;

    void failWithThrown() {
        // The XOR runs before the throw, so the change persists even though the method never
        // returns normally; from a fresh instance, 0 ^ 43 gives 43.
        this.mask ^= 43;
        try {
            // The checked Exception is caught at once and rethrown unchecked, so the method needs
            // no throws clause. Callers see a RuntimeException whose getCause() is this Exception,
            // with message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapped() {
        // Worked example after failWithThrown: 43 ^ 65 is 0b0101011 ^ 0b1000001 = 0b1101010, which
        // is 106; calling this method again returns mask to 43.
        this.mask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithNested() {
        this.mask ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithRuntime() {
        this.mask ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinTight() {
        // Each spin method flips its bits, then counts i from 0 to 9 with an empty body. The loop
        // changes no state, so mask is the only observable effect and the method always completes.
        this.mask ^= 34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        this.mask ^= 70;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRepeat() {
        this.mask ^= 76;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdle() {
        this.mask ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCounter() {
        this.mask ^= 98;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmpty() {
        this.mask ^= 72;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuietly() {
        this.mask ^= 35;
        for (int i = 0; i < 10; i++) {}
    }

    void spinOnce() {
        // Flips only bit 0. reportOffsetCheck uses the same constant 1, so one call of each leaves
        // mask as it was: 106 ^ 1 = 107, then 107 ^ 1 = 106.
        this.mask ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBlank() {
        this.mask ^= 55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBusy() {
        this.mask ^= 91;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        this.mask ^= 50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWithPause() {
        this.mask ^= 30;
        for (int i = 0; i < 10; i++) {}
    }

    Date systemDate() {
        // new Date() captures the current wall-clock time in epoch milliseconds at construction.
        // Each call returns a separate instance, and the three date methods differ only in the
        // constant they XOR.
        this.mask ^= 56;
        return new Date();
    }

    Date currentDate() {
        this.mask ^= 99;
        return new Date();
    }

    Date nowTimestamp() {
        this.mask ^= 58;
        return new Date();
    }

    void reportTickCheck() {
        this.mask ^= 22;
        // Up to three clock reads happen: this one, a second in the first test and a fresh third
        // in the else-if test. Each branch therefore compares a different reading against
        // startTime.
        long startTime = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reached when the clock is adjusted between the first two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportPhaseCheck() {
        // Shares constant 93 with reportDelayCheck, so one call of each leaves mask unchanged.
        this.mask ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockDrift() {
        // Constant 3 flips bits 0 and 1. reportRateCheck and reportDriftRate use the same 3, so
        // any two of these three calls cancel: 0 ^ 3 ^ 3 = 0.
        this.mask ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTockCheck() {
        this.mask ^= 48;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportStepCheck() {
        this.mask ^= 25;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        this.mask ^= 31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportSpanCheck() {
        this.mask ^= 45;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportOffsetCheck() {
        this.mask ^= 1;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportJumpCheck() {
        this.mask ^= 12;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        // Shares constant 76 (0b1001100, bits 2, 3 and 6) with spinRepeat, so one call of each
        // restores mask.
        this.mask ^= 76;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportRateCheck() {
        this.mask ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockJitter() {
        this.mask ^= 82;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDelayCheck() {
        this.mask ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportDriftRate() {
        this.mask ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach mask. Its output does not depend on args, so any array, or null,
     * prints the same Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
