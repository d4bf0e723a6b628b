package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DateProbe {
	/**
	 * Starts at 0. Constants here reach at most 0x60, so state stays within 0..127.
	 */
	private int state;

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	void checkClock18() {
		// Starting from 0 this gives 0x0b. A later fetchDate21 XORs in 0x1b, and 0x0b ^ 0x1b
		// leaves 0x10.
		state ^= 0x0b;
		long t1 = System.currentTimeMillis();
		// The method reads the clock three times. The first branch fires only if the system clock
		// was set back between reads. The second fires if the third read lands in t1's
		// millisecond. Otherwise the last message prints.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date fetchDate21() {
		state ^= 0x1b;
		return new Date();
	}

	public static void sayHello13(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate22() {
		state ^= 0x46;
		return new Date();
	}

	public static void sayHello14(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure16() {
		// The flip happens even though the method always ends by throwing, so a caller that
		// catches the exception still sees state changed by 0x28.
		state ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The wrapper is unchecked, so no throws clause is needed, and getCause() returns the
			// Exception carrying "Failed".
			throw new RuntimeException(e);
		}
	}

	public static void sayHello15(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate23() {
		state ^= 0x06;
		return new Date();
	}

	Date fetchDate24() {
		state ^= 0x37;
		return new Date();
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate25() {
		state ^= 0x05;
		return new Date();
	}

	void throwFailure15() {
		state ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock19() {
		state ^= 0x26;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello17(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello18(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello19(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure18() {
		state ^= 0x12;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello20(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate26() {
		state ^= 0x5a;
		return new Date();
	}

	void checkClock20() {
		state ^= 0x13;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure19() {
		state ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello21(String[] args) {
		System.out.println("Hello");
	}

	void checkClock21() {
		state ^= 0x11;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure20() {
		state ^= 0x33;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate27() {
		state ^= 0x60;
		return new Date();
	}

	void throwFailure21() {
		state ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate28() {
		// Shares 0x19 with fetchDate29, so one call of each returns state to its prior value.
		state ^= 0x19;
		return new Date();
	}

	void checkClock22() {
		state ^= 0x14;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock23() {
		// 0x3f is also spin18's constant, so calling the two together cancels on state.
		state ^= 0x3f;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate29() {
		state ^= 0x19;
		return new Date();
	}

	void checkClock24() {
		state ^= 0x07;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spin18() {
		state ^= 0x3f;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin19() {
		state ^= 0x13;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin20() {
		state ^= 0x49;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin21() {
		state ^= 0x30;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin22() {
		state ^= 0x1c;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin23() {
		state ^= 0x2a;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin24() {
		// As with every method here, a second call undoes the first, because x ^ 0x1f ^ 0x1f
		// equals x.
		state ^= 0x1f;
		for (int i = 0; i < 10; i++)
			;
	}
}
