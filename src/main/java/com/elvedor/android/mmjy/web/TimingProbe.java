/*
 * Each instance method first toggles the one int field, mixState, by XOR with its own fixed
 * constant, and then does one small job. The jobs come in a few repeated shapes: throw a wrapped
 * exception, print which way the wall clock moved between readings, return the current Date, or
 * run an empty ten-step loop. No method calls another, so the field's value depends only on which
 * methods a caller invokes and how often. Because XOR undoes itself, calling the same method twice
 * leaves mixState where it started.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimingProbe {
    /**
     * Starts at 0 by Java default. Every constant XORed into it is below 0x80, so the field always
     * stays in 0..127. For example, throwWrappedFailureA takes it from 0 to 0x2d (45), and a
     * second call brings it back to 0.
     */
    private int mixState;

	/**
	 * Never returns normally: it always throws a RuntimeException whose cause is a checked
	 * Exception with message "Failed". The XOR runs before the throw, so mixState keeps its change
	 * even though the call fails.
	 */
	void throwWrappedFailureA() {
		mixState ^= 0x2d;
		// Wrapping lets the checked exception leave a method that has no throws clause. A caller
		// that catches it gets the original through getCause().
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureB() {
		mixState ^= 0x0f;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureC() {
		mixState ^= 0x35;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureD() {
		mixState ^= 0x2e;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	/**
	 * Reads the wall clock once, then takes a fresh reading inside each branch test, so the <
	 * check and the == check may compare different times. The first message can only appear if the
	 * system clock is set back between reads. The second is common on a fast machine, because both
	 * reads land in the same millisecond.
	 */
	void checkClockMonotonicA() {
		mixState ^= 0x5c;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it never touches mixState, and it ignores args. Its name is not main, so the JVM
	 * will not start the program here. It prints Hello and a line separator to standard output.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureE() {
		mixState ^= 0x49;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureF() {
		mixState ^= 0x4d;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureG() {
		mixState ^= 0x17;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFailureH() {
		mixState ^= 0x0c;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new Date object holding the current time to the millisecond. Two results
	 * are equal only when both were taken in the same millisecond.
	 */
	Date currentDateA() {
		mixState ^= 0x2e;
		return new Date();
	}

	void throwWrappedFailureI() {
		mixState ^= 0x62;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureJ() {
		mixState ^= 0x47;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	void throwWrappedFailureK() {
		mixState ^= 0x22;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateB() {
		mixState ^= 0x5c;
		return new Date();
	}

	void checkClockMonotonicB() {
		mixState ^= 0x07;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateC() {
		mixState ^= 0x30;
		return new Date();
	}

	Date currentDateD() {
		mixState ^= 0x0d;
		return new Date();
	}

	Date currentDateE() {
		mixState ^= 0x2f;
		return new Date();
	}

	Date currentDateF() {
		mixState ^= 0x1c;
		return new Date();
	}

	Date currentDateG() {
		mixState ^= 0x29;
		return new Date();
	}

	void checkClockMonotonicC() {
		mixState ^= 0x1d;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockMonotonicD() {
		mixState ^= 0x02;
		long startTimeMillis = System.currentTimeMillis();
		if(System.currentTimeMillis() < startTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == startTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailureL() {
		mixState ^= 0x48;
		try {throw new Exception("Failed");} catch (Exception ignored) {throw new RuntimeException(ignored);}
	}

	Date currentDateH() {
		mixState ^= 0x1c;
		return new Date();
	}

	/**
	 * The loop body is empty and i is local, so the ten passes leave nothing behind. The XOR on
	 * mixState is the only change a caller can observe.
	 */
	void spinIdleA() {
		mixState ^= 0x28;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleB() {
		mixState ^= 0x21;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleC() {
		mixState ^= 0x1b;
		for (int i = 0; i < 10; i ++) {
		}
	}



	void spinIdleD() {
		mixState ^= 0x18;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleE() {
		mixState ^= 0x46;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleF() {
		mixState ^= 0x18;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleG() {
		mixState ^= 0x1d;
		for (int i = 0; i < 10; i ++) {
		}
	}

	/**
	 * Has the same shape as spinIdleA but uses 0x60: one call from 0 gives 96, and a second call
	 * restores 0.
	 */
	void spinIdleH() {
		mixState ^= 0x60;
		for (int i = 0; i < 10; i ++) {
		}
	}

	void spinIdleI() {
		mixState ^= 0x4e;
		for (int i = 0; i < 10; i ++) {
		}
	}

	/**
	 * Uses 0x4a. Calling it after spinIdleI (0x4e) from 0 leaves 0x4e ^ 0x4a = 0x04.
	 */
	void spinIdleJ() {
		mixState ^= 0x4a;
		for (int i = 0; i < 10; i ++) {
		}
	}

}
