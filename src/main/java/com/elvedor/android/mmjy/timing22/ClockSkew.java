/*
 * Reads the system wall clock, creates Date objects, throws wrapped exceptions and runs empty
 * loops, and every instance method first XORs a fixed mask into the shared int state. A clock
 * check takes one currentTimeMillis reading and then compares new readings with it to choose one
 * of three printed lines. No order of calls matters. Several methods share masks, so their flips
 * cancel in pairs: failWrappedOne with failWrappedFive2 (0x21), createDateOne with failWrappedFive
 * (0x33), checkClockThree with idleLoopOne (0x44). The static printers only write to standard
 * output.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSkew {

	// Flipped by the instance methods; never read.
	private int state;

	/**
	 * The second and third readings are taken separately, so a tick between them can skip both the
	 * less-than and equality branches. With readings 500, 500 and 501, the forward message prints.
	 */
	void checkClockOne() {
		// Every mask here is below 0x80, so state only ever holds values from 0 to 127; for
		// example, 0 ^ 0x13 = 0x13.
		state ^= 0x13;
		long timeOne = System.currentTimeMillis();
		// Wall-clock time can move backwards after a system clock change, which is the only case
		// that reaches this line.
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwo() {
		state ^= 0x4c;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateOne() {
		state ^= 0x33;
		return new Date();
	}

	/**
	 * Returns a new Date on each call, so callers never share an instance, even when the times
	 * match.
	 */
	Date createDateOne2() {
		state ^= 0x45;
		return new Date();
	}

	/**
	 * Shares mask 0x21 with failWrappedFive2: calling both, in either order, leaves state
	 * unchanged, although each call throws.
	 */
	void failWrappedOne() {
		state ^= 0x21;
		try {
			// The checked exception is wrapped below as the cause of an unchecked
			// RuntimeException, so this method declares no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThree() {
		state ^= 0x44;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFour() {
		state ^= 0x3d;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateThree() {
		state ^= 0x28;
		return new Date();
	}

	/**
	 * Static and stateless: it prints one line and never touches state.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFive() {
		state ^= 0x7;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Mask 0x2d is shared by createDateFour, failWrappedSix and createDateSix. Calling all three
	 * once leaves state flipped by 0x2d, since three flips is an odd count.
	 */
	Date createDateFour() {
		state ^= 0x2d;
		return new Date();
	}

	void checkClockSix() {
		state ^= 0x1c;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedThree() {
		state ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedFour() {
		state ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The flip happens before the throw, so it persists whether or not the caller catches the
	 * RuntimeException.
	 */
	void failWrappedFive2() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateFive() {
		state ^= 0x1e;
		return new Date();
	}

	void failWrappedFive() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSeven() {
		// Same mask as createDateEight; 0x37 ^ 0x37 = 0, so one call of each cancels out.
		state ^= 0x37;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedSix() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedSeven() {
		state ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateSix() {
		state ^= 0x2d;
		return new Date();
	}

	Date createDateSeven() {
		// Shares 0x2e with failWrappedThree, so these two methods undo each other's flip.
		state ^= 0x2e;
		return new Date();
	}

	void failWrappedEight() {
		state ^= 0x53;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date createDateEight() {
		state ^= 0x37;
		return new Date();
	}

	void checkClockEight() {
		state ^= 0x64;
		long timeOne = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeOne) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeOne) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}

	void failWrappedNine() {
		state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedTen() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedEleven() {
		state ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedTwelve() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedThirteen() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWrappedFourteen() {
		state ^= 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only the XOR has an effect, because the loop body is empty; the mask matches
	 * checkClockThree.
	 */
	void idleLoopOne() {
		state ^= 0x44;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * With 0x2f unique in this class, only a second call to this method restores state.
	 */
	void idleLoopTwo() {
		state ^= 0x2f;
		for (int i = 0; i < 10; i++) {
		}
	}
}
