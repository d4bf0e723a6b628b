/*
 * Every instance method flips the int field state by XOR with its own fixed constant before doing
 * its work, so the value depends on which methods ran and how often each ran, never on their
 * order. The instance methods come in four shapes: returning a fresh Date, comparing wall-clock
 * readings and printing a verdict, throwing a wrapped exception, and running an empty ten-step
 * loop. The static sayHello methods print one line and share no state with the rest.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockAndDateProbe {
	/**
	 * Starts at 0, the Java int default. Every constant XORed in here is below 0x80, so only the
	 * low seven bits change and the value stays within 0..127 with no overflow.
	 */
	private int state;

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Flips state by 0x49, then returns a new Date built from the current time, so each call hands
	 * back a separate object holding the moment of that call.
	 */
	Date fetchDate1() {
		state ^= 0x49;
		return new Date();
	}

	void checkClock1() {
		state ^= 0x3f;
		// Takes the first wall-clock reading. Each branch test below reads the clock again, so the
		// equality check compares t1 with a third reading, not with the one used in the first
		// test.
		long t1 = System.currentTimeMillis();
		// currentTimeMillis follows the system clock, which can be set backwards, so this branch
		// can fire. With millisecond resolution, two back-to-back reads often match and print the
		// middle message.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock2() {
		state ^= 0x5b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate2() {
		state ^= 0x4d;
		return new Date();
	}

	Date fetchDate3() {
		state ^= 0x2b;
		return new Date();
	}

	Date fetchDate4() {
		state ^= 0x30;
		return new Date();
	}

	Date fetchDate5() {
		state ^= 0x3d;
		return new Date();
	}

	/**
	 * Uses the same constant as fetchDate5, so calling both leaves state unchanged: starting from
	 * 0, fetchDate5 gives 0x3d and fetchDate6 XORs it back to 0.
	 */
	Date fetchDate6() {
		state ^= 0x3d;
		return new Date();
	}

	void throwFailure1() {
		// The XOR runs before the throw, so state keeps its change even though the method never
		// returns normally.
		state ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception in a RuntimeException lets the method omit a throws
			// clause, and callers reach the "Failed" exception through getCause().
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		state ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		state ^= 0x5c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure4() {
		state ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock4() {
		state ^= 0x06;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date fetchDate7() {
		state ^= 0x58;
		return new Date();
	}

	void checkClock5() {
		state ^= 0x3b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock6() {
		state ^= 0x3f;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock7() {
		state ^= 0x3c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure5() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate8() {
		state ^= 0x26;
		return new Date();
	}

	Date fetchDate9() {
		state ^= 0x4e;
		return new Date();
	}

	void checkClock8() {
		state ^= 0x0b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date fetchDate10() {
		state ^= 0x57;
		return new Date();
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure6() {
		state ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin1() {
		// Shares 0x49 with fetchDate1, so one call of each cancels out on state.
		state ^= 0x05;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin2() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin3() {
		state ^= 0x33;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin4() {
		state ^= 0x5b;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin5() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin6() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin7() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin8() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin9() {
		state ^= 0x0e;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin10() {
		state ^= 0x1c;
		for (int i = 0; i < 10; i++)
			;
	}
}
