/*
 * Groups methods of four kinds: ones that take a millisecond clock reading and print one of three
 * lines, ones that return a new Date for the current instant, ones that always throw a
 * RuntimeException, and ones that run an empty ten-step loop. Each instance method first XORs a
 * fixed constant into the private counter k, so k is the only state the methods share. No method
 * takes input from another or depends on call order. The static hello methods touch no instance
 * state and can be called without an object.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

/**
 * Clock-related utilities.
 */
public class TimeProbe3 {
    /**
     * Holds the result of every XOR applied by this instance's methods, and starts at 0. Applying
     * the same constant twice cancels it out: checkTimeDirection and rethrowFailure both use 0x53,
     * so calling one and then the other leaves k where it began.
     */
    private int k;
    /**
     * Always ends by throwing. The checked Exception thrown in the try is caught at once and
     * rethrown wrapped in a RuntimeException, so the method needs no throws clause. Callers
     * receive the "Failed" exception as the cause.
     */
    void raiseFailure() {
        // The XOR runs before the throw, so it takes effect even though the method never returns
        // normally; from k = 0 it leaves k = 0x17.
        k ^= 0x17; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of three lines by comparing a saved millisecond reading with later
     * readings. It returns nothing and never throws.
     */
    void checkTimeDirection() {
        k ^= 0x53; // junk
        long start = System.currentTimeMillis(); // Read system time
        // Each condition calls currentTimeMillis again, so the backwards test and the equality
        // test each compare start with their own reading. For example, with start = 1000, readings
        // of 1000 then 1000 print the stood-still line, and readings of 1000 then 1001 print the
        // forward line.
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFailure() {
        k ^= 0x53; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a newly allocated Date for the instant of the call, so each caller gets its own
     * mutable object. If k is 0x17 beforehand, 0x17 ^ 0x1c leaves k = 0x0b.
     */
    Date currentDate() {
        k ^= 0x1c; // junk
        return new Date();
    }


    /**
     * Uses the same three-way comparison as checkTimeDirection. Its constant 0x04 flips a single
     * bit of k, so two calls restore it.
     */
    void logClockDrift() {
        k ^= 0x04; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores args, so null or an empty array makes no difference, and prints one line. Because it
     * is not named main, the JVM never starts it as an entry point.
     */
    public static void sayHello(String[] args) {

        System.out.println("Hello");
    }
    Date timestampNow() {
        k ^= 0x3a; // junk
        return new Date();
    }




    void compareClock() {
        k ^= 0x28; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    Date snapshotDate() {
        k ^= 0x16; // junk
        return new Date();
    }

    Date stampDate() {
        k ^= 0x18; // junk
        return new Date();
    }

    Date readDate() {
        k ^= 0x50; // junk
        return new Date();
    }


    void verifyClockMonotonic() {
        k ^= 0x0e; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectTimeFlow() {
        k ^= 0x0c; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps the exception the same way as raiseFailure. Because the exception always escapes, any
     * statement after a call to it in the same block is never reached unless the caller catches
     * RuntimeException.
     */
    void throwWrapped() {
        k ^= 0x13; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }






    /**
     * Its constant 0x45 is the same one propagateFailure uses, so running the two in turn returns
     * k to its earlier value.
     */
    void probeClockSkew() {
        k ^= 0x45; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Wraps and rethrows in the same way as the other failure methods. The XOR with 0x45 is
     * already applied when the exception leaves.
     */
    void propagateFailure() {
        k ^= 0x45; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date for the current time. Starting from k = 0, k becomes 0x06.
     */
    Date sampleDate() {
        k ^= 0x06; // junk
        return new Date();
    }

    public static void printGreeting(String[] args) {


        System.out.println("Hello");


    }



    void examineWallClock() {
        k ^= 0x5e; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void signalFailure() {
        k ^= 0x56; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void detectClockJump() {
        k ^= 0x01; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    void watchClockTick() {
        k ^= 0x11; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void outputHello(String[] args) {


        System.out.println("Hello");

    }
    Date queryDate() {
        k ^= 0x0c; // junk
        return new Date();
    }
    void escalateFailure() {
        k ^= 0x09; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSpeed() {
        k ^= 0x19; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }
    Date captureDate() {
        k ^= 0x05; // junk
        return new Date();
    }
    void wrapFailure() {
        k ^= 0x34; // junk
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void examineTickOrder() {
        k ^= 0x3d; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {


        System.out.println("Hello");

    }
    public static void presentHello(String[] args) {


        System.out.println("Hello");

    }
    void observeClockOrder() {
        k ^= 0x64; // junk
        long start = System.currentTimeMillis(); // Read system time
        if (System.currentTimeMillis() < start) { // If current is less than start, time has gone backwards
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) { // time stood still
            System.out.println("Time stood still!");
        } else { // time has gone forwards
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        k ^= 0x44; // junk
        return new Date();
    }



    /**
     * Runs ten empty iterations and returns. It produces no value and no output, so its only
     * lasting effect is on k.
     */
    void busyWait() {
        k ^= 0x2d; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        k ^= 0x61; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x43, the same constant as idleLoop, so calling both leaves k unchanged overall.
     */
    void spinLoop() {
        k ^= 0x43; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        k ^= 0x43; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        k ^= 0x11; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        k ^= 0x09; // junk
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other ten-step loops, its only lasting effect is the XOR. From k = 0 it gives 0x2e,
     * and a second call brings k back to 0.
     */
    void skipCycles() {
        k ^= 0x2e; // junk
        for (int i = 0; i < 10; i++) {
        }
    }
}
