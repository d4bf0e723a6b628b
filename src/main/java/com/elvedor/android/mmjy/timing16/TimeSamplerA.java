/*
 * Each instance method first toggles bits of a private int accumulator with XOR, then does one
 * small act: samples the system clock and prints which way it moved, returns a new Date, throws a
 * wrapped exception, or runs an empty ten-step loop. The static sayHello methods stand apart,
 * touching no instance state and only printing a greeting. XOR is its own inverse, so the
 * accumulator depends only on which methods ran an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeSamplerA {

	/**
	 * Starts at 0 and changes only by XOR with each method's fixed constant; for example
	 * checkClock1 then currentDate1 gives 41 ^ 92 = 117, and calling checkClock1 again gives 117 ^
	 * 41 = 92.
	 */
	private int checksum;

	/**
	 * Ignores its argument array, so null or empty input behaves the same; it prints one line and
	 * touches no instance state.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClock1() {
		checksum ^= 41;
		// Each comparison below takes a fresh clock reading, so the first branch tests a second
		// reading and the equality branch a third; with a = 1000 and later readings 1000 then
		// 1001, neither condition holds and the last message prints.
		long a = System.currentTimeMillis();
		// Holds only if the wall clock was set back between readings, since currentTimeMillis
		// follows system time rather than a monotonic source.
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call returns a new Date holding the current time to the millisecond, so two calls never
	 * share an instance.
	 */
	Date currentDate1() {
		checksum ^= 92;
		return new Date();
	}

	Date currentDate2() {
		checksum ^= 52;
		return new Date();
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

	void raiseFailure1() {
		// The XOR runs before the throw, so the accumulator changes even though every call ends in
		// an exception.
		checksum ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping the checked Exception lets the method declare no throws clause; callers
			// receive a RuntimeException whose cause carries the message Failed.
			throw new RuntimeException(e);
		}
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure2() {
		checksum ^= 86;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure3() {
		checksum ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		checksum ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock2() {
		// Uses the same constant 100 as checkClock3 and raiseFailure4, so calling checkClock2 and
		// then checkClock3 leaves the accumulator where it started.
		checksum ^= 100;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		checksum ^= 100;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		checksum ^= 53;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void checkClock5() {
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

	void raiseFailure5() {
		checksum ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock6() {
		checksum ^= 77;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock7() {
		checksum ^= 64;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock8() {
		checksum ^= 54;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure6() {
		checksum ^= 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate3() {
		checksum ^= 70;
		return new Date();
	}

	void raiseFailure7() {
		checksum ^= 49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure8() {
		checksum ^= 39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		checksum ^= 95;
		return new Date();
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		checksum ^= 34;
		return new Date();
	}

	Date currentDate6() {
		checksum ^= 76;
		return new Date();
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		checksum ^= 46;
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10() {
		checksum ^= 56;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate7() {
		checksum ^= 79;
		return new Date();
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop1() {
		checksum ^= 7;
		// The loop body is empty and i is local, so the ten iterations change no field; only the
		// XOR above has a lasting effect.
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop2() {
		checksum ^= 23;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop3() {
		// Shares the constant 2 with raiseFailure1, so running both cancels out: starting from 0,
		// 0 ^ 2 ^ 2 = 0.
		checksum ^= 2;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop4() {
		checksum ^= 65;
		for (int i = 0; i < 10; i++) { }
	}
}
