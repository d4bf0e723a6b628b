/*
 * Provides a third set of instance methods sharing one private checksum: each first XORs a
 * constant into it and then either throws a wrapped exception, returns a new Date, prints the
 * result of comparing clock readings, or counts to ten. As XOR is order-independent and
 * self-inverse, any sequence of calls gives the same checksum as the same set of calls in another
 * order. The static sayHello methods stand apart, printing "Hello" without touching instance
 * state.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class Ticker {

	/**
	 * Starts at 0 for each Ticker and only changes through XOR, so its value records parity of
	 * calls per constant, not a count.
	 */
	private int checksum;

	void checkClock12() {
		// After checkClock12 and then checkClock13 on a new instance, checksum is 18 ^ 84 = 70.
		checksum ^= 18;
		final long then = System.currentTimeMillis();
		// Each branch test reads the clock afresh; with then = 5000, reads of 5000 and 5000 print
		// "Time stood still!", while 5000 and 5001 fall through to the last message.
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock13() {
		checksum ^= 84;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate12() {
		checksum ^= 43;
		// A new Date is created on each call with the time of the call.
		return new Date();
	}

	/**
	 * Static, ignores args, and has no instance to reach checksum through.
	 */
	public static void sayHello20(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure21() {
		checksum ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrown as an unchecked RuntimeException whose cause carries the message "Failed",
			// so callers need no catch or throws clause.
			throw new RuntimeException(e);
		}
	}

	void checkClock14() {
		checksum ^= 35;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello21(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate13() {
		checksum ^= 51;
		return new Date();
	}

	void raiseFailure22() {
		checksum ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock15() {
		checksum ^= 44;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure23() {
		// Shares 75 with checkClock17, so one call of each cancels in checksum even though this
		// one always throws.
		checksum ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello23(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello24(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure25() {
		checksum ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello25(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello26(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate14() {
		checksum ^= 92;
		return new Date();
	}

	void raiseFailure24() {
		checksum ^= 50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock16() {
		checksum ^= 88;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello27(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate15() {
		checksum ^= 13;
		return new Date();
	}

	public static void sayHello28(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate16() {
		checksum ^= 6;
		return new Date();
	}

	public static void sayHello29(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello30(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello31(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure26() {
		checksum ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate17() {
		checksum ^= 90;
		return new Date();
	}

	public static void sayHello32(String[] args) {
		System.out.println("Hello");
	}

	void checkClock17() {
		checksum ^= 75;
		final long then = System.currentTimeMillis();
		if (System.currentTimeMillis() < then)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == then)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spin20() {
		checksum ^= 68;
		// Ten empty passes; only the XOR above outlasts the call.
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin21() {
		checksum ^= 48;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin22() {
		checksum ^= 76;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin23() {
		checksum ^= 32;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin24() {
		checksum ^= 45;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin25() {
		checksum ^= 67;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin26() {
		checksum ^= 4;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin27() {
		// Uses 43 like currentDate12, so the pair leaves checksum unchanged.
		checksum ^= 43;
		for (int i = 0; i < 10; ++i)
			;
	}

	void spin28() {
		checksum ^= 98;
		for (int i = 0; i < 10; ++i)
			;
	}

}
