/*
 * Holds the same kinds of members as its sibling classes: instance methods that XOR a per-method
 * constant into mixer and then return a fresh Date, print the outcome of comparing clock readings,
 * throw a RuntimeException, or loop ten times doing nothing, plus static methods printing Hello.
 * The methods do not call one another and need no order; mixer carries the only state left between
 * calls, including calls that end by throwing.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DateProbe {
	/**
	 * Int default 0; each XOR flips the bits set in that method's constant, so calling the same
	 * method twice restores the earlier value.
	 */
	private int mixer;

	/**
	 * Wrapping the checked Exception in a RuntimeException lets this method throw without a throws
	 * clause; it always throws, after mixer has been updated.
	 */
	void throwError1() {
		mixer ^= 0x5F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Does not read args or mixer; prints Hello followed by the platform line separator.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The start reading is compared against two later, separate readings, so reaching the equality
	 * branch needs the third reading to still match start.
	 */
	void checkClock1() {
		mixer ^= 0x47;
		long start = System.currentTimeMillis();

		// With start 5000 and a second read of 4990, which happens only if the wall clock is set
		// back, this branch prints the time-travel message.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError2() {
		mixer ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date per call; starting from mixer 0, this call leaves 0x30, and a following
	 * spin1 (0x38) leaves 0x08.
	 */
	Date sampleDate1() {
		mixer ^= 0x30;
		return new Date();
	}

	void checkClock2() {
		mixer ^= 0x45;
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
		mixer ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Only the XOR touches shared state; the returned Date belongs to the caller.
	 */
	Date sampleDate2() {
		mixer ^= 0x3D;
		return new Date();
	}

	void checkClock3() {
		mixer ^= 0x5C;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate3() {
		mixer ^= 0x10;
		return new Date();
	}

	void checkClock4() {
		mixer ^= 0x35;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date sampleDate4() {
		mixer ^= 0x63;
		return new Date();
	}

	Date sampleDate5() {
		mixer ^= 0x16;
		return new Date();
	}

	/**
	 * Same three-reading comparison as the other checkClock methods; only the mixer constant
	 * differs.
	 */
	void checkClock5() {
		mixer ^= 0x3A;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError4() {
		mixer ^= 0xA;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock6() {
		mixer ^= 0x50;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate6() {
		mixer ^= 0x59;
		return new Date();
	}

	/**
	 * Every call ends in the throw, so code after a call in the caller runs only if it catches the
	 * RuntimeException.
	 */
	void throwError5() {
		mixer ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	void checkClock7() {
		mixer ^= 0x24;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	void throwError6() {
		mixer ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock8() {
		mixer ^= 0x1C;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate7() {
		mixer ^= 0x29;
		return new Date();
	}

	/**
	 * The loop counter is local and the body is empty, so after the ten iterations only the mixer
	 * change remains.
	 */
	void spin1() {
		mixer ^= 0x38;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin2() {
		mixer ^= 0x14;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		mixer ^= 0xB;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin4() {
		mixer ^= 0x56;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		mixer ^= 0x39;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin6() {
		mixer ^= 0x4;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin7() {
		mixer ^= 0x49;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin8() {
		mixer ^= 0x5;

		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Last of the spin methods; 0x11 flips bits 0 and 4 of mixer.
	 */
	void spin9() {
		mixer ^= 0x11;

		for (int i = 0; i < 10; ++i) {
		}
	}
}
