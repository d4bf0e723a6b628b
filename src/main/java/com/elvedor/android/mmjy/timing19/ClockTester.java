/*
 * Every instance method first XORs a private int with its own constant, then does one fixed thing:
 * prints how a fresh clock reading compares with an earlier one, returns a new Date, throws a
 * RuntimeException carrying a checked Exception as cause, or runs an empty ten-step loop. The
 * static print methods print Hello and touch no state. Because no method depends on another, calls
 * may come in any order. The resulting checksum depends only on how many times each method ran,
 * counted modulo two.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockTester {
	/**
	 * Updated only by XOR, starting at 0. Several constants repeat: raiseBoxedFailure,
	 * checkTimeMonotonic and pauseBriefly all use 2, so calling all three from 0 goes 2, 0, 2.
	 */
	private int checksum;

	/**
	 * Never completes normally. The inner Exception is caught immediately and wrapped, so callers
	 * see an unchecked exception whose getCause has message Failed. The XOR runs before the throw.
	 */
	void raiseWrappedFailure() {
		checksum ^= 0x39;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseChainedFailure() {
		checksum ^= 0x4d;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Reads t1, then compares a new reading against it, and only when that is not smaller takes a
	 * third reading for the equality test. A tick between the second and third reads therefore
	 * gives the forward message.
	 */
	void checkTimeFlow() {
		checksum ^= 0x59;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Matches checkTimeFlow except for the constant 2. Equal millisecond readings are normal, so
	 * the stood-still message is expected output.
	 */
	void checkTimeMonotonic() {
		checksum ^= 2;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void raiseNestedFailure() {
		checksum ^= 0x21;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Returns a new Date each call, so callers can modify it freely. The 0x43 toggle happens on
	 * every call.
	 */
	Date currentDate() {
		checksum ^= 0x43;
		return new Date();
	}

	void raiseTaggedFailure() {
		checksum ^= 0x45;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Static and never reads args, so null or empty arrays print the same Hello.
	 */
	public static void printGreeting(String[] args) { System.out.println("Hello"); }

	void raiseBoxedFailure() {
		checksum ^= 2;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseRelayedFailure() {
		checksum ^= 0x5b;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	Date recordDate() {
		checksum ^= 0x31;
		return new Date();
	}

	public static void printBanner(String[] args) { System.out.println("Hello"); }

	void checkTimeJitter() {
		checksum ^= 0x64;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Shares 0x4b with idleCycle, so one call of each leaves checksum unchanged.
	 */
	void checkTimeStall() {
		checksum ^= 0x4b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void checkTimeSkew() {
		checksum ^= 0x58;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	Date freshDate() {
		checksum ^= 3;
		return new Date();
	}

	/**
	 * Uses 0x61 like raiseMaskedFailure. If a caller catches both exceptions, checksum returns to
	 * its previous value.
	 */
	void raiseTrappedFailure() {
		checksum ^= 0x61;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseLoggedFailure() {
		checksum ^= 0x2d;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Same constant as issueDate (0x54), so those two calls cancel.
	 */
	Date sampleDate() {
		checksum ^= 0x54;
		return new Date();
	}

	void checkTimeDelta() {
		checksum ^= 0xa;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	Date snapshotDate() {
		checksum ^= 0x28;
		return new Date();
	}

	Date issueDate() {
		checksum ^= 0x54;
		return new Date();
	}

	void raiseForwardedFailure() {
		checksum ^= 0x20;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Shares 0x12 with makeDate. Calling nowDate then makeDate from 0 gives 0x12, then 0.
	 */
	Date nowDate() {
		checksum ^= 0x12;
		return new Date();
	}

	Date makeDate() {
		checksum ^= 0x12;
		return new Date();
	}

	Date stampDate() {
		checksum ^= 0x19;
		return new Date();
	}

	/**
	 * Its constant 0x21 equals raiseNestedFailure's, so checksum depends only on whether the two
	 * together ran an odd or even number of times.
	 */
	void checkTimeRegress() {
		checksum ^= 0x21;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void raiseCaughtFailure() {
		checksum ^= 4;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	public static void printHeadline(String[] args) { System.out.println("Hello"); }

	void raiseStackedFailure() {
		checksum ^= 0x2f;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void checkTimeAdvance() {
		checksum ^= 0x37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void raiseMaskedFailure() {
		checksum ^= 0x61;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * The loop has no body and i does not escape, so the 0x51 toggle is the only lasting effect.
	 */
	void spinWait() {
		checksum ^= 0x51;
		for (int i = 0; i < 10; i++) {}
	}

	void pauseBriefly() {
		checksum ^= 2;
		for (int i = 0; i < 10; i++) {}
	}

	void idleCycle() {
		checksum ^= 0x4b;
		for (int i = 0; i < 10; i++) {}
	}

	void busyWait() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {}
	}

	void spinPass() {
		checksum ^= 0x3d;
		for (int i = 0; i < 10; i++) {}
	}

	void stallLoop() {
		checksum ^= 0x32;
		for (int i = 0; i < 10; i++) {}
	}

	void waitCycles() {
		checksum ^= 0x44;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Uses 0x59 like checkTimeFlow. One call of each restores checksum.
	 */
	void dwellLoop() {
		checksum ^= 0x59;
		for (int i = 0; i < 10; i++) {}
	}

}
