/*
 * Every instance method here first XORs a fixed mask into the private state field, then does one
 * small task. The task is one of four: sample the system clock and print how the readings compare,
 * return a fresh Date, run an empty ten-step loop, or throw a RuntimeException that wraps a
 * checked Exception. No method calls another, so any call order works, and state is the only thing
 * they share. The static methods have the shape of a main entry point and print a fixed greeting
 * without any instance.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeProbe {
	/**
	 * The code reads the clock three times: once into t1, once for the less-than test, and once
	 * more only when that test fails. So with t1 = 1000, a second reading of 1000 and a third of
	 * 1001, the equality test fails and the forward message prints.
	 */
	void inspectClock() {
		// XOR flips exactly the bits of 0x30, so two calls restore state. From 0, state becomes
		// 0x30, and a following checkClock (0x0d) makes it 0x3d.
		state ^= 0x30;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock() {
		state ^= 0xd;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void auditClock() {
		state ^= 0x28;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClock() {
		state ^= 0x4d;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void probeClock() {
		state ^= 0x58;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void reviewClock() {
		state ^= 0x35;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void compareClock() {
		state ^= 0x21;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Date records the current time in milliseconds when it is built. Two calls in the same
	 * millisecond give equal but separate objects.
	 */
	Date timeStamp() {
		state ^= 0x21;
		return new Date();
	}

	Date latestDate() {
		state ^= 0x5b;
		return new Date();
	}

	/**
	 * Mask 0x1b is shared with clockDate, sleepRound and signalFault, so any two of these together
	 * leave state unchanged.
	 */
	Date snapshotDate() {
		state ^= 0x1b;
		return new Date();
	}

	Date nowDate() {
		state ^= 0x5c;
		return new Date();
	}

	Date clockDate() {
		state ^= 0x1b;
		return new Date();
	}

	Date currentDate() {
		state ^= 0x38;
		return new Date();
	}

	/**
	 * The counter goes from 0 to 9 with an empty body, so the only lasting effect is the 0x4e
	 * toggle applied first.
	 */
	void pauseBriefly() {
		state ^= 0x4e;
		for (int i =0; i<10; i++) {
		}
	}

	void sleepRound() {
		state ^= 0x1b;
		for (int i =0; i<10; i++) {
		}
	}

	void delayShort() {
		state ^= 0x62;
		for (int i =0; i<10; i++) {
		}
	}

	void idleShort() {
		state ^= 7;
		for (int i =0; i<10; i++) {
		}
	}

	void pollDelay() {
		state ^= 0x3a;
		for (int i =0; i<10; i++) {
		}
	}

	void waitRound() {
		state ^= 0x54;
		for (int i =0; i<10; i++) {
		}
	}

	void waitBrief() {
		state ^= 0x43;
		for (int i =0; i<10; i++) {
		}
	}

	void holdBrief() {
		state ^= 0x64;
		for (int i =0; i<10; i++) {
		}
	}

	void holdPosition() {
		state ^= 0x51;
		for (int i =0; i<10; i++) {
		}
	}

	void spinLong() {
		state ^= 0x57;
		for (int i =0; i<10; i++) {
		}
	}

	/**
	 * This method always ends by throwing. The checked Exception "Failed" is caught at once and
	 * rethrown as the cause of an unchecked RuntimeException, so callers need no throws clause and
	 * reach the message through getCause().
	 */
	void forceFailure() {
		// The toggle runs before the throw, so state keeps the change even though the call fails.
		state ^= 0x20;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void crashRun() {
		state ^= 0x16;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void breakRun() {
		state ^= 0x34;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void tripRun() {
		state ^= 0x40;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	Date systemDate() {
		state ^= 0x51;
		return new Date();
	}

	void triggerFault() {
		state ^= 0x29;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void signalFault() {
		state ^= 0x1b;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void throwWrapped() {
		state ^= 0x51;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void raiseFailure() {
		state ^= 0x58;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	void raiseWrapped() {
		state ^= 0x30;
		try {throw (Exception)new Exception("Failed");}catch(Exception cause){throw new RuntimeException(cause);}
	}

	/**
	 * Prints one line to standard output and returns, with no instance involved.
	 */
	public static void displayHello(String[] argv) {
		System.out.println("Hello");
	}

	public static void printHello(String[] argv) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] argv) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] argv) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] argv) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] argv) {
		System.out.println("Hello");
	}

	public static void sayWelcome(String[] argv) {
		System.out.println("Hello");
	}

	/**
	 * The field starts at the int default of 0 and changes only through XOR, so it always holds
	 * the XOR of every mask applied so far. For example, compareClock then timeStamp (both 0x21)
	 * gives 0.
	 */
	private int state;
}
