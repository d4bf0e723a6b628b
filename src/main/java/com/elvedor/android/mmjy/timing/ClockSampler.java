/*
 * Offers the same kinds of one-step operations as the other timing classes. Each instance method
 * first XORs its own constant into a private checksum, then does one of four things: runs a
 * clock-order check that prints one of three messages, builds a Date, throws a RuntimeException
 * wrapping a checked Exception, or runs a ten-step empty loop. Static greeting methods share no
 * state with instances. Every instance keeps its own checksum, so calls on one ClockSampler never
 * change another's value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSampler {
    /**
     * XOR-only accumulator starting at 0. compareClockSkew, signalFailure and reportFailure all
     * use 0x13, so any two of them cancel each other, while all three leave the value XORed with
     * 0x13 once.
     */
    private int checksum;

    /**
     * The less-than test reads the clock again instead of reusing one sample. With before = 5000
     * and a second read of 4999, for instance after the system clock is set back, the first branch
     * prints and no third read happens.
     */
    void compareClockSkew() {
        checksum ^= 0x13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The checked Exception is created and caught in the same method only to become the cause of
     * the unchecked one. Callers therefore see a RuntimeException whose getCause() is an Exception
     * with message Failed.
     */
    void raiseAlert() {
        checksum ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockOrder() {
        checksum ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOperation() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * inspectClockFlow and trackClockTick both XOR 0x51, so calling each once restores the
     * checksum while still printing two clock messages.
     */
    void inspectClockFlow() {
        checksum ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array is never read, so it can be called with null; it prints a fixed line and reads no
     * instance state.
     */
    public static void sayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void trackClockTick() {
        checksum ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void presentHello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call; the checksum changes even if the caller discards the
     * result.
     */
    Date currentMoment() {
        checksum ^= 0x31;
        return new Date();
    }

    void verifyClockSpacing() {
        checksum ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date retrieveDate() {
        checksum ^= 0x4a;
        return new Date();
    }

    void reportFailure() {
        checksum ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendGreeting(String[] ss) {
        System.out.println("Hello");
    }

    Date provideDate() {
        checksum ^= 0x61;
        return new Date();
    }

    public static void echoHello(String[] ss) {
        System.out.println("Hello");
    }

    void crashOperation() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void throwAlarm() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    Date generateDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    /**
     * 0x32 is shared with no other method in this class, so the checksum can return to its earlier
     * value only through a second call here or a combination of other constants.
     */
    void stopWithError() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockAdvance() {
        // raiseAlert and spinBriefly also use 0x56, so any two of these three calls cancel.
        checksum ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        checksum ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordMoment() {
        checksum ^= 0x52;
        return new Date();
    }

    Date constructDate() {
        checksum ^= 0x30;
        return new Date();
    }

    public static void logGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] ss) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] ss) {
        System.out.println("Hello");
    }

    void haltWithFault() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs exactly ten empty iterations, so its time is fixed and only the checksum changes.
     */
    void spinBriefly() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        checksum ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        checksum ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x06 toggles bits 1 and 2; for example, a checksum of 0x13 becomes 0x15.
     */
    void stallBriefly() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }
}
