/*
 * Keeps one int, pulseState, that each instance method XORs with a fixed constant before its
 * single action. The action is one of four: return a new Date, read System.currentTimeMillis
 * several times and print whether time went backward, stood still or moved forward, throw a
 * RuntimeException that wraps a checked Exception, or run an empty ten-step loop. Static methods
 * such as announce only print and leave pulseState alone. Several methods share a constant, so
 * pairs like tripFault and tripFaultAgain, or checkDrift and bypassFault, cancel each other.
 * Because XOR commutes, call order never changes the resulting value.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockNoise
{

    /**
     * Starts at 0. Every constant is 100 or less and so below 128, which keeps pulseState in 0 to
     * 127. For example, raiseFault (65) then fetchNow (20) gives 65 ^ 20 = 85.
     */
    private int pulseState;

    /**
     * Throws every time. The toggle by 65 has already happened, so pulseState changes even though
     * the call fails.
     */
    void raiseFault() {
        pulseState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed. The original is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date, so changing the returned object does not affect later calls.
     */
    Date fetchNow() {
        pulseState ^= 20;
        return new Date();
    }

    /**
     * Stores the first reading in now1. Each later test reads the clock again, so up to three
     * readings are taken.
     */
    void checkTicks() {
        pulseState ^= 25;
        long now1 = System.currentTimeMillis();
        // A backward result needs the system clock to move back between readings. If the
        // millisecond advances between the two tests, the equal test fails and the forward message
        // prints.
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, and ignores args, so it behaves the same for null or empty input.
     */
    public static void announce(String[] args){
        System.out.println("Hello");
    }

    void signalFault() {
        pulseState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFaultAgain() {
        pulseState ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFault() {
        pulseState ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 63, as tripFault does, so one call of each restores pulseState.
     */
    void tripFaultAgain() {
        pulseState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void proclaim(String[] args){
        System.out.println("Hello");
    }

    void rethrowFault() {
        pulseState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void herald(String[] args){
        System.out.println("Hello");
    }

    /**
     * Follows the same clock-reading steps as checkTicks. Only the constant 60 differs.
     */
    void checkElapsed() {
        pulseState ^= 60;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        pulseState ^= 80;
        return new Date();
    }

    void checkOffset() {
        pulseState ^= 26;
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
     * Its constant 32 matches bypassFault. Calling both, in either order, gives 32 ^ 32 = 0
     * change.
     */
    void checkDrift() {
        pulseState ^= 32;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        pulseState ^= 50;
        return new Date();
    }

    void forceFault() {
        pulseState ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 53 with stallCycles, so one call of each cancels out.
     */
    Date fetchMoment() {
        pulseState ^= 53;
        return new Date();
    }

    void escalateFault() {
        pulseState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortFault() {
        pulseState ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one of the three clock messages after toggling 77. The choice does not depend on
     * pulseState.
     */
    void checkSequence() {
        pulseState ^= 77;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallFault() {
        pulseState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStability() {
        pulseState ^= 90;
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
     * Its constant 93 equals the one in spinLoop, so calling both leaves pulseState unchanged.
     */
    void checkPassage() {
        pulseState ^= 93;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkFlow() {
        pulseState ^= 38;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void chime(String[] args){
        System.out.println("Hello");
    }

    void checkRunning() {
        pulseState ^= 73;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripFault() {
        pulseState ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMoment() {
        pulseState ^= 94;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchWallTime() {
        pulseState ^= 99;
        return new Date();
    }

    Date fetchStamp() {
        pulseState ^= 98;
        return new Date();
    }

    /**
     * This method still throws: the caller gets a RuntimeException whose cause carries the message
     * Failed, and nothing is swallowed.
     */
    void failSilently() {
        pulseState ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calling this after checkDrift returns pulseState to its earlier value, because both toggle
     * 32.
     */
    void bypassFault() {
        pulseState ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops i from 0 to 9 with an empty body. The toggle by 48 is the only lasting effect.
     */
    void pauseLoop() {
        pulseState ^= 48;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void stallCycles() {
        // Toggles 53, the same constant as fetchMoment, then spins ten empty steps.
        pulseState ^= 53;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void spinWait() {
        pulseState ^= 68;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void churnCycles() {
        pulseState ^= 8;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    void burnCycles() {
        pulseState ^= 11;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    /**
     * Toggles 93, which cancels a checkPassage call, before the empty loop.
     */
    void spinLoop() {
        pulseState ^= 93;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }

    /**
     * The last idle method toggles 21, the same constant as TickNoise.readMoment. The two fields
     * are separate, though, so neither call affects the other.
     */
    void waitLoop() {
        pulseState ^= 21;
        for (int i = 0; i < 10; i++) {
            // burn CPU cycles
        }
    }
}
