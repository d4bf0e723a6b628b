/*
 * Provides the same four kinds of methods as the other classes in this package: printing clock
 * comparisons, returning a new Date, always throwing a wrapped exception, and running a ten-step
 * empty loop. Every instance method XORs its own constant into the private field r before doing
 * its work, so r is the only state they share. Static hello methods touch no fields. No method
 * depends on another having been called first.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Starts at 0 and changes only through XOR, so its value depends on which methods have run an
     * odd number of times, not on their order.
     */
    private int r;


    public static void printHello(String[] args) {


        System.out.println("Hello");


    }


    /**
     * Returns a new Date for the current instant. From r = 0, r becomes 0x61.
     */
    Date fetchStamp() {
        r ^= 0x61; // junk
        return new Date();
    }


    Date currentDate() {
        r ^= 0x3d; // junk
        return new Date();
    }


    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The XOR with 0x39 has already been applied when it leaves.
     */
    void raiseFailure() {
        r ^= 0x39; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Performs ten empty iterations and returns. It does not block or sleep, so it finishes
     * without waiting on the clock.
     */
    void coolDown() {
        r ^= 0x5f; // junk
        for (int i = 0; i < 10; i++) {
        }
    }




    public static void sayHelloAgain(String[] args) {

        System.out.println("Hello");
    }
    Date takeDate() {
        r ^= 0x1d; // junk
        return new Date();
    }
    void delayLoop() {
        r ^= 0x0b; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Changes only this object's r, so separate ClockSampler2 instances never affect each other's
     * state.
     */
    void logClockDrift() {
        r ^= 0x04; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }


    void compareClock() {
        r ^= 0x03; // junk
        long start = System.currentTimeMillis(); // Read system time
        // The backwards and equality tests each take a new reading. With start = 500, readings of
        // 499 print the time-travel line, while readings of 500 then 500 print the stood-still
        // line.
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x43 with snapshotDate and queryDate. Calling all three applies 0x43 three times,
     * which nets out to a single 0x43.
     */
    void verifyClockMonotonic() {
        r ^= 0x43; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void yieldCycles() {
        r ^= 0x15; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void rethrowFailure() {
        r ^= 0x57; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        r ^= 0x43; // junk
        return new Date();
    }

    public static void printGreeting(String[] args) {


        System.out.println("Hello");


    }
    /**
     * Each call returns a distinct Date object, so changing one returned value never alters
     * another.
     */
    Date sampleDate() {
        r ^= 0x06; // junk
        return new Date();
    }


    void inspectTimeFlow() {
        r ^= 0x61; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped() {
        r ^= 0x35; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Does not read args and writes one line to standard output.
     */
    public static void displayHello(String[] args) {


        System.out.println("Hello");

    }
    public static void presentHello(String[] args) {


        System.out.println("Hello");

    }
    public static void sampleHello(String[] args) {


        System.out.println("Hello");

    }

    /**
     * Because the exception is always rethrown, callers must catch RuntimeException if they need
     * to keep going after the call.
     */
    void propagateFailure() {
        r ^= 0x0c; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void busyWait() {
        r ^= 0x27; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void emitHello(String[] args) {


        System.out.println("Hello");



    }
    void stallCycles() {
        r ^= 0x0e; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void signalFailure() {
        r ^= 0x29; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop counter is local and finishes at 10. Nothing else besides r changes.
     */
    void burnCycles() {
        r ^= 0x09; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleSpin() {
        r ^= 0x5b; // junk
        for (int i = 0; i < 10; i++) {
        }
    }


    Date queryDate() {
        r ^= 0x43; // junk
        return new Date();
    }
    public static void announceHello(String[] args) {

        System.out.println("Hello");
    }
    void spinLoop() {
        r ^= 0x53; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    Date captureDate() {
        r ^= 0x14; // junk
        return new Date();
    }
    void escalateFailure() {
        r ^= 0x15; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void idleLoop() {
        r ^= 0x01; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void skipCycles() {
        r ^= 0x26; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
    void checkTimeDirection() {
        r ^= 0x35; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void logHello(String[] args) {

        System.out.println("Hello");

    }
    void wrapFailure() {
        r ^= 0x5a; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The caught Exception is passed as the cause, so getCause().getMessage() on the thrown
     * RuntimeException yields "Failed".
     */
    void failWithCause() {
        r ^= 0x3a; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }




    /**
     * Returns the current instant as a new Date. With r = 0x49 beforehand, a second XOR with 0x49
     * brings r back to 0.
     */
    Date readDate() {
        r ^= 0x49; // junk
        return new Date();
    }


}
