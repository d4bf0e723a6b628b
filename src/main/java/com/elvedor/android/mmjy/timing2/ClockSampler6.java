/*
 * Holds the same four kinds of instance methods as the other classes here: always-failing
 * throwers, clock checks that print one of three lines, Date getters and empty ten-step loops. It
 * also has static Hello printers. Every instance method first XORs its own constant into mask.
 * None reads mask or calls another method, so no call order is required and calls interact only
 * through the bits they leave in mask.
 */
package com.elvedor.android.mmjy.timing2;

public class ClockSampler6 {


	/** XOR accumulator toggled by each instance method; never read. */
	private int mask;

	/**
	 * Never returns normally. The wrapped cause is a checked Exception with message Failed that is
	 * created and caught inside the method itself.
	 */
	void throwWreck() {
		mask ^= 4;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * The less-than branch fires only if a later read of currentTimeMillis is below the first,
	 * which the wall clock allows when system time is set back. The equality branch is common
	 * because back-to-back millisecond readings often match.
	 */
	void checkClockFlow() {
		mask ^= 0x20;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwRupture() {
		mask ^= 0x42;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same constant 0x10 as checkClockEpoch and raiseStop. Three calls spread over them
	 * leave mask at 0x10 from 0, since 0x10 ^ 0x10 ^ 0x10 = 0x10.
	 */
	java.util.Date readDate() {
		mask ^= 0x10;
		return new java.util.Date();
	}

	void checkClockLag() {
		mask ^= 0x34;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * The XOR runs before the try block, so mask changes even though the method ends by throwing,
	 * and nothing undoes the toggle when the exception propagates.
	 */
	void raiseCrash() {
		mask ^= 0x46;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void checkClockLead() {
		mask ^= 0x5b;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static and independent of any instance. The array is ignored, so null is accepted and the
	 * output is always the single line Hello.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	void checkClockHold() {
		mask ^= 0x55;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSpan() {
		mask ^= 0x3e;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockTrim() {
		mask ^= 0x14;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockPhase() {
		mask ^= 0x21;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFault() {
		mask ^= 0x58;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

	void raisePanic() {
		mask ^= 0x15;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void throwSpill() {
		mask ^= 0x26;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void checkClockEpoch() {
		mask ^= 0x10;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseReject() {
		mask ^= 0x33;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void checkClockRate() {
		mask ^= 0x31;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date readTimestamp() {
		mask ^= 0x36;
		return new java.util.Date();
	}

	void raiseStop() {
		mask ^= 0x10;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void checkClockWarp() {
		mask ^= 0x53;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHi(String[] unused) {
		System.out.println("Hello");
	}

	/**
	 * 0x2f toggles bits 0 to 3 and bit 5. From mask 0x10 one call gives 0x3f, and a second call
	 * restores 0x10.
	 */
	void raiseDenial() {
		mask ^= 0x2f;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Example of the middle branch: t = 500, the first re-read gives 500 and is not less, the
	 * second re-read also gives 500 and equals t, so Time stood still! is printed.
	 */
	void checkClockDelta() {
		mask ^= 0x38;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockBase() {
		mask ^= 0x3d;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockMark() {
		mask ^= 0x29;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void showHi(String[] irrelevant) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a separate Date, so the caller owns the returned object.
	 */
	java.util.Date readDateNow() {
		mask ^= 0x3a;
		return new java.util.Date();
	}

	java.util.Date readStampDate() {
		mask ^= 0x51;
		return new java.util.Date();
	}

	void checkClockSlot() {
		mask ^= 0x1c;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseJam() {
		mask ^= 0xc;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * mask ^= 7 flips only the three low bits: from 0x10 it gives 0x17, and a second call gives
	 * 0x10 again.
	 */
	void spinLoop() {
		mask ^= 7;
		for(int i = 0; i < 10; i++);
	}

	void idleLoop() {
		mask ^= 0x53;
		for(int i = 0; i < 10; i++);
	}

	void pauseLoop() {
		mask ^= 0x16;
		for(int i = 0; i < 10; i++);
	}

	void waitLoop() {
		mask ^= 0x32;
		for(int i = 0; i < 10; i++);
	}

	void stallLoop() {
		mask ^= 0x61;
		for(int i = 0; i < 10; i++);
	}

	void burnLoop() {
		mask ^= 0x3c;
		for(int i = 0; i < 10; i++);
	}

	void churnLoop() {
		mask ^= 0x45;
		for(int i = 0; i < 10; i++);
	}

	/**
	 * 0x34 is also used by checkClockLag, so one call of each leaves mask unchanged.
	 */
	void holdLoop() {
		mask ^= 0x34;
		for(int i = 0; i < 10; i++);
	}
}
