/*
 * Collects instance methods that each XOR the private state with a fixed constant and then do one
 * thing: build a Date from the current clock, compare a first reading of System.currentTimeMillis
 * with later readings and print one of three messages, throw an unchecked exception, or run an
 * empty ten-step loop. Static methods beside them print Hello. No method calls another, so no call
 * order is required, and state is the only data they share.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 and changes only through XOR with constants below 0x80, so it stays within 0 to
     * 127. XOR undoes itself, so raiseError then readDate, both using 0x47, restore the prior
     * value: 0 becomes 0x47, then 0 again.
     */
    private int state;

    void raiseError() {
        // The XOR happens before the throw, so the state change stays in place although the method
        // never returns normally.
        state ^= 0x47;
        try {
            // The checked Exception is caught at once and wrapped, so callers need no throws
            // clause and receive a RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is not read here, so an empty array or null behaves the same; each printHello method
     * writes Hello and a line separator to standard output.
     */
    public static void printHelloFirst(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkClockAdvance() {
        state ^= 0x12;
        // t1 is the only stored sample; each condition below calls currentTimeMillis again, so the
        // first and second tests compare t1 with two different later readings.
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            // Reached only if the first fresh reading is below t1, which needs the system clock to
            // be set back between the two calls, since currentTimeMillis follows wall-clock time.
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            // Reached when the first fresh reading is not below t1 and a second fresh reading
            // equals it, e.g. t1 = 1000 with fresh readings 1000 and 1000.
            java.lang.System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched, e.g. t1 = 1000, first fresh reading 1000 (not
            // less), second fresh reading 1001 (not equal).
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        // Uses 0x12 like checkClockAdvance, so calling both leaves state as it was, even though
        // this call ends with an exception.
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void raiseFailure() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        state ^= 0x47;
        // A new Date holds the moment of construction to the millisecond, so each call returns a
        // separate snapshot for the caller.
        return new java.util.Date();
    }

    Date readStamp() {
        state ^= 0x35;
        return new java.util.Date();
    }

    void checkClockDrift() {
        state ^= 0x5b;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readInstant() {
        state ^= 0x5e;
        return new java.util.Date();
    }

    Date readMoment() {
        state ^= 0x64;
        return new java.util.Date();
    }

    Date readClock() {
        state ^= 0x0d;
        return new java.util.Date();
    }

    public static void printHelloSixth(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readNow() {
        state ^= 0x0c;
        return new java.util.Date();
    }

    Date readTimestamp() {
        state ^= 0x13;
        return new java.util.Date();
    }

    void checkClockStall() {
        state ^= 0x3d;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCrash() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x5c;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date readSnapshot() {
        state ^= 0x44;
        return new java.util.Date();
    }


    void raiseAbort() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHelloEighth(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void raiseTrap() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTenth(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readTick() {
        state ^= 0x59;
        return new java.util.Date();
    }


    Date readEpoch() {
        state ^= 0x03;
        return new java.util.Date();
    }

    void raiseJam() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readMark() {
        state ^= 0x19;
        return new java.util.Date();
    }

    public static void printHelloEleventh(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readPoint() {
        state ^= 0x04;
        return new java.util.Date();
    }

    void spinWait() {
        state ^= 0x17;
        // The loop body is empty and i is local, so the XOR is this method's only lasting effect;
        // the other loop methods differ only in their constant.
        for (int i = 0; i < 10; i++) {}
    }

    void spinRound() {
        // 0x4b matches raiseCrash, so these two calls together cancel out in state.
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTurn() {
        state ^= 0x09;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }
}
