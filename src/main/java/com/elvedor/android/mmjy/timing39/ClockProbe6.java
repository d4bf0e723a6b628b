/*
 * Small timing helpers that first fold a fixed constant into the per-instance hashState by XOR and
 * then do one simple thing. Depending on the method, that thing is returning a new Date for the
 * current moment, reading the system millisecond clock and printing which way it moved, spinning
 * through an empty ten-step loop, or throwing an unchecked wrapper around a checked Exception. The
 * instance methods share only hashState, and no call depends on another having run first. The
 * static greeting methods touch no state and print the same line whatever they are given.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe6 {
	/**
	 * Starts at 0 and is toggled by XOR in every instance method, so its value depends only on how
	 * many times each constant was applied, never on call order. A constant applied twice cancels
	 * itself: 0 ^ 0x41 = 0x41 after one currentStamp call, and a second call brings it back to 0.
	 */
	private int hashState;

    /**
     * Each call builds a fresh Date from the current clock reading, so two calls never share one
     * object; the other current* methods differ only in the constant they fold in.
     */
    Date currentStamp() {
        hashState ^= 0x41;
        return new Date();
    }

    Date currentSnapshot() {
        hashState ^= 0x24;
        return new Date();
    }

    /**
     * 0x5a is also the constant checkClockDrift uses, so one call of each leaves hashState
     * unchanged.
     */
    Date currentMoment() {
        hashState ^= 0x5a;
        return new Date();
    }

    Date currentTime() {
        hashState ^= 0x13;
        return new Date();
    }

    Date currentChrono() {
        hashState ^= 0x4;
        return new Date();
    }

    /**
     * Reads the clock once into now1, then calls currentTimeMillis again in each condition, so the
     * equality test compares a third reading, not the one that failed the less-than test. With
     * millisecond resolution, quick successive reads often return the same value and select the
     * middle branch; a later reading selects the last one. Exactly one of the three lines is
     * printed.
     */
    void checkClock() {
        hashState ^= 0x3b;
        long now1 = System.currentTimeMillis();
        // A smaller later reading is possible because currentTimeMillis follows the wall clock,
        // which can be set back.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkClock; only the XOR constant differs, and that holds
     * for every checkClock* method below.
     */
    void checkClockTick() {
        hashState ^= 0x16;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        hashState ^= 0x22;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        hashState ^= 0x5a;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        hashState ^= 0xd;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x45 is also used by checkClockSpan, so calling both once cancels their effect on hashState.
     */
    void checkClockSkew() {
        hashState ^= 0x45;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        hashState ^= 0x1f;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        hashState ^= 0x12;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        hashState ^= 0x2a;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        hashState ^= 0x45;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        hashState ^= 0x1e;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        hashState ^= 0x42;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs an empty loop ten times and returns nothing; its only lasting effect is the hashState
     * toggle, and the other *Loop and pauseBriefly methods match it apart from their constants.
     */
    void busyLoop() {
        hashState ^= 0x64;
        for (int idx = 0; idx < 10; idx++) {
            // spin
        }
    }

    void stallLoop() {
        hashState ^= 0x2e;
        for (int n = 0; n < 10; n++) {
            // busy
        }
    }

    void delayLoop() {
        // 0x16 is shared with checkClockTick and raiseCrash, so any two of these three calls
        // cancel each other on hashState.
        hashState ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void pauseLoop() {
        hashState ^= 0x46;
        for (int t = 0; t < 10; t++) {
            // spin
        }
    }

    void pauseBriefly() {
        hashState ^= 0x7;
        for (int k = 0; k < 10; k++) {
            // spin
        }
    }

    void waitLoop() {
        hashState ^= 0x37;
        for (int p = 0; p < 10; p++) {
            // spin
        }
    }

    /**
     * Always ends by throwing: the checked Exception with message "Failed" is caught at once and
     * rethrown as the cause of a RuntimeException. Callers therefore need no throws clause and can
     * reach the original through getCause. hashState is toggled before the throw, so that change
     * remains after the exception escapes.
     */
    void throwError() {
        hashState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void raiseError() {
        hashState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwFault() {
        hashState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void raiseFault() {
        hashState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void rethrowError() {
        hashState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void rethrowFault() {
        hashState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwCrash() {
        hashState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void raiseCrash() {
        hashState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void rethrowCrash() {
        hashState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void wrapError() {
        hashState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void wrapFailure() {
		// 0x24 matches currentSnapshot, so these two toggles cancel.
		hashState ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}

    /**
     * Prints a fixed line and never reads args, so any value, null included, gives the same
     * output; the greeting methods below behave identically whatever their names suggest.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayBonjour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    public static void sayCiao(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
}
