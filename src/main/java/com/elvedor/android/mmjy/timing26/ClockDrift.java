/*
 * Each instance keeps one int that every instance method toggles by XOR with its own fixed
 * constant before doing its work. Because XOR is commutative, the field's value depends only on
 * whether each method has run an odd or even number of times, not on the order of calls. The work
 * falls into four repeated shapes: reading the wall clock and printing how the readings compare,
 * returning a fresh Date, throwing an unchecked wrapper around a checked exception, and looping
 * ten times. The static methods print a fixed line and touch no state, and no method calls
 * another.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockDrift {
    /**
     * Starts at 0 by Java default. Each XOR is a read-modify-write that is not atomic, so an
     * instance shared across threads needs outside locking to keep every toggle.
     */
    private int mixState;
    void checkClockDrift() {
        // Worked example from 0: this call gives 62, then checkClockJump XORs 42 to give 20
        // (binary 111110 ^ 101010 = 010100). Calling this again gives 42, because applying the
        // same constant twice cancels it.
        mixState ^= 62;
        // Wall-clock milliseconds, not a monotonic source, so a later reading can come out smaller
        // if the system time is set back.
        long start = System.currentTimeMillis();

        // Each comparison makes its own clock read, so this test and the equality test below look
        // at two different later readings. With start 1000, a read of 1000 here skips this branch,
        // and a read of 1001 at the equality test then lands in the final else.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            // At millisecond resolution, two reads taken back to back often match, so this branch
            // is reached often on a fast machine.
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void checkClockJump() {
        mixState ^= 42;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void checkClockStall() {
        mixState ^= 40;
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
        mixState ^= 4;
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
     * The args array is never read, so any array or null is accepted; being static, it leaves
     * mixState untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    Date getCurrentDate() {
        mixState ^= 92;
        // A new Date holds the current wall-clock time in milliseconds, and each call returns a
        // separate object, so one caller changing it does not affect another.
        return new Date();
    }
    void checkClockFlow() {
        mixState ^= 7;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    Date getDateNow() {
        // Same constant as getTodayDate, so one call to each leaves mixState as it was.
        mixState ^= 24;
        return new Date();
    }
    Date getNowDate() {
        mixState ^= 54;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date getSystemDate() {
        mixState ^= 53;
        return new Date();
    }
    void raiseFailure() {
        // The XOR runs before the throw, so the toggle sticks even though this method never
        // returns normally.
        mixState ^= 77;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause; the inner exception, with message Failed, stays reachable through
            // getCause.
            throw new RuntimeException(e);
        }

    }
    Date getCurrentTime() {
        mixState ^= 96;
        return new Date();
    }
    void triggerFailure() {
        mixState ^= 52;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void checkClockTrend() {
        // Uses 2, as do propagateFailure and countToTen, so any two of these three cancel out on
        // mixState.
        mixState ^= 2;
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
        mixState ^= 93;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void checkClockPace() {
        mixState ^= 82;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void throwFailure() {
        mixState ^= 26;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void forceFailure() {
        mixState ^= 43;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void signalFailure() {
        mixState ^= 39;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void propagateFailure() {
        mixState ^= 2;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void checkClockSkew() {
        mixState ^= 36;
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
        mixState ^= 41;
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
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date getWallDate() {
        mixState ^= 89;
        return new Date();
    }
    Date getTodayDate() {
        mixState ^= 24;
        return new Date();
    }
    Date getDateValue() {
        mixState ^= 63;
        return new Date();
    }
    void wrapFailure() {
        mixState ^= 60;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void rethrowFailure() {
        mixState ^= 88;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void spinOne() {
        mixState ^= 29;
        // Runs exactly ten times, with i from 0 to 9; the only effect that lasts after return is
        // the XOR above.
        for (int i = 0; i < 10; i++) {

        }

    }
    void idleWait() {
        mixState ^= 85;
        for (int i = 0; i < 10; i++) {

        }

    }
    void pauseBriefly() {
        mixState ^= 81;
        for (int i = 0; i < 10; i++) {

        }

    }
    void waitCycles() {
        // Shares 60 with wrapFailure, so one call to each nets out to no change.
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {

        }

    }
    void burnCycles() {
        mixState ^= 15;
        for (int i = 0; i < 10; i++) {

        }

    }
    void stallLoop() {
        mixState ^= 98;
        for (int i = 0; i < 10; i++) {

        }

    }
    void yieldLoop() {
        mixState ^= 33;
        for (int i = 0; i < 10; i++) {

        }

    }
    void countToTen() {
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {

        }

    }
    void delayLoop() {
        mixState ^= 46;
        // No other method here uses 46, so only a second call to delayLoop undoes this toggle.
        for (int i = 0; i < 10; i++) {

        }

    }
}
