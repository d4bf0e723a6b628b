/*
 * Holds clock-order checks, date fetchers, always-failing methods, empty ten-step loops and static
 * greeters; each instance method XORs a fixed constant into one private int, and nothing here
 * reads it back. Checks take one System.currentTimeMillis() reading and compare it against fresh
 * reads, fetchers return a new Date per call, and the fail methods each throw a RuntimeException
 * wrapping a checked Exception. Methods share only the state field and need no call order. Pairs
 * that use the same constant, such as tickWait and tickBeat (2), cancel each other.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TickCounter {

	/**
	 * Starts at 0 and changes only by XOR, so its value depends on how many times each constant
	 * was applied, not on call order: fetchDate (98) then tickPause (98) gives 98 and then 0.
	 */
	private int state;
	/**
	 * Prints Hello on its own line; args is never read, so null or an empty array behaves the
	 * same.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");

	}
	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkTickOrder() {
		this.state = this.state ^ 60;

		// Kept as the baseline; both comparisons below take their own new reading instead of
		// sharing one.
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			// Reached only when the second reading was not earlier. With start 500 and a third
			// read of 500, it prints that time stood still even if the second read had been 501.
			if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");

			}
		}
	}

	/**
	 * Throws inside the try and rethrows from the catch wrapped in RuntimeException. The XOR with
	 * 65 has already happened when the caller sees the exception, and the cause's message is
	 * Failed.
	 */
	void failFast() {
		this.state = this.state ^ 65;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHey(String[] args) {
		System.out.println("Hello");

	}

	void failSoft() {
		this.state = this.state ^ 54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failHard() {
		this.state = this.state ^ 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayYo(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkTickGap() {
		this.state = this.state ^ 53;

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
	 * Each call builds a separate Date at the current millisecond, so two quick calls may hold
	 * equal times yet are different objects.
	 */
	Date fetchDate() {
		this.state = this.state ^ 98;
		return new Date();
	}

	Date fetchStamp() {
		this.state = this.state ^ 31;
		return new Date();
	}

	Date fetchTick() {
		this.state = this.state ^ 22;
		return new Date();
	}

	public static void sayGreeting(String[] args) {
		System.out.println("Hello");

	}

	/**
	 * Uses the same constant as failHard (17), so calling both, with each exception caught by the
	 * caller, leaves state as it was.
	 */
	void failLoud() {
		this.state = this.state ^ 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkTickTrend() {
		this.state = this.state ^ 12;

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

	public static void sayWelcome(String[] args) {
		System.out.println("Hello");

	}

	public static void sayBye(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkTickDrift() {
		this.state = this.state ^ 98;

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
	void checkTickStep() {
		this.state = this.state ^ 70;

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

	public static void sayGreetings(String[] args) {
		System.out.println("Hello");

	}

	void failQuiet() {
		this.state = this.state ^ 68;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkTickFlow() {
		this.state = this.state ^ 38;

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

	public static void sayHiAgain(String[] args) {
		System.out.println("Hello");

	}

	Date fetchInstant() {
		this.state = this.state ^ 48;
		return new Date();
	}

	public static void sayHiThere(String[] args) {
		System.out.println("Hello");

	}

	//compares two System.currentTimeMillis() readings and reports which way the clock moved
	void checkTickSkew() {
		this.state = this.state ^ 55;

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
	void checkTickRate() {
		// Takes the same three-read path as checkTickOrder; only a backward step of the system
		// clock between reads selects the first message.
		this.state = this.state ^ 67;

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
	 * Ten empty iterations with i from 0 to 9 produce no value; only the XOR with 92 persists.
	 */
	void tickIdle() {
		this.state = this.state ^ 92;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickWait() {
		this.state = this.state ^ 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickRest() {
		this.state = this.state ^ 72;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickHold() {
		this.state = this.state ^ 63;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickPause() {
		this.state = this.state ^ 98;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickSpin() {
		this.state = this.state ^ 53;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickBeat() {
		this.state = this.state ^ 2;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickCount() {
		this.state = this.state ^ 72;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickRun() {
		this.state = this.state ^ 13;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickLag() {
		this.state = this.state ^ 18;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickLull() {
		this.state = this.state ^ 93;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickLoop() {
		this.state = this.state ^ 26;
		for (int i = 0; i < 10; i++) {
		}
	}

	void tickNap() {
		this.state = this.state ^ 53;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Applying 4 twice restores state, and from 0, tickDoze then tickNap gives 4 and then 4 ^ 53 =
	 * 49.
	 */
	void tickDoze() {
		this.state = this.state ^ 4;
		for (int i = 0; i < 10; i++) {
		}
	}
}
