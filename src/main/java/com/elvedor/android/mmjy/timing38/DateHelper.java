/*
 * Holds standalone helpers around one private `state` integer that each instance method flips with
 * XOR before doing its visible work. That work is returning a new `Date`, throwing a "Failed"
 * exception wrapped in a `RuntimeException`, comparing clock reads, or looping ten times over an
 * empty body. The static `printHello` methods print and ignore their argument. No value returned
 * here depends on `state`.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateHelper{
	/**
	 * Starts at 0 and is only ever XORed. Pairs of equal masks, such as `currentDate3` and
	 * `currentDate8` with 0x62, cancel each other.
	 */
	private int state;
	
	
	
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	
	/**
	 * Never returns normally: the checked "Failed" exception is caught and rethrown as a
	 * `RuntimeException` cause, after `state` is flipped by 0xa.
	 */
	void raiseFailure1() {
		this.state ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	void raiseFailure2() {
		this.state ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	void raiseFailure3() {
		this.state ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	
	/**
	 * Returns a new `Date` for the current instant; two calls in the same millisecond give equal
	 * values.
	 */
	Date currentDate1() {
		this.state ^= 0x23;
		return new Date();
	}
	
	
	Date currentDate2() {
		this.state ^= 0x61;
		return new Date();
	}
	
	
	/**
	 * Shares mask 0x62 with `currentDate8`, so one call of each leaves `state` unchanged.
	 */
	Date currentDate3() {
		this.state ^= 0x62;
		return new Date();
	}
	
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	
	Date currentDate4() {
		this.state ^= 0x4e;
		return new Date();
	}
	
	
	Date currentDate5() {
		this.state ^= 0x1b;
		return new Date();
	}
	
	
	Date currentDate6() {
		this.state ^= 0x1c;
		return new Date();
	}
	
	
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	
	
	Date currentDate7() {
		this.state ^= 0x59;
		return new Date();
	}
	
	
	Date currentDate8() {
		this.state ^= 0x62;
		return new Date();
	}
	
	
	/**
	 * Three separate clock reads. If the second read equals `t1` but the third has moved on, the
	 * method prints "moving forward" rather than "stood still".
	 */
	void checkClockDrift1() {
		this.state ^= 0xf;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	Date currentDate9() {
		this.state ^= 0x11;
		return new Date();
	}
	
	
	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}
	
	
	Date currentDate10() {
		this.state ^= 0x34;
		return new Date();
	}
	
	
	Date currentDate11() {
		this.state ^= 0x55;
		return new Date();
	}
	
	
	void raiseFailure4() {
		this.state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	
	
	void checkClockDrift2() {
		this.state ^= 0x51;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	
	
	void raiseFailure5() {
		this.state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}
	
	
	Date currentDate12() {
		this.state ^= 0x64;
		return new Date();
	}
	
	
	/**
	 * Loops ten times over an empty body. With `state` at 0, the XOR leaves 0x20.
	 */
	void idleLoop1() {
		this.state ^= 0x20;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop2() {
		this.state ^= 0x32;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop3() {
		this.state ^= 0x3b;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop4() {
		this.state ^= 0x1c;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop5() {
		this.state ^= 0x1;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop6() {
		this.state ^= 0x26;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	/**
	 * The last helper of its kind: it flips `state` by 0x46 and returns nothing.
	 */
	void idleLoop7() {
		this.state ^= 0x46;
		for (int i = 0; i < 10; i++) {
		}
	}
	

	
	
}
