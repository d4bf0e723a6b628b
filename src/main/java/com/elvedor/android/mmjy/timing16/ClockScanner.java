/*
 * Returns current Dates, prints how successive System.currentTimeMillis readings compare, and
 * throws RuntimeExceptions wrapping a checked Exception. Each instance method XORs a fixed pattern
 * of bits 0 to 6 into the private mask field before doing its work. The static Hello printers run
 * without an instance and leave mask alone. No result depends on mask or on an earlier call, and
 * since XOR is order-independent, mask after any sequence of calls is the XOR of their patterns.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

/**
 * Clock Scanner.
 */
public class ClockScanner {

    /**
     * Toggles 1 + 4 + 32 = 37 and returns a new Date for the moment of the call.
     */
    Date currentDate() {
        mask ^= (1 << 0) ^ (1 << 2) ^ (1 << 5);
        return new Date();
    }

    /**
     * The clock is read into start and then once more per condition, so the equality test sees a
     * third reading. A tick between reads two and three selects the last message.
     */
    void checkForwardTime() {
        mask ^= (1 << 2) ^ (1 << 4) ^ (1 << 6);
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
     * Static and ignores args, so it cannot change mask and accepts null.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    Date fetchTimestamp() {
        mask ^= (1 << 0) ^ (1 << 3);
        return new Date();
    }

    /**
     * Pattern 2 + 4 + 8 + 32 = 46; the messages are chosen as in checkForwardTime.
     */
    void scanClockJump() {
        mask ^= (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 5);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readNowDate() {
        mask ^= (1 << 1) ^ (1 << 2) ^ (1 << 4) ^ (1 << 5);
        return new Date();
    }

    /**
     * Always throws. The toggle of 2 + 4 + 8 = 14 is applied first and kept after the exception
     * leaves.
     */
    void raiseFailure() {
        mask ^= (1 << 1) ^ (1 << 2) ^ (1 << 3);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mask ^= (1 << 0) ^ (1 << 2) ^ (1 << 3);
        return new Date();
    }

    Date dateNow() {
        mask ^= (1 << 0) ^ (1 << 4) ^ (1 << 6);
        return new Date();
    }

    /**
     * Pattern 1 + 2 + 8 + 16 + 64 = 91.
     */
    void sampleClockDelta() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure() {
        mask ^= (1 << 1) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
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
     * Pattern 1 + 4 + 8 + 16 = 29.
     */
    Date sampleDate() {
        mask ^= (1 << 0) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4);
        return new Date();
    }

    Date fetchDate() {
        mask ^= (1 << 2) ^ (1 << 3) ^ (1 << 5);
        return new Date();
    }

    void readClockOffset() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 4);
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
     * Toggles 2 + 4 + 16 + 32 = 54, the same as readNowDate, so one call of each restores mask.
     */
    void verifyClockStep() {
        mask ^= (1 << 1) ^ (1 << 2) ^ (1 << 4) ^ (1 << 5);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        mask ^= (1 << 0) ^ (1 << 3) ^ (1 << 5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        mask ^= (1 << 0) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        return new Date();
    }

    /**
     * Toggles the four low bits, 1 + 2 + 4 + 8 = 15.
     */
    void inspectClockLag() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3);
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

    public static void greetUser(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Pattern 1 + 2 + 8 + 32 = 43, identical to spinTicks.
     */
    Date readStampDate() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 5);
        return new Date();
    }

    Date issueDate() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 6);
        return new Date();
    }

    void signalFailure() {
        mask ^= (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 6);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String args[]) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        mask ^= (1 << 0) ^ (1 << 5);
        return new Date();
    }

    void propagateFailure() {
        mask ^= (1 << 1) ^ (1 << 4) ^ (1 << 5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Toggles 4 + 32 = 36. Followed by spinRest, which toggles 32, mask moves from 0 to 36 and
     * then to 4.
     */
    Date peekStampDate() {
        mask ^= (1 << 2) ^ (1 << 5);
        return new Date();
    }

    void rethrowFailure() {
        mask ^= (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 6);
        return new Date();
    }

    /**
     * Toggles 1 + 2 = 3, then always throws the wrapped exception.
     */
    void wrapFailure() {
        mask ^= (1 << 0) ^ (1 << 1);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCycles() {
        mask ^= (1 << 1) ^ (1 << 2);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles every bit from 0 to 5, 63; the loop body is empty.
     */
    void spinBurst() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 2) ^ (1 << 3) ^ (1 << 4) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        mask ^= (1 << 3) ^ (1 << 4) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        mask ^= (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        mask ^= (1 << 0) ^ (1 << 1) ^ (1 << 3) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        mask ^= (1 << 0) ^ (1 << 2) ^ (1 << 4) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        mask ^= (1 << 0) ^ (1 << 2) ^ (1 << 3) ^ (1 << 6);
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        mask ^= (1 << 1) ^ (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Toggles bit 5 only, value 32.
     */
    void spinRest() {
        mask ^= (1 << 5);
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Begins at 0 and is changed only by XOR with patterns below 128, so it stays within 0 to 127.
     */
    private int mask = 0;
}
