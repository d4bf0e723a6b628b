/*
 * Holds an int, state, that every instance method flips with its own XOR mask before its main
 * action: returning the current Date, printing how three wall-clock reads compare, throwing a
 * wrapped exception, or running an empty ten-step loop. The static print methods ignore their
 * arguments and leave state alone. With no reads of state and no calls between methods, order does
 * not matter, and any mask applied twice cancels itself.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockDateHelper {
    /**
     * Defaults to 0, and because every mask is under 0x80 it always stays within 0 to 127.
     * Concurrent calls on one instance race on the unsynchronized ^= and can lose flips.
     */
    private int state;
    
    /**
     * Prints one fixed line and never reads args, so null or an empty array makes no difference.
     */
    public static void printHeader(String[] args) { System.out.println("Hello"); }
    public static void printFooter(String[] args) { System.out.println("Hello"); }
    public static void printTitle(String[] args) { System.out.println("Hello"); }
    public static void printSubtitle(String[] args) { System.out.println("Hello"); }
    public static void printCaption(String[] args) { System.out.println("Hello"); }
    public static void printDetail(String[] args) { System.out.println("Hello"); }
    public static void printNote(String[] args) { System.out.println("Hello"); }
    public static void printTip(String[] args) { System.out.println("Hello"); }
    public static void printWarn(String[] args) { System.out.println("Hello"); }
    public static void printError(String[] args) { System.out.println("Hello"); }
    public static void printInfo(String[] args) { System.out.println("Hello"); }
    
    /**
     * Each getter flips state and then returns a new Date for the moment of the call, with nothing
     * cached.
     */
    Date getAnchorDate() { state ^= 0x11; return new Date(); }
    Date getOriginDate() { state ^= 0x5a; return new Date(); }
    Date getRecentDate() { state ^= 0x27; return new Date(); }
    Date getMarkDate() { state ^= 0x59; return new Date(); }
    /**
     * Shares mask 0x59 with getMarkDate and logClockPoll. After getAnchorDate sets 0x11,
     * getMarkDate gives 0x48, and getBeginDate returns state to 0x11.
     */
    Date getBeginDate() { state ^= 0x59; return new Date(); }
    Date getFinishDate() { state ^= 0x5b; return new Date(); }
    Date getHeadDate() { state ^= 0x5f; return new Date(); }
    Date getTailDate() { state ^= 0x5e; return new Date(); }
    
    /**
     * Reads the clock into t, then tests two further reads in turn. A backward result needs the
     * system clock to be set back between reads, and a still result needs the third read to share
     * t's millisecond. Anything else, including a second read equal to t followed by a later third
     * read, prints the forward line.
     */
    void logClockPoll() {
        state ^= 0x59;
        long t = System.currentTimeMillis();
        // Possible because currentTimeMillis follows the adjustable system clock and is not
        // monotonic.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockEcho() {
        state ^= 0x2d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockMark() {
        state ^= 0x35;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Mask 0x04 touches a single bit, so this call only toggles that bit of state.
     */
    void logClockFlow() {
        state ^= 0x04;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockGap() {
        state ^= 0x62;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockBeat() {
        state ^= 0x4f;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockTrace() {
        state ^= 0x16;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockFlip() {
        state ^= 0x26;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Flips state, then throws a checked Exception and at once rethrows it wrapped in a
     * RuntimeException. Callers see an unchecked exception whose cause carries the message Failed.
     * The method never returns normally, and its flip stays applied.
     */
    void raiseIntr() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseDeadlock() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseDelay() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseOverrun() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Uses 0x5b, the same mask as getFinishDate, so catching this exception and calling
     * getFinishDate undoes its flip.
     */
    void raiseUnderrun() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseSpill() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseSurge() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseGlitch() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseStop() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Mask 0x5c is unique in this class, so only a second raiseTrap undoes it.
     */
    void raiseTrap() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The loop is empty and its counter is local, so the XOR is the only lasting effect. The loop
     * always runs 10 steps.
     */
    void idleHold() {
        state ^= 0x30;
        for (int idleCounter = 0; idleCounter < 10; idleCounter++) {}
    }
    
    void idleCount() {
        state ^= 0x2a;
        for (int idleCounter = 0; idleCounter < 10; idleCounter++) {}
    }
    
    /**
     * Example: starting from 0, idleHold gives 0x30, idleCount gives 0x30 ^ 0x2a = 0x1a, and
     * waitCount then gives 0x1a ^ 0x4d = 0x57.
     */
    void waitCount() {
        state ^= 0x4d;
        for (int waitCounter = 0; waitCounter < 10; waitCounter++) {}
    }
}
