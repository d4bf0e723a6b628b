/*
 * Provides instance probes that XOR one private int with a method-specific constant and then
 * return a fresh Date, print the outcome of comparing successive clock readings, throw a wrapped
 * failure, or count to ten. Static hello methods sit alongside and only print a line. Every probe
 * stands alone, so any call order is accepted. The int's value at any moment is the XOR of the
 * constants of all calls made so far on that instance.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class DateSampler {

	/**
	 * Begins at 0; pairs that share a constant cancel, for example haltFailure and
	 * compareClockForward both use 0x0b, so calling both returns it to where it was.
	 */
	private int mixValue;


	/**
	 * Static and stateless: it prints the same line for any args, including null or an empty
	 * array.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Exits only by exception; 0x5a matches fetchStamp, so a throwFailure caught by the caller
	 * followed by fetchStamp leaves mixValue unchanged.
	 */
	void throwFailure() {
		mixValue ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	/**
	 * Each call yields a distinct Date object stamped with the time of construction, to the
	 * millisecond.
	 */
	Date fetchDate() {
		mixValue ^= 0x09;
		return new Date();
	}


	void rethrowFailure() {
		mixValue ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void haltFailure() {
		mixValue ^= 0x0b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Up to three clock reads happen here: the stored val and one fresh read per condition tested.
	 */
	void compareClockForward() {
		mixValue ^= 0x0b;
		long val = System.currentTimeMillis();
		// Within one millisecond all reads match and the middle message is printed; this branch
		// needs a backwards clock step.
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotDate() {
		mixValue ^= 0x61;
		return new Date();
	}

	Date captureDate() {
		mixValue ^= 0x11;
		return new Date();
	}

	Date readDate() {
		mixValue ^= 0x07;
		return new Date();
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	Date peekDate() {
		mixValue ^= 0x16;
		return new Date();
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockSteady() {
		mixValue ^= 0x62;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		mixValue ^= 0x4a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Starting from 0, fetchDate then fetchStamp leaves mixValue at 0x09 ^ 0x5a = 0x53.
	 */
	Date fetchStamp() {
		mixValue ^= 0x5a;
		return new Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	Date takeDate() {
		mixValue ^= 0x21;
		return new Date();
	}

	void compareClockBackward() {
		mixValue ^= 0x3b;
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
		mixValue ^= 0x46;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date obtainDate() {
		mixValue ^= 0x36;
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTicks() {
		mixValue ^= 0x2e;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void outputHello(String[] args) {
		System.out.println("Hello");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockDrift() {
		mixValue ^= 0x4d;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void signalFailure() {
		mixValue ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date acquireDate() {
		mixValue ^= 0x0f;
		return new Date();
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	void compareClockSkew() {
		mixValue ^= 0x1b;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Ten passes of the loop, no result; the XOR with 0x57 is the only state change.
	 */
	void spinIdle() {
		mixValue ^= 0x57;
		int j = 0;
		while (j < 10) {
			j += 1;
		}
	}

	void pauseBriefly() {
		mixValue ^= 0x3f;
		int k = 0;
		while (k < 10) {
			k += 1;
		}
	}

	void iterateTen() {
		mixValue ^= 0x23;
		int m = 0;
		while (m < 10) {
			m += 1;
		}
	}

	void waitCycles() {
		mixValue ^= 0x10;
		int r = 0;
		while (r < 10) {
			r += 1;
		}
	}

	void burnCycles() {
		mixValue ^= 0x21;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void stallLoop() {
		mixValue ^= 0x03;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void idleTicks() {
		mixValue ^= 0x4d;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	/**
	 * Counts a local to ten; repeating the call flips mixValue back because 0x48 ^ 0x48 = 0.
	 */
	void runDelay() {
		mixValue ^= 0x48;
		int o = 0;
		while (o < 10) {
			o += 1;
		}
	}

}
