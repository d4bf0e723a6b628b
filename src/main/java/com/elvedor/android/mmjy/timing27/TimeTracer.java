/*
 * Each instance method flips bits of one private int with its own constant. It then returns a new
 * Date, throws a RuntimeException around a checked Exception, reports via three wall-clock reads
 * whether time seemed to run backward, stand still or advance, or counts through an empty ten-step
 * loop. The static print methods write Hello and need no instance. The field is the only shared
 * state, and its final value depends on how often each method ran, never on call order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeTracer {

	/**
	 * Defaults to 0. raiseWrappedError and delayLoop both use 0x3e, so if a caller catches the
	 * exception from the first and then calls the second, the field returns to 0. The XOR before
	 * the throw still counts.
	 */
	private int state;

	/**
	 * Static; args is ignored and nothing but the fixed line is printed.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Three separate reads of the wall clock are taken: t0, one for the less-than test and one for
	 * the equality test. With t0=2000 and both later reads at 2000, the equality branch prints. If
	 * the third read has moved on to 2001, the forward message prints instead.
	 */
	void checkClockDrift() {
		state ^= 0x47;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate() {
		state ^= 0x29;
		return new Date();
	}

	void checkClockPhase2() {
		state ^= 0x1f;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		state ^= 0xe;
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
	 * The exception is created and caught inside the method only to be rethrown wrapped, so it
	 * never returns normally. Callers see an unchecked RuntimeException whose getCause is the
	 * original Exception with message Failed.
	 */
	void raiseWrappedError() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedFault() {
		state ^= 0x40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0x62 is also spinLoop's constant, so calling each once cancels: 0x62 ^ 0x62 = 0.
	 */
	void checkClockLead() {
		state ^= 0x62;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWhisper(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current time on every call. The XOR with 0x3c is applied whether
	 * or not the result is used.
	 */
	Date nowDate() {
		state ^= 0x3c;
		return new Date();
	}

	void raiseWrappedNote() {
		state ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockStep2() {
		state ^= 0x61;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void checkClockLag() {
		state ^= 0x5d;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedIssue2() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseWrappedException() {
		state ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockGap() {
		state ^= 0x46;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printStatus(String[] args) {
		System.out.println("Hello");
	}

	void raiseWrappedCrash() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDelta() {
		state ^= 0x4d;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void checkClockOffset() {
		state ^= 0x9;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		state ^= 0x23;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedBreak() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timestamp() {
		state ^= 0x61;
		return new Date();
	}

	Date dateNow() {
		state ^= 0x6;
		return new Date();
	}

	void checkClockStep() {
		state ^= 0x4b;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseWrappedAbort() {
		state ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printLine(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Empty loop of ten passes. Only the XOR changes state, and the same constant is used by
	 * checkClockLead.
	 */
	void spinLoop() {
		state ^= 0x62;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void idleSpin() {
		state ^= 0x5;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	/**
	 * tickWait, pauseTick2 and tickLoop share 0x17. An odd number of calls among them leaves 0x17
	 * set in the field, and an even number leaves no trace.
	 */
	void tickWait() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void pauseTick() {
		state ^= 0x26;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void pauseTick2() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void countLoop() {
		state ^= 0x2a;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void delayLoop() {
		state ^= 0x3e;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}

	void tickLoop() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++) {
			// busy loop
		}
	}
}
