/*
 * Each instance method flips bits of a private int with its own fixed XOR mask and then does one
 * fixed thing: it throws a wrapped exception, compares wall-clock readings and prints the result,
 * returns a fresh Date, or runs an empty ten-step loop. The static methods print "Hello" and never
 * touch instance state. No method calls another, so the state field is the only thing they share,
 * and no call order is needed.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * The type Time probe 6.
 */
public class TimeProbe6 {
    /**
     * Starts at 0 and changes only by XOR. Because XOR order does not matter, the value depends
     * only on which masks were applied an odd number of times. For example, raiseFailure (mask 5)
     * followed by failFast (also 5) brings it back to 0.
     */
    private int state;

    void raiseFailure() {
        // The mask is applied before the throw, so state changes even though this method never
        // returns normally.
        this.state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the method needs no throws clause; callers get
            // a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello alpha.
     *
     * @param args the args
     */
    public static void printHelloAlpha(String[] args) {
        // The args array is never read, so null or empty input gives the same result.
        System.out.println("Hello");
    }

    void checkClock() {
        this.state ^= 51;
        // Only this first reading is stored; each later test takes its own new reading of the
        // millisecond clock.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the second reading is not below t1 and the third reading differs
            // from it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Print hello beta.
     *
     * @param args the args
     */
    public static void printHelloBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Print hello gamma.
     *
     * @param args the args
     */
    public static void printHelloGamma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Current date date.
     *
     * @return the date
     */
    Date currentDate() {
        this.state ^= 58;
        // Each call builds a new Date at the current millisecond, so callers never share the
        // returned object.
        return new Date();
    }

    void tossFailure() {
        // Same pattern as raiseFailure but with mask 69; tossFailure, rethrowFailure and
        // signalFailure all use that mask, so any two of them cancel out in state.
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello delta.
     *
     * @param args the args
     */
    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    void hurlFailure() {
        this.state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello epsilon.
     *
     * @param args the args
     */
    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Sample date date.
     *
     * @return the date
     */
    Date sampleDate() {
        this.state ^= 12;
        return new Date();
    }

    void ventFailure() {
        this.state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        this.state ^= 52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // The still message prints only when the third reading falls in the same millisecond
            // as t1.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        this.state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Read date date.
     *
     * @return the date
     */
    Date readDate() {
        // Mask 32 touches a single bit, so readDate toggles that one bit on each call.
        this.state ^= 32;
        return new Date();
    }

    /**
     * Stamp date date.
     *
     * @return the date
     */
    Date stampDate() {
        this.state ^= 77;
        return new Date();
    }

    void verifyClock() {
        this.state ^= 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        this.state ^= 37;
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
     * Print hello zeta.
     *
     * @param args the args
     */
    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Mask 26 here, unlike the 5 used by raiseFailure and failFast; the thrown exception is
        // the same.
        this.state ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        this.state ^= 38;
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
     * Fetch date date.
     *
     * @return the date
     */
    Date fetchDate() {
        this.state ^= 17;
        return new Date();
    }

    void signalFailure() {
        this.state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello eta.
     *
     * @param args the args
     */
    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Print hello theta.
     *
     * @param args the args
     */
    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        this.state ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello iota.
     *
     * @param args the args
     */
    public static void printHelloIota(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        this.state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spillFailure() {
        this.state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sniffClock() {
        this.state ^= 65;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOnce() {
        this.state ^= 39;
        // The loop body is empty, so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.state ^= 16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // Mask 12 is the same as in sampleDate, so one call of each leaves state unchanged.
        this.state ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        this.state ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTurn() {
        this.state ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRound() {
        this.state ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.state ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSteady() {
        this.state ^= 68;
        // Ten empty iterations; loopSteady differs from the other loop methods only in its mask,
        // 68.
        for (int i = 0; i < 10; i++) {
        }
    }
}
