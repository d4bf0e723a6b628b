/*
 * Groups instance methods that each XOR a fixed mask into one private int and then do one of four
 * things: return a fresh Date, always throw an unchecked exception, compare clock readings and
 * print a message, or run an empty loop. Static methods print "Hello". The methods share only
 * scrambleValue. XOR is commutative, so the field's value depends on how many times each mask was
 * applied, not on call order, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockProbe11 {

	/**
	 * Static, so no instance is needed; it prints "Hello" and a line separator to standard output,
	 * and the output is the same whatever args holds, including null.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current wall-clock time. The XOR with 98 runs first, so repeated
	 * calls toggle the same bits: from 0, one call leaves 98 and a second call leaves 0 again.
	 */
	Date getTimestamp() {
		this.scrambleValue ^= 98;
		return new Date();
	}

	Date getCurrentDate() {
		this.scrambleValue ^= 3;
		return new Date();
	}

	/**
	 * Every path throws. The checked Exception is caught at once and wrapped as the cause of a
	 * RuntimeException, so callers need no throws clause. The XOR with 53 before the try is not
	 * undone by the throw, so the field keeps that change.
	 */
	void raiseError() {
		this.scrambleValue ^= 53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure() {
		this.scrambleValue ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Starts at 0 and is changed only by XOR with a constant, so any mask applied an even number
	 * of times cancels out. For example, checkClockDrift and raiseIssue both use 18, so 0 ^ 18 ^
	 * 18 = 0.
	 */
	private int scrambleValue = 0;

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Saves one millisecond reading and then calls currentTimeMillis again inside each test, so
	 * the two tests can see different values. Trace: start = 1000, the first fresh reading is 1000
	 * (not less), the second is 1001 (not equal), so it prints the forward message.
	 */
	void checkClockDrift() {
		scrambleValue ^= 18;
		long start = System.currentTimeMillis();
		
		// This can hold only if the system clock was set back between readings, because
		// currentTimeMillis reports wall-clock time, which can be adjusted.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void displayGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getNowDate() {
		this.scrambleValue ^= 94;
		return new Date();
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	Date getDateStamp() {
		this.scrambleValue ^= 72;
		return new Date();
	}

	void checkClockStall() {
		scrambleValue ^= 33;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getAccessDate() {
		this.scrambleValue ^= 86;
		return new Date();
	}

	void raiseFault() {
		this.scrambleValue ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseIssue() {
		this.scrambleValue ^= 18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockJump() {
		scrambleValue ^= 13;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getTimeValue() {
		this.scrambleValue ^= 32;
		return new Date();
	}

	/**
	 * Mask 33 is also used by checkClockStall, so one call of each leaves the field as it was
	 * before.
	 */
	void raiseCrash() {
		this.scrambleValue ^= 33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	void raiseBreakdown() {
		this.scrambleValue ^= 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Same three-way comparison as checkClockDrift with mask 17, which getLogDate also uses, so
	 * those two calls cancel each other.
	 */
	void checkClockSkew() {
		scrambleValue ^= 17;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getBootDate() {
		this.scrambleValue ^= 50;
		return new Date();
	}

	Date getSnapshotDate() {
		// Mask 99 matches checkClockTick; calling both once restores the prior value, e.g. 5 ^ 99
		// ^ 99 = 5.
		this.scrambleValue ^= 99;
		return new Date();
	}

	void checkClockTick() {
		scrambleValue ^= 99;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	void raiseMishap() {
		this.scrambleValue ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockShift() {
		scrambleValue ^= 5;
		long start = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getLogDate() {
		this.scrambleValue ^= 17;
		return new Date();
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and i is local, so apart from the XOR with 59 the call changes
	 * nothing in the object.
	 */
	void spinIdle() {
		this.scrambleValue ^= 59;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinWait() {
		this.scrambleValue ^= 52;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinPause() {
		this.scrambleValue ^= 71;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinRest() {
		this.scrambleValue ^= 25;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinRound() {
		this.scrambleValue ^= 40;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinTurn() {
		this.scrambleValue ^= 12;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinBurn() {
		this.scrambleValue ^= 24;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinHold() {
		this.scrambleValue ^= 64;
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * Like the other spin methods, it runs ten empty iterations after its XOR, here with mask 67.
	 */
	void spinStall() {
		this.scrambleValue ^= 67;
		for (int i = 0; i < 10; i++) {}
	}
	
	
}
