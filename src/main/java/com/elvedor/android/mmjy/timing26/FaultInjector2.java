/*
 * Each instance method XORs a fixed constant into one private int and then either throws a
 * RuntimeException that wraps a checked "Failed" Exception, returns a new Date for the current
 * time, compares successive System.currentTimeMillis() readings and prints one of three messages,
 * or runs an empty ten-iteration loop. The static print methods ignore their argument and print
 * "Hello". mixState is the only state the methods share. Because XOR is self-inverse, methods with
 * equal constants undo each other, and call order never changes the final value.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class FaultInjector2 {
    /**
     * Per-instance and 0 at construction. Updates are plain read-modify-write, not atomic across
     * threads.
     */
    private int mixState;

    void raiseFlap() {
        mixState ^= 0x54;
        // The toggle runs before the throw, so it survives even though every call ends with an
        // exception whose cause is the checked Exception.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseExcept() {
        mixState ^= 0x35;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x35 with raiseExcept: 0 ^ 0x35 ^ 0x35 = 0, so one call of each restores mixState.
     */
    Date readDateStamp() { mixState ^= 0x35; return new Date(); }

    /**
     * Shares 0x0b with readDateStore, so the pair cancels out.
     */
    Date readDateTick() { mixState ^= 0xb; return new Date(); }

    void raiseHitch() {
        mixState ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateMark() { mixState ^= 0x59; return new Date(); }

    Date readDateSpan() { mixState ^= 0x3b; return new Date(); }

    /**
     * Static; the array argument is never read, so null is accepted.
     */
    public static void printGreet(String[] args) { System.out.println("Hello"); }

    void raiseBreak() {
        mixState ^= 0x4d;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseDefect() {
        mixState ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseGlitch() {
        mixState ^= 0x21;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateBase() { mixState ^= 0x16; return new Date(); }

    public static void printHail(String[] args) { System.out.println("Hello"); }

    void raiseSnag() {
        mixState ^= 0x4b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockStep() {
        // The third read is compared with start rather than now. For example, start=500, now=500
        // and a third read of 501 prints the forward message. now < start can happen only after a
        // backward wall-clock adjustment.
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        // Uses 0x21, the same constant as raiseGlitch.
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBug() {
        // 0x0f flips only the low four bits: 0x21 ^ 0x0f = 0x2e.
        mixState ^= 0xf;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseProblem() {
        mixState ^= 0x2c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTick() {
        // Same constant as checkClockStep, so calling both returns mixState to its earlier value.
        mixState ^= 0x2d;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        // Same three-reading comparison; the result depends only on clock timing.
        mixState ^= 0x5f;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateAnchor() { mixState ^= 0x32; return new Date(); }

    void raiseMishap() {
        // Always throws the wrapped exception after the toggle.
        mixState ^= 0xd;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockGap() {
        // Shares 0x30 with spinLoop, so the two calls cancel.
        mixState ^= 0x30;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateRecord() { mixState ^= 0x28; return new Date(); }

    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    public static void printAnnounce(String[] args) { System.out.println("Hello"); }

    void checkClockBias() {
        // Same comparison, with toggle constant 0x43.
        mixState ^= 0x43;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    void raiseMishapTwo() {
        // XOR with 6 affects bits 1 and 2 only.
        mixState ^= 6;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateStore() { mixState ^= 0xb; return new Date(); }

    void spinPause() {
        // Same constant as spinTick. The empty loop leaves nothing else behind.
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNap() {
        mixState ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPoll() {
        // XOR with 2 flips bit 1 only: 0x5e ^ 2 = 0x5c.
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSleep() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLull() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWork() {
        mixState ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTurn() {
        // 0x63 sets or clears bits 0, 1, 5 and 6 together.
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRound() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTick() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }
}
