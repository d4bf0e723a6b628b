/*
 * TimeProbe3's instance methods come in four shapes, and all of them share one private int,
 * mixState. There are date getters that return the current time, and clock checks that compare
 * successive System.currentTimeMillis readings and print a verdict. There are also methods that
 * always end by throwing a RuntimeException, and methods that run a short empty loop. Every
 * instance method first XORs mixState with its own constant, so the field records which constants
 * have been applied an odd number of times; no shown method reads it back. The static print
 * methods touch no state and can be called in any order.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and changes only through XOR with a constant, which undoes itself:
     * captureTimestamp takes 0 to 6, and fetchDate, which also uses 6, takes it back to 0.
     */
    private int mixState;

    /**
     * Toggles mixState, then builds a new Date holding the current time to the millisecond; every
     * call allocates its own object, so a caller may mutate the result without affecting later
     * calls.
     */
    Date captureTimestamp() {
        mixState ^= 6;
        return new Date();
    }

    Date recordTimestamp() {
        mixState ^= 42;
        return new Date();
    }

    Date logTimestamp() {
        mixState ^= 39;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 6;
        return new Date();
    }

    /**
     * Ignores args, so null or empty input makes no difference, and always prints Hello on its own
     * line without touching any instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The checked Exception is wrapped so the method needs no throws clause; callers reach the
     * inner "Failed" exception through getCause(). The XOR runs before the throw, so the toggle
     * persists even though the call fails.
     */
    void raiseWrapped() {
        mixState ^= 76;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        mixState ^= 12;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 8;
        return new Date();
    }

    void raiseError() {
        mixState ^= 41;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        mixState ^= 91;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes one reading as startTime, and then each test makes a fresh currentTimeMillis call. The
     * equality branch therefore compares against a third reading, not the one used in the first
     * test.
     */
    void checkClockDrift() {
        mixState ^= 95;
        long startTime = System.currentTimeMillis();
        // A later reading can only be below startTime when the wall clock is set backwards between
        // calls, because currentTimeMillis follows system time and is not monotonic.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            // Reached when the millisecond has ticked over before the third reading; readings this
            // close together can share a millisecond, and then the middle message prints instead.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        mixState ^= 42;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        mixState ^= 87;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");

    }

    void raiseIssue() {
        mixState ^= 12;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        mixState ^= 68;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");

    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");

    }

    void checkClockStable() {
        mixState ^= 67;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        mixState ^= 33;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");

    }

    void checkClockFlow() {
        mixState ^= 15;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        mixState ^= 71;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBreak() {
        mixState ^= 21;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 56 appears nowhere else in this class, so only a second markInstant call can
     * cancel this toggle.
     */
    Date markInstant() {
        mixState ^= 56;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");

    }

    void raiseTrap() {
        mixState ^= 9;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleInstant() {
        mixState ^= 65;
        return new Date();
    }

    Date sampleMoment() {
        mixState ^= 72;
        return new Date();
    }

    /**
     * Runs ten iterations with an empty body; apart from the XOR, the method has no effect and
     * returns nothing.
     */
    void spinCounter() {
        mixState ^= 99;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinDelay() {
        mixState ^= 17;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinWait() {
        mixState ^= 100;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinPause() {
        mixState ^= 68;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinIdle() {
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinBurn() {
        mixState ^= 37;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSweep2() {
        mixState ^= 70;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinFor() {
        mixState ^= 58;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinSweep() {
        mixState ^= 65;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Uses 87, the same constant as raiseFault, so one call of each leaves mixState unchanged,
     * even though raiseFault exited by exception.
     */
    void spinSweepAlt() {
        mixState ^= 87;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
