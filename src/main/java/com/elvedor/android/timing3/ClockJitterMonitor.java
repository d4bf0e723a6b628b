/*
 * Keeps a per-instance int that each instance method flips with its own XOR mask before its main
 * action. That action is handing back a new Date, comparing successive wall-clock readings and
 * printing the result, throwing a wrapped failure, or looping ten times with an empty body.
 * Several methods share a mask, so calling any two of them once each cancels their effect on the
 * state. The static banner methods ignore their arguments and print Hello.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockJitterMonitor {
    /**
     * Default 0. Because each method flips rather than sets bits, the value after any series of
     * calls is the XOR of the masks of the methods called an odd number of times.
     */
    private int mixState;

    /**
     * Uses mask 66, the same as waitLoop, so one call to each returns mixState to where it began
     * even though this one always throws.
     */
    void raiseError() {
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 2 is a single bit, so successive calls alternate bit 1 on and off: 0, 2, 0.
     */
    Date readStamp() {
        mixState ^= 2;
        return new Date();
    }
    /**
     * Shares mask 50 with grabStamp: sampleStamp then grabStamp gives 0^50=50, then 50^50=0.
     */
    Date sampleStamp() {
        mixState ^= 50;
        return new Date();
    }

    /**
     * Static; args is never read, so any array, or null, gives the same single Hello line.
     */
    public static void sayHi(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwError() {
        mixState ^= 32;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * A trace where the clock is set back: start=500 and the second read gives 499, so the method
     * prints the time-travelling line and never makes the third reading.
     */
    void verifyTimeFlow() {
        mixState ^= 30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeStamp() {
        mixState ^= 17;
        return new Date();
    }
    public static void greetUser(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Mask 28 equals the mask of recordStamp, so those two calls cancel each other's toggle.
     */
    Date issueStamp() {
        mixState ^= 28;
        return new Date();
    }
    /**
     * The checked Exception is caught right away and rethrown unchecked, so this method always
     * exits by throwing a RuntimeException whose cause has the message Failed.
     */
    void raiseFault() {
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void greetPeople(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void throwFault() {
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void showBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void forceFault() {
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The stood-still branch needs both the second and third reads to equal start. For example,
     * with start=1000 and both later reads 1000, all three reads fall in the same millisecond.
     */
    void checkTimeSkew() {
        mixState ^= 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureStamp() {
        mixState ^= 10;
        return new Date();
    }
    /**
     * Mask 45 is shared with validateClockStep. Flipping both from 0 gives 45 and then 0.
     */
    void probeClockGap() {
        mixState ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        mixState ^= 58;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date grabStamp() {
        mixState ^= 50;
        return new Date();
    }
    Date recordStamp() {
        mixState ^= 28;
        return new Date();
    }

    /**
     * Uses 65, the same mask as scanClockSkew. 65 = 64+1, so it toggles bits 0 and 6.
     */
    void testClockLag() {
        mixState ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void inspectClockTick() {
        mixState ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void writeBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void validateClockStep() {
        mixState ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 18 = 16+2. From 0 this leaves 18, and a second call clears both bits again.
     */
    Date peekStamp() {
        mixState ^= 18;
        return new Date();
    }
    void verifyTimeSkew() {
        mixState ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapStamp() {
        mixState ^= 16;
        return new Date();
    }
    public static void outputBanner(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void scanClockSkew() {
        mixState ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Only the XOR with 69 outlasts the call; the counter lives and ends inside the loop.
     */
    void spinCycles() {
        mixState ^= 69;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Mask 33 is shared with pauseSpin: stallTicks then pauseSpin turns 0 into 33 and back to 0.
     */
    void stallTicks() {
        mixState ^= 33;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void idleSpin() {
        mixState ^= 67;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void waitLoop() {
        mixState ^= 66;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void countUp() {
        mixState ^= 12;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void tickIdle() {
        mixState ^= 35;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void pauseSpin() {
        mixState ^= 33;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * 96 = 64+32, so this flips bits 5 and 6 and leaves bit 0 as earlier calls set it.
     */
    void runIdle() {
        mixState ^= 96;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
