/*
 * Gathers instance probes that first toggle bits of one private int by XOR and then either return
 * a new Date, compare back-to-back currentTimeMillis readings and print a verdict, throw a
 * RuntimeException wrapping a checked Exception, or spin a local counter to ten. The static
 * greeting methods share no state with the rest and print the same single line. Methods are
 * independent: none reads another's result, and each XOR can be undone by repeating the same call.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockWatch {

	/**
	 * Private and written only through XOR; because XOR is its own inverse, two methods with the
	 * same constant cancel each other, as abortFailure and escalateFailure do with 0x52.
	 */
	private int mixRegister;

	/**
	 * The first reading is kept in val; each later comparison calls the clock again instead of
	 * reusing one second value.
	 */
	void compareClockSteady() {
		mixRegister ^= 0x33;
		long val = System.currentTimeMillis();
		// A reading below val means the wall clock went backwards between the two calls, which
		// currentTimeMillis allows when system time is adjusted.
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it can run without an instance and cannot reach mixRegister; a null args is
	 * harmless because it is never dereferenced.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The XOR happens before the Date is built; starting from 0, sampleDate then throwFailure
	 * leaves 0x0e ^ 0x2e = 0x20.
	 */
	Date sampleDate() {
		mixRegister ^= 0x0e;
		return new Date();
	}

	/**
	 * Always throws, yet mixRegister keeps the toggle because the XOR finishes before the
	 * exception leaves the method.
	 */
	void throwFailure() {
		mixRegister ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The wrapped Exception stays reachable through getCause(), and the RuntimeException's
			// message is taken from that cause's toString().
			throw new RuntimeException(ex);
		}
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void compareClockBackward() {
		mixRegister ^= 0x11;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockOrder() {
		mixRegister ^= 0x36;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotDate() {
		mixRegister ^= 0x27;
		return new Date();
	}

	void rethrowFailure() {
		mixRegister ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		mixRegister ^= 0x42;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date captureDate() {
		mixRegister ^= 0x39;
		return new Date();
	}

	void compareClockDrift() {
		mixRegister ^= 0x3a;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same constant as escalateFailure, so calling one after the other restores mixRegister even
	 * though both throw, provided each exception is caught.
	 */
	void abortFailure() {
		mixRegister ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClockSkew() {
		mixRegister ^= 0x24;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void wrapFailure() {
		mixRegister ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void signalFailure() {
		mixRegister ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The try/catch turns the checked Exception into an unchecked one at once, so callers must
	 * catch RuntimeException to carry on.
	 */
	void failFast() {
		mixRegister ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date readDate() {
		mixRegister ^= 0x18;
		return new Date();
	}

	Date peekDate() {
		mixRegister ^= 0x2f;
		return new Date();
	}

	Date grabDate() {
		mixRegister ^= 0x51;
		return new Date();
	}

	void haltFailure() {
		mixRegister ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date takeDate() {
		mixRegister ^= 0x13;
		return new Date();
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Prints exactly one of the three lines per call; which one depends on timing, not on
	 * mixRegister.
	 */
	void compareClockJitter() {
		mixRegister ^= 0x38;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockForward() {
		mixRegister ^= 0x1b;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void escalateFailure() {
		mixRegister ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same three-way check as the other compareClock methods; only the XOR constant 0x07 differs.
	 */
	void compareClockSpread() {
		mixRegister ^= 0x07;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The loop runs ten iterations and its counter is discarded on return, so nothing outside the
	 * method depends on it.
	 */
	void spinTicks() {
		mixRegister ^= 0x5f;
		int j = 0;
		while (j < 10) {
			j += 1;
		}
	}

	void pauseBriefly() {
		mixRegister ^= 0x05;
		int k = 0;
		while (k < 10) {
			k += 1;
		}
	}

	void iterateTen() {
		mixRegister ^= 0x57;
		int m = 0;
		while (m < 10) {
			m += 1;
		}
	}

	void waitCycles() {
		mixRegister ^= 0x5e;
		int r = 0;
		while (r < 10) {
			r += 1;
		}
	}

	void burnCycles() {
		mixRegister ^= 0x3b;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void stallLoop() {
		mixRegister ^= 0x51;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void idleTicks() {
		mixRegister ^= 0x29;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	/**
	 * Last of the counting methods; its effect is mixRegister ^= 0x17 and nothing else.
	 */
	void runDelay() {
		mixRegister ^= 0x17;
		int o = 0;
		while (o < 10) {
			o += 1;
		}
	}

}
