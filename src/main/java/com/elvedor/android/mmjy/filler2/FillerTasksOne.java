/*
 * Groups small routines that do not call one another. Static methods print a greeting. Instance
 * methods each flip bits of a private int with XOR and then do one of four things: return a new
 * Date, throw a wrapped exception, compare clock readings, or run an empty counted loop. Calls may
 * come in any order, and the int field is the only state they share.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class FillerTasksOne {
    // Toggled by every instance method and never read.
    private int state;

    /**
     * Static and never reads args, so a null or empty array works the same; it writes one line to
     * standard output.
     */
    public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate2() {
		// XOR with a fixed mask undoes itself: starting from 0, one call leaves 0x40 and a second
		// call brings the field back to 0.
		state ^= 0x40;
		// Each call builds a new Date holding the current time in milliseconds, so a caller can
		// change it without affecting what other callers got.
		return new Date();
	}

    void throwWrapped3() {
		// The toggle runs before the throw, so the field stays changed even though the call fails.
		state ^= 4;
		try {
			// The checked exception is caught at once and rethrown unchecked with the original as
			// its cause, so the method never returns normally and callers need no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClock4() {
		state ^= 0x50;
		long start = System.currentTimeMillis();
		// This branch can only be taken when the wall clock is set back between readings, because
		// currentTimeMillis follows system time and is not monotonic.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClock5() {
		state ^= 0x37;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClock6() {
		state ^= 0x47;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void throwWrapped7() {
		state ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped8() {
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait9() {
		state ^= 0xd;
		// The body is empty and the counter is local, so the ten iterations have no visible effect
		// and give no guaranteed delay.
		for (int i = 0; i < 10; i++) {
		}
	}

    Date currentDate10() {
		state ^= 0xa;
		return new Date();
	}

    void throwWrapped11() {
		state ^= 0x2f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped12() {
		state ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    Date currentDate13() {
		state ^= 0x2e;
		return new Date();
	}

    void spinWait14() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}

    Date currentDate15() {
		state ^= 0x12;
		return new Date();
	}

    Date currentDate16() {
		state ^= 0x1c;
		return new Date();
	}

    Date currentDate17() {
		state ^= 0x52;
		return new Date();
	}

    void spinWait18() {
		state ^= 0x4c;
		for (int i = 0; i < 10; i++) {
		}
	}

    void spinWait19() {
		state ^= 0x3e;
		for (int i = 0; i < 10; i++) {
		}
	}

    Date currentDate20() {
		state ^= 5;
		return new Date();
	}

    void checkClock21() {
		state ^= 0x22;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void throwWrapped22() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait23() {
		state ^= 0x39;
		for (int i = 0; i < 10; i++) {
		}
	}

    Date currentDate24() {
		state ^= 0xe;
		return new Date();
	}

    /**
     * Behaves the same as the other greeting methods: args is ignored and one line is printed.
     */
    public static void printHello25(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello26(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate27() {
		state ^= 0x19;
		return new Date();
	}

    void throwWrapped28() {
		state ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    Date currentDate29() {
		state ^= 0x27;
		return new Date();
	}

    Date currentDate30() {
		state ^= 0xf;
		return new Date();
	}

    Date currentDate31() {
		state ^= 0x59;
		return new Date();
	}

    void spinWait32() {
		state ^= 0x2a;
		for (int i = 0; i < 10; i++) {
		}
	}

    void spinWait33() {
		state ^= 0x3d;
		for (int i = 0; i < 10; i++) {
		}
	}

    void checkClock38() {
		state ^= 0x32;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void spinWait39() {
		state ^= 0x2e;
		for (int i = 0; i < 10; i++) {
		}
	}

    public static void printHello37(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello35(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

    void spinWait34() {
		state ^= 0x58;
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Mask 9 sets or clears only bits 0 and 3, leaving every other bit as it was.
     */
    void spinWait0() {
		state ^= 9;
		for (int i = 0; i < 10; i++) {
		}
	}
}
