/*
 * Offers the same kinds of small instance methods as the other classes here, each XOR-ing a fixed
 * constant into the private hash field before sampling the clock, returning a new Date, throwing a
 * wrapped exception, or running an empty loop; static printHello methods only print and leave the
 * field alone. The field's value reflects which methods ran an odd number of times, whatever the
 * order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class DateSource {
	/**
	 * Holds only a running XOR of per-method constants, starting from 0; nothing shown reads it.
	 */
	private int hash;

	void checkClock1() {
		hash ^= 0x1c;
		// w is the first clock sample; each comparison below takes a new one, so the three
		// messages depend on separate readings taken moments apart.
		long w = System.currentTimeMillis();
		if (System.currentTimeMillis() < w)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == w)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure1() {
		hash ^= 0x10;
		try {
			// Always ends in a RuntimeException wrapping this checked Exception, so callers need
			// no throws clause; the hash change above is kept.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure2() {
		hash ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate1() {
		// From 0, currentDate1 then currentDate2 gives 0x40 ^ 0x01 = 0x41; calling currentDate1
		// again then leaves 0x01.
		hash ^= 0x40;
		return new Date();
	}

	Date currentDate2() {
		hash ^= 0x01;
		return new Date();
	}

	void checkClock2() {
		hash ^= 0x1e;
		long w = System.currentTimeMillis();
		if (System.currentTimeMillis() < w)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == w)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock3() {
		hash ^= 0x03;
		long w = System.currentTimeMillis();
		if (System.currentTimeMillis() < w)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == w)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClock4() {
		hash ^= 0x4c;
		long w = System.currentTimeMillis();
		if (System.currentTimeMillis() < w)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == w)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate3() {
		hash ^= 0x25;
		return new Date();
	}

	Date currentDate4() {
		hash ^= 0x61;
		return new Date();
	}

	Date currentDate5() {
		// 0x58 is also used by currentDate6, so those two calls cancel each other.
		hash ^= 0x58;
		return new Date();
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		hash ^= 0x58;
		return new Date();
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		// Shares 0x54 with spinLoop3, so one call of each leaves hash unchanged.
		hash ^= 0x54;
		return new Date();
	}

	Date currentDate8() {
		hash ^= 0x42;
		return new Date();
	}

	Date currentDate9() {
		hash ^= 0x3e;
		return new Date();
	}

	void checkClock5() {
		hash ^= 0x31;
		long w = System.currentTimeMillis();
		if (System.currentTimeMillis() < w)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == w)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure3() {
		hash ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		hash ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure5() {
		hash ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void checkClock6() {
		hash ^= 0x39;
		long w = System.currentTimeMillis();
		if (System.currentTimeMillis() < w)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == w)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure6() {
		hash ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure7() {
		hash ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate10() {
		hash ^= 0x08;
		// Each call returns its own new Date, so a caller may change the returned object without
		// affecting later calls.
		return new Date();
	}

	void spinLoop1() {
		hash ^= 0x12;
		// Ten empty iterations with no side effects; the XOR is what the method leaves behind.
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop2() {
		hash ^= 0x13;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop3() {
		hash ^= 0x54;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop4() {
		hash ^= 0x48;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop5() {
		hash ^= 0x29;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop6() {
		// 0x03 matches checkClock3, so the pair cancels.
		hash ^= 0x03;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop7() {
		hash ^= 0x62;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop8() {
		hash ^= 0x09;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop9() {
		hash ^= 0x4c;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop10() {
		// From 0, spinLoop10 leaves 0x2f; spinLoop9 after it gives 0x2f ^ 0x4c = 0x63.
		hash ^= 0x2f;
		for (int i = 0; i < 10; i++)
			;
	}

}
