/*
 * Instance methods XOR a private int with fixed masks and then do one thing: return the current
 * time as a Date, print the outcome of comparing millisecond clock readings, throw a
 * RuntimeException wrapping a checked one, or run an empty loop. Static greeting printers ignore
 * both their arguments and the field. Each instance keeps its own state, so probes on one object
 * do not affect another, and that field is the only thing the instance methods share.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbes {
    /**
     * Starts at 0, and every change is an XOR with a mask below 0x80, so the value stays within
     * 0..0x7f and two toggles by one mask cancel. Example: readMoment then readTick from 0 gives
     * 0x3e, then 0x3e ^ 0x59 = 0x67.
     */
    private int state;

    /**
     * Prints one fixed line. Since args is not read, any array, empty or null, gives the same
     * output.
     */
    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the Exception thrown inside try is caught straight away and rethrown
     * as the cause of an unchecked RuntimeException with message "Failed". The 0x2f toggle before
     * the try survives the throw.
     */
    void throwNotice() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwTrouble() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readLatest() {
        state ^= 0x39;
        return new Date();
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 0x4c with throwAbort, so one call of each leaves state unchanged once the caller
     * has caught both exceptions.
     */
    void throwCrash() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start and each comparison read currentTimeMillis separately. The first message needs the
     * clock stepped back between reads, the second needs the third read to land in the same
     * millisecond as start, and otherwise the forward message prints. Example: start 500, then
     * reads of 500 and 500 print the standstill line.
     */
    void checkClockSync() {
        state ^= 0x24;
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
     * Runs the same comparison as checkClockSync and differs only in mask 0x0b.
     */
    void checkClockLag() {
        state ^= 0x0b;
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
     * Mask 0x16 is also applied by checkClockBeat, so one call of each restores state.
     */
    void checkClockGap() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloHeader(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        state ^= 0x3e;
        return new Date();
    }

    void checkClockAdvance() {
        state ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readSnapshot() {
        state ^= 0x53;
        return new Date();
    }

    void throwBreak() {
        state ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRun() {
        state ^= 0x0a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFooter(String[] args) {
        System.out.println("Hello");
    }

    Date readRecent() {
        state ^= 0x10;
        return new Date();
    }

    void checkClockBeat() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloStop(String[] args) {
        System.out.println("Hello");
    }

    void throwCaught() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readReading() {
        state ^= 0x06;
        return new Date();
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x37, the same mask as readPoint, so alternating these two toggles state back and forth
     * between two values.
     */
    Date readSample() {
        state ^= 0x37;
        return new Date();
    }

    void throwWarning() {
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readSecond() {
        state ^= 0x07;
        return new Date();
    }

    void throwHalt() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readPoint() {
        state ^= 0x37;
        return new Date();
    }

    public static void printHelloRelease(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        state ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        state ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloClose(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x59 matches throwCaught, so one call of each cancels.
     */
    Date readTick() {
        state ^= 0x59;
        return new Date();
    }

    /**
     * Loops ten times doing nothing, so the state toggle is the only effect and the loop gives no
     * reliable delay.
     */
    void spinCycle() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPause() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x44 flips bits 2 and 6. For example, from state 0x4e (after spinTurn from 0) it gives
     * 0x0a.
     */
    void spinRest() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }
}
