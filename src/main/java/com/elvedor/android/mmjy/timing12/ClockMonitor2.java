/*
 * Bundles clock probes that each first XOR a private int with a fixed constant and then act. The
 * static printers ignore both their argument and the state. The date methods hand back a fresh
 * Date, the check methods compare successive System.currentTimeMillis readings and print a
 * verdict, the failure methods always end in a RuntimeException, and the loop methods spin ten
 * times. Because XOR is commutative and self-inverse, the state reflects only how many times each
 * method ran, in any order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

/**
 * ClockMonitor observes and emits timing-related probes.
 */
public class ClockMonitor2 {
	/**
	 * Zero until the first call, then XOR-only. currentDate then pollDate yields 0x5C ^ 0x21 =
	 * 0x7D. Pairs sharing a constant cancel: pollDate and forceError (0x21), raiseFailure and
	 * pauseBriefly (0x19), readDate and burnCycles (0x34).
	 */
	private int scrambleState;
	/**
	 * Reads neither args nor scrambleState, so it can be called with null and has no effect beyond
	 * one printed line.
	 */
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void relayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	public static void pingHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/** Date snapshots. */
	Date currentDate() {
		// Updated before the Date is created, so the state advances on every call regardless of
		// use of the result.
		scrambleState ^= 0x5C;
		// Each call allocates a distinct Date holding the current millisecond time. Callers may
		// mutate it without affecting later calls.
		return new Date();
	}

	Date pollDate() {
		scrambleState ^= 0x21;
		return new Date();
	}

	Date snapDate() {
		scrambleState ^= 0x36;
		return new Date();
	}

	Date readDate() {
		scrambleState ^= 0x34;
		return new Date();
	}

	Date captureDate() {
		scrambleState ^= 0x0B;
		return new Date();
	}

	Date takeDate() {
		scrambleState ^= 0x63;
		return new Date();
	}

	Date grabDate() {
		scrambleState ^= 0x3B;
		return new Date();
	}

	Date fetchDate() {
		scrambleState ^= 0x04;
		return new Date();
	}

	Date sampleDate() {
		scrambleState ^= 0x33;
		return new Date();
	}

	/**
	 * Behaves exactly like the other static printers even though it sits among the instance
	 * methods; placement here has no effect on behaviour.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeRegress() {
		// The clock is read once for before and again inside each condition. With readings 500,
		// 500, 501 the first test fails, the equality test sees 501 and fails, and the forward
		// message prints.
		scrambleState ^= 0x04;
		long before = System.currentTimeMillis();
		// This branch is taken only when the system time is set backwards between the two reads,
		// since currentTimeMillis is wall-clock time.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeSkew() {
		scrambleState ^= 0x1E;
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
		scrambleState ^= 0x35;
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
		scrambleState ^= 0x43;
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
		scrambleState ^= 0x3F;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	void checkTimeDrift() {
		// Identical logic to checkTimeRegress; only the constant 0x61 differs.
		scrambleState ^= 0x61;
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
		scrambleState ^= 0x31;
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
		scrambleState ^= 0x1C;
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
		scrambleState ^= 0x05;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
	  }
	}

	/** Probing behaviors. */
	void raiseFailure() {
		// Wraps the checked Exception as the cause of a RuntimeException so the method compiles
		// without a throws clause. It always exits by throwing, with the XOR already applied.
		scrambleState ^= 0x19;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void triggerFault() {
		scrambleState ^= 0x2C;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void forceError() {
		// Same constant as pollDate, so these two calls undo each other's effect on scrambleState.
		scrambleState ^= 0x21;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void causeCrash() {
		scrambleState ^= 0x06;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void throwWrapped() {
		scrambleState ^= 0x46;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	/** Filler loops. */
	void sleepTicks() {
		// The empty ten-step loop has no observable result; the XOR is the method's only lasting
		// effect.
		scrambleState ^= 0x50;
	 for (int i = 0; i < 10; i++) {}
	} 

	void pauseBriefly() {
		scrambleState ^= 0x19;
	 for (int i = 0; i < 10; i++) {}
	} 

	void spinIdle() {
		scrambleState ^= 0x1B;
	 for (int i = 0; i < 10; i++) {}
	} 

	void stallTicks() {
		scrambleState ^= 0x5B;
	 for (int i = 0; i < 10; i++) {}
	} 

	void waitTicks() {
		scrambleState ^= 0x55;
	 for (int i = 0; i < 10; i++) {}
	} 

	void burnCycles() {
		scrambleState ^= 0x34;
	 for (int i = 0; i < 10; i++) {}
	} 

	void idleLoop() {
		scrambleState ^= 0x0D;
	 for (int i = 0; i < 10; i++) {}
	} 

	void delayLoop() {
		scrambleState ^= 0x3B;
	 // 0x3B here matches no other constant in this class, so its bits are toggled only by a mix of
	 // other calls.
	 for (int i = 0; i < 10; i++) {}
	} 

}
