/*
 * A plain class with no Android ties, whose instance methods each flip the private mixState by XOR
 * with a fixed constant and then return a new Date, compare clock reads and print the result,
 * throw a wrapped exception, or run an empty ten-step loop. The static greet methods ignore their
 * argument and only print Hello. mixState belongs to each instance, so separate objects never see
 * each other's changes, and because XOR commutes, its value depends only on how often each method
 * ran.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe6 {
	/**
	 * Starts at 0 on each new instance. Some constants repeat, such as 0x2d in compareClockTicks
	 * and checkWallClock, so one call of each such pair leaves the field as it was.
	 */
	private int mixState;
	/**
	 * Always throws: the checked Exception becomes the cause of a RuntimeException, whose message
	 * is the cause's text, java.lang.Exception: Failed.
	 */
	void failWithCause() {
		// The XOR runs before the throw, so the change to mixState outlives the exception.
		mixState ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Static, so it can be called without an instance; args is not read, so null is accepted.
	 */
	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}
	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}
	public static void greetGuest(String[] args) {
		System.out.println("Hello");
	}
	void rethrowError() {
		mixState ^= 0xd;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	/**
	 * Each call builds a new Date, so the caller owns it, and changing it affects no other result.
	 */
	Date currentDate() {
		mixState ^= 0x58;
		return new Date();
	}
	void signalError() {
		mixState ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	void checkClockDirection() {
		mixState ^= 0x10;
		// Each comparison below re-reads the clock. With begin = 500, re-reads of 500 then 500
		// print Time stood still, while 500 then 501 fall through to the forward message.
		final long begin = System.currentTimeMillis();
		// The wall clock can be set back between reads, which is how this branch can be reached.
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}
	public static void greetPlayer(String[] args) {
		System.out.println("Hello");
	}
	void compareClockTicks() {
		mixState ^= 0x2d;
		final long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void escalateError() {
		mixState ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	void probeClockSkew() {
		// Flips 0x38, then runs the same three-way comparison, printing one line to standard
		// output.
		mixState ^= 0x38;
		final long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void wrapFailure() {
		// Flips only bit 0x02 before throwing.
		mixState ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	public static void greetFriend(String[] args) {
		System.out.println("Hello");
	}
	void failWithNested() {
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	Date timestampNow() {
		mixState ^= 0x5b;
		return new Date();
	}
	void triggerError() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	void propagateError() {
		mixState ^= 0x30;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	public static void greetClient(String[] args) {
		System.out.println("Hello");
	}
	void raiseWrapped() {
		mixState ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	void testTimeOrder() {
		mixState ^= 0x1f;
		final long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	public static void greetMember(String[] args) {
		System.out.println("Hello");
	}
	public static void greetOperator(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * 0x62 toggles bits 0x40, 0x20 and 0x02.
	 */
	Date newDateValue() {
		mixState ^= 0x62;
		return new Date();
	}
	void checkWallClock() {
		mixState ^= 0x2d;
		final long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	Date dateSnapshot() {
		mixState ^= 0x13;
		return new Date();
	}
	void monitorClockDrift() {
		mixState ^= 0x14;
		final long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void detectClockJump() {
		mixState ^= 0x39;
		final long begin = System.currentTimeMillis();
		if (System.currentTimeMillis() < begin) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == begin) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void chainError() {
		mixState ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}
	Date creationDate() {
		mixState ^= 0x4f;
		return new Date();
	}
	/**
	 * The body is empty: i only advances from 0 to 10, so the XOR is all this method changes.
	 */
	void idleWaitOne() {
		mixState ^= 0x13;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitTwo() {
		mixState ^= 0x59;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitThree() {
		mixState ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitFour() {
		mixState ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitFive() {
		mixState ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitSix() {
		// Flips bit 0x04; a second call clears it again.
		mixState ^= 4;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitSeven() {
		mixState ^= 0x1b;
		for (int i = 0; i < 10; i++) {
		}
	}
	void idleWaitEight() {
		mixState ^= 0x19;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * 0x18 matches idleWaitThree, so running both restores mixState.
	 */
	void idleWaitNine() {
		mixState ^= 0x18;
		for (int i = 0; i < 10; i++) {
		}
	}
}
