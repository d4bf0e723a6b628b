/*
 * Mixes the same four kinds of instance probes found elsewhere in this package with static methods
 * that print a greeting. The probes are clock-direction checks, Date factories, empty loops and
 * always-failing methods. Every instance method flips bits of the private mixState through XOR
 * with a fixed mask, so the field's value depends only on which methods ran an odd number of
 * times, not on their order. The static methods ignore their arguments and touch no state.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class MixedProbe {
	// toggled by most methods, never read
	private int mixState;

	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws; the flip of mixState by 0x4e happens first and is not undone by the
	 * exception.
	 */
	void throwFailure1() {
		mixState ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The RuntimeException carries the caught Exception as its cause, so the message
			// Failed stays reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one line per call, chosen by comparing two wall-clock readings taken one
	 * after the other.
	 */
	void checkTimeDirection1() {
		mixState ^= 0x5a;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		// Equal readings are the common result at millisecond resolution; a smaller second reading
		// needs a backwards clock change between the two calls.
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirection2() {
		mixState ^= 0x1a;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkTimeDirection3() {
		mixState ^= 0x16;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x61 is also used by nothing else here, so only a second call to this method clears
	 * these bits.
	 */
	Date makeDate1() {
		mixState ^= 0x61;
		return new Date();
	}

	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure2() {
		mixState ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection4() {
		mixState ^= 0x1b;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure3() {
		mixState ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure4() {
		mixState ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses mask 0x1d, the same as spinWait3: calling both leaves mixState unchanged, since 0x1d ^
	 * 0x1d is 0.
	 */
	void spinWait1() {
		mixState ^= 0x1d;
		// The loop runs ten times with an empty body and leaves no trace beyond the toggle.
		for (int idx = 0; idx < 10; idx++)
			;
	}

	Date makeDate2() {
		mixState ^= 0x47;
		return new Date();
	}

	void spinWait2() {
		mixState ^= 0x3b;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure5() {
		mixState ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure6() {
		mixState ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}

	void spinWait3() {
		mixState ^= 0x1d;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void checkTimeDirection5() {
		mixState ^= 0x55;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares mask 0xa with spinWait5, so one call to each cancels out: from 5, the first gives 0xf
	 * and the second restores 5.
	 */
	void spinWait4() {
		mixState ^= 0xa;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	Date makeDate3() {
		mixState ^= 0x48;
		return new Date();
	}

	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

	void spinWait5() {
		mixState ^= 0xa;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
	}

	void spinWait6() {
		mixState ^= 0x2d;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void spinWait7() {
		mixState ^= 0xd;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure7() {
		mixState ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Its mask 0x1b equals checkTimeDirection4's, so running both returns mixState to its prior
	 * value, even though this one ends in an exception.
	 */
	void throwFailure8() {
		mixState ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinWait8() {
		mixState ^= 0x5f;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure9() {
		mixState ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spinWait9() {
		mixState ^= 0x53;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	void throwFailure10() {
		mixState ^= 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeDirection6() {
		mixState ^= 0x30;
		long t1 = System.currentTimeMillis();

		long t2 = System.currentTimeMillis();
		if (t2 < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (t2 == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spinWait10() {
		mixState ^= 0x28;
		for (int idx = 0; idx < 10; idx++)
			;
	}

	/**
	 * Each call builds an independent Date, so two calls never share one instance.
	 */
	Date makeDate4() {
		mixState ^= 0x44;
		return new Date();
	}

	Date makeDate5() {
		mixState ^= 0x6;
		return new Date();
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Last of the failing probes; like the others, its exception is always a RuntimeException
	 * wrapping an Exception with message Failed.
	 */
	void throwFailure11() {
		mixState ^= 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
