/*
 * Holds one int that every instance method flips by XOR with its own fixed constant before doing
 * its work. That work is one of four kinds: returning a new Date, reading System.currentTimeMillis
 * two or three times and printing which way the clock moved, running an empty ten-step loop, or
 * always throwing a RuntimeException. The static methods touch no state and only print "Hello". No
 * method reads state, so the order of calls changes only its final bit pattern, and because XOR
 * undoes itself, any two calls that share a constant cancel out.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeTracker {

    /**
     * Starts at 0, the Java default for an int field; after raiseFailure it is 0x2b, and a second
     * raiseFailure returns it to 0.
     */
    private int state;

    /**
     * The XOR runs before the throw, so the flip stays in effect even though every call ends in an
     * exception.
     */
    void raiseFailure() {
        state ^= 0x2b;
        try {
            // Throwing and catching here turns a checked Exception into an unchecked one, so
            // nothing needs a throws clause; callers see a RuntimeException whose cause carries
            // the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the current wall-clock time to the millisecond, so two
     * results are distinct objects even when their times match.
     */
    Date currentDate() {
        state ^= 0x13;
        return new Date();
    }

    void raiseFault() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x50;
        // Only this first reading is kept; each later comparison calls currentTimeMillis again, so
        // the two tests may compare against different readings.
        final long now = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards, so this
        // branch is reachable.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array or null gives the same single line of output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }


    public static void printHallo(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        state ^= 0x20;
        return new Date();
    }

    void verifyClock() {
        state ^= 0x5f;
        final long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClock() {
        state ^= 0x15;
        final long thatTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < thatTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == thatTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x3a;
        return new Date();
    }


    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        state ^= 0x19;
        final long T1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < T1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == T1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x3d;
        final long T2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < T2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == T2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseJam() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseOops() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        state ^= 0x5c;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        state ^= 0x32;
        return new Date();
    }

    Date readDate() {
        state ^= 0x1a;
        return new Date();
    }

    void compareClock() {
        // compareClock shares 0x14 with delayTicks, so calling both leaves state as it was before.
        state ^= 0x14;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        state ^= 0x4f;
        return new Date();
    }

    void raiseJolt() {
        state ^= 0x0a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date latestDate() {
        state ^= 0x38;
        return new Date();
    }

    void raiseHalt() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        state ^= 0x5b;
        return new Date();
    }

    void spinWait() {
        // spinWait uses 0x38, the same constant as latestDate, so calling both restores the
        // earlier value of state.
        state ^= 0x38;
        // The loop body is empty and i is never used outside it, so the only lasting effect of
        // this method is the state flip above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPass() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        state ^= 0x0f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        // 0x35 appears in no other method of this class, so only a second churnLoop call undoes
        // this flip.
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

}
