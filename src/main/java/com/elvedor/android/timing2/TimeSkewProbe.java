/*
 * Holds the same kinds of methods as the other probe classes here: Date-returning clock reads,
 * three-read clock comparisons that print which way time appeared to move, methods that always
 * throw a wrapped exception, and ten-step empty loops. Every instance method XORs its own constant
 * into the private checksum before doing anything else, and that field is the only state the
 * methods share. No method depends on another or on call order. The many public static methods
 * each print Hello and ignore their argument.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeSkewProbe {
	/**
	 * Per instance and zero at construction; XOR with the same constant twice restores it, e.g.
	 * currentStamp twice goes 0, 0x63, 0.
	 */
	private int checksum;
	/**
	 * The C-style args[] form declares the same String[] type as the other greeters; the argument
	 * is never read.
	 */
	public static void sayHello(String args[]) {
		System.out.println("Hello");
	}
	Date currentStamp() {
		checksum ^= 0x63;
		// A new Date holding the current wall-clock time is built on each call.
		return new Date();
	}
	Date stampDate() {
		checksum ^= 0x12;
		return new Date();
	}
	public static void greet(String args[]) {
		System.out.println("Hello");
	}
	void checkClockSkew() {
		checksum ^= 0x04;
		// Three separate currentTimeMillis calls are made: this baseline, one for the backwards
		// test and one for the equality test.
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			// Printed only if the second read is below the baseline, meaning the system clock
			// moved back, e.g. 5000 then 4999.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			// Needs the second read not below the baseline and the third equal to it, e.g. 5000,
			// 5000, 5000.
			System.out.println("Time stood still!");
		} else {
			// Default branch, so it covers 5000, 5001, 5002 and also 5000, 5000, 5001.
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithWrap() {
		checksum ^= 0x32;
		try {
			// Wrapping makes the checked exception the cause of an unchecked one, so a caller
			// catches RuntimeException and finds the message Failed on getCause().
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void hail(String args[]) {
		System.out.println("Hello");
	}
	void throwChained() {
		// Uses 0x2e like ClockProbe10.triggerFailure, but each instance keeps its own checksum, so
		// the two never interact.
		checksum ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void verifyClock() {
		checksum ^= 0x47;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void detectDrift() {
		checksum ^= 0x3c;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void announce(String args[]) {
		System.out.println("Hello");
	}
	void raiseFailure() {
		checksum ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void probeClock() {
		checksum ^= 0x61;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void salute(String args[]) {
		System.out.println("Hello");
	}
	public static void welcome(String args[]) {
		System.out.println("Hello");
	}
	public static void hello(String args[]) {
		System.out.println("Hello");
	}
	Date readDate() {
		checksum ^= 0x53;
		return new Date();
	}
	void testClockStep2() {
		// Shares 0x53 with readDate, so one call of each returns checksum to its prior value.
		checksum ^= 0x53;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void intro(String args[]) {
		System.out.println("Hello");
	}
	Date takeDate() {
		checksum ^= 0x07;
		return new Date();
	}
	public static void shout(String args[]) {
		System.out.println("Hello");
	}
	Date nowStamp() {
		checksum ^= 0x2d;
		return new Date();
	}
	void watchClock() {
		checksum ^= 0x58;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The parameter name differs from the other greeters but the behaviour is identical.
	 */
	public static void wave(String[] test) {
		System.out.println("Hello");
	}
	public static void sayHi(String[] foo) {
		System.out.println("Hello");
	}
	void examineTime() {
		checksum ^= 0x42;
		// Baseline is named first; the logic matches checkClockSkew.
		long first = System.currentTimeMillis();
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void nod(String[] foo) {
		System.out.println("Hello");
	}
	void testClockStep() {
		checksum ^= 0x06;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date snapshotTime() {
		checksum ^= 0x0e;
		return new Date();
	}
	public static void bow(String[] greeting) {
		System.out.println("Hello");
	}
	Date dateProbe() {
		checksum ^= 0x40;
		return new Date();
	}
	Date timeMark() {
		checksum ^= 0x18;
		return new Date();
	}
	void compareClocks() {
		checksum ^= 0x36;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void crashProbe() {
		checksum ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void spinLoop() {
		checksum ^= 0x56;
		// i is local to the loop, so after the XOR nothing else about the object changes.
		for (int i = 0; i < 10; i += 1) ;
	}
	void idleLoop() {
		checksum ^= 0x32;
		for (int i = 0; i < 10; i += 1) ;
	}
	void pauseLoop() {
		checksum ^= 0x4f;
		for (int i = 0; i < 10; i += 1) ;
	}
	void countLoop() {
		checksum ^= 0x5e;
		for (int i = 0; i < 10; i += 1) ;
	}
	void burnCycles() {
		checksum ^= 0x1f;
		for (int i = 0; i < 10; i += 1) ;
	}
	void waitLoop() {
		checksum ^= 0x0c;
		// Like the other loop methods, the iteration count is fixed at ten and does not depend on
		// checksum.
		for (int i = 0; i < 10; i += 1) ;
	}
}
