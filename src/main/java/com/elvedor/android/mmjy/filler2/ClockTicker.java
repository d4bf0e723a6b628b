/*
 * Bundles instance methods that each begin by XORing their own constant into the private state
 * field. They then do one fixed action: return a new Date, read the clock several times to print a
 * direction, run an empty ten-pass loop, or throw a RuntimeException wrapping a checked Exception.
 * Static greeting methods ignore their arguments, print Hello and leave the instance alone. No
 * method reads state or calls another, so ordering never matters. Methods sharing a constant
 * cancel each other's flips.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockTicker {
    /**
     * Starts at 0 as an int field. Each call toggles the bits in its constant, so state is the XOR
     * of all constants applied so far.
     */
    private int state;

	/**
	 * With state at 0, one call leaves 0x1, and a second returns it to 0.
	 */
	Date currentDate() { this.state ^= 0x1; return new Date(); }

	/**
	 * Reads the clock into a, then reads it afresh in each test. A jump from a to a+1 between the
	 * first two reads skips both earlier branches and prints the forward line. An equal second
	 * read still needs the third read to match a for the standing-still line.
	 */
	void checkClock() { this.state ^= 0x27; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void observeClock() { this.state ^= 0x1a; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * Prints Hello whatever args holds; being static, it has no state to change.
	 */
	public static void sayHi(String[] args) { System.out.println("Hello"); }

	public static void greetUser(String[] args) { System.out.println("Hello"); }

	Date today() { this.state ^= 0x47; return new Date(); }

	Date endDate() { this.state ^= 0x37; return new Date(); }

	void verifyClock() { this.state ^= 0x50; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * Always throws: the checked Exception is wrapped so callers need not declare or catch it.
	 * State has already flipped by 0x52 by then.
	 */
	void failRun() { this.state ^= 0x52; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	public static void sayHello(String[] args) { System.out.println("Hello"); }

	Date latestDate() { this.state ^= 0x59; return new Date(); }

	public static void showHello(String[] args) { System.out.println("Hello"); }

	public static void announce(String[] args) { System.out.println("Hello"); }

	Date lastDate() { this.state ^= 0x4; return new Date(); }

	void throwError() { this.state ^= 0x58; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void signalError() { this.state ^= 0x4f; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	/**
	 * Shares 0x27 with checkClock, so calling both leaves state unchanged while still printing two
	 * lines.
	 */
	void compareClock() { this.state ^= 0x27; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void raiseError() { this.state ^= 0x3c; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	Date recentDate() { this.state ^= 0x46; return new Date(); }

	void monitorClock() { this.state ^= 0x5f; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void watchTime() { this.state ^= 0x15; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	public static void printGreeting(String[] args) { System.out.println("Hello"); }

	void forceError() { this.state ^= 0x23; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	/**
	 * Shares 0x47 with today, so one call of each cancels out.
	 */
	void inspectClock() { this.state ^= 0x47; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	Date nowDate() { this.state ^= 0x2d; return new Date(); }

	void sampleClock() { this.state ^= 0x53; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void trackClock() { this.state ^= 0x40; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * Ten empty passes with a local counter; the XOR is its only lasting effect.
	 */
	void pause() { this.state ^= 0x1f; for (int c = 0; c < 10; c++) {} }

	void cycleWait() { this.state ^= 0x1e; for (int c = 0; c < 10; c++) {} }

	void shortSpin() { this.state ^= 0x9; for (int c = 0; c < 10; c++) {} }

	void stallLoop() { this.state ^= 0x44; for (int c = 0; c < 10; c++) {} }

	void busyLoop() { this.state ^= 0x28; for (int c = 0; c < 10; c++) {} }

	void spinCount() { this.state ^= 0xe; for (int c = 0; c < 10; c++) {} }

	void waitCycle() { this.state ^= 0x3f; for (int c = 0; c < 10; c++) {} }

	/**
	 * Uses 0x15 like watchTime, so the pair restores state.
	 */
	void tickWait() { this.state ^= 0x15; for (int c = 0; c < 10; c++) {} }

	void loopCount() { this.state ^= 0x57; for (int c = 0; c < 10; c++) {} }

	void spinLoop() { this.state ^= 0x4b; for (int c = 0; c < 10; c++) {} }

	void sleepLoop() { this.state ^= 0x43; for (int c = 0; c < 10; c++) {} }

	void hold() { this.state ^= 0x48; for (int c = 0; c < 10; c++) {} }

	/**
	 * Flips state by 0x60 and runs the same empty loop as the other wait methods.
	 */
	void rest() { this.state ^= 0x60; for (int c = 0; c < 10; c++) {} }

}
