/*
 * Holds small instance and static methods that share one int field, state, which every instance
 * method changes with an XOR before doing its own fixed work. There are five kinds of method: ones
 * that always throw a wrapped exception, ones that return a fresh Date, ones that compare clock
 * readings and print a message, static ones that print a greeting, and ones that run an empty
 * counted loop. No method calls another, so they can be called in any order. The only lasting
 * effect of an instance call is the change to state.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class StubAlpha {
	// Toggled by the methods below but never read
	private int state;
	
	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException with the original as its cause, so no throws clause is needed. The XOR on
	 * state runs before the throw, so it stays applied even though the call fails.
	 */
	void throwFailure1() {
		state ^= 10;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure2() {
		state ^= 18;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	/**
	 * Returns a new Date holding the time of the call. XOR undoes itself and currentDate14 applies
	 * the same 70, so calling both once restores state: 0 ^ 70 = 70, then 70 ^ 70 = 0.
	 */
	Date currentDate1() {
		state ^= 70;
		return new Date();
	}
	
	Date currentDate14() {
		state ^= 70;
		return new Date();
	}
	
	/**
	 * Being static, it cannot reach state. args is ignored and the only effect is one line on
	 * standard output.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure3() {
		state ^= 65;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	Date currentDate3() {
		state ^= 30;
		return new Date();
	}
	
	/**
	 * Reads System.currentTimeMillis three times, and each comparison against t takes a new
	 * reading. With t = 1000, a second read of 1000 fails the first test. If the third read is
	 * then 1001, the equality test fails too and the last message prints. The first message can
	 * appear only if the wall clock is set back between reads.
	 */
	void checkClock1() {
		state ^= 83;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailure4() {
		state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure5() {
		state ^= 69;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate12() {
		state ^= 71;
		return new Date();
	}
	
	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate13() {
		state ^= 12;
		return new Date();
	}
	
	Date currentDate6() {
		state ^= 51;
		return new Date();
	}
	
	void checkClock2() {
		state ^= 3;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure6() {
		state ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void checkClock3() {
		state ^= 89;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFailure7() {
		state ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void checkClock4() {
		state ^= 55;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDate7() {
		state ^= 22;
		return new Date();
	}
	
	void throwFailure8() {
		state ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void checkClock5() {
		state ^= 28;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClock6() {
		state ^= 18;
		long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}
	
	Date currentDate8() {
		state ^= 37;
		return new Date();
	}
	
	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}
	
	void throwFailure9() {
		state ^= 36;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	void throwFailure10() {
		state ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception nope) {
			throw new RuntimeException(nope);
		}
	}
	
	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The loop body is empty and spin ends at 10 and is then discarded, so apart from the XOR the
	 * call has no effect.
	 */
	void spinLoop1() {
		int spin;
		state ^= 20;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop2() {
		int spin;
		state ^= 55;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop3() {
		int spin;
		state ^= 61;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop4() {
		int spin;
		state ^= 13;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop5() {
		int spin;
		state ^= 19;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop6() {
		int spin;
		state ^= 78;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop7() {
		int spin;
		state ^= 19;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
	void spinLoop8() {
		int spin;
		state ^= 57;
		for (spin = 0; spin < 10; spin++) {
		}
	}
	
}
