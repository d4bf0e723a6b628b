/*
 * Offers the same kinds of helpers as ClockTester in a separate class with its own tickState. Each
 * instance method XORs that field with a fixed constant, then prints a clock comparison, returns a
 * new Date, spins ten empty iterations or throws a wrapped exception. The static printHello
 * methods only print. No method reads tickState to make a decision, and the only things handed
 * back to callers are the Date objects and the thrown exceptions.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class TimeTester {
	/**
	 * Separate from the fields in the other classes. For example, currentDate4 turns 0 into 32,
	 * and currentDate9 then gives 56, because 100000 XOR 011000 is 111000.
	 */
	private int tickState;

	/**
	 * Static, so it can run without an instance; args is never read.
	 */
	public static void printHello1(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Uses 52, the same constant as checkClockDirection7, so calling both once leaves tickState
	 * unchanged.
	 */
	Date currentDate2() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 52;
		tickState = _tickstate;
		return new Date();
	}

	/**
	 * Example of the comparison: before is 5000 and the first re-read is 5002, so the less-than
	 * test fails. The equality test re-reads again, fails, and the forward message prints.
	 */
	void checkClockDirection3() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 26;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate4() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 32;
		tickState = _tickstate;
		return new Date();
	}

	/**
	 * Throws every time, with the original Exception kept as the cause. The XOR with 88 has
	 * already been written to tickState when the exception leaves the method.
	 */
	void failWithWrapped5() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 88;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection7() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 52;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello8(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate9() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 24;
		tickState = _tickstate;
		return new Date();
	}

	void failWithWrapped10() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 72;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello11(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate13() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 93;
		tickState = _tickstate;
		return new Date();
	}

	Date currentDate14() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 87;
		tickState = _tickstate;
		return new Date();
	}

	/**
	 * The clock is read up to three times per call, so the result reflects readings taken at
	 * slightly different moments.
	 */
	void checkClockDirection15() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 92;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrapped16() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 64;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 15 is 1111 in binary, so this flips the four lowest bits before throwing.
	 */
	void failWithWrapped18() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 15;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate19() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 9;
		tickState = _tickstate;
		return new Date();
	}

	public static void printHello20(String args[]) {
		System.out.println("Hello");
	}

	void failWithWrapped21() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 22;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello22(String args[]) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date after flipping with 75. The Date records the current time; tickState
	 * plays no part in its value.
	 */
	Date currentDate23() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 75;
		tickState = _tickstate;
		return new Date();
	}

	void checkClockDirection24() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 71;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrapped25() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 62;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection26() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 4;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello27(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate29() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 68;
		tickState = _tickstate;
		return new Date();
	}

	/**
	 * Calling several failWithWrapped methods in a row needs a separate try block around each,
	 * since every one throws before it returns.
	 */
	void failWithWrapped30() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 60;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection31() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 73;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWithWrapped32() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 17;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrapped33() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 38;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrapped34() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 77;
		tickState = _tickstate;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The last clock check in the class, using constant 57. Its printed result, like the others,
	 * depends only on the clock readings.
	 */
	void checkClockDirection35() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 57;
		tickState = _tickstate;
		long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello36(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate37() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 6;
		tickState = _tickstate;
		return new Date();
	}

	Date currentDate38() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 23;
		tickState = _tickstate;
		return new Date();
	}

	/**
	 * Counts i from 0 to 9 with an empty body; the XOR with 85 is its only lasting effect.
	 */
	void spinLoop0() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 85;
		tickState = _tickstate;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop12() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 67;
		tickState = _tickstate;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop28() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 56;
		tickState = _tickstate;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop17() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 35;
		tickState = _tickstate;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop39() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 89;
		tickState = _tickstate;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The final helper: 18 is 10010 in binary, so bits 1 and 4 flip and the empty loop changes
	 * nothing else.
	 */
	void spinLoop6() {
		int _tickstate = tickState;
		_tickstate = _tickstate ^ 18;
		tickState = _tickstate;
		for (int i = 0; i < 10; i++) {
		}
	}
}
