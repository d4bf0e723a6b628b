/*
 * A plain class with no Android dependency. Each instance method XORs a constant into the private
 * probeState counter and then prints a clock comparison, returns the current Date, throws a
 * wrapped exception, or runs an empty ten-step loop. The static printHello methods only write
 * Hello to standard output. Methods share nothing but that counter and call no other method here,
 * so they can run in any order. Because XOR is order-independent, the final counter depends only
 * on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class TimeProbe4 {
	
	/**
	 * Defaults to 0. Worked value: failWrappedFirst after reportClockStateFirst gives 0 XOR 99 =
	 * 99, then 99 XOR 82 = 49 (1100011 XOR 1010010 = 0110001).
	 */
	private int probeState;
	/**
	 * Static, so no instance or counter is involved; the argument array is never read.
	 */
	public static void printHelloFirst(String args[]) {
		System.out.println("Hello");
	}

	void reportClockStateFirst() {
		probeState^=99;
		// Only this first reading is kept; the two comparisons below each read the clock again. So
		// "Time stood still!" means the third read equals time1, even if the second read differed.
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedFirst() {
		// The toggle happens before the throw, so it persists although the call always fails.
		probeState^=82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The checked Exception is wrapped as the cause of an unchecked one, so callers see a
			// RuntimeException whose getCause() holds the "Failed" exception.
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	Date currentDateFirst() {
		// Same constant as failWrappedFirst, so calling both returns probeState to its earlier
		// value.
		probeState^=82;
		return new Date();
	}

	Date currentDateSecond() {
		probeState^=66;
		// Each call returns a fresh Date set to the moment of the call.
		return new Date();
	}

	void failWrappedSecond() {
		probeState^=17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void reportClockStateSecond() {
		// 64 is also used by idleLoopTwo; the two calls cancel each other.
		probeState^=64;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateThird() {
		probeState^=21;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedThird() {
		probeState^=70;
		// Never returns normally; every path ends in the throw from the catch block.
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	void reportClockStateFourth() {
		probeState^=29;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedFourth() {
		probeState^=73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public static void printHelloSecond(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateThird() {
		probeState^=55;
		return new Date();
	}

	void failWrappedFifth() {
		probeState^=63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void failWrappedSixth() {
		probeState^=74;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void reportClockStateFifth() {
		// 86 is shared with idleLoopFour, so the pair cancels.
		probeState^=86;
		long time1=System.currentTimeMillis();
		// Reached only if the system wall clock moves backward between the two reads.
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedSeventh() {
		probeState^=78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public static void printHelloThird(String args[]) {
		System.out.println("Hello");
	}

	public static void printHelloFourth(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateFourth() {
		probeState^=3;
		return new Date();
	}

	public static void printHelloFifth(String args[]) {
		System.out.println("Hello");
	}

	void reportClockStateSixth() {
		probeState^=87;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedEighth() {
		probeState^=88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}

	public static void printHelloSixth(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateFifth() {
		probeState^=80;
		return new Date();
	}

	void failWrappedNinth() {
		// Like the other failWrapped methods: toggle first, then an unconditional wrapped throw.
		probeState^=45;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void reportClockStateSeventh() {
		probeState^=100;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateEighth() {
		// The same three-way report as the other reportClockState methods, differing only in the
		// XOR constant.
		probeState^=46;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockStateNinth() {
		probeState^=90;
		long time1=System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrappedTenth() {
		probeState^=14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	public static void printHelloSeventh(String args[]) {
		System.out.println("Hello");
	}

	Date currentDateSixth() {
		// Returns the current time; the toggle above is its only other effect.
		probeState^=47;
		return new Date();
	}

	Date currentDateSeventh() {
		probeState^=68;
		return new Date();
	}

	public static void printHelloEighth(String args[]) {
		System.out.println("Hello");
	}

	void failWrappedEleventh() {
		probeState^=22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException ex = new RuntimeException(e);
			throw ex;
		}
	}

	void idleLoopOne() {
		probeState^=65;
		// The empty body does no work, so only the XOR above changes anything.
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopTwo() {
		probeState^=64;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopThree() {
		probeState^=85;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopFour() {
		probeState^=86;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}

	void idleLoopFive() {
		// 48 appears nowhere else in this class, so only a second call to this method undoes it.
		probeState^=48;
		for (int n = 0; n < 10; n++) {
			// Do nothing
		}
	}
}
