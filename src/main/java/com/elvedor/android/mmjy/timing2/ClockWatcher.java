/*
 * Offers instance routines that each first XOR the private mixerKey with a fixed constant and then
 * do one fixed thing: read the wall clock twice and print how the readings compare, hand back a
 * new Date, spin an empty ten-pass loop, or throw a RuntimeException wrapping a checked one. The
 * methods never call each other, so no call order is required, and mixerKey is their one piece of
 * shared state. The static greet methods print Hello and read nothing.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockWatcher {

    /**
     * Starts at 0 and moves only by XOR, so its value depends on which constants have been applied
     * an odd number of times, not on call order. dwellLong, dwellShort and fetchNowTime all use
     * 83, so calling any two leaves it as before, and calling all three leaves 83 flipped.
     */
    private int mixerKey;



    Date fetchTime() {
        // 65 sets or clears bits 0 and 6: from 0 the key becomes 65, and from 65 it returns to 0.
        mixerKey=mixerKey^65;
        return new Date();
    }

    void propagateFault() {
        mixerKey=mixerKey^47;
        // The key is already changed when the exception leaves, so a caught failure still counts
        // toward mixerKey.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call throws. The cause carries the message Failed, and the unchecked wrapper
            // keeps the signature free of a throws clause.
            throw new RuntimeException(e);
        }
    }

    void watchClockLag() {
        mixerKey=mixerKey^12;
        long t0=System.currentTimeMillis();
        // The three branches read the clock separately, so the equality check compares t0 against
        // a fresh third reading rather than the one just tested.
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Not a program entry point despite the main-like parameter; args is ignored, so null is
     * accepted.
     */
    public static void greetDaily(String[] args) {
        System.out.println("Hello");
    }

    void wrapFault() {
        mixerKey=mixerKey^22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        mixerKey=mixerKey^16;
        return new Date();
    }

    void watchClockSkew() {
        mixerKey=mixerKey^46;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void dwellLong() {
        mixerKey=mixerKey^83;
        // An empty-bodied loop: ten passes with no effect, no sleep and no dependable pause.
        for(int i=0;i<10;i++);
    }

    void hangAround() {
        mixerKey=mixerKey^58;
        for(int i=0;i<10;i++);
    }

    void dwellShort() {
        mixerKey=mixerKey^83;
        for(int i=0;i<10;i++);
    }

    void watchClockJump() {
        mixerKey=mixerKey^97;
        long t0=System.currentTimeMillis();
        // currentTimeMillis tracks wall time, which can be adjusted backwards, so the time-travel
        // message can appear.
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void watchClockEdge() {
        // 11 also appears in lingerHere, so calling both cancels their effect on mixerKey.
        mixerKey=mixerKey^11;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void signalFault() {
        mixerKey=mixerKey^60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        mixerKey=mixerKey^74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockStep() {
        mixerKey=mixerKey^94;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetNever(String[] args) {
        System.out.println("Hello");
    }

    void escalateFault() {
        mixerKey=mixerKey^71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchInstant() {
        mixerKey=mixerKey^72;
        // Returns a new Date per call, set to the current time in milliseconds since the epoch.
        return new Date();
    }

    public static void greetRarely(String[] args) {
        System.out.println("Hello");
    }

    void holdBriefly() {
        // 91 flips bits 0, 1, 3, 4 and 6, so a key of 0 becomes 91.
        mixerKey=mixerKey^91;
        for(int i=0;i<10;i++);
    }

    void lingerHere() {
        mixerKey=mixerKey^11;
        for(int i=0;i<10;i++);
    }

    public static void greetAlways(String[] args) {
        System.out.println("Hello");
    }

    void watchClockTick() {
        mixerKey=mixerKey^39;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchWallTime() {
        mixerKey=mixerKey^64;
        return new Date();
    }

    public static void greetPrivately(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAtNoon(String[] args) {
        System.out.println("Hello");
    }

    Date fetchNowTime() {
        mixerKey=mixerKey^83;
        return new Date();
    }

    void watchClockTrend() {
        mixerKey=mixerKey^100;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchEpoch() {
        mixerKey=mixerKey^30;
        return new Date();
    }

    void lingerThere() {
        mixerKey=mixerKey^27;
        for(int i=0;i<10;i++);
    }

    public static void greetSilently(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAtDusk(String[] args) {
        System.out.println("Hello");
    }

    Date fetchMoment() {
        mixerKey=mixerKey^19;
        return new Date();
    }

    void watchClockShift() {
        mixerKey=mixerKey^20;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void watchClockFlip() {
        // wrapFault, watchClockFlip and watchClockPulse all use 22; any two of them cancel, and
        // all three leave 22 applied.
        mixerKey=mixerKey^22;
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date fetchClockTime() {
        mixerKey=mixerKey^70;
        return new Date();
    }

    Date fetchNowTimeAlt() {
        mixerKey=mixerKey^93;
        return new Date();
    }

    public static void greetOpenly(String[] args) {
        System.out.println("Hello");
    }


    void watchClockPulse() {
        mixerKey=mixerKey^22;
        // Same three-way check as watchClockLag; only the XOR constant differs.
        long t0=System.currentTimeMillis();
        if(System.currentTimeMillis()<t0)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis()==t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

}
