/*
 * Keeps a private int that every instance method flips with its own XOR constant before doing one
 * small fixed job: sampling the wall clock and printing which way it moved, returning a fresh
 * Date, throwing a wrapped exception, or running an empty ten-pass loop. The static greeting
 * methods print one line and leave the field alone. XOR is commutative and undoes itself, so the
 * field's value depends only on whether each method ran an odd or even number of times, never on
 * call order. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 and changes only through XOR with constants below 0x80, so it stays within
     * 0..0x7f; checkClockForward then currentDate gives 0x4f ^ 0x24 = 0x6b, and a second
     * checkClockForward brings it back to 0x24.
     */
    private int checksum;

    /**
     * Takes a first reading into t1, then each branch test reads the clock again, so up to three
     * readings are involved. The wall clock can be set back, which the first branch reports; with
     * readings 1000, 1000, 1001 both tests fail and the last message prints.
     */
    void checkClockForward() {
        checksum ^= 0x4f;
        long t1 = System.currentTimeMillis();
        // The equality test uses a third reading, not the one just compared, so readings 1000,
        // 1001, 1000 print the stood-still message although the clock moved in between.
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date from the current time in milliseconds; each call makes its own object, so
     * a caller that changes it with setTime affects no other caller.
     */
    Date currentDate() {
        checksum ^= 0x24;
        Date now = new Date();
        return now;
    }

    /**
     * Works exactly like checkClockForward; only the amount it XORs into the field differs.
     */
    void checkClockJitter() {
        checksum ^= 0x05;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers reach the "Failed" exception
     * through getCause. The XOR runs first, so the field changes even though the call fails.
     */
    void throwNested() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints the same line whatever args holds, null included, since args is never read; being
     * static it cannot touch the field.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A caller that wants to go on after this must catch RuntimeException, because every call ends
     * in the throw.
     */
    void throwWrapped() {
        checksum ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x49, the same constant as throwNested, so one call of each leaves the field where it
     * began.
     */
    void checkClockSkew() {
        checksum ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwChained() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        checksum ^= 0x13;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void abortRun() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAlly(String[] args) {
        System.out.println("Hello");
    }

    void crashLoudly() {
        checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * explode, checkClockWobble and dateSnapshot all use 0x32, so any two of them cancel out in
     * the field.
     */
    void explode() {
        checksum ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockBeat() {
        checksum ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockWobble() {
        checksum ^= 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void signalError() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPause() {
        checksum ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockNudge() {
        checksum ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Two back-to-back calls can return Dates with equal getTime values, since Date resolves only
     * to the millisecond.
     */
    Date timestampNow() {
        checksum ^= 0x5a;
        Date now = new Date();
        return now;
    }

    Date dateSnapshot() {
        checksum ^= 0x32;
        Date now = new Date();
        return now;
    }

    void throwError() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date wallClockDate() {
        checksum ^= 0x3d;
        Date now = new Date();
        return now;
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRollback() {
        checksum ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty, so its ten passes do no work and the XOR before it is the one effect
     * that outlasts the call.
     */
    void spinWait() {
        checksum ^= 0x0e;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }

    void spinHold() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void idleTenTimes() {
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void busyWait() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void waitBriefly() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void countTen() {
        checksum ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void countSwift() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void countSwift2() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void burnCycles() {
        checksum ^= 0x62;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void yieldCycles() {
        checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    void spinLoop() {
        checksum ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
    /**
     * i always runs from 0 to 9 with no early exit; as in the other loop methods, nothing but the
     * field changes.
     */
    void tickLoop() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {
            /* nothing to do */
        }
    }
}
