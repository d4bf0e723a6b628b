/*
 * Keeps one private int that almost every instance method changes by XOR with a fixed constant
 * before doing its own small job. That job is one of four kinds: compare three wall-clock reads
 * and print which way time went, return a new Date, throw a RuntimeException wrapping a checked
 * one, or count an empty loop to ten. The static String[] methods only print "Hello" and cannot
 * reach the field. Calls need no set order, because XOR gives the same result in any order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0, the int default, and is changed only through ^= with a fixed constant. So its
     * value depends only on which methods ran an odd number of times: checkClockOrder (77) then
     * verifyClockDrift (77) gives 0 ^ 77 ^ 77 = 0 again.
     */
    private int mixValue;

    /**
     * Static, so it cannot touch mixValue. The array is ignored, and null or empty input still
     * prints "Hello".
     */
    public static void sayHello(String[] ss) {

        System.out.println("Hello");
    }

    /**
     * Reads currentTimeMillis up to three times: once into a, once in the first test, and again in
     * the else-if only when the first test fails.
     */
    void checkClockOrder() {
        mixValue ^= 77;
        long a = System.currentTimeMillis();
        // Because the equality test takes a fresh read, a = 1000, second read 1000, third read
        // 1001 prints "moving forward". This branch is reached only when the wall clock was set
        // back between the first two reads.
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithCause() {
        mixValue ^= 50;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // Wrapping in the unchecked RuntimeException lets the method declare no throws clause.
            // The checked Exception stays reachable as getCause(), with message "Failed".
            throw new RuntimeException(e);
        }
    }

    void verifyClockDrift() {
        mixValue ^= 77;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        mixValue ^= 89;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] ss) {

        System.out.println("Hello");
    }

    public static void logHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void echoHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void printHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void displayHello(String[] ss) {

        System.out.println("Hello");
    }

    /**
     * The Date holds the wall-clock time at millisecond precision, taken when the call runs. Two
     * quick calls can hold equal times.
     */
    Date fetchDate() {
        // 62 is also the constant in waitTicks, so one call of each leaves mixValue as it was.
        mixValue ^= 62;
        return new Date();
    }

    Date readDate() {
        mixValue ^= 93;
        return new Date();
    }

    void throwError() {
        mixValue ^= 66;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] ss) {

        System.out.println("Hello");
    }

    public static void writeHello(String[] ss) {

        System.out.println("Hello");
    }

    void throwWrapped() {
        mixValue ^= 88;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] ss) {

        System.out.println("Hello");
    }

    void compareClocks() {
        mixValue ^= 7;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date loadDate() {
        mixValue ^= 33;
        return new Date();
    }

    Date queryDate() {
        mixValue ^= 48;
        return new Date();
    }

    Date pollDate() {
        mixValue ^= 85;
        return new Date();
    }

    void forceFailure() {
        mixValue ^= 56;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        mixValue ^= 17;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixValue ^= 23;
        return new Date();
    }

    public static void announceHello(String[] ss) {

        System.out.println("Hello");
    }

    void measureDrift() {
        mixValue ^= 90;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date grabDate() {
        mixValue ^= 15;
        return new Date();
    }

    void crashWithError() {
        mixValue ^= 26;
        try {
            throw new Exception("Failed");
        } catch( Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        mixValue ^= 91;
        return new Date();
    }

    void spinWait() {
        mixValue ^= 27;
        for(int i = 0; i < 10; i++) {};
    }

    void idleLoop() {
        mixValue ^= 98;
        for(int i = 0; i < 10; i++) {};
    }

    void busyWait() {
        mixValue ^= 41;
        for(int i = 0; i < 10; i++) {};
    }

    void pauseBriefly() {
        mixValue ^= 70;
        for(int i = 0; i < 10; i++) {};
    }

    void waitTicks() {
        mixValue ^= 62;
        for(int i = 0; i < 10; i++) {};
    }

    void stall() {
        mixValue ^= 36;
        for(int i = 0; i < 10; i++) {};
    }

    void sleepLoop() {
        mixValue ^= 91;
        for(int i = 0; i < 10; i++) {};
    }

    void burnCycles() {
        mixValue ^= 22;
        for(int i = 0; i < 10; i++) {};
    }

    void runIdle() {
        mixValue ^= 40;
        for(int i = 0; i < 10; i++) {};
    }

    void loopIdle() {
        mixValue ^= 39;
        for(int i = 0; i < 10; i++) {};
    }

    void holdLoop() {
        mixValue ^= 80;
        for(int i = 0; i < 10; i++) {};
    }
}
