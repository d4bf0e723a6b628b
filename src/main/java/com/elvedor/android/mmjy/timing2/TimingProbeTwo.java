/*
 * Holds another set of package-private probes over the wall clock, Date creation, empty loops and
 * wrapped exceptions. Each instance method XORs its own constant into a private state field before
 * acting, and the static sayHello methods print a greeting without touching it. The methods share
 * nothing but that field and need no call order. Because every change is an XOR, the final value
 * depends only on how many times each constant was applied, not on the order.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimingProbeTwo {
	/**
	 * Separate per instance and zero at creation. For example, spin6 then spin7 gives 42 ^ 90 =
	 * 112, and a second spin6 gives 112 ^ 42 = 90.
	 */
	private int state;

	void checkClock0() {
		state ^= 13;
		// start is read once. The two tests below each take a fresh reading, so they can see
		// different times.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Chosen when the later reading is neither below nor above start, which often happens
			// because the clock has millisecond resolution.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWith1() {
		state ^= 69;
		try {
			// The checked exception is created and caught in the same method, so it never escapes
			// unwrapped.
			throw new Exception("Failed");
		} catch (Exception ioe) {
			// Every call ends here. The caller receives a RuntimeException whose cause holds the
			// message Failed, and the state change made above is kept.
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * The toggle runs before the Date is built. The returned Date reflects the time of the call
	 * and is a new object each time.
	 */
	Date currentDate2() {
		state ^= 55;
		return new Date();
	}

	Date currentDate3() {
		state ^= 97;
		return new Date();
	}

	void failWith4() {
		state ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void failWith5() {
		state ^= 70;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Ten empty iterations with nothing observable, so the XOR with 42 is the only effect.
	 */
	void spin6() {
		state ^= 42;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spin7() {
		state ^= 90;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Static and independent of any instance. args may be null or empty because it is never read.
	 */
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		state ^= 47;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spin10() {
		state ^= 82;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate11() {
		state ^= 3;
		return new Date();
	}

	void failWith12() {
		state ^= 77;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void failWith13() {
		state ^= 79;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Uses 3, the same constant as currentDate11, so one call of each leaves state where it began.
	 */
	void spin14() {
		state ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate17() {
		state ^= 32;
		return new Date();
	}

	void spin18() {
		state ^= 27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClock19() {
		state ^= 48;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock20() {
		state ^= 49;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate21() {
		state ^= 15;
		return new Date();
	}

	void checkClock22() {
		state ^= 36;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock23() {
		state ^= 6;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spin24() {
		state ^= 99;
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void sayHello25(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Shares 5 with failWith28. Calling both cancels out, for example 7 ^ 5 ^ 5 = 7.
	 */
	Date currentDate26() {
		state ^= 5;
		return new Date();
	}

	void spin27() {
		state ^= 8;
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWith28() {
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void failWith29() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Shares 46 with checkClock36, so those two calls together leave state as it was.
	 */
	void spin30() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	Date currentDate31() {
		state ^= 95;
		return new Date();
	}

	void checkClock32() {
		state ^= 92;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello33(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello34(String[] args) {
		System.out.println("Hello");
	}

	void spin35() {
		state ^= 74;
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClock36() {
		state ^= 46;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWith37() {
		state ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}

	void spin38() {
		state ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void failWith39() {
		// The last toggle in the class. Like the other failWith methods, it is applied even though
		// the call always throws.
		state ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception ioe) {
			throw new RuntimeException(ioe);
		}
	}
}
