/*
 * Keeps one private int that every instance method updates by XOR with its own constant before
 * doing one fixed task. The tasks are: comparing clock readings and printing which way time moved,
 * returning a new Date, throwing a wrapped exception, or running an empty ten-step loop. Because
 * XOR is commutative and undoes itself, the final state depends only on which constants were
 * applied an odd number of times, not on the order of calls. The public static greeting methods
 * print one line and never touch state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeChecker2 {

	/**
	 * Starts at 0 as an int field default. For example, from 0, checkTimeFlow makes it 0x23, and
	 * verifyTimeFlow then makes it 0x23 ^ 0x51 = 0x72.
	 */
	private int state;

	void checkTimeFlow() {
		// Applying the same constant twice cancels it, so two checkTimeFlow calls in a row return
		// state to its earlier value.
		int next = 0x23 ^ state;
		state = next;
		// start is the first of up to three clock readings; the if and the else-if each make a
		// fresh currentTimeMillis call rather than reusing one value.
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, so a later reading can be lower than start if
		// the system time is set back between the calls.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void verifyTimeFlow() {
		int next = 0x51 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * args is never read, so null or an empty array behaves the same; the method only prints one
	 * line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	void inspectTimeFlow() {
		int next = 0x55 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure() {
		// state is changed before the throw, so the XOR stays in effect even though the call
		// always ends in an exception.
		int next = 0x27 ^ state;
		state = next;
		try {
			// The checked Exception is caught at once and wrapped, so callers get an unchecked
			// RuntimeException whose cause carries the message "Failed".
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date getNow() {
		int next = 0x2f ^ state;
		state = next;
		return new Date();
	}

	void probeTimeFlow() {
		int next = 0x39 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseError() {
		// raiseError and rethrowFailure share 0xb, so calling each once leaves state unchanged;
		// both always throw, so the caller must catch between them.
		int next = 0xb ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	Date getLocalDate() {
		// A Date holds an instant with no time zone, so this getter and the other Date getters
		// differ only in the XOR constant they apply.
		int next = 0x4f ^ state;
		state = next;
		return new Date();
	}

	Date getUtcDate() {
		// 0x31 is also used by scanTimeFlow and yieldLoop, so any two of these three calls cancel
		// each other's effect on state.
		int next = 0x31 ^ state;
		state = next;
		return new Date();
	}

	void traceTimeFlow() {
		int next = 0x5 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getSystemDate() {
		int next = 0x1 ^ state;
		state = next;
		return new Date();
	}

	void throwAgainError() {
		int next = 0x44 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwError() {
		int next = 0x3f ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloAgain(String[] args) {
		System.out.println("Hello");
	}

	Date getClockDate() {
		int next = 0x56 ^ state;
		state = next;
		return new Date();
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void rethrowFailure() {
		int next = 0xb ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void rethrowError() {
		int next = 0x1c ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void wrapFailure() {
		int next = 0x5c ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void scanTimeFlow() {
		int next = 0x31 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void examineTimeFlow() {
		int next = 0x37 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	Date getDateNow() {
		// This shares 0x5 with traceTimeFlow; calling one of each restores state.
		int next = 0x5 ^ state;
		state = next;
		return new Date();
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void wrapError() {
		int next = 0x2d ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}

	void spinIdle() {
		int next = 0x1e ^ state;
		state = next;
		// The loop body is empty and i is local, so the only lasting effect of the method is the
		// state update above.
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseLoop() {
		int next = 0x3c ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		int next = 0x36 ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		int next = 0x3 ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		int next = 0xe ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void yieldLoop() {
		int next = 0x31 ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		int next = 0x32 ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}

	void delayLoop() {
		int next = 0x2c ^ state;
		state = next;
		for (int i = 0; i < 10; i++) {
		}
	}
}
