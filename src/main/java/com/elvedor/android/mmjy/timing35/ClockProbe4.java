/*
 * Holds small instance probes that each flip bits of one private int with XOR and then do one
 * fixed job. The jobs are: return a fresh Date, compare successive System.currentTimeMillis
 * readings and print one of three lines, wrap a checked Exception in a RuntimeException, or count
 * a local to ten. The static hello methods touch no instance state and all print the same line. No
 * call depends on another having run first, so any order is accepted.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe4 {

	/**
	 * Starts at 0 and is changed only by XOR with a per-method constant, so its value is the XOR
	 * of every constant applied so far, in any order; for example fetchDate then snapshotDate
	 * gives 0x1a ^ 0x39 = 0x23, and a second fetchDate brings it to 0x39.
	 */
	private int mixState;

	/**
	 * Returns a new Date set to the current wall-clock time in milliseconds; each call allocates
	 * its own object.
	 */
	Date fetchDate() {
		mixState ^= 0x1a;
		return new Date();
	}

	Date snapshotDate() {
		mixState ^= 0x39;
		return new Date();
	}

	/**
	 * Static, so it needs no instance and leaves mixState alone; it prints the fixed line whatever
	 * args holds, null included.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the clock once into val, then each condition below takes its own fresh reading, so up
	 * to three readings decide the printed line.
	 */
	void compareClockForward() {
		mixState ^= 0x03;
		long val = System.currentTimeMillis();
		// Reads in quick succession usually fall in the same millisecond, so the equality branch
		// is common; this first branch needs the wall clock to be set back between reads.
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			// Reached when the first fresh reading was not below val and the second was not equal
			// to it.
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockSteady() {
		mixState ^= 0x24;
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
		mixState ^= 0x0a;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date readDate() {
		mixState ^= 0x53;
		return new Date();
	}

	void compareClockBackward() {
		mixState ^= 0x2b;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void compareClockOrder() {
		mixState ^= 0x33;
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
	 * Never returns normally; the XOR runs before the throw, so mixState still changes.
	 */
	void throwFailure() {
		mixState ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Callers get an unchecked RuntimeException whose cause is the Exception with message
			// Failed, so no throws clause is needed.
			throw new RuntimeException(ex);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFailure() {
		mixState ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void raiseFailure() {
		mixState ^= 0x0f;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void compareClockTicks() {
		mixState ^= 0x24;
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

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void wrapFailure() {
		mixState ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate() {
		mixState ^= 0x29;
		return new Date();
	}

	void compareClockDrift() {
		mixState ^= 0x4f;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockSkew() {
		mixState ^= 0x21;
		long val = System.currentTimeMillis();
		if (System.currentTimeMillis() < val) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == val) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	Date grabDate() {
		mixState ^= 0x54;
		return new Date();
	}

	void signalFailure() {
		mixState ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	Date takeDate() {
		mixState ^= 0x01;
		return new Date();
	}

	void compareClockJitter() {
		mixState ^= 0x06;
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
	 * Loops exactly ten times on a local counter and returns nothing, so the XOR on mixState is
	 * the call's only lasting effect.
	 */
	void spinIdle() {
		mixState ^= 0x0f;
		int j = 0;
		while (j < 10) {
			j += 1;
		}
	}

	void pauseBriefly() {
		mixState ^= 0x06;
		int k = 0;
		while (k < 10) {
			k += 1;
		}
	}

	void iterateTen() {
		mixState ^= 0x2f;
		int m = 0;
		while (m < 10) {
			m += 1;
		}
	}

	void waitCycles() {
		mixState ^= 0x4a;
		int r = 0;
		while (r < 10) {
			r += 1;
		}
	}

	void burnCycles() {
		mixState ^= 0x05;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void stallLoop() {
		mixState ^= 0x18;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void idleTicks() {
		mixState ^= 0x2c;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	void runDelay() {
		mixState ^= 0x4b;
		int o = 0;
		while (o < 10) {
			o += 1;
		}
	}

	void countToTen() {
		mixState ^= 0x19;
		int i = 0;
		while (i < 10) {
			i += 1;
		}
	}

	/**
	 * Its constant 0x63 is used by no other method here, so calling it twice restores mixState.
	 */
	void delayCycles() {
		mixState ^= 0x63;
		int k = 0;
		while (k < 10) {
			k += 1;
		}
	}

}
