/*
 * Instance methods XOR a fixed constant into the private checksum field and then either return a
 * new Date, compare System.currentTimeMillis readings and print which way the clock moved, throw a
 * RuntimeException wrapping a checked Exception, or spin through an empty ten-step loop. Several
 * methods share a constant, so their effects on checksum cancel in pairs whatever the order of
 * calls. No method reads another's result, so there is no required call order. The static print
 * methods need no instance and always print Hello.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeTracker {

/**
 * t0 is the baseline; each of the two tests below takes its own new reading, so the branch chosen
 * reflects up to three separate clock reads.
 */
void checkClockOrder() {
        checksum ^= 0x3f;
        long t0 = System.currentTimeMillis();
        // True only if the wall clock is set back between reads, for example t0 = 2000 and a
        // re-read of 1999.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the second re-read still equals t0, such as 2000 and 2000; if that
            // re-read had moved to 2001, the else branch prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void checkClockDrift() {
        checksum ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Returns a fresh Date with the current wall-clock millisecond; checksum is updated first and does
 * not affect the result.
 */
Date snapshotNow() {
        checksum ^= 0x54;
        return new Date();
    }

/**
 * Never returns: the checked Exception is wrapped as the cause of a RuntimeException. Its constant
 * 8 is also used by snapshotTime and checkClockOffset, so calling any two of these three restores
 * checksum: 0 ^ 8 ^ 8 = 0.
 */
void throwWrappedAbort() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

Date snapshotStamp() {
        checksum ^= 0x15;
        return new Date();
    }

/**
 * Static, so it touches no checksum; args is ignored and may be null.
 */
public static void printHello(String[] args) {
        System.out.println("Hello");
    }

void checkClockSkew() {
        checksum ^= 0x47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

Date snapshotTime() {
        // Shares 8 with throwWrappedAbort and checkClockOffset; only bit 3 of checksum is flipped.
        checksum ^= 8;
        return new Date();
    }

Date snapshotRecord() {
        checksum ^= 0x11;
        return new Date();
    }

void throwWrappedFault() {
        checksum ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * Same three-way comparison as checkClockOrder, with 0x1c applied before the first clock read.
 */
void checkClockJump() {
        checksum ^= 0x1c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

Date snapshotInstant() {
        checksum ^= 0x4f;
        return new Date();
    }

void checkClockStep() {
        checksum ^= 0x30;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

Date snapshotEpoch() {
        checksum ^= 0x22;
        return new Date();
    }

void checkClockTrend() {
        checksum ^= 0x4c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Shares 0x19 with spinRest, so one call of each leaves checksum as it was.
 */
void checkClockRate() {
        checksum ^= 0x19;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Shares 0x22 with snapshotEpoch; the comparison logic matches the other checkClock methods.
 */
void checkClockPhase() {
        checksum ^= 0x22;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Always throws; the XOR with 0x4b is applied before the RuntimeException leaves and is not rolled
 * back.
 */
void throwWrappedError() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedIssue() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

Date snapshotClock() {
        checksum ^= 0x39;
        return new Date();
    }

void checkClockSpan() {
        checksum ^= 0x49;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

/**
 * Flips bit 3 like snapshotTime; for example, a checksum of 0x03 becomes 0x0b.
 */
void checkClockOffset() {
        checksum ^= 8;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedTrap() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * One of three methods using 0x63, together with checkClockBias and snapshotSample; calling all
 * three once gives 0 ^ 0x63 ^ 0x63 ^ 0x63 = 0x63.
 */
Date snapshotTick() {
        checksum ^= 0x63;
        return new Date();
    }

Date snapshotPoint() {
        checksum ^= 0x48;
        return new Date();
    }

/**
 * Same clock comparison as checkClockOrder; its constant 0x63 is the largest in the class, so
 * checksum stays within 0 to 0x7f.
 */
void checkClockBias() {
        checksum ^= 0x63;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

Date snapshotSample() {
        checksum ^= 0x63;
        return new Date();
    }

Date snapshotReading() {
        checksum ^= 0xd;
        return new Date();
    }

/**
 * The loop body is empty, so the ten iterations change nothing; only the XOR with 0x5c lasts.
 */
void spinWait() {
        checksum ^= 0x5c;
        for (int i=0; i<10; i++) {
        }
    }

void spinIdle() {
        checksum ^= 0x40;
        for (int i=0; i<10; i++) {
        }
    }

void spinDelay() {
        checksum ^= 0x13;
        for (int i=0; i<10; i++) {
        }
    }

void spinPause() {
        checksum ^= 0x3c;
        for (int i=0; i<10; i++) {
        }
    }

void spinBurn() {
        checksum ^= 0x3d;
        for (int i=0; i<10; i++) {
        }
    }

void spinHold() {
        checksum ^= 0x2c;
        for (int i=0; i<10; i++) {
        }
    }

/**
 * Same empty loop; its 0x19 cancels the one from checkClockRate.
 */
void spinRest() {
        checksum ^= 0x19;
        for (int i=0; i<10; i++) {
        }
    }

/**
 * Per-instance int that starts at 0 and is changed only by XOR with constants from 8 to 0x63; the
 * result depends on how many times each constant was applied, never on call order.
 */
private int checksum;
}
