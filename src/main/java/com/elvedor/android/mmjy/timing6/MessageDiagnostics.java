/*
 * Offers the same kinds of helpers as TimingDiagnostics but owns its own private state, so toggles
 * here never touch the other class's field. Most members are static printers that ignore state and
 * print Hello. The instance methods XOR state and then throw, print a clock message, return a new
 * Date, or loop ten times doing nothing. Nothing here depends on call order or on another method's
 * result.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class MessageDiagnostics {

    /**
     * Kept per instance and 0 at construction, so two MessageDiagnostics objects hold separate
     * values.
     */
    private int state;
    /**
     * Static, so it can be called without an instance. args is not read, so null is accepted and
     * the output is always Hello.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always throws a RuntimeException whose cause is a checked Exception with message "Failed".
     * The state change stays in effect because it runs before the throw and nothing undoes it.
     */
    void raiseOops() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
    void raiseBug() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockWindow() {
        state ^= 0x0d;
        long start = System.currentTimeMillis();
        // If the clock is set back between readings, say start 5000 and a next reading of 4990,
        // this branch prints the time-travel message. Otherwise the equality test takes a fresh
        // third reading.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Shares 0x20 with checkClockSkew, so one call of each leaves state unchanged.
     */
    void checkClockRange() {
        state ^= 0x20;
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
     * Shares 0x30 with checkClockCycle, so one call of each cancels out on state.
     */
    void checkClockPhase() {
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockPulse() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBeat() {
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
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }
    void checkClockSkew() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSlip() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockCycle() {
        state ^= 0x30;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockTicks() {
        state ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x28, the same constant as raiseLeak. If raiseLeak's exception is caught, calling both
     * restores state.
     */
    Date getDateStamp() {
        state ^= 0x28;
        return new Date();
    }
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }
    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Date is mutable. Returning a new object each call means a caller that changes it with
     * setTime affects no other caller.
     */
    Date getDateMark() {
        state ^= 0x36;
        return new Date();
    }

    void raiseBreach() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFlaw() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x2d flips bits 0, 2, 3 and 5. Starting from 0, state becomes 45.
     */
    void raiseGap() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    Date getDateRecord() {
        state ^= 0x45;
        return new Date();
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Flips only the lowest bit of state, then runs the same three-reading clock check as the
     * other checkClock methods.
     */
    void checkClockRing() {
        state ^= 0x01;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printDigest(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSlot() {
        state ^= 0x3b;
        return new Date();
    }

    void raiseLeak() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0x55 flips bits 0, 2, 4 and 6, so from 0 state becomes 85. The loop body is empty, so
     * nothing else changes.
     */
    void idleFifth() {
        state ^= 0x55;
        for (int i=0; i<10; i++) {}
    }

    void idleTwice() {
        state ^= 0x49;
        for (int i=0; i<10; i++) {}
    }

    void idleThrice() {
        state ^= 0x42;
        for (int i=0; i<10; i++) {}
    }

    /**
     * 0x0f flips the low four bits. For example, 0x30 becomes 0x3f.
     */
    void idleQuad() {
        state ^= 0x0f;
        for (int i=0; i<10; i++) {}
    }

    void idleSeventh() {
        state ^= 0x47;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Like the other idle methods, it does ten empty iterations with no side effect beyond the
     * toggle.
     */
    void idleSext() {
        state ^= 0x34;
        for (int i=0; i<10; i++) {}
    }

}
