/*
 * A plain helper with no Android dependencies. Its instance methods XOR a per-method mask into the
 * private mixKey and then throw, print a clock comparison, return a fresh Date or spin ten empty
 * iterations, while its static methods print a fixed greeting. Each instance has its own mixKey,
 * so two helpers' values evolve independently, and the methods impose no call order on one
 * another. Methods that throw still apply their mask first.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class UtilityHelper {

	/**
	 * Per instance, starting at 0. Example: reportTimeFlow then reportTimeSkew gives 0 ^ 6 = 6,
	 * then 6 ^ 0x45 = 0x43.
	 */
	private int mixKey;

	/**
	 * Static and state-free: args is ignored, so null or empty input behaves the same.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The result depends on timing and can differ between runs. If all three clock reads fall in
	 * the same millisecond (t0 = 500, both checks read 500), "Time stood still!" prints. If the
	 * second comparison reads 501, the forward message prints instead.
	 */
	void reportTimeFlow() {
		mixKey ^= 6;
		long t0 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t0) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares mask 0x45 with reportTimeTrend and sleepTick, so any two of these together cancel: 6
	 * ^ 0x45 ^ 0x45 = 6.
	 */
	void reportTimeSkew() {
		mixKey ^= 0x45;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeOrder() {
		mixKey ^= 0x1f;
		long t2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeDrift() {
		mixKey ^= 0x25;
		long t3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t3) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeJitter() {
		mixKey ^= 0x60;
		long t4 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t4) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t4) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockCheck() {
		mixKey ^= 0x49;
		long t5 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t5) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t5) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always throws. A caller catching the RuntimeException finds the original Exception, message
	 * "Failed", through getCause(). mixKey has already been toggled by then.
	 */
	void raiseLoadError() {
		mixKey ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Builds a fresh Date at call time, so two calls a moment apart give distinct objects whose
	 * times may be equal or differ by a few milliseconds.
	 */
	Date currentDate() {
		mixKey ^= 0x44;
		return new Date();
	}

	void raiseSyncError() {
		mixKey ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Mask 0x43 happens to equal the value reached after reportTimeFlow then reportTimeSkew, so
	 * calling this next returns mixKey to 0: 0x43 ^ 0x43 = 0.
	 */
	void reportTimeState() {
		mixKey ^= 0x43;
		long t6 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t6) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t6) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeTrend() {
		mixKey ^= 0x45;
		long t7 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHey(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	void reportClockMove() {
		mixKey ^= 0x38;
		long t8 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t8) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportClockPhase() {
		mixKey ^= 0x5d;
		long t9 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t9) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t9) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same wrap-and-rethrow shape as raiseLoadError. The checked exception never escapes
	 * unwrapped.
	 */
	void raiseParseError() {
		mixKey ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseStoreError() {
		mixKey ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses mask 0x5f like the activity's makeDate, but it changes this helper's own field, never
	 * the activity's mixKey.
	 */
	Date makeDate() {
		mixKey ^= 0x5f;
		return new Date();
	}

	void reportTimeSpan() {
		mixKey ^= 0x20;
		long t10 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t10) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t10) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeGap() {
		mixKey ^= 0x2e;
		long t11 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t11) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t11) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeLag() {
		mixKey ^= 0x12;
		long t12 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t12) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t12) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reportTimeLead() {
		// Mask 0x42 is shared with buildDate, so the pair cancels on mixKey.
		mixKey ^= 0x42;
		long t13 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t13) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t13) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newTimestamp() {
		mixKey ^= 0x4f;
		return new Date();
	}

	void raiseQueryError() {
		mixKey ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void reportTimeShift() {
		mixKey ^= 0x29;
		long t14 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t14) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t14) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date buildDate() {
		mixKey ^= 0x42;
		return new Date();
	}

	Date provideDate() {
		mixKey ^= 0x1d;
		return new Date();
	}

	/**
	 * Ten empty iterations with no side effect other than the mask toggle. The loop count does not
	 * depend on mixKey or any input.
	 */
	void waitBriefly() {
		mixKey ^= 0x15;
		for (int i = 0; i < 10; i++)
			;
	}

	void pauseShort() {
		mixKey ^= 0x5d;
		for (int i = 0; i < 10; i++)
			;
	}

	void spinWait() {
		// Mask 0x58 matches the activity's spinWait, yet each class keeps a separate field, so
		// their values never interact.
		mixKey ^= 0x58;
		for (int i = 0; i < 10; i++)
			;
	}

	void idleLoop() {
		mixKey ^= 0x62;
		for (int i = 0; i < 10; i++)
			;
	}

	void busyWait() {
		mixKey ^= 2;
		for (int i = 0; i < 10; i++)
			;
	}

	void yieldCpu() {
		mixKey ^= 0x4e;
		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Last of the loop methods. 0x45 here cancels a prior reportTimeSkew or reportTimeTrend on the
	 * same instance.
	 */
	void sleepTick() {
		mixKey ^= 0x45;
		for (int i = 0; i < 10; i++)
			;
	}
}
