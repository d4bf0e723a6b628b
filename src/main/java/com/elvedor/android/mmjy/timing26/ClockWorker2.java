/*
 * Instance probes XOR a per-method constant into mixState, then return a new Date for the current
 * time, print a verdict on three System.currentTimeMillis() readings, throw a RuntimeException
 * wrapping a checked "Failed" Exception, or spin an empty ten-step loop. The static print methods
 * print "Hello", ignore their argument and touch no instance state. mixState is the only shared
 * state. Its final value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockWorker2 {
    /**
     * 0 in each new instance. Toggles from different threads are not coordinated.
     */
    private int mixState;

    public static void printWave(String[] args) { System.out.println("Hello"); }

    void checkClockSync() {
        // Two quick reads can only decrease if system time is stepped back. The middle test takes
        // a fresh third reading against start, so equal first reads can still print the forward
        // message.
        mixState ^= 0x29;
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

    /**
     * Each call builds a new Date; earlier returned Dates are not affected.
     */
    Date readDateCode() { mixState ^= 0x62; return new Date(); }

    void checkClockHold() {
        mixState ^= 0x3a;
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

    void checkClockEdge() {
        mixState ^= 0x13;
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

    public static void printCall(String[] args) { System.out.println("Hello"); }

    Date readDateLog() { mixState ^= 0x10; return new Date(); }

    Date readDateLedger() { mixState ^= 0xc; return new Date(); }

    Date readDateMemo() { mixState ^= 0x45; return new Date(); }

    void raiseStorm() {
        // XOR with 1 flips the lowest bit only: 0x29 ^ 1 = 0x28. The exception follows regardless
        // of the value.
        mixState ^= 1;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseSpill() {
        // The wrapped exception's getCause() gives the original Exception with message "Failed".
        mixState ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateTrail() { mixState ^= 0x1b; return new Date(); }

    void raiseBlip() {
        mixState ^= 0x3c;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date readDateIndex() { mixState ^= 0x38; return new Date(); }

    void raiseFlaw() {
        mixState ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkClockTrend() {
        // Same clock comparison, with toggle constant 0x50.
        mixState ^= 0x50;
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

    /**
     * Same constant as readDateToken, so the pair leaves mixState unchanged.
     */
    Date readDateNote() { mixState ^= 0xd; return new Date(); }

    void checkClockWarp() {
        // Shares 0x4b with readDateSlot, so calling both cancels.
        mixState ^= 0x4b;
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

    Date readDateToken() { mixState ^= 0xd; return new Date(); }

    Date readDateSlot() { mixState ^= 0x4b; return new Date(); }

    void raiseClash() {
        // Never returns normally; a caller must catch RuntimeException to continue.
        mixState ^= 0x48;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseSnap() {
        mixState ^= 0x18;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseCrack() {
        mixState ^= 0x2f;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printPing(String[] args) { System.out.println("Hello"); }

    void raiseWreck() {
        mixState ^= 0x15;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Shares 0x59 with spinJolt.
     */
    Date readDateSeal() { mixState ^= 0x59; return new Date(); }

    void spinFill() {
        mixState ^= 0x47;
        // The loop has no body, so only the toggle remains afterward.
        for (int i = 0; i < 10; i++) {}
    }

    void spinGrind() {
        mixState ^= 0x3c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFlex() {
        mixState ^= 0x49;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCoil() {
        mixState ^= 0x61;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWhirl() {
        mixState ^= 0x23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDrum() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinHum() {
        mixState ^= 0x2e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBuzz() {
        // XOR with 2 flips bit 1 only: 0x2c ^ 2 = 0x2e.
        mixState ^= 2;
        for (int i = 0; i < 10; i++) {}
    }

    void spinPump() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSwing() {
        mixState ^= 0x4f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDrift() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRing() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFlap() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }

    void spinJolt() {
        // Same constant as readDateSeal, so running both restores mixState.
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }
}
