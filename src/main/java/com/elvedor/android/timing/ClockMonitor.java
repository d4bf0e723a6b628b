/*
 * Tracks a per-instance XOR checksum that every instance method updates before doing its work. The
 * methods fall into four groups: Date getters that return the current time, clock checks that
 * compare repeated System.currentTimeMillis() reads and print a verdict, ten-step empty loops, and
 * methods that always end in a RuntimeException. Static methods only print "Hello". Each method's
 * effect on the checksum is fixed, so the final value shows which methods ran an odd number of
 * times, whatever the call order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockMonitor {
    /**
     * Every mask used here is at most 0x64, so only the low seven bits can ever be set. Example: 0
     * ^ 0x2a (checkTimeSkew) ^ 0x5d (probeTime) = 0x77.
     */
    private int checksum = 0;

    void checkTimeSkew() {
        checksum ^= 0x2a;
        long startTime = System.currentTimeMillis();
        // Each comparison takes a fresh reading, so the printed branch reflects up to three
        // distinct clock reads, not one fixed difference.
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            // Prints only when the third read falls in the same millisecond as startTime. With
            // start 5000 and reads 5000 then 5000, this branch runs.
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTime() {
        checksum ^= 0x5d;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        checksum ^= 0x4f;
        // Each call returns a separate Date, so changing one returned object leaves every other
        // untouched.
        return new Date();
    }

    Date readTime() {
        checksum ^= 0x5e;
        return new Date();
    }

    Date fetchInstant() {
        checksum ^= 0x43;
        return new Date();
    }

    Date stampNow() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date obtainTime() {
        checksum ^= 0x28;
        return new Date();
    }

    Date getInstant() {
        checksum ^= 0x41;
        return new Date();
    }

    Date getSnapshot() {
        checksum ^= 0x8;
        // Shares mask 0x8 with raiseFault, so a getSnapshot followed by a caught raiseFault
        // restores the checksum.
        return new Date();
    }

    Date readClockDate() {
        checksum ^= 0x64;
        return new Date();
    }

    Date captureTime() {
        // Same mask as monitorClock, so those two calls cancel each other in the checksum.
        checksum ^= 0x1f;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 0x1f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTimeFlow() {
        checksum ^= 0x32;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTime() {
        checksum ^= 0x58;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        checksum ^= 0x4b;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        checksum ^= 0x55;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 0x11;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void validateClock() {
        checksum ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFault() {
        checksum ^= 0x8;
        // The XOR happens before the throw, so a caught failure still counts toward the checksum.
        // The RuntimeException carries the "Failed" Exception as its cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void failRun() {
        checksum ^= 0x34;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwError() {
        checksum ^= 0x50;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void abortNow() {
        // Mask 0x1 flips only the lowest bit, so each call toggles checksum between even and odd.
        checksum ^= 0x1;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void crashNow() {
        checksum ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseCrash() {
        checksum ^= 0x4;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void sayHello(String[] args) {
        // Ignores args and prints "Hello" plus the line separator to standard output.
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        // Same shape as checkTimeSkew with a different mask; the printed message depends only on
        // the clock reads, never on the checksum.
        checksum ^= 0x17;
        long startTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        }else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        checksum ^= 0x62;
        // Always throws, so no statement after a call to this method in the same block runs unless
        // the exception is caught.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void spinWait() {
        checksum ^= 0x56;
        // Ten empty iterations with no sleep or yield; the call returns almost at once.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnTicks() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        // Mask 0x20 sets or clears only bit 5, so two calls put the checksum back where it was.
        checksum ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
