/*
 * Groups small instance methods that each first XOR a fixed constant into the private mixer field
 * and then do one self-contained thing: return the current time as a Date, compare wall-clock
 * readings and print a message, throw a wrapped exception, or run an empty ten-step loop. The
 * static sayHello methods only print and cannot touch mixer. No method calls another, so no call
 * order is required, and mixer is the only state the instance methods share.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Starts at 0, the int field default; because every update is an XOR, its value depends only
	 * on which methods ran an odd number of times, not on their order, e.g. sampleDate1 (0x4C)
	 * then checkClock3 (0x4C) leaves it where it began.
	 */
	private int mixer;

	/**
	 * Each call builds a new Date set to the current time in milliseconds, so two calls give
	 * distinct objects that can still compare equal within the same millisecond.
	 */
	Date sampleDate1() {
		mixer ^= 0x4C;
		return new Date();
	}

	Date sampleDate2() {
		mixer ^= 0x3A;
		return new Date();
	}

	/**
	 * Static, so it has no access to mixer; args is never read, so a null or empty array changes
	 * nothing.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate3() {
		mixer ^= 0x48;
		return new Date();
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate4() {
		mixer ^= 0x1A;
		return new Date();
	}

	/**
	 * Each condition takes its own clock reading, so three readings are compared: with start 1000,
	 * a second read of 1000 skips the first branch and a third read of 1001 fails the equality,
	 * printing the forward message.
	 */
	void checkClock1() {
		mixer ^= 0x3B;
		long start = System.currentTimeMillis();

		// currentTimeMillis follows the wall clock, which can be set back, so this branch is
		// reached only if the clock is adjusted between reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock2() {
		mixer ^= 0x46;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		mixer ^= 0x4C;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The XOR runs before the throw and is not undone, so a caller catching the RuntimeException
	 * sees mixer already changed; the original Exception with message Failed is its cause.
	 */
	void throwError1() {
		mixer ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate5() {
		mixer ^= 0x45;
		return new Date();
	}

	Date sampleDate6() {
		mixer ^= 0x4;
		return new Date();
	}

	Date sampleDate7() {
		mixer ^= 0x3;
		return new Date();
	}

	Date sampleDate8() {
		mixer ^= 0x62;
		return new Date();
	}

	Date sampleDate9() {
		mixer ^= 0x5E;
		return new Date();
	}

	void throwError2() {
		mixer ^= 0x2B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate10() {
		mixer ^= 0x61;
		return new Date();
	}

	Date sampleDate11() {
		mixer ^= 0x34;
		return new Date();
	}

	void checkClock4() {
		mixer ^= 0xF;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		mixer ^= 0x5B;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate12() {
		mixer ^= 0x9;
		return new Date();
	}

	void checkClock6() {
		mixer ^= 0x1B;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError3() {
		// Shares 0x4 with sampleDate6, so calling both once cancels their effect on mixer.
		mixer ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError4() {
		mixer ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError5() {
		mixer ^= 0x1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError6() {
		mixer ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate13() {
		mixer ^= 0x42;
		return new Date();
	}

	void checkClock7() {
		mixer ^= 0x30;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty and i is local, so a call's only lasting effect is the mixer XOR.
	 */
	void spin1() {
		mixer ^= 0x7;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin2() {
		mixer ^= 0x4A;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		mixer ^= 0xA;

		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Uses 0x9 like sampleDate12; one call of each restores mixer to its prior value.
	 */
	void spin4() {
		mixer ^= 0x9;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		mixer ^= 0x16;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin6() {
		mixer ^= 0x52;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin7() {
		mixer ^= 0x29;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin8() {
		mixer ^= 0x8;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin9() {
		mixer ^= 0x47;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin10() {
		mixer ^= 0x22;

		for (int i = 0; i < 10; ++i) {
		}
	}
}
