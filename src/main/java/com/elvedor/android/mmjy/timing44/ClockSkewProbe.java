/*
 * Reads System.currentTimeMillis() several times in a row and prints whether a later reading came
 * out below, equal to or above the first one. Other methods return a fresh Date, throw a checked
 * Exception wrapped in RuntimeException, or run an empty ten-step loop. Every instance method
 * begins by XOR-ing its own fixed mask into the private flagBits field, which is the only state
 * the class keeps. Because XOR commutes, the field ends up the same whatever order the methods run
 * in, and only how often each one ran matters. The static greeting methods never touch that field
 * and never read their argument array.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 and changes only through XOR, which undoes itself: one call with mask 0x41 gives
     * 0x41 and a second gives 0 again, so an even number of calls to the same method leaves no
     * trace.
     */
    private int flagBits;
    public ClockSkewProbe() {
    }

    /**
     * Prints one line and returns; args is never read, so a null or empty array behaves the same
     * as any other.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the Exception is caught straight away and rethrown as a
     * RuntimeException whose cause it is, so callers need no throws clause and can get the
     * "Failed" message through getCause().
     */
    void throwWrappedFailure() {
        // The toggle runs before the throw and is not undone by it, so flagBits changes even
        // though every call fails.
        flagBits ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses one of three messages from three separate clock readings, not from one comparison of
     * two fixed values.
     */
    void checkClockDirection() {
        flagBits ^= 0x8;
        long t1 = System.currentTimeMillis();
        // Each test reads the clock anew. With t1 = 1000, a second read of 1000 fails the first
        // test, and a third read of 1001 then fails the second, so the forward message prints
        // although the first two readings matched.
        if (System.currentTimeMillis() < t1) {
            // Only reached when a later reading is below t1, which can happen because
            // currentTimeMillis follows the wall clock and moves back if the system time is set
            // back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Common when the reads fall within the same millisecond, since currentTimeMillis
            // cannot tell apart moments less than a millisecond apart.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call makes a new Date set to the moment of the call, to the millisecond, so two callers
     * never share one object.
     */
    Date currentDate() {
        flagBits ^= 0x2a;
        return new Date();
    }

    /**
     * Same three-way clock test as checkClockDirection; only the mask XOR-ed into flagBits
     * differs.
     */
    void probeClockSkew() {
        flagBits ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyMonotonic() {
        flagBits ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Works like throwWrappedFailure apart from its mask; the toggle still sticks despite the
     * throw.
     */
    void throwWrappedError() {
        flagBits ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void rethrowAsRuntime() {
        flagBits ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockOrder() {
        flagBits ^= 0x3f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    Date snapshotDate() {
        flagBits ^= 0x5d;
        return new Date();
    }


    void raiseFailure() {
        flagBits ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like currentDate, it returns a fresh Date per call and differs only in the bits it toggles.
     */
    Date nowTimestamp() {
        flagBits ^= 0x61;
        return new Date();
    }

    Date createDate() {
        flagBits ^= 0x33;
        return new Date();
    }
    void sampleTimeOrder() {
        flagBits ^= 0x17;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void propagateFailure() {
        flagBits ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date readDate() {
        flagBits ^= 0x2e;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    void reportClockState() {
        flagBits ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestamp() {
        flagBits ^= 0x3;
        return new Date();
    }

    Date fetchDate() {
        flagBits ^= 0x29;
        return new Date();
    }

    void logTimeDirection() {
        flagBits ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentInstant() {
        flagBits ^= 0x60;
        return new Date();
    }

    void wrapAndThrow() {
        flagBits ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Same output as sayHello; no instance exists or is needed to call it.
     */
    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a greeting.
     */
    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }


    void checkTimeFlow() {
        flagBits ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareWallClock() {
        flagBits ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints a greeting.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes; no result is kept, so flagBits is the only thing the call changes.
     */
    void spinCycles() {
        flagBits ^= 0x31;
        for(int i=0;i<10;i++){

        }
    }

    void pauseCycles() {
        flagBits ^= 0x56;
        for(int i=0;i<10;i++){

        }
    }

    void waitTicks() {
        flagBits ^= 0x5;
        for(int i=0;i<10;i++){

        }
    }
    void burnCycles() {
        flagBits ^= 0x3a;
        for(int i=0;i<10;i++){

        }
    }

    void spinWait() {
        flagBits ^= 0x1a;
        for(int i=0;i<10;i++){

        }
    }

    void idleTicks() {
        flagBits ^= 0x2d;
        for(int i=0;i<10;i++){

        }
    }
    void padDelay() {
        flagBits ^= 0x59;
        for(int i=0;i<10;i++){

        }
    }
    void holdCycles() {
        flagBits ^= 0x24;
        for(int i=0;i<10;i++){

        }
    }
    void delayLoop() {
        flagBits ^= 0x55;
        for(int i=0;i<10;i++){

        }
    }

    /**
     * Simulates doing some work to waste time.
     */
    void stallLoop() {
        // As with spinCycles, the loop stores nothing; only the toggle above it has an effect.
        flagBits ^= 0x46;
        for(int i=0;i<10;i++){

        }
    }
}
