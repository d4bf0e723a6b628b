/*
 * Returns fresh Date objects for the current moment and checks the order of repeated millisecond
 * clock readings, printing one of three messages. It also wraps a checked exception in an
 * unchecked one and prints a fixed greeting. Each instance method starts by XORing its own
 * constant into mixState, the only state the methods share. Since XOR commutes and undoes itself,
 * mixState records how often each method ran modulo 2, not the call order. Methods can be called
 * in any sequence, and static greetings are independent of any instance.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockHistory {
	/**
	 * Initially 0 and changed only through XOR. Sequence example: fetchDate gives 0x63, readDate
	 * gives 0x63 ^ 0x5d = 0x3e, and sampleDate gives 0x3e ^ 0x36 = 0x08.
	 */
	private int mixState;

	/**
	 * Static and ignores args, so it behaves identically for null or any array.
	 */
	public static void printHello(String[] args) { System.out.println("Hello"); }

	/**
	 * mixState is updated before the throw, so the change persists although the call always ends
	 * in a RuntimeException whose cause is the caught "Failed" Exception.
	 */
	void throwFailure() { mixState ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Allocates a separate Date per call, stamped with the current time in milliseconds.
	 */
	Date fetchDate() { mixState ^= 0x63; return new Date(); }

	Date readDate() { mixState ^= 0x5d; return new Date(); }

	Date sampleDate() { mixState ^= 0x36; return new Date(); }

	public static void sayHello(String[] args) { System.out.println("Hello"); }

	void rethrowFailure() { mixState ^= 0x22;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift() { mixState ^= 0x6;
		// The baseline reading comes from the wall clock, which the system can set backward
		// between two calls, making the first branch reachable.
		long start = System.currentTimeMillis();

		// Every test reads the clock afresh. If the second read is 2000 and the third 2001 with
		// start 2000, neither earlier test matches and forward prints.
		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void greet(String[] args) { System.out.println("Hello"); }

	void dropFailure() { mixState ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSpan() { mixState ^= 0x42;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void inspectClock() { mixState ^= 0x4a;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announceHello(String[] args) { System.out.println("Hello"); }

	void haltFailure() { mixState ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void propagateFailure() { mixState ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void signalFailure() { mixState ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date obtainDate() { mixState ^= 0x43; return new Date(); }

	Date snapshotDate() { mixState ^= 0x29; return new Date(); }

	void verifyClockOrder() { mixState ^= 0x56;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void escalateFailure() { mixState ^= 0x5c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void forwardFailure() { mixState ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void relayFailure() { mixState ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 0x1 toggles only bit 0, so each call flips mixState between odd and even.
	 */
	void sampleClockGap() { mixState ^= 0x1;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClockTicks() { mixState ^= 0x54;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date stampDate() { mixState ^= 0x3a; return new Date(); }

	/**
	 * fetchTimestamp and haltFailure both use 0xf, and readTimestamp shares 0x56 with
	 * verifyClockOrder, so each pair cancels.
	 */
	Date fetchTimestamp() { mixState ^= 0xf; return new Date(); }

	Date readTimestamp() { mixState ^= 0x56; return new Date(); }

	void checkClockJitter() { mixState ^= 0x63;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClockGap() { mixState ^= 0x64;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Shares 0x6 with checkClockDrift, so running both restores mixState.
	 */
	void inspectClockDelta() { mixState ^= 0x6;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockWindow() { mixState ^= 0x34;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void bubbleFailure() { mixState ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Shares 0x5f with bubbleFailure. After bubbleFailure has thrown and checkClockBounds has run,
	 * mixState is back where it began.
	 */
	void checkClockBounds() { mixState ^= 0x5f;
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start){
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start){
			System.out.println("Time stood still!");
		}  else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHello(String[] args) { System.out.println("Hello"); }

	/**
	 * Ten empty iterations. Only the XOR changes state.
	 */
	void spinIdle() { mixState ^= 0x3b; for (int i = 0; i < 10; i++) {} }

	void pauseBriefly() { mixState ^= 0x5c; for (int i = 0; i < 10; i++) {} }

	void waitTicks() { mixState ^= 0x24; for (int i = 0; i < 10; i++) {} }

	void idleLoop() { mixState ^= 0x16; for (int i = 0; i < 10; i++) {} }

	/**
	 * burnCycles, pauseBriefly and escalateFailure all XOR 0x5c, so any two of them cancel.
	 */
	void burnCycles() { mixState ^= 0x5c; for (int i = 0; i < 10; i++) {} }

	void stallLoop() { mixState ^= 0x9; for (int i = 0; i < 10; i++) {} }
}
