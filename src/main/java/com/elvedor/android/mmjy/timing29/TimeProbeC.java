/*
 * Provides more probes of the same kind, each flipping a class-specific constant into checksum
 * before its task. The tasks are clock comparisons that print one of three fixed messages, methods
 * returning a new Date for now, empty counting loops, and methods that always end by throwing a
 * RuntimeException whose cause is a checked "Failed" Exception. Since the XOR happens first in
 * every instance method, even the throwing ones leave their mark. The static methods only print
 * "Hello".
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbeC {

	/**
	 * Zero at construction and changed only by XOR. Several methods share a constant, so equal
	 * checksums do not mean the same set of calls.
	 */
	private int checksum;

	Date sampleStamp() {
		// sampleStamp and fetchStamp both apply 0x61, so calling both returns the checksum to its
		// prior value.
		checksum ^= 0x61;
		return new java.util.Date();
	}

	Date pickStamp() {
		checksum ^= 0x13;
		return new java.util.Date();
	}

	void abortCycle() {
		checksum ^= 0x31;
		try {
			// Rethrowing wrapped turns the checked Exception into an unchecked one; the message
			// "Failed" sits on the cause, not on the outer exception.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void speakHello(String[] args) {
		System.out.println("Hello");
	}

	public static void presentHello(String[] args) {
		System.out.println("Hello");
	}

	Date fetchStamp() {
		checksum ^= 0x61;
		return new java.util.Date();
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	void rotateWait() {
		checksum ^= 0x28;
		for (int i = 0; i < 10; i++) { }
	}

	void checkClockDelta() {
		checksum ^= 0x8;
		// The baseline is taken once; the later tests each read the clock anew.
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			// Printed only if the clock was set back between the first and second reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void lingerWait() {
		checksum ^= 0x15;
		for (int i = 0; i < 10; i++) { }
	}

	void dwellCycles() {
		checksum ^= 0x44;
		for (int i = 0; i < 10; i++) { }
	}

	void failCycle() {
		checksum ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throttleLoop() {
		// throttleLoop and failCycle share 0x35. If failCycle throws after a throttleLoop call,
		// the checksum is back where it started, since its XOR runs before the throw.
		checksum ^= 0x35;
		for (int i = 0; i < 10; i++) { }
	}

	void dropRun() {
		checksum ^= 0x48;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseAlarm() {
		checksum ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void endRun() {
		checksum ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRange() {
		checksum ^= 0x1c;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static with an unused args parameter; it cannot reach the instance checksum.
	 */
	public static void showNote(String[] args) {
		System.out.println("Hello");
	}

	void checkClockBias() {
		checksum ^= 0x57;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void logNote(String[] args) {
		System.out.println("Hello");
	}

	Date buildStamp() {
		checksum ^= 0x4f;
		// Each call returns a separate Date object for the current instant.
		return new java.util.Date();
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOffset() {
		checksum ^= 0x47;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pulseWait() {
		checksum ^= 0x6;
		for (int i = 0; i < 10; i++) { }
	}

	void raiseCycleFault() {
		checksum ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void stopCycle() {
		// stopCycle and pulseWait both use 0x6, so the pair cancels: for example, 0x22 ^ 0x6 ^ 0x6
		// = 0x22.
		checksum ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void breakRun() {
		// breakRun and abortCycle share 0x31, so one call to each leaves no net change.
		checksum ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockNoise() {
		checksum ^= 0x62;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void hangCycles() {
		checksum ^= 0x22;
		for (int i = 0; i < 10; i++) { }
	}

	void haltCycle() {
		checksum ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	void checkClockShift() {
		checksum ^= 0x1f;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRatio() {
		// checkClockRatio and checkClockOffset both use 0x47, so running both restores the
		// checksum.
		checksum ^= 0x47;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date makeStamp() {
		checksum ^= 0x55;
		return new java.util.Date();
	}

	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}

	public static void printNote(String[] args) {
		System.out.println("Hello");
	}

	public static void echoGreeting(String[] args) {
		System.out.println("Hello");
	}

	void spinCycles() {
		checksum ^= 0x60;
		// The empty loop from 0 to 9 leaves only the XOR of 0x60.
		for (int i = 0; i < 10; i++) { }
	}

	void churnCycles() {
		checksum ^= 0x3c;
		for (int i = 0; i < 10; i++) { }
	}

	void failBatch() {
		// As with the other throwing probes, 0x1b is already applied when the RuntimeException
		// leaves the method.
		checksum ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

}
