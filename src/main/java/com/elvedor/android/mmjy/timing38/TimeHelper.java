/*
 * Groups helper methods with no caller in this class; they all share one private `state` integer.
 * Each instance method first XORs `state` with its own fixed mask and then either throws a wrapped
 * exception, prints how the clock moved between reads, returns a new `Date`, or runs an empty
 * loop. The static methods only print "Hello" and ignore their argument. No method reads `state`
 * to decide anything, so calls may run in any order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeHelper{
	/**
	 * Zero on construction and changed only by XOR. The final value depends on which masks were
	 * applied an odd number of times, not on their order.
	 */
	private int state;
	
	
	
	/**
	 * Flips `state` by 0x1a and then always throws a `RuntimeException` wrapping a checked
	 * "Failed" exception. The flip survives the throw because it comes first.
	 */
	void raiseFailure1() {
		this.state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Compares two more clock reads against `t1`. With t1 = 500, a second read of 499 prints the
	 * time-travel line. That can only happen if the wall clock is set back, because
	 * `currentTimeMillis` is not monotonic.
	 */
	void checkClockDrift1() {
		this.state ^= 0x27;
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
	
	
	/**
	 * Prints one line to standard output. Like the other `printHello` methods here, it has no
	 * effect on `state`, since it is static.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	
	void checkClockDrift2() {
		this.state ^= 0x31;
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
	
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	
	void raiseFailure2() {
		this.state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * Each call returns a new `Date` of the current moment after flipping `state` by 0x42.
	 */
	Date currentDate1() {
		this.state ^= 0x42;
		return new Date();
	}
	
	
	void checkClockDrift3() {
		this.state ^= 0x35;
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
	
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	
	Date currentDate2() {
		this.state ^= 0x7;
		return new Date();
	}
	
	
	/**
	 * The numbering is out of sequence: this `checkClockDrift5` comes before `checkClockDrift4`,
	 * and it flips `state` by 0x2d.
	 */
	void checkClockDrift5() {
		this.state ^= 0x2d;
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
	
	
	Date currentDate3() {
		this.state ^= 0x5b;
		return new Date();
	}
	
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	
	void checkClockDrift4() {
		this.state ^= 0x61;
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
	
	
	Date currentDate4() {
		this.state ^= 0x2c;
		return new Date();
	}
	
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	
	void checkClockDrift9() {
		this.state ^= 0x3b;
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
	
	
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	
	
	void raiseFailure3() {
		this.state ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * XORs 0x48, the same mask as `currentDate6`, so calling both restores `state`.
	 */
	Date currentDate5() {
		this.state ^= 0x48;
		return new Date();
	}
	
	
	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}
	
	
	void checkClockDrift6() {
		this.state ^= 0x47;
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
	
	
	Date currentDate6() {
		this.state ^= 0x48;
		return new Date();
	}
	
	
	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}	
	
	
	void checkClockDrift7() {
		this.state ^= 0x2c;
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
	
	
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}
	
	
	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}
	
	
	Date currentDate7() {
		this.state ^= 0x23;
		return new Date();
	}
	
	
	void checkClockDrift8() {
		this.state ^= 0x3f;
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
	
	
	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}
	
	
	/**
	 * The empty loop leaves nothing behind, so the only effect is flipping `state` by 0x2f.
	 */
	void idleLoop1() {
		this.state ^= 0x2f;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop2() {
		this.state ^= 0x27;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop3() {
		this.state ^= 0x47;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop4() {
		this.state ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop5() {
		this.state ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop6() {
		this.state ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	void idleLoop7() {
		this.state ^= 0x16;
		for (int i = 0; i < 10; i++) {
		}
	}
	
	
	/**
	 * XORs 0x10. With `state` at 0 this gives 0x10, and a second call returns it to 0.
	 */
	void idleLoop8() {
		this.state ^= 0x10;
		for (int i = 0; i < 10; i++) {
		}
	}


	
	
}
