/*
 * Each instance method XORs a per-method constant into the private mixState and then does one
 * fixed thing. It reads System.currentTimeMillis up to three times and prints which way the clock
 * appeared to move, returns a new Date, throws a RuntimeException wrapping a checked Exception, or
 * runs an empty ten-step loop. The static methods just print Hello. mixState is the only shared
 * state, and every XOR comes before the method's other work, so even the throwing methods leave it
 * changed. Calls may come in any order, because the result is the XOR of all applied constants,
 * with repeated pairs cancelling.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeProbeB {
    /**
     * Defaults to 0. For example, dateMarker (0x28) then dateReading (0x2a) leaves 0x28 ^ 0x2a =
     * 0x02.
     */
    private int mixState;

    void checkClockShift() {
        mixState ^= 5;
        long startTime = System.currentTimeMillis();
        // Only the second reading is tested here. A value below startTime means the system clock
        // was set back after startTime was taken.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMarker() {
        mixState ^= 0x28;
        // Each call builds a new mutable Date holding the time of construction. The caller owns
        // it, and two calls in the same millisecond give equal but distinct objects.
        Date currentTime = new Date();
        return currentTime;}

    Date dateReading() {
        mixState ^= 0x2a;
        Date currentTime = new Date();
        return currentTime;}

    /**
     * Always ends by throwing. The checked Exception never leaves the method except as the cause
     * of the RuntimeException, reachable through getCause() with message "Failed".
     */
    void rethrowBreak() {
        mixState ^= 0x10;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of mixState. It ignores args, even null, and prints one Hello line.
     */
    public static void printStart(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void checkClockHold() {
        mixState ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapBreak() {
        mixState ^= 0x13;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0xe, the same constant as checkClockSlip, so calling both methods once leaves mixState
     * unchanged.
     */
    Date dateCapture() {
        mixState ^= 0xe;
        Date currentTime = new Date();
        return currentTime;}

    void checkClockTrend() {
        mixState ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        mixState ^= 0x43;
        Date currentTime = new Date();
        return currentTime;}

    public static void printTick(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void rethrowGlitch() {
        mixState ^= 0x22;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date dateTick() {
        mixState ^= 0x3c;
        Date currentTime = new Date();
        return currentTime;}

    void checkClockSpread() {
        mixState ^= 0x5d;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printReady(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void wrapGlitch() {
        mixState ^= 0x2b;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockBias() {
        mixState ^= 0x25;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateProbe() {
        mixState ^= 0x14;
        Date currentTime = new Date();
        return currentTime;}

    public static void printOpen(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    /**
     * Shares 0x2e with dateLog. From 0, calling dateRecord then dateLog yields 0x2e ^ 0x2e = 0.
     */
    Date dateRecord() {
        mixState ^= 0x2e;
        Date currentTime = new Date();
        return currentTime;}

    void checkClockSwing() {
        mixState ^= 0x49;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLog() {
        mixState ^= 0x2e;
        Date currentTime = new Date();
        return currentTime;}

    void checkClockWobble() {
        mixState ^= 0x4f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCheck() {
        mixState ^= 0x5e;
        Date currentTime = new Date();
        return currentTime;}

    void rethrowNoise() {
        mixState ^= 0x56;
        try{
            throw new Exception("Failed");
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        System.out.println(
                "Hello"
        );
    }

    void checkClockSlip() {
        mixState ^= 0xe;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        mixState ^= 0x1a;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSettle() {
        mixState ^= 0x46;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x28 like dateMarker. The XOR happens before the throw, so calling this and dateMarker
     * still cancels even though this call fails.
     */
    void wrapNoise() {
        mixState ^= 0x28;
        try{
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
    }

    void rethrowTrouble() {
        mixState ^= 0x37;
        try{
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
    }

    void wrapTrouble() {
        mixState ^= 0x29;
        try{
        throw new Exception("Failed");
    }
    catch(Exception e)
    {
        throw new RuntimeException(e);
    }
    }

    /**
     * The loop runs exactly ten empty iterations over a local counter, so only the 0x62 XOR
     * persists after the method returns.
     */
    void spinLap() {
        mixState ^= 0x62;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinBurst() {
        mixState ^= 0x30;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinHop() {
        mixState ^= 0x12;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinSweep() {
        mixState ^= 0xb;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinRepeat() {
        mixState ^= 0x1c;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinTurn() {
        // XOR with 1 flips only the lowest bit. Each call toggles whether mixState is odd, e.g.
        // 0x02 becomes 0x03, and another call restores 0x02.
        mixState ^= 1;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinStep() {
        mixState ^= 0x27;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }

    void spinHalt() {
        // 0x5d matches checkClockSpread. From 0, spinHalt alone gives 0x5d, and adding
        // checkClockSpread returns the field to 0.
        mixState ^= 0x5d;
        for(int i=0; i<10; i++)
        {
            ;
        }
    }
}
