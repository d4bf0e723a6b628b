/*
 * Groups small instance methods that each first flip bits of the private state field with an XOR
 * and then do one fixed thing: return a fresh Date for the current moment, print which way the
 * system clock seems to move between reads, run an empty ten-step loop, or throw an unchecked
 * wrapper around a checked exception. The static methods ignore their argument array and print
 * Hello. Calls need no particular order, because the field's final value depends only on which
 * toggles ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockTester {
   /**
    * Changed only through XOR, which is order-free and undoes itself. For example, 0 ^ 83 ^ 60 ^
    * 83 leaves 60, whichever order those three calls came in.
    */
   private int state;
    /**
     * Builds a new Date at call time, so each call returns its own object holding the current
     * millisecond.
     */
    Date sampleCurrentDate() {
        state ^= 83;
        return new Date();
    }

    Date snapshotCurrentDate() {
        state ^= 60;
        return new Date();
    }

    /**
     * Reads the clock into first, then takes a new reading in each comparison, so the two tests
     * see different values. With first at 1000, a second read of 1000 skips the backward branch,
     * and a third read of 1001 fails the equality test. The method then prints the moving-forward
     * line even though the second read had matched.
     */
    void checkClockShift() {
        state ^= 46;
        long first=System.currentTimeMillis();
        // Only a wall clock set back between the first two reads reaches this branch, since
        // currentTimeMillis follows adjustable system time.
        if(System.currentTimeMillis()<first){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==first){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
     * the original through getCause.
     */
    void throwWrappedBreak() {
        // The toggle runs before the throw, so it stays applied even though the method ends with
        // an exception.
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedHiccup() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCrash() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFault() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so null or an empty array makes no difference; it prints Hello followed by a
     * line break.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedProblem() {
        state ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same three-read comparison as checkClockShift, so the backward branch needs the
     * clock to go back between the first two reads.
     */
    void checkClockBackward() {
        state ^= 74;
        long now=System.currentTimeMillis();
        if(System.currentTimeMillis()<now){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==now){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockForward() {
        state ^= 68;
        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new mutable Date, so a caller that changes it affects no later call.
     */
    Date readDate() {
        state ^= 79;
        return new Date();
    }

    void throwWrappedException() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date queryDate() {
        state ^= 38;
        return new Date();
    }

    void checkClockStill() {
        state ^= 8;
        long value=System.currentTimeMillis();
        if(System.currentTimeMillis()<value){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==value){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 96;
        return new Date();
    }

    void throwWrappedSnag() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 53;
        return new Date();
    }

    void throwWrappedError() {
        state ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten passes leave nothing behind, and the only lasting effect
     * is the XOR on state.
     */
    void waitBriefly() {
        state ^= 8;
        for(int i=0;i<10;i++){

        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        state ^= 2;
        for(int i=0;i<10;i++){

        }
    }

    void spinWait() {
        state ^= 64;
        for(int i=0;i<10;i++){

        }
    }

    Date snapshotDate() {
        state ^= 3;
        return new Date();
    }

    void busyWait() {
        state ^= 16;
        for(int i=0;i<10;i++){

        }
    }

    void checkClockSkew() {
        state ^= 26;
        long ref=System.currentTimeMillis();
        if(System.currentTimeMillis()<ref){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==ref){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMalfunction() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallLoop() {
        state ^= 88;
        for(int i=0;i<10;i++){

        }
    }

    void throwWrappedFailure() {
        state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleWait() {
        state ^= 14;
        for(int i=0;i<10;i++){

        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The equality test takes its own reading, so a tick between the second and third reads skips
     * the stood-still message even when no time passed before the first test.
     */
    void checkClockDelta() {
        state ^= 50;
        long origin=System.currentTimeMillis();
        if(System.currentTimeMillis()<origin){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==origin){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void burnCycles() {
        state ^= 24;
        for(int i=0;i<10;i++){

        }
    }

    void checkClockJitter() {
        state ^= 9;
        long t1=System.currentTimeMillis();
        if(System.currentTimeMillis()<t1){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTicks() {
        state ^= 63;
        for(int i=0;i<10;i++){

        }
    }

    /**
     * The loop count is fixed at ten and depends on no input, so the cost of a call never grows.
     */
    void sleepLoop() {
        state ^= 94;
        for(int i=0;i<10;i++){

        }
    }
}
