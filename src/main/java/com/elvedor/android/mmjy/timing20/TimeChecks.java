/*
 * Collects self-contained instance helpers and static greeting methods. The instance helpers read
 * the wall clock, return the current Date, always throw, or spin an empty loop; the static methods
 * print a greeting. No method calls another, and none depends on an earlier call, so they can run
 * in any order. The only shared state is the int field, which every instance method XORs with its
 * own constant before its main step, while the static methods leave it alone. Output goes straight
 * to System.out, and only the Date methods return a value.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeChecks {
	// Toggled by most methods, never read.
	private int state;

	/**
	 * Both reads come from the wall clock, which can be set back, so the second reading can be
	 * smaller. Back-to-back reads usually fall in the same millisecond, so the equal branch is the
	 * common one.
	 */
	void checkClockDrift2() {
		// XOR undoes itself: starting from 0, one call leaves 0x5f and a second call brings the
		// field back to 0.
		state ^= 0x5f;
		long t1 = System.currentTimeMillis();
		long t2 = System.currentTimeMillis();
		// Exactly one message prints per call. For example, t1=1000 and t2=999 prints the
		// travelling line, 1000 and 1000 prints the still line, and 1000 and 1001 prints the
		// forward line.
		if (t1 > t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (t1 == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift3() {
		state ^= 0x2f;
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
		state ^= 0x3c;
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
		state ^= 0x4b;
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
		state ^= 0x44;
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
		state ^= 0x62;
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
		state ^= 0x21;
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
	 * Each call builds a new Date set to the current millisecond, so the caller owns the returned
	 * object and changing it affects no other caller.
	 */
	Date fetchDate() {
		state ^= 0x4f;
		Date date = new Date();
		return date;
	}

	Date fetchDate2() {
		state ^= 0x11;
		Date date = new Date();
		return date;
	}

	Date fetchDate3() {
		// Constant 8 flips only bit 3 of the field and leaves every other bit as it was.
		state ^= 8;
		Date date = new Date();
		return date;
	}

	Date fetchDate4() {
		state ^= 0x5d;
		Date date = new Date();
		return date;
	}

	Date fetchDate5() {
		state ^= 0x5e;
		Date date = new Date();
		return date;
	}

	Date fetchDate6() {
		state ^= 0x24;
		Date date = new Date();
		return date;
	}

	Date fetchDate7() {
		state ^= 0x47;
		Date date = new Date();
		return date;
	}

	void checkClockDrift() {
		state ^= 0x4f;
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
	 * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException with it as the cause. Callers therefore need no throws clause, and
	 * getCause().getMessage() gives "Failed".
	 */
	void throwFailure() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure2() {
		state ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure3() {
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure5() {
		state ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and ignores args, so it needs no instance and behaves the same for a null or empty
	 * array.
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

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the ten passes (i from 0 to 9) produce no result; only the XOR
	 * before it changes state.
	 */
	void idleLoop() {
		state ^= 0x59;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop2() {
		state ^= 0x32;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop3() {
		state ^= 0x12;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop4() {
		// Uses 0x59 like idleLoop and idleLoop5, so any two of these three calls cancel each
		// other's effect on the field.
		state ^= 0x59;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop5() {
		state ^= 0x59;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop6() {
		state ^= 0x34;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop7() {
		state ^= 9;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}

	void idleLoop8() {
		state ^= 0x10;
		int d = 10;
		for (int i = 0; i < d; i++)
			;
	}
}
