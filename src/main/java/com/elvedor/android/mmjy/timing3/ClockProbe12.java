/*
 * Keeps one int, state, which every instance method flips with its own fixed XOR mask before doing
 * its work. The Date getters return the current time, and the logClock methods read the wall clock
 * three times and print how the readings compare. The raise methods always throw, and the loop
 * methods count to ten and return. The static print methods ignore their arguments and never touch
 * state. No method calls another, so calls may come in any order, and because XOR undoes itself
 * the final state depends only on how many times each mask was applied.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0 as an int field default, and every mask below is under 0x80, so the value always
     * stays in 0 to 127. For example, getStartDate gives 0x05, getEndDate then gives 0x05 ^ 0x45 =
     * 0x40, and getLastDate brings it back to 0. The ^= is a plain read-modify-write, so calls on
     * one instance from several threads need outside locking to keep flips from being lost.
     */
    private int state;
    
    /**
     * Each print method writes the same fixed line whatever is passed, and args is never read, so
     * null or an empty array behaves the same.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHelloWorld(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printHiMessage(String[] args) { System.out.println("Hello"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    
    /**
     * Each getter flips its mask first and then builds a new Date for the moment of that call, so
     * no date is stored or reused between calls.
     */
    Date getStartDate() { state ^= 0x05; return new Date(); }
    Date getEndDate() { state ^= 0x45; return new Date(); }
    Date getMidDate() { state ^= 0x32; return new Date(); }
    Date getLastDate() { state ^= 0x40; return new Date(); }
    Date getPriorDate() { state ^= 0x0b; return new Date(); }
    /**
     * Uses the same mask, 0x5c, as logClockDrift, so one call of each leaves state as it was.
     */
    Date getUpdatedDate() { state ^= 0x5c; return new Date(); }
    
    /**
     * Takes t from the wall clock and compares it with two further, separate reads: the first
     * decides the backward case, the second the equal case, and anything else prints the forward
     * message. Because the reads differ, the second can equal t while the third exceeds it, which
     * prints the forward message. The still message needs the third read to land in the same
     * millisecond as t.
     */
    void logClockTick() {
        state ^= 0x21;
        long t = System.currentTimeMillis();
        // currentTimeMillis follows the system clock and is not monotonic, so this branch is
        // reached only when the clock is set back between the two reads.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    /**
     * Runs the same three-read comparison as logClockTick, and its mask 0x50 matches
     * logClockWatch, so one call of each cancels out.
     */
    void logClockRead() {
        state ^= 0x50;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockDrift() {
        state ^= 0x5c;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockSkew() {
        state ^= 0x36;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockSample() {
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
    
    /**
     * Shares mask 0x3e with raiseCrash, so calling logClockSync after catching raiseCrash's
     * exception restores state.
     */
    void logClockSync() {
        state ^= 0x3e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockJump() {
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
    
    void logClockCheck() {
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
    
    /**
     * Mask 0x4a is shared with logClockStatus, so calling the pair once each nets no change.
     */
    void logClockVerify() {
        state ^= 0x4a;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockWatch() {
        state ^= 0x50;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockStatus() {
        state ^= 0x4a;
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
     * Mask 0x45 equals getEndDate's, so these two also cancel each other.
     */
    void logClockAudit() {
        state ^= 0x45;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockCompare() {
        state ^= 0x53;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockOrder() {
        state ^= 0x61;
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
     * Flips state, then throws a checked Exception with message Failed and at once wraps it in a
     * RuntimeException. The caller therefore gets an unchecked exception whose getCause() is the
     * original, and no throws clause is needed. The method never returns normally, but the flip
     * made before the throw stays in place.
     */
    void raiseError() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseFault() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Flips 0x3e, the same mask as logClockSync, and that flip survives the throw.
     */
    void raiseCrash() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseIssue() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The loop body is empty and its counter is local, so the flip is the only lasting effect. The
     * loop always runs exactly 10 times whatever state holds.
     */
    void idleWait() {
        state ^= 0x19;
        for (int idleCounter = 0; idleCounter < 10; idleCounter++) {}
    }
    
    void spinCycle() {
        state ^= 0x41;
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
    
    void busyWait() {
        state ^= 0x11;
        for (int busyCounter = 0; busyCounter < 10; busyCounter++) {}
    }
    
    void stallShort() {
        state ^= 0x3a;
        for (int stallCounter = 0; stallCounter < 10; stallCounter++) {}
    }
    
    void holdBrief() {
        state ^= 0x58;
        for (int holdCounter = 0; holdCounter < 10; holdCounter++) {}
    }
    
    /**
     * Mask 0x41 equals spinCycle's, so one call of each returns state to its prior value.
     */
    void idleLong() {
        state ^= 0x41;
        for (int idleCounter = 0; idleCounter < 10; idleCounter++) {}
    }
    
    void waitTurn() {
        state ^= 0x25;
        for (int waitCounter = 0; waitCounter < 10; waitCounter++) {}
    }
    
    void delayTick() {
        state ^= 0x2f;
        for (int delayCounter = 0; delayCounter < 10; delayCounter++) {}
    }
    
    void pauseLoop() {
        state ^= 0x5f;
        for (int pauseCounter = 0; pauseCounter < 10; pauseCounter++) {}
    }
    
    /**
     * Example: after getStartDate leaves 0x05, spinWait gives 0x05 ^ 0x06 = 0x03.
     */
    void spinWait() {
        state ^= 0x06;
        for (int spinCounter = 0; spinCounter < 10; spinCounter++) {}
    }
}
