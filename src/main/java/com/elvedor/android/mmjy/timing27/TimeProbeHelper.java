/*
 * Keeps one int, state, toggled by XOR on every instance call, and has no Android dependency. The
 * other methods return the current Date, compare successive clock readings and print the outcome,
 * throw a RuntimeException wrapping a checked Exception, or spin an empty loop. No method calls
 * another, and none needs a call order. The only shared data is state, and since XOR undoes
 * itself, it reflects only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbeHelper {
	/**
	 * Defaults to 0. For example, failWithException1 then currentDate0 gives 0 ^ 0x62 = 0x62, then
	 * 0x62 ^ 0x25 = 0x47. The first call throws, but state is already flipped by then.
	 */
	private int state;


	/**
	 * Returns a newly allocated Date for the moment of the call; nothing is cached, so repeated
	 * calls give distinct objects.
	 */
	Date currentDate0() {
		state ^= 0x25;
		return new Date();
	}


	/**
	 * Never returns normally: the checked Exception thrown in the try is caught at once and
	 * rethrown inside a RuntimeException, so callers see an unchecked failure carrying the
	 * original as its cause. The XOR happens before the throw and is not undone.
	 */
	void failWithException1() {
		state ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}




	/**
	 * Static, so it neither reads nor changes state; args is not used.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}




	void failWithException5() {
		state ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Up to three clock readings are taken. now13 comes first, the less-than test uses a second
	 * one, and the equality test uses a third taken only if the first test fails.
	 */
	void checkClock6() {
		state ^= 0x60;
		long now13 = System.currentTimeMillis();
		// With now13 = 2000, a second reading of 1999 prints the backward message, while readings
		// of 2000 and then 2000 print that time stood still.
		if (System.currentTimeMillis() < now13) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now13) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}




	void checkClock10() {
		state ^= 0x2f;
		long now14 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now14) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now14) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}


	void checkClock11() {
		state ^= 0x56;
		long now15 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now15) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now15) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void checkClock12() {
		state ^= 0x62;
		long now16 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now16) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now16) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void failWithException13() {
		state ^= 0xb;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentDate16() {
		state ^= 0x27;
		return new Date();
	}




	void failWithException17() {
		state ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public static void sayHello18(String[] args) {
		System.out.println("Hello");
	}




	void failWithException19() {
		state ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void failWithException20() {
		state ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date currentDate21() {
		state ^= 0x2e;
		return new Date();
	}




	void failWithException22() {
		state ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public static void sayHello23(String[] args) {
		System.out.println("Hello");
	}




	void checkClock24() {
		state ^= 0x3d;
		long now17 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now17) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now17) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate25() {
		state ^= 0x2b;
		return new Date();
	}




	void checkClock27() {
		state ^= 0x25;
		long now18 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now18) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now18) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void checkClock28() {
		state ^= 0xf;
		long now19 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now19) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now19) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	public static void sayHello31(String[] args) {
		System.out.println("Hello");
	}


	void checkClock32() {
		state ^= 0x4b;
		long now20 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now20) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now20) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate33() {
		state ^= 0x26;
		return new Date();
	}


	void failWithException35() {
		state ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock36() {
		state ^= 0x42;
		long now21 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now21) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now21) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	void failWithException37() {
		state ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkClock38() {
		state ^= 0x62;
		long now22 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now22) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now22) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}




	Date currentDate39() {
		state ^= 0x5d;
		return new Date();
	}
	/**
	 * The loop has an empty body and a fixed bound of 10, so the call does nothing beyond the XOR
	 * on state.
	 */
	void spinLoop26() {
		state ^= 0x3b;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop15() {
		state ^= 0xb;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop34() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop9() {
		state ^= 0x4b;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * Uses the same constant as spinLoop34, so calling both leaves state as it was before either
	 * ran.
	 */
	void spinLoop4() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop8() {
		state ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop3() {
		state ^= 0xc;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop30() {
		state ^= 0x43;
		for (int i = 0; i < 10; i++) {
		}
	}
	void spinLoop14() {
		state ^= 0x35;
		for (int i = 0; i < 10; i++) {
		}
	}
	/**
	 * As in every spinLoop method, the loop bound is fixed at 10 and does not depend on state.
	 */
	void spinLoop29() {
		state ^= 0x24;
		for (int i = 0; i < 10; i++) {
		}
	}

}
