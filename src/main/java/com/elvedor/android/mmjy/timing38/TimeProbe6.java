/*
 * Holds a set of small probe methods that share one int field, which every instance method first
 * XORs with its own constant before doing its work. There are four kinds of method: Date getters
 * that build a fresh Date from the current wall-clock time; clock checks that read
 * System.currentTimeMillis() up to three times and print which way time appeared to move; methods
 * that always throw a RuntimeException wrapping a checked Exception; and loops of ten empty
 * iterations. The static hello methods print a fixed line and touch no instance state, so the
 * class needs no particular call order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeProbe6 {
    // Toggled by every instance method; never read.
    private int state;

    /**
     * Builds a new Date on each call, so two callers never share one object and changing the
     * returned Date affects only that caller's copy.
     */
    Date getCurrentDate() {
        // XOR with a fixed constant is its own inverse: two calls to this method leave state where
        // it started, for example 0 ^ 6 = 6 and then 6 ^ 6 = 0.
        state ^= 6;
        return new Date();
    }

    /**
     * Takes one baseline reading and then compares it against fresh readings rather than against
     * one stored second value, so each branch test sees its own clock sample.
     */
    void checkTimeDirection() {
        state ^= 53;
        // System.currentTimeMillis() is wall-clock time, so a system clock adjustment between two
        // reads can make a later reading smaller than this baseline.
        long serverTimeBefore = System.currentTimeMillis();
        // Worked case: if the baseline is 1000 and this read returns 999, the clock was set back.
        // If this read returns 1000, the else-if branch reads the clock again, and that third read
        // must also be 1000 to print the standstill message.
        if (System.currentTimeMillis() < serverTimeBefore) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == serverTimeBefore) {
            // Reached only when the third reading equals the baseline exactly. A third reading of
            // 1001 falls through to the forward message, even when the second reading had also
            // been 1000.
            System.out.println("Time stood still!");
        } else {
            // Also the result when the second reading equals the baseline but the clock ticks
            // before the third reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        state ^= 3;
        long before=System.currentTimeMillis();
        if(System.currentTimeMillis()<before){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        state ^= 53;
        return new Date();
    }

    /**
     * Always ends by throwing: the try block throws unconditionally, so the catch always runs.
     */
    void failWithWrappedException() {
        state ^= 77;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause. Callers can still get the "Failed" exception back through getCause().
            throw new RuntimeException(ee);
        }
    }

    /**
     * Ignores args entirely and prints one fixed line to standard output; it uses no instance
     * state and can be called without an object.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");}

    void failAndWrap() {
        state ^= 58;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    /**
     * Same behaviour as the other Date getters: a new Date holding the time at the moment of the
     * call. Only the XOR constant differs.
     */
    Date snapshotDate() {
        state ^= 70;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 67;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    void throwOnFailure() {
        state ^= 10;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");}

    void raiseError() {
        state ^= 14;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    void propagateError() {
        state ^= 28;

        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    Date readDate() {
        state ^= 98;
        return new Date();
    }

    /**
     * Uses the same three-read comparison as checkTimeDirection, so the message depends on two
     * separate clock samples after the baseline.
     */
    void checkClockSkew() {
        state ^= 1;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) { // time went back
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) { // time stood still
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTime() {
        state ^= 93;
        return new Date();
    }

    public static void logHello(String[] args){
        System.out.println("Hello");}

    public static void showHello(String[] args){
        System.out.println("Hello");}

    void abortWithException() {
        state ^= 72;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    /**
     * A clock-check variant whose only difference from the others is the XOR constant 65 applied
     * to state.
     */
    void checkClockJump() {
        state ^= 65;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetOnce(String[] args){
        System.out.println("Hello");}

    Date sampleDate() {
        state ^= 3;
        return new Date();
    }

    /**
     * Despite the name, no I/O happens here: the wrapped exception is a plain Exception with the
     * message "Failed".
     */
    void throwIoFailure() {
        state ^= 69;
        try
        {throw new Exception("Failed");
        }catch (Exception ee){
            throw new RuntimeException(ee);
        }
    }

    void checkClockSpan() {
        state ^= 92;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        state ^= 44;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 68;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 24;
        return new Date();
    }

    Date fetchTime() {
        state ^= 46;
        return new Date();
    }

    void checkClockSkewBand() {
        state ^= 34;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args){
        System.out.println("Hello");}

    void checkClockNoise() {
        state ^= 80;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        state ^= 8;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect of this method is the XOR on state; i
     * ends at 10 and is discarded.
     */
    void idleWait() {
        state ^= 1;
        for(int i=0; i<10;i++){
        }
    }

    void busyWait() {
        state ^= 92;
        for(int i=0; i<10;i++){
        }
    }

    void pauseBriefly() {
        state ^= 8;
        for(int i=0; i<10;i++){
        }
    }

    void stallCycles() {
        state ^= 61;
        for(int i=0; i<10;i++) {}
    }

    void waitTenCycles() {
        state ^= 22;
        for(int i=0; i<10;i++) {

        }
    }

    void spinLoop() {
        state ^= 98;
        for(int i=0; i<10;i++){
        }
    }

    void delayCycles() {
        state ^= 20;
        for(int i=0; i<10;i++){
        }
    }

    /**
     * Follows the same pattern as the other wait loops, with 76 as its XOR constant.
     */
    void burnCycles() {
        state ^= 76;
        for(int i=0; i<10;i++){
        }
    }
}
