/*
 * Keeps a private int that each instance method XORs with a fixed constant, followed by one
 * action: printing a verdict from comparing clock readings, returning a fresh Date, throwing a
 * wrapped exception, or running a ten-iteration empty loop. The static printHello methods only
 * print. The methods are independent, so none requires another to run first. Since XOR undoes
 * itself, counter records only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeWatch2 {

	/**
	 * Initially 0. Each method flips a fixed set of bits, so repeating a call twice restores the
	 * earlier value.
	 */
	private int counter;

	void checkTimeOne() {
		counter ^= 0x29;
		// First of three separate clock reads. The tests below do not reuse a single second value.
		long now = System.currentTimeMillis();
		// Can be true only if the system wall clock is set back between reads, since
		// currentTimeMillis is not monotonic.
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeTwo() {
		counter ^= 0x39;
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it has no access to counter. args is never used, so a null array prints the same
	 * line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeThree() {
		counter ^= 0x08;
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeFour() {
		counter ^= 0x2f;
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped() {
		// Same 0x24 as throwWrappedThree. After both exceptions are caught, counter is back to its
		// earlier value. The RuntimeException carries the checked Exception as its cause.
		counter ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date for the current instant on every call. Nothing is cached, so two calls
	 * can differ by the time elapsed between them.
	 */
	Date readDate() {
		counter ^= 0x14;
		return new Date();
	}

	Date readDateTwo() {
		counter ^= 0x33;
		return new Date();
	}

	void throwWrappedTwo() {
		counter ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedThree() {
		counter ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeFive() {
		counter ^= 0x02;
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeSix() {
		counter ^= 0x61;
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	Date readDateThree() {
		counter ^= 0x40;
		return new Date();
	}

	Date readDateFour() {
		counter ^= 0x3e;
		return new Date();
	}

	Date readDateFive() {
		counter ^= 0x31;
		return new Date();
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFour() {
		counter ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDateSix() {
		counter ^= 0x50;
		return new Date();
	}

	void throwWrappedFive() {
		counter ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeSeven() {
		counter ^= 0x4e;
		long now = System.currentTimeMillis();
		if(System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop() {
		counter ^= 0x52;
		// The for statement ends in an empty statement, so it only increments x to 10. Its single
		// lasting effect is the XOR above.
		for(int x = 0; x < 10; x++);
	}

	void spinLoopTwo() {
		counter ^= 0x58;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopThree() {
		counter ^= 0x32;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopFour() {
		counter ^= 0x42;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopFive() {
		counter ^= 0x2d;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopSix() {
		counter ^= 0x05;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopSeven() {
		counter ^= 0x5d;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopEight() {
		counter ^= 0x20;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopNine() {
		counter ^= 0x21;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopTen() {
		counter ^= 0x32;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopEleven() {
		counter ^= 0x43;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopTwelve() {
		counter ^= 0x11;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopThirteen() {
		// 0x58 matches spinLoopTwo, so one call of each cancels their effect on counter.
		counter ^= 0x58;
		for(int x = 0; x < 10; x++);
	}

	void spinLoopFourteen() {
		// Starting from 0, spinLoopFourteen then spinLoopEight gives 0x36 ^ 0x20 = 0x16.
		counter ^= 0x36;
		for(int x = 0; x < 10; x++);
	}
}
