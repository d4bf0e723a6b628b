/*
 * Holds self-contained probes over one private int. Each instance probe XORs the int with a fixed
 * constant and then prints a clock comparison, returns a new Date, throws a wrapped exception, or
 * runs an empty ten-step loop. The static greeting methods read no state and ignore their
 * argument. No method depends on another having run first. The accumulator's value after any
 * sequence of calls is the XOR of the constants used, with each constant counted once per call.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockLoopProbes {
    /**
     * Starts at 0 and changes only by XOR. Several probes share constants: throwAndWrapOne,
     * runEmptyLoopFive and runEmptyLoopSix all use 0x2b, so calling runEmptyLoopFive and
     * runEmptyLoopSix once each nets zero, and adding throwAndWrapOne nets 0x2b. Updates are not
     * atomic across threads.
     */
    private int bitKey;


    /**
     * Static: the args array is never read, so null is accepted, and the method only prints a
     * fixed line.
     */
    public static void printGreetingOne(String args[]) {
        System.out.println("Hello");
    }

    public static void printGreetingTwo(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed". The
     * flip runs first and stays applied after the exception propagates.
     */
    void throwAndWrapOne() {
        bitKey ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips the key, then returns a new Date for the current millisecond; the caller owns the
     * returned object.
     */
    Date createTimestampOne() {
        bitKey ^= 0x2e;
        return new Date();
    }

    Date createTimestampTwo() {
        bitKey ^= 0x27;
        return new Date();
    }

    public static void printGreetingThree(String args[]) {
        System.out.println("Hello");
    }

    Date createTimestampThree() {
        bitKey ^= 0x39;
        return new Date();
    }

    public static void printGreetingFour(String args[]) {
        System.out.println("Hello");
    }

    Date createTimestampFour() {
        bitKey ^= 0x3a;
        return new Date();
    }

    /**
     * Reads the wall clock once as a start, then reads it again for each of the two comparisons,
     * so a single call can see two different later values.
     */
    void checkClockOrderOne() {
        bitKey ^= 0x4f;
        long clockStart = System.currentTimeMillis();
        // Reachable only if wall time moved backward between reads; currentTimeMillis is not
        // monotonic.
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality is common because both reads often land in the same millisecond. A tick
            // between the two rereads sends execution to the forward branch even if the first
            // reread matched the start.
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreetingFive(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Its 0x32 flip is shared with throwAndWrapFour, so one call of each leaves the key unchanged
     * even though both calls throw.
     */
    void throwAndWrapTwo() {
        bitKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampFive() {
        bitKey ^= 0x24;
        return new Date();
    }

    Date createTimestampSix() {
        bitKey ^= 0x2a;
        return new Date();
    }

    void checkClockOrderTwo() {
        bitKey ^= 0x5c;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Shares 0x26 with createTimestampEight; the pair cancels in the key.
     */
    void throwAndWrapThree() {
        bitKey ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSix(String args[]) {
        System.out.println("Hello");
    }

    void checkClockOrderThree() {
        bitKey ^= 0x60;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void throwAndWrapFour() {
        bitKey ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createTimestampSeven() {
        bitKey ^= 0x46;
        return new Date();
    }

    void throwAndWrapFive() {
        bitKey ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapSix() {
        bitKey ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapSeven() {
        bitKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x58 with throwAndWrapSix, so one call of each cancels.
     */
    void checkClockOrderFour() {
        bitKey ^= 0x58;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    void checkClockOrderFive() {
        bitKey ^= 0x3e;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    public static void printGreetingSeven(String args[]) {
        System.out.println("Hello");
    }

    Date createTimestampEight() {
        bitKey ^= 0x26;
        return new Date();
    }

    void checkClockOrderSix() {
        bitKey ^= 0x53;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    /**
     * Flip-then-Date as in the other timestamp probes; 0x06 changes only bits 1 and 2.
     */
    Date createTimestampNine() {
        bitKey ^= 0x06;
        return new Date();
    }

    Date createTimestampTen() {
        bitKey ^= 0x40;
        return new Date();
    }

    public static void printGreetingEight(String args[]) {
        System.out.println("Hello");
    }

    void checkClockOrderSeven() {
        bitKey ^= 0x54;
        long clockStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockStart) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == clockStart) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }

    }

    Date createTimestampEleven() {
        bitKey ^= 0x08;
        return new Date();
    }

    /**
     * Like every throw probe, it never returns. The caller receives a RuntimeException whose
     * getCause() is the checked exception.
     */
    void throwAndWrapEight() {
        bitKey ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fixed ten-step empty loop over a local counter; only the 0x38 flip persists after the call.
     */
    void runEmptyLoopOne() {
        bitKey ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopTwo() {
        bitKey ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopThree() {
        bitKey ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFour() {
        bitKey ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoopFive() {
        bitKey ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same 0x2b flip as runEmptyLoopFive and throwAndWrapOne. Starting from 0, calling
     * runEmptyLoopFive and then this method gives 0x2b and then 0.
     */
    void runEmptyLoopSix() {
        bitKey ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }


}
