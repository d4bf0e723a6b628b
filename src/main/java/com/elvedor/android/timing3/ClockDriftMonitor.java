/*
 * Toggles bits of a per-instance int with fixed XOR masks, and pairs each toggle with one small
 * action. The action is one of: returning a fresh Date, reading the wall clock two or three times
 * and printing which way it moved, throwing an unchecked failure, or running an empty ten-step
 * loop. No method calls another or reads arguments, so calls may come in any order. Because XOR is
 * commutative and undoes itself, the final mixState depends only on whether each method ran an odd
 * or even number of times. The static printers never touch instance state.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockDriftMonitor {
    /**
     * Starts at 0 as an int field default. Each instance method XORs it with its own constant:
     * createTimestamp then sampleTimestamp gives 0^8=8, then 8^18=26, and calling createTimestamp
     * again leaves 18.
     */
    private int mixState;

    /**
     * Returns a new Date for the current wall-clock time on every call, so two results are never
     * the same object. The toggle happens first and stays even if the caller drops the Date.
     */
    Date createTimestamp() {
        mixState ^= 8;
        return new Date();
    }
    /**
     * Takes up to three wall-clock readings: start, one for the less-than test and, only if that
     * test fails, another for the equality test. The second and third reads are separate calls, so
     * a trace of start=1000, second read 1000, third read 1001 skips both earlier branches and
     * prints the moving-forward message.
     */
    void checkTimeDirection() {
        mixState ^= 43;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so this branch is taken only if the
        // system time is set back between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and tied to no instance. The args array is never read, so passing null still prints
     * Hello.
     */
    public static void printGreeting(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void verifyMonotonic() {
        mixState ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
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

    /**
     * The mask is applied before the throw, so the toggle stays even though the method never
     * returns normally.
     */
    void raiseFailure() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause. Callers receive a RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }

    }

    public static void printWelcome(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Uses mask 18: with mixState at 8 after createTimestamp, one call leaves 26.
     */
    Date sampleTimestamp() {
        mixState ^= 18;
        return new Date();
    }
    void checkClockStability() {
        mixState ^= 15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void probeClockJump() {
        mixState ^= 3;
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
     * Mask 57 sets bits 0, 3, 4 and 5, so from 0 the result is 57 and a second call restores 0.
     */
    Date captureTimestamp() {
        mixState ^= 57;
        return new Date();
    }
    void testClockSkew() {
        mixState ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void verifyClockOrder() {
        mixState ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date takeTimestamp() {
        mixState ^= 48;
        return new Date();
    }
    Date fetchTimestamp() {
        mixState ^= 53;
        return new Date();
    }

    /**
     * Mask 69 reaches past the low six bits: 69 = 64+4+1, so from 0 this sets bits 0, 2 and 6.
     */
    void inspectClockDrift() {
        mixState ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixState ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    Date readTimestamp() {
        mixState ^= 74;
        return new Date();
    }
    /**
     * Follows the same throw-and-wrap path as raiseFailure with mask 22. A caller that catches the
     * RuntimeException still finds mixState changed.
     */
    void throwFailure() {
        mixState ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 93 = 64+16+8+4+1. It is applied even though the call always ends in a RuntimeException.
     */
    void forceFailure() {
        mixState ^= 93;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Shares mask 10 with raiseFailure, so one call of each cancels out: 0^10^10 returns 0.
     */
    Date makeTimestamp() {
        mixState ^= 10;
        return new Date();
    }
    /**
     * The less-than test runs before the equality test, so a backward jump seen by the second read
     * is reported without a third read ever being taken.
     */
    void measureClockDelta() {
        mixState ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeShift() {
        mixState ^= 20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        mixState ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Mask 32 is a single bit, so this call flips only bit 5 and leaves every bit set by earlier
     * calls as it was.
     */
    void testTimeMonotonic() {
        mixState ^= 32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Like the other static greeters, it needs no instance and so cannot change any mixState.
     */
    public static void writeHello(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR with 40.
     */
    void pauseBriefly() {
        mixState ^= 40;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void spinIdle() {
        mixState ^= 31;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void waitTicks() {
        mixState ^= 51;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void busyWait() {
        mixState ^= 54;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void delayLoop() {
        mixState ^= 79;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void stallCycles() {
        mixState ^= 29;
        for(int i = 0; i < 10; ++i) {
        }
    }

    void burnCycles() {
        mixState ^= 50;
        for(int i = 0; i < 10; ++i) {
        }
    }

    /**
     * 97 is the largest mask in the class and sets bits 0, 5 and 6. Like the other loop methods,
     * it returns with only that toggle applied.
     */
    void idleCycles() {
        mixState ^= 97;
        for(int i = 0; i < 10; ++i) {
        }
    }
}
