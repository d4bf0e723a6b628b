/*
 * ClockWatcher2 works on a single private int, mixState, that every instance method updates with
 * XOR before doing its own work. The date methods return a new Date for the current moment. The
 * clock checks read System.currentTimeMillis several times and print one of three fixed messages.
 * The raise methods always throw a RuntimeException that wraps a checked Exception, and the spin
 * methods loop ten times doing nothing. The field is the only shared state, and no method depends
 * on another having run first. The static print methods ignore their argument and print the same
 * line.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockWatcher2 {
    /**
     * Begins at 0 and is only ever XORed with constants, so its value depends on which constants
     * were applied an odd number of times. For example, checkClockSpan2, checkClockSwing,
     * raiseTrouble and spinRepeat all use 43: from 0, one call gives 43, and a second call from
     * any of the four returns it to 0.
     */
    private int mixState;

    /**
     * Captures startTime once, then each comparison makes a new clock call, so the two tests do
     * not see the same later reading.
     */
    void checkClockSpan2() {
        mixState ^= 43;
        long startTime = System.currentTimeMillis();
        // Only a backwards step of the system clock between readings can make this true, since
        // currentTimeMillis tracks wall time, not a monotonic counter.
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            // The final branch means at least one millisecond has passed; when both later readings
            // land in startTime's millisecond, Time stood still! prints instead.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless; args is never read, so any value, including null, gives the same
     * single Hello line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    /**
     * markInstant and stampInstant share the constant 56, so one call of each cancels out, and
     * each returns its own new Date with the current time.
     */
    Date markInstant() {
        mixState ^= 56;
        return new Date();
    }

    void checkClockStep() {
        mixState ^= 39;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Always throws, after the XOR: the checked "Failed" Exception becomes the cause of an
     * unchecked RuntimeException, so callers need no throws clause and can unwrap it with
     * getCause().
     */
    void raiseJam() {
        mixState ^= 91;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");

    }

    Date fetchDate() {
        mixState ^= 58;
        return new Date();
    }

    void checkClockJump() {
        mixState ^= 44;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 27;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureInstant() {
        mixState ^= 69;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit. Worked through from 0: markInstant gives 56, this
     * method gives 57, and markMoment, whose constant is 57, brings it back to 0.
     */
    void raiseFailure() {
        mixState ^= 1;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Despite its name, this makes no clock comparison; like the other getters, it toggles its own
     * constant, 21, and returns a new Date for now.
     */
    Date checkClockPhaseDate() {
        mixState ^= 21;
        return new Date();
    }

    void raiseError() {
        mixState ^= 87;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 60;
        return new Date();
    }

    void raiseAlert() {
        mixState ^= 25;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");

    }

    void raiseCrash() {
        mixState ^= 48;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way test as the other clock checks; only the XOR constant, 52, differs, so output
     * never depends on mixState.
     */
    void checkClockTick() {
        mixState ^= 52;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampInstant() {
        mixState ^= 56;
        return new Date();
    }

    void checkClockSpan() {
        mixState ^= 20;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSlip() {
        mixState ^= 5;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseIssue() {
        mixState ^= 3;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date markMoment() {
        mixState ^= 57;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");

    }

    void raiseTrouble() {
        mixState ^= 43;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mixState ^= 86;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSwing() {
        mixState ^= 43;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        mixState ^= 7;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordInstant() {
        mixState ^= 64;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");

    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");

    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");

    }

    Date noteMoment() {
        mixState ^= 28;
        return new Date();
    }

    Date noteInstant() {
        mixState ^= 15;
        return new Date();
    }

    void checkClockHold() {
        mixState ^= 47;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime){
            System.out.println("Time stood still!");
        } else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations; the XOR with 43 is the method's only lasting effect.
     */
    void spinRepeat() {
        mixState ^= 43;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinHold() {
        mixState ^= 4;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinStep() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Uses 28, the same constant as noteMoment, so a spinCycle call and a noteMoment call together
     * leave mixState as it was.
     */
    void spinCycle() {
        mixState ^= 28;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

}
