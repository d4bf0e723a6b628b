/*
 * Holds Date factories, clock checks, throwing probes, static greeters and empty loops that share
 * one int field. Each instance method XORs its own mask into state before its real work. The
 * factories return a new Date for the moment of the call. The clock checks compare a kept first
 * currentTimeMillis reading with fresh ones and print one of three lines. The throwing methods
 * always end in a RuntimeException, and the static greeters only print Hello.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateProbe {
    /**
     * XOR accumulator from 0, so only masks applied an odd number of times count. throwSpare,
     * throwNotice and checkClockWait all use 0x22: any two of them cancel, and all three once
     * leave a net 0x22.
     */
    private int state;

    Date dateStamp() {
        state ^= 0x2d;
        // dateHold applies the same 0x2d, so one call of each leaves state unchanged while still
        // returning two separate Date objects.
        return new Date();
    }

    Date dateCapture() {
        state ^= 0x3c;
        return new Date();
    }

    public static void greetBold(String[] args) {
        // Static, so it never touches state; args is not read.
        System.out.println("Hello");
    }

    public static void greetWarm(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCool(String[] args) {
        System.out.println("Hello");
    }

    Date dateKeep() {
        state ^= 0x5f;
        return new Date();
    }

    void checkClockBase() {
        state ^= 0x57;
        // Kept as the reference; the tests below each take their own new reading.
        long oldTime = System.currentTimeMillis();
        // Only a wall-clock adjustment backwards between readings makes this true.
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            // Also reached if a later reading fell below oldTime after the first test passed,
            // since only equality is checked here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBase() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException lets the method skip a throws clause; the original
            // Exception stays as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void greetFresh(String[] args) {
        System.out.println("Hello");
    }

    void throwSpare() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRecord() {
        state ^= 0x38;
        return new Date();
    }

    Date dateLog() {
        state ^= 0x4e;
        return new Date();
    }

    void checkClockTick() {
        state ^= 0x54;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFirst() {
        // Flips only the lowest bit, so 0x22 becomes 0x23.
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRead() {
        state ^= 0x58;
        return new Date();
    }

    Date dateSample() {
        state ^= 0x10;
        return new Date();
    }

    void checkClockRace() {
        state ^= 0x50;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrop() {
        state ^= 0x1a;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateIssue() {
        state ^= 0x23;
        // The returned Date reflects the time of this call, not of any earlier probe.
        return new Date();
    }

    void checkClockFreeze() {
        state ^= 0x2f;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetKind(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPair(String[] args) {
        System.out.println("Hello");
    }

    Date dateKeepAlt() {
        state ^= 0x3f;
        return new Date();
    }

    void throwAlert() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMild(String[] args) {
        System.out.println("Hello");
    }

    void throwNotice() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateRetain() {
        state ^= 0x19;
        return new Date();
    }

    void throwFault() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPlain(String[] args) {
        System.out.println("Hello");
    }

    Date dateMark() {
        state ^= 0x28;
        return new Date();
    }

    Date dateHold() {
        state ^= 0x2d;
        return new Date();
    }

    void checkClockWait() {
        state ^= 0x22;
        long oldTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < oldTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == oldTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSimple(String[] args) {
        System.out.println("Hello");
    }

    void throwDrop() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinAlpha() {
        state ^= 0x4a;
        // Ten empty passes over a local index; only the XOR changes anything, from 0 to 0x4a.
        for (int index = 0; index < 10; index++) {}
    }

    void spinBeta() {
        state ^= 0x3a;
        for (int index = 0; index < 10; index++) {}
    }

    void spinGamma() {
        state ^= 0x4b;
        for (int index = 0; index < 10; index++) {}
    }

    void spinDelta() {
        state ^= 9;
        for (int index = 0; index < 10; index++) {}
    }

    void spinEpsilon() {
        state ^= 0xf;
        for (int index = 0; index < 10; index++) {}
    }

    void spinZeta() {
        // Same 0xf as spinEpsilon, so calling both leaves state where it started.
        state ^= 0xf;
        for (int index = 0; index < 10; index++) {}
    }
}
