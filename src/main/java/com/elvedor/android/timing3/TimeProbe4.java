/*
 * Groups small instance methods that each flip bits of one int field with an XOR constant and then
 * do one fixed thing: print a line, return the current Date, throw an unchecked exception, or run
 * an empty ten-step loop. The static sayHello methods need no instance, print one line and never
 * touch the field. Because XOR is commutative and undoes itself, the field's value depends only on
 * which constants were applied an odd number of times, never on the order of calls. The throwing
 * methods toggle first, so their change stays even though they never return normally.
 */
package com.elvedor.android.timing3;

import java.util.Date;

// Filler methods that only toggle a private state field.
public class TimeProbe4 {
	/**
	 * Starts at 0 as an int field default; each ^= is a non-atomic read-modify-write, so
	 * concurrent calls on one instance need outside locking to keep every toggle.
	 */
	private int state;
	/**
	 * From 0, one call leaves 75 and a second call brings it back to 0.
	 */
	void raiseFailure1() {
		state ^= 75;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets the method skip a throws clause; callers always
			// receive a RuntimeException whose getCause() is the Exception with message "Failed".
			throw new RuntimeException(e);
		}
	}

	/**
	 * Combined with raiseFailure1 from 0 the result is 75 ^ 6 = 77, whichever runs first.
	 */
	void raiseFailure2() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure3() {
		state ^= 22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it leaves state alone; args is never read and may be null.
	 */
	public static void sayHello1(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello2(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns a new Date holding the moment of the call, after the toggle.
	 */
	Date currentDate1() {
		state ^= 86;
		return new Date();
	}

	Date currentDate2() {
		state ^= 50;
		return new Date();
	}

	Date currentDate3() {
		state ^= 17;
		return new Date();
	}

	public static void sayHello3(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		state ^= 10;
		return new Date();
	}

	public static void sayHello4(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		// Shares 60 with raiseFailure7, so one call to each from 0 leaves state at 0 again (60 ^
		// 60 = 0).
		state ^= 60;
		return new Date();
	}

	void raiseFailure4() {
		state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		state ^= 12;
		return new Date();
	}

	/**
	 * Reads the wall clock up to three times: time1, a fresh read for the less-than test and, only
	 * if that test fails, another fresh read for the equality test.
	 */
	void checkClock1() {
		state ^= 58;
		long time1 = System.currentTimeMillis();
		// Since each test makes its own call, the reads can differ: if the second read equals
		// time1 but the third is a millisecond later, the moving-forward line prints; the first
		// branch only runs if the system clock is set back between reads, because
		// currentTimeMillis follows wall time.
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate7() {
		state ^= 51;
		return new Date();
	}

	public static void sayHello5(String args[]) {
		System.out.println("Hello");
	}

	void checkClock2() {
		state ^= 99;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock3() {
		state ^= 98;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello6(String args[]) {
		System.out.println("Hello");
	}

	public static void sayHello7(String args[]) {
		System.out.println("Hello");
	}

	void checkClock4() {
		state ^= 14;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock5() {
		state ^= 32;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock6() {
		state ^= 85;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5() {
		state ^= 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock7() {
		// Shares 84 with spin1, so calling both cancels their effect on state.
		state ^= 84;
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

	void checkClock8() {
		state ^= 79;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDate8() {
		state ^= 23;
		return new Date();
	}

	public static void sayHello9(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		state ^= 27;
		return new Date();
	}

	void raiseFailure6() {
		state ^= 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock9() {
		state ^= 80;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock10() {
		state ^= 95;
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == time1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello10(String args[]) {
		System.out.println("Hello");
	}

	void raiseFailure7() {
		state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The loop body is empty, so the toggle is the only lasting effect.
	 */
	void spin1() {
		state ^= 84;
		for (int i = 0; i < 10; i++);
	}

	void spin2() {
		state ^= 27;
		for (int i = 0; i < 10; i++);
	}

	void spin3() {
		state ^= 100;
		for (int i = 0; i < 10; i++);
	}

	void spin4() {
		state ^= 38;
		for (int i = 0; i < 10; i++);
	}

}
