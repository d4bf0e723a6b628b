/*
 * Provides static greeting printers and instance routines that each XOR one constant into the
 * private mixState before their own effect: throwing a wrapped failure, printing the direction the
 * wall clock moved, returning the current Date, or running an empty ten-step loop. Letters J to O
 * exist only as throwing methods, so most instance calls here end in an exception. Methods do not
 * call one another and none returns mixState, so calls may come in any order and only how often
 * each constant is applied, odd or even, shapes its final value.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchRunner {

    /**
     * Static and independent of any instance; args is not read, so passing null is accepted.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingD(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException is thrown from inside the catch block, carrying the checked Exception
     * as its cause; mixState keeps the XOR with 60, e.g. 0 becomes 60.
     */
    void throwFailureA() {
        mixState ^= 60;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    /**
     * Because the equal test rereads the clock instead of reusing the value from the backward
     * test, a tick between the two rereads sends control to the forward message: start 2000,
     * rereads 2000 and then 2001.
     */
    void checkClockOrderA() {
        mixState ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Returns a new Date for the current instant; after throwFailureA and checkClockOrderA from 0,
     * this call leaves 60 ^ 16 ^ 82 = 126.
     */
    Date currentDateA() {
        mixState ^= 82;
        return new Date();
    }
    /**
     * Ten iterations of an empty body; only the XOR with 49 has an effect.
     */
    void spinLoopA() { mixState ^= 49; for (int i = 0; i < 10; i++) ; }


    void throwFailureB() {
        mixState ^= 89;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void checkClockOrderB() {
        // Constant 1 toggles only the lowest bit, so each call flips mixState between even and
        // odd.
        mixState ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDateB() {
        mixState ^= 88;
        return new Date();
    }
    void spinLoopB() { mixState ^= 24; for (int i = 0; i < 10; i++) ; }


    void throwFailureC() {
        mixState ^= 64;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void checkClockOrderC() {
        mixState ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDateC() {
        mixState ^= 87;
        return new Date();
    }
    void spinLoopC() { mixState ^= 72; for (int i = 0; i < 10; i++) ; }


    void throwFailureD() {
        mixState ^= 41;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void checkClockOrderD() {
        mixState ^= 18;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDateD() {
        mixState ^= 47;
        return new Date();
    }
    void spinLoopD() { mixState ^= 32; for (int i = 0; i < 10; i++) ; }


    /**
     * Uses 47, the same constant as currentDateD, so calling both cancels their effect on
     * mixState.
     */
    void throwFailureE() {
        mixState ^= 47;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void checkClockOrderE() {
        mixState ^= 37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    Date currentDateE() {
        mixState ^= 42;
        return new Date();
    }
    /**
     * Shares 16 with checkClockOrderA; both together leave mixState as it was.
     */
    void spinLoopE() { mixState ^= 16; for (int i = 0; i < 10; i++) ; }


    void throwFailureF() {
        mixState ^= 9;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void checkClockOrderF() {
        mixState ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopF() { mixState ^= 65; for (int i = 0; i < 10; i++) ; }


    void throwFailureG() {
        mixState ^= 75;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void spinLoopG() { mixState ^= 51; for (int i = 0; i < 10; i++) ; }


    void throwFailureH() {
        mixState ^= 20;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void spinLoopH() { mixState ^= 68; for (int i = 0; i < 10; i++) ; }


    void throwFailureI() {
        mixState ^= 6;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    void spinLoopI() { mixState ^= 52; for (int i = 0; i < 10; i++) ; }


    /**
     * From here through O each method applies its constant and then always throws, so a caller
     * must catch RuntimeException to continue past it.
     */
    void throwFailureJ() {
        mixState ^= 80;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }


    void throwFailureK() {
        mixState ^= 25;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }


    void throwFailureL() {
        mixState ^= 7;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }


    void throwFailureM() {
        mixState ^= 15;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }


    void throwFailureN() {
        mixState ^= 90;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }


    /**
     * XOR 71 is applied before the throw, so mixState keeps this change even though the call never
     * returns normally.
     */
    void throwFailureO() {
        mixState ^= 71;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Declared after its users, which Java permits for fields; its default 0 holds until the first
     * XOR, and all constants here being below 128 keeps it within 0 to 127.
     */
    private int mixState;

}
