/*
 * Follows the same pattern with its own XOR constants: each instance method folds a fixed number
 * into a private int accumulator, then samples the clock and prints its direction, builds a new
 * Date, throws a wrapped exception, or spins an empty loop. Static sayHello methods print a
 * greeting and use no state. Only how many times each method runs affects the accumulator, not the
 * order of calls.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeSamplerB {

	/**
	 * Begins at 0; each call toggles the bits of one constant, so calling checkClock4 twice gives
	 * 27 ^ 27 = 0.
	 */
	private int checksum;

	void checkClock4() {
		checksum ^= 27;
		// Uses the three-reading pattern: each later comparison calls currentTimeMillis again, so
		// the printed message reflects readings taken at different moments.
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		checksum ^= 14;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure1() {
		checksum ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate1() {
		checksum ^= 45;
		return new Date();
	}

	void checkClock3() {
		checksum ^= 5;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Runs the same body as checkClock4 but toggles 41 instead of 27, so from 0, calling both
	 * yields 27 ^ 41 = 50.
	 */
	void checkClock4Alt() {
		checksum ^= 41;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		checksum ^= 40;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate2() {
		checksum ^= 78;
		return new Date();
	}

	Date currentDate3() {
		// Shares the constant 5 with checkClock3, so calling both restores the accumulator's prior
		// value.
		checksum ^= 5;
		return new Date();
	}

	Date currentDate4() {
		checksum ^= 16;
		return new Date();
	}

	void raiseFailure2() {
		// The accumulator is updated before the exception is raised, so a caller that catches the
		// RuntimeException still sees 89 toggled in.
		checksum ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so it can be called with no instance and never alters any accumulator.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure3() {
		checksum ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		checksum ^= 52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		checksum ^= 54;
		return new Date();
	}

	void raiseFailure5() {
		checksum ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		checksum ^= 32;
		return new Date();
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate7() {
		checksum ^= 30;
		return new Date();
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate8() {
		checksum ^= 23;
		return new Date();
	}

	Date currentDate9() {
		checksum ^= 2;
		return new Date();
	}

	Date currentDate10() {
		checksum ^= 4;
		return new Date();
	}

	Date currentDate11() {
		checksum ^= 83;
		return new Date();
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure6() {
		checksum ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate12() {
		checksum ^= 29;
		return new Date();
	}

	void raiseFailure7() {
		checksum ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate13() {
		checksum ^= 80;
		return new Date();
	}

	void checkClock6() {
		checksum ^= 88;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate14() {
		// Toggles only the lowest bit: from 0 one call gives 1 and a second gives 0 again.
		checksum ^= 1;
		return new Date();
	}

	void checkClock7() {
		checksum ^= 36;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinLoop1() {
		checksum ^= 57;
		// The empty loop leaves nothing behind; the XOR is the method's only lasting effect.
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop2() {
		checksum ^= 77;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop3() {
		checksum ^= 86;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop4() {
		checksum ^= 31;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop5() {
		checksum ^= 84;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop6() {
		checksum ^= 61;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop7() {
		// 97 toggles bits 0, 5 and 6: from 0 the accumulator becomes 97, and from 97 it returns to
		// 0.
		checksum ^= 97;
		for (int i = 0; i < 10; i++) { }
	}
}
