/*
 * Keeps one private int that most instance methods XOR with their own fixed constant before doing
 * a small time-related task. The tasks are returning a new Date, comparing
 * System.currentTimeMillis readings and printing which way the clock moved, running an empty
 * ten-step loop, or always throwing a RuntimeException that wraps a checked Exception. The static
 * sayHello methods only print a fixed line. The methods share nothing except that field, and no
 * call has to come before another.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeProbe2 {
	/**
	 * Changed only by XOR, so its value depends on which methods ran an odd number of times, not
	 * on their order. Starting at 0, currentDateFirst then checkClockFirst gives 0x4e ^ 0x5 =
	 * 0x4b, and a second checkClockFirst brings it back to 0x4e.
	 */
	private int scrambleState;

	Date currentDateFirst() {
		scrambleState ^= 0x4e;
		// A new Date is built on every call and holds the time at construction, so no two callers
		// ever receive the same instance.
		return new Date();
	}

	void checkClockFirst() {
		scrambleState ^= 0x5;
		// Only this first reading is stored. Each test below takes its own fresh reading, so the
		// equality test compares against a later instant than the less-than test does.
		long now1 = System.currentTimeMillis();
		// The wall clock can be set back, so this branch can run. Example: with now1 = 1000, a
		// second reading of 1000 skips this branch; if the third reading is then 1001, the
		// equality test also fails and the forward message prints.
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelayFirst() {
		// The XOR runs before the loop. The loop body is empty, so counting i from 0 to 9 is the
		// method's only other work, and its length is a count of steps, not a span of time.
		scrambleState ^= 0x3d;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	/**
	 * Static, so it cannot touch scrambleState. args is never read.
	 */
	public static void sayHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrappedFirst() {
		// The field changes before the throw, so the XOR stays in effect even though this method
		// never returns normally.
		scrambleState ^= 0x57;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// Wrapping turns the checked Exception into an unchecked one, so callers need no
			// throws clause; the original exception is available through getCause().
			throw new RuntimeException(e);
		}
	}

	Date currentDateSecond() {
		scrambleState ^= 0x5;
		return new Date();
	}

	void checkClockSecond() {
		scrambleState ^= 0x34;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelaySecond() {
		scrambleState ^= 0x60;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrappedSecond() {
		scrambleState ^= 0x4f;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateThird() {
		scrambleState ^= 0x42;
		return new Date();
	}

	void checkClockThird() {
		scrambleState ^= 0x48;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelayThird() {
		scrambleState ^= 0x36;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrappedThird() {
		scrambleState ^= 0x6;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFourth() {
		scrambleState ^= 0x17;
		return new Date();
	}

	void checkClockFourth() {
		scrambleState ^= 0x7;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelayFourth() {
		scrambleState ^= 0x5a;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrappedFourth() {
		scrambleState ^= 0x60;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDateFifth() {
		scrambleState ^= 0x26;
		return new Date();
	}

	void checkClockFifth() {
		scrambleState ^= 0x20;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelayFifth() {
		scrambleState ^= 0x14;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSixth() {
		scrambleState ^= 0x1d;
		return new Date();
	}

	void checkClockSixth() {
		// This constant is the same one currentDateSixth uses, so one call to each leaves the
		// field unchanged: x ^ 0x1d ^ 0x1d = x.
		scrambleState ^= 0x1d;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelaySixth() {
		scrambleState ^= 0x3b;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSeventh() {
		scrambleState ^= 0x1b;
		return new Date();
	}

	void checkClockSeventh() {
		scrambleState ^= 0x4d;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void spinDelaySeventh() {
		scrambleState ^= 0x8;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	public static void sayHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	void checkClockEighth() {
		scrambleState ^= 0x3e;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHelloEighth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloNinth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTenth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEleventh(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTwelfth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThirteenth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFourteenth(String[] args) {
		System.out.println("Hello");
	}

}
