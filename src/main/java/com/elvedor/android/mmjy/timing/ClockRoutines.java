/*
 * Plain helper class with no framework ties. Each instance method flips bits of a private int with
 * a fixed XOR constant, then reads the clock, builds a Date, throws a wrapped exception or runs an
 * empty loop. The static methods only print to standard output and ignore their arrays. Because
 * XOR undoes itself and ignores order, the field's value after any sequence of calls is the XOR of
 * the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockRoutines {
	/**
	 * Starts at 0 in each instance and changes only through the XORs below. Example: checkClock3
	 * (0x31) followed by currentDate28 (0x31) leaves it at 0.
	 */
	private int state;

	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with message
	 * "Failed". The 0x33 toggle happens first and stays applied.
	 */
	void throwFailure0() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	/**
	 * Static, so no instance is needed; the array is never read, so null is accepted.
	 */
	public static void printHello2(String[] message) {
		System.out.println("Hello");
	}
	/**
	 * The saved reading and each comparison come from separate clock calls. Trace: saved 5000,
	 * re-reads 5000 then 5002, so neither the first nor the second test holds and the last message
	 * prints.
	 */
	void checkClock3() {
		state ^= 0x31;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void printHello4(String[] message) {
		System.out.println("Hello");
	}
	/**
	 * Allocates a fresh Date on every call; 0x57 flips bits 0, 1, 2, 4 and 6.
	 */
	Date currentDate5() {
		state ^= 0x57;
		return new Date();
	}
	Date currentDate6() {
		state ^= 0x11;
		return new Date();
	}
	void throwFailure8() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello9(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello11(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello13(String[] message) {
		System.out.println("Hello");
	}
	void throwFailure14() {
		state ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello15(String[] message) {
		System.out.println("Hello");
	}
	void checkClock16() {
		state ^= 0x39;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * XOR with 5 flips bits 0 and 2: 0 becomes 5, and a second call returns it to 0.
	 */
	void checkClock17() {
		state ^= 5;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate18() {
		state ^= 0x2b;
		return new Date();
	}
	public static void printHello19(String[] message) {
		System.out.println("Hello");
	}
	/**
	 * Toggles by 0x2a, then throws; the caller gets the RuntimeException, with the "Failed"
	 * exception as its cause.
	 */
	void throwFailure20() {
		state ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	void checkClock21() {
		state ^= 0x50;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure22() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	public static void printHello24(String[] message) {
		System.out.println("Hello");
	}
	public static void printHello25(String[] message) {
		System.out.println("Hello");
	}
	void throwFailure27() {
		state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	Date currentDate28() {
		state ^= 0x31;
		return new Date();
	}
	/**
	 * XOR with 2 flips bit 1 only, so state 0x31 would become 0x33.
	 */
	Date currentDate30() {
		state ^= 2;
		return new Date();
	}
	void checkClock31() {
		state ^= 0x1e;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure32() {
		state ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception err) {
			throw new RuntimeException(err);
		}
	}
	void checkClock33() {
		state ^= 0x2e;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock34() {
		state ^= 0x5e;
		long elapsedByClock = System.currentTimeMillis();
		if (System.currentTimeMillis() < elapsedByClock) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == elapsedByClock) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate35() {
		state ^= 0x1f;
		return new Date();
	}
	public static void printHello38(String[] message) {
		System.out.println("Hello");
	}
	Date currentDate39() {
		state ^= 0x14;
		return new Date();
	}
	/**
	 * Counts i from 0 to 9 with an empty body, so the lasting effect is the 0x47 toggle alone.
	 */
	void emptyLoop37() {
		state ^= 0x47;
		for (int i = 0; i < 10; ++i) {}
	}
	/**
	 * 7 flips the three low bits, turning state 0x30 into 0x37.
	 */
	void emptyLoop7() {
		state ^= 7;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop1() {
		state ^= 0x64;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop26() {
		state ^= 0x30;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop23() {
		state ^= 0x51;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop12() {
		state ^= 0x2f;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop10() {
		state ^= 0xe;
		for (int i = 0; i < 10; ++i) {}
	}
	void emptyLoop36() {
		state ^= 0x61;
		for (int i = 0; i < 10; ++i) {}
	}
	/**
	 * 0x3d is binary 111101, so among the low six bits it leaves only bit 1 unchanged.
	 */
	void emptyLoop29() {
		state ^= 0x3d;
		for (int i = 0; i < 10; ++i) {}
	}
}
