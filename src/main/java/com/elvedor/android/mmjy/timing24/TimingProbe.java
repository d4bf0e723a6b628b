/*
 * Probes the system clock, builds Date objects, wraps a thrown checked exception in an unchecked
 * one and runs empty counted loops, alongside static greeters that only print a fixed word. Every
 * instance method first XORs its own constant into the seed field and then does its work. Because
 * of that, seed records which instance methods ran and how often each ran, modulo two. The static
 * greeters never touch seed, and no method here calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingProbe {
	/**
	 * Starts at 0 as an int field default, and every constant XORed into it is below 0x80, so it
	 * stays in 0 to 127. Applying the same constant twice cancels: currentDate1 (0x30) then
	 * checkClock7 (0x30) returns it to 0.
	 */
	private int seed;

	/**
	 * Ignores args entirely, so a null or empty array is fine; being static it has no instance and
	 * leaves seed alone.
	 */
	public static void greet1(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate1() {
		// The XOR happens before the Date is built, so the toggle stands even if a caller discards
		// the result.
		this.seed = this.seed ^ 0x30;
		// Each call yields a new Date holding the current time in milliseconds, so two calls never
		// share one object.
		return new Date();
	}

	public static void greet2(final String[] args) {
		System.out.println("Hello");
	}

	void wrapFailure1() {
		// The toggle is applied before the throw, so it persists although the method never returns
		// normally.
		this.seed = this.seed ^ 0x51;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			// Always ends here: the checked Exception becomes the cause of an unchecked
			// RuntimeException, so callers need no throws clause and can recover the message
			// "Failed" through getCause().
			throw new RuntimeException(ex);
		}
	}

	public static void greet3(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock1() {
		this.seed = this.seed ^ 0x38;
		// Each comparison below reads the clock afresh instead of reusing one second reading.
		final long start = System.currentTimeMillis();
		// True only if the wall clock is set back between readings, since currentTimeMillis
		// follows system time.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure2() {
		this.seed = this.seed ^ 0x5e;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate2() {
		this.seed = this.seed ^ 0x3f;
		return new Date();
	}

	void wrapFailure3() {
		this.seed = this.seed ^ 0xe;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void wrapFailure4() {
		this.seed = this.seed ^ 0x47;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock2() {
		this.seed = this.seed ^ 0x2d;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock3() {
		this.seed = this.seed ^ 0x47;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock4() {
		this.seed = this.seed ^ 0xa;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock5() {
		this.seed = this.seed ^ 0xf;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock6() {
		this.seed = this.seed ^ 0x46;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet4(final String[] args) {
		System.out.println("Hello");
	}

	public static void greet5(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		this.seed = this.seed ^ 0x64;
		return new Date();
	}

	void checkClock7() {
		this.seed = this.seed ^ 0x30;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock8() {
		this.seed = this.seed ^ 0x22;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet6(final String[] args) {
		System.out.println("Hello");
	}

	void wrapFailure5() {
		this.seed = this.seed ^ 0x44;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate4() {
		this.seed = this.seed ^ 0x7;
		return new Date();
	}

	public static void greet7(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		this.seed = this.seed ^ 0x38;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet8(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock10() {
		this.seed = this.seed ^ 0x25;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure6() {
		this.seed = this.seed ^ 0x2e;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate5() {
		this.seed = this.seed ^ 0x21;
		return new Date();
	}

	Date currentDate6() {
		this.seed = this.seed ^ 0x23;
		return new Date();
	}

	void wrapFailure7() {
		this.seed = this.seed ^ 0x25;
		try {
			throw new Exception("Failed");
		} catch (final Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void spinLoop1() {
		this.seed = this.seed ^ 0x1a;
		// The loop body is empty, so ten iterations leave nothing behind; the seed XOR above is
		// the method's only lasting effect.
		for (int i = 0; i < 10; i++);
	}

	void spinLoop6() {
		this.seed = this.seed ^ 0x3;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop2() {
		this.seed = this.seed ^ 0x31;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop4() {
		this.seed = this.seed ^ 0x24;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop3() {
		this.seed = this.seed ^ 0x2e;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop5() {
		this.seed = this.seed ^ 0x29;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop7() {
		this.seed = this.seed ^ 0x5f;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop8() {
		this.seed = this.seed ^ 0x14;
		for (int i = 0; i < 10; i++);
	}

	void spinLoop9() {
		// Like every XOR here, running this method an even number of times leaves seed as it was.
		this.seed = this.seed ^ 0x57;
		for (int i = 0; i < 10; i++);
	}
}
