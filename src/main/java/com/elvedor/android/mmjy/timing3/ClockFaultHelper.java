/*
 * Keeps an int, state, that each instance method toggles with a fixed XOR mask before returning
 * the current Date, printing a clock-comparison message, always throwing, or counting to ten. The
 * static print methods only write one fixed line. No method reads state or calls another, so any
 * order is allowed, and repeating a mask undoes it.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockFaultHelper {
    /**
     * Defaults to 0, and all masks are under 0x80, so it always stays within 0 to 127. Example:
     * getCurrentDate sets 0x16 and idleSpin flips 0x16 back to 0. Unsynchronized ^= means
     * concurrent calls on one instance can drop a flip.
     */
    private int state;
    
    /**
     * Ignores args entirely, so null, empty or any other array all print the same line.
     */
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printAlert(String[] args) { System.out.println("Hello"); }
    public static void printPrompt(String[] args) { System.out.println("Hello"); }
    public static void printMemo(String[] args) { System.out.println("Hello"); }
    public static void printReport(String[] args) { System.out.println("Hello"); }
    public static void printSummary(String[] args) { System.out.println("Hello"); }
    public static void printStatus(String[] args) { System.out.println("Hello"); }
    public static void printLog(String[] args) { System.out.println("Hello"); }
    public static void printOutput(String[] args) { System.out.println("Hello"); }
    
    /**
     * Each getter applies its mask first and then returns a new Date taken at call time, never a
     * stored one.
     */
    Date getCurrentDate() { state ^= 0x16; return new Date(); }
    Date getExpiryDate() { state ^= 0x59; return new Date(); }
    Date getDueDate() { state ^= 0x13; return new Date(); }
    Date getSnapshotDate() { state ^= 0x5a; return new Date(); }
    Date getTodayDate() { state ^= 0x20; return new Date(); }
    Date getBaseDate() { state ^= 0x0d; return new Date(); }
    
    /**
     * Compares t with two later, separate clock reads. Backward only if the system clock was set
     * back, equal only if the third read shares t's millisecond, and forward otherwise, even when
     * the second read equalled t.
     */
    void logClockPulse() {
        state ^= 0x4f;
        long t = System.currentTimeMillis();
        // Reachable because currentTimeMillis tracks the adjustable wall clock rather than a
        // monotonic source.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockNudge() {
        state ^= 0x27;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockHold() {
        state ^= 0x0e;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    
    void logClockRate() {
        state ^= 0x10;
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
     * Flips state, then throws a checked Exception and immediately wraps it in an unchecked
     * RuntimeException, whose cause is the original with message Failed. The method never returns
     * normally, and the flip is kept even though it throws.
     */
    void raiseLockout() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseTimeout() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseStall() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseHiccup() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseJam() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseBreak() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseHalt() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseFreeze() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseJolt() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    void raiseSnag() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Uses 0x55, the same mask as parkBriefly and holdPause, so calling all three once nets a
     * single 0x55 flip.
     */
    void raiseWarning() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * The empty 10-step loop changes nothing, so only the flip lasts. Its mask 0x0b matches
     * stallLoop, and the two cancel.
     */
    void idleTurn() {
        state ^= 0x0b;
        for (int idleCounter = 0; idleCounter < 10; idleCounter++) {}
    }
    
    void idleSpin() {
        state ^= 0x16;
        for (int idleCounter = 0; idleCounter < 10; idleCounter++) {}
    }
    
    void waitTick() {
        state ^= 0x37;
        for (int waitCounter = 0; waitCounter < 10; waitCounter++) {}
    }
    
    void parkBriefly() {
        state ^= 0x55;
        for (int parkCounter = 0; parkCounter < 10; parkCounter++) {}
    }
    
    void holdPause() {
        state ^= 0x55;
        for (int holdCounter = 0; holdCounter < 10; holdCounter++) {}
    }
    
    void stallLoop() {
        state ^= 0x0b;
        for (int stallCounter = 0; stallCounter < 10; stallCounter++) {}
    }
    
    void cycleWait() {
        state ^= 0x0c;
        for (int cycleCounter = 0; cycleCounter < 10; cycleCounter++) {}
    }
    
    void busySpin() {
        state ^= 0x0f;
        for (int busyCounter = 0; busyCounter < 10; busyCounter++) {}
    }
    
    void pauseTurn() {
        state ^= 0x43;
        for (int pauseCounter = 0; pauseCounter < 10; pauseCounter++) {}
    }
    
    /**
     * Example: from 0, pauseCycle gives 0x22, and pauseTurn then gives 0x22 ^ 0x43 = 0x61.
     */
    void pauseCycle() {
        state ^= 0x22;
        for (int pauseCounter = 0; pauseCounter < 10; pauseCounter++) {}
    }
}
