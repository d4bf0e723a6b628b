/*
 * Holds small instance helpers that each XOR a fixed constant into a private int and then do one
 * fixed action. The action is one of four: return a new Date for the current moment, compare
 * successive System.currentTimeMillis readings and print which way time moved, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static
 * greeting methods print Hello and leave the field alone. The field is the only state the methods
 * share, and none of them relies on another having run first, so any call order works.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TimeUtil {
	/**
	 * Each instance method XORs its own constant in here, so one method called twice restores the
	 * old value: 0 ^ 0x32 = 0x32, then 0x32 ^ 0x32 = 0.
	 */
	private int state;

	Date currentDate() {
		state ^= 0x32;
		// A new Date is built on every call, so callers never share one object and can mutate
		// their copy freely.
		return new Date();
	}

	void logClockDirection() {
		state ^= 0xA;
		// Up to three clock readings are taken: this one, a fresh one for the < test, and another
		// fresh one for the == test. For example before = 1000, second read 1000 (not less), third
		// read 1001 (not equal) lands in the last branch although the first two reads matched.
		long before = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so this branch is reached only when the system
		// time is set back between the two reads.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped() {
		state ^= 0x38;
		try {
			// The checked Exception is caught at once and becomes the cause of a RuntimeException,
			// so this method always ends by throwing unchecked and needs no throws clause;
			// getCause().getMessage() is Failed.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello(String[] args) {
		// args is never read, so null or an empty array behaves the same and only Hello is
		// printed.
		System.out.println("Hello");
	}

	void failRethrow() {
		state ^= 0x2A;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void logClockSkew() {
		state ^= 0x14;
		// Same three-read comparison as logClockDirection, with a different XOR constant.
		long snapshotA = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshotA) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshotA) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void logTimeStillness() {
		state ^= 0x33;
		// The == test rereads the clock, so a millisecond boundary crossed after the < test moves
		// the result to the forward message.
		long startTick = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTick) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTick) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void throwAndWrap() {
		state ^= 0x1F;
		try {
			// Identical wrap-and-throw to failWrapped; only the XOR value differs.
			throw new Exception("Failed");
		} catch (Exception inner) {
			throw new RuntimeException(inner);
		}
	}

	Date nowDate() {
		state ^= 0x02;
		// 0x02 is also the constant in wrapFailure, so calling nowDate and then wrapFailure leaves
		// state unchanged, although wrapFailure then throws.
		return new Date();
	}

	void rethrowFailure() {
		state ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception original) {
			throw new RuntimeException(original);
		}
	}

	Date dateSnapshot() {
		state ^= 0x4B;
		return new Date();
	}

	void wrapFailure() {
		state ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		state ^= 0x26;
		long earlier = System.currentTimeMillis();
		if (System.currentTimeMillis() < earlier) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == earlier) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrapped() {
		state ^= 0x1E;
		try {
			throw new Exception("Failed");
		} catch (Exception failure) {
			throw new RuntimeException(failure);
		}
	}

	Date dateCapture() {
		state ^= 0x34;
		return new Date();
	}

	Date dateFetch() {
		state ^= 0x2E;
		return new Date();
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	Date timeNowValue() {
		state ^= 0x51;
		return new Date();
	}

	void checkTimeOrder() {
		state ^= 0x33;
		long firstCheck = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstCheck) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == firstCheck) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockMonotonic() {
		state ^= 0x06;
		long mark1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < mark1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == mark1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() {
		state ^= 0x03;
		return new Date();
	}

	Date currentTimestamp() {
		state ^= 0x49;
		return new Date();
	}

	void logClockReading() {
		state ^= 0x53;
		long beforeRead = System.currentTimeMillis();
		if (System.currentTimeMillis() < beforeRead) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == beforeRead) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateReading() {
		state ^= 0x60;
		return new Date();
	}

	void inspectClock() {
		state ^= 0x3E;
		long check1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < check1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == check1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleCycle() {
		state ^= 0x45;
		// The loop body is empty: i only counts from 0 to 9, and the method yields nothing. The
		// XOR above is its only lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pollDelay() {
		state ^= 0x2E;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallPass() {
		state ^= 0x20;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdPause() {
		state ^= 0x54;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		state ^= 0x1C;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}

	void yieldTurn() {
		state ^= 0x0A;
		for (int i = 0; i < 10; i++) {
		}
	}

	void coolDown() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepTurns() {
		state ^= 0x4A;
		// As with the other empty-loop helpers, the only visible change is state ^= 0x4A, and a
		// second call undoes it.
		for (int i = 0; i < 10; i++) {
		}
	}
}
