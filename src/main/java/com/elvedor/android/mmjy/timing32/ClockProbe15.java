/*
 * Instance methods XOR a fixed constant into the private checksum field, then do one
 * self-contained job: return a new Date, compare successive System.currentTimeMillis readings and
 * print which way the clock moved, throw a RuntimeException wrapping a checked Exception, or run
 * an empty ten-step loop. No method depends on checksum or on another method's result, so calls
 * may come in any order and from any number of instances, each with its own checksum. The static
 * print methods need no instance, ignore their argument and always print Hello.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe15 {

/**
 * Never returns normally: the checked Exception is wrapped in a RuntimeException, so callers need
 * no throws clause and get the original as the cause; the XOR with 0x46 has already happened and
 * stays applied.
 */
void throwWrappedAbort() {
        checksum ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * Returns a new Date with the current wall-clock time to the millisecond; each call builds a fresh
 * object, so callers can change theirs without affecting later calls.
 */
Date snapshotNow() {
        checksum ^= 0x3c;
        return new Date();
    }

/**
 * Static and stateless; args may be null or empty without effect, since it is never read.
 */
public static void printHello(String[] args) {
        System.out.println("Hello");
    }

void throwWrappedFault() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * One baseline reading, then a fresh reading for each test. Example: t0 = 5000 and the first
 * re-read is 4999 because the system clock was set back, so the first branch prints; with re-reads
 * 5000 and then 5001, the forward message prints.
 */
void checkClockPhase() {
        checksum ^= 0x2f;
        long t0 = System.currentTimeMillis();
        // Only a backward change of the wall clock between the reads can make this true;
        // currentTimeMillis is not a monotonic timer.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void checkClockDrift() {
        checksum ^= 0x5b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void throwWrappedError() {
        checksum ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * Same always-throwing wrap as throwWrappedAbort; the constant 0x58 is applied before the throw.
 */
void throwWrappedPanic() {
        checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

Date snapshotRecord() {
        checksum ^= 0x22;
        return new Date();
    }

void checkClockSkew() {
        checksum ^= 0x31;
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
        checksum ^= 0x10;
        return new Date();
    }

public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

/**
 * Also always throws; 0x60 is the largest constant in this class, which is why checksum never
 * exceeds 0x7f.
 */
void throwWrappedTrap2() {
        checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

Date snapshotMoment() {
        checksum ^= 0x19;
        return new Date();
    }

public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

Date snapshotInstant() {
        checksum ^= 0x43;
        return new Date();
    }

public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

Date snapshotEpoch() {
        checksum ^= 0x13;
        return new Date();
    }

public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

void checkClockJump() {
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

Date snapshotSpan2() {
        checksum ^= 0x33;
        return new Date();
    }

Date snapshotClue() {
        checksum ^= 0x44;
        return new Date();
    }

/**
 * XOR with 1 flips only the lowest bit: a checksum of 0x2a becomes 0x2b, and a second call turns
 * it back.
 */
void checkClockStep() {
        checksum ^= 1;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

Date snapshotPoint() {
        checksum ^= 0x2b;
        return new Date();
    }

void checkClockTrend() {
        checksum ^= 0x40;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

void throwWrappedGlitch() {
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

/**
 * XOR with 8 flips only bit 3: 0x10 becomes 0x18 and back on the next call.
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

public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

Date snapshotSample() {
        checksum ^= 0x5e;
        return new Date();
    }

Date snapshotReading() {
        checksum ^= 0x41;
        return new Date();
    }

/**
 * Always throws; it shares 0x55 with spinWait, so one call of each leaves checksum unchanged, even
 * though this one ends in an exception.
 */
void throwWrappedTrap() {
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

Date snapshotCapture() {
        checksum ^= 0x28;
        return new Date();
    }

public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

/**
 * The loop body is empty, so the only lasting effect of the call is the XOR with 0x55.
 */
void spinWait() {
        checksum ^= 0x55;
        for (int i=0; i<10; i++) {
        }
    }

void spinIdle() {
        checksum ^= 0x11;
        for (int i=0; i<10; i++) {
        }
    }

void spinDelay() {
        checksum ^= 0x2d;
        for (int i=0; i<10; i++) {
        }
    }

void spinPause() {
        checksum ^= 0x3f;
        for (int i=0; i<10; i++) {
        }
    }

void spinBurn() {
        checksum ^= 0x4c;
        for (int i=0; i<10; i++) {
        }
    }

/**
 * Per-instance int starting at 0, changed only by XOR with constants from 1 to 0x60, so it stays
 * within 0 to 0x7f and depends on how many times each constant was applied, not on the order.
 */
private int checksum;
}
