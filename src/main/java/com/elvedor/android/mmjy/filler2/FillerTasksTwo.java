/*
 * Holds the same kinds of routines in a second class: static greeting printers, plus instance
 * methods that XOR a private int with their own constant before producing a Date, throwing,
 * reading the clock twice or three times, or looping. No routine depends on another's result.
 * Masks repeat between methods, so some call pairs cancel each other's effect on the field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class FillerTasksTwo {
    // Toggled by every instance method and never read.
    private int state;

    /**
     * With the field at 0, a call leaves 0x3d; a second call restores 0; the Date returned is new
     * each time.
     */
    Date currentDate0() {
		state ^= 0x3d;
		return new Date();
	}

    void throwWrapped1() {
		state ^= 0x60;
		try {
			// The throw always lands in the catch just below, so the only exit is the
			// RuntimeException, whose getCause() returns this Exception with message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Has a main-style signature but prints the same line whatever args holds, including null.
     */
    public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

    void checkClock3() {
		state ^= 0x59;
		long start = System.currentTimeMillis();
		// The second clock read happens only here, and the third only when this test fails, so one
		// call makes two or three reads.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date currentDate4() {
		state ^= 0x61;
		return new Date();
	}

    void throwWrapped5() {
		state ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait6() {
		state ^= 0x29;
		// Runs i from 0 to 9 and then discards it; the toggle is the method's only lasting effect.
		for (int i = 0; i < 10; i++) {
		}
	}

    void throwWrapped7() {
		state ^= 0x1e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClock8() {
		state ^= 2;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClock9() {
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

    void spinWait11() {
		state ^= 7;
		for (int i = 0; i < 10; i++) {
		}
	}

    /**
     * Static, so it needs no instance and leaves every instance's field untouched.
     */
    public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

    void throwWrapped13() {
		state ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClock14() {
		state ^= 0x4e;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClock12() {
		state ^= 0x57;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void spinWait16() {
		state ^= 0x5a;
		for (int i = 0; i < 10; i++) {
		}
	}

    public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

    void throwWrapped17() {
		state ^= 9;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped18() {
		state ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    Date currentDate19() {
		state ^= 0x1d;
		return new Date();
	}

    public static void printHello20(String[] args) {
		System.out.println("Hello");
	}

    void throwWrapped21() {
		state ^= 0x4d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped22() {
		// Mask 7 also appears in spinWait11, so calling this method and then spinWait11 leaves the
		// field where it began, because 7 ^ 7 is 0, even though this call ends by throwing.
		state ^= 7;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait33() {
		state ^= 0x3f;
		for (int i = 0; i < 10; i++) {
		}
	}

    void throwWrapped23() {
		// The same mask 0x21 used in other classes touches only the field of this instance, since
		// each class declares its own.
		state ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void spinWait38() {
		state ^= 0x34;
		for (int i = 0; i < 10; i++) {
		}
	}

    void throwWrapped24() {
		state ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    public static void printHello25(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate26() {
		state ^= 0x28;
		return new Date();
	}

    void spinWait39() {
		state ^= 0x42;
		for (int i = 0; i < 10; i++) {
		}
	}

    public static void printHello27(String[] args) {
		System.out.println("Hello");
	}

    Date currentDate28() {
		state ^= 0x19;
		return new Date();
	}

    void throwWrapped29() {
		state ^= 0x35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped30() {
		state ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped31() {
		state ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void throwWrapped32() {
		state ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * The three branches cover every outcome between them, so exactly one message is printed per
     * call.
     */
    void checkClock34() {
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

    public static void printHello35(String[] args) {
		System.out.println("Hello");
	}

    void throwWrapped36() {
		state ^= 0x16;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    /**
     * Mask 0x51 flips bits 0, 4 and 6; calling this twice in a row returns the field to its
     * earlier value.
     */
    Date currentDate37() {
		state ^= 0x51;
		return new Date();
	}
}
