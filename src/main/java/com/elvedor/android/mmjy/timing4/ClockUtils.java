/*
 * Groups instance helpers that return new Date objects, run clock-order checks against
 * System.currentTimeMillis(), throw wrapped exceptions or spin a short empty loop, alongside
 * static methods that print a greeting. Every instance method first XORs its own constant into the
 * private state field. No code here reads that field back, so toggled bits are the only trace a
 * call leaves. Calls need no order, and XORing the same constant twice undoes it: createDate on
 * state 0 gives 64, and a second call gives 0 again. The static greeters never touch instance
 * state.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockUtils {

	/**
	 * Changes only by XOR with a constant, so different methods can cancel each other: from 0,
	 * createSample (21) then verifyClockOrder (21) returns it to 0.
	 */
	private int state;

	/**
	 * Returns a new Date fixed at the current millisecond when it is built. Each call gives a
	 * separate object, so a caller can change one without affecting another.
	 */
	Date createDate() {
		this.state = this.state ^ 64;
		return new Date();
	}

	/**
	 * Never reads args, so null or an empty array behaves the same; it only prints Hello followed
	 * by a line separator.
	 */
	public static void greetAlpha(String[] args) {
		System.out.println("Hello");

	}

	Date createTimestamp() {
		this.state = this.state ^ 35;
		return new Date();
	}

	public static void greetBeta(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkClockDrift() {
		this.state = this.state ^ 43;

		// This is the baseline reading; each comparison below calls currentTimeMillis() again
		// rather than reusing one second value.
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This is a third reading. With start 1000, a second read of 1000 passes the first
			// test, and a third read of 1001 then prints the forward message.
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	Date createMoment() {
		this.state = this.state ^ 53;
		return new Date();
	}

	Date createInstant() {
		this.state = this.state ^ 80;
		return new Date();
	}

	Date createSample() {
		this.state = this.state ^ 21;
		return new Date();
	}

	Date createSnapshot() {
		this.state = this.state ^ 32;
		return new Date();
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkClockJump() {
		this.state = this.state ^ 78;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	public static void greetGamma(String[] args) {
		System.out.println("Hello");

	}

	public static void greetDelta(String[] args) {
		System.out.println("Hello");

	}

	public static void greetEpsilon(String[] args) {
		System.out.println("Hello");

	}

	public static void greetZeta(String[] args) {
		System.out.println("Hello");

	}

	Date createEpoch() {
		this.state = this.state ^ 62;
		return new Date();
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkClockShift() {
		this.state = this.state ^ 11;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	/**
	 * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
	 * with message Failed. The method never returns normally, and callers need no throws clause.
	 */
	void throwWrapped() {
		this.state = this.state ^ 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void verifyClockOrder() {
		this.state = this.state ^ 21;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void verifyClockStep() {
		this.state = this.state ^ 46;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	Date createTickDate() {
		this.state = this.state ^ 83;
		return new Date();
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void inspectClockFlow() {
		this.state = this.state ^ 79;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	void throwNested() {
		this.state = this.state ^ 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetEta(String[] args) {
		System.out.println("Hello");

	}

	void throwChained() {
		this.state = this.state ^ 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeClockTicks() {
		this.state = this.state ^ 56;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	Date createBootDate() {
		this.state = this.state ^ 95;
		return new Date();
	}

	Date createEpochValue() {
		this.state = this.state ^ 25;
		return new Date();
	}

	public static void greetTheta(String[] args) {
		System.out.println("Hello");

	}

	Date createNowDate() {
		this.state = this.state ^ 44;
		return new Date();
	}

	Date createDateValue() {
		this.state = this.state ^ 53;
		return new Date();
	}

	public static void greetIota(String[] args) {
		System.out.println("Hello");

	}

	public static void greetKappa(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkClockSkew() {
		// Follows the same three-reading path; because the readings come from the wall clock, a
		// clock adjustment between reads is what can select the first message.
		this.state = this.state ^ 61;

		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	void spinIdle() {
		this.state = this.state ^ 17;
		// Runs ten empty iterations, i from 0 to 9, and leaves nothing behind, so the XOR above is
		// the only lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinWait() {
		this.state = this.state ^ 84;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTurn() {
		this.state = this.state ^ 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinPause() {
		this.state = this.state ^ 20;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		this.state = this.state ^ 43;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinRest() {
		this.state = this.state ^ 15;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Has the same shape as spinIdle with constant 96. Applying 96 to state 64 (set by createDate)
	 * yields 32, and createSnapshot's 32 then brings it back to 0.
	 */
	void spinHold() {
		this.state = this.state ^ 96;
		for (int i = 0; i < 10; i++) {
		}
	}
}
