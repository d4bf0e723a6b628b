/*
 * Groups small instance methods that each XOR a fixed constant into the private flipState and then
 * do one fixed thing: return a fresh Date, throw a wrapped exception, print which way successive
 * clock readings moved, or count an empty loop to ten. The static print methods never touch
 * flipState and only print the same line. No method reads flipState or needs another to have run
 * first, so calls may come in any order. After any sequence of calls, the field holds the XOR of
 * every constant applied, and equal constants cancel in pairs.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateTicker {
	/**
	 * Starts at 0 and changes only by XOR, which undoes itself. throwNested and compareClockTicks
	 * both apply 0x17, so calling both in either order restores the value. getClockDate (0x1c)
	 * then throwNested (0x17) from 0 leaves 0x0b.
	 */
	private int flipState;

	/**
	 * ss is never dereferenced, so a null or empty array prints the same line.
	 */
	public static void printGreeting(String[] ss) {
		System.out.println("Hello");
	}

	void throwWrapped() {
		// The XOR runs before the throw, so flipState has changed even though this call never
		// returns normally.
		flipState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// Wrapping the checked Exception keeps the method free of a throws clause. The caller
			// gets a RuntimeException whose cause is that Exception and whose message, taken from
			// the cause, reads java.lang.Exception: Failed.
			throw new RuntimeException(exception);
		}
	}

	Date getClockDate() {
		flipState ^= 0x1c;
		// A new Date is built on every call, holding the current time in milliseconds, so two
		// calls give distinct objects.
		return new Date();
	}

	void throwNested() {
		flipState ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printIntro(String[] ss) {
		System.out.println("Hello");
	}

	Date getTimestamp() {
		flipState ^= 0x4f;
		return new Date();
	}

	Date getCurrentDate() {
		flipState ^= 1;
		return new Date();
	}

	void reportClockDrift() {
		flipState ^= 0x5a;
		long firstReading = System.currentTimeMillis();
		// Each test takes its own clock reading. With a first reading of 1000, a second of 1000
		// and a third of 1001, neither the less-than nor the equal test holds, so the forward
		// message prints even though the second read matched.
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getNow() {
		flipState ^= 0x1b;
		return new Date();
	}

	public static void printBanner(String[] ss) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		flipState ^= 0xb;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getSnapshotDate() {
		flipState ^= 3;
		return new Date();
	}

	Date getCreationDate() {
		flipState ^= 0x24;
		return new Date();
	}

	void compareClockTicks() {
		flipState ^= 0x17;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void triggerFault() {
		flipState ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printSalutation(String[] ss) {
		System.out.println("Hello");
	}

	void logClockOrder() {
		flipState ^= 0x3b;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printNotice(String[] ss) {
		System.out.println("Hello");
	}

	void signalError() {
		flipState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printAside(String[] ss) {
		System.out.println("Hello");
	}

	public static void printHeader(String[] ss) {
		System.out.println("Hello");
	}

	void verifyClockOrder() {
		flipState ^= 0x3c;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void inspectClockFlow() {
		flipState ^= 3;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void forceException() {
		flipState ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getStartDate() {
		flipState ^= 0x64;
		return new Date();
	}

	Date getEndDate() {
		// From 0, getStartDate (0x64) then getEndDate (0x43) leaves flipState at 0x27, the same
		// value a lone signalError call sets.
		flipState ^= 0x43;
		return new Date();
	}

	public static void printFooter(String[] ss) {
		System.out.println("Hello");
	}

	public static void printMessage(String[] ss) {
		System.out.println("Hello");
	}

	public static void printSplash(String[] ss) {
		System.out.println("Hello");
	}

	Date getReferenceDate() {
		// 0x24 is shared with getCreationDate and pauseIdle, so any two of those three calls
		// cancel.
		flipState ^= 0x24;
		return new Date();
	}

	public static void printTitle(String[] ss) {
		System.out.println("Hello");
	}

	Date getLocalDate() {
		flipState ^= 0x16;
		return new Date();
	}

	void checkClockRun() {
		flipState ^= 0x5a;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinIdle() {
		flipState ^= 4;
		// The loop body is empty and counter is local, so the ten passes leave nothing behind and
		// the XOR above is the only lasting effect.
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void pauseIdle() {
		flipState ^= 0x24;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void waitAWhile() {
		flipState ^= 0xa;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void busyWait() {
		flipState ^= 0x13;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void idleLoop() {
		// Constant 3 is also used by getSnapshotDate and inspectClockFlow, so an even number of
		// calls among the three leaves flipState unchanged.
		flipState ^= 3;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void stallLoop() {
		flipState ^= 0x46;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void spinLater() {
		flipState ^= 0x44;
		for (int counter = 0; counter < 10; counter++)
			;
	}
}
