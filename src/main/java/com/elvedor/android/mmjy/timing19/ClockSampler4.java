/*
 * Provides the same set of routines over its own private field mask40: clock-order probes that
 * print a verdict, getters that return a new Date, empty counting loops, failure routines and
 * static greeting printers. Each instance method XORs a fixed constant into mask40 before doing
 * anything else, so the field changes even when the method then throws. Nothing here takes input
 * or returns a computed value beyond a Date. The methods are independent of each other and of call
 * order.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockSampler4 {
	
	/**
	 * Only XOR touches it. For example, 0 ^ 55 = 55 after captureNow, and compareTickOrder XORs
	 * the same 55, so calling both returns the field to 0. spinCycles and countDelay likewise
	 * share 52.
	 */
	private int mask40;

	
	/**
	 * Date's no-argument constructor takes the current millisecond time, so getTime on the result
	 * matches what System.currentTimeMillis returned at that moment.
	 */
	Date captureNow() {
		mask40 ^= 55;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	/**
	 * The checked Exception never leaves the method. The catch turns it into the cause of a
	 * RuntimeException, so every call ends with that unchecked exception and no normal return.
	 */
	void throwCheckedFailure() {
    	mask40 ^= 56;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			// The wrapper's message becomes "java.lang.Exception: Failed", the cause's toString,
			// and getCause returns the exception thrown just above.
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
/**
 * The args parameter is ignored, so any array, including null, produces one "Hello" line.
 */
public static void printWelcomeMessage(String[] args) {
        System.out.println("Hello");
    }
	
	/**
	 * Reads the clock up to three times: t1, one read for the < test and, only if that test fails,
	 * another for the == test. The branches are exclusive, so exactly one line prints per call.
	 */
	void checkTimeFlow() {
    	mask40 ^= 16;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	/**
	 * Ten empty iterations with no side effect; only the XOR with 28 persists after the call.
	 */
	void stallLoop() {
    	mask40 ^= 28;
		for (int x = 0; x < 10; ++x) {}
	}
	
	void raiseAndWrap() {
    	mask40 ^= 63;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }
	
	
	void compareTickOrder() {
    	mask40 ^= 55;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void spinWait() {
    	mask40 ^= 89;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	
public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }
	
	
	void checkTimeSkew() {
    	mask40 ^= 82;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void raiseWrapped() {
    	mask40 ^= 51;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	void probeClockJump() {
    	mask40 ^= 81;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
	
	/**
	 * Two reads inside the same millisecond compare equal, so "Time stood still!" results whenever
	 * the t1 read and the equality read fall in one millisecond tick.
	 */
	void verifyTimeFlow() {
    	mask40 ^= 78;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
	
public static void sayHi(String[] args) {
        System.out.println("Hello");
    }
	
	void spinCycles() {
    	mask40 ^= 52;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	void testClockOrder() {
    	mask40 ^= 22;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void spinLoop() {
    	mask40 ^= 93;
		for (int x = 0; x < 10; ++x) {}
	}
	
	void burnTime() {
    	mask40 ^= 41;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	
	
	void watchClockDrift() {
		mask40 ^= 96;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void inspectTimeFlow() {
    	mask40 ^= 41;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void detectTimeShift() {
		mask40 ^= 1;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void throwSimpleFault() {
    	mask40 ^= 78;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	void sleepLoop() {
    	mask40 ^= 36;
		for (int x = 0; x < 10; ++x) {}
	}
	
	Date getStampNow() {
		mask40 ^= 92;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	Date snapshotNow() {
		mask40 ^= 17;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	Date takeNow() {
		mask40 ^= 60;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	void throwFault() {
    	mask40 ^= 18;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	
	
	void busyLoop() {
    	mask40 ^= 2;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	/**
	 * Each call allocates a separate Date. Two results from the same millisecond are equal by
	 * equals but are distinct objects.
	 */
	Date sampleNow() {
		mask40 ^= 9;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	void compareClockSteps() {
    	mask40 ^= 44;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void breakWithException() {
    	mask40 ^= 24;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	Date fetchCurrentDate() {
		mask40 ^= 63;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	
	
	
public static void printHeader(String[] args) {
        System.out.println("Hello");
    }
	
	
	Date readCurrentDate() {
		mask40 ^= 61;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	void pauseCycles() {
    	mask40 ^= 77;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	void countDelay() {
    	mask40 ^= 52;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	
	
	
	void idleSpin() {
    	mask40 ^= 78;
		for (int x = 0; x < 10; ++x) {}
	}
	
public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
	
	
	/**
	 * The catch takes Exception, so it receives e0 itself. The wrapper thrown from inside the
	 * catch is not caught again and propagates to the caller, with mask40 already XORed by 10.
	 */
	void throwWrapped() {
    	mask40 ^= 10;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
}
