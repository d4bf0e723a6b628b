/*
 * Holds one private checksum per instance that each instance method XORs with a fixed constant
 * before its action. The actions are printing how two clock readings compare, throwing a
 * RuntimeException wrapping a checked one, returning a new Date, or running an empty ten-step
 * loop. Static greeting methods stand apart and never see the checksum. Because XOR commutes and
 * undoes itself, the order of calls does not matter. Methods that share a constant, such as
 * raiseFailure4 and raiseFailure5, cancel each other.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe 	{ 
	/**
	 * Defaults to 0. With every constant below 0x80, the value always stays in 0..0x7F. It is
	 * changed only by XOR, without synchronization.
	 */
	private int checksum;

	/**
	 * Static and independent of any instance. The arguments array is never read, so null is
	 * accepted.
	 */
	public static void sayHello0(String[] arguments) {
		System.out.println("Hello");
	}



	/**
	 * Each comparison takes its own reading of System.currentTimeMillis. A backwards clock
	 * adjustment between reads is the only way to print the first message.
	 */
	void checkClock1() {
		checksum ^= 0x12;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	/**
	 * After checkClock1 from 0, this leaves checksum at 0x12 ^ 0xa = 0x18. The method then always
	 * throws and never returns normally.
	 */
	void raiseFailure2() {
		checksum ^= 0xa;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void pause3() {
		checksum ^= 0x28;
		for (int count = 0; count < 10; count++) {
		}
	}



	void raiseFailure4() {
		// Same constant 0x5a as raiseFailure5, so running both restores the previous checksum,
		// even though each call throws.
		checksum ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void raiseFailure5() {
		checksum ^= 0x5a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void checkClock6() {
		checksum ^= 0x56;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void raiseFailure7() {
		checksum ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void checkClock8() {
		checksum ^= 0x40;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	/**
	 * Every call allocates a new Date with the current time, so results are never shared between
	 * callers.
	 */
	Date newDate9() {
		checksum ^= 0x4f;
		return new Date();
	}



	Date newDate10() {
		checksum ^= 0x13;
		return new Date();
	}



	Date newDate11() {
		checksum ^= 0x24;
		return new Date();
	}



	Date newDate12() {
		checksum ^= 0x26;
		return new Date();
	}



	void pause13() {
		checksum ^= 0x1b;
		for (int count = 0; count < 10; count++) {
		}
	}



	void checkClock14() {
		checksum ^= 0x9;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void checkClock15() {
		checksum ^= 0x4c;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	void raiseFailure16() {
		checksum ^= 0x37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	void pause17() {
		checksum ^= 0x4b;
		for (int count = 0; count < 10; count++) {
		}
	}



	void raiseFailure18() {
		// 0x9 is also used by checkClock14 and pause31, so any two of these three calls cancel
		// out.
		checksum ^= 0x9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}



	Date newDate19() {
		checksum ^= 0x31;
		return new Date();
	}

	public static void sayHello20(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHello21(String[] arguments) {
		System.out.println("Hello");
	}



	Date newDate22() {
		checksum ^= 0x2c;
		return new Date();
	}



	Date newDate23() {
		checksum ^= 0x4;
		return new Date();
	}



	Date newDate24() {
		checksum ^= 0x10;
		return new Date();
	}



	void pause25() {
		// The empty loop has no effect. The XOR of 0x51 is the only lasting change.
		checksum ^= 0x51;
		for (int count = 0; count < 10; count++) {
		}
	}



	void checkClock26() {
		checksum ^= 0x54;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	Date newDate27() {
		checksum ^= 0x5b;
		return new Date();
	}



	void checkClock28() {
		checksum ^= 0x63;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}



	Date newDate29() {
		checksum ^= 0x2e;
		return new Date();
	}



	void pause31() {
		checksum ^= 0x9;
		for (int count = 0; count < 10; count++) {
		}
	}



	Date newDate30() {
		checksum ^= 0x1f;
		return new Date();
	}



	void checkClock32() {
		checksum ^= 0x15;
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == startTime)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello33(String[] arguments) {
		System.out.println("Hello");
	}



	void pause34() {
		// Moves checksum by 0x5c, for example from 0 to 0x5c, and does nothing else.
		checksum ^= 0x5c;
		for (int count = 0; count < 10; count++) {
		}
	}



	Date newDate35() {
		checksum ^= 0x49;
		return new Date();
	}

	/**
	 * Like the other static greeting methods, it prints one line and leaves every instance's
	 * checksum untouched.
	 */
	public static void sayHello36(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHello37(String[] arguments) {
		System.out.println("Hello");
	}

	public static void sayHello38(String[] arguments) {
		System.out.println("Hello");
	}



	void raiseFailure39() {
		// Shares 0x13 with newDate10, so calling both restores checksum, even though this call
		// ends in a RuntimeException.
		checksum ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
