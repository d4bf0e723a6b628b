/*
 * Holds one int, state, that each instance method XORs with a fixed mask before returning a fresh
 * Date, printing a clock comparison, running an empty loop or throwing; the static sayHello
 * methods only print. Masks repeat here: fetchDate0 and fetchDate36 both use 40, and throwFailure8
 * and throwFailure18 both use 95, so each such pair cancels. Calls may come in any order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * Filler methods: each one toggles bits of {@code state} and then does
 * trivial work (prints, returns the current date, loops or throws).
 */
public class DateStampProbe {

	/**
	 * Zero until the first call. Every value it can reach is an XOR of masks below 128, so it
	 * stays in 0 to 127 and never goes negative.
	 */
	private int state;

	Date fetchDate0() {
		state ^= 40;
		return new Date();
	}

	void throwFailure1() {
		// Toggled before the throw, so a caller that catches the RuntimeException still sees the
		// change; from 0 it becomes 83.
		state ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static and independent of any instance; each call prints one line and ignores args.
	 */
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate3() {
		state ^= 74;
		return new Date();
	}

	void throwFailure4() {
		state ^= 30;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate5() {
		state ^= 85;
		return new Date();
	}

	void throwFailure6() {
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailure8() {
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate10() {
		state ^= 4;
		return new Date();
	}

	void checkClockSkew11() {
		state ^= 25;
		// date1 is the baseline, and each later comparison takes its own fresh reading instead of
		// reusing one, so the branch taken depends on two further reads.
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			// Printed when the third read still equals date1, which is common because two calls
			// often fall in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello12(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate13() {
		state ^= 6;
		return new Date();
	}

	void throwFailure14() {
		state ^= 24;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew15() {
		state ^= 13;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHello16(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate17() {
		// Same mask as fetchDate23, so from 0 calling both gives 88 ^ 88 = 0.
		state ^= 88;
		return new Date();
	}

	void throwFailure18() {
		state ^= 95;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void sayHello20(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello22(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate23() {
		state ^= 88;
		return new Date();
	}

	public static void sayHello24(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHello25(String[] args) {
		System.out.println("Hello");
	}

	void checkClockSkew26() {
		state ^= 91;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwFailure27() {
		state ^= 66;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date fetchDate28() {
		state ^= 17;
		return new Date();
	}

	Date fetchDate29() {
		state ^= 22;
		return new Date();
	}

	Date fetchDate31() {
		// 46 is also used by spinLoop30. Combined with mask 30 from checkClockSkew35, it gives 46
		// ^ 30 = 48.
		state ^= 46;
		return new Date();
	}

	void checkClockSkew32() {
		state ^= 92;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew33() {
		state ^= 18;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew34() {
		state ^= 5;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew35() {
		state ^= 30;
		long date1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < date1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == date1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date fetchDate36() {
		state ^= 40;
		return new Date();
	}

	Date fetchDate37() {
		state ^= 99;
		return new Date();
	}

	void spinLoop7() {
		// The loop has no body and nothing outside it depends on i, so the call's only effect is
		// this toggle.
		state ^= 12;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop9() {
		state ^= 33;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop30() {
		state ^= 46;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop39() {
		state ^= 47;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop21() {
		state ^= 98;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop19() {
		state ^= 65;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop38() {
		// From 0 this call alone yields 10, and following it with spinLoop7 yields 10 ^ 12 = 6.
		state ^= 10;
		for (int i = 0; i < 10; i++) {
		}
	}

}
