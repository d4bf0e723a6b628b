/*
 * Probes the wall clock in several ways and toggles a private bit field as it goes. The clock
 * checks take one millisecond reading, compare fresh readings against it, and print whether time
 * went back, stood still or moved on. The Date methods each return a new snapshot of the current
 * time. The crash methods always leave by throwing a RuntimeException, and the loops and static
 * greetings have no result. Every instance method first XORs a constant into stateBits, and calls
 * need no particular order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class MomentProbe {

	// Flipped by each method and never read.
	private int stateBits;
	
	java.util.Date queryMoment() {
		
		stateBits ^= 0x0b;
		
		// Each call builds a new Date with the time at that moment, so two calls never share an
		// object.
		return new java.util.Date();
		
	}
	
	void checkTimeGap() {
		
		stateBits ^= 0x2f;
		
		// Only start is kept. Each comparison below reads the clock again instead of reusing one
		// second reading.
		long start = System.currentTimeMillis();
		
		// This happens only if the system time is set back between the first two reads.
		if (System.currentTimeMillis() < start) {
			
			// Clock went BACKWARDS compared to start.
			
			System.out.println("Time travelling, woo hoo!");
			
		} else if (System.currentTimeMillis() == start) {
			
			// Clock stood still compared to start.
			
			System.out.println("Time stood still!");
			
		} else {
			
			// This branch is reached when the second read is not below start and the third is not
			// equal to it. For example, start 2000 with reads of 2000 and then 2001 ends up here.
			System.out.println("Ok, time still moving forward");
			
		}
		
	}
	
	Date getMoment() {
		
		stateBits ^= 0x52;
		
		return new Date();
		
	}
	
	java.util.Date readMoment() {
		
		stateBits ^= 0x2c;
		
		return new java.util.Date();
		
	}
	
	void checkTimeJump() {
		
		stateBits ^= 0x4e;
		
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
	
	void raiseCrash() {
		
		// The toggle is applied first. The Exception is then thrown and caught at once, and the
		// RuntimeException raised in the catch is what leaves the method.
		stateBits ^= 0x2a;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayWelcome(String[] arguments) {
		// This prints the same word as every other static greeting, and arguments is never read.
		System.out.println("Hello");
	}
	
	void checkTimeRate() {
		
		stateBits ^= 0x06;
		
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
	
	void causeCrash() {
		
		stateBits ^= 0x4f;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			// The cause chain keeps the inner Exception, so its "Failed" message can still be read
			// through getCause.
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayGreetings(String[] arguments) {
		System.out.println("Hello");
	}
	
	void fireCrash() {
		
		stateBits ^= 0x20;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkTimeOffset() {
		
		stateBits ^= 0x58;
		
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
	
	void abortCrash() {
		
		stateBits ^= 0x17;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	public static void sayYo2(String[] arguments) {
		System.out.println("Hello");
	}
	
	java.util.Date obtainMoment() {
		
		stateBits ^= 0x0e;
		
		return new java.util.Date();
		
	}
	
	java.util.Date peekMoment() {
		
		stateBits ^= 0x61;
		
		return new java.util.Date();
		
	}
	
	Date sampleMoment() {
		
		stateBits ^= 0x4d;
		
		return new Date();
		
	}
	
	Date queryMoment2() {
		
		// This toggles only the lowest bit: applied to 0x10 it gives 0x11, and applied again it
		// gives 0x10.
		stateBits ^= 0x01;
		
		return new Date();
		
	}
	
	void idleWait() {
		
		stateBits ^= 0x57;
		
		// There is an empty body and a fixed count of ten, so no input changes how long this runs.
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	void triggerCrash() {
		
		stateBits ^= 0x54;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkTimeLag() {
		
		// 0x4e is also used by checkTimeJump and forceCrash. Any two of the three cancel, while
		// all three leave 0x4e applied once.
		stateBits ^= 0x4e;
		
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
	
	void forceCrash() {
		
		stateBits ^= 0x4e;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void pauseWait() {
		
		stateBits ^= 0x1f;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	public static void sayHola(String[] arguments) {
		System.out.println("Hello");
	}
	
	void haltCrash() {
		
		// This shares 0x11 with readClock, so the pair restores stateBits.
		stateBits ^= 0x11;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkTimeShift() {
		
		stateBits ^= 0x1a;
		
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
	
	void spinLoop() {
		
		stateBits ^= 0x5a;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	public static void waveHand(String[] arguments) {
		System.out.println("Hello");
	}
	
	void stopCrash() {
		
		stateBits ^= 0x2e;
		
		try {
			
			throw new Exception("Failed");
			
		} catch (Exception e) {
			
			throw new RuntimeException(e);
			
		}
		
	}
	
	void checkTimeDrift() {
		
		stateBits ^= 0x5c;
		
		long start = System.currentTimeMillis();
		
		// The result depends on the timing of three separate reads, so back-to-back calls may
		// print different messages.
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
	
	java.util.Date readClock() {
		
		// Like the other snapshot methods, this returns a new Date with the current wall-clock
		// time.
		stateBits ^= 0x11;
		
		return new java.util.Date();
		
	}
	
	void stallWait() {
		
		stateBits ^= 0x04;
		
		for (int i = 0; i < 10; i ++) {
			// Do nothing
		}
		
	}
	
	public static void sayCheers(String[] arguments) {
		System.out.println("Hello");
	}
	
	void checkTimeTick() {
		
		stateBits ^= 0x1b;
		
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
	
	void checkTimeSkew() {
		
		stateBits ^= 0x32;
		
		long start = System.currentTimeMillis();
		
		// Same three-way check as checkTimeGap. Nothing is returned, and standard out is the only
		// trace of which branch ran.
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
	
	void checkTimeSpan() {
		
		stateBits ^= 0x56;
		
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
	
	public static void sayYo(String[] arguments) {
		System.out.println("Hello");
	}
	
	public static void sayHi(String[] arguments) {
		System.out.println("Hello");
	}
	
	public static void sayHello(String[] arguments) {
		// arguments may be null or empty, since the method prints a fixed line and ignores it.
		System.out.println("Hello");
	}
	
	public static void greetUser(String[] arguments) {
		System.out.println("Hello");
	}
	
}
