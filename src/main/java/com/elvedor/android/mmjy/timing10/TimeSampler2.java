package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeSampler2 {

	/**
	 * Starts at 0. Several constants repeat, so calls pair off: checkClockSkew and checkClockOrder
	 * both use 75, and compareClockTicks and monitorClockFlow both use 76. Each pair restores the
	 * prior value.
	 */
	private int state;

	void checkClockSkew() {
		state ^= 75;
		// The saved reading is the baseline, and the test below reads the clock again. Only a
		// clock set backward in between, not elapsed time, leads to the first message.
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			// Needs the third reading to equal time exactly. With time = 2000 and both later
			// readings at 2000, this message prints; a third reading of 2001 instead falls through
			// to the last branch.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTicks() {
		state ^= 76;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate() {
		// Returns a new mutable Date on each call, holding the moment of construction to the
		// millisecond.
		state ^= 57;
		return new Date();
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockOrder() {
		state ^= 30;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it works without an instance and never changes state; args is not read.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date todayDate() {
		state ^= 70;
		return new Date();
	}

	void inspectClockSkew() {
		state ^= 21;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockJitter() {
		state ^= 44;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date pastDate() {
		state ^= 20;
		return new Date();
	}

	void monitorClockFlow() {
		state ^= 76;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date recentDate() {
		state ^= 54;
		return new Date();
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		// The XOR happens first and survives the throw below, so the instance's state stays
		// changed by 5 even when the caller catches the exception.
		state ^= 5;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			// Wrapping lets a checked Exception leave a method that has no throws clause. Callers
			// get a RuntimeException whose cause carries the message Failed.
			throw new RuntimeException(e);
		}
	}

	Date lastDate() {
		state ^= 7;
		return new Date();
	}

	void raiseFailure() {
		state ^= 14;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	void traceClockStep() {
		state ^= 74;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void signalFailure() {
		state ^= 71;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void sampleClockTick() {
		state ^= 27;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateStamp() {
		state ^= 27;
		return new Date();
	}

	void failWithError() {
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate() {
		state ^= 53;
		return new Date();
	}

	void checkClockOrder() {
		state ^= 75;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date timeNow() {
		// Shares 82 with failWithError, so one call of each leaves state as it was.
		state ^= 82;
		return new Date();
	}

	void checkClockGap() {
		state ^= 66;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void crashWithError() {
		state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void abortWithError() {
		// probeClockJitter and throwTrouble apply the same 44. Of these three methods, any two
		// cancel, and all three together leave a net 44 in state.
		state ^= 44;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateNow() {
		state ^= 4;
		return new Date();
	}

	void throwTrouble() {
		state ^= 44;
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	void recordClockGap() {
		state ^= 35;
		final long time = System.currentTimeMillis();

		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinDelay() {
		state ^= 36;
		// The body is empty, so the ten passes (i from 0 to 9) leave only the XOR with 36 behind.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		state ^= 19;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseTicks() {
		state ^= 3;
		for (int i = 0; i < 10; i++) {
		}
	}

	void burnCycles() {
		state ^= 78;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitTicks() {
		// 6 is binary 110, so this call toggles bits 1 and 2 of state; a second call flips them
		// back.
		state ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void holdTicks() {
		state ^= 12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallCycles() {
		state ^= 56;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		state ^= 22;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		// Like the other loop methods, its only effect is this XOR; 9 is binary 1001, so it
		// toggles bits 0 and 3.
		state ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}

} // end of TimeSampler2
