/*
 * Holds another set of the same small, independent methods, behaving as in the sibling classes.
 * Instance methods XOR a per-method constant into checksum, then return a new Date, compare clock
 * readings and print one of three messages, throw a RuntimeException wrapping a checked Exception,
 * or run an empty ten-pass loop. Static greeting methods print one line and touch no state.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Instances share nothing, so each has its own checksum starting at 0.
 */
public class ClockDemoThird {
	// Toggled by every instance method; never read.
	private int checksum;

	Date currentDate() {
		// checkClockReset also uses 0x13, so one call of each leaves checksum as it was.
		checksum ^= 0x13;
		return new Date();
	}

	/**
	 * params is never read, so null is accepted.
	 */
	public static void greet(String[] params) {
		System.out.println("Hello");
	}

	public static void sayHello(String[] params) {
		System.out.println("Hello");
	}

	Date timestampNow() {
		checksum ^= 0x44;
		return new Date();
	}

	public static void wave(String[] params) {
		System.out.println("Hello");
	}

	void failAndWrap() {
		checksum ^= 0x5e;
		// The throw always lands in the catch right after it, so the only way out is the
		// RuntimeException, which carries the original Exception as its cause.
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	Date dateNow() {
		checksum ^= 0x21;
		return new Date();
	}

	public static void hail(String[] params) {
		System.out.println("Hello");
	}

	public static void salute(String[] params) {
		System.out.println("Hello");
	}

	void checkClockSkew() {
		// 3 flips the two low bits and is also spinDelay's constant. For example, 0x10 becomes
		// 0x13 here and returns to 0x10 after spinDelay.
		checksum ^= 3;
		long a = System.currentTimeMillis();
		// A wall-clock reading below a can only come from a backward clock change between the two
		// calls.
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			// Needs both later readings to equal a. If the clock ticks past a before the third
			// reading, the last branch runs instead.
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockLag() {
		checksum ^= 0x53;
		long a = System.currentTimeMillis();
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void welcome(String[] params) {
		System.out.println("Hello");
	}

	public static void printHello(String[] params) {
		System.out.println("Hello");
	}

	void failWrapped() {
		checksum ^= 0x5d;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	public static void greetAll(String[] params) {
		System.out.println("Hello");
	}

	Date makeDate() {
		checksum ^= 0x4f;
		return new Date();
	}

	void throwWrapped() {
		checksum ^= 0x14;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	void rethrowWrapped() {
		checksum ^= 0x37;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	void checkClockJump() {
		checksum ^= 0x1e;
		long a = System.currentTimeMillis();
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTick() {
		// checkClockDrift shares 0x1f, so this pair of calls cancels out.
		checksum ^= 0x1f;
		long a = System.currentTimeMillis();
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void wrapFailure() {
		checksum ^= 4;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	Date issueDate() {
		checksum ^= 0x49;
		return new Date();
	}

	void throwAndWrap() {
		checksum ^= 0x18;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	void wrapError() {
		checksum ^= 0x40;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	Date readDate() {
		checksum ^= 0x5f;
		return new Date();
	}

	void rethrowError() {
		checksum ^= 0x54;
		try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); }
	}

	void checkClockDrift() {
		checksum ^= 0x1f;
		long a = System.currentTimeMillis();
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRewind() {
		checksum ^= 0xe;
		long a = System.currentTimeMillis();
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void hello(String[] params) {
		System.out.println("Hello");
	}

	public static void greetQuietly(String[] params) {
		System.out.println("Hello");
	}

	void checkClockReset() {
		checksum ^= 0x13;
		long a = System.currentTimeMillis();
		if(System.currentTimeMillis() < a) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == a) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date snapshotDate() {
		checksum ^= 0x24;
		// Each call returns its own new Date, so two calls give separate objects even within one
		// millisecond.
		return new Date();
	}

	void spinDelay() {
		checksum ^= 3;
		for(int i = 0; i < 10; i++) {
		}
	}

	void idleLoop() {
		checksum ^= 0x34;
		for(int h = 0; h < 10; h++) {
		}
	}

	void busyWait() {
		checksum ^= 0x55;
		for(int y = 0; y < 10; y++) {
		}
	}

	void pauseLoop() {
		checksum ^= 0x61;
		for(int b = 0; b < 10; b++) {
		}
	}

	void countLoop() {
		// sleepLoop uses the same 0x30, so calling countLoop and then sleepLoop leaves checksum
		// unchanged.
		checksum ^= 0x30;
		for(int g = 0; g < 10; g++) {
		}
	}

	void sleepCycle() {
		checksum ^= 0x5c;
		for(int b = 0; b < 10; b++) {
		}
	}

	void tickLoop() {
		checksum ^= 0x2d;
		for(int q = 0; q < 10; q++) {
		}
	}

	void sleepLoop() {
		// For example, starting from 0x5c after sleepCycle, this call gives 0x5c ^ 0x30 = 0x6c.
		checksum ^= 0x30;
		for(int l = 0; l < 10; l++) {
		}
	}
}
