/*
 * Keeps an int, state, that every instance method flips with a fixed mask before returning a new
 * Date, printing a clock comparison, idling in a ten-step loop or throwing, while static sayHello
 * methods print Hello and leave it alone. Since XOR undoes itself, masks shared between methods
 * cancel: fetchDate0 and throwFailure12 both use 26, and spinLoop13 and spinLoop38 both use 42.
 * The final state depends on which masks ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Filler methods: each one toggles bits of {@code state} and then does
 * trivial work (prints, returns the current date, loops or throws).
 */
public class ClockDelayProbe {


	/**
	 * All masks are at most 100, so any value this field reaches fits in 0 to 127. The toggle is a
	 * separate read and write, so threads sharing one instance must lock around calls.
	 */
	private int state;

	Date fetchDate0() {
		// From 0, this call leaves 26, and a later throwFailure12 brings it back to 0.
		state ^= 26;
		return new Date();
	}

	void throwFailure1() {
		state ^= 62;
		try {
			// The exception is raised unconditionally, so the method never returns normally; the
			// toggle above has already taken effect by then.
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrowing as RuntimeException keeps the checked Exception as its cause, so neither
			// this method nor its callers declare throws.
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew2() {
		state ^= 65;
		// Readings are wall-clock milliseconds, which can jump back if the system time is changed.
		long date1 = System.currentTimeMillis();
		// The first test uses the second reading and the else-if takes a third. With date1 = 500,
		// readings of 500 and then 501 print the moving-forward line.
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate3() {
		state ^= 37;
		return new Date();
	}

	void checkClockSkew4() {
		state ^= 53;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure5() {
		state ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate6() {
		state ^= 17;
		return new Date();
	}

	void throwFailure7() {
		state ^= 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate9() {
		state ^= 20;
		return new Date();
	}

	void checkClockSkew10() {
		state ^= 4;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure12() {
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew14() {
		state ^= 58;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure17() {
		state ^= 28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure18() {
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so calling it needs no instance and changes no state; args is not read.
	 */
	public static void sayHello19(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure20() {
		state ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate23() {
		state ^= 7;
		return new Date();
	}

	public static void sayHello24(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew25() {
		state ^= 70;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew27() {
		state ^= 21;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure28() {
		state ^= 29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate29() {
		state ^= 24;
		return new Date();
	}

	void throwFailure30() {
		// 100 is the largest mask here; from 0 it sets bits 64, 32 and 4.
		state ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate31() {
		state ^= 80;
		return new Date();
	}

	Date fetchDate32() {
		state ^= 46;
		return new Date();
	}

	public static void sayHello33(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew34() {
		state ^= 15;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure35() {
		state ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure36() {
		state ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew37() {
		// Shares mask 88 with throwFailure7, so the two calls together leave state unchanged.
		state ^= 88;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello39(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop11() {
		state ^= 36;
		// Ten empty iterations with nothing depending on them; only the toggle has an effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop8() {
		state ^= 51;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop13() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop16() {
		state ^= 41;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop15() {
		// 95 ^ 41 from spinLoop16 gives 118, as the two masks share only bits 8 and 1.
		state ^= 95;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop21() {
		state ^= 68;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop26() {
		state ^= 83;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop38() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

}
