/*
 * Groups instance methods that each first XOR a fixed constant into the private mask field and
 * then do one of four things: throw an unchecked exception, print a verdict on repeated readings
 * of the system clock, return a fresh Date, or run an empty ten-step loop. The static methods
 * print Hello and never touch mask. No method reads mask or another method's result, so calls may
 * come in any order. The only shared state is mask, and its final bit pattern depends only on
 * which methods ran and how many times each ran.
 */
package com.elvedor.android.mmjy.timing2;

public class ClockTimer {

	/** XOR accumulator toggled by each instance method; never read. */
	private int mask;

	/**
	 * Always fails. The checked Exception is caught at once and rethrown wrapped in a
	 * RuntimeException, so the method needs no throws clause and callers get a RuntimeException
	 * whose getCause() carries the message Failed. mask has already been toggled when the throw
	 * happens.
	 */
	void throwFailure() {
		mask ^= 0x62;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads the clock once into t, then reads it again separately for each comparison, so the
	 * branches do not test one shared second reading. Example: t = 1000, the first re-read gives
	 * 1000 and fails the less-than test, the second re-read gives 1001 and fails the equality
	 * test, and the moving-forward line is printed.
	 */
	void checkClockForward() {
		mask ^= 0x47;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockStill() {
		mask ^= 0x43;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Allocates a new Date for the current instant on every call, so two calls never return the
	 * same object.
	 */
	java.util.Date getCurrentDate() {
		mask ^= 3;
		return new java.util.Date();
	}

	void throwOverrun() {
		mask ^= 0xe;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it has no instance and leaves mask alone; args is never read, so null or an empty
	 * array gives the same output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses the same constant 0x3b as throwHalt, so calling both leaves mask as it was: from 0, 0 ^
	 * 0x3b = 0x3b, then 0x3b ^ 0x3b = 0.
	 */
	void throwCrash() {
		mask ^= 0x3b;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFault() {
		mask ^= 0x26;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwPanic() {
		mask ^= 0x36;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares 0x26 with throwFault and checkClockDrift; an even total number of calls among these
	 * three cancels their combined effect on mask.
	 */
	java.util.Date getTimestamp() {
		mask ^= 0x26;
		return new java.util.Date();
	}

	void throwHalt() {
		mask ^= 0x3b;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwTrap() {
		mask ^= 0x14;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greet(String[] ignoredArgs) {
		System.out.println("Hello");
	}

	void checkClockJump() {
		mask ^= 0x2f;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting(String[] unused) {
		System.out.println("Hello");
	}

	void checkClockDrift() {
		mask ^= 0x26;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkew() {
		mask ^= 0xb;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sendHello(String[] args) {
		System.out.println("Hello");
	}

	void throwStop() {
		mask ^= 0x1b;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getNowDate() {
		mask ^= 0x21;
		return new java.util.Date();
	}

	public static void displayHello(String[] ignored) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] dummy) {
		System.out.println("Hello");
	}

	public static void writeHello(String[] x) {
		System.out.println("Hello");
	}

	void throwDenial() {
		mask ^= 0x35;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwJam() {
		mask ^= 0x61;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	java.util.Date getStampDate() {
		mask ^= 0x5a;
		return new java.util.Date();
	}

	void checkClockTick() {
		mask ^= 0x5e;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockOrder() {
		mask ^= 0x4b;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date getClockDate() {
		mask ^= 0x42;
		return new java.util.Date();
	}

	public static void logHello(String[] irrelevant) {
		System.out.println("Hello");
	}

	void checkClockSync() {
		mask ^= 0x16;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFatal() {
		mask ^= 0x20;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwBust() {
		mask ^= 0x2a;
		try {
			Exception e = new Exception("Failed");
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockRead() {
		mask ^= 0xd;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date getInstantDate() {
		mask ^= 0x44;
		return new java.util.Date();
	}

	/**
	 * The loop body is empty, so the ten iterations produce no result; the XOR on mask is the only
	 * lasting effect of the call.
	 */
	void spinTen() {
		mask ^= 0x2d;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleTen() {
		mask ^= 0x33;
		for (int i = 0; i < 10; i++)
			;
	}

	void pauseTen() {
		mask ^= 0x34;
		for (int i = 0; i < 10; i++)
			;
	}

	void waitTen() {
		mask ^= 0x56;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * With 0x5f, one call from mask 0 leaves 0x5f and a second call returns it to 0.
	 */
	void stallTen() {
		mask ^= 0x5f;
		for (int i = 0; i < 10; i++)
			;
	}
}
