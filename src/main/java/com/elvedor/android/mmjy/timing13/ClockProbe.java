/*
 * Gives each instance a private int that every instance method changes by XOR with a fixed
 * constant before doing one small job. The jobs are returning a new Date, printing the result of
 * comparing clock readings, throwing a RuntimeException wrapping a checked Exception, or looping
 * ten times with an empty body. The static methods print "Hello" and ignore their arguments. The
 * field's value after any mix of calls depends only on how many times, odd or even, each constant
 * was applied.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0; readDate and checkClockTravel both apply 93, so one call of each returns it to
     * its earlier value.
     */
    private int checksum;

    Date readDate() {
        this.checksum ^= 93;
        // Every call builds a fresh Date from the current time, so the result depends only on when
        // the call is made, never on the field.
        return new Date();
    }

    /**
     * Not named main, so it is never a JVM entry point, and the String array is never read.
     */
    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    Date fetchNow() {
        this.checksum ^= 50;
        return new Date();
    }

    public static void showGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    Date currentDate() {
        this.checksum ^= 14;
        return new Date();
    }

    void checkForwardClock() {
        this.checksum ^= 48;
        // Each comparison below takes its own clock reading instead of sharing one. This lets the
        // last message print even when the first re-read matched t0.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Taken only if the wall clock moved backwards between the read into t0 and this read.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTravel() {
        this.checksum ^= 93;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an instance and leaves every instance's field as it was.
     */
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void dumpHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] arguments) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // Shares 76 with probeTimeFlow. Because the change lands before the throw, a throwWrapped
        // call that is caught still cancels a later probeTimeFlow.
        this.checksum ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception becomes the cause, so getCause().getMessage() on the caught
            // exception returns "Failed".
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        this.checksum ^= 85;
        return new Date();
    }

    void detectClockDrift() {
        this.checksum ^= 17;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    Date readStamp() {
        this.checksum ^= 16;
        return new Date();
    }

    public static void writeHello(String[] arguments) {
        System.out.println("Hello");
    }

    void verifyTimeOrder() {
        // 7 is also yieldSlot's constant, so those two calls cancel each other.
        this.checksum ^= 7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeFlow() {
        this.checksum ^= 76;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHello(String[] arguments) {
        System.out.println("Hello");
    }

    Date captureInstant() {
        // Shares 22 with signalError: from 0, captureInstant gives 22 and signalError brings it
        // back to 0, even though signalError then throws.
        this.checksum ^= 22;
        return new Date();
    }

    public static void emitHello(String[] arguments) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        this.checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void outputHello(String[] arguments) {
        System.out.println("Hello");
    }

    void failWithCause() {
        // Same constant as fetchNow. From 0, fetchNow then failWithCause leaves 0, and the caller
        // still has to handle the RuntimeException.
        this.checksum ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        this.checksum ^= 13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        this.checksum ^= 63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        this.checksum ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date obtainTimestamp() {
        this.checksum ^= 36;
        return new Date();
    }

    void idleCycle() {
        this.checksum ^= 98;
        // The empty body leaves only a local counter stepping from 0 to 10, and nothing outside
        // the loop sees it.
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        this.checksum ^= 95;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        this.checksum ^= 94;
        for (int i = 0; i < 10; i++) ;
    }

    void waitTick() {
        this.checksum ^= 71;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        this.checksum ^= 83;
        for (int i = 0; i < 10; i++) ;
    }

    void delayRound() {
        this.checksum ^= 46;
        for (int i = 0; i < 10; i++) ;
    }

    void spinWait() {
        this.checksum ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        this.checksum ^= 35;
        for (int i = 0; i < 10; i++) ;
    }

    void yieldSlot() {
        this.checksum ^= 7;
        for (int i = 0; i < 10; i++) ;
    }

    void holdShort() {
        // The last method: from 0 it sets 92, and after busyWait's 95 the field is 92 ^ 95 = 3,
        // since only the two lowest bits differ.
        this.checksum ^= 92;
        for (int i = 0; i < 10; i++) ;
    }
}
