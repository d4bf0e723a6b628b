/*
 * Holds small instance methods that each XOR one shared int with a fixed constant and then do one
 * simple task: build a Date for the current time, compare repeated clock readings and print the
 * result, throw an unchecked exception, or run an empty ten-step loop. The static sayHello methods
 * only print a line and cannot reach the shared int. No method calls another, so any call order
 * works. Because XOR is commutative and undoes itself, the int depends only on which constants
 * were applied an odd number of times.
 */
package com.elvedor.android.mmjy.probe;

import java.util.Date;

public class TimeProbe {
	/**
	 * Starts at 0 as an int field default and only ever changes by XOR with small positive
	 * constants, so it cannot overflow; for example currentDate0 then raiseFailure4 gives 0^8=8
	 * and 8^7=15, and the reverse order also ends at 15.
	 */
	private int state;

	/**
	 * The XOR runs before the Date is built, so the int changes even if the caller ignores the
	 * returned Date, which holds the wall-clock time at construction.
	 */
	Date currentDate0() {
		this.state = this.state ^ 8;
		return new Date();
	}

	/**
	 * Always ends by throwing. The XOR on the next line runs first and is not undone, so a caller
	 * that catches the RuntimeException still sees the changed value.
	 */
	void raiseFailure3() {
		this.state = this.state ^ 54;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wrapping the checked Exception in a RuntimeException lets it leave a method with no
			// throws clause; the "Failed" exception is reachable through getCause().
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		this.state = this.state ^ 7;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure6() {
		this.state = this.state ^ 42;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Reads System.currentTimeMillis up to three times and prints one of three lines. The backward
	 * branch fires only if the system time is set back between reads, because this clock follows
	 * wall time.
	 */
	void checkClock7() {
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

	void raiseFailure8() {
		// 62 is also used by currentDate12 and checkClock27, so any two of these calls cancel:
		// 15^62=49, 49^62=15.
		this.state = this.state ^ 62;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure9() {
		this.state = this.state ^ 99;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure10() {
		this.state = this.state ^ 3;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock11() {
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

	Date currentDate12() {
		this.state = this.state ^ 62;
		return new Date();
	}

	void raiseFailure13() {
		this.state = this.state ^ 84;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and never reads args, so a null or empty array changes nothing.
	 */
	public static void sayHello14(final String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure16() {
		this.state = this.state ^ 90;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello17(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello18(final String[] args) {
		System.out.println("Hello");
	}

	Date currentDate19() {
		this.state = this.state ^ 84;
		return new Date();
	}

	void checkClock21() {
		this.state = this.state ^ 80;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure22() {
		this.state = this.state ^ 23;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate24() {
		this.state = this.state ^ 41;
		return new Date();
	}

	public static void sayHello25(final String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello26(final String[] args) {
		System.out.println("Hello");
	}

	void checkClock27() {
		this.state = this.state ^ 62;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseFailure29() {
		this.state = this.state ^ 57;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate30() {
		this.state = this.state ^ 68;
		return new Date();
	}

	void raiseFailure31() {
		this.state = this.state ^ 33;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock32() {
		this.state = this.state ^ 82;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock33() {
		this.state = this.state ^ 70;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock35() {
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

	void checkClock37() {
		this.state = this.state ^ 60;
		final long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello39(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty, so the XOR with 75 is the method's only lasting effect.
	 */
	void loop36() {
		this.state = this.state ^ 75;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop1() {
		this.state = this.state ^ 21;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop28() {
		this.state = this.state ^ 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop34() {
		this.state = this.state ^ 14;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop2() {
		this.state = this.state ^ 63;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop23() {
		this.state = this.state ^ 11;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop38() {
		this.state = this.state ^ 19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop20() {
		this.state = this.state ^ 60;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loop5() {
		this.state = this.state ^ 24;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Same pattern with 88; a second call restores the previous value.
	 */
	void loop15() {
		this.state = this.state ^ 88;
		for (int i = 0; i < 10; i++) {
		}
	}
}
