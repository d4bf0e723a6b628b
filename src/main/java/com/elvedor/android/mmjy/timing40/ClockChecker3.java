/*
 * Each instance method first flips bits of one shared private integer by XOR with a fixed
 * constant, then does one small act. The acts are: read the wall clock and print whether a later
 * reading went back, stayed equal or moved on; return a new Date; throw a wrapped unchecked
 * exception; or run an empty ten-step loop. The integer is the only state the methods share.
 * Because XOR is commutative, its value depends on which methods ran and how many times each ran,
 * not on their order. The static greeting methods use no state and only print Hello.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockChecker3 {
    /**
     * Starts at 0, the Java default for an int field. Calling a method twice undoes its toggle (0
     * ^ 35 = 35, 35 ^ 35 = 0), and two methods with the same constant cancel each other, such as
     * getCurrentDate and wrapFailure with 32. The ^= is a read-modify-write with no locking, so
     * threads sharing one instance need outside synchronization.
     */
    private int mixSeed;

    void checkClockTilt() {
        mixSeed ^= 35;
        // The baseline is read once, but each condition below reads currentTimeMillis again, so up
        // to three readings pick the message. Example: start is 1000, the second reading is 1000
        // so the first branch is skipped, and a third reading of 1001 lands in the last branch.
        long start = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step back when the system clock is
        // adjusted, which is how this branch can be reached.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Also reached if the clock stepped back between the second and third readings,
            // because a third reading below start is neither less-checked nor equal here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        mixSeed ^= 41;
        // Despite its name, this holds the current time, exactly like the baselines of the other
        // checks, so the flow matches checkClockTilt.
        long expectedEnd = System.currentTimeMillis();
        if (System.currentTimeMillis() < expectedEnd) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == expectedEnd) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate() {
        // The toggle runs before the Date is built, and the returned value does not depend on it.
        mixSeed ^= 32;
        // A Date captures the current time in milliseconds when constructed. Each call returns a
        // new object, so a caller can mutate it without affecting later results.
        return new Date();
    }

    void throwWrappedFailure() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        mixSeed ^= 36;
        try {
            // Catching the checked Exception at once and rethrowing it as RuntimeException lets
            // callers skip a throws clause. The original is kept as the cause, and the new message
            // is the cause's toString.
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockJump() {
        mixSeed ^= 73;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        mixSeed ^= 57;
        return new Date();
    }

    /**
     * args is never read, so an empty or null array gives the same single Hello line. The JVM
     * never uses this as an entry point because it is not named main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedError() {
        mixSeed ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockStep() {
        // XOR with 1 flips only the lowest bit, the same toggle getSnapshotDate makes, so one call
        // of each leaves the value unchanged.
        mixSeed ^= 1;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixSeed ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        mixSeed ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockSync() {
        mixSeed ^= 97;
        long startms = System.currentTimeMillis();
        if (System.currentTimeMillis() < startms) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startms) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        // Same constant as getCurrentDate, so one call of each restores the previous value.
        mixSeed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockNudge() {
        mixSeed ^= 18;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWarp() {
        // Shares 56 with stallLoop, so the two toggles cancel.
        mixSeed ^= 56;
        long starttime = System.currentTimeMillis();
        if (System.currentTimeMillis() < starttime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == starttime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixSeed ^= 96;
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceRuntimeFailure() {
        mixSeed ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void raiseQuietFailure() {
        mixSeed ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockPhase() {
        // Shares 36 with throwWrappedFailure, so a thrown call of that method followed by this
        // check returns the integer to where it began.
        mixSeed ^= 36;
        long lastTick = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == lastTick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        mixSeed ^= 72;
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        mixSeed ^= 99;
        return new Date();
    }

    Date getSnapshotDate() {
        mixSeed ^= 1;
        return new Date();
    }

    Date getRecentDate() {
        // Flips only bit 1. Combined with getSnapshotDate from zero, it gives 0 ^ 1 ^ 2 = 3.
        mixSeed ^= 2;
        return new Date();
    }

    void emitFailure() {
        mixSeed ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getLatestDate() {
        mixSeed ^= 45;
        return new Date();
    }

    Date getInstantDate() {
        mixSeed ^= 30;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getTickDate() {
        mixSeed ^= 92;
        return new Date();
    }

    void signalFailure() {
        mixSeed ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        mixSeed ^= 33;
        // The loop body is empty and i is local, so the toggle above is the only lasting effect.
        // The count is fixed at ten whatever the state.
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        mixSeed ^= 56;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        mixSeed ^= 84;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycles() {
        mixSeed ^= 24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitCycles() {
        mixSeed ^= 4;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delayCycles() {
        mixSeed ^= 27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void loopIdle() {
        mixSeed ^= 86;
        // The last toggle in the class. Like every other one, it is its own inverse when the
        // method is called twice.
        for (int i = 0; i < 10; i++) {

        }
    }
}
