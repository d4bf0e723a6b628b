/*
 * A standalone class whose only state is mixState, holding clock-order checks, fresh Date getters,
 * always-throwing methods, counting loops and static greeting printers. Each clock check reads
 * currentTimeMillis() up to three times and prints one of three fixed messages according to how
 * the later reads compare with the first. Every instance method first flips mixState by its own
 * XOR constant, and no method reads it, so results never depend on call order. The field is per
 * instance, so separate ClockUtils2 objects never affect each other.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves mixState at 0.
 */
public class ClockUtils2 {
	// Toggled by every method, never read.
	private int mixState;

	/**
	 * Each comparison reads the clock afresh instead of reusing one second reading. A reading
	 * equal to previous on the first test can therefore be followed by a larger one on the second,
	 * which sends control to the "moving forward" branch.
	 */
	void checkClockFlow() {
		mixState ^= 0x14;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * A new Date per call holds the time at construction; callers may change it without touching
	 * any state in this class.
	 */
	Date getOpenDate() {
		mixState ^= 0x2a;
		Date openDate = new Date();
		return openDate;
	}

	/**
	 * Throws before returning anything: the checked Exception is wrapped in a RuntimeException on
	 * the spot, so no throws clause is needed.
	 */
	void raiseJamLater() {
		mixState ^= 0x34;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Static, so it runs without an instance, and it neither reads the array nor touches mixState.
	 */
	public static void shoutHello(String[] strings) {
		System.out.println("Hello");
	}

	Date getCloseDate() {
		mixState ^= 0x2f;
		Date closeDate = new Date();
		return closeDate;
	}

	void raiseFlaw() {
		mixState ^= 0x1f;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getResetDate() {
		mixState ^= 0x5f;
		Date resetDate = new Date();
		return resetDate;
	}

	/**
	 * The first branch runs only if a later wall-clock read is smaller than previous, which a
	 * backward adjustment of the system clock can cause between reads.
	 */
	void checkClockSkew() {
		mixState ^= 0x56;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		mixState ^= 7;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTrend() {
		mixState ^= 0x5d;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getSeedDate() {
		mixState ^= 0x56;
		Date seedDate = new Date();
		return seedDate;
	}

	Date getBootDate() {
		mixState ^= 0x59;
		Date bootDate = new Date();
		return bootDate;
	}

	void checkClockLeap() {
		mixState ^= 0x37;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares its name with a TimeHelper method but is a separate member of this class with a
	 * different XOR constant; the two classes keep separate fields.
	 */
	void raiseGlitch() {
		mixState ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void greetCrowd(String[] strings) {
		System.out.println("Hello");
	}

	void checkClockJitter() {
		mixState ^= 0x5f;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseHiccup() {
		mixState ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkClockRun() {
		mixState ^= 0x12;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getAlarmDate() {
		mixState ^= 0x42;
		Date alarmDate = new Date();
		return alarmDate;
	}

	/**
	 * Same three-read comparison as the other checks; only the constant applied to mixState
	 * differs.
	 */
	void checkClockDrift() {
		mixState ^= 0x10;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void raiseBlunder() {
		mixState ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getTimerDate() {
		mixState ^= 3;
		Date timerDate = new Date();
		return timerDate;
	}

	/**
	 * Uses the same constant as spinTicks (0x2c), so calling both leaves mixState unchanged: 0x2c
	 * ^ 0x2c = 0.
	 */
	void checkClockSpan() {
		mixState ^= 0x2c;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNotice(String[] strings) {
		System.out.println("Hello");
	}

	void checkClockPhase() {
		mixState ^= 0x3e;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date getPulseDate() {
		mixState ^= 0x4d;
		Date pulseDate = new Date();
		return pulseDate;
	}

	void raiseMishap() {
		mixState ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkClockFlowAgain() {
		mixState ^= 0x3b;
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Like every raise method here, it never returns normally; the caller always receives a
	 * RuntimeException with a "Failed" cause.
	 */
	void raiseJam() {
		mixState ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void raiseSnag() {
		mixState ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	Date getMarkerDate() {
		mixState ^= 0x43;
		Date markerDate = new Date();
		return markerDate;
	}

	/**
	 * The loop touches only its local counter and ends after ten increments, whatever the state of
	 * the object.
	 */
	void idleTicks() {
		mixState ^= 0x4b;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void rollTicks() {
		mixState ^= 0x16;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void waitWindow() {
		mixState ^= 0x37;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void pauseTicks() {
		mixState ^= 0x10;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void ponderTicks() {
		mixState ^= 0x5e;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void sleepTicks() {
		mixState ^= 0xb;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinClock() {
		mixState ^= 0x38;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	void spinTicks() {
		mixState ^= 0x2c;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

	/**
	 * The final counting helper: ten increments of a local counter and nothing else beyond the XOR
	 * with 0x30.
	 */
	void waitLoop() {
		mixState ^= 0x30;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

}
