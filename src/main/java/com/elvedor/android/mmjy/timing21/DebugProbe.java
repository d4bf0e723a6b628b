/*
 * Holds one int, state, which every instance method flips with its own XOR mask before doing a
 * small fixed job. The jobs are reading the wall clock and printing how it moved, returning a new
 * Date, throwing a wrapped exception, or running an empty ten-step loop. Because XOR is its own
 * inverse and order-independent, calling the same method twice restores state, and any order of
 * the same calls gives the same final value. The static sayHello methods never touch state.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DebugProbe {
	/**
	 * Starts at 0, the default for an int field; after checkClock1 then currentDate1 it holds 0x50
	 * ^ 0x30 = 0x60, and calling checkClock1 once more leaves 0x30.
	 */
	private int state;

	/**
	 * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so callers need no throws clause and can reach the inner exception through
	 * getCause(). The XOR runs first and is not undone by the throw.
	 */
	void throwFailure1() {
		state ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Reads the wall clock three times: once into lastTime, once for the less-than test and once
	 * more for the equality test. With readings 1000, 1000, 1001 neither test matches and the
	 * forward message prints. A backwards reading can occur because currentTimeMillis follows the
	 * system clock, which can be set back.
	 */
	void checkClock1() {
		state ^= 0x50;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Same wrapped throw as throwFailure1; the 0x05 mask is applied to state before the exception
	 * leaves.
	 */
	void throwFailure2() {
		state ^= 0x05;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock2() {
		state ^= 0x0F;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure3() {
		state ^= 0x06;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock3() {
		state ^= 0x0A;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Each call builds a new Date holding the current time to the millisecond, so a caller that
	 * changes the returned object does not affect later results.
	 */
	Date currentDate1() {
		state ^= 0x30;
		return new Date();
	}
	void throwFailure4() {
		state ^= 0x0D;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date currentDate2() {
		state ^= 0x42;
		return new Date();
	}
	/**
	 * Because the equality test takes its own fresh reading, a tick between the second and third
	 * reads sends control to the forward branch even if the first two reads matched.
	 */
	void checkClock4() {
		state ^= 0x27;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock5() {
		state ^= 0x28;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Mask 0x4D here and 0x07 in currentDate4 combine to 0x4A if both are called once.
	 */
	Date currentDate3() {
		state ^= 0x4D;
		return new Date();
	}
	Date currentDate4() {
		state ^= 0x07;
		return new Date();
	}
	void checkClock6() {
		state ^= 0x48;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * The RuntimeException propagates to whoever called this; state keeps the 0x2A change either
	 * way.
	 */
	void throwFailure5() {
		state ^= 0x2A;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock7() {
		state ^= 0x14;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure6() {
		state ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClock8() {
		state ^= 0x30;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure7() {
		state ^= 0x41;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure8() {
		state ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure9() {
		state ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure10() {
		state ^= 0x4B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure11() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailure12() {
		state ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same three-read clock check as checkClock1, with mask 0x3F.
	 */
	void checkClock9() {
		state ^= 0x3F;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * i is local and the body is empty, so the only lasting effect is the XOR on state.
	 */
	void idleLoop1() {
		state ^= 0x16;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop2() {
		state ^= 0x1D;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop3() {
		state ^= 0x11;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop4() {
		state ^= 0x25;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop5() {
		state ^= 0x51;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop6() {
		state ^= 0x60;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop7() {
		state ^= 0x2E;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop8() {
		state ^= 0x43;
		for (int i = 0; i < 10; i++) {}
	}
	/**
	 * Ten empty iterations again; only the 0x33 flip of state remains afterwards.
	 */
	void idleLoop9() {
		state ^= 0x33;
		for (int i = 0; i < 10; i++) {}
	}
	/**
	 * Static, so it cannot reach state; args is never read, so null is accepted, and one line is
	 * printed.
	 */
	public static void sayHello1(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello2(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello3(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello4(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello5(String args[]) {
		System.out.println("Hello");
	}
	/**
	 * Identical to the other sayHello methods: prints Hello and ignores args.
	 */
	public static void sayHello6(String args[]) {
		System.out.println("Hello");
	}
}
