/*
 * Keeps one int, counter, that every instance method flips with XOR against its own constant
 * before doing its real work. That work is one of four kinds: throwing a RuntimeException that
 * wraps a checked Exception, returning a fresh Date, reading the system clock and printing which
 * way it moved, or counting a local to ten. The static print methods touch no state and print
 * "Hello". No method returns counter or branches on it, so calls may come in any order; their only
 * shared effect is which bits of counter end up set.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe2 {

	/**
	 * Starts at 0. XOR is its own inverse, so applying the same constant twice restores the
	 * earlier value, and int XOR cannot overflow.
	 */
	private int counter;

	public static void printHello(final String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		// The XOR runs before the throw, so the change to counter survives even though the method
		// never returns normally. From 0, throwFailure gives 22, and a following throwError gives
		// 22 ^ 99 = 117.
		counter ^= 22;
		try {
			// The checked Exception is raised inside the try and rewrapped in the catch, so the
			// method can throw without a throws clause. Callers get a RuntimeException whose cause
			// carries the message "Failed".
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwError() {
		counter ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getDate() {
		// Each call builds a new Date, so no two calls return the same mutable instance.
		counter ^= 32;
		return new Date();
	}

	public static void printGreeting(final String[] args) {
		System.out.println("Hello");
	}

	void throwAlert() {
		counter ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock() {
		counter ^= 51;
		// then is taken once, and each comparison below reads the clock again. The two branches
		// therefore test two separate later readings.
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwProblem() {
		counter ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwIssue() {
		counter ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getNow() {
		counter ^= 72;
		return new Date();
	}

	void throwFault() {
		counter ^= 54;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwCrash() {
		counter ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void verifyClock() {
		// Uses the same constant 51 as checkClock, so calling both leaves counter as it was.
		counter ^= 51;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getToday() {
		counter ^= 11;
		return new Date();
	}

	void throwJam() {
		counter ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwDefect() {
		counter ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwHitch() {
		// throwHitch and throwTrouble both XOR 17, and getTimestamp shares 13 with throwGlitch.
		// Each such pair cancels out when both methods run.
		counter ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void inspectClock() {
		counter ^= 31;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == then) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(final String[] args) {
		System.out.println("Hello");
	}

	void throwTrouble() {
		counter ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwLapse() {
		counter ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwSnag() {
		counter ^= 35;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwGlitch() {
		counter ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getCurrentDate() {
		counter ^= 12;
		return new Date();
	}

	void throwWarning() {
		counter ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printTidings(final String[] args) {
		System.out.println("Hello");
	}

	void throwOutage() {
		counter ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getStamp() {
		counter ^= 73;
		return new Date();
	}

	Date getMoment() {
		counter ^= 58;
		return new Date();
	}

	Date getInstant() {
		counter ^= 98;
		return new Date();
	}

	Date getTimestamp() {
		counter ^= 13;
		return new Date();
	}

	public static void printNotice(final String[] args) {
		System.out.println("Hello");
	}

	public static void printIntro(final String[] args) {
		System.out.println("Hello");
	}

	void spinLoop() {
		counter ^= 99;
		int idx = 0;
		// The loop always stops with idx at 10 and leaves nothing behind, so the XOR above is the
		// method's only lasting effect.
		while (idx < 10) {
			idx++;
		}
	}

	void idleLoop() {
		counter ^= 22;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void pauseLoop() {
		counter ^= 34;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void delayLoop() {
		counter ^= 36;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void waitLoop() {
		counter ^= 88;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void sleepLoop() {
		counter ^= 28;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

	void restLoop() {
		counter ^= 55;
		int idx = 0;
		while (idx < 10) {
			idx++;
		}
	}

}
