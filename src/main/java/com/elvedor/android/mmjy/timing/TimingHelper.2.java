/*
 * Groups instance methods that share one int, scrambleState; each method changes it by XOR with
 * its own mask before doing its visible work. That work is returning a fresh Date, throwing a
 * wrapped exception, printing the outcome of clock readings, or counting through an empty ten-step
 * loop. The static printHello methods touch no state and only print Hello. No method calls another
 * or needs a call order. Because XOR is its own inverse, two calls with the same mask cancel out:
 * compareClockThree and compareClockFour both use 0x3e.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so scrambleState starts at 0 for every new
 * instance; no method here is synchronized.
 */
public class TimingHelper {
    // Toggled by the filler methods below; never read.
    private int scrambleState;

    /**
     * Each currentDate variant returns a new Date for the moment of the call. Starting from 0,
     * currentDate sets the field to 0x29, and currentDateTwo then makes it 0x29 ^ 1 = 0x28.
     */
    Date currentDate() { scrambleState ^= 0x29; return new Date(); };
    Date currentDateTwo() { scrambleState ^= 1; return new Date(); };
    /**
     * Shares mask 0x38 with compareClockFive, so calling both restores the field.
     */
    Date currentDateThree() { scrambleState ^= 0x38; return new Date(); };
    Date currentDateFour() { scrambleState ^= 0x2f; return new Date(); };
    Date currentDateFive() { scrambleState ^= 0x5c; return new Date(); };
    Date currentDateSix() { scrambleState ^= 0x58; return new Date(); };
    Date currentDateSeven() { scrambleState ^= 0x21; return new Date(); };
    Date currentDateEight() { scrambleState ^= 0x25; return new Date(); };
    Date currentDateNine() { scrambleState ^= 0x27; return new Date(); };

    /**
     * Static, so it needs no instance; args is never read, and the output goes to standard out.
     */
    public static void printHelloEleven(String[] args){
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is wrapped in a RuntimeException whose cause carries
     * the message "Failed", so the method can omit a throws clause; the XOR has already been
     * applied when the exception leaves.
     */
    void throwWrapped(){ scrambleState ^= 0x42; try {
        throw new Exception("Failed");
    } catch (Exception e) { throw new RuntimeException(e); }
    };

    void compareClock(){
        scrambleState ^= 0x53;
        // The second and third conditions each take a fresh clock reading, so they compare
        // initialTime with different later values. If the wall clock is set back between reads,
        // the first branch can be taken.
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    public static void printHelloTen(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args){
        System.out.println("Hello");
    }

    void compareClockTwo(){
        scrambleState ^= 0x28;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void compareClockThree(){
        scrambleState ^= 0x3e;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    public static void printHelloTwelve(String[] args){
        System.out.println("Hello");
    }

    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args){
        System.out.println("Hello");
    }

    void compareClockFour(){
        scrambleState ^= 0x3e;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    public static void printHelloFive(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args){
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args){
        System.out.println("Hello");
    }

    void compareClockFive(){
        scrambleState ^= 0x38;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void compareClockSix(){
        scrambleState ^= 0xa;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void compareClockSeven(){
        // The mask 0x45 is also used by compareClockNine and spinLoopFive, so any two of these
        // three calls cancel each other in scrambleState.
        scrambleState ^= 0x45;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void compareClockEight(){
        scrambleState ^= 2;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void compareClockNine(){
        scrambleState ^= 0x45;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    void compareClockTen(){
        scrambleState ^= 0x4d;
        long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    };

    /**
     * Ten empty iterations with no result; as with the other spinLoop variants, the only change
     * that persists is the XOR.
     */
    void spinLoop(){
        scrambleState ^= 0x4e;
        for(int i = 0; i < 10; i++){

        }
    }
    void spinLoopTwo(){
        scrambleState ^= 0x15;
        for(int i = 0; i < 10; i++){

        }
    }
    void spinLoopThree(){
        scrambleState ^= 0x33;
        for(int i = 0; i < 10; i++){

        }
    }
    void spinLoopFour(){
        scrambleState ^= 0x55;
        for(int i = 0; i < 10; i++){

        }
    }

    /**
     * The mask 0x45 here matches compareClockSeven and compareClockNine, so it undoes either of
     * them.
     */
    void spinLoopFive(){
        scrambleState ^= 0x45;
        for(int i = 0; i < 10; i++){

        }
    }
    void spinLoopSix(){
        scrambleState ^= 0x4f;
        for(int i = 0; i < 10; i++){

        }
    }
    void spinLoopSeven(){
        scrambleState ^= 0xe;
        for(int i = 0; i < 10; i++){

        }
    }
    void spinLoopEight(){
        scrambleState ^= 0x44;
        for(int i = 0; i < 10; i++){

        }
    }
}
