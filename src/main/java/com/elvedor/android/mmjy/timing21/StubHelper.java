/*
 * A plain class following the same pattern: one private int state that each instance method XORs
 * with its own mask. After the flip, a method returns a new Date, throws a wrapped
 * RuntimeException, runs a three-read clock check, or loops ten times with an empty body. Static
 * sayHello methods print a line and never touch state. Because the masks combine by XOR, the final
 * value depends only on how many times each mask was applied, not on call order.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class StubHelper {

	/**
	 * Masks repeat across methods: checkClock2, currentDate4 and throwFailure4 all use 0x51, so
	 * calling any two of them leaves state as it was.
	 */
	private int state;

	/**
	 * New Date per call; the 0x3f flip happens before the object is built.
	 */
	Date currentDate1() {state ^= 0x3f;
		return new Date();}
	/**
	 * Always throws; the checked Exception is wrapped so the method needs no throws clause, and
	 * getCause() on the result returns it.
	 */
	void throwFailure1() {state ^= 0x55;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	void throwFailure2() {state ^= 0x01;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	public static void sayHello12(String args[]) {
		System.out.println("Hello");
	}
	Date currentDate2() {state ^= 0x04;
		return new Date();}
	void throwFailure3() {state ^= 0x58;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate3() {state ^= 0x09;
		return new Date();}
	/**
	 * Three separate clock reads decide the branch; readings 1000, 999 print the time-travel
	 * message because the second is below the first.
	 */
	void checkClock1() {
		state ^= 0x64;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentDate4() {state ^= 0x51;
		return new Date();}
	void checkClock2() {
		state ^= 0x51;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello13(String args[]) {
		System.out.println("Hello");
	}
	void throwFailure4() {state ^= 0x51;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate5() {state ^= 0x3c;
		return new Date();}
	public static void sayHello3(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello4(String args[]) {
		System.out.println("Hello");
	}
	Date currentDate6() {state ^= 0x32;
		return new Date();}
	public static void sayHello5(String args[]) {
		System.out.println("Hello");
	}
	Date currentDate7() {state ^= 0x2e;
		return new Date();}
	void throwFailure5() {state ^= 0x27;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	/**
	 * Returns the current time as a new Date after flipping state by 0x17.
	 */
	Date currentDate8() {state ^= 0x17;
		return new Date();}
	public static void sayHello6(String args[]) {
		System.out.println("Hello");
	}
	void throwFailure6() {state ^= 0x13;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	void throwFailure7() {state ^= 0x34;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	Date currentDate9() {state ^= 0x24;
		return new Date();}
	void throwFailure8() {state ^= 0x20;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	public static void sayHello7(String args[]) {
		System.out.println("Hello");
	}
	void throwFailure9() {state ^= 0x4b;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	/**
	 * Shares the mask 0x3f with currentDate1, so one call of each cancels and leaves state
	 * unchanged.
	 */
	void checkClock3() {
		state ^= 0x3f;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClock4() {
		state ^= 0x22;
		long lastTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < lastTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == lastTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailure10() {state ^= 0x41;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	public static void sayHello8(String args[]) {
		System.out.println("Hello");
	}
	/**
	 * Wraps and rethrows like throwFailure1; the 0x15 flip stays in place after the throw.
	 */
	void throwFailure11() {state ^= 0x15;
		try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	public static void sayHello9(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello10(String args[]) {
		System.out.println("Hello");
	}
	public static void sayHello11(String args[]) {
		System.out.println("Hello");
	}
	/**
	 * Only the XOR of 0x27 survives; the loop variable is discarded on return.
	 */
	void idleLoop1() {
		state ^= 0x27;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop2() {
		state ^= 0x19;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop3() {
		state ^= 0x57;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop4() {
		state ^= 0x26;
		for (int i = 0; i < 10; i++) {}
	}
	/**
	 * Mask 0x31 here; the ten empty iterations change nothing else.
	 */
	void idleLoop5() {
		state ^= 0x31;
		for (int i = 0; i < 10; i++) {}
	}

}
