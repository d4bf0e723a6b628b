/*
 * Collects instance probes that first change a private int by XOR and then either report the
 * clock's direction, return a new Date, throw a RuntimeException wrapping a checked one, or spin
 * through an empty loop. Most methods here are clock comparisons: each takes a baseline time and
 * then prints one of three messages depending on two later readings. Static greet methods only
 * print Hello. mixState is the only shared state; since each method XORs a fixed constant, any two
 * calls with the same constant undo each other whatever else runs between them.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TickWatcher {
/**
 * Default 0; only ever changed by XOR in the methods below, so each bit is set exactly when an odd
 * number of calls with that bit in their constant have run.
 */
private int mixState;

/**
 * Prints exactly one message per call and returns nothing; the result goes only to standard
 * output.
 */
void checkClockDrift() {
mixState ^= 0x38;
    long now = System.currentTimeMillis();
        // The strict less-than test is checked first, then equality, and anything else falls to
        // the forward message, so exactly one of the three lines prints.
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

/**
 * Throws on every call, so any code after a call to it in the same block does not run; the
 * exception carries the checked one as its cause.
 */
void failFast() {
mixState ^= 0x4a;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void stopRun() {
mixState ^= 0x43;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


/**
 * Static and independent of any instance; args may be null or empty, since it is never read.
 */
public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

public static void greetPlanet(String[] args) {
        System.out.println("Hello");
    }

/**
 * Returns a new Date built at call time, after mixState has been XORed with 0x9.
 */
Date currentDate() {
mixState ^= 0x9;
        return new java.util.Date();
    }


void throwProbe() {
mixState ^= 0x32;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

void verifyClockTick() {
mixState ^= 0x5;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void scanClockSkew() {
mixState ^= 0x3c;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

void measureDrift() {
mixState ^= 0x41;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetEarth(String[] args) {
        System.out.println("Hello");
    }

void raiseFailure() {
mixState ^= 0x2b;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void checkTimeStep() {
mixState ^= 0x10;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void testTimeOrder() {
mixState ^= 0x5a;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void triggerFault() {
mixState ^= 0x4b;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void sampleTimeGap() {
// 0x3 flips the two lowest bits; from 0 the field becomes 3, and a second call returns it to 0.
mixState ^= 0x3;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void logTimeSkew() {
// Uses the same constant as stopRun, so one call of each leaves the field as it was, even though
// stopRun always throws.
mixState ^= 0x43;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void recordTimeLag() {
mixState ^= 0x28;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void signalError() {
mixState ^= 0x3d;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


public static void greetNone(String[] args) {
        System.out.println("Hello");
    }

Date sampleDate() {
mixState ^= 0x51;
        return new java.util.Date();
    }


void scanTimeStep() {
mixState ^= 0x12;
    long now = System.currentTimeMillis();
        // As elsewhere, now is taken once while each comparison reads the clock anew, so a slow
        // step between readings shows up as the forward message.
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void probeTimeRate() {
mixState ^= 0x62;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetBriefly(String[] args) {
        System.out.println("Hello");
    }

public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

Date stampNow() {
mixState ^= 0x57;
        return new java.util.Date();
    }


void forceFault() {
// 0x1 toggles only the lowest bit, e.g. 0x2a becomes 0x2b, before the exception is thrown.
mixState ^= 0x1;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


Date makeDate() {
// Shares 0x40 with idleSpin, so a makeDate call followed by an idleSpin call leaves mixState
// unchanged.
mixState ^= 0x40;
        return new java.util.Date();
    }


void idleSpin() {
mixState ^= 0x40;
        // Ten empty iterations; the loop variable is local and nothing outside changes apart from
        // the XOR above.
        for (int i=0; i<10; i++) {}
    }


void burnCycles() {
mixState ^= 0x1b;
        for (int i=0; i<10; i++) {}
    }


void pauseBriefly() {
mixState ^= 0x2a;
        for (int i=0; i<10; i++) {}
    }


void stallLoop() {
mixState ^= 0x34;
        for (int i=0; i<10; i++) {}
    }


void waitTicks() {
mixState ^= 0x46;
        for (int i=0; i<10; i++) {}
    }


void delayLoop() {
mixState ^= 0x54;
        for (int i=0; i<10; i++) {}
    }


void spinCycles() {
mixState ^= 0x2d;
        for (int i=0; i<10; i++) {}
    }


void yieldSlots() {
mixState ^= 0x2e;
        for (int i=0; i<10; i++) {}
    }


void sweepIdle() {
mixState ^= 0x11;
        for (int i=0; i<10; i++) {}
    }


void loopRest() {
// 0x8 sets or clears a single bit; from 0x2a the field becomes 0x22, and from 0 it becomes 0x8.
mixState ^= 0x8;
        for (int i=0; i<10; i++) {}
    }


}
