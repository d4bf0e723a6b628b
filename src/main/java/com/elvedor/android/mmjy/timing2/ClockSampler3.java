/*
 * Provides instance routines that each XOR the private mixerState with one constant and then do
 * one act: compare two wall-clock readings and print the result, return a new Date, run an empty
 * ten-pass loop, or throw a wrapped checked exception. None calls another, so they work in any
 * order, sharing only mixerState. The static greet methods print Hello and leave instance state
 * alone.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSampler3 {

    /**
     * Zero at construction and changed only by XOR, so the order of calls never matters, only how
     * often each constant is applied. observeLoop and holdThere both use 100, so 0 goes to 100 and
     * back to 0.
     */
    private int mixerState;

    void observeTrend() {
        mixerState=mixerState^68;
        // currentTimeMillis reports wall time, which the system can move backwards, so the first
        // message is possible.
        long t0=System.currentTimeMillis();
        // Each branch test reads the clock afresh, so the equality branch compares t0 with a third
        // reading, not the second one.
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleClock() {
        // 41 matches waitLong, so calling both restores mixerState.
        mixerState=mixerState^41;
        // Returns a new Date set to the current millisecond on each call; no instance is reused.
        return new Date();
    }

    void observeShift() {
        mixerState=mixerState^12;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleInstant() {
        mixerState=mixerState^33;
        return new Date();
    }

    void observeDrift() {
        // observeDrift, pauseHere and spinHere share 52: any two cancel, and all three leave one
        // 52 flip.
        mixerState=mixerState^52;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void propagateSample() {
        // mixerState changes before the throw, so the XOR sticks even though the call never
        // returns normally.
        mixerState=mixerState^88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so no throws clause is needed; getCause() yields the inner
            // exception with message Failed.
            throw new RuntimeException(e);
        }
    }

    Date sampleTimeOfDayAlt() {
        mixerState=mixerState^86;
        return new Date();
    }

    void observeSkew() {
        mixerState=mixerState^84;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleMoment() {
        mixerState=mixerState^69;
        return new Date();
    }

    Date sampleNowTime() {
        mixerState=mixerState^50;
        return new Date();
    }

    void waitLong() {
        mixerState=mixerState^41;
        // Empty loop body: ten passes that change nothing and neither sleep nor yield.
        for(int i=0;i<10;i++);
    }

    void observeTick() {
        // 34 is also escalateSample's constant, so those two calls cancel, taking 0 to 34 and back
        // to 0.
        mixerState=mixerState^34;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void rethrowSample() {
        mixerState=mixerState^91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeStep() {
        mixerState=mixerState^67;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void observeJitter() {
        mixerState=mixerState^74;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void escalateSample() {
        mixerState=mixerState^34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitShort() {
        mixerState=mixerState^85;
        // 85 flips bits 0, 2, 4 and 6, so 0 becomes 85.
        for(int i=0;i<10;i++);
    }

    void pauseHere() {
        mixerState=mixerState^52;
        for(int i=0;i<10;i++);
    }

    void observeLoop() {
        mixerState=mixerState^100;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date sampleEpoch() {
        mixerState=mixerState^24;
        return new Date();
    }

    void propagateSampleAlt() {
        mixerState=mixerState^44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSample() {
        mixerState=mixerState^96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseThere() {
        // 40 also appears in sampleTimeOfDay; 40 flips bits 3 and 5, so 0 becomes 40.
        mixerState=mixerState^40;
        for(int i=0;i<10;i++);
    }

    /**
     * Static and shaped like main but not named main, so it is never a JVM entry point; args is
     * not read, so passing null changes nothing.
     */
    public static void greetRound(String[] args) {
        System.out.println("Hello");
    }

    void holdHere() {
        mixerState=mixerState^75;
        for(int i=0;i<10;i++);
    }

    void pauseBriefly() {
        mixerState=mixerState^36;
        for(int i=0;i<10;i++);
    }

    public static void greetCircle(String[] args) {
        System.out.println("Hello");
    }

    void holdThere() {
        mixerState=mixerState^100;
        for(int i=0;i<10;i++);
    }

    public static void greetDusk(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRing(String[] args) {
        System.out.println("Hello");
    }

    void spinHere() {
        mixerState=mixerState^52;
        for(int i=0;i<10;i++);
    }

    public static void greetCycle(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimeOfDay() {
        mixerState=mixerState^40;
        return new Date();
    }

    public static void greetSpiral(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMidday(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTurn(String[] args) {
        System.out.println("Hello");
    }

    public static void greetLap(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDial(String[] args) {
        System.out.println("Hello");
    }

    Date sampleWallTime() {
        // 6 flips bits 1 and 2: 0 becomes 6, and 4 becomes 2.
        mixerState=mixerState^6;
        return new Date();
    }

}
