/*
 * Holds instance methods that share only the state field. Each XORs it with a per-method constant,
 * then returns the current time as a new Date, throws a wrapped exception, prints how two clock
 * reads compare, or spins an empty ten-step loop. Static print methods ignore their array and
 * print one fixed word. No method depends on another or on call order, and the class uses no
 * Android types.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockHelper {

	// Toggled by the filler methods below; never read.
	private int state;
	
	public static void printWelcome(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockFreeze() {
		// waitBatch and yieldCpu also use 0x32, so any two of the three calls cancel: 0 becomes
		// 0x32, then 0.
		this.state ^= 0x32;

		// currentTimeMillis follows the wall clock, which can be set backwards, so a later read
		// below before is possible and selects the first message.
		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getSeenDate() {
		this.state ^= 0x1a;

		// A new Date per call, so callers never share a mutable instance.
		return new Date();
	}
	void checkClockSkew() {
		this.state ^= 0x60;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getRecordedDate() {
		this.state ^= 0x3a;

		return new Date();
	}
	Date getSavedDate() {
		this.state ^= 0x49;

		return new Date();
	}
	Date getLoadedDate() {
		this.state ^= 0x24;

		return new Date();
	}
	/**
	 * The parameter is never dereferenced, so passing null does not throw here.
	 */
	public static void printSummary(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printNote(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockJump() {
		this.state ^= 0x5b;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getFetchedDate() {
		this.state ^= 0x2f;

		return new Date();
	}
	void failWithParse() {
		this.state ^= 2;

		try {
			// The exception is caught and rewrapped at once, so the method always exits by
			// throwing a RuntimeException with a checked Exception as its cause; callers must
			// catch it or let it propagate.
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithRetry() {
		this.state ^= 0x61;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printStatus(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getCachedDate() {
		this.state ^= 0x3b;

		return new Date();
	}
	void failWithIoError() {
		this.state ^= 0x2f;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printFarewell(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printReminder(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] messageParts) {
		System.out.println("Hello");
	}
	Date getCommittedDate() {
		this.state ^= 0x2f;

		return new Date();
	}
	void failWithTimeout() {
		this.state ^= 0x4e;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printPrompt(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockRate() {
		this.state ^= 0x4b;

		long before = System.currentTimeMillis();
		
		// Each condition calls currentTimeMillis anew, so the == test uses a third reading; with
		// before at 500, a second read of 500 and a third of 501 land in the else branch.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getStoredDate() {
		this.state ^= 0x5c;

		return new Date();
	}
	Date getMarkedDate() {
		this.state ^= 0x4c;

		return new Date();
	}
	void failWithQuota() {
		this.state ^= 0x17;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithLimit() {
		this.state ^= 0x5e;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockDrift() {
		this.state ^= 0x10;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithState() {
		this.state ^= 0x4a;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void waitBatch() {
		this.state ^= 0x32;

		// The loop body is empty and x is local, so only the preceding XOR survives the call.
		for (int x = 0; x < 10; ++x) {}
	}
	void restWait() {
		this.state ^= 0x62;

		for (int x = 0; x < 10; ++x) {}
	}
	void yieldCpu() {
		this.state ^= 0x32;

		for (int x = 0; x < 10; ++x) {}
	}
	void restTick() {
		this.state ^= 0x23;

		for (int x = 0; x < 10; ++x) {}
	}
	void parkThread() {
		this.state ^= 0x4c;

		for (int x = 0; x < 10; ++x) {}
	}
	void delayTick() {
		this.state ^= 0x57;

		for (int x = 0; x < 10; ++x) {}
	}
	void spinWait() {
		this.state ^= 0x4e;

		for (int x = 0; x < 10; ++x) {}
	}
	void idleCycle() {
		this.state ^= 0x46;

		for (int x = 0; x < 10; ++x) {}
	}
	void sleepShort() {
		this.state ^= 0x4b;

		for (int x = 0; x < 10; ++x) {}
	}
	void waitTick() {
		this.state ^= 0xc;

		// 0x0c here and 0x4b in sleepShort combine to 0x47 if both run once, in either order,
		// since XOR is commutative.
		for (int x = 0; x < 10; ++x) {}
	}
	void waitTock() {
		this.state ^= 0x2f;

		// getFetchedDate, failWithIoError and getCommittedDate also use 0x2f, so an even number of
		// calls among these four leaves those bits unchanged.
		for (int x = 0; x < 10; ++x) {}
	}

}
