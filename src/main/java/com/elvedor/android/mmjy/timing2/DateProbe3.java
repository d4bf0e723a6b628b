/*
 * Keeps one private int that every instance method changes with a fixed XOR mask before doing one
 * fixed action. That action is one of four: build a new Date, throw a RuntimeException that wraps
 * a checked one, read the millisecond clock several times and print which case was seen, or loop
 * ten times with an empty body. The static printHello methods ignore their argument and only
 * print. The methods are independent of one another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

/**
 * The type Date probe 3.
 */
public class DateProbe3 {
    /**
     * Every instance method XORs a constant into this field first. XOR is its own inverse, so
     * calling the same method twice restores the earlier value: for currentDate, 0 ^ 58 = 58 and
     * 58 ^ 58 = 0.
     */
    private int state;

    /**
     * Current date date.
     *
     * @return the date
     */
    Date currentDate() {
        this.state ^= 58;
        // A new Date is created on each call, so changing one result with setTime does not affect
        // later results.
        return new Date();
    }

    void raiseFailure() {
        // State is flipped by 85 first; the throw below always exits the method, so there is no
        // normal return path.
        this.state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause, so its message Failed and its stack
            // trace survive inside the wrapper.
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        this.state ^= 5;
        // t1 is the baseline for both comparisons below, but each comparison reads the clock again
        // instead of reusing one second value.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // This is the fall-through case, reached when neither fresh reading was below t1 or
            // equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Fetch date date.
     *
     * @return the date
     */
    Date fetchDate() {
        this.state ^= 18;
        // Returns the time at the moment of the call, to the millisecond, after state has been
        // flipped by 18.
        return new Date();
    }

    void abortWithError() {
        this.state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Print hello alpha.
     *
     * @param args the args
     */
    public static void printHelloAlpha(String[] args) {
        // Static, so it needs no instance and leaves state untouched; args is ignored.
        System.out.println("Hello");
    }

    void compareClock() {
        this.state ^= 73;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sniffClock() {
        this.state ^= 67;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithError() {
        // Mask 43 matches wrapFailure, so calling both once leaves state as it was.
        this.state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stamp date date.
     *
     * @return the date
     */
    Date stampDate() {
        this.state ^= 95;
        return new Date();
    }

    /**
     * Now date date.
     *
     * @return the date
     */
    Date nowDate() {
        this.state ^= 2;
        // Mask 2 matches measureClock, so calling nowDate and then measureClock restores state.
        return new Date();
    }

    void wrapFailure() {
        this.state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        this.state ^= 64;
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
     * Print hello delta.
     *
     * @param args the args
     */
    public static void printHelloDelta(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        this.state ^= 82;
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
     * Print hello epsilon.
     *
     * @param args the args
     */
    public static void printHelloEpsilon(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Take date date.
     *
     * @return the date
     */
    Date takeDate() {
        this.state ^= 98;
        // Mask 98 sets or clears bits 1, 5 and 6 together, since 98 is 64 + 32 + 2.
        return new Date();
    }

    void failFast() {
        // Mask 4 flips a single bit; the wrapped exception that follows is the same as the one in
        // raiseFailure.
        this.state ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Snap date date.
     *
     * @return the date
     */
    Date snapDate() {
        this.state ^= 90;
        return new Date();
    }

    /**
     * Print hello zeta.
     *
     * @param args the args
     */
    public static void printHelloZeta(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        this.state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Peek date date.
     *
     * @return the date
     */
    Date peekDate() {
        this.state ^= 12;
        return new Date();
    }

    void judgeClock() {
        this.state ^= 88;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClock() {
        this.state ^= 2;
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
     * Print hello eta.
     *
     * @param args the args
     */
    public static void printHelloEta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Record date date.
     *
     * @return the date
     */
    Date recordDate() {
        this.state ^= 46;
        return new Date();
    }

    /**
     * Grab date date.
     *
     * @return the date
     */
    Date grabDate() {
        this.state ^= 62;
        return new Date();
    }

    /**
     * Print hello theta.
     *
     * @param args the args
     */
    public static void printHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    void timeClock() {
        // Same three-reading comparison as checkClock, with its own mask, 71.
        this.state ^= 71;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        this.state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinOnce() {
        this.state ^= 36;
        // No work happens in the loop body; the ten iterations change nothing, so the XOR is the
        // only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSteady() {
        this.state ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.state ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        // At 100 this is the largest mask here; since every mask is below 128, state that starts
        // at 0 always stays between 0 and 127.
        this.state ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTick() {
        this.state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTurn() {
        this.state ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRound() {
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        this.state ^= 3;
        // Mask 3 flips the two lowest bits; the loop that follows has an empty body.
        for (int i = 0; i < 10; i++) {
        }
    }
}
