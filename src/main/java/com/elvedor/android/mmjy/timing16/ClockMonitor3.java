/*
 * Carries the same kinds of behavior as ClockProbe11 with different XOR masks and extra static
 * "Hello" printers: Date getters, methods that always throw an unchecked exception,
 * clock-comparison printers and empty spin loops. Every instance method first XORs its own
 * constant into the private scrambleValue, the only state the methods share. XOR is
 * order-independent, so the field's value after any run of calls depends only on how many times
 * each mask was applied.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ClockMonitor3 {

	/**
	 * Static and needs no instance; it prints "Hello" followed by a line separator, whatever args
	 * holds.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 79 is shared with raiseBreakdown, so one call of each returns scrambleValue to its
	 * prior value: 0 ^ 79 ^ 79 = 0. The Date is built after the XOR and holds the time of the
	 * call.
	 */
	Date getTimestamp() {
		this.scrambleValue ^= 79;
		return new Date();
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Set to 0 per instance, so each ClockMonitor3 object keeps its own toggled value. Changes
	 * come only from XOR, which undoes itself, e.g. 25 ^ 25 = 0.
	 */
	private int scrambleValue = 0;

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws a RuntimeException whose cause is a plain Exception with message "Failed".
	 * Mask 1 is applied first and stays applied after the throw. checkClockShift and spinWait use
	 * the same mask, so one call of each of the three leaves bit 0 set: 0 ^ 1 ^ 1 ^ 1 = 1.
	 */
	void raiseGlitch() {
		this.scrambleValue ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 25 also appears in checkClockStall and spinNap, so these three calls together leave 25
	 * set, not 0.
	 */
	Date getCurrentDate() {
		this.scrambleValue ^= 25;
		return new Date();
	}

	Date getNowDate() {
		this.scrambleValue ^= 22;
		return new Date();
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure() {
		this.scrambleValue ^= 13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFault() {
		this.scrambleValue ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void logGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void emitGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void writeGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getDateStamp() {
		this.scrambleValue ^= 35;
		return new Date();
	}

	Date getCreationDate() {
		this.scrambleValue ^= 80;
		return new Date();
	}

	/**
	 * Compares one saved reading, begin, against two fresh readings taken inside the conditions.
	 * If the millisecond ticks between the tests, e.g. begin 2000, then 2000, then 2001, the equal
	 * test fails and the forward message prints.
	 */
	void checkClockDrift() {
		scrambleValue ^= 7;
		long begin = System.currentTimeMillis();
		
		// True only if the system clock was moved back after begin was taken, since
		// currentTimeMillis follows wall-clock time.
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStall() {
		scrambleValue ^= 25;
		long begin = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Because the failure is wrapped in an unchecked RuntimeException, it can leave this method
	 * without a throws clause; a caller that wants the original "Failed" exception must call
	 * getCause on what it catches.
	 */
	void raiseCrash() {
		this.scrambleValue ^= 55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void outputGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getTimeValue() {
		this.scrambleValue ^= 49;
		return new Date();
	}

	Date getBootDate() {
		this.scrambleValue ^= 96;
		return new Date();
	}

	void raiseBreakdown() {
		this.scrambleValue ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same logic as checkClockDrift; only the mask, 4, differs.
	 */
	void checkClockJump() {
		scrambleValue ^= 4;
		long begin = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseIssue() {
		this.scrambleValue ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void echoGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		scrambleValue ^= 30;
		long begin = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void broadcastGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getSnapshotDate() {
		this.scrambleValue ^= 85;
		return new Date();
	}

	Date getLogDate() {
		this.scrambleValue ^= 28;
		return new Date();
	}

	void checkClockTick() {
		scrambleValue ^= 24;
		long begin = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockShift() {
		scrambleValue ^= 1;
		long begin = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getRecordDate() {
		this.scrambleValue ^= 51;
		return new Date();
	}

	public static void sendGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs ten iterations of an empty body after the XOR with 6; the counter is local, so the
	 * object changes in no other way.
	 */
	void spinIdle() {
		this.scrambleValue ^= 6;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinWait() {
		this.scrambleValue ^= 1;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinNap() {
		this.scrambleValue ^= 25;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinCycle() {
		this.scrambleValue ^= 16;
		for (int i = 0; i < 10; i++) {}
	}
	
	void spinRound() {
		this.scrambleValue ^= 71;
		for (int i = 0; i < 10; i++) {}
	}
	
	/**
	 * XOR with 47, then the same ten-step empty loop as the other spin helpers.
	 */
	void spinTurn() {
		this.scrambleValue ^= 47;
		for (int i = 0; i < 10; i++) {}
	}
	
	
}
