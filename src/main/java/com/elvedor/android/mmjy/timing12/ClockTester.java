/*
 * Collects clock and failure probes that all start by XOR-ing a private int with a per-method
 * constant. The static printers stand apart and only write "Hello". The date methods return a new
 * Date, the check methods print a verdict from repeated System.currentTimeMillis reads, the
 * failure methods always throw a wrapped exception, and the loop methods spin briefly. Calls may
 * come in any order, since the final state depends only on the count of each method's calls.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

/**
 * ClockTester checks timing characteristics of the platform.
 */
public class ClockTester {
	/**
	 * Changed solely by XOR. fetchDate then readDate gives 0x15 ^ 0x10 = 0x05. fetchDate and
	 * causeCrash (0x15), readDate and raiseFailure (0x10), sampleDate and checkTimeMonotonic
	 * (0x2F), and checkTimeSpan and stallTicks (0x42) cancel in pairs.
	 */
	private int mixState;
	/**
	 * Static, ignores args and mixState, and prints one line; null is an acceptable argument.
	 */
	public static void pingHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void relayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void shoutHello(String[] args) {
		System.out.println("Hello");
	}

	/** Clock snapshots. */
	Date fetchDate() {
		// The state is toggled first, then a new Date holding the current millisecond time is
		// returned.
		mixState ^= 0x15;
		return new Date();
	}

	Date readDate() {
		mixState ^= 0x10;
		return new Date();
	}

	Date peekDate() {
		mixState ^= 0x07;
		return new Date();
	}

	Date sampleDate() {
		mixState ^= 0x2F;
		return new Date();
	}

	/**
	 * These four static printers match the earlier ones exactly: same output and no arguments
	 * read.
	 */
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void waveHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	/** Probes. */
	void raiseFailure() {
		// The thrown checked Exception is caught immediately and rethrown inside a
		// RuntimeException. The caller sees an unchecked exception whose getCause() holds the
		// "Failed" message, and the method never returns.
		mixState ^= 0x10;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void triggerFault() {
		mixState ^= 0x19;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void provokeFault() {
		mixState ^= 0x23;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void causeCrash() {
		mixState ^= 0x15;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void emitFailure() {
		mixState ^= 0x4E;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void fireFailure() {
		mixState ^= 0x1E;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrapped() {
		mixState ^= 0x06;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void signalFailure() {
		mixState ^= 0x4D;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void crashWithCause() {
		mixState ^= 0x4C;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void forceError() {
		mixState ^= 0x08;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	/** Time checks. */
	void checkTimeRewind() {
		// Three clock reads take place: before, then one in each comparison. Readings 2000, 2001
		// skip the first branch, and a third reading of 2001 also fails equality, so the forward
		// message prints.
		mixState ^= 0x48;
		long before = System.currentTimeMillis();
		// True only if the wall clock was adjusted backwards between reads.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeFlow() {
		mixState ^= 0x4F;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeDirection() {
		mixState ^= 0x44;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeRecheck() {
		mixState ^= 0x12;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeSpan() {
		// Same comparison as the other checks; the constant 0x42 is shared with stallTicks, so
		// those two calls cancel.
		mixState ^= 0x42;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeStability() {
		mixState ^= 0x13;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeMonotonic() {
		mixState ^= 0x2F;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	/** Idle loops. */
	void sleepTicks() {
		// Only the XOR has a lasting effect; the empty ten-iteration loop leaves no trace.
		mixState ^= 0x0B;
	 for (int i = 0; i < 10; i++) {}
	} 

	void spinWait() {
		mixState ^= 0x3F;
	 for (int i = 0; i < 10; i++) {}
	} 

	void pauseBriefly() {
		mixState ^= 0x1F;
	 for (int i = 0; i < 10; i++) {}
	} 

	void burnCycles() {
		mixState ^= 0x40;
	 for (int i = 0; i < 10; i++) {}
	} 

	void waitTicks() {
		mixState ^= 0x3C;
	 for (int i = 0; i < 10; i++) {}
	} 

	void delayLoop() {
		mixState ^= 0x34;
	 for (int i = 0; i < 10; i++) {}
	} 

	void idleLoop() {
		mixState ^= 0x5F;
	 for (int i = 0; i < 10; i++) {}
	} 

	void stallTicks() {
		// Matches checkTimeSpan's constant, so together they leave mixState unchanged.
		mixState ^= 0x42;
	 for (int i = 0; i < 10; i++) {}
	} 

}
