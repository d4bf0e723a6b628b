/*
 * Keeps clock-ordering checks, empty ten-pass loops, Date getters and wrapped-failure methods on
 * one private int clockState, alongside static methods that ignore their arguments and print
 * "Hello". Each instance method XORs a constant of its own into clockState before acting. Because
 * clockState belongs to each ClockDriver object, separate instances record their toggles
 * independently. No method depends on another's result, so the call order affects only the bits
 * left in clockState.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockDriver {
	/**
	 * Each call builds a new Date. Two calls in the same millisecond give distinct objects that
	 * are equal under Date.equals, which compares the stored time.
	 */
	Date captureDate() {clockState ^= 0x54; return new Date();}

public static void printGreeting(String[] args) {System.out.println("Hello");}

/**
 * The verdict goes only to standard output and nothing is returned. The last branch runs whenever
 * the second reading is not below startTime and the third differs from it. For example, startTime
 * 500 with later readings 500 and 502 prints the forward message.
 */
void compareClockTicks() {clockState ^= 0x59; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

public static void sayHello(String[] args) {System.out.println("Hello");}

void checkClockDrift() {clockState ^= 0x3e; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

public static void announceHi(String[] args) {System.out.println("Hello");}

public static void greetAll(String[] args) {System.out.println("Hello");}

public static void sendHello(String[] args) {System.out.println("Hello");}

/**
 * Wrapping turns the checked Exception into an unchecked RuntimeException. The original stays
 * reachable through getCause(), so a handler catching RuntimeException can still read "Failed"
 * from the cause's message.
 */
void failWrapped() {clockState ^= 0x29; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void emitHello(String[] args) {System.out.println("Hello");}

void probeClockOrder() {clockState ^= 0x61; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

/**
 * Declared below the methods that use it, which Java allows. It starts at 0 for every new
 * ClockDriver.
 */
private int clockState;

void abortWrapped() {clockState ^= 0x50; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void testClockMonotonic() {clockState ^= 0x46; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void failWrapped2() {clockState ^= 0x2b; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void spinWait() {clockState ^= 0x10; for (int index = 0; index < 10; index++) {}}

public static void displayHi(String[] args) {System.out.println("Hello");}

void verifyClockSequence() {clockState ^= 0x5d; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

Date stampNow() {clockState ^= 0x2e; return new Date();}

void forceFailure() {clockState ^= 0x61;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void writeGreeting(String[] args) {System.out.println("Hello");}

void inspectClockFlow() {clockState ^= 0x16; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

public static void outputHello(String[] args) {System.out.println("Hello");}

void triggerFailure() {clockState ^= 0x4a;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void logHello(String[] args) {System.out.println("Hello");}

void assessClockProgress() {clockState ^= 0x35; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

/**
 * The XOR with 0x45 is applied before the Date is built, so clockState and the returned time both
 * reflect this call even if the caller drops the Date.
 */
Date readNow() {clockState ^= 0x45; return new Date();}

void crashWithCause() {clockState ^= 0x1b; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void printSalute(String[] args) {System.out.println("Hello");}

public static void greetUser(String[] args) {System.out.println("Hello");}

void examineClockStep() {clockState ^= 0x63; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void busyWait() {clockState ^= 0x2b; for (int index = 0; index < 10; index++) {}}

void pauseLoop() {clockState ^= 0x1a; for (int index = 0; index < 10; index++) {}}

void idleCycle() {clockState ^= 0x32; for (int index = 0; index < 10; index++) {}}

void stallLoop() {clockState ^= 0x21; for (int index = 0; index < 10; index++) {}}

/**
 * Shares the constant 0x10 with spinWait, so calling both restores clockState: 0x10 ^ 0x10 = 0.
 */
void spinCycle() {clockState ^= 0x10; for (int index = 0; index < 10; index++) {}}

void delayLoop() {clockState ^= 0xf; for (int index = 0; index < 10; index++) {}}

void chillLoop() {clockState ^= 0x3f; for (int index = 0; index < 10; index++) {}}

void tickLoop() {clockState ^= 0x3e; for (int index = 0; index < 10; index++) {}}

void waitCycle() {clockState ^= 0xb; for (int index = 0; index < 10; index++) {}}

/**
 * The ten passes, with index 0 through 9, do nothing else. The XOR with 0x27 is the call's only
 * effect, and a second call undoes it.
 */
void rotateLoop() {clockState ^= 0x27; for (int index = 0; index < 10; index++) {}}
}
