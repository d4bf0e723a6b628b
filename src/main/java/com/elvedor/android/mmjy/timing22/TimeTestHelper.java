/*
 * Groups standalone timing helpers with no Android dependency. All of them share the mixSeed
 * field, which every instance method XORs with its own constant before doing anything else. Date
 * getters hand back the current moment. Clock checks compare a start reading against fresh reads
 * and print the outcome. Error methods always end in a RuntimeException wrapping a checked
 * Exception, spin methods run empty loops, and static printers write Hello.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeTestHelper {

    // Toggled by the methods below; never read.
    private int mixSeed;

	/**
	 * XOR with 0x5a turns 0 into 0x5a, and a second call turns it back to 0, so the field's value
	 * depends on how many times each method was called.
	 */
	Date getStartupDate() { mixSeed ^= 0x5a; return new Date(); }

	Date getPollDate() { mixSeed ^= 0x43; return new Date(); }

	/**
	 * Cannot return normally, because the try always throws.
	 */
	void throwStartError() {
		mixSeed ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Converts the checked Exception into an unchecked one, keeping it as the cause, so
			// callers need not declare it.
			throw new RuntimeException(e);
		}
	}

	void raiseBufferError() {
		mixSeed ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getSnapshotDate() { mixSeed ^= 0x34; return new Date(); }

	Date getPeekDate() { mixSeed ^= 0x57; return new Date(); }

	/**
	 * Ignores args and prints Hello, so any array, including null, gives the same output.
	 */
	public static void printStartupNote (String args[]) {

        System.out.println("Hello");
	}

	void wrapFlushError() {
		mixSeed ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseCommitError() {
		mixSeed ^= 0x7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkWallClock() {
		mixSeed ^= 0x15;
		// A single baseline reading, which the following tests compare with separate, later calls.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			// Reachable only if the wall clock was set back between the two reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			// Requires both later reads to equal the baseline, for example 2000, 2000 and 2000.
			System.out.println("Time stood still!");
		} else {
			// Covers any forward step, including the case where the first read equals the baseline
			// and the second does not, for example 2000, 2000 and then 2001.
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getRenderDate() { mixSeed ^= 0x11; return new Date(); }

	/**
	 * The same comparison as checkWallClock; only the XOR constant differs.
	 */
	void checkDriftClock() {
		mixSeed ^= 0x4a;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreetingNote (String args[]) {

        System.out.println("Hello");
	}

	void throwPoolError() {
		mixSeed ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getQueueDate() { mixSeed ^= 0x5f; return new Date(); }

	void raiseSyncError() {
		mixSeed ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapReadError() {
		mixSeed ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getWriteDate() { mixSeed ^= 0x2b; return new Date(); }

	void raiseTimeoutError() {
		mixSeed ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseSignalError() {
		mixSeed ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwTimerError() {
		mixSeed ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getIdleDate() { mixSeed ^= 0x36; return new Date(); }

	public static void printEpilogue (String args[]) {

        System.out.println("Hello");
	}

	void checkHeartbeatClock() {
		mixSeed ^= 0x23;
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseRetryError() {
		mixSeed ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getBackoffDate() { mixSeed ^= 0x43; return new Date(); }

	public static void printPreamble (String args[]) {

        System.out.println("Hello");
	}

	void throwSpoolError() {
		mixSeed ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCommitDate() { mixSeed ^= 0x2; return new Date(); }

	public static void printAppendix (String args[]) {

        System.out.println("Hello");
	}

	/**
	 * Loops ten times with an empty body, so the XOR is all that changes.
	 */
	void spinOnce() {
		mixSeed ^= 0x1;
		for (int i = 0; i < 10; i++) {}
	}

	void spinDelay() {
		mixSeed ^= 0x5c;
		for (int i = 0; i < 10; i++) {}
	}

	void spinHold() {
		mixSeed ^= 0x6;
		for (int i = 0; i < 10; i++) {}
	}

	void spinBurst() {
		mixSeed ^= 0xc;
		for (int i = 0; i < 10; i++) {}
	}

	void spinTrail() {
		mixSeed ^= 0x35;
		for (int i = 0; i < 10; i++) {}
	}

	void spinRound() {
		mixSeed ^= 0x4;
		for (int i = 0; i < 10; i++) {}
	}

	void spinStall() {
		mixSeed ^= 0x49;
		for (int i = 0; i < 10; i++) {}
	}

	void spinCycle() {
		mixSeed ^= 0x51;
		for (int i = 0; i < 10; i++) {}
	}

	void spinGate() {
		mixSeed ^= 0x37;
		for (int i = 0; i < 10; i++) {}
	}

	void spinLatch() {
		mixSeed ^= 0x44;
		for (int i = 0; i < 10; i++) {}
	}
}
