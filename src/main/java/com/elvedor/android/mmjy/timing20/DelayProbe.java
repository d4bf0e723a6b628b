/*
 * Holds instance probes that each XOR a constant into a private int and then return a new Date,
 * print a message from comparing clock readings, throw an unchecked exception wrapping a checked
 * one, or run an empty loop of ten steps. Static greet methods only print Hello and ignore their
 * argument. The probes are independent except for mixState, and since XOR undoes itself, pairs of
 * methods that use the same constant leave it as they found it.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DelayProbe {
/**
 * Zero at construction; each instance method flips the bits of its own constant, so the value
 * records which bits were toggled an odd number of times.
 */
private int mixState;

/**
 * The XOR on mixState runs before the throw and is not undone when the RuntimeException leaves the
 * method.
 */
void failFast() {
mixState ^= 0x53;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


/**
 * Static; args is never read, and the method prints Hello on its own line.
 */
public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

void checkClockDrift() {
// Same constant as signalError, so running both leaves mixState unchanged.
mixState ^= 0x56;
    long now = System.currentTimeMillis();
        // Trace: now at 2000 with a next reading of 1999 would print the travelling message;
        // readings of 2000 and then 2000 print the standing-still message.
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void crashNow() {
mixState ^= 0x1f;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void compareClockStep() {
mixState ^= 0x32;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetPlanet(String[] args) {
        System.out.println("Hello");
    }

void verifyClockTick() {
mixState ^= 0x4;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void throwProbe() {
mixState ^= 0x2d;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void inspectTimeFlow() {
mixState ^= 0x22;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

/**
 * Each call returns a separate Date holding the current time in milliseconds, made after the XOR
 * with 0xe.
 */
Date currentDate() {
mixState ^= 0xe;
        return new java.util.Date();
    }


void monitorTimeJump() {
mixState ^= 0x24;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void raiseFailure() {
mixState ^= 0x9;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

Date sampleDate() {
mixState ^= 0x37;
        return new java.util.Date();
    }


void scanDrift() {
// 0x4c is also the constant of recordTimeLag, so one call of each cancels out on mixState.
mixState ^= 0x4c;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

Date stampNow() {
mixState ^= 0x18;
        return new java.util.Date();
    }


Date makeDate() {
mixState ^= 0x4d;
        return new java.util.Date();
    }


public static void greetEarth(String[] args) {
        System.out.println("Hello");
    }

public static void greetNone(String[] args) {
        System.out.println("Hello");
    }

void sampleTimeGap() {
mixState ^= 0x5c;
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

void signalError() {
mixState ^= 0x56;
// Always throws; the checked Exception is wrapped so callers need not declare it, and getCause
// returns the original with its "Failed" message.
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void abortRun() {
mixState ^= 0x7;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void forceFault() {
mixState ^= 0x5d;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void logDrift() {
mixState ^= 0x50;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

void recordTimeLag() {
mixState ^= 0x4c;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

void jamRun() {
// From 0 the field becomes 0x4a before the exception leaves, and a later call flips it back.
mixState ^= 0x4a;
try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


void scanTimeStep() {
mixState ^= 0x14;
    long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
        System.out.println("Time stood still!");
        else
        System.out.println("Ok, time still moving forward");

    }

Date issueDate() {
mixState ^= 0x2c;
        return new java.util.Date();
    }


void idleSpin() {
mixState ^= 0x63;
        // Counts i from 0 to 9 with an empty body, so no value beyond the XOR survives the call.
        for (int i=0; i<10; i++) {}
    }


void pulseIdle() {
mixState ^= 0x1a;
        for (int i=0; i<10; i++) {}
    }


void spinWait() {
// Shares 0x2d with throwProbe, so calling both restores mixState even though throwProbe ends by
// throwing.
mixState ^= 0x2d;
        for (int i=0; i<10; i++) {}
    }


void stallLoop() {
mixState ^= 0x38;
        for (int i=0; i<10; i++) {}
    }


void waitTicks() {
mixState ^= 0x26;
        for (int i=0; i<10; i++) {}
    }


void delayLoop() {
mixState ^= 0x31;
        for (int i=0; i<10; i++) {}
    }


void spinCycles() {
// Same constant as pulseIdle, so one call of each cancels out on mixState.
mixState ^= 0x1a;
        for (int i=0; i<10; i++) {}
    }


void yieldSlots() {
mixState ^= 0x58;
        for (int i=0; i<10; i++) {}
    }


void holdBriefly() {
// 0x20 toggles one bit; from 0x1a the field becomes 0x3a, and another call returns it to 0x1a.
mixState ^= 0x20;
        for (int i=0; i<10; i++) {}
    }


}
