/*
 * Groups small stand-alone helpers that each flip bits of a private int with XOR and then do one
 * thing: return a fresh Date, throw a wrapped exception, print one of three clock messages, or run
 * an empty ten-step loop. A few static members skip the field and just print Hello. No method
 * calls another, so no call order is needed. The only shared thing is state. Each XOR is its own
 * inverse, so calling any one method twice in a row leaves state as it was before.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimingDiagnostics {

    /**
     * Starts at 0, the Java default for an int field. Each method XORs its own constant into it,
     * so from 0 a call to getCurrentDate leaves 0x57, and a second call brings it back to 0.
     */
    private int state;

    /**
     * Returns a new Date built at call time. Two calls give distinct objects whose millisecond
     * values are equal or increasing. The toggle on state happens before the Date is built.
     */
    Date getCurrentDate() {
        state ^= 0x57;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and can reach the message "Failed"
     * through getCause(). The XOR on state has already happened when the throw leaves the method.
     */
    void throwWrappedFailure() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and independent of state. args is never read, so a null or empty array both just
     * print Hello to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClockShift() {
        state ^= 0x50;
        // Takes one wall-clock reading. Each comparison below takes a new reading, so the branches
        // compare start against two different later values.
        long start = System.currentTimeMillis();
        // This branch can fire because currentTimeMillis follows the system wall clock, which can
        // be set back while the app runs, unlike System.nanoTime.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Runs the same three-way check with a different constant. Exactly one of the three messages
     * is printed per call.
     */
    void checkClockDrift() {
        state ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockJitter() {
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

    /**
     * XOR with 0x01 flips only the lowest bit of state, so each call switches state between even
     * and odd.
     */
    Date getDateToken() {
        state ^= 0x01;
        return new Date();
    }

    void raiseFailure() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockStep() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        state ^= 0x55;
        return new Date();
    }

    void raiseError() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= 0x54;
        return new Date();
    }

    void raiseIssue() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockTick() {
        state ^= 0x0c;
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
     * Uses the same constant 0x5b as raiseFailure, so one call of each cancels out: 0 becomes
     * 0x5b, then 0 again.
     */
    void raiseProblem() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrouble() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x0c with checkClockTick, so one call of each leaves state unchanged.
     */
    void checkClockSync() {
        state ^= 0x0c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreakdown() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMishap() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseMalfunction() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSnag() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHiccup() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockRate() {
        state ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset() {
        state ^= 0x13;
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
     * Produces the same output as printHello and printBanner and, like them, needs no instance.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x29, the same constant as checkClockDrift, so the pair cancels out on state.
     */
    Date getCurrentTime() {
        state ^= 0x29;
        return new Date();
    }
    void checkClockLag() {
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseHazard() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGlitch() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x57 with getCurrentDate. Calling this after getCurrentDate returns state to its
     * earlier value.
     */
    void checkClockDrift2() {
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

    Date getSystemDate() {
        state ^= 0x3e;
        return new Date();
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    /**
     * i runs from 0 to 9 with an empty body, so the only observable effect is the XOR on state.
     * There is no output, allocation or exception.
     */
    void idleTenTimes() {
        state ^= 0x4e;
        for (int i=0; i<10; i++) {}
    }

    void pauseTenTimes() {
        state ^= 0x3b;
        for (int i=0; i<10; i++) {}
    }

    void waitTenTimes() {
        state ^= 0x44;
        for (int i=0; i<10; i++) {}
    }

    void spinTenTimes() {
        state ^= 0x0b;
        for (int i=0; i<10; i++) {}
    }

    void loopTenTimes() {
        state ^= 0x4a;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Its constant 0x19 matches raiseBreakdown, so one call of each cancels out on state.
     */
    void countToTen() {
        state ^= 0x19;
        for (int i=0; i<10; i++) {}
    }

}
