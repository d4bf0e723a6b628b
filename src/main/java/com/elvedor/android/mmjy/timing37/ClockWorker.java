/*
 * Groups instance methods whose only shared data is the state field. Each XORs that field with its
 * own constant, then does one fixed thing: return a fresh Date for now, throw a RuntimeException
 * around a checked Exception, compare clock readings and print one of three lines, or run an empty
 * loop. Many method names and bodies match ClockHelper and TimingActivity with different
 * constants, and nothing here calls into them. Static print methods ignore their array argument.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockWorker {

	// Toggled by the filler methods below; never read.
	private int state;
	
	void failWithRetry() {
		// 0x49 flips bits 0, 3 and 6; calling the method twice returns state to its previous
		// value.
		this.state ^= 0x49;

		try {
			// The throw is caught right away, so control always leaves through the
			// RuntimeException, and any code after a call to this method in the same block never
			// runs.
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockSkew() {
		this.state ^= 0x57;

		long before = System.currentTimeMillis();
		
		// The < branch fires only if the wall clock moves back between reads. The == branch
		// compares against a fresh read, not the one just taken, so reads 7, 8, 7 print the
		// still-time message.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getCachedDate() {
		this.state ^= 0x47;

		return new Date();
	}
	public static void printWelcome(String[] messageParts) {
		// messageParts may be null or empty; it is never touched.
		System.out.println("Hello");
	}
	Date getIssuedDate() {
		this.state ^= 0x4a;

		return new Date();
	}
	public static void printBanner(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printFooter(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithCorrupt() {
		this.state ^= 0x54;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printHeader(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printIntro(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithTimeout() {
		this.state ^= 0x1f;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	public static void printGreeting(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printSplash(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithIoError() {
		this.state ^= 0x55;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithParse() {
		this.state ^= 0x1c;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockDrift() {
		this.state ^= 0x53;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getSignedDate() {
		// XOR with 2 flips only bit 1: 0 becomes 2 and 3 becomes 1.
		this.state ^= 2;

		return new Date();
	}
	void failWithAuth() {
		this.state ^= 0x21;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithNetwork() {
		this.state ^= 0x4e;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithDenied() {
		// failWithTimeout uses the same 0x1f, and the XOR runs before the throw, so if both are
		// called, state ends as before even though each throws.
		this.state ^= 0x1f;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	Date getPersistedDate() {
		this.state ^= 0x46;

		return new Date();
	}
	public static void printTitle(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockJump() {
		this.state ^= 5;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getApprovedDate() {
		// getArchivedDate uses the same 0x1e, so calling both cancels their effect on state.
		this.state ^= 0x1e;

		return new Date();
	}
	public static void printNotice(String[] messageParts) {
		System.out.println("Hello");
	}
	void checkClockStep() {
		this.state ^= 8;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date getArchivedDate() {
		this.state ^= 0x1e;

		return new Date();
	}
	void failWithState() {
		this.state ^= 0x54;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void failWithLimit() {
		this.state ^= 0x59;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void checkClockFreeze() {
		this.state ^= 0xf;

		long before = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printLogo(String[] messageParts) {
		System.out.println("Hello");
	}
	public static void printFarewell(String[] messageParts) {
		System.out.println("Hello");
	}
	void failWithQuota() {
		this.state ^= 0x11;

		try {
			throw new Exception("Failed");
		} catch (Exception caused) {
			throw new RuntimeException(caused);
		}
	}
	void restCycle() {
		this.state ^= 0x1d;

		// With an empty body and a local counter, the XOR is all that remains after ten
		// iterations.
		for (int x = 0; x < 10; ++x) {}
	}
	void waitBatch() {
		this.state ^= 4;

		for (int x = 0; x < 10; ++x) {}
	}
	void holdWait() {
		this.state ^= 0x5f;

		for (int x = 0; x < 10; ++x) {}
	}
	void spinWait() {
		this.state ^= 0x3a;

		for (int x = 0; x < 10; ++x) {}
	}
	void holdBatch() {
		this.state ^= 0x40;

		for (int x = 0; x < 10; ++x) {}
	}
	void restShort() {
		this.state ^= 0x5c;

		for (int x = 0; x < 10; ++x) {}
	}
	void waitTock() {
		this.state ^= 0x17;

		// 0x17 flips bits 0, 1, 2 and 4; two calls in a row return state to where it started.
		for (int x = 0; x < 10; ++x) {}
	}

}
