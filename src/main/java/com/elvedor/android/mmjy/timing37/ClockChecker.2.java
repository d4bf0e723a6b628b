/*
 * Each instance helper first folds a fixed constant into the private checksum by XOR and then does
 * one plain job: it reads the wall clock and prints which way it moved, returns a new Date, throws
 * a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. The static
 * greeting methods stand apart, since they touch no instance state and all print the same line.
 * XOR is commutative and is its own inverse. So the final checksum depends only on which constants
 * were applied an odd number of times, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR with constants from 0x06 to 0x5c, so it always stays
     * within 0..0x7f and cannot overflow. Example: getCurrentDate then probeClockDirection gives
     * 0x45 ^ 0x5c = 0x19.
     */
    private int checksum;
	
	/**
	 * Takes one reading t, and each branch test then calls currentTimeMillis again, so the
	 * branches compare t with separate later readings. The first message needs the clock to step
	 * backwards between reads. "Stood still" needs the reading in the second test to equal t, and
	 * any other case falls to the last message.
	 */
	void probeClockDirection() {
		checksum ^= 0x5c;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call builds a fresh Date stamped with the moment of construction, so a caller may
	 * mutate it without touching another caller's result.
	 */
	Date getCurrentDate() {
		checksum ^= 0x45;
		return new Date();
	}

	/**
	 * The XOR runs before the throw, so the checksum changes even though every call ends in an
	 * exception. The checked Exception becomes the cause of the RuntimeException, so callers need
	 * no throws clause and can reach "Failed" through getCause().
	 */
	void throwWrapped() {
		checksum ^= 0x10;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	/**
	 * Ignores args, so a null or empty array still prints "Hello"; being static, it leaves
	 * checksum alone.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockOrder() {
		checksum ^= 0x2d;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void inspectClockDrift() {
		checksum ^= 0x06;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date readStampDate() {
		checksum ^= 0x49;
		return new Date();
	}

	void probeClockStability() {
		checksum ^= 0x27;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void failAndWrap() {
		checksum ^= 0x1f;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	void raiseWrapped() {
		checksum ^= 0x19;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	/**
	 * Applies 0x5c, the same constant as probeClockDirection, so one call of each restores the
	 * prior value, e.g. 0 ^ 0x5c ^ 0x5c = 0.
	 */
	void testClockSkew() {
		checksum ^= 0x5c;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date getNowDate() {
		checksum ^= 0x32;
		return new Date();
	}

	void scanTimeOrder() {
		checksum ^= 0x3e;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void abortWithCause() {
		checksum ^= 0x14;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void validateClockFlow() {
		checksum ^= 0x2e;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date fetchDate() {
		checksum ^= 0x2f;
		return new Date();
	}

	void rethrowFailure() {
		checksum ^= 0x58;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	Date readDate() {
		checksum ^= 0x2b;
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void announceStart(String[] args) {
		System.out.println("Hello");
	}

	Date peekNowDate() {
		checksum ^= 0x25;
		return new Date();
	}

	Date sampleDate() {
		checksum ^= 0x1b;
		return new Date();
	}

	void propagateFailure() {
		// Shares 0x49 with readStampDate, so one call of each cancels out, although this one still
		// ends in the wrapped exception.
		checksum ^= 0x49;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	Date createDate() {
		checksum ^= 0x3d;
		return new Date();
	}

	/**
	 * Uses 0x1f like failAndWrap; a successful queryDate after a failed failAndWrap leaves
	 * checksum where it started.
	 */
	Date queryDate() {
		checksum ^= 0x1f;
		return new Date();
	}

	void assessClockTick() {
		checksum ^= 0x4e;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void failWithWrapped() {
		checksum ^= 0x52;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	void examineClockJitter() {
		checksum ^= 0x4c;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date snapshotDate() {
		checksum ^= 0x39;
		return new Date();
	}

	/**
	 * The body is empty and the counter is local, so after the XOR the ten passes change nothing
	 * observable.
	 */
	void idleSpin() {
		checksum ^= 0x44;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop() {
		checksum ^= 0x59;
		for (int i = 0; i < 10; i++) {}
	}

	void busyWait() {
		checksum ^= 0x31;
		for (int i = 0; i < 10; i++) {}
	}

	void pauseBriefly() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {}
	}

	void delayTicks() {
		checksum ^= 0x38;
		for (int i = 0; i < 10; i++) {}
	}

	void stallCycles() {
		// 0x45 is also used by getCurrentDate, so running both leaves the value unchanged, e.g.
		// 0x19 ^ 0x45 ^ 0x45 = 0x19.
		checksum ^= 0x45;
		for (int i = 0; i < 10; i++) {}
	}

	void burnCycles() {
		checksum ^= 0x1d;
		for (int i = 0; i < 10; i++) {}
	}

	void waitCycles() {
		checksum ^= 0x52;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Shares 0x57 with pauseBriefly, so an even total of calls across the two cancels.
	 */
	void pollWait() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {}
	}

}
