/*
 * Provides small instance and static helpers that read the system clock, build Date objects, throw
 * wrapped exceptions, print a fixed greeting, or run a short counted loop. Every instance method
 * first XORs its own constant into the shared private state field. The field's value therefore
 * depends on which methods ran and whether each ran an odd or even number of times, but not on the
 * order of calls. The static print methods touch no state and ignore their argument array. No
 * method calls another, so there is no required call order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeProbe5 {

    /**
     * Starts at 0 as an int field default and changes only through XOR, which undoes itself. From
     * 0, currentDate gives 0x4b and a second currentDate brings it back to 0. currentDate followed
     * by currentTimestamp gives 0x4b ^ 0xa = 0x41.
     */
    private int state;

    /**
     * Returns a new Date stamped with the time of construction, so each call yields a distinct
     * object that a caller can change without affecting later results.
     */
    Date currentDate() {
        state ^= 0x4b;
        return new Date();
    }


    /**
     * Writes the fixed line to standard output and never reads args, so a null or empty array
     * behaves the same as any other.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Reads the clock once into nowMs, then reads it again separately in each condition, so the
     * two tests compare against different samples. For example, with nowMs = 1000, if the first
     * recheck returns 1000 (not less) and the second returns 1001, the forward message prints even
     * though the first recheck matched. The backward branch runs only if the wall clock is set
     * back between reads, because currentTimeMillis follows system time.
     */
    void checkTimeDirection() {
        state ^= 0x12;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printSalute(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception with message
     * Failed. The XOR above runs first, so state changes even though the call never returns
     * normally.
     */
    void throwWrapped() {
        state ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    /**
     * Gives the same kind of fresh Date as currentDate but toggles 0xa, so from state 0 the field
     * becomes 0xa.
     */
    Date currentTimestamp() {
        state ^= 0xa;
        return new Date();
    }


    /**
     * Uses the same three-way test as checkTimeDirection, including a separate clock read in each
     * condition, so the message printed depends on timing between reads.
     */
    void checkClockOrder() {
        state ^= 0x54;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void printIntro(String[] args) {
        System.out.println("Hello");
        
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
        
    }


    void checkClockTick() {
        state ^= 0x8;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockFlow() {
        state ^= 0x1a;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date nowDate() {
        state ^= 0x39;
        return new Date();
    }


    public static void printNotice(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * Shares 0x3 with throwRuntime, so raiseFailure followed by throwRuntime restores state even
     * though both calls end in the thrown exception.
     */
    void raiseFailure() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    Date dateSnapshot() {
        state ^= 0x13;
        return new Date();
    }


    Date dateValue() {
        state ^= 0x1;
        return new Date();
    }


    void failWithWrap() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void triggerFailure() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    public static void printSalutation(String[] args) {
        System.out.println("Hello");
        
    }


    void forceFailure() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void checkClockSkew() {
        state ^= 0x19;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockJump() {
        state ^= 0x58;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockDrift() {
        state ^= 0x5d;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockStep() {
        state ^= 0x2;
        long nowMs = System.currentTimeMillis();

        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwRuntime() {
        state ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    Date dateStamp() {
        state ^= 0x3d;
        return new Date();
    }


    void raiseWrapped() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    void abortRun() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } 
    }


    public static void printFarewell(String[] args) {
        System.out.println("Hello");
        
    }


    /**
     * The loop body is empty, so apart from the XOR the call leaves nothing behind, and i does not
     * outlive the method.
     */
    void spinLoop() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinCounter() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinTenTimes() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinWait() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinPass() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinRound() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }       
    }


    /**
     * Uses the same 0x30 as spinRound, so one call of each cancels out in either order. For
     * example, 0 becomes 0x30 and then 0 again.
     */
    void spinCycle() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinBurst() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {

        }       
    }


    void spinSlice() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }       
    }

}
