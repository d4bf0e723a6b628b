/*
 * Groups small instance probes that each first flip bits of a private int by XOR and then do one
 * fixed action: return a fresh Date, print a message chosen by comparing clock readings, throw a
 * wrapped exception, or run an empty ten-step loop. The static greet methods print Hello and never
 * touch that int. The probes share only mixState, and because XOR is commutative and self-inverse,
 * its final value depends only on how many times each method ran, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe7 {
/**
 * Starts at 0 as the int default, and each instance method XORs in its own constant; for example
 * tickDate then sampleDate gives 0 ^ 0x23 = 0x23, then 0x23 ^ 0x41 = 0x62, and calling either one
 * again removes its bits.
 */
private int mixState;

/**
 * Each call yields a new Date set to the time of construction, so two calls give distinct objects
 * even when their millisecond values match.
 */
Date tickDate() {
mixState ^= 0x23;
        return new java.util.Date();
    }


/**
 * Being static, this cannot reach mixState; args is ignored and the only effect is one printed
 * line.
 */
public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

public static void greetPlanet(String[] args) {
        System.out.println("Hello");
    }

void checkClockDrift() {
mixState ^= 0x5b;
    // now is the first of three separate readings: each following condition reads the clock again,
    // so the branch taken depends on two later samples, not on one.
    long now = System.currentTimeMillis();
        // Trace: with now at 1000, a next reading of 1000 fails this test, and a third reading of
        // 1001 fails the equality test too, so the forward message prints.
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

Date sampleDate() {
mixState ^= 0x41;
        return new java.util.Date();
    }


/**
 * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
 * RuntimeException, so callers need no throws clause and find "Failed" through getCause; the XOR
 * before it still stays applied.
 */
void failFast() {
mixState ^= 0x3c;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

Date stampNow() {
// 0x5b is also used by checkClockDrift, so one call of each leaves mixState unchanged.
mixState ^= 0x5b;
        return new java.util.Date();
    }


void crashNow() {
mixState ^= 0x4d;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void verifyClockTick() {
mixState ^= 0x4e;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

Date makeDate() {
mixState ^= 0x1b;
        return new java.util.Date();
    }


void compareClockStep() {
mixState ^= 0x53;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void throwProbe() {
mixState ^= 0x1c;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


Date issueDate() {
mixState ^= 0x35;
        return new java.util.Date();
    }


public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

public static void greetEarth(String[] args) {
        System.out.println("Hello");
    }

void raiseFailure() {
mixState ^= 0x4;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


Date takeStamp() {
mixState ^= 0x18;
        return new java.util.Date();
    }


Date newStamp() {
mixState ^= 0x15;
        return new java.util.Date();
    }


void abortRun() {
mixState ^= 0x57;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


Date snapshotDate() {
mixState ^= 0xa;
        return new java.util.Date();
    }


void spillFault() {
// Same constant as throwProbe, so these two cancel on mixState even though both throw.
mixState ^= 0x1c;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void probeClockSkew() {
mixState ^= 0x20;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void monitorTimeJump() {
mixState ^= 0x62;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

Date captureDate() {
mixState ^= 0x9;
        return new java.util.Date();
    }


Date probeDate() {
mixState ^= 0x15;
        return new java.util.Date();
    }


void testTimeOrder() {
mixState ^= 0x17;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetNone(String[] args) {
        System.out.println("Hello");
    }

Date readStamp() {
mixState ^= 0x26;
        return new java.util.Date();
    }


public static void greetBriefly(String[] args) {
        System.out.println("Hello");
    }

public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

Date freshDate() {
mixState ^= 0x1;
        return new java.util.Date();
    }


void idleSpin() {
mixState ^= 0x21;
        // Runs ten times, i from 0 to 9, with an empty body; only the XOR above leaves a trace
        // after return.
        for (int i=0; i<10; i++) {}
    }


void burnCycles() {
mixState ^= 0x1f;
        for (int i=0; i<10; i++) {}
    }


void pauseBriefly() {
mixState ^= 0x32;
        for (int i=0; i<10; i++) {}
    }


void holdIdle() {
mixState ^= 0x4d;
        for (int i=0; i<10; i++) {}
    }


void waitTicks() {
mixState ^= 0x20;
        for (int i=0; i<10; i++) {}
    }


void delayLoop() {
mixState ^= 0x38;
        for (int i=0; i<10; i++) {}
    }


void spinCycles() {
mixState ^= 0x20;
        for (int i=0; i<10; i++) {}
    }


void yieldSlots() {
// Shares 0x53 with compareClockStep, so calling both restores mixState to its earlier value.
mixState ^= 0x53;
        for (int i=0; i<10; i++) {}
    }


}
