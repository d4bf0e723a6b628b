/*
 * Each instance method first folds a fixed constant into the private seed with XOR, then does one
 * small job: it throws a wrapped exception, compares successive wall-clock readings and prints the
 * result, returns a new Date, or runs a short empty loop. The static printHello methods only print
 * a greeting and touch no instance state. XOR is commutative and is its own inverse, so seed
 * depends only on which methods ran an odd number of times, never on their order. No method calls
 * another, so callers may invoke them in any sequence.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeDriftProbe {
    /**
     * Starts at 0, the Java default for an int field. Every constant XORed in below is under 128,
     * so seed always stays within 0..127.
     */
    private int seed;

    /**
     * Every path ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed"; the method never returns normally.
     */
    void raiseWrappedAlpha() {
        // The XOR runs before the throw, so the change to seed persists even though the caller
        // sees an exception.
        seed ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping lets the checked exception leave a method that has no throws clause;
            // callers can reach the original through getCause().
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedBeta() {
        seed ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Ignores args. The String[] parameter matches an entry-point signature, but because the name
     * is not main the JVM will not launch it.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once into x, once for the less-than test and once more for the
     * equality test, so the two tests compare different instants.
     */
    void checkClockDriftAlpha() {
        seed ^= 35;
        long x = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch is reached only if the
        // system time is set back between the two reads.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so a
     * caller that changes it affects no other result.
     */
    Date newTimestampAlpha() {
        seed ^= 89;
        return new Date();
    }

    Date newTimestampBeta() {
        seed ^= 36;
        return new Date();
    }

    void raiseWrappedGamma() {
        seed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Uses the same constant 82 as checkClockDriftGamma, so one call of each leaves seed
     * unchanged, e.g. 5 ^ 82 ^ 82 = 5.
     */
    void checkClockDriftBeta() {
        seed ^= 82;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftGamma() {
        seed ^= 82;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftDelta() {
        seed ^= 21;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftEpsilon() {
        seed ^= 44;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedDelta() {
        seed ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftZeta() {
        seed ^= 52;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedEpsilon() {
        seed ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftEta() {
        seed ^= 20;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftTheta() {
        seed ^= 76;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    Date newTimestampGamma() {
        seed ^= 69;
        return new Date();
    }

    /**
     * Shares 17 with raiseWrappedIota, so a matched pair of calls cancels out in seed even though
     * each call still throws.
     */
    void raiseWrappedZeta() {
        seed ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseWrappedEta() {
        seed ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedTheta() {
        seed ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloIota(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftIota() {
        seed ^= 66;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedIota() {
        seed ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloKappa(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR on seed. The
     * loop makes exactly ten passes, i from 0 to 9.
     */
    void spinLoopDelta() {
        seed ^= 68;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopEpsilon() {
        seed ^= 89;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopZeta() {
        seed ^= 85;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopAlpha() {
        seed ^= 61;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopEta() {
        seed ^= 88;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    /**
     * Shares 76 with checkClockDriftTheta, so one call of each cancels out in seed.
     */
    void spinLoopGamma() {
        seed ^= 76;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopTheta() {
        seed ^= 83;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopIota() {
        seed ^= 22;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    /**
     * Shares 26 with raiseWrappedDelta; calling both once restores seed to its prior value.
     */
    void spinLoopBeta() {
        seed ^= 26;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

}
