/*
 * Keeps one int, state, that nearly every instance method toggles by XOR with its own constant
 * before doing one of four things. Those four are returning a fresh Date for the current instant,
 * sampling System.currentTimeMillis and printing which way the clock seems to have moved, throwing
 * a RuntimeException that wraps a checked Exception, or running an empty ten-step loop. The
 * methods share nothing but state, and none needs another to run first. Because XOR undoes itself,
 * state depends only on which methods ran an odd number of times, not on their order. The static
 * sayHello methods print a fixed line and never touch state.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe5 {
	/**
	 * Starts at the int default 0, and each XOR flips only the bits set in the constant, e.g. 0 ^
	 * 0xd = 0xd, then ^ 0x2a = 0x27, and a second ^ 0xd gives 0x2a.
	 */
	private int state;


	/**
	 * Flips state, then returns a newly allocated Date holding the time of the call to the
	 * millisecond; nothing is cached, so every call yields a separate object.
	 */
	Date currentDate0() {
		state ^= 0xd;
		return new Date();
	}


	Date currentDate2() {
		state ^= 0x2a;
		return new Date();
	}


	/**
	 * Takes up to three clock readings: now0 first, then a second one for the less-than test, and
	 * only if that test fails, a third one for the equality test.
	 */
	void checkClock3() {
		state ^= 0x4d;
		long now0 = System.currentTimeMillis();
		// A result below now0 means the system wall clock was set back between readings, since
		// currentTimeMillis follows wall time rather than a monotonic counter.
		if (System.currentTimeMillis() < now0) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now0) {
			System.out.println("Time stood still!");
		} else {
			// Reached in every other case, e.g. now0 = 1000, then 1000 and 1001, even though the
			// second reading by itself showed no movement.
			System.out.println("Ok, time still moving forward");
		}
	}




	void checkClock4() {
		state ^= 0x52;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate5() {
		state ^= 0xe;
		return new Date();
	}


	/**
	 * Always ends by throwing: the checked Exception raised in the try is caught at once and
	 * rethrown inside a RuntimeException, so callers need no throws clause and find the original
	 * through getCause(). state is flipped before the throw, so it changes even though the call
	 * fails.
	 */
	void failWithException6() {
		state ^= 0x2d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock7() {
		state ^= 0x1;
		long now2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now2) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate9() {
		state ^= 0x60;
		return new Date();
	}


	void failWithException11() {
		state ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException12() {
		state ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock13() {
		state ^= 0x5d;
		long now3 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now3) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now3) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate14() {
		state ^= 0x32;
		return new Date();
	}




	void checkClock15() {
		state ^= 0x4a;
		long now4 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now4) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now4) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void failWithException17() {
		state ^= 0x1;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException18() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock20() {
		state ^= 0x28;
		long now5 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now5) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now5) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	Date currentDate21() {
		state ^= 0x5;
		return new Date();
	}


	void failWithException22() {
		state ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock23() {
		state ^= 0x1d;
		long now6 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now6) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now6) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void checkClock26() {
		state ^= 0x27;
		long now7 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now7) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now7) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	/**
	 * Static, so it cannot reach state; the args array is never read and may be null.
	 */
	public static void sayHello27(String[] args) {
		System.out.println("Hello");
	}


	void failWithException28() {
		state ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException32() {
		state ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException33() {
		state ^= 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentDate34() {
		state ^= 0x43;
		return new Date();
	}


	void failWithException35() {
		state ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException36() {
		state ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException37() {
		state ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock38() {
		state ^= 0x3a;
		long now8 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now8) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now8) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	public static void sayHello39(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The loop body is empty and i is local, so the XOR on state is the only lasting effect of the
	 * call.
	 */
	void spinLoop10() {
		state ^= 0x3;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop8() {
		state ^= 0x9;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop16() {
		state ^= 0x33;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop1() {
		state ^= 0x64;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop24() {
		state ^= 0x12;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop25() {
		state ^= 0x5f;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop31() {
		state ^= 0x4f;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop19() {
		state ^= 0x44;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop30() {
		state ^= 0x45;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop29() {
		state ^= 0x40;
		for (int i = 0; i < 10; i++) {
		}
	}

}
