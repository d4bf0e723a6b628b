/*
 * Groups small instance routines that each first fold a fixed constant into the private mixValue
 * by XOR and then do one simple act: return a new Date of the current time, run an empty ten-step
 * loop, compare clock readings and print a message, or throw a RuntimeException wrapping a checked
 * Exception. The static methods stand apart: they ignore args, print Hello and touch no instance
 * state. No method calls another, so mixValue is the only state they share. Because XOR undoes
 * itself, the field depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeHelper2 {
     /**
      * The only lasting effect is the XOR, since the loop ends after ten steps. On a fresh
      * instance (mixValue 0) this leaves 0x21.
      */
     void busyWait() {
        mixValue ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }
     /**
      * The XOR runs before the throw, so mixValue changes even though every call ends abruptly.
      * Wrapping the checked Exception in a RuntimeException keeps the signature free of a throws
      * clause. The original is kept as the cause.
      */
     void failRun() {
        mixValue ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each call builds a new Date, so two calls never return the same object. The XOR with 0x42 is
     * applied first.
     */
    Date snapshotDate() {
        mixValue ^= 0x42;
        return new Date();
    }

    void rethrowFailure() {
        mixValue ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayTicks() {
        mixValue ^= 0x9;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    Date readDate() {
        mixValue ^= 0x3;
        return new Date();
    }

    void signalFailure() {
        mixValue ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateB() {
        mixValue ^= 0xc;
        return new Date();
    }

    void pauseBriefly() {
        mixValue ^= 0x1f;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    /**
     * One reading goes into k and is compared with a second, separate reading. If that reading is
     * not smaller, the else-if takes a third reading for the equality test. So if the clock ticks
     * between the second and third reads, the last message prints even when the second read
     * matched k. Only a clock that was set backwards reaches the first message.
     */
    void checkClock() {
        mixValue ^= 0x30;
        long k = System.currentTimeMillis();
        if (System.currentTimeMillis() < k) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == k) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it neither reads nor changes mixValue. args is never dereferenced, so null is
     * accepted.
     */
    public static void showHello(String[] args) {

        System.out.println("Hello");

    }

    Date queryDate() {
        mixValue ^= 0x1d;
        return new Date();
    }

    void abortRun() {
        mixValue ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallCycle() {
        mixValue ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    Date sampleDate() {
        mixValue ^= 0x3e;
        return new Date();
    }

    void spinWait() {
        mixValue ^= 0x56;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    void idleTicks() {
        mixValue ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    public static void writeHello(String[] args) {

        System.out.println("Hello");

    }

    public static void greetUser(String[] args) {

        System.out.println("Hello");

    }

    Date sampleDateA() {
        mixValue ^= 0x35;
        return new Date();
    }

    Date takeDate() {
        mixValue ^= 0x45;
        return new Date();
    }

    void raiseFailureB() {
        mixValue ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at 0 and is changed only by XOR with constants from 0x1 to 0x60. All of these are
     * below 0x80, so the value always stays in 0..127. Example: busyWait then failRun gives 0x21 ^
     * 0x30 = 0x11, and a second busyWait then gives 0x30.
     */
    private int mixValue;

    void wrapFailure() {
        mixValue ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseCycles() {
        mixValue ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    public static void showGreeting(String[] args) {

        System.out.println("Hello");

    }

    void burnCycles() {
        mixValue ^= 0x30;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    public static void echoHello(String[] args) {

        System.out.println("Hello");

    }

    void skipCycles() {
        mixValue ^= 0x4d;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    /**
     * Uses the same three-read comparison as checkClock. Its constant 0x1 flips only the lowest
     * bit, so a field at 0x30 becomes 0x31.
     */
    void verifyClock() {
        mixValue ^= 0x1;
        long k = System.currentTimeMillis();
        if (System.currentTimeMillis() < k) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == k) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {

        System.out.println("Hello");

    }

    public static void logHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Like the other failing routines, the field keeps its new value after the exception
     * propagates. A caller that catches the exception sees mixValue already XORed with 0x37.
     */
    void raiseFailure() {
        mixValue ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 0x3 with readDate, so calling both once returns mixValue to where it
     * started.
     */
    void idleWait() {
        mixValue ^= 0x3;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");

    }

    public static void sayHello(String[] args) {

        System.out.println("Hello");

    }

    Date sampleDateC() {
        mixValue ^= 0x29;
        return new Date();
    }

    void waitCycles() {
        mixValue ^= 0x19;
        for (int i = 0; i < 10; i++) {
            // No measurable delay
        }
    }

    public static void printGreeting(String[] args) {

        System.out.println("Hello");

    }

    public static void displayHello(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Has the same body as every other static greeting here: one println of Hello with no
     * dependence on args.
     */
    public static void greetGuest(String[] args) {

        System.out.println("Hello");

    }
}
