/*
 * Holds instance methods that XOR a private int with a fixed constant before one plain action:
 * printing a clock comparison, returning a fresh Date, throwing a wrapped exception, or running an
 * empty loop. Static sayHello methods print one line and use no instance. The field's final value
 * depends only on how many times each constant was applied, so call order never matters. Several
 * constants repeat across methods and cancel each other when both are called.
 */
package com.elvedor.android.timing3;

import java.util.Date;

// Filler methods that only toggle a private state field.
public class TimeChecker {
	/**
	 * Zero by default; ^= is not atomic, so parallel calls on one instance can lose toggles
	 * without outside locking.
	 */
	private int state;
	/**
	 * Static and independent of state; args is never read.
	 */
	public static void sayHello1(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Uses 2 like raiseFailure6; with currentDate2 from 0 it gives 2 ^ 64 = 66, and raiseFailure2
	 * then returns state to 0.
	 */
	Date currentDate1() {
		state ^= 2;
		return new Date();
	}

	Date currentDate2() {
		state ^= 64;
		return new Date();
	}

	/**
	 * Each comparison makes its own currentTimeMillis call, so the equality test reads a later
	 * time than the less-than test; the backward branch runs only if the wall clock is set back
	 * during the call.
	 */
	void checkClock1() {
		state ^= 63;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate3() {
		state ^= 9;
		return new Date();
	}

	public static void sayHello2(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		state ^= 46;
		return new Date();
	}

	public static void sayHello3(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello4(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello5(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello6(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello7(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		state ^= 95;
		return new Date();
	}

	/**
	 * The toggle happens before the throw and is kept; callers always see a RuntimeException with
	 * the "Failed" Exception as its cause.
	 */
	void raiseFailure1() {
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		state ^= 78;
		return new Date();
	}

	void checkClock2() {
		state ^= 16;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure2() {
		state ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure3() {
		state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock3() {
		state ^= 79;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello8(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Shares 3 with currentDate7; one call to each from 0 leaves 0.
	 */
	void raiseFailure4() {
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock4() {
		state ^= 4;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate7() {
		state ^= 3;
		return new Date();
	}

	Date currentDate8() {
		state ^= 76;
		return new Date();
	}

	Date currentDate9() {
		state ^= 11;
		return new Date();
	}

	/**
	 * Shares 21 with currentDate13, so the pair cancels.
	 */
	void checkClock5() {
		state ^= 21;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate10() {
		state ^= 53;
		return new Date();
	}

	void checkClock6() {
		state ^= 19;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock7() {
		state ^= 57;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5() {
		state ^= 61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date each call, after the toggle.
	 */
	Date currentDate11() {
		state ^= 100;
		return new Date();
	}

	public static void sayHello9(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate12() {
		state ^= 91;
		return new Date();
	}

	void raiseFailure6() {
		state ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure7() {
		state ^= 38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * From 0 this leaves 96; calling it again restores 0.
	 */
	void raiseFailure8() {
		state ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate13() {
		state ^= 21;
		return new Date();
	}

	/**
	 * Ten empty iterations with no side effect; only the toggle remains.
	 */
	void spin1() {
		state ^= 92;
		for (int i = 0; i < 10; i++);
	}

	void spin2() {
		state ^= 24;
		for (int i = 0; i < 10; i++);
	}

	void spin3() {
		state ^= 5;
		for (int i = 0; i < 10; i++);
	}

}
