/*
 * Offers the same probe members again: instance methods that XOR a fixed constant into mixer
 * before returning a new Date, printing which of three clock comparisons held, throwing a wrapped
 * exception or running an empty loop, plus static Hello printers. Each method works alone, so
 * callers may invoke them in any order; the XOR into mixer is the only effect that outlasts a
 * call. Two constants repeat here, so some method pairs cancel each other's effect on mixer.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TickProbe {
	/**
	 * Zero until a method runs; since XOR is commutative and self-inverse, the value after a
	 * series of calls is the XOR of the constants of methods called an odd number of times.
	 */
	private int mixer;

	/**
	 * Three separate calls to currentTimeMillis are made, one for start and one per comparison, so
	 * the printed message reflects the later readings, not a single snapshot.
	 */
	void checkClock1() {
		mixer ^= 0x4;
		long start = System.currentTimeMillis();

		// Reachable only if the wall clock moves backward between the first two readings.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Prints this when the third reading equals start, which is likely when the calls land
			// in the same millisecond; a one-millisecond step, e.g. start 2000 and third read
			// 2001, prints the forward message instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Starting from mixer 0, leaves 0x29; each call returns a newly made Date for the current
	 * instant.
	 */
	Date sampleDate1() {
		mixer ^= 0x29;
		return new Date();
	}

	/**
	 * Static and independent of the instance, so it can run without a TickProbe object; args may
	 * be null or empty.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	void checkClock2() {
		mixer ^= 0x62;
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
	 * The mixer update is kept when the RuntimeException escapes; callers reach the original
	 * Exception through getCause.
	 */
	void throwError1() {
		mixer ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses 0x3E like throwError5, so one call of each leaves mixer as it was, even though
	 * throwError5 ends by throwing.
	 */
	Date sampleDate2() {
		mixer ^= 0x3E;
		return new Date();
	}

	void throwError2() {
		mixer ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate3() {
		mixer ^= 0x49;
		return new Date();
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void checkClock3() {
		mixer ^= 0x3;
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

	Date sampleDate4() {
		mixer ^= 0x5A;
		return new Date();
	}

	Date sampleDate5() {
		mixer ^= 0x27;
		return new Date();
	}

	void throwError3() {
		mixer ^= 0x1B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date sampleDate6() {
		mixer ^= 0x2B;
		return new Date();
	}

	void checkClock4() {
		mixer ^= 0x15;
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
		mixer ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock5() {
		mixer ^= 0x1E;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError5() {
		mixer ^= 0x3E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwError6() {
		mixer ^= 0x8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock6() {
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

	void checkClock7() {
		mixer ^= 0x5D;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	void checkClock8() {
		mixer ^= 0x60;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock9() {
		mixer ^= 0x1;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwError7() {
		mixer ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate7() {
		mixer ^= 0x3C;
		return new Date();
	}

	Date sampleDate8() {
		mixer ^= 0x34;
		return new Date();
	}

	/**
	 * The empty ten-step loop has no observable result, leaving the mixer XOR as the call's only
	 * effect.
	 */
	void spin1() {
		mixer ^= 0x32;

		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Shares 0x5E with spin4, so spin2 followed by spin4 returns mixer to its prior value.
	 */
	void spin2() {
		mixer ^= 0x5E;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin3() {
		mixer ^= 0x10;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin4() {
		mixer ^= 0x5E;

		for (int i = 0; i < 10; ++i) {
		}
	}

	void spin5() {
		mixer ^= 0x9;

		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Final member; like the other spin methods it returns nothing and changes only mixer, here by
	 * 0x39.
	 */
	void spin6() {
		mixer ^= 0x39;

		for (int i = 0; i < 10; ++i) {
		}
	}
}
