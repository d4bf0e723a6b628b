/*
 * Holds the same kinds of probes as its sibling classes: Date snapshots, ten-step empty loops,
 * clock comparisons that print one of three messages, methods that always throw, and static
 * greetings. Each instance method XORs its own constant into stateBits before doing its work.
 * Since XOR is its own inverse, two methods that share a constant cancel each other. No method
 * relies on another having run first.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockSampler6 {

	// Flipped by each method and never read.
	private int stateBits;
	
	void pauseLoop() {
		
		// Its 0x29 toggle matches fireFault, so calling the pair restores stateBits.
		stateBits ^= 0x29;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void tripFault() {
		
		stateBits ^= 0x1a;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			// The RuntimeException wraps the Exception as its cause. The toggle above has already
			// been applied by the time this exception propagates.
			throw new RuntimeException(e);
			
		}
		
	}
	
	void haltFault() {
		
		stateBits ^= 0x19;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	/**
	 * arguments is never read, so any array, or null, is accepted.
	 */
	public static void greetUser(String[] arguments) {
		System.out.println("Hello");
	}
	
	void dieFault() {
		
		stateBits ^= 0x40;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayGreetings(String[] arguments) {
		System.out.println("Hello");
	}
	
	java.util.Date getStamp() {
		
		stateBits ^= 0x07;
		
		return new java.util.Date();
		
	}
	
	void raiseFault() {
		
		stateBits ^= 0x2e;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	Date sampleStamp() {
		
		stateBits ^= 0x11;
		
		// This uses the imported Date, the same class as the fully qualified java.util.Date
		// returned elsewhere. Each call returns a fresh object holding the current time.
		return new Date();
		
	}
	
	public static void wave(String[] arguments) {
		System.out.println("Hello");
	}
	
	void runLoop() {
		
		stateBits ^= 0x5e;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void stopFault() {
		
		// 0x49 also appears in peekStamp, so calling stopFault and peekStamp together cancels out.
		stateBits ^= 0x49;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkTickDrift() {
		
		stateBits ^= 0x22;
		
		// start is read once. The two branch tests below each take a new reading.
		long start = System.currentTimeMillis();
		
		// This is true only if the system time is set back between the two reads.
		if (System.currentTimeMillis() < start) {
			
			// Clock went BACKWARDS compared to start.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == start) {
			
			// Clock stood still compared to start.
			
			System.out.println("Time stood still!");
			
		} else {
			
			// A clock that holds still at the second read but ticks by the third still lands here:
			// start 500, then reads of 500 and 501.
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	java.util.Date fetchStamp() {
		
		stateBits ^= 0x47;
		
		return new java.util.Date();
		
	}
	
	void causeFault() {
		
		stateBits ^= 0x04;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void dropFault() {
		
		stateBits ^= 0x50;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayYo(String[] arguments) {
		System.out.println("Hello");
	}
	
	void tickLoop() {
		
		stateBits ^= 0x59;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void checkTickRate() {
		
		stateBits ^= 0x3f;
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			
			// Clock went BACKWARDS compared to start.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == start) {
			
			// Clock stood still compared to start.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	public static void sayHey(String[] arguments) {
		System.out.println("Hello");
	}
	
	java.util.Date obtainStamp() {
		
		stateBits ^= 0x20;
		
		return new java.util.Date();
		
	}
	
	public static void salute(String[] arguments) {
		System.out.println("Hello");
	}
	
	void checkTickOrder() {
		
		stateBits ^= 0x0a;
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			
			// Clock went BACKWARDS compared to start.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == start) {
			
			// Clock stood still compared to start.
			
			System.out.println("Time stood still!");
			
		} else {
			
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void restLoop() {
		
		stateBits ^= 0x09;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void crashFault() {
		
		stateBits ^= 0x5d;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	java.util.Date captureStamp() {
		
		stateBits ^= 0x34;
		
		return new java.util.Date();
		
	}
	
	void waitLoop() {
		
		stateBits ^= 0x4d;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void yieldLoop() {
		
		// This method throws like the fault methods and has no loop.
		stateBits ^= 0x38;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	Date peekStamp() {
		
		stateBits ^= 0x49;
		
		return new Date();
		
	}
	
	java.util.Date stampFor() {
		
		stateBits ^= 0x1b;
		
		return new java.util.Date();
		
	}
	
	void abortFault() {
		
		stateBits ^= 0x12;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayHi(String[] arguments) {
		System.out.println("Hello");
	}
	
	Date dateStamp() {
		
		// 0x44 matches readStamp, so the two calls together cancel.
		stateBits ^= 0x44;
		
		return new Date();
		
	}
	
	Date queryStamp() {
		
		// 0x19 matches haltFault.
		stateBits ^= 0x19;
		
		return new Date();
		
	}
	
	java.util.Date readStamp() {
		
		stateBits ^= 0x44;
		
		return new java.util.Date();
		
	}
	
	void checkTickSpan() {
		
		stateBits ^= 0x0d;
		
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			
			// Clock went BACKWARDS compared to start.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == start) {
			
			// Clock stood still compared to start.
			
			System.out.println("Time stood still!");
			
		} else {
			
			// The outcome goes only to standard out. The method returns nothing and keeps no
			// record of which case occurred.
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	void sleepLoop() {
		
		stateBits ^= 0x2b;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void fireFault() {
		
		stateBits ^= 0x29;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayHello(String[] arguments) {
		System.out.println("Hello");
	}
	
	void forceFault() {
		
		// From stateBits 0 this leaves 0x0c, and the field keeps that value after the exception
		// escapes.
		stateBits ^= 0x0c;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
}
