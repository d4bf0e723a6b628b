/*
 * Tracks one private int that each instance method XORs with its own mask before doing one fixed
 * task. That task is returning the current time as a new Date, printing which of three orderings
 * two clock re-reads fell into, throwing a RuntimeException around a checked Exception, or looping
 * ten times. The static greeting and ping printers do not touch the field. Several masks repeat,
 * so pairs such as idleRelayTen and burnRelayCycles (both 0x46) cancel, and the field reflects
 * only the masks applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class RelayProbe {
    /**
     * Changed solely by ^=; XOR is order-independent, so any interleaving of the same calls ends
     * at the same value.
     */
    private int scrambleRelay;

    /**
     * Prints "Hello" and a line separator to standard output regardless of args, which may be null
     * since it is never read.
     */
    public static void sayRelayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkRelayClock() {
        scrambleRelay ^= 0x57;
        // Holds the reference reading; the two conditions below each take a fresh reading, so the
        // three branches compare start against different later values.
        long start = System.currentTimeMillis();
        // Example: start 5000, re-reads 5000 then 5002; the first test fails, the second compares
        // 5002 against 5000 and fails, so the forward line prints.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Returns a new Date for the current millisecond; callers own the instance and may mutate it
     * without affecting later calls.
     */
    Date getRelayDate() {
        scrambleRelay ^= 0x47;
        Date stamp = new Date();
        return stamp;
    }

    /**
     * Throws every time: the checked Exception is caught at once and rethrown wrapped, so the
     * method needs no throws clause and callers see message "java.lang.Exception: Failed" with the
     * original as getCause().
     */
    void throwRelayNote() {
        scrambleRelay ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelayNotice() {
        scrambleRelay ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportRelayDrift() {
        scrambleRelay ^= 0x58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getRelayDateTime() {
        scrambleRelay ^= 0x62;
        Date stamp = new Date();
        return stamp;
    }

    public static void sayPing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x16 recurs in throwRelayTrace, so calling both returns the field to its prior value.
     */
    void throwRelaySignal() {
        scrambleRelay ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelayEvent() {
        scrambleRelay ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showPing(String[] args) {
        System.out.println("Hello");
    }

    void throwRelayReport() {
        scrambleRelay ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeRelayJump() {
        scrambleRelay ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Shares 0x1c with compareRelayTicks; a call to each cancels.
     */
    Date getRelayStamp() {
        scrambleRelay ^= 0x1c;
        Date stamp = new Date();
        return stamp;
    }

    void throwRelayAlert() {
        scrambleRelay ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRelayBurst() {
        scrambleRelay ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayPing(String[] args) {
        System.out.println("Hello");
    }

    void detectRelayShift() {
        scrambleRelay ^= 0x5d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getRelayInstant() {
        scrambleRelay ^= 0x5;
        Date stamp = new Date();
        return stamp;
    }

    Date getRelayMoment() {
        scrambleRelay ^= 0x50;
        Date stamp = new Date();
        return stamp;
    }

    void compareRelayTicks() {
        scrambleRelay ^= 0x1c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getRelayClock() {
        scrambleRelay ^= 0x38;
        Date stamp = new Date();
        return stamp;
    }

    void verifyRelayOrder() {
        // Same mask as pauseRelayOne, so those two undo each other.
        scrambleRelay ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRelayStop() {
        scrambleRelay ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRelayValue() {
        scrambleRelay ^= 0xc;
        Date stamp = new Date();
        return stamp;
    }

    void auditRelayDrift() {
        scrambleRelay ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void logPing(String[] args) {
        System.out.println("Hello");
    }

    Date getRelaySnapshot() {
        scrambleRelay ^= 0x3c;
        Date stamp = new Date();
        return stamp;
    }

    void throwRelayTrace() {
        scrambleRelay ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditRelayFlow() {
        scrambleRelay ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwRelayHalt() {
        scrambleRelay ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the throwing methods; all behave identically apart from the mask, which is applied
     * before the throw and so persists.
     */
    void throwRelayFault() {
        scrambleRelay ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitPing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs a local counter from 0 to 10, ten passes, with no other effect than the XOR.
     */
    void pauseRelayOne() {
        scrambleRelay ^= 0x64;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void idleRelayTen() {
        scrambleRelay ^= 0x46;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    /**
     * Uses 0x46 like idleRelayTen, so calling these two in succession leaves the field unchanged.
     */
    void burnRelayCycles() {
        scrambleRelay ^= 0x46;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void stallRelayLoop() {
        scrambleRelay ^= 0x1f;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    void pauseRelayTwo() {
        scrambleRelay ^= 0x1d;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    /**
     * Mask 0x2 is also used by throwRelayBurst, so the two cancel.
     */
    void yieldRelaySpins() {
        scrambleRelay ^= 0x2;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }

    /**
     * Final loop method; no other method here uses 0x17, so one further call to this method is the
     * only single call that undoes its toggle.
     */
    void busyRelayWait() {
        scrambleRelay ^= 0x17;
        int spin = 0;
        while (spin < 10) {
            spin++;
        }
    }
}
