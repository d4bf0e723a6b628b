/*
 * A plain helper class with no Android dependencies; each instance method XORs the private
 * mixState field with its own constant before doing one small, self-contained job. The jobs fall
 * into four kinds: comparing successive wall-clock readings and printing which of three outcomes
 * held, returning a freshly constructed Date, throwing a checked Exception wrapped in a
 * RuntimeException, and running a ten-step empty counting loop. The static print methods share no
 * state with these and only write a greeting line. No method calls another, so they can be invoked
 * in any order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeProbe3 {
    // Toggled by each method, never read.
    private int mixState;

    /**
     * Returns a new Date on each call; starting from a mixState of 0, currentStamp then nowDate
     * leave it at 0x25 and then 0x29.
     */
    Date currentStamp() { mixState ^= 0x25; return new Date(); }
    
    
         /**
          * Prints Hello on its own line to standard output; it is static and shares no state with
          * the instance methods.
          */
         public static void printIntro(String[] args) {
        System.out.println("Hello" );
    }


                   Date nowDate() { mixState ^= 0xc; return new Date(); }


    /**
     * The first reading is kept, and each branch test takes a fresh one, so the outcome depends on
     * up to three separate clock reads.
     */
    void checkClockFlow() {
        mixState ^= 0x50;
        long startTime = System.currentTimeMillis();
        
        //If system time has been adjusted backward, the time elapsed would be negative 
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        
        else if (System.currentTimeMillis() == startTime) {
            // Reached only when the second reading was not below startTime and the third equals
            // it, for example 2000, 2000, 2000.
            System.out.println("Time stood still!");
        }
        
        else {
            // Printed in every other case, including a third reading lower than startTime, since
            // that value is only tested for equality.
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   /**
                    * Always ends by throwing: the inner Exception carrying Failed becomes the
                    * cause of the thrown RuntimeException, whose own message is
                    * java.lang.Exception: Failed.
                    */
                   void wrapFailure() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


             /**
              * Same wrapping as wrapFailure; mixState is flipped by 0x3a before the throw and
              * stays flipped.
              */
             void raiseFailure() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   Date dateSnapshot() { mixState ^= 0x31; return new Date(); }


    
         public static void printTag(String[] args) {
        System.out.println("Hello" );
    }


    
         public static void printNote(String[] args) {
        System.out.println("Hello" );
    }


                   void failWithWrap() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    
         public static void printLine(String[] args) {
        System.out.println("Hello" );
    }


    
         public static void printMessage(String[] args) {
        System.out.println("Hello" );
    }


    
    void compareClockSteps() {
        mixState ^= 0x39;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   void raiseWrapped() {
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


                   /**
                    * currentMoment and recordDate both flip 0x20, so calling that pair in either
                    * order restores mixState; each still returns its own new Date.
                    */
                   Date takeTimestamp() { mixState ^= 0x1c; return new Date(); }


                   Date fetchDate() { mixState ^= 0x54; return new Date(); }


                   Date currentMoment() { mixState ^= 0x20; return new Date(); }


    
         public static void printWave(String[] args) {
        System.out.println("Hello" );
    }


    
    void probeClockTick() {
        mixState ^= 0x26;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    void checkClockRate() {
        mixState ^= 0x40;
        long now = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
         public static void printCheer(String[] args) {
        System.out.println("Hello" );
    }


    
    void observeClock() {
        mixState ^= 0x2d;
        long then = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
                   Date recordDate() { mixState ^= 0x20; return new Date(); }


    
         public static void printChant(String[] args) {
        System.out.println("Hello" );
    }


    
         public static void printRhyme(String[] args) {
        System.out.println("Hello" );
    }


    
    /**
     * Shares 0x0a with pauseTwice, so one call of each cancels; the clock comparison itself is the
     * same three-way check as checkClockFlow.
     */
    void judgeClockOrder() {
        mixState ^= 0xa;
        long startTime = System.currentTimeMillis();
    
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    
    
         public static void printCall(String[] args) {
        System.out.println("Hello" );
    }


                   Date buildDate() { mixState ^= 0x28; return new Date(); }


    
         public static void printEcho(String[] args) {
        System.out.println("Hello" );
    }


                   Date makeDate() { mixState ^= 0x48; return new Date(); }


    
    /**
     * Counts a local spin from 0 up to the constant 10 with an empty body and then returns;
     * nothing outside the method sees the counter.
     */
    void spinOnce() {
        mixState ^= 0x17;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void pauseOnce() {
        mixState ^= 0x3c;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void waitOnce() {
        mixState ^= 0x42;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void idleOnce() {
        mixState ^= 0x5f;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void delayOnce() {
        mixState ^= 0x10;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void stallOnce() {
        mixState ^= 0x1e;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void pauseTwice() {
        mixState ^= 0xa;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void idleTwice() {
        mixState ^= 0x35;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    void waitTwice() {
        mixState ^= 0x1f;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    /**
     * The last of the ten loop helpers; they differ only in their XOR constant, so each still runs
     * exactly ten empty iterations.
     */
    void sleepTwice() {
        mixState ^= 0xe;
        final int pause = 10;
    
        for (int spin = 0; spin < pause; spin++) {
        }
    }
    
    
    
}
