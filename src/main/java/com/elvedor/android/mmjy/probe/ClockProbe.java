/*
 * Keeps one private int that every instance method XORs with its own constant before doing a fixed
 * task: comparing repeated wall-clock readings and printing the outcome, returning a new Date,
 * throwing a wrapped exception, or running an empty ten-step loop. The static sayHello methods
 * print one line and have no access to that int. The methods are independent and can be called in
 * any order. The final value of the int shows only which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.probe;

import java.util.Date;

public class ClockProbe {
	/**
	 * Starts at 0. Every constant XORed in here is below 128, so the value always stays between 0
	 * and 127, whatever the order or number of calls.
	 */
	private int state;

	/**
	 * Prints Hello and returns without reading args, so any array, including an empty or null one,
	 * behaves the same.
	 */
	public static void sayHello0(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 82, the same constant as raiseFailure30, so one call of each cancels out: 0^82=82, then
	 * 82^82=0. It then records start and compares later readings against it.
	 */
	void checkClock1() {
		this.state = this.state ^ 82;
		final long start = System.currentTimeMillis();
		// True only when the system time is moved back between the two reads, because
		// currentTimeMillis follows the adjustable wall clock.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The XOR with 45 happens before construction, so every call changes the int once and returns
	 * a new Date object for the current instant.
	 */
	Date currentDate3() {
		this.state = this.state ^ 45;
		return new Date();
	}

	void checkClock4() {
		this.state = this.state ^ 97;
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
		this.state = this.state ^ 84;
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

	Date currentDate7() {
		this.state = this.state ^ 10;
		return new Date();
	}

	public static void sayHello8(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock10() {
		this.state = this.state ^ 38;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate13() {
		this.state = this.state ^ 100;
		return new Date();
	}

	void checkClock14() {
		this.state = this.state ^ 4;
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
	 * Never returns normally. It XORs with 57, then throws a checked Exception that the catch
	 * block wraps in an unchecked RuntimeException at once. The method therefore needs no throws
	 * clause, and callers reach the "Failed" exception through getCause().
	 */
	void raiseFailure15() {
		this.state = this.state ^ 57;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate17() {
		this.state = this.state ^ 75;
		return new Date();
	}

	public static void sayHello19(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate20() {
		this.state = this.state ^ 22;
		return new Date();
	}

	void raiseFailure21() {
		this.state = this.state ^ 66;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello22(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock23() {
		this.state = this.state ^ 88;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello25(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate26() {
		this.state = this.state ^ 6;
		return new Date();
	}

	void checkClock27() {
		this.state = this.state ^ 36;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure30() {
		this.state = this.state ^ 82;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock32() {
		this.state = this.state ^ 11;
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
		this.state = this.state ^ 39;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock35() {
		this.state = this.state ^ 64;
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
		this.state = this.state ^ 77;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock39() {
		this.state = this.state ^ 65;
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
	 * The loop body is empty, so the XOR with 98 is the method's only effect on the object.
	 */
	void loop31() {
		this.state = this.state ^ 98;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * 83 is also used by loop29 and loop12, so calling all three equals a single XOR with 83.
	 * Calling any two of them leaves the int unchanged.
	 */
	void loop9() {
		this.state = this.state ^ 83;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop29() {
		this.state = this.state ^ 83;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop18() {
		this.state = this.state ^ 70;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop28() {
		// Shares 37 with loop24: 0^37=37, and then 37^37=0.
		this.state = this.state ^ 37;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop36() {
		this.state = this.state ^ 31;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop16() {
		this.state = this.state ^ 17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop11() {
		this.state = this.state ^ 60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop12() {
		this.state = this.state ^ 83;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop37() {
		this.state = this.state ^ 68;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop24() {
		this.state = this.state ^ 37;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop34() {
		this.state = this.state ^ 5;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same pattern with 86. The counter i never leaves the loop.
	 */
	void loop2() {
		this.state = this.state ^ 86;
		for (int i = 0; i < 10; i++) {
		}
	}
}
