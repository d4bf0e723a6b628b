/*
 * Keeps a private int that each instance method updates by XOR before one fixed action: a
 * three-reading clock comparison that prints its verdict, creation of a new Date, a checked
 * Exception rethrown inside a RuntimeException, or an empty ten-iteration loop. The static print
 * methods ignore their arguments and instance state and only print Hello. Methods are independent
 * of one another and have no required call order. Since XOR commutes, checksum reflects only which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockSampler2 {
	/**
	 * Begins at 0 and is changed only by the XOR lines below. For example, checkTimeOrder alone
	 * gives 0x1c, and a second call returns it to 0.
	 */
	private int checksum;

	/**
	 * The second and third clock reads are separate calls. The equality test therefore compares a
	 * later reading with t1, so a tick between reads yields the forward message rather than stood
	 * still.
	 */
	void checkTimeOrder() {
		checksum ^= 0x1c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Returns a distinct Date at millisecond precision. Each call also toggles checksum by 0x5d,
	 * whether or not the result is used.
	 */
	Date currentDate() {
		checksum ^= 0x5d;
		return new Date();
	}

	/**
	 * Static and argument-free in effect: args is never read, so null input does not matter here.
	 */
	public static void printBanner(String[] args) { System.out.println("Hello"); }

	Date snapshotDate() {
		checksum ^= 0xf;
		return new Date();
	}

	/**
	 * Always ends by throwing. The caught Exception becomes the cause of the RuntimeException,
	 * whose message is that cause's toString. Because the XOR precedes the throw, checksum is
	 * updated even on this failing path.
	 */
	void raiseRewrappedFailure() {
		checksum ^= 0x1f;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	Date freshDate() {
		checksum ^= 0x34;
		return new Date();
	}

	public static void printNotice(String[] args) { System.out.println("Hello"); }

	void checkTimeMonotonic() {
		checksum ^= 0xd;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void raiseChainedFailure() {
		checksum ^= 0x13;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	public static void printIntro(String[] args) { System.out.println("Hello"); }

	/**
	 * Its constant 0x15 differs from checkTimeRegress's 0x14 by one bit, so calling both from 0
	 * leaves checksum at 0x15 ^ 0x14 = 0x01.
	 */
	void checkTimeJitter() {
		checksum ^= 0x15;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public static void printGreeting(String[] args) { System.out.println("Hello"); }

	void raiseTaggedFailure() {
		checksum ^= 0x51;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseCaughtFailure() {
		checksum ^= 0x3d;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	public static void printHelloLine(String[] args) { System.out.println("Hello"); }

	void raiseWrappedFailure() {
		checksum ^= 0x4d;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	public static void printFarewell(String[] args) { System.out.println("Hello"); }
	public static void printSalute(String[] args) { System.out.println("Hello"); }

	void raiseLoggedFailure() {
		checksum ^= 0x3a;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Shares 0x5e with raiseNestedFailure. After one call of each, checksum is unchanged, provided
	 * the thrown exception was caught.
	 */
	Date sampleDate() {
		checksum ^= 0x5e;
		return new Date();
	}

	void raiseBoxedFailure() {
		checksum ^= 0x38;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	/**
	 * Same comparison as the other clock checks. A wall-clock adjustment between reads can trigger
	 * the backward message.
	 */
	void checkTimeStall() {
		checksum ^= 0x64;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Uses 0x51, the same as raiseTaggedFailure, so those two cancel in checksum.
	 */
	void checkTimeFlow() {
		checksum ^= 0x51;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * The smallest constant here, 4, toggles a single bit: from 0 one call gives 4, and two calls
	 * give 0.
	 */
	Date nowDate() {
		checksum ^= 4;
		return new Date();
	}

	void checkTimeDelta() {
		checksum ^= 0x4b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void raiseNestedFailure() {
		checksum ^= 0x5e;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseForwardedFailure() {
		checksum ^= 0x63;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseRelayedFailure() {
		checksum ^= 0x44;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void checkTimeRegress() {
		checksum ^= 0x14;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public static void printCredit(String[] args) { System.out.println("Hello"); }
	public static void printWelcome(String[] args) { System.out.println("Hello"); }

	void checkTimeAdvance() {
		checksum ^= 0x3b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	Date issueDate() {
		checksum ^= 0x21;
		return new Date();
	}

	public static void printMarker(String[] args) { System.out.println("Hello"); }

	/**
	 * The empty loop leaves no state behind, so the observable effect is the XOR with 0x4f.
	 */
	void spinWait() {
		checksum ^= 0x4f;
		for (int i = 0; i < 10; i++) {}
	}

	void pauseBriefly() {
		checksum ^= 0x4a;
		for (int i = 0; i < 10; i++) {}
	}

	void idleCycle() {
		checksum ^= 0x12;
		for (int i = 0; i < 10; i++) {}
	}

	void busyWait() {
		checksum ^= 0x45;
		for (int i = 0; i < 10; i++) {}
	}

	void delayLoop() {
		checksum ^= 0x3f;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Like the other loop methods, it runs exactly ten empty iterations. Only the 0x16 toggle
	 * outlasts the call.
	 */
	void stallLoop() {
		checksum ^= 0x16;
		for (int i = 0; i < 10; i++) {}
	}
}
