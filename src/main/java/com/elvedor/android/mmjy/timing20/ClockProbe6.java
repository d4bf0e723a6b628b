/*
 * Holds a private int that each instance method flips with its own XOR mask before doing a small
 * fixed task. The tasks are returning the current time as a Date, comparing clock readings and
 * printing the result, always throwing an unchecked exception, or running an empty ten-step loop.
 * The static greeting methods share no state and only print a fixed line. No call order is
 * required: each method stands alone, and the only lasting effect is on the XOR value.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe6 {
	/**
	 * Starts at 0 as a Java int field. Each instance method XORs in a fixed mask, so the value
	 * depends only on how many times each mask was applied, not on call order; for example 0 ^
	 * 0x5f = 0x5f, and a second sampleDate1 call gives back 0.
	 */
	private int state;
	/**
	 * Returns a new Date holding the time at construction, so two calls can give equal or later
	 * times but are separate objects.
	 */
	Date sampleDate1() {
		this.state ^= 0x5f;
		return new Date();
	}

	/**
	 * The args array is never read, so null or empty input makes no difference to the output.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: every call ends by throwing, after the state flip has already taken
	 * effect.
	 */
	void raiseFailure1() {
		this.state ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wraps the checked Exception so the method needs no throws clause; callers see a
			// RuntimeException whose cause carries the message "Failed".
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure2() {
		this.state ^= 0x3c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate2() {
		this.state ^= 0x36;
		return new Date();
	}

	/**
	 * Takes a first reading, then compares it with later readings of the same millisecond clock
	 * and prints one of three lines.
	 */
	void checkClockSkew1() {
		this.state ^= 0x4c;
		long s1 = System.currentTimeMillis();
		// Each condition calls currentTimeMillis again, so the equality test uses a third reading,
		// not the one checked here; a reading that matched s1 here can be later by the time of the
		// second test.
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew2() {
		this.state ^= 0x48;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDate3() {
		this.state ^= 0x54;
		return new Date();
	}

	void raiseFailure3() {
		// Uses the same 0x16 mask as raiseFailure5, so one call to each leaves state unchanged
		// even though both throw.
		this.state ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure4() {
		this.state ^= 0x18;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void checkClockSkew3() {
		this.state ^= 0x40;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate4() {
		this.state ^= 0x62;
		return new Date();
	}

	void checkClockSkew4() {
		// Shares mask 0x1c with sampleDate5: calling both from state 0 gives 0x1c and then 0
		// again.
		this.state ^= 0x1c;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate5() {
		this.state ^= 0x1c;
		return new Date();
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure5() {
		this.state ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure6() {
		this.state ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void checkClockSkew5() {
		this.state ^= 0xe;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate6() {
		this.state ^= 0x5e;
		return new Date();
	}

	void raiseFailure7() {
		this.state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	Date sampleDate7() {
		this.state ^= 0x3a;
		return new Date();
	}

	Date sampleDate8() {
		this.state ^= 0x29;
		return new Date();
	}

	void checkClockSkew6() {
		this.state ^= 0x38;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure8() {
		this.state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	Date sampleDate9() {
		this.state ^= 0x28;
		return new Date();
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Apart from the XOR, this has no visible effect; the loop body is empty and i is not kept.
	 */
	void spinDelay1() {
		this.state ^= 0x53;
		// The trailing semicolon is the whole loop body, so the ten steps only count i from 0 to
		// 9.
		for (int i = 0; i < 10; i++);
	}

	void spinDelay2() {
		this.state ^= 3;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay3() {
		this.state ^= 0x5d;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay4() {
		this.state ^= 0x3d;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay5() {
		this.state ^= 0x4d;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay6() {
		this.state ^= 0x51;
		for (int i = 0; i < 10; i++);
	}
}
