/*
 * A plain Java class with no Android dependencies that holds a private int state shared by its
 * package-private methods. Each instance method first XORs a fixed constant into state. It then
 * returns a new Date for the current time, compares successive System.currentTimeMillis() readings
 * and prints which way the clock moved, throws a RuntimeException wrapping a checked Exception, or
 * runs an empty ten-iteration loop. Nothing reads state back. The field is not static, so each
 * instance tracks its own toggles, and the static greeting methods print "Hello" without touching
 * any instance.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingHelper2 {

	/**
	 * Begins at 0 for every new instance. For example, getCurrentTime then getDeadline gives 0 ^
	 * 33 ^ 11 = 42, and repeating both calls returns it to 0.
	 */
	private int state;

    /**
     * Each call builds a separate Date, so changing the returned object affects no other caller.
     */
    Date getCurrentTime() {
        this.state ^= 33;
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown wrapped, so callers need no throws
     * clause and always see a RuntimeException whose cause says "Failed". The XOR with 80 has
     * already happened by then.
     */
    void raiseError() {
        this.state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * t1 is read once, and each condition takes a new reading. The equality branch therefore
     * compares against a later reading than the first test used. A clock set backward between
     * reads prints the first message, the same millisecond prints the second, and otherwise the
     * third.
     */
    void checkClockStable() {
        this.state ^= 87;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerError() {
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        this.state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args and only prints "Hello" to standard output. It can be called without an
     * instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadline() {
        this.state ^= 11;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getStartStamp() {
        this.state ^= 47;
        return new Date();
    }

    void failWithError() {
        this.state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEndStamp() {
        this.state ^= 30;
        return new Date();
    }

    void throwLater() {
        this.state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 64, then always ends in a wrapped RuntimeException; no path returns normally.
     */
    void crashRun() {
        this.state ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void introduce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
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

    Date getLastTick() {
        this.state ^= 44;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison logic as checkClockStable with constant 39. checkClockLead applies 20, the
     * same as throwOnce, so those two calls cancel each other in state.
     */
    void checkClockLag() {
        this.state ^= 39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        this.state ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseTrouble() {
        this.state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        // checkClockBeat and spinBriefly both apply 60, so calling each once leaves state
        // unchanged.
        this.state ^= 60;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakRun() {
        this.state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        this.state ^= 29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCycle() {
        this.state ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        this.state ^= 36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwOnce() {
        this.state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoudly() {
        this.state ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        this.state ^= 48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseTime() {
        this.state ^= 75;
        return new Date();
    }

    /**
     * The loop has an empty body, so its ten iterations leave no effect besides the XOR.
     */
    void spinBriefly() {
        this.state ^= 60;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares constant 35 with spinTwice, so calling the pair toggles state and then restores it.
     */
    void idleCycle() {
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitOnce() {
        this.state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        this.state ^= 38;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 98 and otherwise does nothing observable.
     */
    void pauseLong() {
        this.state ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        this.state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 6, so two calls in a row restore state.
     */
    void idleSpin() {
        this.state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        this.state ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }
}
