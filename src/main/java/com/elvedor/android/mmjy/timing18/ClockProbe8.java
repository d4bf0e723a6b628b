/*
 * Gathers small, independent probes: millisecond clock comparisons that print one of three
 * messages, fresh Date snapshots, ten-step empty loops, methods that always throw, and static
 * methods that print a fixed greeting. No method calls another, and no method needs another to run
 * first. Each instance method begins by XOR-ing its own constant into stateBits. The field's final
 * value therefore depends only on how many times each constant was applied, not on the order of
 * calls. Applying the same constant twice cancels it out.
 */
package com.elvedor.android.mmjy.timing18;

public class ClockProbe8 {

	// Flipped by each method and never read.
	private int stateBits;
	
	/**
	 * Like every static greeting in this class, this prints the same word whatever its name. It
	 * never reads arguments, so a null or empty array is accepted.
	 */
	public static void wave(String[] arguments) {
		System.out.println("Hello");
	}
	
	public static void sayYo(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHi(String[] arguments) {
		System.out.println("Hello");
	}
	
	void explodeFailure() {
		
		// The toggle runs before the throw, so it stays applied even though the method never
		// returns normally. Starting from 0, stateBits becomes 0x02.
		stateBits ^= 0x02;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			// Wrapping the checked Exception lets the method skip a throws clause. The
			// RuntimeException keeps it as the cause and takes the cause's toString,
			// "java.lang.Exception: Failed", as its message.
			throw new RuntimeException(e);
			
		}
		
	}
	
	void idleLoop() {
		
		// Continuing from 0x02 after explodeFailure, this gives 0x02 ^ 0x52 = 0x50. Because XOR
		// commutes, calling the two methods in the reverse order gives the same value.
		stateBits ^= 0x52;
		
		// The body is empty, so the loop only counts i from 0 to 9 and the method returns nothing.
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	public static void sayGreeting(String[] arguments) {
		System.out.println("Hello");
	}
	
	public static void sayHello(String[] arguments) {
		System.out.println("Hello");
	}
	
	java.util.Date queryDate() {
		
		stateBits ^= 0x58;
		
		// A new Date is built on each call and holds the wall-clock time in milliseconds at that
		// moment, so each caller gets its own mutable object.
		return new java.util.Date();
		
	}
	
	void delayLoop() {
		
		stateBits ^= 0x24;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void triggerFailure() {
		
		// This uses the same constant as stopFailure. Calling both, catching each exception,
		// leaves stateBits as it was before.
		stateBits ^= 0x2f;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkClockAdvance() {
		
		stateBits ^= 0x63;
		
		// A single later reading is also stored, so both comparisons below use the same value.
		long reading = System.currentTimeMillis();
		long later = System.currentTimeMillis();
		
		// A wall-clock reading can only fall below an earlier one if the system time is set back
		// between the two calls.
		if (later < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (later == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			// This branch is reached when the later reading is above the stored one. For example,
			// with reading 1000, a later read of 1001 fails both tests and this message prints.
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void checkClockJitter() {
		
		stateBits ^= 0x0b;
		
		// The three-way comparison prints the same messages as checkClockAdvance. The printed text is the only
		// output; nothing is returned or stored apart from the toggle.
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	java.util.Date obtainDate() {
		
		stateBits ^= 0x3c;
		
		return new java.util.Date();
		
	}
	
	void spinWait() {
		
		stateBits ^= 0x35;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void stopFailure() {
		
		stateBits ^= 0x2f;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void dropFailure() {
		
		stateBits ^= 0x43;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void busyWait() {
		
		stateBits ^= 0x59;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void abortFailure() {
		
		stateBits ^= 0x41;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkClockSpan() {
		
		stateBits ^= 0x03;
		
		long reading = System.currentTimeMillis();
		
		// Which message appears depends on how the three separate reads fall, so repeated calls
		// can print different lines.
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void raiseFailure() {
		
		stateBits ^= 0x3e;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkClockRate() {
		
		stateBits ^= 0x30;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void checkClockSkew() {
		
		stateBits ^= 0x3a;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void checkClockLag() {
		
		stateBits ^= 0x40;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	java.util.Date getCurrentDate() {
		
		// 0x47 is shared with sampleDate and dieFailure. Any two of these three calls leave
		// stateBits unchanged, while all three leave 0x47 applied once.
		stateBits ^= 0x47;
		
		return new java.util.Date();
		
	}
	
	java.util.Date fetchDate() {
		
		stateBits ^= 0x36;
		
		return new java.util.Date();
		
	}
	
	void pauseLoop() {
		
		stateBits ^= 0x26;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void dieFailure() {
		
		stateBits ^= 0x47;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void loopIdle() {
		
		stateBits ^= 0x4c;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void checkClockDelta() {
		
		// This shares 0x36 with fetchDate, so calling both restores stateBits.
		stateBits ^= 0x36;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void checkClockOffset() {
		
		stateBits ^= 0x09;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void causeFailure() {
		
		stateBits ^= 0x5e;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	java.util.Date sampleDate() {
		
		// Same constant as getCurrentDate, and its Date is likewise a new object on each call.
		stateBits ^= 0x47;
		
		return new java.util.Date();
		
	}
	
	void stopFailure2() {
		
		stateBits ^= 0x22;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkClockStability() {
		
		// This shares 0x35 with spinWait, so the pair cancels out.
		stateBits ^= 0x35;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	java.util.Date readDate() {
		
		stateBits ^= 0x45;
		
		return new java.util.Date();
		
	}
	
	void checkClockOrder() {
		
		stateBits ^= 0x3d;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void breakFailure() {
		
		// This shares 0x64 with checkClockDrift. After both have run, stateBits is back to its
		// earlier value even though this method threw.
		stateBits ^= 0x64;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void haltFailure() {
		
		// From 0 this leaves 0x04 set, and the RuntimeException below then leaves the method.
		stateBits ^= 0x04;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkClockGap() {
		
		stateBits ^= 0x13;
		
		long reading = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void checkClockDrift() {
		
		stateBits ^= 0x64;
		
		long reading = System.currentTimeMillis();
		
		// As in most of the other checks, the equality test takes a fresh reading. A tick between the
		// second and third reads sends control to the final branch.
		if (System.currentTimeMillis() < reading) {
			
			// Clock went BACKWARDS compared to reading above.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == reading) {
			
			// Clock stood still compared to the reading above.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
}
