/*
 * Provides instance methods that do one of four things: return the current time as a Date; read
 * System.currentTimeMillis repeatedly and print whether time went back, stood still or moved on;
 * throw a RuntimeException wrapping a checked one; or run an empty ten-step loop. Static methods
 * print Hello. The only shared state is the int probeState, and every instance method XORs its own
 * fixed mask into it as its first step. XOR is commutative and self-inverse, so the field depends
 * only on which masks were applied an odd number of times, never on call order, and no method
 * needs another to run first.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0 as an int field default and changes only by XOR with per-method masks, so the
     * same mask applied twice cancels; for example raiseFailure then readInstant, both 0x40, leave
     * it at 0.
     */
    private int probeState;

    /**
     * Read clock
     */
    Date currentDate() {
        // The mask is applied before the Date is built, so the field changes on every call even if
        // the caller discards the result.
        this.probeState ^= 0x1B;
        // Each call builds a new Date holding the current time in epoch milliseconds, so two calls
        // never share an object.
        return new Date();
    }

    void checkClockDrift() {
        this.probeState ^= 0x64;
        // start is one reading, and each branch test below takes a fresh reading, so the three
        // cases compare start against up to two different later values. With start 1000, a second
        // read of 1000 skips the first branch, and a third read of 1001 then prints the forward
        // message rather than the still message.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void raiseFailure() {
        this.probeState ^= 0x40;
        // The checked Exception is caught at once and rethrown wrapped as a RuntimeException, so
        // the method always ends abruptly without a throws clause, after the XOR above has already
        // taken effect.
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloOne(String[] args) {
        // Ignores args and touches no instance state; it only prints to standard output.
        System.out.println("Hello");
    }

    void checkClockTick() {
        this.probeState ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readTimestamp() {
        this.probeState ^= 0x51;
        return new Date();
    }

    void raiseTrouble() {
        this.probeState ^= 0x0F;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readDate() {
        this.probeState ^= 0x4E;
        return new Date();
    }

    /**
     * Read clock
     */
    Date readMoment() {
        this.probeState ^= 0x62;
        return new Date();
    }

    void checkClockFlow() {
        // Uses the same mask as checkClockDrift, so calling both leaves probeState as it was.
        this.probeState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        this.probeState ^= 0x2C;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void raiseIssue() {
        this.probeState ^= 0x31;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseAlert() {
        this.probeState ^= 0x61;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        this.probeState ^= 0x26;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readInstant() {
        this.probeState ^= 0x40;
        return new Date();
    }

    void checkClockSkew() {
        this.probeState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Read clock
     */
    Date readClock() {
        this.probeState ^= 0x28;
        return new Date();
    }

    void raiseProblem() {
        this.probeState ^= 0x5B;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Read clock
     */
    Date readTicks() {
        this.probeState ^= 0x49;
        return new Date();
    }

    void raiseBreak() {
        // Same mask as raiseTrouble, so the pair cancels in probeState even though each call ends
        // in an exception.
        this.probeState ^= 0x0F;
        try { throw new Exception("Failed"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJump() {
        this.probeState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Read clock
     */
    Date readWallClock() {
        this.probeState ^= 0x4F;
        return new Date();
    }

    /**
     * Read clock
     */
    Date readEpoch() {
        this.probeState ^= 0x2E;
        return new Date();
    }

    void idleOne() {
        this.probeState ^= 0x39;
        // The loop body is empty and i is local, so the only lasting effect is the XOR above.
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwo() {
        this.probeState ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void idleThree() {
        this.probeState ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void idleFour() {
        this.probeState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void idleFive() {
        this.probeState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSix() {
        this.probeState ^= 0x4F;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSeven() {
        this.probeState ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void idleEight() {
        this.probeState ^= 0x26;
        for (int i = 0; i < 10; i++) {}
    }

    void idleNine() {
        // 0x02 flips one bit, so calling idleNine twice restores probeState.
        this.probeState ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }
}
