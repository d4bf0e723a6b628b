/*
 * Holds a private int named mixedState that every instance method flips with its own constant
 * before doing one fixed task. The tasks are throwing an exception, returning the current time as
 * a Date, comparing clock readings with a printed verdict, or running an empty counting loop.
 * Static printGreeting methods print "Hello" and never touch the field. Nothing here depends on
 * call order, because XOR is order-independent and the methods share only this value.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class FailureRaiser {

	/**
	 * Begins at 0 and changes only through XOR, so its value after a series of calls is the XOR of
	 * all masks applied; for example raiseFailure1 then raiseFailure2 gives 0x27 ^ 0x39 = 0x1e.
	 */
	private int mixedState;
	/**
	 * Never completes normally; mixedState is updated first, so the change stays even though the
	 * call ends in an exception.
	 */
	void raiseFailure1() {
		this.mixedState ^= 0x27;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Converts the checked Exception into an unchecked one, keeping it as the cause with
			// message "Failed", so no throws clause is needed.
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure2() {
		this.mixedState ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure3() {
		this.mixedState ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure4() {
		this.mixedState ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	/**
	 * Returns a new Date for the moment of the call after flipping mixedState by 0x4a.
	 */
	Date sampleDate1() {
		this.mixedState ^= 0x4a;
		return new Date();
	}

	/**
	 * The parameter is unused, so any array including null gives the same output.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Reads the millisecond clock into s1, then takes one or two more readings to choose which of
	 * three lines to print.
	 */
	void checkClockSkew1() {
		this.mixedState ^= 0x2e;
		long s1 = System.currentTimeMillis();
		// The second test calls currentTimeMillis again rather than reusing this value, so the
		// "stood still" case needs a third reading equal to s1.
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDate2() {
		this.mixedState ^= 0xa;
		return new Date();
	}

	Date sampleDate3() {
		this.mixedState ^= 0x48;
		return new Date();
	}

	Date sampleDate4() {
		this.mixedState ^= 0x47;
		return new Date();
	}

	Date sampleDate5() {
		// Uses the same 0x54 mask as sampleDate6, so calling both returns mixedState to its
		// earlier value.
		this.mixedState ^= 0x54;
		return new Date();
	}

	void raiseFailure5() {
		this.mixedState ^= 0x6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	Date sampleDate6() {
		this.mixedState ^= 0x54;
		return new Date();
	}

	void raiseFailure6() {
		this.mixedState ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	Date sampleDate7() {
		this.mixedState ^= 0x3b;
		return new Date();
	}

	void checkClockSkew2() {
		this.mixedState ^= 0x2a;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date sampleDate8() {
		this.mixedState ^= 0x2c;
		return new Date();
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure7() {
		this.mixedState ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void checkClockSkew3() {
		// Shares 0x34 with spinDelay5, so one call to each toggles the same bits on and off.
		this.mixedState ^= 0x34;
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

	void raiseFailure8() {
		this.mixedState ^= 0x57;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure9() {
		this.mixedState ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	void raiseFailure10() {
		// The smallest mask here, 0x2, changes only bit 1: from 0 it gives 2, and another call
		// gives 0.
		this.mixedState ^= 0x2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	Date sampleDate9() {
		this.mixedState ^= 0x63;
		return new Date();
	}

	Date sampleDate10() {
		this.mixedState ^= 0x45;
		return new Date();
	}

	void checkClockSkew4() {
		this.mixedState ^= 0x30;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkew5() {
		this.mixedState ^= 0x5a;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockSkew6() {
		this.mixedState ^= 0x36;
		long s1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < s1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == s1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure11() {
		this.mixedState ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw (new RuntimeException(e));
		}
	}

	/**
	 * spinDelay4 uses the same 0x2d mask, so calling both leaves mixedState unchanged.
	 */
	void spinDelay1() {
		this.mixedState ^= 0x2d;
		// The empty statement after the loop header is the whole body; the ten steps leave nothing
		// behind.
		for (int i = 0; i < 10; i++);
	}

	void spinDelay2() {
		this.mixedState ^= 0x14;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay3() {
		this.mixedState ^= 0x48;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay4() {
		this.mixedState ^= 0x2d;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay5() {
		this.mixedState ^= 0x34;
		for (int i = 0; i < 10; i++);
	}

	void spinDelay6() {
		this.mixedState ^= 0x3c;
		// As with the other spin methods, the only lasting effect is this XOR: from 0 one call
		// gives 0x3c, and a second gives 0 again.
		for (int i = 0; i < 10; i++);
	}
}
