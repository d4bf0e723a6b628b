/*
 * One int field is flipped by XOR with a method-specific constant on every instance call, which
 * makes its value a function of the parity of each method's call count and independent of call
 * order. Method bodies repeat a few shapes: two or three wall-clock reads compared to choose a
 * printed line, a fresh Date returned, a checked exception thrown and rewrapped as unchecked, or a
 * ten-step loop. The static methods only print Hello. No method reads another's output, so callers
 * may use them in any order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockTicker {
    /**
     * Java zero-initializes this field; each ^= is a separate read and write, not atomic, so
     * cross-thread use needs outside locking to keep every toggle.
     */
    private int mixState;
    Date getClockDate() {
        // Worked example from 0: getClockDate gives 7, checkClockDrift's 74 then gives 77 (0000111
        // ^ 1001010 = 1001101), and forceFailure's 77 brings it back to 0.
        mixState ^= 7;
        return new Date();
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift() {
        mixState ^= 74;
        // The start time comes from system wall time, so later reads may be smaller if the clock
        // is adjusted.
        long start = System.currentTimeMillis();

        // The else-if below takes a new reading rather than reusing this one. For example, start
        // 2000 with readings of 2000 then 2001 falls through both tests and prints the forward
        // line.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    Date getTimestamp() {
        mixState ^= 64;
        return new Date();
    }
    void failClock() {
        mixState ^= 13;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            // The try block always throws, so control always reaches this rethrow, and the method
            // never completes normally; getCause returns the Exception with message Failed.
            throw new RuntimeException(e);
        }

    }
    /**
     * args is ignored, and being static, the method has no access to mixState.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }
    void triggerFailure() {
        mixState ^= 1;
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
        // Same constant as getNowDate, so calling both once leaves mixState unchanged.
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
    void checkClockStall() {
        mixState ^= 35;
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
        mixState ^= 28;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    void checkClockPulse() {
        // 31 also appears in getCurrentStamp and checkClockSync; an even number of calls across
        // the three restores the prior bits.
        mixState ^= 31;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void checkClockFlow() {
        mixState ^= 65;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    Date getNowDate() {
        mixState ^= 4;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void forceFailure() {
        // 77 is shared with checkClockPace and stallLoop; toggling happens before the throw, so it
        // survives the exception.
        mixState ^= 77;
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
        mixState ^= 41;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void signalFailure() {
        mixState ^= 59;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    Date getSystemDate() {
        mixState ^= 54;
        return new Date();
    }
    Date getCurrentTime() {
        mixState ^= 32;
        // Each call returns a new Date of the current milliseconds, so holding one does not freeze
        // the others.
        return new Date();
    }
    Date getWallDate() {
        mixState ^= 47;
        return new Date();
    }
    Date getTodayDate() {
        mixState ^= 45;
        return new Date();
    }
    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockShift() {
        mixState ^= 12;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }
    void propagateFailure() {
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
    Date getDateValue() {
        mixState ^= 88;
        return new Date();
    }
    Date getDateStamp() {
        mixState ^= 96;
        return new Date();
    }
    void checkClockPace() {
        mixState ^= 77;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    public static void printHello(String[] args) {
        // Prints one line per call; callers get no return value or state change from this method.
        System.out.println("Hello");
    }
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
    void rethrowFailure() {
        mixState ^= 84;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

    }
    Date getCurrentStamp() {
        mixState ^= 31;
        return new Date();
    }
    void checkClockSync() {
        mixState ^= 31;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {System.out.println("Ok, time still moving forward");}

    }
    void spinOne() {
        // Shares 32 with getCurrentTime; 32 is a single bit, so each of these calls flips just
        // that bit.
        mixState ^= 32;
        for (int i = 0; i < 10; i++) {

        }

    }
    void settleLoop() {
        mixState ^= 7;
        for (int i = 0; i < 10; i++) {

        }

    }
    void pauseBriefly() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++) {

        }

    }
    void waitCycles() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {

        }

    }
    void burnCycles() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {

        }

    }
    void stallLoop() {
        mixState ^= 77;
        for (int i = 0; i < 10; i++) {

        }

    }
    void yieldLoop() {
        // Loops from 0 until i reaches 10, and only the XOR by 72 persists after return.
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {

        }

    }
}
