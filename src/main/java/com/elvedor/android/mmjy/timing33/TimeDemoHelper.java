/*
 * A plain class with no Android dependencies that holds the same four kinds of helpers as the
 * activity. Its static methods ignore their String array and print "Hello". Each instance method
 * XORs its own constant into scrambleState and then loops ten times doing nothing, returns a new
 * Date, always throws a RuntimeException wrapping a checked Exception, or compares repeated
 * wall-clock readings and prints the outcome. The methods share only scrambleState and never call
 * one another, so no call order is required, and each instance keeps its own value.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeDemoHelper {
	// Toggled by each method; never read.
	private int scrambleState;
	/**
	 * Needs no instance and never reads its argument, so passing null is fine; every static
	 * printer here works the same way.
	 */
	public static void printHello(String[] unused) {
		System.out.println("Hello");
	}
	public static void sayHello(String[] unused) {
		System.out.println("Hello");
	}
	public static void sayGreeting(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockStable() {
		// Applying 0x58 twice cancels out: from 0, one call leaves 0x58 and the next leaves 0.
		scrambleState ^= 0x58;
		// t is the first wall-clock reading; each later test reads the clock again, so a wall
		// clock stepped back between calls takes the first branch.
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			// Reached only when a third reading equals t; with t = 500, a second reading of 500
			// can be followed by a third of 501, which prints the forward message.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockTick() {
		scrambleState ^= 0x2F;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Returns a new mutable Date each call, stamped with the current wall-clock milliseconds.
	 */
	Date nowDate() {
		scrambleState ^= 0x64;
		return new Date();
	}
	public static void greetAll(String[] unused) {
		System.out.println("Hello");
	}
	Date currentStamp() {
		scrambleState ^= 0x37;
		return new Date();
	}
	Date currentDate() {
		scrambleState ^= 0x11;
		return new Date();
	}
	void checkClockJitter() {
		scrambleState ^= 0x52;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The loop body is empty, so only the XOR has any lasting effect.
	 */
	void pauseIdle() {
		scrambleState ^= 0x23;
		for (int i = 0; i < 10; i++) {
		}
	}
	void checkClockRate() {
		scrambleState ^= 0x11;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockSkew() {
		scrambleState ^= 0x30;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void announceHello(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockPhase() {
		scrambleState ^= 0x31;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void raiseWrapped() {
		scrambleState ^= 0x43;
		try {
			// The throw and the catch sit in the same block, so the method always ends by throwing
			// an unchecked RuntimeException whose cause has the message "Failed", after
			// scrambleState has already changed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void pauseLoop() {
		scrambleState ^= 0x3D;
		for (int i = 0; i < 10; i++) {
		}
	}
	void raiseChained() {
		scrambleState ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void greetGuest(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockFlow() {
		scrambleState ^= 0x17;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printGreeting(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockDelta() {
		scrambleState ^= 0x38;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void pauseMedium() {
		scrambleState ^= 0x29;
		for (int i = 0; i < 10; i++) {
		}
	}
	Date recentDate() {
		scrambleState ^= 0x4D;
		return new Date();
	}
	void pauseShort() {
		scrambleState ^= 0x5F;
		for (int i = 0; i < 10; i++) {
		}
	}
	public static void greetUser(String[] unused) {
		System.out.println("Hello");
	}
	Date todayDate() {
		// Shares 0x4D with recentDate, so calling both leaves scrambleState as it was.
		scrambleState ^= 0x4D;
		return new Date();
	}
	void checkClockOrder() {
		// checkClockDelta and presentDate also use 0x38, so any two of these three calls cancel
		// each other's effect on scrambleState.
		scrambleState ^= 0x38;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void raiseQuietly() {
		scrambleState ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date stampNow() {
		scrambleState ^= 0x05;
		return new Date();
	}
	Date stampTime() {
		scrambleState ^= 0x0A;
		return new Date();
	}
	Date makeDate() {
		scrambleState ^= 0x3A;
		return new Date();
	}
	void raiseFailure() {
		// Like the other raise methods, this one never returns; callers must catch
		// RuntimeException to continue.
		scrambleState ^= 0x1B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void greetWorld(String[] unused) {
		System.out.println("Hello");
	}
	void checkClockBeat() {
		// The key differs from the other clock checks, but the printed result depends only on the
		// clock readings.
		scrambleState ^= 0x39;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date freshDate() {
		scrambleState ^= 0x16;
		return new Date();
	}
	void checkClockSpan() {
		scrambleState ^= 0x0F;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date presentDate() {
		scrambleState ^= 0x38;
		return new Date();
	}
	void raiseTrap() {
		scrambleState ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void pauseTiny() {
		// The last loop helper follows the same pattern: one XOR, then ten empty iterations.
		scrambleState ^= 0x55;
		for (int i = 0; i < 10; i++) {
		}
	}
}
