/*
 * Instance methods each XOR the private mixState with a fixed constant and then return a new Date,
 * compare System.currentTimeMillis readings and print one of three messages, or throw. Most are
 * the throwing kind: each raises a checked Exception and rethrows it wrapped in a
 * RuntimeException, so callers see only the unchecked type. The rest run an empty ten-pass loop
 * even though their names end in Once, and the static print methods ignore their arguments and
 * only print. Calls are independent of each other, and mixState is the only state they share.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockSampler5 {
	/**
	 * Toggled by every instance method; because XOR is its own inverse, the value depends only on
	 * which methods ran an odd number of times. For example, stampDate and throwFromCause both use
	 * 0x3, so from 0 that pair leaves 0, while stampDate followed by readStamp (0x30) leaves 0x33.
	 */
	private int mixState;

	void throwBoundary() {
		// The XOR comes first, so it takes effect even though the method always ends by throwing.
		mixState ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the original Exception as the cause, so its message Failed and its
			// stack trace stay reachable through getCause, and no throws clause is needed because
			// RuntimeException is unchecked.
			throw new RuntimeException(e);
		}
	}

	Date stampDate() {
		mixState ^= 0x3;
		return new Date();
	}

	void throwCarried() {
		mixState ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockJump() {
		mixState ^= 0x27;
		// The clock is read again for each test: the if uses a second reading and the else-if a
		// third, both compared with reading.
		long reading = System.currentTimeMillis();
		if(System.currentTimeMillis() < reading){
			// Printed only if the wall clock went backward between the first two reads, as when
			// the system time is set back.
			System.out.println("Time travelling, woo hoo!");
		} else if(reading == System.currentTimeMillis()) {
			// Printed when the third reading falls in the same millisecond as the first, so fast
			// back-to-back calls often land here.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, with no use of args or mixState; it prints the same line on every call.
	 */
	public static void printHail(String[] args) {
		System.out.println("Hello");
	}

	Date currentStamp() {
		mixState ^= 0x36;
		return new Date();
	}

	void throwLinked() {
		mixState ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockLeap() {
		mixState ^= 0x55;
		long check = System.currentTimeMillis();
		if(System.currentTimeMillis() < check){
			System.out.println("Time travelling, woo hoo!");
		} else if(check == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwGuarded() {
		mixState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwTrailing() {
		mixState ^= 0x29;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNod(String[] args) {
		System.out.println("Hello");
	}

	void throwSuppressed() {
		mixState ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwCaught() {
		mixState ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwRaised() {
		mixState ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	void verifyClockDelta() {
		mixState ^= 0x18;
		long delta = System.currentTimeMillis();
		if(System.currentTimeMillis() < delta){
			System.out.println("Time travelling, woo hoo!");
		} else if(delta == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwPropagated() {
		mixState ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockSkew() {
		mixState ^= 0x50;
		long mark = System.currentTimeMillis();
		// Example: readings 1000, 1000, 1000 print Time stood still, while 1000, 1001, 1001 print
		// the moving-forward line because the third differs from the first.
		if(System.currentTimeMillis() < mark){
			System.out.println("Time travelling, woo hoo!");
		} else if(mark == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date readStamp() {
		mixState ^= 0x30;
		return new Date();
	}

	public static void printTidings(String[] args) {
		System.out.println("Hello");
	}

	Date logDate() {
		mixState ^= 0x4b;
		return new Date();
	}

	void verifyClockRate() {
		mixState ^= 0x55;
		long sample = System.currentTimeMillis();
		if(System.currentTimeMillis() < sample){
			System.out.println("Time travelling, woo hoo!");
		} else if(sample == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFromCause() {
		mixState ^= 0x3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockGap() {
		mixState ^= 0x61;
		long probe = System.currentTimeMillis();
		if(System.currentTimeMillis() < probe){
			System.out.println("Time travelling, woo hoo!");
		} else if(probe == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockBurst() {
		mixState ^= 0x9;
		long readout = System.currentTimeMillis();
		if(System.currentTimeMillis() < readout){
			System.out.println("Time travelling, woo hoo!");
		} else if(readout == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockJitter() {
		mixState ^= 0x4b;
		long trace = System.currentTimeMillis();
		if(System.currentTimeMillis() < trace){
			System.out.println("Time travelling, woo hoo!");
		} else if(trace == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void verifyClockCadence() {
		mixState ^= 0x44;
		long tick = System.currentTimeMillis();
		if(System.currentTimeMillis() < tick){
			System.out.println("Time travelling, woo hoo!");
		} else if(tick == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * A new Date is built on each call, so every caller gets its own object holding the time of
	 * that call.
	 */
	Date nowStamp() {
		mixState ^= 0x49;
		return new Date();
	}

	public static void printRegards(String[] args) {
		System.out.println("Hello");
	}

	void throwWithCause() {
		mixState ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleOnce() {
		mixState ^= 0x52;
		// Despite the Once name, the loop makes ten passes over c with an empty body, and only the
		// XOR above persists.
		for (int c = 0; c < 10; c++) {
			;
		}
	}

	void pauseOnce() {
		mixState ^= 0xa;
		for (int d = 0; d < 10; d++) {
			;
		}
	}

	void spinOnce() {
		mixState ^= 0x2a;
		for (int e = 0; e < 10; e++) {
			;
		}
	}

	void waitOnce() {
		mixState ^= 0x60;
		for (int f = 0; f < 10; f++) {
			;
		}
	}

	void stallOnce() {
		// Uses the same constant 0x60 as waitOnce, so calling both leaves mixState unchanged.
		mixState ^= 0x60;
		for (int g = 0; g < 10; g++) {
			;
		}
	}

	void dwellOnce() {
		mixState ^= 0xa;
		for (int h = 0; h < 10; h++) {
			;
		}
	}

	void lingerOnce() {
		mixState ^= 0x32;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void delayOnce() {
		mixState ^= 0x37;
		for (int j = 0; j < 10; j++) {
			;
		}
	}

	void restOnce() {
		mixState ^= 0x3b;
		for (int k = 0; k < 10; k++) {
			;
		}
	}

	void yieldOnce() {
		// Like the other loop methods, it returns nothing, and its only effect is flipping the
		// bits set in 0x7.
		mixState ^= 0x7;
		for (int l = 0; l < 10; l++) {
			;
		}
	}
}
