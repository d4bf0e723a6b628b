/*
 * Gives each instance one int, state, that every instance method flips with its own fixed XOR mask
 * before doing its work, while the static sayHello methods print and leave it alone. XOR undoes
 * itself and ignores order, so the value after any series of calls depends only on which masks ran
 * an odd number of times. Calling one method twice restores the value, and no method needs another
 * to run first.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Filler methods: each one toggles bits of {@code state} and then does
 * trivial work (prints, returns the current date, loops or throws).
 */
public class ClockSkewProbe3 {

	/**
	 * Starts at 0 as an int field default. The ^= is a separate read and write, so threads sharing
	 * one instance need outside locking for every toggle to stick.
	 */
	private int state;

	void throwFailure0() {
		// The mask is applied before the throw, so it stays applied even though the call never
		// returns normally. From 0, this call and then throwFailure2 give 11 ^ 66 = 73, since only
		// bit value 2 is shared.
		state ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked exception in RuntimeException lets the method compile without a
			// throws clause. Callers see a RuntimeException whose cause carries the message
			// Failed.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it cannot touch state; the args array is never read.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure2() {
		state ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate4() {
		state ^= 67;
		// Each call builds a new Date holding the current time at millisecond precision, so two
		// results are distinct objects even when their times are equal.
		return new Date();
	}

	void throwFailure5() {
		state ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate6() {
		state ^= 5;
		return new Date();
	}

	Date fetchDate7() {
		// Uses the same mask as checkClockSkew21, so calling both leaves state as it was.
		state ^= 52;
		return new Date();
	}

	Date fetchDate8() {
		state ^= 61;
		return new Date();
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate10() {
		state ^= 68;
		return new Date();
	}

	void checkClockSkew11() {
		state ^= 45;
		// The clock is read three times: once for date1, once for the less-than test and once more
		// for the equality test. With date1 = 1000, a second read of 1000 and a third of 1001, the
		// output is the moving-forward message although the first two reads matched.
		long date1 = System.currentTimeMillis();
		// Taken only if the wall clock was set back between the two reads, since currentTimeMillis
		// follows system time.
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew12() {
		state ^= 14;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew13() {
		state ^= 55;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure14() {
		state ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate16() {
		// Shares mask 92 with spinLoop19, so the pair cancels.
		state ^= 92;
		return new Date();
	}

	void throwFailure17() {
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate18() {
		state ^= 63;
		return new Date();
	}

	public static void sayHello20(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew21() {
		state ^= 52;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure22() {
		state ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate23() {
		state ^= 50;
		return new Date();
	}

	void throwFailure24() {
		state ^= 12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew26() {
		state ^= 65;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure27() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate29() {
		state ^= 97;
		return new Date();
	}

	void checkClockSkew30() {
		state ^= 46;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate32() {
		state ^= 18;
		return new Date();
	}

	void checkClockSkew33() {
		state ^= 96;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure34() {
		state ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate35() {
		state ^= 44;
		return new Date();
	}

	void throwFailure36() {
		state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew38() {
		state ^= 89;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure39() {
		state ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop28() {
		state ^= 42;
		// The loop body is empty and i is scoped to it, so only the toggle above leaves a trace.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop19() {
		state ^= 92;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop37() {
		state ^= 21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop25() {
		state ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop31() {
		state ^= 99;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop15() {
		// From 0, this mask alone gives 88. Adding spinLoop19's 92 gives 88 ^ 92 = 4, as the two
		// differ only in bit value 4.
		state ^= 88;
		for (int i = 0; i < 10; i++) {
		}
	}

}
