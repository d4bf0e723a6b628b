/*
 * Holds small, independent routines that read the system clock and print whether it moved, return
 * a Date for the current moment, fail with a wrapped exception, or run an empty counting loop.
 * Each instance method first XORs its own fixed constant into the private mixState field, which is
 * the only state the methods share. No method calls another, so any call order is allowed. Because
 * XOR undoes itself and its order does not matter, the field's value depends only on which methods
 * ran an odd number of times, not on their sequence.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 for each instance and changes only through XOR, so a bit flips back whenever
     * another constant containing it is applied; for example, currentDate followed by readDate
     * applies 0x57 twice, and 0x57 ^ 0x57 leaves 0.
     */
    private int mixState;
    void checkClock() {
        mixState ^= 0x4C;
        // Records the baseline before any comparison; each condition below reads the clock again
        // rather than reusing a single second reading.
        long before = System.currentTimeMillis();
        // System.currentTimeMillis reports wall-clock time, so this branch runs only if the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third reading differs from before, including a backward jump
            // that happens after the first comparison.
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithException() {
        // The XOR runs before the throw, so the field is flipped even though this call never
        // returns normally.
        mixState ^= 0x40;
        try {
            // Throwing a checked Exception and catching it at once lets the method fail without
            // declaring a throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Keeps the original as the cause, so callers catch a RuntimeException and reach the
            // "Failed" message through getCause(). Every call ends here.
            throw new RuntimeException(ex);
        }
    }
    Date currentDate() {
        mixState ^= 0x57;
        // Each call allocates a new mutable Date holding the current time to the millisecond, so
        // changing one returned value does not affect later results.
        return new Date();
    }
    public static void printHello(String[] args) {
        // args is never read, so a null or empty array behaves the same. The method is static and
        // cannot touch mixState.
        System.out.println("Hello");
    }
    void failWithError() {
        mixState ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date sampleDate() {
        mixState ^= 0x3F;
        return new Date();
    }
    Date readDate() {
        // Uses the same constant as currentDate and newDateStamp, so any two of these three calls
        // cancel each other's effect on the field.
        mixState ^= 0x57;
        return new Date();
    }
    Date fetchDate() {
        // Shares 0x4D with signalFailure, so running one of each leaves the field as it was, even
        // though signalFailure throws.
        mixState ^= 0x4D;
        return new Date();
    }
    void raiseWrapped() {
        mixState ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void raiseFailure() {
        mixState ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void raiseNested() {
        mixState ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwChecked() {
        mixState ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void checkClockAgain() {
        // Its 0x07 matches spinLoopF, so those two calls together return the low three bits to
        // their earlier state.
        mixState ^= 0x07;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClock() {
        mixState ^= 0x14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortWithFailure() {
        mixState ^= 0x03;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void signalFailure() {
        mixState ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void crashWithFailure() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date makeDate() {
        // The toggle happens before the Date is created, and new Date() has no failure path here,
        // so the flip and the returned value always come together.
        mixState ^= 0x2A;
        return new Date();
    }
    Date newDateStamp() {
        mixState ^= 0x57;
        return new Date();
    }
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    void breakWithException() {
        mixState ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void inspectClock() {
        // Same three-read comparison as checkClock; only the XOR constant differs.
        mixState ^= 0x5D;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void compareClock() {
        mixState ^= 0x06;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failFast() {
        mixState ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void faultOut() {
        mixState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void errorOut() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void trackClock() {
        // The branch chosen depends on timing alone and never on mixState, so the field's value
        // cannot change the printed message.
        mixState ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void observeClock() {
        mixState ^= 0x4E;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopA() {
        mixState ^= 0x60;
        // The loop body is empty and the counter is local, so the XOR above is the method's only
        // effect on the object.
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopB() {
        mixState ^= 0x1A;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopC() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopD() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopE() {
        mixState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopF() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopG() {
        mixState ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopH() {
        mixState ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }
    void spinLoopI() {
        mixState ^= 0x54;
        // Ends the file's set of loop routines; like the others it counts from 0 to 9 and leaves
        // nothing behind except the XOR.
        for (int i = 0; i < 10; i++) {}
    }
}
