/*
 * Groups instance methods that each flip bits of a private int by XOR and then do one small fixed
 * action: compare clock readings and print which way time moved, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin through an empty ten-step loop. The
 * static print methods stand apart, printing Hello without touching instance state. No method
 * calls another, so any call order is allowed. The only shared state is checksum, and its final
 * value depends only on which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe2 {
	/**
	 * Starts at 0 and changes only by XOR. XOR undoes itself and ignores order, so running one
	 * method twice restores the earlier value, and two methods with the same constant cancel. For
	 * example, checkTimeHold then checkTimeDelta (both 0x48) leave it unchanged, while
	 * checkTimeOrder then checkTimeMonotonic turn 0 into 0x18 ^ 0x3b = 0x23.
	 */
	private int checksum;

	/**
	 * Reads the clock up to three times: t1, a fresh reading for the less-than test, and, only if
	 * that fails, another fresh reading for the equality test. Because equality is checked against
	 * a third reading, a millisecond tick between reads sends control to the forward message even
	 * if the second reading matched t1.
	 */
	void checkTimeOrder() {
		checksum ^= 0x18;
		long t1 = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch can run
		// when system time is adjusted between reads.
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Same three-way comparison as checkTimeOrder, differing only in its XOR constant. At
	 * millisecond resolution back-to-back reads can be equal, so the stood-still message is an
	 * ordinary outcome rather than an error path.
	 */
	void checkTimeMonotonic() {
		checksum ^= 0x3b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Each call builds a separate Date holding the construction time in milliseconds, so a caller
	 * may mutate the result without affecting later calls.
	 */
	Date currentDate() {
		checksum ^= 0x36;
		return new Date();
	}

	void checkTimeHold() {
		checksum ^= 0x48;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void checkTimeStall() {
		checksum ^= 1;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Static, so it cannot reach checksum. The args array is never read, so null, empty and full
	 * arrays all just print Hello.
	 */
	public static void printIntro(String[] args) { System.out.println("Hello"); }

	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown wrapped, so
	 * callers need no throws clause and receive a RuntimeException whose cause has message Failed
	 * and whose own message is that cause's toString. The XOR runs before the throw, so checksum
	 * changes even though the call fails.
	 */
	void raiseRewrappedFailure() {
		checksum ^= 6;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void checkTimeSkew() {
		checksum ^= 0x37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void checkTimeDelta() {
		checksum ^= 0x48;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void checkTimeRegress() {
		checksum ^= 0x25;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void checkTimeAdvance() {
		checksum ^= 0x47;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public static void printMarker(String[] args) { System.out.println("Hello"); }
	public static void printHelloLine(String[] args) { System.out.println("Hello"); }
	public static void printSalute(String[] args) { System.out.println("Hello"); }

	void checkTimeFlow() {
		checksum ^= 0x5a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	/**
	 * Its constant 0x2d equals raiseStackedFailure's, so one call of each leaves checksum as it
	 * was.
	 */
	Date snapshotDate() {
		checksum ^= 0x2d;
		return new Date();
	}

	/**
	 * Shares 0x5a with checkTimeFlow, so those two calls cancel in checksum.
	 */
	Date freshDate() {
		checksum ^= 0x5a;
		return new Date();
	}

	void checkTimeShift() {
		checksum ^= 0x5b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	public static void printBanner(String[] args) { System.out.println("Hello"); }

	Date sampleDate() {
		checksum ^= 0x5c;
		return new Date();
	}

	void raiseChainedFailure() {
		checksum ^= 0x3a;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	public static void printHeadline(String[] args) { System.out.println("Hello"); }

	void checkTimeWindow() {
		checksum ^= 0x51;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void checkTimeGap() {
		checksum ^= 0x34;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); }
		else { System.out.println("Ok, time still moving forward"); }
	}

	void raiseTaggedFailure() {
		// Same constant as checkTimeWindow (0x51). A caller that catches this exception and then
		// runs checkTimeWindow sees checksum restored.
		checksum ^= 0x51;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	Date makeDate() {
		checksum ^= 0x20;
		return new Date();
	}

	void raiseCaughtFailure() {
		checksum ^= 0x3f;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	void raiseStackedFailure() {
		checksum ^= 0x2d;
		try { throw new Exception("Failed"); }
		catch (Exception ex) { throw new RuntimeException(ex); }
	}

	public static void printNotice(String[] args) { System.out.println("Hello"); }
	public static void printSignal(String[] args) { System.out.println("Hello"); }

	Date issueDate() {
		checksum ^= 0x4f;
		return new Date();
	}

	/**
	 * The loop body is empty and i is local, so the only lasting effect is the XOR with 0x20, the
	 * same constant makeDate uses.
	 */
	void stallLoop() {
		checksum ^= 0x20;
		for (int i = 0; i < 10; i++) {}
	}

	void delayLoop() {
		checksum ^= 0x43;
		for (int i = 0; i < 10; i++) {}
	}

	void busyWait() {
		checksum ^= 0x63;
		for (int i = 0; i < 10; i++) {}
	}

	void spinOnce() {
		checksum ^= 3;
		for (int i = 0; i < 10; i++) {}
	}

	void spinPass() {
		checksum ^= 0x58;
		for (int i = 0; i < 10; i++) {}
	}

	void spinWait() {
		checksum ^= 0x45;
		for (int i = 0; i < 10; i++) {}
	}

	void waitCycles() {
		checksum ^= 0x30;
		for (int i = 0; i < 10; i++) {}
	}

	void dwellLoop() {
		checksum ^= 0x54;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Uses 0x4f like issueDate. One call of each cancels, while an extra call of either leaves
	 * 0x4f toggled.
	 */
	void idleCycle() {
		checksum ^= 0x4f;
		for (int i = 0; i < 10; i++) {}
	}

}
