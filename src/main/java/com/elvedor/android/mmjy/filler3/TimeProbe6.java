/*
 * Holds a set of independent helpers that each flip bits of one private int with XOR and then do
 * one fixed job: return a fresh Date, print one of three messages after comparing wall-clock
 * readings, throw a RuntimeException wrapping a checked Exception, print "Hello", or run an empty
 * ten-step loop. The only state the instance methods share is that field. Because XOR is
 * commutative and its own inverse, the final value depends only on how many times each method ran,
 * not on the order of the calls. No method needs another to have been called first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TimeProbe6 {
    /**
     * Starts at 0, the Java default for an int field. Each instance method XORs in its own
     * constant, so two calls to the same method cancel out, e.g. 0 ^ 0x11 ^ 0x11 = 0.
     */
    private int state;

    /**
     * Toggles 0x11 in state and returns a new Date set to the current time in milliseconds. Every
     * call gives a separate mutable object, so a caller who changes it does not affect later
     * results.
     */
    Date sampleDate() {
        state ^= 0x11;
        return new Date();
    }

    /**
     * Takes a baseline reading and compares it with later ones. currentTimeMillis is wall-clock
     * time, so a later reading can be smaller if the system clock is set back.
     */
    void compareTime() {
        state ^= 0x3F;
        long start = System.currentTimeMillis();
        // True only when the clock moved backwards between these two reads, for example after a
        // manual or network time adjustment.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as sampleDate but with mask 0x38; after one sampleDate call, state goes from 0x11 to
     * 0x11 ^ 0x38 = 0x29.
     */
    Date readDate() {
        state ^= 0x38;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x33;
        return new Date();
    }

    /**
     * Makes the same comparison as compareTime with mask 0x57, so calling both changes state by
     * 0x3F ^ 0x57 = 0x68.
     */
    void verifyTimeFlow() {
        state ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        state ^= 0x27;
        return new Date();
    }

    void inspectTimeFlow() {
        state ^= 0x46;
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
     * Static, so it needs no instance and leaves state alone. args is never dereferenced, so a
     * null or empty array still just prints Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        state ^= 0x56;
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
     * Never returns normally. The 0x46 toggle runs before the throw, so the change to state
     * remains even though the call fails.
     */
    void failFast() {
        state ^= 0x46;
        try{
            // The checked Exception is thrown and caught inside the same method, which is why the
            // signature needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original becomes the cause: callers see a RuntimeException whose getCause() is
            // the Exception "Failed" and whose own message is "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void reviewTimeFlow() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same throw-and-wrap path as failFast with mask 0x29, and the state change made
     * before the throw is not undone.
     */
    void throwWrapped() {
        state ^= 0x29;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceTimeFlow() {
        state ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate() {
        state ^= 0x4E;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 9 (binary 1001) flips bits 0 and 3. Together with snapDate's mask 7 (0111), the net
     * change is 9 ^ 7 = 14.
     */
    Date takeDate() {
        state ^= 9;
        return new Date();
    }

    Date snapDate() {
        state ^= 7;
        return new Date();
    }

    void failWithWrapped() {
        state ^= 0x2A;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void auditTimeFlow() {
        state ^= 0x2D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTimeFlow() {
        state ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollTimeFlow() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTimeFlow() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeFlow() {
        state ^= 0xB;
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
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        state ^= 0x40;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x24;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recordTimeFlow() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        state ^= 0x4D;
        return new Date();
    }

    /**
     * Runs an empty loop exactly ten times, i from 0 to 9. The counter is local, so the only
     * lasting effect is toggling 5 in state.
     */
    void idleLoop() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void delay() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBriefly() {
        state ^= 0x3D;
        for (int i = 0; i < 10; i++) {}
    }

    void yieldCpu() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void burnCycles() {
        state ^= 0x4C;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Uses the same empty loop as idleLoop with mask 0x14. Since 5 ^ 0x14 = 0x11, calling idleLoop
     * and busyWait changes state exactly as one sampleDate call does.
     */
    void busyWait() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

}
