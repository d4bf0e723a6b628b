/*
 * Every instance method XORs a fixed constant into the private salt and then does one small task:
 * it throws a checked exception wrapped in a RuntimeException, reads the wall clock three times
 * and prints which ordering it saw, returns a new Date, or spins through a ten-step empty loop.
 * The static printHello methods print one line and share nothing with the instances. Since XOR is
 * commutative and self-inverse, salt reflects only which methods ran an odd number of times; call
 * order never matters. The methods are independent, and none needs another to run first.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeDriftSampler {
    /**
     * Starts at 0 and is private to each instance. All constants below are under 128, so salt
     * always stays within 0..127.
     */
    private int salt;

    /**
     * Never returns normally; every call ends with a RuntimeException carrying a checked Exception
     * with message "Failed" as its cause.
     */
    void raiseWrappedAlpha() {
        // Applied before the throw, so the new salt value remains after the exception propagates.
        salt ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The checked exception is kept as the cause, so getCause() on the caught
            // RuntimeException returns it with its message and stack trace.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Each test takes its own fresh reading, so x is compared against two different later
     * instants, not one.
     */
    void checkClockDriftAlpha() {
        salt ^= 71;
        long x = System.currentTimeMillis();
        // The wall clock only reads lower than x if the system time is adjusted backwards between
        // the two calls.
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftBeta() {
        salt ^= 22;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedBeta() {
        salt ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Allocates a new Date at the current millisecond on every call, so callers never share an
     * instance.
     */
    Date newTimestampAlpha() {
        salt ^= 38;
        return new Date();
    }

    void checkClockDriftGamma() {
        salt ^= 87;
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
        // Shares constant 2 with spinLoopAlpha, so calling both once restores salt.
        salt ^= 2;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestampBeta() {
        salt ^= 80;
        return new Date();
    }

    void checkClockDriftEpsilon() {
        salt ^= 68;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static; it ignores args and always prints the same line, whatever the instance state.
     */
    public static void printHelloAlpha(String[] args) {
        System.out.println("Hello");
    }

    Date newTimestampGamma() {
        salt ^= 59;
        return new Date();
    }

    void raiseWrappedGamma() {
        salt ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    Date newTimestampDelta() {
        salt ^= 60;
        return new Date();
    }

    void checkClockDriftZeta() {
        // Constant 34 is also used by newTimestampEta, raiseWrappedZeta and checkClockDriftMu. An
        // even number of calls among these four leaves salt unchanged, e.g. 0 ^ 34 = 34, then 34 ^
        // 34 = 0.
        salt ^= 34;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftEta() {
        salt ^= 47;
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
        // Uses the same 24 as raiseWrappedEpsilon, so one call of each cancels out in salt, though
        // both still throw.
        salt ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftTheta() {
        salt ^= 30;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestampEpsilon() {
        salt ^= 53;
        return new Date();
    }

    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedEpsilon() {
        salt ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDriftIota() {
        // XOR with 1 flips only the lowest bit, so each call toggles salt between even and odd,
        // e.g. 6 becomes 7 and then 6 again.
        salt ^= 1;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestampZeta() {
        salt ^= 93;
        return new Date();
    }

    void checkClockDriftKappa() {
        salt ^= 67;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newTimestampEta() {
        // Changes salt before building the Date, so even a caller that discards the returned value
        // still leaves salt altered.
        salt ^= 34;
        return new Date();
    }

    void raiseWrappedZeta() {
        salt ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockDriftLambda() {
        salt ^= 44;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftMu() {
        salt ^= 34;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftNu() {
        salt ^= 69;
        long x = System.currentTimeMillis();
        if (System.currentTimeMillis() < x) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == x) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedEta() {
        salt ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * 63 is the low six bits all set, so this flips exactly those bits: 0 becomes 63, and 63
     * becomes 0.
     */
    Date newTimestampTheta() {
        salt ^= 63;
        return new Date();
    }

    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedTheta() {
        salt ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The body is empty and i is local, so the XOR on salt is the only lasting effect; the loop
     * always makes ten passes, i from 0 to 9.
     */
    void spinLoopAlpha() {
        salt ^= 2;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopBeta() {
        salt ^= 92;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopGamma() {
        salt ^= 79;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    void spinLoopDelta() {
        salt ^= 82;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

    /**
     * Like the other spin loops, its only lasting effect is the XOR; 50 appears nowhere else, so
     * no single other call can cancel it.
     */
    void spinLoopEpsilon() {
        salt ^= 50;
        for (int i = 0; i < 10; i += 1) {
            // spin
        }
    }

}
