/*
 * Holds an int field that each instance method flips with a fixed XOR constant, then either
 * throws, loops emptily, prints a verdict from clock readings, or returns a new Date. The static
 * and instance methods are interleaved in the source, but the static ones print a line without
 * touching any field. Because XOR commutes, any sequence of calls yields the XOR of the constants
 * of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

@SuppressWarnings("unused")
public class TimeProbeB {

	/**
	 * Zero for a new instance, and every constant here is at most 0x60, so the value stays below
	 * 0x80. Unsynchronized ^= can drop an update if two threads hit the same instance together.
	 */
	private int mixState = 0;

	/**
	 * Ignores args entirely, so any array or null prints the same text.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * throwFailure1 and throwFailure3 both XOR 0x60, so calling each once restores mixState even
	 * though both calls throw.
	 */
	void throwFailure1() {
		mixState ^= 0x60;
		try {
			// Caught at once and rethrown unchecked. The caller sees a RuntimeException whose
			// cause is this Exception.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	/**
	 * The loop body is empty, so a call costs ten increments and changes nothing but mixState.
	 */
	void spinLoop1() {
		mixState ^= 0x5e;
		for (int x = 0; x < 10; x++) {

		}
	}

	void throwFailure2() {
		mixState ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a distinct Date per call holding the creation instant, so changing one result cannot
	 * affect another.
	 */
	Date currentDate1() {
		mixState ^= 0x2f;
		return new Date();
	}

	void throwFailure3() {
		mixState ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The three clock reads are separate. Example: t is 1000 and the clock is set back before the
	 * second read, which returns 999, so 999 < 1000 and the first message prints without the third
	 * read ever happening.
	 */
	void checkClock1() {
		mixState ^= 0x0d;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure4() {
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock2() {
		mixState ^= 0x4f;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Declared before currentDate2, but source order does not matter. Only the XOR constant, 0x09,
	 * sets these two apart.
	 */
	Date currentDate3() {
		mixState ^= 0x09;
		return new Date();
	}

	Date currentDate2() {
		mixState ^= 0x22;
		return new Date();
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		mixState ^= 0x1b;
		return new Date();
	}

	void throwFailure5() {
		mixState ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock3() {
		mixState ^= 0x1f;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate5() {
		mixState ^= 0x25;
		return new Date();
	}

	Date currentDate6() {
		mixState ^= 0x12;
		return new Date();
	}

	void spinLoop2() {
		mixState ^= 0x03;
		for (int x = 0; x < 10; x++) {

		}
	}

	void throwFailure6() {
		mixState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock4() {
		mixState ^= 0x5b;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		mixState ^= 0x46;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop3() {
		mixState ^= 0x54;
		for (int x = 0; x < 10; x++) {

		}
	}

	void spinLoop4() {
		mixState ^= 0x51;
		for (int x = 0; x < 10; x++) {

		}
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 0x41 with spinLoop6, so one call of each cancels: 0x41 ^ 0x41 = 0.
	 */
	void throwFailure7() {
		mixState ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock6() {
		mixState ^= 0x34;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 0x04 like throwFailure5. If both are called once, mixState ends where it started.
	 */
	Date currentDate7() {
		mixState ^= 0x04;
		return new Date();
	}

	/**
	 * Its constant 0x12 matches currentDate6, so these two also cancel in pairs.
	 */
	void throwFailure8() {
		mixState ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void spinLoop5() {
		mixState ^= 0x4a;
		for (int x = 0; x < 10; x++) {

		}
	}

	void checkClock7() {
		mixState ^= 0x24;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop6() {
		mixState ^= 0x41;
		for (int x = 0; x < 10; x++) {

		}
	}

	void checkClock8() {
		mixState ^= 0x30;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * As with the other clock methods, exactly one of the three messages prints per call.
	 */
	void checkClock9() {
		mixState ^= 0x50;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

}
