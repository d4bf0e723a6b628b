/*
 * Holds a single int that each instance method flips by XOR with a fixed constant before doing its
 * work, so the final value depends only on how many times each method ran, odd or even, not on the
 * order. The methods fall into a few copied shapes: comparing a start time with later wall-clock
 * reads and printing one of three lines, handing back a new Date, always ending in a
 * RuntimeException that wraps a checked one, and counting to ten. The static greeting methods
 * print Hello and touch no state. Calls are independent, and none depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockSkew {
    /**
     * Zero at construction; updates are plain read-modify-write steps, so concurrent callers can
     * lose toggles without outside synchronization.
     */
    private int skewState;
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    Date getLocalDate() {
        // Starting from 0, this call gives 28, and a following checkClockDrift XORs 70 to give 90
        // (0011100 ^ 1000110 = 1011010).
        skewState ^= 28;
        return new Date();
    }
    void checkClockDrift() {
        skewState ^= 70;
        // The later clock reads come after this one, so an ordinary forward-running clock yields a
        // start no greater than them.
        long start = System.currentTimeMillis();

        // The strictly-less case can only come from the wall clock being moved back between reads,
        // since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            // The equality test reads the clock a second time, so it can disagree with the first
            // test. For example, start 1500 with reads of 1500 then 1501 prints the forward-moving
            // line.
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void raiseFailure() {
        skewState ^= 42;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The checked Exception is caught at once and rethrown as its cause, so this method
            // always ends by throwing and never returns.
            throw new RuntimeException(e);
        }

    }
    /**
     * Each call builds a separate Date stamped with the current milliseconds, so two calls in the
     * same millisecond give equal but distinct objects.
     */
    Date getTimestamp() {
        skewState ^= 67;
        return new Date();
    }
    void triggerFailure() {
        skewState ^= 38;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void checkClockJump() {
        // 63 is also used by getNowStamp and stallLoop; of these three, any two calls cancel and a
        // third leaves the toggle set.
        skewState ^= 63;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    /**
     * Static and args-free in effect: the parameter is never read, so passing null cannot fail
     * here.
     */
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }
    Date getDateTick() {
        skewState ^= 17;
        return new Date();
    }
    Date getSystemDate() {
        skewState ^= 4;
        return new Date();
    }
    void checkClockStall() {
        skewState ^= 90;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void checkClockOrder() {
        skewState ^= 83;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void abortFailure() {
        skewState ^= 91;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    Date getCurrentTime() {
        skewState ^= 79;
        // The XOR happens before the Date is built, so the toggle is kept even if the caller
        // discards the result.
        return new Date();
    }
    Date getWallDate() {
        skewState ^= 36;
        return new Date();
    }
    void checkClockFlow() {
        skewState ^= 98;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    Date getTodayDate() {
        skewState ^= 74;
        return new Date();
    }
    Date getDateInstant() {
        skewState ^= 16;
        return new Date();
    }
    void forceFailure() {
        skewState ^= 80;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    Date getDateStamp() {
        skewState ^= 86;
        return new Date();
    }
    void checkClockTrend() {
        skewState ^= 76;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void checkClockShift() {
        skewState ^= 62;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void signalFailure() {
        // Shares 15 with escalateFailure and yieldLoop, so pairs among these three leave skewState
        // unchanged.
        skewState ^= 15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void checkClockPace() {
        skewState ^= 31;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void propagateFailure() {
        // Same constant as spinOne, so a propagateFailure call followed by spinOne restores the
        // earlier value, provided the caller catches the exception thrown below.
        skewState ^= 39;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSync() {
        // checkClockSync follows the same three-way comparison as the other clock checks; only its
        // XOR constant 60 differs.
        skewState ^= 60;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void escalateFailure() {
        skewState ^= 15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    public static void printHello(String[] args) {
        // Prints the same fixed line as the other static greeters, each on its own call, with
        // nothing shared between them.
        System.out.println("Hello");
    }
    Date getCurrentStamp() {
        skewState ^= 64;
        return new Date();
    }
    void wrapFailure() {
        skewState ^= 21;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    Date getNowStamp() {
        skewState ^= 63;
        return new Date();
    }
    void spinOne() {
        skewState ^= 39;
        for (int i = 0; i < 10; i++) {

        }

    }
    void idleWait() {
        skewState ^= 88;
        for (int i = 0; i < 10; i++) {

        }

    }
    void pauseBriefly() {
        // Shares 16 with getDateInstant, so one call to each nets to no change in skewState.
        skewState ^= 16;
        for (int i = 0; i < 10; i++) {

        }

    }
    void waitCycles() {
        skewState ^= 27;
        for (int i = 0; i < 10; i++) {

        }

    }
    void burnCycles() {
        skewState ^= 50;
        for (int i = 0; i < 10; i++) {

        }

    }
    void stallLoop() {
        skewState ^= 63;
        for (int i = 0; i < 10; i++) {

        }

    }
    void yieldLoop() {
        // The counter goes 0 to 9 and stops at 10; the method returns with skewState changed by 15
        // as its only lasting effect.
        skewState ^= 15;
        for (int i = 0; i < 10; i++) {

        }

    }
}
