/*
 * Gives each instance method a fixed constant that it XORs into one private int before doing one
 * task: returning a Date stamped with the current time, printing how later clock readings compare
 * with a first one, throwing an unchecked exception that wraps a checked one, or spinning an empty
 * ten-step loop. Static sayHello methods just print a line and leave the int untouched. No method
 * depends on another having run first. Since XOR is order-independent, only how often each
 * constant was applied, odd or even, decides the final value.
 */
package com.elvedor.android.mmjy.probe;

import java.util.Date;

public class DateProbe {
	/**
	 * Default 0. All constants here are below 128, so the value stays within 0 to 127. Shared
	 * constants cancel in pairs: currentDate2 and raiseFailure28 both use 17, so 0^17=17 and
	 * 17^17=0.
	 */
	private int state;

	/**
	 * The XOR with 17 precedes construction. Two quick calls return separate Date objects that may
	 * hold the same millisecond.
	 */
	Date currentDate2() {
		this.state = this.state ^ 17;
		return new Date();
	}

	/**
	 * Takes start from the wall clock, then compares fresh readings against it. An earlier reading
	 * is only possible if the system time is set back between calls.
	 */
	void checkClock3() {
		this.state = this.state ^ 79;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate4() {
		this.state = this.state ^ 94;
		return new Date();
	}

	Date currentDate5() {
		this.state = this.state ^ 66;
		return new Date();
	}

	Date currentDate6() {
		this.state = this.state ^ 24;
		return new Date();
	}

	/**
	 * Static, so it has no access to the int. args is never read, so a null or empty array works
	 * the same.
	 */
	public static void sayHello7(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock9() {
		this.state = this.state ^ 68;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock10() {
		this.state = this.state ^ 53;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock11() {
		this.state = this.state ^ 28;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock12() {
		this.state = this.state ^ 44;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws after the XOR with 94, and the change is kept. 94 is also used by
	 * currentDate4, so one call of each restores the prior value even when the exception is
	 * caught.
	 */
	void raiseFailure13() {
		this.state = this.state ^ 94;
		try {
			// Catching and rewrapping in a RuntimeException lets the checked Exception escape
			// without a throws clause; getCause() returns the "Failed" exception.
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate14() {
		this.state = this.state ^ 14;
		return new Date();
	}

	Date currentDate15() {
		this.state = this.state ^ 21;
		return new Date();
	}

	void checkClock16() {
		this.state = this.state ^ 90;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate17() {
		this.state = this.state ^ 98;
		return new Date();
	}

	void raiseFailure18() {
		// 28 is shared with checkClock11 and loop32, so running all three nets a single XOR with
		// 28.
		this.state = this.state ^ 28;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure19() {
		this.state = this.state ^ 80;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate20() {
		this.state = this.state ^ 37;
		return new Date();
	}

	void raiseFailure21() {
		this.state = this.state ^ 71;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate22() {
		this.state = this.state ^ 51;
		return new Date();
	}

	public static void sayHello23(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate24() {
		this.state = this.state ^ 42;
		return new Date();
	}

	void raiseFailure25() {
		this.state = this.state ^ 15;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate26() {
		this.state = this.state ^ 27;
		return new Date();
	}

	public static void sayHello27(final String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure28() {
		this.state = this.state ^ 17;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock30() {
		this.state = this.state ^ 55;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure33() {
		this.state = this.state ^ 87;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello35(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock36() {
		this.state = this.state ^ 50;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock37() {
		this.state = this.state ^ 20;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure38() {
		this.state = this.state ^ 16;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock39() {
		this.state = this.state ^ 12;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void loop31() {
		this.state = this.state ^ 52;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop34() {
		this.state = this.state ^ 43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop29() {
		this.state = this.state ^ 89;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop1() {
		this.state = this.state ^ 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The loop body is empty, so XOR with 48 is all this method changes.
	 */
	void loop0() {
		this.state = this.state ^ 48;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same pattern with 28; for example 5^28=25, and running it again gives 25^28=5.
	 */
	void loop32() {
		this.state = this.state ^ 28;
		for (int i = 0; i < 10; i++) {
		}
	}
}
