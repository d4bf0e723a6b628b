/*
 * Groups small routines that all work on one int field: clock comparisons that print a message,
 * Date factories, methods that always throw an unchecked exception, static greeting printers and
 * ten-step empty loops. No method calls another, so any call order works. The only shared state is
 * mixSeed, which each instance method changes with its own constant before doing its work.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe4 {
	
	/**
	 * Starts at zero and changes only by XOR with per-method constants, so calling one method
	 * twice cancels out: 0 ^ 27 = 27, then 27 ^ 27 = 0. Methods that share a constant, such as
	 * makeDateValue and throwWrappedError with 92, also cancel each other.
	 */
	private int mixSeed;

	/**
	 * Takes one baseline reading, then reads the clock again for each test, so the equality test
	 * compares against a newer reading than the first test did. Readings 500, 500, 501 print the
	 * forward message, and a clock set back between two reads prints the first message.
	 */
	void checkClockMonotonic() {
		mixSeed ^= 27;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure() {
		// The XOR runs before the throw, so the field has already changed when a caller catches
		// the failure.
		mixSeed ^= 66;
		// The checked Exception is caught at once and rewrapped, so the method needs no throws
		// clause and always ends with a RuntimeException whose cause carries the message "Failed".
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date captureDateNow() {
		mixSeed ^= 94;
		// Each call builds a new Date set to the current time in milliseconds, so two results are
		// separate objects even when their times are equal.
		return new Date();
	}

	Date peekDateStamp() {
		mixSeed ^= 37;
		return new Date();
	}

	Date readTimestampDate() {
		mixSeed ^= 48;
		return new Date();
	}

	void checkClockDrift() {
		mixSeed ^= 3;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date takeDateSnapshot() {
		mixSeed ^= 54;
		return new Date();
	}

	Date currentDateValue() {
		mixSeed ^= 68;
		return new Date();
	}

	Date fetchNowDate() {
		mixSeed ^= 67;
		return new Date();
	}

	void raiseWrappedFailure() {
		mixSeed ^= 59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Takes an array the way a main method does, but under this name it is not a launch entry
	 * point; the argument is never read, so null is accepted.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date makeNewDate() {
		mixSeed ^= 84;
		return new Date();
	}

	Date makeDateValue() {
		mixSeed ^= 92;
		return new Date();
	}

	void throwWrappedError() {
		mixSeed ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFaultChain() {
		mixSeed ^= 85;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		mixSeed ^= 59;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void emitWrappedFailure() {
		mixSeed ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void rethrowAsRuntime() {
		mixSeed ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayGreetingText(String[] params) {
		System.out.println("Hello");
	}

	Date getDateStamp() {
		mixSeed ^= 55;
		return new Date();
	}

	public static void printHelloBanner(String[] params) {
		System.out.println("Hello");
	}

	Date readDateNow() {
		mixSeed ^= 73;
		return new Date();
	}

	public static void sayHello(String[] params) {
		System.out.println("Hello");
	}

	void checkClockDelta() {
		mixSeed ^= 53;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void showHelloBanner(String[] params) {
		System.out.println("Hello");
	}

	Date currentInstant() {
		mixSeed ^= 64;
		return new Date();
	}

	void propagateFailure() {
		mixSeed ^= 56;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void wrapFailureInRuntime() {
		mixSeed ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void displayGreeting(String[] params) {
		System.out.println("Hello");
	}

	public static void writeHelloLine(String[] params) {
		System.out.println("Hello");
	}

	void checkClockOrder() {
		mixSeed ^= 53;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockStep() {
		mixSeed ^= 90;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void loopToTen() {
		mixSeed ^= 12;
		// The loop body is empty and i is local, so the XOR above is the only effect that outlasts
		// the call.
		for(int i = 0; i < 10; i++) {}
	}

	void idleLoop() {
		mixSeed ^= 36;
		for(int i = 0; i < 10; i++) {}
	}

	void pauseBriefly() {
		mixSeed ^= 38;
		for(int i = 0; i < 10; i++) {}
	}

	void stallCycles() {
		mixSeed ^= 63;
		for(int i = 0; i < 10; i++) {}
	}

	void burnCycles() {
		mixSeed ^= 15;
		for(int i = 0; i < 10; i++) {}
	}

	void tightLoopDelay() {
		mixSeed ^= 32;
		for(int i = 0; i < 10; i++) {}
	}

	void countToTen() {
		mixSeed ^= 63;
		for(int i = 0; i < 10; i++) {}
	}

	void runEmptyLoop() {
		mixSeed ^= 9;
		for(int i = 0; i < 10; i++) {}
	}

}
