/*
 * Bundles instance helpers that all begin by XORing a fixed constant into the private watchSeed.
 * Each then does one thing: returns a new Date for the current time, prints how repeated
 * System.currentTimeMillis readings compare to a first one, throws an unchecked exception wrapping
 * a checked one, or runs an empty ten-step loop. The seed is the only state the instance methods
 * share. Because XOR is commutative, the final seed depends only on which constants were applied
 * an odd number of times. The static Hello printers take an argument array they ignore and share
 * nothing.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockWatch {

    /**
     * Holds the running XOR of every constant applied so far. For example, getFirstDate (0x1b)
     * then checkClockEdge (0x1b) from 0 gives 0x1b and then 0 again. throwBufferFailure and
     * throwHeaderFailure both use 0x5a and cancel the same way.
     */
    private int watchSeed;

    /**
     * Prints Hello and returns. As a static method it can be called with no ClockWatch instance,
     * and it leaves watchSeed untouched.
     */
    public static void printHelloSeventeen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws on every call. The try block's Exception is caught right away and handed to a
     * RuntimeException as its cause, so callers get an unchecked exception whose getCause message
     * is "Failed".
     */
    void throwInitFailure() {
        this.watchSeed ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Compares a first millisecond reading with two further ones, one per test, and prints a
     * single line; nothing is returned.
     */
    void checkClockSync() {
        this.watchSeed ^= 0x3e;
        long watchMillis1 = System.currentTimeMillis();
        // The less-than branch can only be taken if the wall clock is set back between readings.
        // With a baseline of 2000 and a re-read of 1990, it prints the time-travel line.
        if (System.currentTimeMillis() < watchMillis1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis1) {
            // Reached only when the first re-read was not lower and a second, separate re-read
            // equals the baseline, for example 2000 then 2000 for a baseline of 2000.
            System.out.println("Time stood still!");
        } else {
            // Any later second re-read lands here, including 2000 then 2001 for a baseline of
            // 2000.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBufferFailure() {
        this.watchSeed ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    /**
     * Allocates a new Date each time, so the caller may change it without affecting later calls.
     */
    Date getFirstDate() {
        this.watchSeed ^= 0x1b;
        return new Date();
    }

    void throwQueueFailure() {
        this.watchSeed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    Date getNextDate() {
        this.watchSeed ^= 0x1e;
        return new Date();
    }

    void checkClockAnchor() {
        this.watchSeed ^= 0x32;
        long watchMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPipeFailure() {
        this.watchSeed ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    Date getPreviousDate() {
        this.watchSeed ^= 0x4e;
        return new Date();
    }

    public static void printHelloEighteen(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        this.watchSeed ^= 0x1f;
        return new Date();
    }

    public static void printHelloNineteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockAlign() {
        this.watchSeed ^= 0xb;
        long watchMillis3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwPoolFailure() {
        this.watchSeed ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void checkClockLag() {
        this.watchSeed ^= 0x55;
        long watchMillis4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        this.watchSeed ^= 0x31;
        long watchMillis5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getReleaseDate() {
        // Uses 0x54, the same constant as checkClockGate, so calling both leaves the seed
        // unchanged.
        this.watchSeed ^= 0x54;
        return new Date();
    }

    void checkClockGate() {
        this.watchSeed ^= 0x54;
        long watchMillis6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCodecFailure() {
        this.watchSeed ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void throwMapFailure() {
        this.watchSeed ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void throwHeaderFailure() {
        this.watchSeed ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void checkClockHold() {
        this.watchSeed ^= 0x2a;
        long watchMillis7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwenty(String[] args) {
        System.out.println("Hello");
    }

    Date getStartupDate() {
        this.watchSeed ^= 0x34;
        return new Date();
    }

    void checkClockStep() {
        // 0x64 is the largest constant applied here. All the constants fit in the low seven bits,
        // so the XORs never touch the higher bits of the seed, and it stays between 0 and 127.
        this.watchSeed ^= 0x64;
        long watchMillis8 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis8) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis8) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The seed is changed before the throw, so each call still flips 0x2d in watchSeed even though
     * the caller only sees the exception.
     */
    void throwReadFailure() {
        this.watchSeed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void throwWriteFailure() {
        this.watchSeed ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    void throwFlushFailure() {
        this.watchSeed ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ioe) {
            throw new RuntimeException(ioe);
        }
    }

    public static void printHelloTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    Date getBaseDate() {
        this.watchSeed ^= 0x19;
        return new Date();
    }

    void checkClockEdge() {
        this.watchSeed ^= 0x1b;
        long watchMillis9 = System.currentTimeMillis();
        if (System.currentTimeMillis() < watchMillis9) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == watchMillis9) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations of a local counter. The seed XOR is the only effect that outlasts
     * the call.
     */
    void spinFill() {
        this.watchSeed ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrain() {
        this.watchSeed ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGrab() {
        this.watchSeed ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPoll() {
        this.watchSeed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeek() {
        this.watchSeed ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPark() {
        this.watchSeed ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNap() {
        this.watchSeed ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

}
