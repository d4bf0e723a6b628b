/*
 * Keeps a per-instance XOR checksum and offers four kinds of calls that each fold a fixed mask
 * into it before acting. Date getters return the current wall-clock time, clock checks compare
 * successive System.currentTimeMillis() readings and print one of three messages, spin methods run
 * an empty ten-step loop, and fail methods always throw a RuntimeException. The static greeting
 * methods stand apart: they print "Hello" and never touch the checksum. No call depends on another
 * having run first.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class TimeProbe9 {
    /**
     * Starts at 0 and changes only by XOR with a constant below 0x80, so it always stays in
     * 0..127. Because XOR is order-independent and self-inverse, the value depends only on which
     * masks were applied an odd number of times.
     */
    private int checksum = 0;

    Date getNow() {
        checksum ^= 0x5c;
        // A new Date is built on every call, so each caller gets its own object holding the
        // millisecond time at construction.
        return new Date();
    }

    Date getTimestamp() {
        checksum ^= 0x55;
        return new Date();
    }

    Date readDate() {
        checksum ^= 0x4f;
        return new Date();
    }

    Date fetchDate() {
        checksum ^= 0x56;
        return new Date();
    }

    Date snapshotTime() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date makeDate() {
        checksum ^= 0x31;
        return new Date();
    }

    Date stampTime() {
        // Uses the same mask as snapshotTime, so calling both once leaves checksum exactly where
        // it started: x ^ 0x2f ^ 0x2f == x.
        checksum ^= 0x2f;
        return new Date();
    }

    Date obtainDate() {
        checksum ^= 0x1a;
        return new Date();
    }

    Date currentInstant() {
        checksum ^= 0x46;
        return new Date();
    }

    Date queryTime() {
        checksum ^= 0x3e;
        return new Date();
    }

    Date getWallClock() {
        checksum ^= 0x2;
        return new Date();
    }

    Date getSystemDate() {
        checksum ^= 0x1;
        return new Date();
    }

    void checkClockDrift() {
        checksum ^= 0x17;
        long startTime = System.currentTimeMillis();
        // The clock is read again for this test and, if it fails, a third time for the equality
        // test. Example: start 1000, second read 1000 (not less), third read 1001 (not equal), so
        // the code prints the "moving forward" message.
        if(System.currentTimeMillis() < startTime) {
            // Reached only when the wall clock steps backwards between the two reads, for example
            // after a system time change.
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        checksum ^= 0x3f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle() {
        checksum ^= 0x61;
        // The loop body is empty and nothing waits on the clock, so the XOR above is the only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Shares its mask with pauseBriefly, so one call of each cancels out.
        checksum ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolDown() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseError() {
        checksum ^= 0x7;
        // The checksum has already changed when this runs and stays changed even though the call
        // never returns normally. The checked Exception is wrapped, so callers need no throws
        // clause; its message, "Failed", stays reachable through getCause().
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortRun() {
        // Same mask as raiseError, so after one call of each (with both exceptions caught) the
        // checksum is back to its prior value.
        checksum ^= 0x7;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failFirst() {
        checksum ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failSecond() {
        checksum ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwFailure() {
        checksum ^= 0x3b;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void inspectClockSkew() {
        checksum ^= 0x41;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        checksum ^= 0x34;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHi(String[] args) {
        // args is never read, so null or an empty array works the same.
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] args) {
        // Static, so it cannot reach the instance checksum, like every greeting method here.
        System.out.println("Hello");
    }

}
