/*
 * Each instance method first XORs a fixed mask into one private int, then does one of four things:
 * it reports how the wall clock moved between readings, returns a new Date, throws a wrapped
 * exception, or runs an empty loop. The static print methods touch no instance state and only
 * print "Hello". No method reads the mixed value back, so the calls can come in any order. Order
 * matters only to the bit pattern along the way, because XOR is its own inverse and applying the
 * same mask twice undoes it.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at 0, the int field default, and only ever changes through XOR. Each update is a
     * plain read-modify-write with no locking, so toggles from threads that share one instance can
     * be lost.
     */
    private int mixState;

    void raiseWrappedFailure() {
        // The mask is applied before the throw, so the toggle stays in place even though this
        // method never returns normally.
        mixState ^= 0x28;
        try {
            // The checked Exception exists only to be caught by the handler right below.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping it in RuntimeException means the method needs no throws clause. Callers get
            // an unchecked exception whose getCause() is the Exception carrying the message
            // "Failed".
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedError() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSkew() {
        // This is the same mask as in reportClockRate, so calling both from a zeroed state leaves
        // mixState at 0: 0 ^ 0x56 = 0x56, then 0x56 ^ 0x56 = 0.
        mixState ^= 0x56;
        // Baseline wall-clock reading in milliseconds. Each comparison below reads the clock again
        // instead of reusing a single second reading.
        long sample = System.currentTimeMillis();
        // This is true only when the system clock steps backward between reads, for example after
        // a time correction. With sample 1000 and a new read of 999, the first message prints.
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockStep() {
        // Same three-way comparison as reportClockSkew; only the mask differs.
        mixState ^= 0x60;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or an empty array makes no difference, and prints the same text as
     * every other print method here.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseChainedFailure() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockFlow() {
        mixState ^= 0x4b;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseNestedFailure() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFault() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedIssue() {
        // Shares 0x36 with raiseWrappedError. One call of each cancels out in mixState, and
        // because both throw after the XOR, each toggle still takes effect.
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedProblem() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockDrift() {
        // Shares 0x2f with raiseWrappedFault, so the two calls form a cancelling pair.
        mixState ^= 0x2f;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseRethrownFailure() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date stamped with the current time to millisecond precision. Each call yields
     * a separate mutable object, so a caller that changes its Date does not affect anyone else's.
     */
    Date currentDate() {
        mixState ^= 0x2c;
        return new Date();
    }

    void reportClockJitter() {
        mixState ^= 0x15;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockAdvance() {
        mixState ^= 0x39;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void raiseTrappedFailure() {
        // Mask 0x01 flips only the lowest bit.
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrappedError() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLag() {
        mixState ^= 0x04;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void reportClockRate() {
        mixState ^= 0x56;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrappedFault() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockHold() {
        mixState ^= 0x38;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateAlpha() {
        // The sampleDate methods differ only in their mask; the Date returned never depends on
        // mixState.
        mixState ^= 0x53;
        return new Date();
    }

    Date sampleDateBeta() {
        mixState ^= 0x22;
        return new Date();
    }

    Date sampleDateGamma() {
        // 0x08 matches raiseTrappedError, so calling both restores mixState.
        mixState ^= 0x08;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateDelta() {
        mixState ^= 0x3b;
        return new Date();
    }

    void reportClockNudge() {
        mixState ^= 0x0f;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEpsilon() {
        mixState ^= 0x3e;
        return new Date();
    }

    Date sampleDateZeta() {
        // Shares 0x5a with spinCooldown.
        mixState ^= 0x5a;
        return new Date();
    }

    void reportClockDelay() {
        mixState ^= 0x4e;
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateEta() {
        mixState ^= 0x5d;
        return new Date();
    }

    /**
     * Apart from the XOR, this method does nothing observable: the loop body is empty and its
     * counter is local, so it only spends ten iterations.
     */
    void spinIdleLoop() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWarmup() {
        mixState ^= 0x03;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCooldown() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPause() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRelax() {
        // No method resets mixState, so its value after a run is the XOR of every mask applied,
        // whatever order the calls came in.
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++) { }
    }
}
