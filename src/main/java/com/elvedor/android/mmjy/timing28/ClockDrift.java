/*
 * Each instance method XORs a fixed constant into the private int mixState and then does one
 * self-contained action. The action is one of these: read the wall clock three times and print one
 * of three messages, return a new Date, run an empty ten-step loop, or throw a RuntimeException
 * that wraps a checked Exception. The static print methods touch no instance state and only write
 * "Hello" to standard output. No method calls another or returns mixState, so callers may invoke
 * them in any order. Because XOR is order-independent, mixState after any sequence of calls equals
 * the XOR of the constants applied, and each constant applied twice drops out.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * Filler methods: each one flips bits of mixState and then compares clock
 * readings, returns the current date, spins a short loop, prints a line or
 * throws.
 */
public class ClockDrift {
    /**
     * Starts at 0 as an int field default and is changed only by ^=. Every constant in this class
     * is below 0x80, so the value always stays within 0 to 127. For example, 0 ^ 0x15 = 0x15, and
     * XORing 0x15 again gives 0.
     */
    private int mixState;

    /**
     * Reads the clock once into d1, then compares d1 against two further, separate readings, so
     * each branch test sees a fresh value. Example: d1 = 1000, the second read is 1000 (not less,
     * so go on), and the third read is 1001 (not equal), so the forward message prints.
     */
    void checkTimeFlow() {
        mixState ^= 0x15;
        long d1 = System.currentTimeMillis();
        // System.currentTimeMillis reports wall-clock time, so only an adjustment of the system
        // clock between the two reads can make this test true.
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-read comparison as checkTimeFlow with a different constant. Calling both
     * once changes mixState by 0x15 ^ 0x42 = 0x57.
     */
    void checkTimeDrift() {
        mixState ^= 0x42;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so any array or null behaves the same. Although it has main's parameter
     * list, the JVM will not launch it as an entry point because of its name.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    void checkClockFlip() {
        mixState ^= 0x13;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixState ^= 0x51;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x24;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpeed() {
        mixState ^= 0x19;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        mixState ^= 0x64;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. RuntimeException is unchecked, so no throws clause is needed.
     * Callers catching it get the inner Exception with message "Failed" from getCause().
     */
    void throwWrappedFailure() {
        mixState ^= 0x1;
                throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so two calls never
     * share an object. The XOR runs before the Date is built.
     */
    Date sampleStartDate() {
        mixState ^= 0x2B;
        return new Date();
    }

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }

    public static void printNotice(String[] args){
        System.out.println("Hello");
    }

    Date sampleBootDate() {
        mixState ^= 0x4C;
        return new Date();
    }

    /**
     * Its constant 0x10 sets or clears only bit 4, so calling this twice restores mixState
     * exactly.
     */
    void checkClockLag() {
        mixState ^= 0x10;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The catch always runs because the try block's only statement throws. The caught checked
     * Exception leaves wrapped in a RuntimeException, giving callers the same exception shape as
     * throwWrappedFailure.
     */
    void raiseWrappedError() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaution(String[] args){
        System.out.println("Hello");
    }

    /**
     * Uses 0x19, the same constant as checkClockSpeed, so one call of each leaves mixState
     * unchanged: 0x19 ^ 0x19 = 0.
     */
    void raiseRuntimeFailure() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockHold() {
        mixState ^= 0xB;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mixState ^= 0x11;
        return new Date();
    }

    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }

    public static void printGreetingLine(String[] args){
        System.out.println("Hello");
    }

    /**
     * Its 0x49 combines with raiseChainedFailure's 0x46 to give 0x0F, so calling both flips only
     * the low four bits.
     */
    void checkClockReverse() {
        mixState ^= 0x49;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedFailure() {
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args){
        System.out.println("Hello");
    }

    Date sampleNowDate() {
        mixState ^= 0x1B;
        return new Date();
    }

    /**
     * This is the last clock check in the class. As in the others, the message depends on three
     * readings taken at different instants, not on one elapsed interval.
     */
    void checkClockSkipped() {
        mixState ^= 0x55;
        long d1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < d1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == d1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect. The counter
     * runs from 0 through 9, then the method returns.
     */
    void spinIdleLoop() {
        mixState ^= 0x4F;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWaitLoop() {
        mixState ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * spinPauseLoop and spinRetryLoop both XOR 0x5C, so calling one after the other restores the
     * earlier value.
     */
    void spinPauseLoop() {
        mixState ^= 0x5C;
        for (int i = 0; i < 10; i++) { }
    }

    void spinRetryLoop() {
        mixState ^= 0x5C;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * spinHoldLoop, spinStallLoop and raiseWrappedError all use 0x41. After any even number of
     * calls among them, mixState is unchanged; after an odd number, it differs by 0x41.
     */
    void spinHoldLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinYieldLoop() {
        mixState ^= 0xA;
        for (int i = 0; i < 10; i++) { }
    }

    void spinBusyLoop() {
        mixState ^= 0x2E;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * 0x3 touches only the two lowest bits; for example, 0x40 becomes 0x43, and a second call
     * gives 0x40 again.
     */
    void spinCountLoop() {
        mixState ^= 0x3;
        for (int i = 0; i < 10; i++) { }
    }

    void spinStallLoop() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTickLoop() {
        mixState ^= 0x5E;
        for (int i = 0; i < 10; i++) { }
    }

    void spinSleepLoop() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) { }
    }

    void spinNapLoop() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * This is the last spin loop. Its constant 0x4B, XORed with spinNapLoop's 0x36, gives 0x7D.
     */
    void spinRunLoop() {
        mixState ^= 0x4B;
        for (int i = 0; i < 10; i++) { }
    }

}
