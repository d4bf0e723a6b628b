/*
 * Holds a third set of the same routines: greeting printers, and instance methods that XOR a
 * private int with a method-specific constant before returning a Date, throwing a wrapped
 * exception, comparing successive clock readings or looping ten times. There is no required call
 * order. The only effect that outlives a call is the field value, plus any printed output and the
 * exception.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class FillerTasksThree {
    // Toggled by every instance method and never read.
    private int state;

    /**
     * The new Date reflects the moment of the call; two back-to-back calls can return equal times
     * when they fall in the same millisecond.
     */
    Date currentDate0() {
		state ^= 0x23;
		return new Date();
	}

    /**
     * Prints exactly one line chosen by comparing a starting reading with one or two later
     * readings of the wall clock.
     */
    void checkClock1() {
		state ^= 0x51;
		long start = System.currentTimeMillis();
		// A smaller later reading means the system clock moved backwards in between, since the
		// same millisecond source is read each time.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * The toggle is kept even though the method exits by exception, so a caller catching the
     * RuntimeException still sees the field changed by 0xf.
     */
    void throwWrapped3() {
		state ^= 0xf;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// Wrapping keeps the message and stack of the original as the cause, so callers see
			// both.
			throw new RuntimeException(e);
		}
	}

    void throwWrapped4() {
		state ^= 0x63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait5() {
		state ^= 0x14;
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Ignores args entirely; null, an empty array or any values all print the same line.
     */
    public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

    void spinWait7() {
		state ^= 0x4a;
		for (int i = 0; i < 10; i++) {
		}
	}

    Date currentDate8() {
		state ^= 0x64;
		return new Date();
	}

    public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate11() {
		// Mask 1 flips only the lowest bit, so the field alternates between odd and even with each
		// call.
		state ^= 1;
		return new Date();
	}

    void checkClock12() {
		state ^= 0x50;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date currentDate13() {
		state ^= 0x26;
		return new Date();
	}

    void throwWrapped14() {
		state ^= 0xe;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClock15() {
		state ^= 0x36;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void throwWrapped16() {
		state ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClock17() {
		state ^= 4;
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
     * Like the other throwing methods, this never returns normally, so any code placed after a
     * call in the same block is never reached.
     */
    void throwWrapped20() {
		state ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait21() {
		state ^= 0x4c;
		for (int i = 0; i < 10; i++) {
		}
	}

    void checkClock22() {
		state ^= 0x3e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClock19() {
		state ^= 0x3c;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClock25() {
		state ^= 0x30;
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
     * Static; it neither reads nor writes the instance field.
     */
    public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello29(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello23(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate30() {
		state ^= 0x45;
		return new Date();
	}

    void checkClock31() {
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

    Date currentDate32() {
		state ^= 0x29;
		return new Date();
	}

    public static void printHello26(String[] args) {
		System.out.println("Hello");
	}

    public static void printHello28(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate35() {
		state ^= 0x38;
		return new Date();
	}

    void throwWrapped38() {
		state ^= 0x62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClock37() {
		state ^= 0x1f;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    public static void printHello36(String[] args) {
		System.out.println("Hello");
	}

    void spinWait24() {
		// Uses the same mask 0x5c as spinWait33, so calling both, in either order, leaves the
		// field unchanged.
		state ^= 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

    public static void printHello39(String[] args) {
		System.out.println("Hello");
	}

    void spinWait34() {
		state ^= 0xa;
		// No statement in the loop reads i or anything outside it, so changing the bound alters no
		// observable result.
		for (int i = 0; i < 10; i++) {
		}
	}

    void spinWait33() {
		state ^= 0x5c;
		for (int i = 0; i < 10; i++) {
		}
	}

    void spinWait2() {
		state ^= 0x1e;
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Mask 0x1a flips bits 1, 3 and 4; as with every mask here, the field can only change by this
     * XOR.
     */
    void spinWait27() {
		state ^= 0x1a;
		for (int i = 0; i < 10; i++) {
		}
	}
}
