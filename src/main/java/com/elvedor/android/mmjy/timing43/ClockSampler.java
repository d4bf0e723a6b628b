/*
 * Keeps a private int, state, that every instance method changes by XOR with its own constant
 * before doing one fixed job. The jobs are: compare up to three System.currentTimeMillis readings
 * and print which way time moved, hand back a new Date, throw a RuntimeException around a checked
 * Exception, or spin through an empty ten-step loop. The static print methods only print Hello.
 * The method names match those in ClockProbe2 but the constants differ, and each instance keeps
 * its own state.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockSampler {

    /**
     * Starts at 0 and changes only by XOR. Call order does not matter, and a constant applied
     * twice vanishes. For example, checkClockForward (98) then checkClockBackward (87) gives 53,
     * and calling checkClockBackward again restores 98.
     */
    private int state;
    Date currentDate() {
        state ^= 38;
        return new Date();
    }

    /**
     * The first branch compares the second reading with t0. The equality test takes a fresh third
     * reading, so a tick between reads skips straight to the forward message.
     */
    void checkClockForward() {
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

    /**
     * Always ends by throwing a RuntimeException whose cause carries the message Failed, so
     * callers do not have to declare a checked exception. The XOR with 52 has already been applied
     * when the exception leaves.
     */
    void wrapFailure() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * args is never used, so null is accepted, and state cannot be reached from this static
     * method.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a separate Date holding the current time, so two results never share an
     * object.
     */
    Date snapshotDate() {
        state ^= 12;
        return new Date();
    }

    /**
     * The comparison is the same as in checkClockForward. Its constant 87 is also used by
     * checkClockSync and pauseBriefly, so any two of those three cancel.
     */
    void checkClockBackward() {
        state ^= 87;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 11;
        return new Date();
    }

    /**
     * The constant 64 matches raiseFailure. Calling this method and then raiseFailure, even though
     * raiseFailure throws, leaves state as it was.
     */
    Date fetchDate() {
        state ^= 64;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 92;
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
     * XOR with 52 equals the constant in wrapFailure. After sampleDate and a wrapFailure that
     * throws, state is back to its starting value.
     */
    Date sampleDate() {
        state ^= 52;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 6 flips bits 1 and 2, so 53 becomes 51.
     */
    void checkClockJitter() {
        state ^= 6;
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
        state ^= 82;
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
     * The checked Exception is created and caught in the same method, so the RuntimeException's
     * cause is always that local exception with message Failed.
     */
    void escalateError() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void propagateError() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFailure() {
        state ^= 79;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The constant 99 is used only here, so an odd number of calls always leaves bits 0, 1, 5 and
     * 6 flipped relative to the other methods' effects.
     */
    void checkClockOffset() {
        state ^= 99;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        state ^= 87;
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
     * The constant 82 matches checkClockSpan. The thrown RuntimeException does not undo the XOR,
     * so that pair still cancels.
     */
    void chainFailure() {
        state ^= 82;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockGap() {
        state ^= 22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        state ^= 17;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The throw is unconditional, so any statement placed after the try block could never run.
     */
    void raiseFailure() {
        state ^= 64;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date captureDate() {
        state ^= 24;
        return new Date();
    }

    Date takeDate() {
        state ^= 43;
        return new Date();
    }

    /**
     * XOR with 16 toggles bit 4 only, so 53 becomes 37.
     */
    void checkClockSkew() {
        state ^= 16;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 68;
        return new Date();
    }

    /**
     * The empty loop performs ten increments of i and nothing else, so only the XOR with 10
     * remains afterwards.
     */
    void idleSpin() {
        state ^= 10;
        for(int i=0;i<10;i++) {
        }
    }

    void pauseBriefly() {
        state ^= 87;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * The constant 68 matches stampDate, so those two calls cancel.
     */
    void spinWait() {
        state ^= 68;
        for(int i=0;i<10;i++) {
        }
    }

    void stallCycle() {
        state ^= 93;
        for(int i=0;i<10;i++) {
        }
    }

    void burnCycles() {
        state ^= 78;
        for(int i=0;i<10;i++) {
        }
    }

    void waitTicks() {
        state ^= 41;
        for(int i=0;i<10;i++) {
        }
    }

    void holdLoop() {
        state ^= 91;
        for(int i=0;i<10;i++) {
        }
    }

    /**
     * Same ten-step empty loop. XOR with 48 toggles bits 4 and 5, so 0 becomes 48.
     */
    void coolDown() {
        state ^= 48;
        for(int i=0;i<10;i++) {
        }
    }

}
