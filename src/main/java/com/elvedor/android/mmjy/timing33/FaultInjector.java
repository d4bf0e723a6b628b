/*
 * Most methods here always fail: each XORs its own constant into xorCounter and then throws a
 * RuntimeException wrapping a checked Exception with the message Failed. A smaller set applies the
 * same kind of XOR and then returns a fresh Date, compares clock readings and prints the result,
 * or runs an empty ten-step loop. The static print methods only print one line. No method reads
 * xorCounter, so results never depend on call order; only the field's bits do.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class FaultInjector {
	/**
	 * Never incremented, only toggled. throwSafe (0x12) then signalFault (0x18) from 0 leaves
	 * 0x0a, and throwLater and throwFault both use 0x45, so that pair cancels.
	 */
	private int xorCounter;

	void throwSafe() {
		xorCounter ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			// No branch avoids the throw, so every call ends in this RuntimeException. Callers
			// that need to continue must catch it, and the XOR above has already happened by then.
			throw new RuntimeException(exception);
		}
	}

	void throwQuietly() {
		xorCounter ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void signalFault() {
		xorCounter ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkClockBias() {
		xorCounter ^= 2;
		long firstReading = System.currentTimeMillis();
		// Three separate reads decide the branch: first 500, second 501 and third 501 take the
		// last branch, while 500, 500 and 500 take the middle one.
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void failSoftly() {
		xorCounter ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void forceAbort() {
		xorCounter ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getAnchorDate() {
		xorCounter ^= 0x3c;
		// Each call makes a new Date at the current millisecond, so repeated calls are not
		// guaranteed to be equal.
		return new Date();
	}

	void throwTimed() {
		xorCounter ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getMarkerDate() {
		xorCounter ^= 0x30;
		return new Date();
	}

	void probeClockLag() {
		// currentTimeMillis follows the wall clock, so only a backward adjustment between the
		// first two reads prints the first message.
		xorCounter ^= 0x43;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void issueError() {
		xorCounter ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printPrelude(String[] ss) {
		// ss is ignored, so null is accepted.
		System.out.println("Hello");
	}

	void triggerCrash() {
		xorCounter ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void throwLater() {
		xorCounter ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getSpanDate() {
		xorCounter ^= 0xd;
		return new Date();
	}

	void probeClockBias() {
		xorCounter ^= 0x47;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFault() {
		xorCounter ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void signalAbort() {
		// 0x14 is also used by forceError, so a caught signalAbort followed by a caught forceError
		// leaves xorCounter as before.
		xorCounter ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printEpilogue(String[] ss) {
		System.out.println("Hello");
	}

	Date getFrameDate() {
		xorCounter ^= 0x56;
		return new Date();
	}

	void raiseCrash() {
		xorCounter ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void printLabel(String[] ss) {
		System.out.println("Hello");
	}

	void forceError() {
		xorCounter ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getSlotDate() {
		xorCounter ^= 0x60;
		return new Date();
	}

	public static void printBlurb(String[] ss) {
		System.out.println("Hello");
	}

	void sampleClockBias() {
		// Shares 0x5e with issueError, so one call of each nets to zero.
		xorCounter ^= 0x5e;
		long firstReading = System.currentTimeMillis();
		if (System.currentTimeMillis() < firstReading)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == firstReading)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void issueCrash() {
		xorCounter ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void failQuietly() {
		xorCounter ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getBaseDate() {
		xorCounter ^= 0x4c;
		return new Date();
	}

	Date getTargetDate() {
		// 0x55 is also used by spinRound, so this Date call and that loop together restore
		// xorCounter.
		xorCounter ^= 0x55;
		return new Date();
	}

	Date getCursorDate() {
		xorCounter ^= 0x48;
		return new Date();
	}

	Date getMomentDate() {
		xorCounter ^= 3;
		return new Date();
	}

	void throwOnce() {
		xorCounter ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void signalBreak() {
		xorCounter ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getWindowDate() {
		// 0x28 matches throwTimed: from 0, a caught throwTimed followed by getWindowDate returns
		// xorCounter to 0.
		xorCounter ^= 0x28;
		return new Date();
	}

	void spinRound() {
		xorCounter ^= 0x55;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void idleRound() {
		xorCounter ^= 0x36;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void pauseRound() {
		xorCounter ^= 0x59;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void waitRound() {
		xorCounter ^= 0x61;
		for (int counter = 0; counter < 10; counter++)
			;
	}

	void stallRound() {
		// Shares 0x36 with idleRound, and the empty loop below leaves only this XOR behind.
		xorCounter ^= 0x36;
		for (int counter = 0; counter < 10; counter++)
			;
	}
}
