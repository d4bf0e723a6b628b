/*
 * Groups small probes of the wall clock and of exception wrapping around one int that every
 * instance method flips by XOR with its own constant before doing its work. The static printers
 * touch no state and only write "Hello". The date methods return a fresh Date, the check methods
 * read System.currentTimeMillis several times and print which way time moved, the failure methods
 * always throw, and the loop methods only spin. No call order is required: XOR is commutative, so
 * the final state depends only on which methods ran and how many times each ran, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

/**
 * ClockProbe investigates time-related method behavior.
 */
public class ClockProbe6 {
	/**
	 * Starts at 0 and changes only by XOR, so each method toggles the same bits on every call. Two
	 * calls to readDate (0x21) restore the earlier value, and readDate followed by captureDate
	 * gives 0x21 ^ 0x15 = 0x34. raiseFailure and provokeFault both use 0x55, so one call of each
	 * cancels out.
	 */
	private int mixState;
	/**
	 * Static and independent of mixState. args is never read, so any array or null works, and all
	 * five static printers write the same line to standard output.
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

	/** Date snapshots. */
	Date readDate() {
		// The XOR runs before the Date is built, so the state changes even when the caller
		// discards the result.
		mixState ^= 0x21;
		// The no-arg constructor captures the current time in milliseconds, so each call returns a
		// new object. Two calls within the same millisecond compare equal.
		return new Date();
	}

	Date captureDate() {
		mixState ^= 0x15;
		return new Date();
	}

	Date peekDate() {
		mixState ^= 0x49;
		return new Date();
	}

	Date fetchDate() {
		mixState ^= 0x47;
		return new Date();
	}

	Date sampleDate() {
		mixState ^= 0x0E;
		return new Date();
	}

	Date grabDate() {
		mixState ^= 0x51;
		return new Date();
	}

	/** Timing signals. */
	void checkTimeDrift() {
		// Each comparison below reads the clock again, so three readings happen in total. If
		// before is 1000, the second read is 1000 and the third is 1001, then both tests fail and
		// the forward message prints even though the first two readings matched.
		mixState ^= 0x18;
		long before = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock rather than a monotonic source, so only a
		// backwards adjustment of the system time between the two readings makes this true.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeRewind() {
		mixState ^= 0x11;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeJump() {
		mixState ^= 0x0D;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeShift() {
		mixState ^= 0x60;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeTick() {
		mixState ^= 0x14;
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
		// Uses the same three-read comparison as checkTimeDrift. Only the XOR constant differs, so
		// the printed message depends purely on the clock.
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

	void checkTimeOrder() {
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

	void checkTimeStability() {
		mixState ^= 0x5A;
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
		mixState ^= 0x3E;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeSkew() {
		// Both the message printed and the state change are independent of how many times the
		// check methods ran before.
		mixState ^= 0x54;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeFlow() {
		mixState ^= 0x28;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	/** Failure probes. */
	void raiseFailure() {
		// The checked Exception is caught at once and rethrown as an unchecked RuntimeException
		// that carries it as the cause. Callers therefore need no throws clause and can reach the
		// "Failed" message through getCause(). The method never returns normally, but the XOR
		// above has already taken effect.
		mixState ^= 0x55;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void triggerFault() {
		mixState ^= 0x0F;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void forceError() {
		mixState ^= 0x17;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void causeCrash() {
		mixState ^= 0x09;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void provokeFault() {
		mixState ^= 0x55;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrapped() {
		mixState ^= 0x1F;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void emitFailure() {
		mixState ^= 0x32;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void fireFailure() {
		mixState ^= 0x4E;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void signalFailure() {
		mixState ^= 0x0D;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void crashWithCause() {
		mixState ^= 0x3C;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void abortRun() {
		// Shares 0x1F with throwWrapped, so one call of each leaves mixState unchanged.
		mixState ^= 0x1F;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	/** Idle placeholders. */
	void idleLoop() {
		// Apart from this XOR the method has no visible effect: the loop body is empty and i is
		// local, so it runs ten iterations and returns.
		mixState ^= 0x4E;
	 for (int i = 0; i < 10; i++) {}
	} 

	void spinWait() {
		mixState ^= 0x57;
	 for (int i = 0; i < 10; i++) {}
	} 

	void pauseBriefly() {
		mixState ^= 0x3B;
	 for (int i = 0; i < 10; i++) {}
	} 

	void delayLoop() {
		mixState ^= 0x0D;
	 for (int i = 0; i < 10; i++) {}
	} 

	void burnCycles() {
		mixState ^= 0x59;
	 for (int i = 0; i < 10; i++) {}
	} 

	void waitTicks() {
		mixState ^= 0x3F;
	 for (int i = 0; i < 10; i++) {}
	} 

	void stallTicks() {
		// 0x01 toggles only bit 0. Many other constants here, such as 0x21, 0x15 and 0x49, also
		// set bit 0, so that bit ends as the parity of all such calls together.
		mixState ^= 0x01;
	 for (int i = 0; i < 10; i++) {}
	} 

}
