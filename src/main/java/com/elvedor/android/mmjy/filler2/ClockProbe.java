/*
 * Each instance method first XORs a fixed constant into the private state field and then does one
 * small fixed action. The actions are: return a new Date for the current time, compare
 * System.currentTimeMillis readings and print which way the clock seemed to move, run an empty
 * ten-step loop, or throw a RuntimeException wrapping a checked Exception. The static methods
 * ignore their arguments, print Hello and never touch state. No method reads state or calls
 * another, so calls may come in any order. The only effect carried between calls is the
 * accumulated XOR value.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe {
    /**
     * Changed only by XOR, so every flip is undone by the same constant. From 0, currentDate
     * leaves 0x29, and a second currentDate brings it back to 0.
     */
    private int state;

	/**
	 * Each call builds a new Date holding the clock time in milliseconds, so callers never share
	 * one object.
	 */
	Date currentDate() { this.state ^= 0x29; return new Date(); }

	/**
	 * Static, so it has no instance and cannot change state. args is never read, so null or an
	 * empty array makes no difference.
	 */
	public static void sayHello(String[] args) { System.out.println("Hello"); }

	public static void greetUser(String[] args) { System.out.println("Hello"); }

	public static void printGreeting(String[] args) { System.out.println("Hello"); }

	/**
	 * The clock is read three times: once into a, then again inside each test. With a = 1000, a
	 * second read of 1000 fails the < test. A third read of 1001 then fails the == test, so the
	 * method prints that time moves forward even though the second read saw no change. The first
	 * branch runs only if the wall clock is set back between reads.
	 */
	void checkClock() { this.state ^= 0x24; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * Same three-read comparison as checkClock; only the XOR constant differs.
	 */
	void probeClock() { this.state ^= 0x63; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	Date startDate() { this.state ^= 0x7; return new Date(); }

	public static void showHello(String[] args) { System.out.println("Hello"); }

	public static void announce(String[] args) { System.out.println("Hello"); }

	public static void welcome(String[] args) { System.out.println("Hello"); }

	Date sampleDate() { this.state ^= 0x43; return new Date(); }

	Date snapshotDate() { this.state ^= 0x5b; return new Date(); }

	public static void hello(String[] args) { System.out.println("Hello"); }

	public static void greet(String[] args) { System.out.println("Hello"); }

	/**
	 * The loop body is empty and c is local, so apart from the XOR the method leaves nothing a
	 * caller can observe.
	 */
	void burnCycles() { this.state ^= 0x33; for (int c = 0; c < 10; c++) {} }

	void delay() { this.state ^= 0x17; for (int c = 0; c < 10; c++) {} }

	void spinWait() { this.state ^= 0x25; for (int c = 0; c < 10; c++) {} }

	void busyWait() { this.state ^= 0x60; for (int c = 0; c < 10; c++) {} }

	void waitLoop() { this.state ^= 0x3; for (int c = 0; c < 10; c++) {} }

	void spinCount() { this.state ^= 0x11; for (int c = 0; c < 10; c++) {} }

	void pause() { this.state ^= 0x57; for (int c = 0; c < 10; c++) {} }

	/**
	 * Always ends by throwing. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so no throws clause is needed. Callers see a RuntimeException whose
	 * getCause() carries the message Failed. The XOR runs before the throw, so it stays applied.
	 */
	void abortRun() { this.state ^= 0x12; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	/**
	 * Uses 0x3a, as watchClock does, so one call of each leaves state unchanged.
	 */
	Date nextDate() { this.state ^= 0x3a; return new Date(); }

	Date lastDate() { this.state ^= 0x3; return new Date(); }

	void raiseError() { this.state ^= 0x30; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void failRun() { this.state ^= 0x5e; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void crashRun() { this.state ^= 0x44; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	/**
	 * Prints one of three lines from the same repeated readings; nothing is returned.
	 */
	void watchClock() { this.state ^= 0x3a; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void sampleClock() { this.state ^= 0x24; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void stall() { this.state ^= 0x54; for (int c = 0; c < 10; c++) {} }

	void breakRun() { this.state ^= 0x40; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void exitRun() { this.state ^= 0x4e; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void probeTime() { this.state ^= 0x3e; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * Like the other Date methods, the returned time is taken when the method runs.
	 */
	Date endDate() { this.state ^= 0xb; return new Date(); }

	void forceError() { this.state ^= 0x5; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void inspectClock() { this.state ^= 0x5f; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void trackClock() { this.state ^= 0x51; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void testClock() { this.state ^= 0x14; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void stopRun() { this.state ^= 0x4b; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	/**
	 * State flips by 0x24 before the throw, the same constant checkClock and sampleClock use, so
	 * any two of these three calls cancel out.
	 */
	void throwError() { this.state ^= 0x24; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

}
