/*
 * Offers methods that always fail by throwing a RuntimeException around a checked Exception,
 * methods that return a fresh Date, clock-order probes built on System.currentTimeMillis(), short
 * empty loops and static greeters. Each instance method first XORs its own constant into the
 * private state field, which no code here reads. An inject call therefore still changes state even
 * though it never returns. Callers that want to continue must catch RuntimeException around every
 * inject method; no other call order matters.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class FaultInjector {

	/**
	 * Starts at 0. XOR is its own inverse, so readStamp (92) followed by probeLag (92) restores
	 * the previous value, and injectFault (24) from state 0 leaves 24.
	 */
	private int state;

	/**
	 * The catch turns the checked Exception into an unchecked one and keeps it as the cause, so
	 * getCause().getMessage() on what the caller catches returns Failed.
	 */
	void injectFault() {
		this.state = this.state ^ 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void injectError() {
		this.state = this.state ^ 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns a new Date set to the time of the call; each caller gets its own object and can
	 * change it.
	 */
	Date readDate() {
		this.state = this.state ^ 14;
		return new Date();
	}

	/**
	 * Static and independent of state; prints Hello whatever args holds, including null.
	 */
	public static void greetNorth(String[] args) {
		System.out.println("Hello");

	}

	public static void greetSouth(String[] args) {
		System.out.println("Hello");

	}

	Date readStamp() {
		this.state = this.state ^ 92;
		return new Date();
	}

	public static void greetEast(String[] args) {
		System.out.println("Hello");

	}

	public static void greetWest(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeOrder() {
		this.state = this.state ^ 34;

		// This is the start reading; each of the two comparisons reads the clock again.
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// This is a third reading: with start 2000, a second read of 2000 and a third of 2001
			// print the forward message, so the equal case needs this third read to match start.
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	void injectCrash() {
		this.state = this.state ^ 4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetHere(String[] args) {
		System.out.println("Hello");

	}

	void injectTrap() {
		this.state = this.state ^ 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void injectBreak() {
		this.state = this.state ^ 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeLag() {
		this.state = this.state ^ 92;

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
	 * Applies 67 before throwing, so after a caught call from state 0 the field holds 67 and the
	 * next XOR builds on that.
	 */
	void injectAbort() {
		this.state = this.state ^ 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readSnapshot() {
		this.state = this.state ^ 62;
		return new Date();
	}

	public static void greetThere(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeJump() {
		this.state = this.state ^ 29;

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

	Date readInstant() {
		this.state = this.state ^ 26;
		return new Date();
	}

	void injectFailure() {
		this.state = this.state ^ 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetNear(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeDrift() {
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

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeStep() {
		this.state = this.state ^ 60;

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

	Date readClock() {
		this.state = this.state ^ 22;
		return new Date();
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void probeFlow() {
		this.state = this.state ^ 72;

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

	public static void greetFar(String[] args) {
		System.out.println("Hello");

	}

	public static void greetSoft(String[] args) {
		System.out.println("Hello");

	}

	/**
	 * Shares constant 19 with loopWhirr, so one call of each, with injectJam's exception caught,
	 * cancels out.
	 */
	void injectJam() {
		this.state = this.state ^ 19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void injectStall() {
		this.state = this.state ^ 57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * XORs 99, then returns a new Date for the current moment; from state 0, readTicks then
	 * readEpoch leaves 99 ^ 6 = 101.
	 */
	Date readTicks() {
		this.state = this.state ^ 99;
		return new Date();
	}

	Date readEpoch() {
		this.state = this.state ^ 6;
		return new Date();
	}

	public static void greetBold(String[] args) {
		System.out.println("Hello");

	}

	/**
	 * Ten empty passes with i from 0 to 9; the XOR with 75 is the only effect that remains.
	 */
	void loopHum() {
		this.state = this.state ^ 75;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopBuzz() {
		this.state = this.state ^ 79;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopDrone() {
		this.state = this.state ^ 61;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopMurmur() {
		this.state = this.state ^ 17;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopWhirr() {
		this.state = this.state ^ 19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopPing() {
		this.state = this.state ^ 27;
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopChirp() {
		this.state = this.state ^ 34;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Uses 15, so two calls in a row leave state unchanged, while the loop still runs ten times
	 * and returns nothing.
	 */
	void loopTick() {
		this.state = this.state ^ 15;
		for (int i = 0; i < 10; i++) {
		}
	}
}
