/*
 * Holds one private int that instance methods toggle by XOR with fixed constants before acting.
 * Each method either rethrows a checked Exception as a RuntimeException, compares clock readings
 * and prints a verdict, returns a new Date of the current time, or loops ten times doing nothing.
 * Static methods print "Hello" and leave the int alone. Since XOR order does not matter, the int
 * depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ExceptionLoopProbe {
	/**
	 * abortWithFailure and detectTickJump both apply 0x15, so one call to each cancels out: 0x0 ^
	 * 0x15 ^ 0x15 = 0x0.
	 */
	private int state;

	/**
	 * The XOR runs first, then the method always completes by throwing, so callers must catch
	 * RuntimeException; it never returns normally.
	 */
	void throwLoggedFailure() {
	state ^= 0x10;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Ignores args and prints one "Hello" line.
	 */
	public static void printHelloLine(String[] args) {
	System.out.println("Hello");
	}

	/**
	 * Three currentTimeMillis calls at most: the second feeds the less-than test and the third the
	 * equality test. A re-read of 1000 against oldTime 1000 reaches the equality test, which can
	 * still miss if the third call has moved on.
	 */
	void checkClockCadence() {
	state ^= 0x5;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void inspectTickJump() {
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

	public static void printHelloWave(String[] args) {
	System.out.println("Hello");
	}

	public static void printHelloEcho(String[] args) {
	System.out.println("Hello");
	}

	public static void printHelloPing(String[] args) {
	System.out.println("Hello");
	}

	void raiseErrorWrap() {
	state ^= 0xd;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Toggles first, then hands back a new Date owned by the caller, set to the construction
	 * moment in milliseconds.
	 */
	Date fetchCurrentDate() {
	state ^= 0x33;
	return new Date();
	}

	Date readDateStamp() {
	state ^= 0xa;
	return new Date();
	}

	Date queryTimeValue() {
	state ^= 0x55;
	return new Date();
	}

	void throwWrappedCause() {
	state ^= 0x18;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void triggerRethrow() {
	state ^= 0x2a;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void verifyTickOrder() {
	state ^= 0x32;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void abortWithFailure() {
	state ^= 0x15;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	Date pullWallDate() {
	state ^= 0x9;
	return new Date();
	}

	void raiseFailureFault() {
	state ^= 0x3e;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	Date grabSystemDate() {
	state ^= 0x5b;
	return new Date();
	}

	void signalWrappedError() {
	state ^= 0x3b;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void throwLoggedWrap() {
	state ^= 0x63;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void compareTickCount() {
	state ^= 0x37;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	/**
	 * Shares 0x53 with raiseWrappedCheck, so calling both once leaves state unchanged even though
	 * that method throws.
	 */
	void verifyTickGap() {
	state ^= 0x53;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void raiseWrappedCheck() {
	state ^= 0x53;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	public static void printHelloNote(String[] args) {
	System.out.println("Hello");
	}

	void detectTickJump() {
	state ^= 0x15;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	Date readTimeSample() {
	state ^= 0x46;
	return new Date();
	}

	Date fetchDateSample() {
	state ^= 0x38;
	return new Date();
	}

	public static void printHelloAlert(String[] args) {
	System.out.println("Hello");
	}

	/**
	 * Ten passes, i from 0 to 9, with an empty body.
	 */
	void idleLoopSpin() {
	state ^= 0x61;
	for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Applies 0xc, as burnLoopTime does, so those two toggles cancel.
	 */
	void spinCounter() {
	state ^= 0xc;
	for (int i = 0; i < 10; i++) {}
	}

	void spinLoopSteps() {
	state ^= 0x1e;
	for (int i = 0; i < 10; i++) {}
	}

	void runNoOpLoop() {
	state ^= 0x8;
	for (int i = 0; i < 10; i++) {}
	}

	void idleLoopRounds() {
	state ^= 0x25;
	for (int i = 0; i < 10; i++) {}
	}

	void stallCycleLoop() {
	state ^= 0x11;
	for (int i = 0; i < 10; i++) {}
	}

	void burnLoopTime() {
	state ^= 0xc;
	for (int i = 0; i < 10; i++) {}
	}

	void consumeLoopCycles() {
	state ^= 0x16;
	for (int i = 0; i < 10; i++) {}
	}

	void delayLoopRounds() {
	state ^= 0x43;
	for (int i = 0; i < 10; i++) {}
	}

	void emptyLoopRun() {
	state ^= 0x34;
	for (int i = 0; i < 10; i++) {}
	}

	void waitLoopPass() {
	state ^= 0xf;
	for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Last loop probe; 0x3 flips the two lowest bits of state.
	 */
	void idleLoopPass() {
	state ^= 0x3;
	for (int i = 0; i < 10; i++) {}
	}

}
