/*
 * A plain class with no Android dependency whose instance methods each XOR a fixed value into the
 * private state field and then do one thing. Each method returns a new Date for the present
 * moment, compares successive currentTimeMillis readings and prints whether time seemed to go
 * back, stand still or go on, runs an empty ten-pass loop, or throws a RuntimeException wrapping a
 * checked Exception. The static Hello methods take an argument array they never read. State is the
 * only thing the methods share, and its value depends only on which toggles ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe6 {
    /**
     * Starts at zero as an int field and changes only by XOR, so running the same method twice
     * returns it to its earlier value.
     */
    private int state;
    /**
     * Ten empty passes with a fixed bound, so each call does the same small amount of work.
     */
    void waitTicks() {
        state ^= 74;
        for(int i=0;i<10;i++){

        }
    }

    void sleepLoop() {
        state ^= 45;
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Returns a new Date holding the time of this call; callers may change it without affecting
     * later calls.
     */
    Date readCurrentDate() {
        state ^= 100;
        return new Date();
    }

    Date sampleCurrentDate() {
        state ^= 2;
        return new Date();
    }

    void pauseBriefly() {
        state ^= 51;
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Prints Hello with a line break; args may be null or empty because it is never read.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never completes normally. The checked Exception is caught right away and rethrown inside a
     * RuntimeException, so getCause on what the caller catches gives an exception with message
     * Failed.
     */
    void throwWrappedMalfunction() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one reading in m, then reads the clock again for each test. If the second reading is
     * not below m and the third is above it, the last message prints. For example, m at 2000
     * followed by 2000 and then 2001 reaches the moving-forward line.
     */
    void checkClockDelta() {
        state ^= 76;
        long m=System.currentTimeMillis();
        if(System.currentTimeMillis()<m){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==m){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The stood-still message needs the third reading to equal m's counterpart d, which happens
     * when both reads fall within the same millisecond.
     */
    void checkClockDrift() {
        state ^= 1;
        long d=System.currentTimeMillis();
        if(System.currentTimeMillis()<d){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==d){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotCurrentDate() {
        state ^= 19;
        return new Date();
    }

    Date takeDate() {
        state ^= 78;
        return new Date();
    }

    Date getCurrentDate() {
        state ^= 30;
        return new Date();
    }

    void checkClockForward() {
        state ^= 34;
        long k=System.currentTimeMillis();
        if(System.currentTimeMillis()<k){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==k){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrentDate() {
        // XORs 50, the same value used by throwWrappedFault and checkClockShift, so any two of
        // these calls cancel each other in state.
        state ^= 50;
        return new Date();
    }

    void throwWrappedSnag() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A backward result appears only if the system clock is set back between the first two reads.
     */
    void checkClockSkew() {
        state ^= 22;
        long n=System.currentTimeMillis();
        if(System.currentTimeMillis()<n){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==n){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date queryDate() {
        state ^= 75;
        return new Date();
    }

    void busyWait() {
        state ^= 28;
        for(int i=0;i<10;i++){

        }
    }

    void throwWrappedError() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 16;
        return new Date();
    }

    Date readDate() {
        state ^= 18;
        return new Date();
    }

    void stallLoop() {
        state ^= 65;
        for(int i=0;i<10;i++){

        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle applies before the throw and is not undone when the exception leaves the method.
     */
    void throwWrappedFault() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        state ^= 61;
        for(int i=0;i<10;i++){

        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each comparison reads the clock anew, so the printed line reflects the later readings, not
     * one fixed difference.
     */
    void checkClockJitter() {
        state ^= 23;
        long l=System.currentTimeMillis();
        if(System.currentTimeMillis()<l){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==l){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 52;
        return new Date();
    }

    void checkClockShift() {
        state ^= 50;
        long d=System.currentTimeMillis();
        if(System.currentTimeMillis()<d){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==d){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With an empty body, only the toggle on state persists after the loop finishes.
     */
    void idleWait() {
        state ^= 85;
        for(int i=0;i<10;i++){

        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        state ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        state ^= 86;
        for(int i=0;i<10;i++){

        }
    }

    void waitBriefly() {
        state ^= 41;
        for(int i=0;i<10;i++){

        }
    }

    Date snapshotDate() {
        state ^= 51;
        return new Date();
    }

    /**
     * Callers must expect a RuntimeException on every call, because the try block always throws.
     */
    void throwWrappedTumble() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of the three messages, chosen by two clock readings taken after s.
     */
    void checkClockStill() {
        state ^= 44;
        long s=System.currentTimeMillis();
        if(System.currentTimeMillis()<s){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==s){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
