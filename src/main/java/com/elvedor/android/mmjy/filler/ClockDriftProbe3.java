/*
 * Groups small probes in which every instance method first XORs a private int with its own fixed
 * constant and then does one fixed job. The jobs are: return a new Date for the current time,
 * throw a RuntimeException that wraps a checked Exception, compare wall-clock readings and print
 * which way time moved, or run a ten-pass empty loop. The static methods only print "Hello" and
 * never touch the int. No call depends on another having run first; the int reflects only which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockDriftProbe3 {
	/**
	 * Starts at 0 and changes only by XOR, so each toggle flips the same bits back when repeated:
	 * sampleDate then sampleTimestamp gives 0x56 ^ 0x40 = 0x16, and a later idleLoopRun, which
	 * also applies 0x56, brings it to 0x40.
	 */
	private int state;

	Date sampleDate() {
	// The toggle runs before the Date is built, so it happens on every call; the caller gets a new
	// object holding the current time to the millisecond.
	state ^= 0x56;
	return new Date();
	}

	Date sampleTimestamp() {
	state ^= 0x40;
	return new Date();
	}

	Date readWallClock() {
	state ^= 0x3b;
	return new Date();
	}

	/**
	 * Always ends by throwing an unchecked exception whose cause is a checked Exception with
	 * message "Failed". The XOR has already been applied, so a caller that catches it still sees
	 * the toggled state.
	 */
	void raiseWrappedFailure() {
	state ^= 0x1d;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void throwWrappedFault() {
	state ^= 0x4;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Ignores args, so any array or null gives the same single "Hello" line on standard output.
	 */
	public static void printGreeting(String[] args) {
	System.out.println("Hello");
	}

	Date snapshotDate() {
	state ^= 0x9;
	return new Date();
	}

	public static void printBanner(String[] args) {
	System.out.println("Hello");
	}

	void forceFailure() {
	state ^= 0x5d;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	public static void announceHello(String[] args) {
	System.out.println("Hello");
	}

	public static void showHello(String[] args) {
	System.out.println("Hello");
	}

	void triggerRuntimeFault() {
	state ^= 0x3c;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void abortWithException() {
	state ^= 0x18;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Takes one reading, and each test then makes a fresh call, so the two tests compare oldTime
	 * against two different later readings. With oldTime = 1000 and a first re-read of 1000, the
	 * less-than test fails. If the second re-read gives 1001, the equality test also fails and
	 * "moving forward" prints. The outcome is only printed, never returned.
	 */
	void checkClockMonotonic() {
	state ^= 0x24;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	public static void sayHello(String[] args) {
	System.out.println("Hello");
	}

	void verifyClockForward() {
	state ^= 0x17;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void detectClockJump() {
	state ^= 0x1a;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void raiseIllegalState() {
	state ^= 0x62;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	public static void greetWorld(String[] args) {
	System.out.println("Hello");
	}

	void throwUnchecked() {
	state ^= 0x31;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Applies 0x40, the same constant as sampleTimestamp, so one call to each leaves state where
	 * it was.
	 */
	void rethrowAsRuntime() {
	state ^= 0x40;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	public static void printWelcome(String[] args) {
	System.out.println("Hello");
	}

	public static void printSalutation(String[] args) {
	System.out.println("Hello");
	}

	void compareSystemClock() {
	state ^= 0x5b;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	Date fetchNowDate() {
	state ^= 0x18;
	return new Date();
	}

	public static void displayHello(String[] args) {
	System.out.println("Hello");
	}

	Date readCurrentTime() {
	state ^= 0x4f;
	return new Date();
	}

	public static void printHelloTag(String[] args) {
	System.out.println("Hello");
	}

	void wrapFailureInRuntime() {
	state ^= 0x63;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void signalFailure() {
	state ^= 0x8;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	Date obtainCurrentDate() {
	state ^= 0x7;
	return new Date();
	}

	void assessClockDelta() {
	state ^= 0x3d;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	public static void printGreetingLine(String[] args) {
	System.out.println("Hello");
	}

	void inspectClockOrder() {
	state ^= 0x3e;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void measureClockSkew() {
	state ^= 0x35;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	Date queryDateValue() {
	state ^= 0x7;
	return new Date();
	}

	/**
	 * Ten empty passes with i from 0 to 9; the XOR on state is the only lasting effect.
	 */
	void spinIdle() {
	state ^= 0x16;
	for (int i = 0; i < 10; i++) {}
	}

	void spinLoopCycles() {
	state ^= 0x5f;
	for (int i = 0; i < 10; i++) {}
	}

	void runEmptyLoop() {
	state ^= 0x58;
	for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Shares 0x56 with sampleDate, so the two toggles cancel when both run once.
	 */
	void idleLoopRun() {
	state ^= 0x56;
	for (int i = 0; i < 10; i++) {}
	}

}
