/*
 * Holds the same five kinds of unrelated methods under different XOR constants, all tied together
 * only by one private int field that each instance method flips before its work. The exception
 * throwers always end abnormally after that flip, the clock checks print one of three messages
 * from repeated wall-clock readings, the date methods return a new Date, and the spin methods loop
 * ten times with no effect. Static greeting printers stand apart from the field entirely. Because
 * each method flips the field with XOR and none reads it, calls may come in any order; the field's
 * value depends only on how often each constant was applied.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ErrorChecks {

	/**
	 * Begins at 0 for every new instance; each XOR toggles a fixed bit pattern, so an even number
	 * of calls to one method leaves it as before.
	 */
	private int state;

	void spin0() {
		state ^= 0x32;

		// Ten empty iterations with a local counter; nothing outside the method can observe them.
		for (int i = 0; i < 10; i++)
			;
	}

	void spin1() {
		state ^= 0x3d;

		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped2() {
		// The flip happens before the exception, so a caller that catches it still sees the field
		// changed: from 0, one call leaves 0x5.
		state ^= 0x5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The cause, a checked Exception with message Failed, is kept inside the
			// RuntimeException and can be reached with getCause().
			throw new RuntimeException(e);
		}
	}

	void spin3() {
		state ^= 0xf;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin4() {
		state ^= 0x3a;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin5() {
		state ^= 0x62;

		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped6() {
		state ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped7() {
		state ^= 0x28;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate8() {
		// 0x1 toggles only the lowest bit, so from 0 one call gives 1 and a second gives 0 again.
		state ^= 0x1;
		return new Date();
	}

	void throwWrapped9() {
		state ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin10() {
		// Uses 0x32, the same as spin0, so one call to each restores the field.
		state ^= 0x32;

		for (int i = 0; i < 10; i++)
			;
	}

	/**
	 * Static and free of instance state; the argument is ignored and the output is always the same
	 * line.
	 */
	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	void checkClock12() {
		state ^= 0x9;

		// The later comparisons read the clock again rather than using one saved value, so the
		// message reflects two separate readings taken after this one.
		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			// Reached when the third reading equals start, which happens when all calls fall
			// within the same millisecond; for example, start = 5000 and both later readings =
			// 5000.
			System.out.println("Time stood still!");
		} else {
			// Taken both when time advanced and when a reading differs from start without being
			// smaller; for example, a second reading of 5000 and a third of 5001 both lead here.
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate14() {
		state ^= 0x21;
		return new Date();
	}

	void spin15() {
		state ^= 0x24;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin16() {
		state ^= 0x3;

		for (int i = 0; i < 10; i++)
			;
	}

	Date currentDate17() {
		state ^= 0x2c;
		return new Date();
	}

	void throwWrapped18() {
		state ^= 0x61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock19() {
		state ^= 0xb;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate20() {
		// currentDate20, currentDate25 and throwWrapped7 all use 0x28, so any two of them, called
		// once each, cancel out.
		state ^= 0x28;
		return new Date();
	}

	void checkClock21() {
		state ^= 0x49;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock22() {
		state ^= 0x19;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock23() {
		state ^= 0x24;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Needs no instance, since it uses neither the field nor its parameter.
	 */
	public static void printHello24(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate25() {
		state ^= 0x28;
		return new Date();
	}

	Date currentDate26() {
		state ^= 0x29;
		return new Date();
	}

	void throwWrapped27() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void spin28() {
		state ^= 0x23;

		for (int i = 0; i < 10; i++)
			;
	}

	void spin29() {
		state ^= 0x4a;

		for (int i = 0; i < 10; i++)
			;
	}

	void throwWrapped30() {
		state ^= 0x4e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Every call ends here, so the method cannot be used where normal return is needed
			// without catching the RuntimeException.
			throw new RuntimeException(e);
		}
	}

	Date currentDate31() {
		state ^= 0x51;
		return new Date();
	}

	void checkClock32() {
		state ^= 0x14;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClock33() {
		state ^= 0x52;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello34(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate35() {
		state ^= 0x22;
		// The Date is newly built on each call and reflects the clock at that moment, so two calls
		// can return different times.
		return new Date();
	}

	void throwWrapped36() {
		state ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClock37() {
		state ^= 0x4f;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate38() {
		state ^= 0xa;
		// From 0, one call sets the field to 0xa, that is, bits 1 and 3.
		return new Date();
	}

	void spin39() {
		state ^= 0x55;

		// Last of the spin methods; the loop neither reads nor writes the field, so only the XOR
		// above matters.
		for (int i = 0; i < 10; i++)
			;
	}

}
