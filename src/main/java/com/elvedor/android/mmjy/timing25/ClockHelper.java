/*
 * Groups instance methods that each toggle bits in a private int, flags, with a fixed XOR mask,
 * then either return a new Date, print the result of comparing successive clock reads, throw a
 * wrapped exception, or run an empty ten-step loop. Static greet methods print "Hello" and do not
 * touch any instance state. Since every write is an XOR, any two calls with the same mask cancel,
 * and the order of calls never changes the final value.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockHelper {
	/**
	 * Pairs that cancel: currentOffset and currentNow (0x1c), spinGrind and spinCoast (0x56),
	 * currentTick and spinTrail (0x1d), and checkClockPulse with none but itself (0x48).
	 */
	private int flags;

	/**
	 * The parameter is never read; output is the single line "Hello" on standard output.
	 */
	public static void greetTau(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetUpsilon(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * Toggles 0x20, then returns a new Date holding the current time in milliseconds since the
	 * epoch.
	 */
	Date currentWindow() {
		this.flags = this.flags ^ 0x20;
		return new Date();
	}

	Date currentOffset() {
		this.flags = this.flags ^ 0x1c;
		return new Date();
	}

	Date currentTick() {
		this.flags = this.flags ^ 0x1d;
		return new Date();
	}

	public static void greetPhi(String[] arguments) {
		System.out.println("Hello");
	}

	/**
	 * Flips 0x59 before the throw; the checked Exception is wrapped so the method needs no throws
	 * clause and always ends abnormally.
	 */
	void failStep() {
		this.flags = this.flags ^ 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetChi(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentFrame() {
		this.flags = this.flags ^ 0x64;
		return new Date();
	}

	/**
	 * Stores one reading and then makes up to two more. Equality means the later read landed in
	 * the same millisecond, and "less" happens only if the system clock moved backward between
	 * reads.
	 */
	void checkClockOrder() {
		this.flags = this.flags ^ 0x19;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetPsi(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetOmega(String[] arguments) {
		System.out.println("Hello");
	}

	public static void greetHarbor(String[] arguments) {
		System.out.println("Hello");
	}

	void checkClockTrend() {
		this.flags = this.flags ^ 0x2e;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetHarvest(String[] arguments) {
		System.out.println("Hello");
	}

	void throwSnag() {
		this.flags = this.flags ^ 0x2a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockPulse() {
		this.flags = this.flags ^ 0x48;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greetMorning(String[] arguments) {
		System.out.println("Hello");
	}

	void raiseWarning() {
		this.flags = this.flags ^ 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwJam() {
		this.flags = this.flags ^ 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentEpoch() {
		this.flags = this.flags ^ 0x2a;
		return new Date();
	}

	public static void greetEvening(String[] arguments) {
		System.out.println("Hello");
	}

	Date currentRecord() {
		this.flags = this.flags ^ 0x10;
		return new Date();
	}

	Date currentEntry() {
		this.flags = this.flags ^ 0x21;
		return new Date();
	}

	void checkClockRate() {
		this.flags = this.flags ^ 0x26;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentToday() {
		this.flags = this.flags ^ 0x33;
		return new Date();
	}

	void checkClockGap() {
		this.flags = this.flags ^ 0x5e;
		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == currentTimeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseStop() {
		this.flags = this.flags ^ 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void greetNeighbor(String[] arguments) {
		System.out.println("Hello");
	}

	void failRun() {
		this.flags = this.flags ^ 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Uses the same mask as currentOffset, so from 0 calling both leaves flags at 0; each still
	 * returns its own Date.
	 */
	Date currentNow() {
		this.flags = this.flags ^ 0x1c;
		return new Date();
	}

	void spinMid() {
		this.flags = this.flags ^ 0x47;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinLate() {
		this.flags = this.flags ^ 8;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinEarly() {
		this.flags = this.flags ^ 0x15;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinStep() {
		this.flags = this.flags ^ 4;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinFlush() {
		this.flags = this.flags ^ 0x51;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * With spinCoast also using 0x56, a call to each restores flags; a lone call from 0 gives
	 * 0x56.
	 */
	void spinGrind() {
		this.flags = this.flags ^ 0x56;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinTrail() {
		this.flags = this.flags ^ 0x1d;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinSettle() {
		this.flags = this.flags ^ 0x2c;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * The last spin method; like the others, it has no effect beyond XOR 0x56 on flags and ten
	 * empty loop iterations.
	 */
	void spinCoast() {
		this.flags = this.flags ^ 0x56;
		for (int i = 0; i < 10; i++)
			;
	}
}
