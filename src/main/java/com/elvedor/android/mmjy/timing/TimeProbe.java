/*
 * Groups three kinds of instance operations (checked failures rethrown unchecked, a wall-clock
 * ordering check that prints one of three messages, and fresh Date snapshots) plus ten-iteration
 * empty loops and a static greeting. Every instance method first XORs its own fixed mask into the
 * shared int field, so the field's value depends on which methods ran and how often each ran, not
 * on the order. Calling the same method twice cancels its effect, and two methods with equal masks
 * cancel each other. No method reads the field or depends on another being called first.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Instances carry only the XOR field. Starting from Java's default of 0, calling checkClockOne and
 * then checkClockTwo leaves 0x22 ^ 0x1f = 0x3d, and the reverse order gives the same value.
 */
public class TimeProbe {
	// Toggled by each instance method; never read.
	private int state;

	/**
	 * Always ends by throwing a RuntimeException and never returns normally. The toggle runs
	 * before the throw, so the field still changes even though the caller sees an exception.
	 */
	void throwFailureOne() {
		state ^= 0x43;
		// Wrapping the checked Exception lets the method omit a throws clause. Callers receive a
		// RuntimeException whose getCause() is an Exception with message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Captures the wall clock once, then takes a fresh reading for each comparison. The branch
	 * chosen therefore depends on up to two later readings rather than one.
	 */
	void checkClockOne() {
		state ^= 0x22;
		long start = System.currentTimeMillis();
		// Worked case: start = 1000, the first re-read returns 1000 (not less), and the second
		// returns 1001 (not equal), so "moving forward" prints even though no tick had passed at
		// the first test. "Time travelling" is reached only if the wall clock is set backwards
		// between readings, which currentTimeMillis allows.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Each call builds a new Date holding the current time to the millisecond. Callers can mutate
	 * the result without touching any other caller's copy.
	 */
	Date getCurrentDateOne() {
		state ^= 0x20;
		return new Date();
	}

	/**
	 * Same throw path as throwFailureOne, with mask 0x25.
	 */
	void throwFailureTwo() {
		state ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateTwo() {
		state ^= 0x19;
		return new Date();
	}

	/**
	 * Same three-way clock test as checkClockOne, with mask 0x1f.
	 */
	void checkClockTwo() {
		state ^= 0x1f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockThree() {
		state ^= 0x17;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockFour() {
		state ^= 0xd;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x52, toggled before the exception escapes.
	 */
	void throwFailureThree() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getCurrentDateThree() {
		state ^= 0x60;
		return new Date();
	}

	Date getCurrentDateFour() {
		state ^= 0x3f;
		return new Date();
	}

	Date getCurrentDateFive() {
		state ^= 0x53;
		return new Date();
	}

	Date getCurrentDateSix() {
		state ^= 0x39;
		return new Date();
	}

	/**
	 * Mask 0x34. A caller that catches the exception and retries flips the field back to its prior
	 * value.
	 */
	void throwFailureFour() {
		state ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureFive() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockFive() {
		state ^= 0x8;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDateSeven() {
		state ^= 0x12;
		return new Date();
	}

	void checkClockSix() {
		state ^= 0x5b;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSeven() {
		state ^= 0x62;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailureSix() {
		state ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Mask 0x58 equals checkClockEleven's, so one call of each leaves the field unchanged.
	 */
	void throwFailureSeven() {
		state ^= 0x58;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockEight() {
		state ^= 0x1e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockNine() {
		state ^= 0x1;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockTen() {
		state ^= 0x63;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares mask 0x58 with throwFailureSeven.
	 */
	void checkClockEleven() {
		state ^= 0x58;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockTwelve() {
		state ^= 0x6;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x39 matches getCurrentDateSix, so these two toggles cancel in pairs.
	 */
	void throwFailureEight() {
		state ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockThirteen() {
		state ^= 0xe;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static, so it neither needs an instance nor touches the XOR field. It always prints the same
	 * line.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFourteen() {
		state ^= 0x54;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockFifteen() {
		state ^= 0x1c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Mask 0x4d. The returned Date is taken after the toggle.
	 */
	Date getCurrentDateEight() {
		state ^= 0x4d;
		return new Date();
	}

	void throwFailureNine() {
		state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailureTen() {
		state ^= 0x10;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flips the field with 0x38, then runs a ten-pass loop.
	 */
	void spinLoopOne() {
		state ^= 0x38;
		// The trailing semicolon makes the loop body empty. It counts i from 0 to 9 with no other
		// effect.
		for (int i = 0; i < 10; i++);
	}

	void spinLoopTwo() {
		state ^= 0xf;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopThree() {
		state ^= 0x1d;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopFour() {
		state ^= 0x48;
		for (int i = 0; i < 10; i++);
	}

	void spinLoopFive() {
		state ^= 0x17;
		for (int i = 0; i < 10; i++);
	}

	/**
	 * Mask 0x2c, followed by the same empty ten-pass loop.
	 */
	void spinLoopSix() {
		state ^= 0x2c;
		for (int i = 0; i < 10; i++);
	}
}
