/*
 * Collects helpers that each XOR a fixed constant into a private workState int before running one
 * small task: return a new Date, compare successive clock readings and print the outcome, spin an
 * empty ten-step loop, or throw a RuntimeException that wraps a checked Exception. The static
 * print methods are independent of the instance and ignore their arguments. XOR's commutativity
 * means workState depends only on which helpers ran an odd number of times, not on the sequence.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

/**
 * workState starts at 0 for each instance. For example, throwWrappedError (2) then
 * throwWrappedSlip (1) gives 2 ^ 1 = 3, and the exceptions both throw do not undo those changes.
 */
public class MixedTasks { private int workState;

    /**
     * 0x63 is shared with spinLoopB, so running both restores workState. This one also always
     * throws a RuntimeException caused by Exception("Failed").
     */
    void throwWrappedFailure() {
        workState ^= 0x63;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedError() {
        workState ^= 2;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Static; args is unused, so calling it with null or an empty array prints the same Hello
     * line.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * 0x1a is also the constant of spinLoopF and throwWrappedCrash. Running all three flips 0x1a
     * once, and any two cancel.
     */
    Date currentDate() { workState ^= 0x1a; return new Date(); }

    void throwWrappedIssue() {
        workState ^= 0x28;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void spinLoopI() { 
        workState ^= 0x64;
        for (int i = 0; i < 10; i++) {} 
    }

    Date currentStamp() { workState ^= 0xc; return new Date(); }

    /**
     * Each condition calls currentTimeMillis anew. With t1 = 500, readings of 501 then 500 would
     * skip both earlier tests, because only the third reading is checked for equality.
     */
    void checkClockOrder() { 
        workState ^= 0x5c;
        long t1 = System.currentTimeMillis();
        // This message appears only if the wall clock was stepped back between reads;
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        workState ^= 0x53;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * The empty body gives the loop no effect beyond spending ten iterations; only the 0xa toggle
     * changes state.
     */
    void spinLoopH() { 
        workState ^= 0xa;
        for (int i = 0; i < 10; i++) {} 
    }

    void spinLoopJ() { 
        workState ^= 0x4b;
        for (int i = 0; i < 10; i++) {} 
    }

    void throwWrappedSlip() {
        workState ^= 1;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Returns a fresh Date after the 0x51 toggle. A second call restores workState but yields a
     * new, possibly later, Date.
     */
    Date currentInstant() { workState ^= 0x51; return new Date(); }

    Date currentMoment() { workState ^= 0x5f; return new Date(); }

    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void spinLoopE() { 
        workState ^= 0x3a;
        for (int i = 0; i < 10; i++) {} 
    }

    void spinLoopF() { 
        workState ^= 0x1a;
        for (int i = 0; i < 10; i++) {} 
    }

    /**
     * Prints exactly one of three lines per call and leaves workState changed by 0x43 whatever
     * branch is taken.
     */
    void checkClockSequence() { 
        workState ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopC() { 
        workState ^= 0x41;
        for (int i = 0; i < 10; i++) {} 
    }

    Date currentTime() { workState ^= 0x46; return new Date(); }

    /**
     * The catch block throws, so the method always propagates an unchecked exception whose
     * getCause() holds the message "Failed".
     */
    void throwWrappedCrash() {
        workState ^= 0x1a;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwWrappedBreak() {
        workState ^= 0x62;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void checkClockAdvance() { 
        workState ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoopB() { 
        workState ^= 0x63;
        for (int i = 0; i < 10; i++) {} 
    }

    void checkClockTick() { 
        // Same comparison as the other clock checks, keyed by 0x5d. Taken after checkClockOrder
        // (0x5c), the net change is 0x5c ^ 0x5d = 1.
        workState ^= 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    void checkClockRunning() { 
        workState ^= 0x3c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedStop() {
        workState ^= 0x2a;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public static void printHey(String[] args) { System.out.println("Hello"); }

    Date currentDay() { workState ^= 0x14; return new Date(); }

    void throwWrappedDefect() {
        workState ^= 0x4d;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void spinLoopG() { 
        workState ^= 0x23;
        for (int i = 0; i < 10; i++) {} 
    }

    /**
     * 0x5c matches checkClockOrder, so calling both leaves workState as it was, although this one
     * throws.
     */
    void throwWrappedGlitch() {
        workState ^= 0x5c;
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * 0x42 flips bits 1 and 6. Combined with throwWrappedError's 2 it leaves only 0x40.
     */
    Date currentWeekday() { workState ^= 0x42; return new Date(); }

    public static void printGreetings(String[] args) { System.out.println("Hello"); }

    void checkClockPassing() { 
        workState ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    /**
     * 0x30 toggles bits 4 and 5. A following spinLoopD (0x4a) would give 0x30 ^ 0x4a = 0x7a.
     */
    void spinLoopA() { 
        workState ^= 0x30;
        for (int i = 0; i < 10; i++) {} 
    }

    void spinLoopD() { 
        workState ^= 0x4a;
        for (int i = 0; i < 10; i++) {} 
    }

}
