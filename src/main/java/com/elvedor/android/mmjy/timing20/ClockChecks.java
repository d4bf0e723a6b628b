/*
 * Holds the same kinds of unrelated helpers: wall-clock comparisons that print one of three
 * messages, fresh Date factories, methods that always throw an unchecked exception, empty counting
 * loops and static greeting printers. There is no call chain between them and no required order.
 * Every instance method first XORs the private int with a per-method constant, which is the only
 * state an instance carries. The static methods touch nothing but standard output.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockChecks {
	// Toggled by most methods, never read.
	private int state;

	/**
	 * Returns a new Date for the moment of the call. Two calls in the same millisecond give equal
	 * but distinct objects, so compare them with equals, not ==.
	 */
	Date fetchDate() {
		state ^= 0x50;
		Date date = new Date();
		return date;
	}

	Date fetchDate2() {
		state ^= 0x1c;
		Date date = new Date();
		return date;
	}

	Date fetchDate3() {
		state ^= 4;
		Date date = new Date();
		return date;
	}

	Date fetchDate4() {
		state ^= 0x31;
		Date date = new Date();
		return date;
	}

	Date fetchDate5() {
		state ^= 0x3d;
		Date date = new Date();
		return date;
	}

	Date fetchDate6() {
		state ^= 0xd;
		Date date = new Date();
		return date;
	}

	Date fetchDate7() {
		state ^= 0x19;
		Date date = new Date();
		return date;
	}

	/**
	 * 0x41 flips bits 0 and 6, so a field holding 0x41 returns to 0 after this call.
	 */
	Date fetchDate8() {
		state ^= 0x41;
		Date date = new Date();
		return date;
	}

	Date fetchDate9() {
		state ^= 0x3b;
		Date date = new Date();
		return date;
	}

	/**
	 * currentTimeMillis follows the system clock rather than a monotonic source, so a clock
	 * adjustment between the two reads is what can make t1 exceed t2.
	 */
	void checkClockDrift() {
		// Uses 0x18, the same constant as throwFailure, so calling both leaves the field
		// unchanged: 0x18 ^ 0x18 = 0.
		state ^= 0x18;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		// The three branches cover every ordering of two longs and exclude each other, so each
		// call prints exactly one line.
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift2() {
		state ^= 0x54;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift3() {
		state ^= 0x63;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift4() {
		state ^= 0x5f;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift5() {
		// Shares constant 1 with throwFailure6 and flips only the lowest bit, so that bit tracks
		// the combined count of those two calls mod 2.
		state ^= 1;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift6() {
		state ^= 0xf;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift7() {
		state ^= 0x51;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift8() {
		state ^= 0x57;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The throw inside try is caught by the matching catch right away, so the method always ends
	 * by throwing a RuntimeException. A caller catching RuntimeException finds the original
	 * Exception as its cause.
	 */
	void throwFailure() {
		state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		state ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure5() {
		state ^= 0x44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		state ^= 1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure7() {
		state ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure8() {
		state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of args, even null; each call prints one line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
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

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Runs the empty body ten times with i going from 0 through 9, and nothing outside the method
	 * sees the counter.
	 */
	void idleLoop() {
		state ^= 0x2c;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop2() {
		state ^= 5;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop3() {
		state ^= 0x4f;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop4() {
		state ^= 2;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop5() {
		// 0xa flips bits 1 and 3, so for example 0x0 becomes 0xa and 0xf becomes 0x5.
		state ^= 0xa;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}
}
