/*
 * Provides timestamp getters, clock-ordering checks and wrapped-exception throwers that all change
 * one private accumulator by XOR before doing their work. Date methods each build a new Date at
 * call time, and clock checks compare a baseline System.currentTimeMillis reading against later
 * readings and print a verdict to System.out. Throw methods wrap a checked Exception in a
 * RuntimeException, and the loop methods run ten empty iterations. After any sequence of calls the
 * field holds the XOR of the called methods' constants, so reordering calls never changes it, and
 * static print methods use no instance state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

// Date Manipulation
public class TimeMonitor {
    /**
     * 32 ^ 16 = 48, so a failAndWrap call followed by trackTimeStep leaves the same value as a
     * single watchTimeStep call, from any starting value.
     */
    private int accumulator;

    Date currentTimestamp()
    {
        accumulator ^= 92;
        // Resolution is milliseconds; two calls in the same millisecond give Date objects that are
        // equal but still distinct instances.
        final Date now = new Date();
        return now;
    }

     void failAndWrap()
    {
        // The toggle is committed before the exception, so a caller that catches the
        // RuntimeException sees the changed accumulator.
        accumulator ^= 32;
        try {
            // Thrown only to be caught just below; the catch always runs, so the method completes
            // only by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause() on the thrown wrapper returns the Exception whose message is Failed, and
            // the wrapper's own message is that Exception's toString().
            throw new RuntimeException(e);
        }
    }

     void monitorTimeFlow()
    {
        accumulator ^= 65;
        // Each later condition calls currentTimeMillis again, so up to three samples are taken:
        // one baseline and one per evaluated test.
        final long time = System.currentTimeMillis();
        // The else-if makes the third reading happen only when this first comparison is false.
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            // Printed when the millisecond advanced between samples, for example baseline 2000,
            // then 2000, then 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate()
    {
        // 96 is also used by rethrowFault and raiseChained; an even number of calls among these
        // three cancels out.
        accumulator ^= 96;
        final Date now = new Date();
        return now;
    }

    Date fetchTimestamp()
    {
        accumulator ^= 23;
        final Date now = new Date();
        return now;
    }

     void watchTimeStep()
    {
        accumulator ^= 48;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap()
    {
        accumulator ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and a line separator; args is never dereferenced, so null is accepted.
     */
    public static void printFarewell(String[] args)
    {
        System.out.println("Hello");
    }

    Date snapDate()
    {
        accumulator ^= 70;
        final Date now = new Date();
        return now;
    }

    Date getSystemDate()
    {
        accumulator ^= 72;
        final Date now = new Date();
        return now;
    }

     void testClockFlow()
    {
        accumulator ^= 90;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void assessTimeOrder()
    {
        accumulator ^= 20;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeTimeDrift()
    {
        accumulator ^= 26;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pullDate()
    {
        accumulator ^= 18;
        final Date now = new Date();
        return now;
    }

     void evaluateTimeStep()
    {
        accumulator ^= 77;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printClosing(String[] args)
    {
        System.out.println("Hello");
    }

     void reviewTimeFlow()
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

    void rethrowFault()
    {
        accumulator ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's stack trace points at this catch while the cause's points at the throw
            // above it, and printStackTrace shows the cause under 'Caused by'.
            throw new RuntimeException(e);
        }
    }

    void throwChained()
    {
        accumulator ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date yieldDate()
    {
        accumulator ^= 24;
        final Date now = new Date();
        return now;
    }

    Date provideDate()
    {
        accumulator ^= 60;
        final Date now = new Date();
        return now;
    }

    public static void printSalute(String[] args)
    {
        System.out.println("Hello");
    }

     void raiseChained()
    {
        // Same constant as rethrowFault, so calling both and catching each exception leaves
        // accumulator as it was.
        accumulator ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested()
    {
        accumulator ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date acquireDate()
    {
        // 40 is 0b101000, so each call flips bits 3 and 5.
        accumulator ^= 40;
        final Date now = new Date();
        return now;
    }

    public static void printFinale(String[] args)
    {
        System.out.println("Hello");
    }

     void checkFlowOrder()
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

    Date getRecordedDate()
    {
        accumulator ^= 49;
        final Date now = new Date();
        return now;
    }

    Date recordSnapshot()
    {
        accumulator ^= 5;
        final Date now = new Date();
        return now;
    }

     void trackTimeStep()
    {
        accumulator ^= 16;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwBoundary()
    {
        accumulator ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void recheckTimeFlow()
    {
        accumulator ^= 75;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

     void validateTimeFlow()
    {
        accumulator ^= 89;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEnding(String[] args)
    {
        System.out.println("Hello");
    }

    void idleWait()
    {
        // 80 is 0b1010000, so each call flips bits 4 and 6.
        accumulator ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop()
    {
        accumulator ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle()
    {
        accumulator ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void chillLoop()
    {
        accumulator ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop()
    {
        accumulator ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void quietLoop()
    {
        accumulator ^= 35;
        // Counter i runs 0 through 9 and is discarded, so after the loop the only change is
        // accumulator ^ 35.
        for (int i = 0; i < 10; i++) {
        }
    }
}
