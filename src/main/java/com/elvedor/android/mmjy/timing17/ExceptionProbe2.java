package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ExceptionProbe2 {
	/**
	 * Starts at 0. Every constant here is at most 0x5b, so the value stays within 0..127.
	 */
	private int checksum;

	void throwFailure7() {
		// Flipped before the throw. Placed after the try/catch, this line would be unreachable,
		// because both blocks end by throwing.
		checksum ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Callers see a RuntimeException whose cause is the original Exception with the
			// message "Failed".
			throw new RuntimeException(e);
		}
	}

	Date fetchDate11() {
		// Starting from 0, fetchDate11 makes checksum 0x1d, and a following fetchDate12 XORs in
		// 0x43 to give 0x5e. Calling them in the reverse order gives the same 0x5e.
		checksum ^= 0x1d;
		return new Date();
	}

	Date fetchDate12() {
		checksum ^= 0x43;
		return new Date();
	}

	void checkClock9() {
		checksum ^= 0x5b;
		long t1 = System.currentTimeMillis();
		// Each test reads the clock afresh, so the outcome rests on three readings. The first
		// branch needs the system clock to have been set back. The equality branch is common,
		// because back-to-back readings often fall in the same millisecond.
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure8() {
		checksum ^= 0x13;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate13() {
		// 0x4c is also used by checkClock11 and throwFailure13. Running all three once applies
		// 0x4c an odd number of times, for a net change of 0x4c.
		checksum ^= 0x4c;
		return new Date();
	}

	void throwFailure9() {
		checksum ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate14() {
		checksum ^= 0x16;
		return new Date();
	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
	}

	void checkClock10() {
		checksum ^= 0x4a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date fetchDate15() {
		checksum ^= 0x12;
		return new Date();
	}

	Date fetchDate16() {
		// A new Date is created on every call, so two calls never return the same object even when
		// their times are equal.
		checksum ^= 0x51;
		return new Date();
	}

	public static void sayHello8(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate17() {
		checksum ^= 0x41;
		return new Date();
	}

	Date fetchDate18() {
		checksum ^= 0x54;
		return new Date();
	}

	void throwFailure10() {
		checksum ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello9(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate19() {
		checksum ^= 0x4f;
		return new Date();
	}

	Date fetchDate20() {
		checksum ^= 0x17;
		return new Date();
	}

	void checkClock11() {
		checksum ^= 0x4c;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHello10(String[] args) {
		System.out.println("Hello");
	}

	void checkClock12() {
		// Same constant as checkClock9, so one call of each cancels on checksum, while both still
		// print their lines.
		checksum ^= 0x5b;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock13() {
		checksum ^= 0x36;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure11() {
		checksum ^= 0x02;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure12() {
		checksum ^= 0x19;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock14() {
		checksum ^= 0x34;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock15() {
		checksum ^= 0x12;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure13() {
		checksum ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure14() {
		checksum ^= 0x09;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello11(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure17() {
		checksum ^= 0x0a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock16() {
		checksum ^= 0x1a;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClock17() {
		checksum ^= 0x29;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == t1)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void spin15() {
		checksum ^= 0x36;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin12() {
		checksum ^= 0x11;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin13() {
		checksum ^= 0x0e;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin14() {
		checksum ^= 0x10;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin11() {
		checksum ^= 0x27;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin16() {
		checksum ^= 0x01;
		for (int i = 0; i < 10; i++)
			;
	}

	void spin17() {
		// Shares 0x41 with fetchDate17. The loop after this line has an empty body, so the XOR is
		// the only change to the object.
		checksum ^= 0x41;
		for (int i = 0; i < 10; i++)
			;
	}
}
