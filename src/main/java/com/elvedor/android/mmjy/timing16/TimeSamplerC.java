/*
 * Each instance method XORs a fixed constant into a private int accumulator and then performs one
 * act: two or three clock readings with a printed verdict, a fresh Date, a RuntimeException
 * wrapping a checked one, or an empty counted loop. The static sayHello methods only print and
 * share no state with the rest. Several constants repeat across methods, so some pairs of calls
 * cancel each other's effect on the accumulator.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeSamplerC {

	/**
	 * Holds the XOR of every constant applied so far, starting at 0; applying the same constant
	 * twice removes it again.
	 */
	private int checksum;

	Date currentDate1() {
		checksum ^= 14;
		return new Date();
	}

	Date currentDate2() {
		checksum ^= 16;
		return new Date();
	}

	Date currentDate3() {
		checksum ^= 92;
		return new Date();
	}

	void raiseFailure1() {
		checksum ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		// Shares the constant 26 with raiseFailure3, so one call to each leaves the accumulator
		// unchanged, even though raiseFailure3 then throws.
		checksum ^= 26;
		return new Date();
	}

	void checkClock1() {
		checksum ^= 44;
		// With x = 5000 and a next reading of 4999 after the system clock is set back, the first
		// branch fires; otherwise the equality test uses yet another reading.
		long x = System.currentTimeMillis();
		if (System.currentTimeMillis() < x) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == x) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure2() {
		// Uses the same constant 85 as raiseFailure6, so those two calls together leave the
		// accumulator as it was, though each still throws.
		checksum ^= 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure3() {
		checksum ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate5() {
		checksum ^= 82;
		return new Date();
	}

	void checkClock2() {
		checksum ^= 31;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		checksum ^= 54;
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
		checksum ^= 11;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure4() {
		checksum ^= 93;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate6() {
		checksum ^= 68;
		return new Date();
	}

	/**
	 * Takes no instance and ignores args, so calling it has no effect on any accumulator.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClock5() {
		checksum ^= 79;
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
		checksum ^= 70;
		return new Date();
	}

	void checkClock6() {
		// Shares 51 with spinLoop5; running both from 0 gives 51 ^ 51 = 0.
		checksum ^= 51;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure5() {
		checksum ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		checksum ^= 8;
		return new Date();
	}

	void checkClock7() {
		checksum ^= 60;
		long a = System.currentTimeMillis();
		if (System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		checksum ^= 4;
		return new Date();
	}

	void raiseFailure6() {
		checksum ^= 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure7() {
		checksum ^= 47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock8() {
		checksum ^= 52;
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
	 * Behaves like the other raiseFailure methods and differs only in its constant, so from a
	 * fresh instance the accumulator holds 46 after the call.
	 */
	void raiseFailure10() {
		checksum ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure8() {
		checksum ^= 64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate10() {
		checksum ^= 45;
		return new Date();
	}

	void raiseFailure9() {
		checksum ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinLoop1() {
		checksum ^= 72;
		// The loop counter is local and the body empty, so only the XOR persists after the call.
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop2() {
		checksum ^= 30;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop3() {
		checksum ^= 86;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop4() {
		checksum ^= 32;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop5() {
		checksum ^= 51;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop6() {
		checksum ^= 23;
		for (int i = 0; i < 10; i++) { }
	}

	void spinLoop7() {
		// Shares the constant 8 with currentDate8, so one call to each cancels in the accumulator.
		checksum ^= 8;
		for (int i = 0; i < 10; i++) { }
	}
}
