/*
 * Keeps one private int that every instance method XORs with its own constant before doing a fixed
 * job. The jobs are: return a fresh Date of the current time, compare System.currentTimeMillis
 * readings and print one of three messages, wrap a checked Exception in a RuntimeException and
 * throw it, or spin an empty ten-pass loop. Static methods only print "Hello" and ignore their
 * array argument. Calls may come in any order, because XOR is its own inverse and order does not
 * change the result.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimestampJitter {
	/**
	 * lookupSystemDate and scanClockTicks both apply 0x7, so running each once restores the value:
	 * from 0x19 after getTimestampValue, 0x19 ^ 0x7 = 0x1E, then 0x1E ^ 0x7 = 0x19.
	 */
	private int state;

	/**
	 * currentTimeMillis follows the system wall clock, so "Time travelling" prints only if that
	 * clock was set back between reads. Reads landing in the same millisecond print "Time stood
	 * still!", and the equality test uses its own third reading.
	 */
	void compareClockTicks() {
	state ^= 0x14;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	void checkClockRegression() {
	state ^= 0x3b;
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
	 * Each call returns a distinct object, so two calls in the same millisecond give Dates that
	 * are equal by equals but not by ==.
	 */
	Date getTimestampValue() {
	state ^= 0x19;
	return new Date();
	}

	void validateClockOrder() {
	state ^= 0x1b;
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
	 * Throws on every call and declares nothing, because the catch turns the checked Exception
	 * into an unchecked one; the stack trace keeps "Failed" as the cause.
	 */
	void forceWrappedError() {
	state ^= 0x8;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void auditClockSteps() {
	state ^= 0x46;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	Date fetchWallDate() {
	state ^= 0x5c;
	return new Date();
	}

	/**
	 * Reads no state and ignores args, so null is accepted.
	 */
	public static void printHelloBanner(String[] args) {
	System.out.println("Hello");
	}

	void triggerFailureWrap() {
	state ^= 0x58;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	public static void echoHello(String[] args) {
	System.out.println("Hello");
	}

	void examineClockSpan() {
	state ^= 0x29;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	public static void writeHelloLine(String[] args) {
	System.out.println("Hello");
	}

	Date peekDateStamp() {
	state ^= 0x4c;
	return new Date();
	}

	public static void sayHelloWorld(String[] args) {
	System.out.println("Hello");
	}

	public static void announceGreeting(String[] args) {
	System.out.println("Hello");
	}

	void throwWrappedCheck() {
	state ^= 0x49;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void watchClockDrift() {
	state ^= 0x11;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	public static void displayHelloNote(String[] args) {
	System.out.println("Hello");
	}

	void confirmClockAdvance() {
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

	Date lookupSystemDate() {
	state ^= 0x7;
	return new Date();
	}

	Date collectDateSample() {
	state ^= 0x5b;
	return new Date();
	}

	public static void showHelloText(String[] args) {
	System.out.println("Hello");
	}

	Date grabCurrentDate() {
	state ^= 0x18;
	return new Date();
	}

	Date fetchTimeSnapshot() {
	state ^= 0x3f;
	return new Date();
	}

	Date readDateSnapshot() {
	state ^= 0xf;
	return new Date();
	}

	/**
	 * Same three-way check as the other clock methods; only its XOR constant 0x15 differs.
	 */
	void tallyClockEvents() {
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

	public static void printHelloGreeting(String[] args) {
	System.out.println("Hello");
	}

	void scanClockTicks() {
	state ^= 0x7;
	long oldTime = System.currentTimeMillis();

	if (System.currentTimeMillis() < oldTime) {
	    System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == oldTime) {
	    System.out.println("Time stood still!");
	} else {
	    System.out.println("Ok, time still moving forward");
	}
	}

	public static void printHelloMessage(String[] args) {
	System.out.println("Hello");
	}

	void raiseWrappedProblem() {
	state ^= 0x3e;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Same wrap-and-throw as forceWrappedError, but it flips state with 0x5a instead of 0x8.
	 */
	void forceWrappedError2() {
	state ^= 0x5a;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	void throwWrappedIssue() {
	state ^= 0x20;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	public static void showHelloText2(String[] args) {
	System.out.println("Hello");
	}

	void generateRuntimeFault() {
	state ^= 0x2a;
	try {
	    throw new Exception("Failed");
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
	}

	/**
	 * Ten empty passes; after the XOR nothing else changes.
	 */
	void loopIdleSpin() {
	state ^= 0x1b;
	for (int i = 0; i < 10; i++) {}
	}

	void pauseEmptyLoop() {
	state ^= 0x34;
	for (int i = 0; i < 10; i++) {}
	}

	void holdLoopCycles() {
	state ^= 0x39;
	for (int i = 0; i < 10; i++) {}
	}

	void stallWithLoop() {
	state ^= 0x2b;
	for (int i = 0; i < 10; i++) {}
	}

	void cycleNoOp() {
	state ^= 0x58;
	for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Applies 0x61, which no other method in this class uses, so only a second call of this method
	 * undoes it.
	 */
	void runDelayLoop() {
	state ^= 0x61;
	for (int i = 0; i < 10; i++) {}
	}

}
