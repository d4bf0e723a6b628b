/*
 * Holds one private int, state, and a set of instance methods that each first XOR a fixed constant
 * into it and then do one small task. The tasks are: compare successive System.currentTimeMillis
 * readings and print a message, return a new java.util.Date, throw a RuntimeException wrapping a
 * checked Exception, or run an empty ten-step loop. The static print methods only print Hello and
 * never touch state. Because XOR is its own inverse and order-independent, the final state depends
 * only on which constants were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Starts at 0 and changes only through XOR with each method's constant. Two methods that use
     * the same constant cancel each other: checkClockStep (10) followed by currentDate (10)
     * returns state to 0.
     */
    private int state;
    /**
     * Reads the clock up to three times. t0 is the first read. A second read is compared against
     * t0, and only when it is not earlier does a third read get tested for equality. The equal and
     * forward messages can therefore come from different reads: t0=1000, second read 1000, third
     * read 1001 prints the forward message.
     */
    void checkClockStep() {
        state ^= 10;
        long t0 = System.currentTimeMillis();
        // Only a wall-clock change between the two calls can make this true, because
        // currentTimeMillis reports system time rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-read comparison as checkClockStep. XOR with 34 flips bits 1 and 5, so a
     * state of 10 becomes 40.
     */
    void checkClockTick() {
        state ^= 34;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never reads args, so a null or empty array is accepted. Being static, it cannot touch state.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so the caller owns it and changing it does not affect
     * later calls. The constant 10 matches checkClockStep.
     */
    Date currentDate() {
        state ^= 10;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The constant 30 also appears in checkClockJitter, so calling both leaves state unchanged.
     */
    Date snapshotDate() {
        state ^= 30;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 58;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 7 toggles the three low bits: 0 becomes 7, and 7 becomes 0 again.
     */
    Date readDate() {
        state ^= 7;
        return new Date();
    }

    void checkClockOffset() {
        state ^= 73;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. It always throws an unchecked RuntimeException whose cause is an
     * Exception with message Failed, so callers need no throws clause. The XOR with 39 runs before
     * the throw, so the change to state survives the exception.
     */
    void wrapFailure() {
        state ^= 39;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
        state ^= 51;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateError() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        state ^= 23;
        return new Date();
    }

    /**
     * The constant 53 is used only here in this class, so one call always leaves a visible change
     * in state.
     */
    void checkClockSync() {
        state ^= 53;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        state ^= 55;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        state ^= 38;
        return new Date();
    }

    /**
     * XOR with 98 sets bits 1, 5 and 6 when they are clear: 0 becomes 98.
     */
    void checkClockGap() {
        state ^= 98;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFailure() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void chainFailure() {
        state ^= 57;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date takeDate() {
        state ^= 11;
        return new Date();
    }

    Date captureDate() {
        state ^= 81;
        return new Date();
    }

    void signalFailure() {
        state ^= 35;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        state ^= 66;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i only counts 0 to 9, so the XOR with 73 is the method's only
     * lasting effect. checkClockOffset uses 73 too, so calling that pair cancels out.
     */
    void idleSpin() {
        state ^= 73;
        for(int i=0;i<10;i++) {
        }
    }

    void pauseBriefly() {
        state ^= 64;
        for(int i=0;i<10;i++) {
        }
    }

    void spinWait() {
        state ^= 68;
        for(int i=0;i<10;i++) {
        }
    }

    void stallCycle() {
        state ^= 34;
        for(int i=0;i<10;i++) {
        }
    }

    void burnCycles() {
        state ^= 77;
        for(int i=0;i<10;i++) {
        }
    }

    void waitTicks() {
        state ^= 76;
        for(int i=0;i<10;i++) {
        }
    }

    void tickWait() {
        state ^= 17;
        for(int i=0;i<10;i++) {
        }
    }

    void holdLoop() {
        state ^= 99;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Same empty ten-step loop. XOR with 32 toggles only bit 5, so 40 becomes 8.
     */
    void coolDown() {
        state ^= 32;
        for(int i=0;i<10;i++) {
        }
    }

}
