/*
 * Each instance method XORs its own constant into toggleLevel and then does one fixed thing:
 * returns a fresh Date, throws a RuntimeException wrapping a checked Exception, prints one of
 * three messages from comparing clock readings, or runs an empty ten-step loop. The static print
 * methods ignore their array and print one fixed line without touching the field. Nothing reads
 * toggleLevel, so no call order is required, and only the field's final bits depend on which calls
 * were made.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockWatcher {
	/**
	 * Changes only by XOR. From 0, getMarkDate (1) then throwTimedOut (2) leaves 3, and getRunDate
	 * (0x53) then getLogDate (0x4e) leaves 0x1d.
	 */
	private int toggleLevel;

	void probeClockOrder() {
		toggleLevel ^= 0xe;
		long firstReading = System.currentTimeMillis();
		// Because the equality test makes a third read, a tick between the second and third reads
		// prints the forward message even when the second read equalled firstReading.
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void examineClockDrift() {
		toggleLevel ^= 0x47;
		long firstReading = System.currentTimeMillis();
		// currentTimeMillis tracks the wall clock, so the first message appears only if the clock
		// is set back between the first two reads.
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failHard() {
		// A caller that catches the RuntimeException still sees toggleLevel flipped by 0x3c,
		// because the XOR precedes the throw.
		toggleLevel ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printRoutine(String[] ss) {
		// Output never depends on ss, which is not read.
		System.out.println("Hello");
	}

	Date getRunDate() {
		toggleLevel ^= 0x53;
		return new Date();
	}

	Date getStampDate() {
		// Shares 0xe with probeClockOrder, so one call of each leaves toggleLevel as it was.
		toggleLevel ^= 0xe;
		return new Date();
	}

	void abortRun() {
		toggleLevel ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printPreamble(String[] ss) {
		System.out.println("Hello");
	}

	void crashWrapped() {
		toggleLevel ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// The caught Exception becomes the cause of the unchecked one, so a stack trace shows
			// both, with the message Failed on the inner one.
			throw new RuntimeException(exception);
		}
	}

	Date getLagDate() {
		toggleLevel ^= 0x21;
		return new Date();
	}

	void recordClockTick() {
		toggleLevel ^= 0x35;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getMarkDate() {
		toggleLevel ^= 1;
		return new Date();
	}

	Date getSampleDate() {
		toggleLevel ^= 0x11;
		return new Date();
	}

	void throwTimedOut() {
		toggleLevel ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getLogDate() {
		toggleLevel ^= 0x4e;
		return new Date();
	}

	Date getCheckDate() {
		toggleLevel ^= 0xd;
		return new Date();
	}

	Date getWatchDate() {
		toggleLevel ^= 0xd;
		return new Date();
	}

	public static void printCaption(String[] ss) {
		System.out.println("Hello");
	}

	void compareClockSkew() {
		toggleLevel ^= 0x5b;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printDivider(String[] ss) {
		System.out.println("Hello");
	}

	Date getHoldDate() {
		// 0x21 matches getLagDate, so each call returns its own new Date but the two XORs cancel.
		toggleLevel ^= 0x21;
		return new Date();
	}

	void trackClockStep() {
		toggleLevel ^= 0x51;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseError() {
		// Uses 1 like getMarkDate, so this toggles only the lowest bit. Paired with getMarkDate it
		// cancels, even though this call always ends in an exception.
		toggleLevel ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void signalCrash() {
		toggleLevel ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void monitorClockFlow() {
		toggleLevel ^= 0x36;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void examineClockRun() {
		toggleLevel ^= 0x3e;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getRecordDate() {
		toggleLevel ^= 0x2b;
		return new Date();
	}

	void triggerAbort() {
		toggleLevel ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void forceFailure() {
		// 0x3e is also applied by examineClockRun, so forceFailure after examineClockRun restores
		// toggleLevel before throwing.
		toggleLevel ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void assessClockLag() {
		toggleLevel ^= 0x5a;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getProbeDate() {
		// Shares 0x20 with idleCycle, toggling only that single bit.
		toggleLevel ^= 0x20;
		return new Date();
	}

	public static void printFootnote(String[] ss) {
		System.out.println("Hello");
	}

	Date getPendingDate() {
		toggleLevel ^= 0x4d;
		return new Date();
	}

	void judgeClockGap() {
		// Constant 2 matches throwTimedOut, which throws after its XOR, so a caught throwTimedOut
		// followed by judgeClockGap nets to no change.
		toggleLevel ^= 2;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinOnce() {
		toggleLevel ^= 0xb;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void idleCycle() {
		toggleLevel ^= 0x20;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void pauseCycle() {
		toggleLevel ^= 0x5c;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void holdCycle() {
		toggleLevel ^= 0x12;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void waitCycle() {
		toggleLevel ^= 0x44;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void burnTicks() {
		// Ten empty passes over a local counter leave no trace, so only the 0x16 XOR persists.
		toggleLevel ^= 0x16;
		for (int counter = 0; counter < 10; counter++)
			;
	}
}
