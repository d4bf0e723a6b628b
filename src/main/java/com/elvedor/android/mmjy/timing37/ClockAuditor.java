/*
 * Offers the same kinds of probes as a set of instance methods over one int field: fresh Date
 * getters, checks that compare back-to-back System.currentTimeMillis readings and print the
 * outcome, methods that always throw a RuntimeException wrapping a checked Exception, and ten-step
 * empty loops. Each instance method starts by XORing a fixed constant into mixState, the only
 * shared state. The static greeting methods print "Hello" and leave that field untouched. Calls
 * may come in any order, since the XOR result depends only on how often each method ran.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockAuditor {
    // Toggled by every instance method; never read
    private int mixState;

    /**
     * Throws on every call; the RuntimeException it raises wraps an Exception with message
     * "Failed" as its cause.
     */
    void failWithWrap() {
        mixState ^= 0x10;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date from the current wall-clock milliseconds, so results from
     * separate calls are never the same object.
     */
    Date getSentAt() {
        mixState ^= 0x2e;
        return new Date();
    }

    /**
     * Needs no instance; prints "Hello" plus a line separator to System.out whatever ss holds,
     * including null.
     */
    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        mixState ^= 0x37;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        mixState ^= 0x24;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] ss) {
        System.out.println("Hello");
    }

    Date getReceivedAt() {
        mixState ^= 0x37;
        return new Date();
    }

    void propagateFault() {
        mixState ^= 0x49;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void hail(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Compares a saved reading against fresh ones: wallBefore is taken once, and each condition
     * below calls the clock again.
     */
    void monitorClock() {
        mixState ^= 0xc;
        long wallBefore = System.currentTimeMillis();
        // True only when the wall clock moved backward between the two reads, such as after the
        // system time was set back.
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            // The equality test read the clock a third time, so it compared a different sample
            // than the one just found not to be lower; reads of 500, 500, 500 print this line.
            System.out.println("Time stood still!");
        } else {
            // Reached for any third reading other than wallBefore; reads of 500, 500, 501 end
            // here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportFault() {
        mixState ^= 6;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] ss) {
        System.out.println("Hello");
    }

    void scanWallClock() {
        mixState ^= 0x36;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSpan() {
        mixState ^= 0x64;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockSkew() {
        // XOR with 1 only flips the lowest bit: from 0 one call gives 1, the next gives 0 again.
        mixState ^= 1;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getQueuedAt() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date getPolledAt() {
        mixState ^= 0x3b;
        return new Date();
    }

    Date getFetchedAt() {
        mixState ^= 0x48;
        return new Date();
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        // The constant 0x34 matches burnCycles, so one call of each undoes the other's change to
        // mixState.
        mixState ^= 0x34;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateException() {
        // Uses the same constant 1 as probeClockSkew, so one call of each cancels out in mixState.
        mixState ^= 1;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        mixState ^= 0x5a;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        mixState ^= 0x4f;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] ss) {
        System.out.println("Hello");
    }

    void assertTimeForward() {
        mixState ^= 0x35;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getRecordedAt() {
        mixState ^= 0x1f;
        return new Date();
    }

    void testMonotonic() {
        // 0x64 is shared with compareClockSpan; calling both once leaves mixState unchanged.
        mixState ^= 0x64;
        long wallBefore = System.currentTimeMillis();
        if (System.currentTimeMillis() < wallBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == wallBefore) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bow(String[] ss) {
        System.out.println("Hello");
    }

    Date getLoggedAt() {
        mixState ^= 0x14;
        return new Date();
    }

    void throwVariant() {
        mixState ^= 0x5f;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Catches its own Exception and rethrows unchecked, so callers need not declare throws
     * Exception yet still see the failure.
     */
    void abortCycle() {
        mixState ^= 5;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void wrapAndThrow() {
        mixState ^= 0x3f;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e){
            // The original Exception stays reachable through getCause() on the thrown
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Loops ten times with an empty body; after the XOR, nothing outside the method changes.
     */
    void settleBriefly() {
        mixState ^= 0x4d;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void waitTick() {
        mixState ^= 0x30;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void yieldBriefly() {
        mixState ^= 0x28;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void stallBriefly() {
        mixState ^= 0x3d;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void spinWait() {
        mixState ^= 0x57;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void burnCycles() {
        mixState ^= 0x34;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    void idleCycle() {
        mixState ^= 0x2c;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

    /**
     * Like the other fixed-count loops it takes no input and returns nothing, so its only visible
     * trace is the XOR into mixState.
     */
    void idleBriefly() {
        mixState ^= 0x53;
        for(int i = 0; i < 10 ; i++)
        {
        }
    }

}
