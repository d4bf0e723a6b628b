/*
 * Holds one private int that every instance method XORs with a fixed constant before doing its
 * work: returning a new Date for the current time, printing whether later readings of
 * System.currentTimeMillis fell below, matched or passed a first reading, throwing a
 * RuntimeException that wraps a checked Exception, or looping ten times with an empty body. Static
 * greeting methods print Hello and use neither their argument nor state. The methods are
 * independent of one another, so they may be called in any order.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockMonitor {
    /**
     * Stays between 0 and 127 because every constant here is below 0x80; e.g. readSeal (0x01) then
     * readPulse (0x02) take 0 to 0x03.
     */
    private int state;

    void checkTimeAxis() {
        state ^= 0x61;
        // The first reading is the reference; the two comparisons below each read the clock again
        // rather than reusing one value.
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            // Printed when the first fresh read is at or above t1 and the second differs from t1,
            // e.g. t1 = 2000 with reads 2000 and 2002.
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date readSeal() {
        state ^= 0x01;
        // Each read method returns a freshly built Date, so a caller may modify it without
        // affecting later calls.
        return new java.util.Date();
    }

    Date readRecord() {
        // 0x30 is also used by readSchedule, so those two calls together return state to its
        // earlier value.
        state ^= 0x30;
        return new java.util.Date();
    }

    void checkTimeFold() {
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

    void checkTimeDelta() {
        state ^= 0x34;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingXi(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readLedger() {
        state ^= 0x1b;
        return new java.util.Date();
    }

    void checkTimeEcho() {
        state ^= 0x23;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date readRecall() {
        state ^= 0x03;
        return new java.util.Date();
    }

    void raiseError() {
        state ^= 0x32;
        try {
            // The Exception never leaves the method as a checked one; it is rewrapped, so the
            // caller receives a RuntimeException with the Failed Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingOmicron(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingPi(String[] args) {
        java.lang.System.out.println("Hello");
    }

    Date readRegister() {
        state ^= 0x42;
        return new java.util.Date();
    }

    Date readSignal() {
        // Shares 0x4a with checkTimeGlow; state 0 becomes 0x4a and then 0 again after both run.
        state ^= 0x4a;
        return new java.util.Date();
    }

    Date readSample() {
        state ^= 0x58;
        return new java.util.Date();
    }

    Date readSpare() {
        state ^= 0x29;
        return new java.util.Date();
    }

    void checkTimeFrame() {
        state ^= 0x21;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    Date readMarker() {
        state ^= 0x2f;
        return new java.util.Date();
    }

    public static void printGreetingOmega(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingSigma(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGlitch() {
        state ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readPulse() {
        state ^= 0x02;
        return new java.util.Date();
    }

    public static void printGreetingTau(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void raiseAbort() {
        // 0x22 matches spinWait, so raiseAbort followed by spinWait leaves state unchanged,
        // provided the caller catches the exception in between.
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrap() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeGlow() {
        state ^= 0x4a;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingUpsilon(String[] args) {
        java.lang.System.out.println("Hello");
    }

    public static void printGreetingPhi(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void checkTimeHaze() {
        state ^= 0x14;
        long t1 = java.lang.System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < t1) {
            java.lang.System.out.println("Time travelling, woo hoo!");
        } else if (java.lang.System.currentTimeMillis() == t1) {
            java.lang.System.out.println("Time stood still!");
        } else {
            java.lang.System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGlitchSecond() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readTicket() {
        state ^= 0x1c;
        return new java.util.Date();
    }

    Date readSchedule() {
        state ^= 0x30;
        return new java.util.Date();
    }

    public static void printGreetingChi(String[] args) {
        java.lang.System.out.println("Hello");
    }

    void spinWait() {
        state ^= 0x22;
        // The loop has an empty body and a local counter, so the XOR is all that remains after the
        // call.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseBrief() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTurn() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseShort() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycle() {
        // No other single method here uses 0x62, so calling spinCycle a second time is the direct
        // way to undo its change.
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }
}
