/*
 * Holds independent instance probes that share one private int, each folding its own constant into
 * it with XOR on entry. Clock probes print whether later System.currentTimeMillis readings fell
 * before, on or after a first one; date probes return a freshly built Date; fault probes always
 * throw an unchecked exception after the XOR. The static greeting methods print Hello and keep no
 * state, and all methods may be called in any order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockSampler4 {
    /**
     * XOR with a repeated constant cancels: checkClockTick and checkTimeJump both use 0x63, and
     * currentInstant and dateStamp both use 0xd, so calling either pair once each returns checksum
     * to its earlier value.
     */
    private int checksum;

    /**
     * args is ignored, and as a static method it cannot reach checksum, so it has no effect beyond
     * the printed line.
     */
    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x63;
        // Baseline for both comparisons below; a later reading below it needs the wall clock to be
        // set back between the calls.
        long start = System.currentTimeMillis();

        // Each branch test takes a fresh reading, so the equality check uses a third sample and
        // can miss a match that the second one saw, printing the forward message instead.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void checkWallClock() {
        checksum ^= 0x46;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        checksum ^= 0x56;
        try {
            // Wrapping turns the checked exception into a RuntimeException with it as cause, so no
            // throws clause is needed and the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void throwOnCall() {
        checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    Date captureNow() {
        checksum ^= 0x4f;
        // A new Date per call, holding the current time to the millisecond; the caller owns it and
        // may modify it without affecting later calls.
        return new Date();
    }

    Date pickDate() {
        checksum ^= 0x28;
        return new Date();
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentInstant() {
        checksum ^= 0xd;
        return new Date();
    }

    void forceFailure() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timeNow() {
        checksum ^= 0x20;
        return new Date();
    }

    Date dateStamp() {
        checksum ^= 0xd;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x51;
        return new Date();
    }

    void checkTimeJump() {
        checksum ^= 0x63;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchInstant() {
        // From a zero checksum, captureNow then fetchInstant leaves 0x4f ^ 0x06 = 0x49.
        checksum ^= 6;
        return new Date();
    }

    void checkClockRate() {
        checksum ^= 0x4a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        checksum ^= 9;
        return new Date();
    }

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRun() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    Date grabDate() {
        checksum ^= 0x17;
        return new Date();
    }

    Date sampleNow() {
        checksum ^= 0x45;
        return new Date();
    }

    void signalFault() {
        checksum ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void settleDown() {
        checksum ^= 0x49;
        // The empty loop leaves nothing behind, so the XOR above is this method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnCycles() {
        checksum ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainCycles() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        // Shares 0x62 with spin, so one call to each restores checksum.
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTime() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulse() {
        // 0xd here matches currentInstant and dateStamp, so any two of these three cancel each
        // other.
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
