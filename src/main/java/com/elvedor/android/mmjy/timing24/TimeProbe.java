/*
 * Holds one private int that every instance method toggles with a fixed XOR mask before doing a
 * small task: returning a fresh Date, reading the wall clock several times and printing which way
 * it moved, turning a checked exception into a RuntimeException, or running an empty ten-step
 * loop. The methods share no data except that int, so they can be called in any order. Because XOR
 * is its own inverse, the field's value depends only on which masks were applied an odd number of
 * times, not on the order. The static print methods use no instance state.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only by XOR with masks of at most 0x61, so it always stays between 0
     * and 0x7F. For example, 0x55 from currentTimestamp and then 0x1F from sampleTimestamp gives
     * 0x4A, and applying 0x1F again returns it to 0x55.
     */
    private int state;

    /**
     * The mask is applied before the throw, so the change to state remains even though every call
     * ends in an exception. The checked Exception is caught at once and rethrown as a
     * RuntimeException that keeps it as the cause, so callers need no throws clause and can find
     * the message Failed through getCause().
     */
    void raiseFault() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes an array like main but never reads it. Because the method is not named main, the JVM
     * will not start a program here. It only writes Hello and a line separator to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call builds a new Date holding the wall-clock time in milliseconds at that moment, so
     * each result can be changed without affecting any other.
     */
    Date currentTimestamp() {
        state ^= 0x55;
        return new Date();
    }

    Date sampleTimestamp() {
        state ^= 0x1F;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x60;
        return new Date();
    }

    /**
     * Reads the clock once, then calls System.currentTimeMillis again inside each condition, so up
     * to three separate readings are compared. If the first reading is 1000, a second reading of
     * 1000 fails the less-than test, and a third reading of 1001 then fails the equality test. The
     * method therefore prints the moving-forward line even though the clock had not ticked at the
     * second read. A backward wall-clock adjustment between reads selects the first branch.
     */
    void reportClockDrift() {
        state ^= 0x0D;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        state ^= 0x3F;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 0x2A;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkMonotonicClock() {
        state ^= 0x29;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same mask 0x1E as idleLoopThree, so a call to each leaves state unchanged, even
     * though this call also ends in a RuntimeException.
     */
    void raiseError() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void watchClockAdvance() {
        state ^= 0x03;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the mask 0x30 with compareClocks, so calling both cancels out. From 0x4A, one call
     * gives 0x7A and the other brings it back to 0x4A.
     */
    void logClockState() {
        state ^= 0x30;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares the mask 0x5F with idleLoopSix, so only an odd total number of calls between the two
     * leaves those bits set.
     */
    Date captureDate() {
        state ^= 0x5F;
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x26;
        return new Date();
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void compareClocks() {
        state ^= 0x30;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x20;
        return new Date();
    }

    void triggerFailure() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    Date peekDate() {
        state ^= 0x15;
        return new Date();
    }

    void throwRuntimeFailure() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        state ^= 0x4B;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same mask 0x1F as sampleTimestamp. Two timestamp reads, one from each method, leave
     * state where it was.
     */
    Date readTimestamp() {
        state ^= 0x1F;
        return new Date();
    }

    /**
     * The loop body is empty, so the only lasting effect is the XOR. idleLoopSeven and
     * throwRuntimeFailure use the same mask 0x25, so any two of the three calls cancel each other.
     */
    void idleLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopThree() {
        state ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFour() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopFive() {
        state ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSix() {
        state ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeven() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x61 is the largest mask in this class. Since every mask is below 0x80, bit 7 and all higher
     * bits of state always stay clear.
     */
    void idleLoopEight() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
