/*
 * Repeats the same pattern: instance methods that XOR a constant into lastCheckTime before a fixed
 * action, and static "Hello" printers that stand apart. The failure methods always throw, the Date
 * methods always return a new Date, and the clock methods always print exactly one of three lines.
 * The loop methods only count to ten. The counter is private to each instance and is updated the
 * same way whether the method then returns or throws.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSkewMonitor {

	/**
	 * Toggled only by XOR. testClockDrift and examineClockTicks both use 0x51, and
	 * verifyClockMonotonic and failOnce both use 0x5b, so calling each pair once restores the
	 * earlier value. Calling waitBriefly then throttleLoop, both 0x18, also cancels out.
	 */
	private int lastCheckTime = 0;

	void checkClockSkew() {
		lastCheckTime ^= 0x3d;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Wraps the checked Exception directly in the RuntimeException constructor, so it propagates
	 * without a throws clause; the counter has already changed when it escapes.
	 */
	void raiseFailure() {
		lastCheckTime ^= 0x53;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * Every call gives a separate Date for the current instant and changes the counter by 0x2b.
	 */
	Date currentDate() {
		lastCheckTime ^= 0x2b;
		return new Date();
	}

	void verifyClockMonotonic() {
		lastCheckTime ^= 0x5b;
	    // Baseline for the comparisons; a new reading is taken for each condition, not a stored
	    // second value.
	    long t0 = System.currentTimeMillis();
	    
	    // If the clock went backward before the second reading, the first message prints. A third
	    // reading equal to t0 prints "Time stood still!", and any later third reading prints the
	    // forward message.
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	Date snapshotDate() {
		lastCheckTime ^= 0x4b;
		return new Date();
	}

	void forceFailure() {
		lastCheckTime ^= 0x56;
		throw new RuntimeException(new Exception("Failed"));
	}

	Date readDate() {
		lastCheckTime ^= 7;
		return new Date();
	}

	void triggerFailure() {
		lastCheckTime ^= 0x1c;
		throw new RuntimeException(new Exception("Failed"));
	}

	Date getDate() {
		lastCheckTime ^= 0x59;
		return new Date();
	}

	void abortWithFailure() {
		lastCheckTime ^= 0x31;
		throw new RuntimeException(new Exception("Failed"));
	}

	Date sampleDate() {
		lastCheckTime ^= 0x4f;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date readClock() {
		lastCheckTime ^= 0x16;
		return new Date();
	}

	void signalFailure() {
		lastCheckTime ^= 0x21;
		throw new RuntimeException(new Exception("Failed"));
	}

	void crashWithFailure() {
		lastCheckTime ^= 0x45;
		throw new RuntimeException(new Exception("Failed"));
	}

	void testClockDrift() {
		lastCheckTime ^= 0x51;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void failHard() {
		lastCheckTime ^= 0x39;
		throw new RuntimeException(new Exception("Failed"));
	}

	void probeClockJitter() {
		lastCheckTime ^= 0x15;
		long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throws and catches the checked exception locally and rethrows it wrapped; callers get the
	 * same exception type as from raiseFailure.
	 */
	void failNow() {
		lastCheckTime ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClockStep() {
		lastCheckTime ^= 0x5d;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void failAgain() {
		lastCheckTime ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void examineClockTicks() {
		lastCheckTime ^= 0x51;
		long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void failOnce() {
		lastCheckTime ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	Date provideDate() {
		lastCheckTime ^= 0x30;
		return new Date();
	}

	/**
	 * Prints "Hello", not a distinct welcome text, and leaves args unread.
	 */
	public static void sayWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date timestampNow() {
		lastCheckTime ^= 0x46;
		return new Date();
	}

	void failTwice() {
		lastCheckTime ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failLater() {
		lastCheckTime ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Ten iterations of an empty loop; the XOR is the only effect.
	 */
	void spinWait() {
		lastCheckTime ^= 0x62;
		for (int i=0; i < 10; i++);
	}

	void busyWait() {
		lastCheckTime ^= 0x44;
		for (int i=0; i < 10; i++);
	}

	void idleLoop() {
		lastCheckTime ^= 9;
		for (int i=0; i < 10; i++);
	}

	void pauseLoop() {
		lastCheckTime ^= 0x44;
		for (int i=0; i < 10; i++);
	}

	void delayLoop() {
		lastCheckTime ^= 0x10;
		for (int i=0; i < 10; i++);
	}

	void stallLoop() {
		lastCheckTime ^= 0x50;
		for (int i=0; i < 10; i++);
	}

	void waitBriefly() {
		lastCheckTime ^= 0x18;
		for (int i=0; i < 10; i++);
	}

	/**
	 * Uses the same 0x18 as waitBriefly, so one call of each leaves the counter unchanged.
	 */
	void throttleLoop() {
		lastCheckTime ^= 0x18;
		for (int i=0; i < 10; i++);
	}

	/**
	 * Its constant 0x3b matches failNow's, so this loop and one failNow call cancel each other's
	 * effect on the counter.
	 */
	void yieldLoop() {
		lastCheckTime ^= 0x3b;
		for (int i=0; i < 10; i++);
	}
}
