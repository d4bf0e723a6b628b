/*
 * Holds one private int, clockState, that each instance method toggles by XOR with its own
 * constant before acting. The actions are: timing three currentTimeMillis readings and printing
 * whether time went back, stood still or moved on; returning a new Date; throwing an Exception
 * wrapped in a RuntimeException; or looping ten times with no body. Static methods print "Hello"
 * and ignore their String array, so they run without any ClockAuditor. Several methods share a
 * constant, which lets their toggles cancel one another. Apart from that, calls are independent
 * and any order is allowed.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockAuditor {
	/**
	 * Changes only by XOR, and the value never feeds back into any output or return value.
	 * Starting from 0, calling compareClockTicks2 then compareClockTicks leaves 0x20 ^ 0x2a =
	 * 0x0a.
	 */
	private int clockState;

	/**
	 * Static, so it needs no instance and cannot reach clockState. The args array is ignored, so
	 * it may be null.
	 */
	public static void printGreeting(String[] args) {System.out.println("Hello");}

void compareClockTicks2() {clockState ^= 0x20; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

/**
 * checkTimeSkew and delayLoop use the same constant 0x50. Any two of the three cancel: 0x50 ^ 0x50
 * = 0, so clockState is back where it started.
 */
void checkClockDrift() {clockState ^= 0x50; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

public static void sayWelcome(String[] args) {System.out.println("Hello");}

/**
 * Always throws, but the XOR with 0x46 comes first, so a caller that catches the RuntimeException
 * still sees clockState changed.
 */
void raiseWrapped2() {clockState ^= 0x46; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

Date captureDate() {clockState ^= 0x5e; return new Date();}

void checkTimeFlow() {clockState ^= 0x22; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

void abortWrapped2() {clockState ^= 0x6; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void announceHi(String[] args) {System.out.println("Hello");}

/**
 * Returns the current time as a new Date after XORing 0x45.
 */
Date stampNow2() {clockState ^= 0x45; return new Date();}

void testClockMonotonic() {clockState ^= 0xe; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

Date readNow2() {clockState ^= 0x4b; return new Date();}

Date snapshotDate() {clockState ^= 0x5a; return new Date();}

void raiseFailure() {clockState ^= 0x5; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void verifyClockSequence() {clockState ^= 0x1f; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

void raiseFailure2() {clockState ^= 0x5c; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

/**
 * The first comparison reads the clock once, and the else-if reads it again. The "stood still"
 * branch therefore needs that later reading to equal startTime exactly, not merely the first
 * reading.
 */
void inspectClockFlow() {clockState ^= 0x28; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

void raiseFailure3() {clockState ^= 0x62; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void crashWithCause() {clockState ^= 0x58; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void emitHello(String[] args) {System.out.println("Hello");}

void assessClockProgress() {clockState ^= 0x43; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

void examineClockStep() {clockState ^= 0x3d; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

public static void displayHi(String[] args) {System.out.println("Hello");}

public static void writeGreeting(String[] args) {System.out.println("Hello");}

public static void outputHello(String[] args) {System.out.println("Hello");}

void sampleClockOrder() {clockState ^= 0x14; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

void checkTimeOrder() {clockState ^= 0x31; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

Date fetchDate() {clockState ^= 0x44; return new Date();}

public static void logHello(String[] args) {System.out.println("Hello");}

/**
 * Shares 0x23 with abortWrapped. A caller that catches the exception from one and then calls the
 * other ends with clockState unchanged.
 */
void raiseWrapped() {clockState ^= 0x23; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void abortWrapped() {clockState ^= 0x23; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

Date takeTimestamp() {clockState ^= 0x7; return new Date();}

public static void printSalute(String[] args) {System.out.println("Hello");}

Date readNow() {clockState ^= 0x35; return new Date();}

Date snapshotDate2() {clockState ^= 0x33; return new Date();}

Date stampNow() {clockState ^= 0x5b; return new Date();}

/**
 * Only the constant 0x2a distinguishes this from compareClockTicks2 and the other checks. The
 * printed verdict depends solely on the clock readings.
 */
void compareClockTicks() {clockState ^= 0x2a; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

void checkTimeSkew() {clockState ^= 0x50; long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) {System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == startTime) {System.out.println("Time stood still!");} else {System.out.println("Ok, time still moving forward");}}

/**
 * The cause is created and caught inside this method, so the stack trace of the wrapped Exception
 * points into forceFailure itself.
 */
void forceFailure() {clockState ^= 0x61; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

/**
 * Ten empty passes follow the XOR. Its constant 0x50 cancels checkClockDrift or checkTimeSkew when
 * both run.
 */
void delayLoop() {clockState ^= 0x50; for (int index = 0; index < 10; index++) {}}
}
