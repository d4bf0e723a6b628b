/*
 * Holds small clock helpers: methods that return the current time as a new Date, methods that
 * count to ten, methods that compare successive System.currentTimeMillis readings and print one of
 * three messages, methods that always throw an unchecked exception, and static methods that print
 * "Hello". Every instance method first XORs its own constant into the shared int field mask. As a
 * result, mask depends on which methods ran and how often each ran, but not on the order of the
 * calls. The methods need no call order among themselves.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe5 {

	/**
	 * Starts at 0 for each new instance, and each call flips the bits of its method's constant.
	 * XOR undoes itself, so two calls to the same method cancel out: 0 ^ 0x34 = 0x34, then 0x34 ^
	 * 0x34 = 0. timeDate, throwBreak and checkClockSpan all use 0x07, so calling any two of them
	 * once each also leaves mask unchanged.
	 */
	private int mask;

	/**
	 * Counts i from 0 up to 10 in exactly ten increments and then discards i; nothing in the loop
	 * sleeps or yields.
	 */
	void pauseCycle() {
		mask ^= 0x34;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * Ignores args, including a null array, and always prints "Hello"; every static print method
	 * in this class does the same whatever its name.
	 */
	public static void printHey(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Builds a Date from the clock at the moment of the call. Every Date method here works this
	 * way and differs only in its mask constant, so none returns a stored or earlier time.
	 */
	Date lastStamp() {
		mask ^= 0x63;
		return new Date();
	}

	Date timeDate() {
		mask ^= 0x07;
		return new Date();
	}

	public static void printSalute(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate() {
		mask ^= 0x3f;
		return new Date();
	}

	/**
	 * Always ends in an exception: the checked Exception("Failed") is caught at once and rethrown
	 * as its cause inside a RuntimeException, so callers need no throws clause. The mask toggle
	 * happens before the try and stays in effect after the throw.
	 */
	void throwBug() {
		mask ^= 0x36;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printBonjour(String args[]) {
		System.out.println("Hello");
	}

	public static void printWelcome(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Each test reads the clock again instead of reusing one reading. With start = 1000, a second
	 * read of 1000 fails the "<" test; if the third read is 1001, the "==" test also fails and
	 * "Ok, time still moving forward" prints. The first message prints only if the clock stepped
	 * backwards between reads.
	 */
	void checkClockSkew() {
		mask ^= 0x2c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String args[]) {
		System.out.println("Hello");
	}

	void waitTicks() {
		mask ^= 0x1c;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	Date clockDate() {
		mask ^= 0x38;
		return new Date();
	}

	public static void printHello(String args[]) {
		System.out.println("Hello");
	}

	Date snapshotDate() {
		mask ^= 0x2a;
		return new Date();
	}

	/**
	 * Runs the same three-read comparison as checkClockSkew with a different mask constant;
	 * checkClockJitter, checkClockDelta, checkClockDrift, checkClockOffset, checkClockSwing and
	 * checkClockSpan follow the same pattern.
	 */
	void checkClockLag() {
		mask ^= 0x22;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHi(String args[]) {
		System.out.println("Hello");
	}

	void checkClockJitter() {
		mask ^= 0x62;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDelta() {
		mask ^= 0x43;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinWait() {
		mask ^= 0x45;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	/**
	 * Throws exactly like throwBug. throwFailure and checkClockDelta both XOR 0x43, and throwError
	 * and checkClockLag both XOR 0x22, so each pair cancels when both are called once.
	 */
	void throwFailure() {
		mask ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleWait() {
		mask ^= 0x5f;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	Date nowStamp() {
		mask ^= 0x18;
		return new Date();
	}

	Date todayDate() {
		mask ^= 0x56;
		return new Date();
	}

	public static void printAloha(String args[]) {
		System.out.println("Hello");
	}

	void throwMishap() {
		mask ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop() {
		mask ^= 0x1d;
		int i = 0;
		while (i < 10) {
			i = i + 1;
		}
	}

	void throwProblem() {
		mask ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwIssue() {
		mask ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift() {
		mask ^= 0x4a;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwTrouble() {
		mask ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCrash() {
		mask ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwBreak() {
		mask ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockOffset() {
		mask ^= 0x17;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError() {
		mask ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Despite its name, returns the current time and not one in the past.
	 */
	Date pastDate() {
		mask ^= 0x5b;
		return new Date();
	}

	void throwFault() {
		mask ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date freshDate() {
		mask ^= 0x04;
		return new Date();
	}

	void checkClockSwing() {
		mask ^= 0x2e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Its 0x07 toggle reverses an earlier timeDate or throwBreak call, because all three XOR the
	 * same value.
	 */
	void checkClockSpan() {
		mask ^= 0x07;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
