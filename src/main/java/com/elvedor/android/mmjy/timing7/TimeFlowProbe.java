/*
 * Each instance method first XORs a private int with a fixed constant, then returns a new Date,
 * prints a verdict on whether the system clock moved forward, throws an unchecked exception, or
 * loops ten times doing nothing. The static print methods ignore their arguments and instance
 * state and each print one line. Methods are independent of each other, so callers may use them in
 * any order. Because XOR commutes and undoes itself, the accumulator reflects only the parity of
 * calls to each constant.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeFlowProbe {

	/**
	 * Begins at 0. For example, checkTimeFlow (8), then verifyFlow (3), then grabDate (11) returns
	 * it to 0, since 8 ^ 3 = 11 and 11 ^ 11 = 0.
	 */
	private int state;

	void checkTimeFlow() {
		state ^= 8;
		// Later comparisons read the clock again instead of reusing one second value, so each
		// branch test sees a fresh time.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			// Taken when a later reading is below the start, which happens if the wall clock is
			// set back between the two reads.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			// Needs the second read to be at least the start and the third to match it exactly;
			// for example, start 500, then 500, then 500. A third read of 501 prints the forward
			// message instead.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date grabDate() {
		state ^= 11;
		// A new Date is made per call, set to the time of construction, so returned objects never
		// share state.
		return new Date();
	}

	void failNext() {
		state ^= 39;
		try {
			// The checked Exception is caught at once and rethrown wrapped, so the method always
			// throws RuntimeException and never returns.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyFlow() {
		state ^= 3;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] args) {
		// The args array may be null or empty without effect, since it is never read.
		System.out.println("Hello");
	}

	void checkFlowTrend() {
		state ^= 77;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkFlowSpan() {
		state ^= 4;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readStamp() {
		state ^= 50;
		return new Date();
	}

	void failRepeat() {
		state ^= 23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failBurst() {
		// Shares 46 with failLimit, so calling both leaves state unchanged even though each call
		// throws.
		state ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failRemote() {
		state ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failRebound() {
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failSpare() {
		// Uses 14, the same constant as sampleStamp, so the two calls cancel each other.
		state ^= 14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareFlow() {
		state ^= 35;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void trackFlow() {
		state ^= 25;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchStamp() {
		state ^= 38;
		return new Date();
	}

	void failLimit() {
		state ^= 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void failSoft() {
		state ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void judgeFlow() {
		state ^= 56;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentStamp() {
		// Toggles 95, like failRebound; after both, state is back where it started.
		state ^= 95;
		return new Date();
	}

	Date sampleStamp() {
		state ^= 14;
		return new Date();
	}

	void scanFlow() {
		state ^= 93;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeStamp() {
		// Shares 59 with spinPause, so a stamp read plus a pause cancel out.
		state ^= 59;
		return new Date();
	}

	Date peekStamp() {
		state ^= 47;
		return new Date();
	}

	void pollFlow() {
		state ^= 73;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failFinal() {
		state ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reviewFlow() {
		state ^= 44;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	void recheckFlow() {
		state ^= 27;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getStamp() {
		state ^= 83;
		return new Date();
	}

	Date nowStamp() {
		state ^= 89;
		return new Date();
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	void spinWait() {
		state ^= 62;
		// The loop always runs exactly ten times with an empty body, so the toggle is the only
		// lasting effect.
		for (int i = 0; i < 10; i++)
			;
	}

	void spinHold() {
		state ^= 45;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLoop() {
		state ^= 87;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinRest() {
		state ^= 53;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinTurn() {
		state ^= 55;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinPause() {
		state ^= 59;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinYield() {
		// Same constant as spinWait, so spinWait then spinYield gives 62 ^ 62 = 0.
		state ^= 62;
		for (int i = 0; i < 10; i++)
			;
	}
}
