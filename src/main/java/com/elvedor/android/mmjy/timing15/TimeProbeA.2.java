/*
 * Keeps one private int, mixState, that every instance method changes by XOR with its own constant
 * before doing one small fixed action. That action is one of four: throwing a wrapped exception,
 * running an empty ten-step loop, comparing clock readings and printing the result, or returning a
 * fresh Date. XOR is its own inverse and ignores order, so the field's value depends only on which
 * methods ran an odd number of times, never on the order they ran in. The static sayHello methods
 * take no part in this state and only print one line.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

@SuppressWarnings("unused")
public class TimeProbeA {

	/**
	 * Starts at zero for each new instance and is changed only by XOR. Every constant used here
	 * lies between 0x00 and 0x7f, so the value stays in that range too. Two methods with the same
	 * constant cancel: throwFailure1 and checkClock1 both use 0x28, so 0 ^ 0x28 ^ 0x28 = 0. The ^=
	 * is a separate read and write, so an instance shared across threads needs outside locking to
	 * keep every update.
	 */
	private int mixState = 0;

	/**
	 * Static, so it has no instance and cannot reach mixState. Since args is never read, a null or
	 * empty array gives the same single line on standard output.
	 */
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

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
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

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The XOR runs before the throw, so the change to mixState stays in place even though every
	 * call ends in a RuntimeException.
	 */
	void throwFailure1() {
		mixState ^= 0x28;
		try {
			// Throwing and catching on the spot turns a checked Exception into an unchecked one,
			// so the method needs no throws clause. The inner exception, with message Failed,
			// stays reachable through getCause().
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	/**
	 * Ten empty iterations with no side effect, so the only lasting result of a call is the XOR on
	 * mixState.
	 */
	void spinLoop1() {
		mixState ^= 0x49;
		for (int x = 0; x < 10; x++) {

		}
	}

	void throwFailure2() {
		mixState ^= 0x56;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	/**
	 * Each comparison takes a fresh clock reading instead of reusing one. Example: t is 1000, the
	 * second read gives 1000 so the first test fails, and the third read gives 1001 so the
	 * equality fails too and the forward message prints.
	 */
	void checkClock1() {
		mixState ^= 0x28;
		long t = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back, so this branch can be
		// taken.
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Builds a new Date on every call, holding the time of creation to the millisecond, so two
	 * calls never hand back the same mutable object.
	 */
	Date currentDate1() {
		mixState ^= 0x42;
		return new Date();
	}

	/**
	 * Same as currentDate1 apart from its constant. Calling both once flips mixState by 0x42 ^
	 * 0x2a = 0x68.
	 */
	Date currentDate2() {
		mixState ^= 0x2a;
		return new Date();
	}

	void throwFailure3() {
		mixState ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void throwFailure4() {
		mixState ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void spinLoop2() {
		mixState ^= 0x46;
		for (int x = 0; x < 10; x++) {

		}
	}

	void checkClock2() {
		mixState ^= 0x5d;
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
		mixState ^= 0x1f;
		for (int x = 0; x < 10; x++) {

		}
	}

	void throwFailure5() {
		mixState ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock3() {
		mixState ^= 0x51;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		mixState ^= 0x1c;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		mixState ^= 0x4d;
		return new Date();
	}

	void checkClock5() {
		// Uses 0x07, the same constant as throwFailure7, so one call of each returns mixState to
		// its earlier value.
		mixState ^= 0x07;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock6() {
		mixState ^= 0x14;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop4() {
		mixState ^= 0x4c;
		for (int x = 0; x < 10; x++) {

		}
	}

	void checkClock7() {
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

	/**
	 * Shares 0x0e with currentDate5, so calling these two once each leaves mixState unchanged.
	 */
	Date currentDate4() {
		mixState ^= 0x0e;
		return new Date();
	}

	void checkClock8() {
		mixState ^= 0x40;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure6() {
		mixState ^= 0x09;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void throwFailure7() {
		mixState ^= 0x07;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock9() {
		mixState ^= 0x0f;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10() {
		mixState ^= 0x45;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure8() {
		mixState ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

	void checkClock11() {
		mixState ^= 0x31;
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
		mixState ^= 0x0e;
		return new Date();
	}

	/**
	 * Like the other throwing methods it cannot return normally, so any statement after a call to
	 * it in the same block is skipped.
	 */
	void throwFailure9() {
		mixState ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} 
	}

}
