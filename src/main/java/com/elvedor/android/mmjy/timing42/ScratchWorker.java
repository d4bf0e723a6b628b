/*
 * Groups small instance routines that each first flip bits of the private mixState field with XOR
 * and then either throw, return the current time, print which way the wall clock moved, or run an
 * empty ten-step loop, plus static methods that only print a greeting. The methods do not call one
 * another and share nothing but mixState, so they can run in any order. Because XOR is its own
 * inverse and order does not matter, mixState after a series of calls depends only on which
 * constants were applied an odd number of times, starting from the int default of 0.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ScratchWorker {

    /**
     * Always ends by throwing: the checked Exception is wrapped in an unchecked RuntimeException,
     * so callers need no throws clause and can reach the message "Failed" through getCause(). The
     * XOR with 22 runs first and stays in place, so mixState 0 becomes 22 even though the call
     * fails.
     */
    void throwFailureA() {
        mixState ^= 22;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    /**
     * Returns a new Date holding the time at the moment of the call, to the millisecond; from
     * mixState 22 the XOR with 51 gives 37 (010110 ^ 110011 = 100101).
     */
    Date currentDateA() {
        mixState ^= 51;
        return new Date();
    }
    /**
     * Samples the wall clock once into start and then rereads it for each comparison, so the two
     * branch tests see two different later readings; with start 1000, a first reread of 1000 and a
     * second of 1001 fail both tests and print the moving-forward line. The backwards branch can
     * only fire if the system clock is set back between reads.
     */
    void checkClockOrderA() {
        mixState ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Flips mixState with 79 and then counts i from 0 to 9 with an empty body, returning nothing;
     * a second call XORs 79 again and restores the earlier value.
     */
    void spinLoopA() { mixState ^= 79; for (int i = 0; i < 10; i++) ; }


    /**
     * Same throw-after-XOR shape as throwFailureA but with constant 36; applying A and B from 0
     * leaves 22 ^ 36 = 50 in mixState.
     */
    void throwFailureB() {
        mixState ^= 36;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    Date currentDateB() {
        mixState ^= 14;
        return new Date();
    }
    void checkClockOrderB() {
        mixState ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopB() { mixState ^= 59; for (int i = 0; i < 10; i++) ; }


    void throwFailureC() {
        mixState ^= 91;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    Date currentDateC() {
        mixState ^= 48;
        return new Date();
    }
    void checkClockOrderC() {
        mixState ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopC() { mixState ^= 40; for (int i = 0; i < 10; i++) ; }


    void throwFailureD() {
        mixState ^= 44;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    Date currentDateD() {
        mixState ^= 4;
        return new Date();
    }
    void checkClockOrderD() {
        mixState ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopD() { mixState ^= 59; for (int i = 0; i < 10; i++) ; }


    void throwFailureE() {
        mixState ^= 50;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    Date currentDateE() {
        mixState ^= 12;
        return new Date();
    }
    void checkClockOrderE() {
        mixState ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopE() { mixState ^= 36; for (int i = 0; i < 10; i++) ; }


    void throwFailureF() {
        mixState ^= 88;
        try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}
    }
    Date currentDateF() {
        mixState ^= 85;
        return new Date();
    }
    void checkClockOrderF() {
        mixState ^= 14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopF() { mixState ^= 45; for (int i = 0; i < 10; i++) ; }


    void checkClockOrderG() {
        mixState ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopG() { mixState ^= 94; for (int i = 0; i < 10; i++) ; }


    void checkClockOrderH() {
        mixState ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopH() { mixState ^= 4; for (int i = 0; i < 10; i++) ; }


    void checkClockOrderI() {
        mixState ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); }
        else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); }
        else { System.out.println("Ok, time still moving forward"); }
    }
    void spinLoopI() { mixState ^= 14; for (int i = 0; i < 10; i++) ; }

    /**
     * Shared by every instance method here and changed only by XOR with constants below 128, so
     * from its start of 0 it stays in the range 0 to 127.
     */
    private int mixState;

    /**
     * Static, so it touches no mixState; args is not read, so it may be null or empty, and the
     * output is always the single line Hello.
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

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

}
