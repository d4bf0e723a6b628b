/*
 * Keeps one int per instance that each instance method flips with its own XOR constant before one
 * small fixed action. The actions are returning a fresh Date for the current time, throwing a
 * RuntimeException around a checked Exception, printing which way the millisecond clock moved, or
 * running an empty ten-step loop. The static print methods print a fixed line and cannot reach the
 * field. No method calls another, and XOR toggles commute, so call order never changes the final
 * field value.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeChecker5 {

	/**
	 * Starts at 0, and each toggle XORs in a constant below 0x80, so the value stays in 0..0x7f;
	 * applying the same constant twice cancels, e.g. 0 ^ 0x5a = 0x5a, then 0x5a ^ 0x5a = 0. The ^=
	 * is a separate read and write, so threads sharing an instance need outside synchronization to
	 * keep every toggle.
	 */
	private int state;
	
	/**
	 * The toggle happens before the Date is built, and every call returns a new Date holding the
	 * clock's milliseconds at that moment.
	 */
	Date getCurrentDate() {
		state ^= 0x5a;
		return new Date();
	}
	
	/**
	 * Static, so it cannot touch state; args is ignored and may be null.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date getTodayDate() {
		state ^= 0x5d;
		return new Date();
	}

	/**
	 * The XOR runs before the throw, so it sticks even though the method never returns normally;
	 * the caller gets a RuntimeException whose cause is the checked Exception "Failed".
	 */
	void throwFailureFirst() {
		state ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureSecond() {
		state ^= 0x4f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getNow() {
		state ^= 0x61;
		return new Date();
	}

	void throwFailureThird() {
		state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFourth() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFifth() {
		state ^= 0x06;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getSnapshotDate() {
		state ^= 0x0f;
		return new Date();
	}

	Date getRecordedDate() {
		state ^= 0x64;
		return new Date();
	}

	void throwFailureSixth() {
		state ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each comparison reads the clock again, so the branch depends on two later reads: with
	 * oldTime 1000, a second read of 1000 is not smaller, and a third read of 1001 is not equal,
	 * so it prints the forward message. A wall-clock step back between reads gives the first
	 * message.
	 */
	void checkClock() {
		state ^= 0x1a;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSecond() {
		state ^= 0x10;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getStartDate() {
		state ^= 0x34;
		return new Date();
	}

	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureSeventh() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getEndDate() {
		state ^= 0x30;
		return new Date();
	}

	Date getElapsedDate() {
		state ^= 0x28;
		return new Date();
	}

	void throwFailureEighth() {
		// Uses 0x10 like checkClockSecond, so one call to each leaves state unchanged: 0x10 ^ 0x10
		// = 0.
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 0x0f with getSnapshotDate, so the two cancel each other.
	 */
	Date getStampedDate() {
		state ^= 0x0f;
		return new Date();
	}

	void throwFailureNinth() {
		state ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getMarkedDate() {
		state ^= 0x44;
		return new Date();
	}

	void throwFailureTenth() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	Date getLoggedDate() {
		state ^= 0x56;
		return new Date();
	}

	public static void printHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	void throwFailureEleventh() {
		state ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThird() {
		state ^= 0x2b;
		long oldTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < oldTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == oldTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and always runs ten steps, so the XOR is the only lasting effect.
	 */
	void spinCycle() {
		state ^= 0x2d;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSecond() {
		state ^= 0x05;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleThird() {
		state ^= 0x3b;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleFourth() {
		state ^= 0x22;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleFifth() {
		state ^= 0x5d;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSixth() {
		state ^= 0x3a;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleSeventh() {
		state ^= 0x36;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinCycleEighth() {
		state ^= 0x14;
		for (int i = 0; i < 10; i++)
			;
	}

}
