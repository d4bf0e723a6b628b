/*
 * Supplies small clock and failure helpers that all share one per-instance integer. Date getters
 * return a fresh Date for the current instant, and clock checks compare successive
 * System.currentTimeMillis readings and print which way time appeared to move. Failure methods
 * always throw a RuntimeException wrapping a checked Exception, and loop methods run ten empty
 * iterations. Every instance method first XORs a fixed constant into accumulator, and no call
 * order is required between methods.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

// Date Manipulation
public class ClockChecker {
    /**
     * Starts at 0 in each new instance and changes only by XOR with per-method constants, so order
     * never matters: currentDate then failWithCause gives 42 ^ 50 = 24 either way, and a second
     * currentDate call takes it to 50.
     */
    private int accumulator;

    Date currentDate()
    {
        accumulator ^= 42;
        // new Date() captures the wall-clock time in milliseconds, and each call builds a separate
        // mutable object, so a caller changing its copy affects no other caller.
        final Date now = new Date();
        return now;
    }

     void throwWrapped()
    {
        // The toggle runs before the throw, so it persists even though this method never returns
        // normally; 100 matches checkClockDrift, so one call of each cancels out.
        accumulator ^= 100;
        try {
            // The try body always throws, so the catch always runs and the method can only exit by
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the original as getCause() and takes its
            // toString() as the message, so callers see 'java.lang.Exception: Failed'.
            throw new RuntimeException(e);
        }
    }

     void checkClockDrift()
    {
        accumulator ^= 100;
        final long time = System.currentTimeMillis();
        // Each condition reads the clock again, so the == test uses a third sample: with time =
        // 1000, a second read of 1000 fails <, a third read of 1001 fails ==, and the else branch
        // prints.
        if (System.currentTimeMillis() < time){
            // Reached when currentTimeMillis, which follows the adjustable wall clock rather than
            // a monotonic source, returns less than the baseline.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            // Reached when the baseline and the third read fall in the same millisecond.
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and the line separator to System.out; args is never read, so null or an empty
     * array behaves the same.
     */
    public static void printHello(String[] args)
    {
        System.out.println("Hello");
    }

    void failWithCause()
    {
        accumulator ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder()
    {
        // XOR with 1 flips only bit 0, so each call toggles whether accumulator is odd or even.
        accumulator ^= 1;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate()
    {
        accumulator ^= 33;
        final Date now = new Date();
        return now;
    }

    Date readTimestamp()
    {
        accumulator ^= 50;
        final Date now = new Date();
        return now;
    }

     void raiseRuntime()
    {
        accumulator ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args)
    {
        System.out.println("Hello");
    }

    void compareClockTicks()
    {
        // Shares 71 with abortWithError, so from 0 this call leaves 71 and an abortWithError call
        // restores 0 despite throwing.
        accumulator ^= 71;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDateSnapshot()
    {
        accumulator ^= 52;
        final Date now = new Date();
        return now;
    }

    public static void printTick(String[] args)
    {
        System.out.println("Hello");
    }

    void rethrowAsRuntime()
    {
        accumulator ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's stack trace starts at this catch and the cause's at the throw above,
            // printed under 'Caused by' by printStackTrace.
            throw new RuntimeException(e);
        }
    }

     void detectTimeSkew()
    {
        accumulator ^= 91;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void wrapInRuntime()
    {
        accumulator ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void inspectClockJump()
    {
        accumulator ^= 13;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void propagateFailure()
    {
        accumulator ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void escalateFailure()
    {
        accumulator ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void monitorClockStep()
    {
        accumulator ^= 62;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNestedFault()
    {
        accumulator ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError()
    {
        accumulator ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchCurrentDate()
    {
        accumulator ^= 2;
        final Date now = new Date();
        return now;
    }

    public static void logHello(String[] args)
    {
        System.out.println("Hello");
    }

    void throwIllegalState()
    {
        accumulator ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args)
    {
        System.out.println("Hello");
    }

    Date peekDate()
    {
        accumulator ^= 76;
        final Date now = new Date();
        return now;
    }

     void scanClockDelta()
    {
        accumulator ^= 52;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate()
    {
        accumulator ^= 85;
        final Date now = new Date();
        return now;
    }

    Date captureDate()
    {
        accumulator ^= 79;
        final Date now = new Date();
        return now;
    }

     void assessClockSkew()
    {
        accumulator ^= 93;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void fatalFailure()
    {
        accumulator ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void idleSpin()
    {
        accumulator ^= 44;
        // Counts i from 0 to 9 with an empty body; i is scoped to the loop, so the XOR above is
        // the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait()
    {
        accumulator ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle()
    {
        accumulator ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop()
    {
        accumulator ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait()
    {
        accumulator ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop()
    {
        accumulator ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop()
    {
        accumulator ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void blankLoop()
    {
        // 92 is 0b1011100, so each call flips bits 2, 3, 4 and 6 of accumulator and a second call
        // flips them back.
        accumulator ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
}
