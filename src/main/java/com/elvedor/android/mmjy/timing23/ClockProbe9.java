/*
 * Gives one object a set of clock-ordering checks, empty delay loops, timestamp getters and
 * wrapped-failure methods, plus static methods that only print "Hello". Every instance method
 * first XORs its own fixed constant into clockState and then does its work. That work is one of
 * four things: comparing successive System.currentTimeMillis readings and printing a verdict,
 * running an empty ten-pass loop, returning a new Date, or throwing a wrapped exception. The
 * methods take no input and call none of each other, so they may run in any order. The value of
 * clockState never feeds back into what any method prints or returns.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockProbe9 {
	/**
	 * The XOR with 0x2d runs before the throw, so it stays in clockState even though every call
	 * ends in a RuntimeException. That exception's cause is an Exception with message "Failed",
	 * and callers need no throws clause because only the unchecked wrapper escapes.
	 */
	void failWrapped2() {clockState ^= 0x2d; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void spinWait2() {clockState ^= 0x25; for (int index = 0; index < 10; index++) {}}

/**
 * Starts at 0 per object and changes only by XOR, so each call flips the same bits every time. For
 * example, probeClockOrder run twice gives 0 ^ 0x54 ^ 0x54 = 0. The final value depends only on
 * which methods ran an odd number of times, not on their order.
 */
private int clockState;

/**
 * Each branch condition calls currentTimeMillis again, so up to three readings are taken. With
 * startTime 1000, a second reading of 1000 skips the first branch, and a third reading of 1001
 * then prints the forward message instead of "stood still". A reading below startTime can occur
 * only if the wall clock is set back between calls.
 */
void compareClockTicks() {clockState ^= 0x24; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void checkClockDrift() {clockState ^= 0x22; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void probeClockOrder() {clockState ^= 0x54; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void verifyClockSequence() {clockState ^= 0x1f; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

/**
 * Returns a fresh Date holding the time of the call. The XOR with 0x30 happens first, so
 * clockState changes even if the caller discards the result.
 */
Date captureDate() {clockState ^= 0x30; return new Date();}

void spinWaitVersion2() {clockState ^= 0x42; for (int index = 0; index < 10; index++) {}}

void stallLoop() {clockState ^= 0x21; for (int index = 0; index < 10; index++) {}}

void failWrapped3() {clockState ^= 0x64; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void inspectClockFlow() {clockState ^= 0x26; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void testClockMonotonic() {clockState ^= 0x19; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

/**
 * Static, so it cannot touch clockState. args is never read, so null or an empty array still
 * prints "Hello".
 */
public static void printGreeting(String[] args) {System.out.println("Hello");}

public static void sayHi(String[] args) {System.out.println("Hello");}

public static void announceHi(String[] args) {System.out.println("Hello");}

public static void showWelcome(String[] args) {System.out.println("Hello");}

void stallLoopVersion4() {clockState ^= 0x14; for (int index = 0; index < 10; index++) {}}

public static void printBanner(String[] args) {System.out.println("Hello");}

void assessClockProgress() {clockState ^= 0x5; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

public static void emitHello(String[] args) {System.out.println("Hello");}

public static void displayHi(String[] args) {System.out.println("Hello");}

Date takeTimestamp() {clockState ^= 0x1f; return new Date();}

Date snapshotDate() {clockState ^= 0x36; return new Date();}

Date fetchDate() {clockState ^= 0x5d; return new Date();}

public static void writeGreeting(String[] args) {System.out.println("Hello");}

void examineClockStep() {clockState ^= 0x51; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

public static void outputHello(String[] args) {System.out.println("Hello");}

void forceFailure() {clockState ^= 0x35;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void sampleClockOrder() {clockState ^= 0x45; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

void crashWithCause() {clockState ^= 0x33; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

public static void logHello(String[] args) {System.out.println("Hello");}

void raiseWrapped() {clockState ^= 0x21; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

void traceClockMoves() {clockState ^= 0x34; long startTime = System.currentTimeMillis(); if (System .currentTimeMillis() < startTime) {System .out .println("Time travelling, woo hoo!");} else if (System .currentTimeMillis() == startTime) {System .out .println("Time stood still!");} else {System .out .println("Ok, time still moving forward");}}

public static void printSalute(String[] args) {System.out.println("Hello");}

Date makeTimeStamp() {clockState ^= 0x1a; return new Date();}

void abortWrapped() {clockState ^= 0x4f; try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

/**
 * The loop body is empty and index is local, so after ten passes the XOR with 0x4 is the only
 * lasting effect.
 */
void busyWait() {clockState ^= 0x4; for (int index = 0; index < 10; index++) {}}

void delayLoop() {clockState ^= 0x25; for (int index = 0; index < 10; index++) {}}

void pauseLoop() {clockState ^= 0x1a; for (int index = 0; index < 10; index++) {}}

/**
 * Behaves like the other Date getters apart from its constant 0x38, so which getter a caller used
 * shows only in clockState.
 */
Date stampNow() {clockState ^= 0x38; return new Date();}
}
