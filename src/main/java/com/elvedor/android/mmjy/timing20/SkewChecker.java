/*
 * Keeps a private int that each instance method toggles with a fixed XOR mask before running one
 * of four small tasks: taking the current time as a Date, reading the millisecond clock several
 * times and printing how the readings compare, throwing a wrapped checked exception, or spinning
 * through an empty ten-step loop. The static printGreeting methods touch no state and print a
 * fixed line. Methods do not call each other and need no set order. Because XOR undoes itself,
 * pairs of methods with equal masks cancel out.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class SkewChecker {
	/**
	 * Defaults to 0; only XOR updates touch it, so any bit pattern is reachable and there is no
	 * overflow case.
	 */
	private int state;
	/**
	 * Prints "Time travelling" only if a later clock reading is smaller than s1, "Time stood
	 * still" if a third reading equals s1, and otherwise that time moved forward.
	 */
	void checkClockSkew1() {
		this.state ^= 0x16;
		long s1 = System.currentTimeMillis();
		// This reading is separate from the one in the else-if below; the branch chosen can depend
		// on the clock ticking between the two tests.
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkew2() {
		// Mask 0x48 also appears in spinDelay8, so calling this method and that one leaves state
		// as it was.
		this.state ^= 0x48;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Gives a fresh Date with the current time; each call also flips state bits by 0x34.
	 */
	Date sampleDate1() {
		this.state ^= 0x34;
		return new Date();
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with the message
	 * "Failed"; the XOR is applied before the throw and is not undone.
	 */
	void raiseFailure1() {
		this.state ^= 0x5f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Rethrowing as unchecked lets the method stay free of a throws clause; a caller can
			// still reach the original through getCause().
			throw (new RuntimeException(e));
		}
	}

	/**
	 * Ignores args entirely; null, empty or any other array gives the same single "Hello" line.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew3() {
		this.state ^= 0x3e;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate2() {
		this.state ^= 0xb;
		return new Date();
	}

	void checkClockSkew4() {
		this.state ^= 0x4a;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkew5() {
		this.state ^= 0x15;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDate3() {
		this.state ^= 0x5b;
		return new Date();
	}

	void raiseFailure2() {
		// Shares mask 0x63 with spinDelay10, so from state 0 one call to each goes 0x63 then back
		// to 0.
		this.state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure3() {
		this.state ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure4() {
		this.state ^= 0x5b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void checkClockSkew6() {
		// Mask 0x36 is also used by spinDelay3 and spinDelay9; any even number of calls across
		// these three leaves their bits unchanged.
		this.state ^= 0x36;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDate4() {
		this.state ^= 0x40;
		return new Date();
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew7() {
		this.state ^= 0x4f;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure5() {
		// raiseFailure6 uses the same 0x1a mask, so calling both cancels their effect on state
		// even though each call throws.
		this.state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void checkClockSkew8() {
		this.state ^= 0xc;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDate5() {
		this.state ^= 0x43;
		return new Date();
	}

	void checkClockSkew9() {
		this.state ^= 0x14;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure6() {
		this.state ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	Date sampleDate6() {
		this.state ^= 0x50;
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
		this.state ^= 0x52;
		return new Date();
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew10() {
		// Same 0x1e mask as spinDelay2, so the two toggle the same bits.
		this.state ^= 0x1e;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Only the XOR has a lasting effect; the loop counter is local and dropped on return.
	 */
	void spinDelay1() {
		this.state ^= 0x33;
		// The semicolon is the empty body, so the loop just counts i from 0 up to 10 and exits.
		for (int i = 0; i < 10; i++);
	}

	void spinDelay2() {
		this.state ^= 0x1e;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay3() {
		this.state ^= 0x36;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay4() {
		this.state ^= 0xd;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay5() {
		this.state ^= 0x39;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay6() {
		this.state ^= 0x15;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay7() {
		this.state ^= 0x60;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay8() {
		this.state ^= 0x48;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay9() {
		this.state ^= 0x36;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay10() {
		this.state ^= 0x63;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay11() {
		this.state ^= 0x18;
		// After calls to spinDelay1 and then this method from state 0, the value is 0x33 ^ 0x18 =
		// 0x2b.
		for (int i = 0; i < 10; i++);
	}
}
