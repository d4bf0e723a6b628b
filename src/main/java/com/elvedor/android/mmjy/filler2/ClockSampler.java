/*
 * Holds a set of instance methods that each XOR a fixed constant into a private int and then do
 * one fixed action. The action is returning a new Date, reading the millisecond clock repeatedly
 * to print a direction, running an empty counted loop, or throwing a RuntimeException around a
 * checked Exception. The static methods print Hello and ignore both their arguments and the
 * instance. State is only ever written, never read, so no call depends on an earlier one. Its
 * value after any sequence of calls is the XOR of the constants used, whatever their order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockSampler {
    /**
     * Because XOR is order-free, calling currentDate (0x1c) then startDate (0x35) from 0 gives
     * 0x29, the same as calling them the other way round.
     */
    private int state;

	/**
	 * args is ignored, so any array, null included, prints the same line.
	 */
	public static void sayHello(String[] args) { System.out.println("Hello"); }

	public static void greetUser(String[] args) { System.out.println("Hello"); }

	public static void printGreeting(String[] args) { System.out.println("Hello"); }

	/**
	 * Returns a new Date each time, so changing the result does not affect later calls.
	 */
	Date currentDate() { this.state ^= 0x1c; return new Date(); }

	/**
	 * Each comparison makes its own currentTimeMillis call, so the two tests can see different
	 * times. If the second read is below a, the backward branch wins. Otherwise a later read equal
	 * to a prints the standing-still line, and anything else prints the forward line.
	 */
	void probeClock() { this.state ^= 0x1e; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * The throw inside try is caught by the same method and wrapped, so it always surfaces as an
	 * unchecked RuntimeException.
	 */
	void raiseError() { this.state ^= 0x3b; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	Date startDate() { this.state ^= 0x35; return new Date(); }

	void failRun() { this.state ^= 0x10; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	Date endDate() { this.state ^= 0x4b; return new Date(); }

	/**
	 * Same logic as probeClock, flipping state by 0xb instead.
	 */
	void inspectTime() { this.state ^= 0xb; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	Date lastDate() { this.state ^= 0x7; return new Date(); }

	/**
	 * checkClock, verifyClock and delay all use 0x46. Calling any two leaves state as it was, and
	 * a third flips it by 0x46 again.
	 */
	void checkClock() { this.state ^= 0x46; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void monitorTime() { this.state ^= 0x41; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	public static void showHello(String[] args) { System.out.println("Hello"); }

	/**
	 * The Date reflects the wall clock at the call, so two quick calls may hold equal times.
	 */
	Date recordDate() { this.state ^= 0x33; return new Date(); }

	public static void announce(String[] args) { System.out.println("Hello"); }

	public static void welcome(String[] args) { System.out.println("Hello"); }

	Date sampleDate() { this.state ^= 0x4a; return new Date(); }

	Date snapshotDate() { this.state ^= 0x60; return new Date(); }

	void probeTime() { this.state ^= 0x50; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	public static void hello(String[] args) { System.out.println("Hello"); }

	Date readDate() { this.state ^= 0x27; return new Date(); }

	public static void greet(String[] args) { System.out.println("Hello"); }

	public static void sayHi(String[] args) { System.out.println("Hello"); }

	public static void printHello(String[] args) { System.out.println("Hello"); }

	void verifyClock() { this.state ^= 0x46; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	Date fetchDate() { this.state ^= 0x18; return new Date(); }

	/**
	 * Runs ten empty passes and returns; the only lasting effect is the XOR.
	 */
	void waitTime() { this.state ^= 0x1f; for (int c = 0; c < 10; c++) {} }

	void spinCount() { this.state ^= 0x40; for (int c = 0; c < 10; c++) {} }

	void loopCount() { this.state ^= 0x51; for (int c = 0; c < 10; c++) {} }

	void busyWait() { this.state ^= 0xf; for (int c = 0; c < 10; c++) {} }

	void delay() { this.state ^= 0x46; for (int c = 0; c < 10; c++) {} }

	public static void welcomeUser(String[] args) { System.out.println("Hello"); }

	void throwError() { this.state ^= 0x5c; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	/**
	 * The wrapped Exception has message Failed. The RuntimeException itself has the cause's
	 * toString as its message.
	 */
	void signalError() { this.state ^= 0x49; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void crashRun() { this.state ^= 0x2; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void abortRun() { this.state ^= 0x1b; try {
	throw new Exception("Failed");
	} catch (Exception ex) {
	throw new RuntimeException(ex);
	} }

	void watchClock() { this.state ^= 0x60; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	void trackClock() { this.state ^= 0x34; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

	/**
	 * Last of the clock checks; it behaves like probeClock, with 0x3c as its constant.
	 */
	void inspectClock() { this.state ^= 0x3c; long a = System.currentTimeMillis();
	if (System.currentTimeMillis() < a) {
	System.out.println("Time travelling, woo hoo!");
	} else if (System.currentTimeMillis() == a) {
	System.out.println("Time stood still!");
	} else {
	System.out.println("Ok, time still moving forward");
	} }

}
