/*
 * Returns current Dates, prints how successive System.currentTimeMillis readings compare, and
 * throws wrapped failures. Each instance method first XORs a fixed pattern of bits 0 to 6 into the
 * private bits field. Because XOR undoes itself, bits records only which positions were toggled an
 * odd number of times, and from its start of 0 it stays within 0 to 127. The many public static
 * methods only print Hello and never reach bits, since they run without an instance. No result
 * depends on bits or on an earlier call, so any call order works.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Clock Worker.
 */
public class ClockWorker {

    /**
     * args is never read, so any array or null is accepted; the only effect is one line on
     * System.out.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Toggles 2 + 8 + 16 + 32 = 58 and returns a new Date for the current moment. Two calls in a
     * row return bits to its prior value.
     */
    Date currentDate() {
        bits ^= (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed". The toggle
     * of 1 + 8 + 16 + 32 = 57 happens first and survives the throw.
     */
    void raiseClockFault() {
        bits ^= (1 << 0) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * start holds the first reading, but each condition reads the clock again. The equality branch
     * therefore compares start with a third reading, and a tick between the second and third reads
     * sends control to the last message.
     */
    void checkForwardTime() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 6);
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
     * Toggles bit 3 only, value 8, the same as stampNow, so one call of each returns bits to where
     * it was, provided the caller catches the exception.
     */
    void escalateFailure() {
        bits ^= (1 << 3);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Performs the same three-way comparison as checkForwardTime, with the pattern 2 + 4 + 8 + 16
     * = 30.
     */
    void checkBackwardTime() {
        bits ^= (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String args[]) {
        System.out.println("Hello");
    }

    void probeClockJump() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 4) ^ (1 << 6);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Toggles 95, the same pattern as dateNow; calling both cancels their effect on bits.
     */
    Date fetchTimestamp() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    void probeClockStall() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        bits ^= (1 << 3);
        return new Date();
    }

    /**
     * Pattern 1 + 32 = 33, shared with sampleClockSpan. From 0, calling this and then
     * sampleClockSpan gives 33 and then 0.
     */
    void sampleClockDelta() {
        bits ^= (1 << 0) ^ (1 << 5);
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
     * Pattern 1 + 4 + 16 = 21.
     */
    Date snapshotDate() {
        bits ^= (1 << 0) ^ (1 << 2) ^ (1 << 4);
        return new Date();
    }

    void raiseWrappedFailure() {
        bits ^= (1 << 1) ^ (1 << 2) ^ (1 << 6);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void printBanner(String args[]) {
        System.out.println("Hello");
    }

    public static void writeGreeting(String args[]) {
        System.out.println("Hello");
    }

    public static void emitHello(String args[]) {
        System.out.println("Hello");
    }

    void sampleClockSpan() {
        bits ^= (1 << 0) ^ (1 << 5);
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
     * Toggles 1 + 16 + 64 = 81 before throwing. A caller that catches the RuntimeException and
     * calls again restores bits.
     */
    void signalFailure() {
        bits ^= (1 << 0) ^ (1 << 4) ^ (1 << 6);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        bits ^= (1 << 2) ^ (1 << 3) ^ (1 << 6);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Pattern 1 + 2 + 8 + 16 = 27, identical to rethrowFailure.
     */
    void readClockOffset() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClockRate() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Pattern 1 + 8 + 32 = 41; the readings are compared as in checkForwardTime.
     */
    void verifyClockStep() {
        bits ^= (1 << 0) ^ (1 << 3) ^ (1 << 5);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void broadcastHello(String args[]) {
        System.out.println("Hello");
    }

    public static void logHello(String args[]) {
        System.out.println("Hello");
    }

    Date dateNow() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    /**
     * Touches only bit 0, so from 0 bits becomes 1, and it never leaves normally.
     */
    void wrapFailure() {
        bits ^= (1 << 0);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Empty ten-step loop, so the only lasting effect is the toggle 4 + 8 + 64 = 76, the same
     * pattern as propagateFailure.
     */
    void spinCycles() {
        bits ^= (1 << 2) ^ (1 << 3) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurst() {
        bits ^= (1 << 2) ^ (1 << 4) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Pattern 2 + 32 + 64 = 98, the largest value any single call here XORs in.
     */
    void spinRound() {
        bits ^= (1 << 1) ^ (1 << 5) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        bits ^= (1 << 0) ^ (1 << 2) ^ (1 << 4) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        bits ^= (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        bits ^= (1 << 0) ^ (1 << 1) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Pattern 1 + 4 + 64 = 69; the loop changes nothing else.
     */
    void spinPass() {
        bits ^= (1 << 0) ^ (1 << 2) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Starts at 0 and is changed only by XOR, so its value depends on which methods were called an
     * odd number of times, not on their order.
     */
    private int bits = 0;
}
