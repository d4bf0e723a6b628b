/*
 * Each instance method XORs a fixed constant into the private salt field, then does one job. It
 * either compares successive currentTimeMillis readings and prints the outcome, returns a new
 * Date, throws a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop.
 * The static sayHello methods only print and cannot see salt. Salt is the only shared state and
 * calls may come in any order; because XOR commutes, salt's final value depends only on how often
 * each constant was applied.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Starts at 0 and holds the XOR of every constant applied an odd number of times, since each
     * XOR flips exactly the bits of its constant.
     */
    private int salt = 0;

    /**
     * Throws on every call after flipping salt by 0x58, so that change survives the exception;
     * callers get a RuntimeException whose cause carries the message Failed.
     */
    void failHard() {
        salt ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The baseline read comes first. A lower second read shows the wall clock was set back, an
     * equal third read means no millisecond passed, and anything else prints forward movement.
     * Equality uses a fresh read, so baseline 500, second read 500 and third read 501 prints
     * forward.
     */
    void verifyClockRate() {
        salt ^= 0x42;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockBias() {
        salt ^= 0x5d;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void verifyClockGap(){
        // 0xf flips only the low four bits: from salt 0 this gives 0xf, and a second
        // verifyClockGap clears them again.
        salt ^= 0xf;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSpan() {
        salt ^= 0x20;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void verifyClockLag() {
        // 0x56 is shared with sampleTimestamp, so calling both leaves salt unchanged; either one
        // alone from 0 gives 0x56.
        salt ^= 0x56;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloOne(String[] args ){
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped at creation; its 0x4c toggle matches verifyClockPeriod, so
     * those two cancel each other.
     */
    Date dateOpen() {
        salt ^= 0x4c;
        return new Date();
    }
    public static void sayHelloTwo(String[] args ){
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        salt ^= 0x56;
        return new Date();
    }

    void verifyClockWarp() {
        salt ^= 0x34;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockHold() {
        salt ^= 0x38;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloThree(String[] args ){
        System.out.println("Hello");
    }

    void verifyClockPeriod() {
        salt ^= 0x4c;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        salt ^= 0x16;
        return new Date();
    }

    public static void sayHelloFour(String[] args ){
        System.out.println("Hello");
    }

    Date dateReading() {
        salt ^= 0x2b;
        return new Date();
    }

    Date dateCapture() {
        salt ^= 0x5f;
        return new Date();
    }

    public static void sayHelloFive(String[] args ){
        System.out.println("Hello");
    }

    /**
     * The catch always rethrows, so the method never returns normally; wrapping the checked
     * Exception means no throws clause is needed.
     */
    void failAndWrap() {
        salt ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatch() {
        salt ^= 0x1a;
        return new Date();
    }
    Date dateMark() {
        salt ^= 0x18;
        return new Date();
    }

    public static void sayHelloSix(String[] args ){
        System.out.println("Hello");
    }

    void abortOnError() {
        // The constant 7 flips the three lowest bits; from 0x0f after verifyClockGap it gives
        // 0x08.
        salt ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSync() {
        salt ^= 0x3e;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Static and ignores args; printing Hello is its only effect.
     */
    public static void sayHelloSeven(String[] args ){
        System.out.println("Hello");
    }

    void verifyClockRelay() {
        salt ^= 0x13;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] args ){
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args ){
        System.out.println("Hello");
    }

    void verifyClockEpoch() {
        // Example across calls: this 0x14 then verifyClockRelay's 0x13 from 0 give 0x07, the same
        // as abortOnError alone.
        salt ^= 0x14;
        long system = System.currentTimeMillis();
        if(System.currentTimeMillis() < system){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == system) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] args ){
        System.out.println("Hello");
    }


    public static void sayHelloEleven(String[] args ){
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations with no result; the only lasting effect is salt XOR 0x60.
     */
    void idleSpinOne() {
        salt ^= 0x60;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinTwo() {
        salt ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinThree() {
        salt ^= 0x3a;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinFour() {
        salt ^= 0x36;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinFive() {
        salt ^= 0x31;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinSix() {
        salt ^= 0x46;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinSeven() {
        salt ^= 0x12;
        for (int i = 0; i < 10; i++);
    }

    void idleSpinEight() {
        // 0x2 flips a single bit: salt 0x60 after idleSpinOne becomes 0x62, the value idleSpinTwo
        // alone would give from 0.
        salt ^= 0x2;
        for (int i = 0; i < 10; i++);
    }

}
