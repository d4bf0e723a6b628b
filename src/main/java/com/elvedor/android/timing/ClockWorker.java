/*
 * Carries one private int checksum per instance, toggled by a distinct XOR constant in each
 * instance method before it runs. The methods fall into the same groups as the other timing
 * classes: clock-direction probes that print one of three messages, Date factories returning the
 * current time, methods that always throw a RuntimeException whose cause is an Exception with
 * message "Failed", and ten-step counting loops. Static printers only write a greeting. Several
 * constants repeat across methods, so the paired calls undo each other's effect on checksum.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockWorker {
	/**
	 * Begins at 0. Applying any method twice restores the previous value, and calls can be
	 * reordered without changing the result.
	 */
	private int checksum;

	/**
	 * Constant 8 is shared with derivedDate: throwOnFailure then derivedDate gives 0 ^ 8 ^ 8 = 0.
	 */
	void throwOnFailure() {
		this.checksum ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The cause chain keeps the checked Exception, so handlers can inspect
			// getCause().getMessage() and get "Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 55, the same as throwUnchecked. Each comparison below makes its own currentTimeMillis
	 * call.
	 */
	void checkClockRun() {
		this.checksum ^= 55;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares 81 with selectDate.
	 */
	void checkClockGap() {
		this.checksum ^= 81;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares 29 with issueStamp. Both return a new Date, so a caller can tell apart the objects
	 * from two calls even when their times match.
	 */
	Date buildDate() {
		this.checksum ^= 29;
		return new Date();
	}

	Date fetchTimestamp() {
		this.checksum ^= 25;
		return new Date();
	}

	Date selectDate() {
		this.checksum ^= 81;
		return new Date();
	}

	Date derivedDate() {
		this.checksum ^= 8;
		return new Date();
	}

	Date resolveDate() {
		this.checksum ^= 59;
		return new Date();
	}

	/**
	 * Same XOR constant (56) as mintDate, so the pair cancels.
	 */
	void throwStateError() {
		this.checksum ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date mintDate() {
		this.checksum ^= 56;
		return new Date();
	}

	void checkClockBias() {
		this.checksum ^= 12;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static: prints one fixed line regardless of args and touches no instance.
	 */
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void throwUnchecked() {
		this.checksum ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockTick() {
		this.checksum ^= 4;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date issueStamp() {
		this.checksum ^= 29;
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void checkClockPhase() {
		this.checksum ^= 39;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 75, also used by blockCycles.
	 */
	Date captureStamp() {
		this.checksum ^= 75;
		return new Date();
	}

	Date buildStamp() {
		this.checksum ^= 2;
		return new Date();
	}

	void checkClockSpan() {
		this.checksum ^= 52;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockHold() {
		this.checksum ^= 24;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		this.checksum ^= 94;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void logWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date yieldDate() {
		this.checksum ^= 22;
		return new Date();
	}

	public static void printSplash(String[] args) {
		System.out.println("Hello");
	}

	public static void announceWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The method catches only the exception it just threw and rethrows it wrapped, so every call
	 * ends with the RuntimeException.
	 */
	void throwCaught() {
		this.checksum ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 98 with countSpan. After one call to each, checksum is back to its prior value.
	 */
	void loopCycles() {
		this.checksum ^= 98;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void holdCycles() {
		this.checksum ^= 87;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void countSpan() {
		this.checksum ^= 98;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pumpCycles() {
		this.checksum ^= 3;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void rollCycles() {
		this.checksum ^= 66;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * i counts from 0 and stops at 10. Nothing outside the method sees it.
	 */
	void delayLoop() {
		this.checksum ^= 91;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void repeatCycles() {
		this.checksum ^= 47;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void blockCycles() {
		this.checksum ^= 75;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void ringCycles() {
		this.checksum ^= 6;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void flushCycles() {
		this.checksum ^= 9;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * Last of the counting methods; its constant 40 appears nowhere else in this class.
	 */
	void sweepCycles() {
		this.checksum ^= 40;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}
}
