/*
 * A plain class with no Android dependencies. Its instance helpers each XOR a fixed constant into
 * the private int md5_state3, then return a new Date, compare currentTimeMillis readings, throw a
 * wrapped exception or run an empty loop. The static print methods ignore their argument, print
 * Hello and touch no state. Every write is an XOR, so the field's value depends only on which
 * helpers ran an odd number of times; call order never matters.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class DateHelper {
	/**
	 * Held per instance and starting at 0: dateBase then spinLock gives 0^5 = 5, then 5^3 = 6, and
	 * repeating both returns it to 0.
	 */
	private int md5_state3;

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreet(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always ends by throwing a RuntimeException that wraps a checked Exception with message
	 * Failed; the XOR has already been applied when the exception propagates.
	 */
	void throwKick() {
		md5_state3 = md5_state3 ^ 88;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSpeech(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Constant 11 matches dateLabel, so calling both restores the field.
	 */
	void throwFault() {
		md5_state3 = md5_state3 ^ 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printReply(String[] args) {
		System.out.println("Hello");
	}

	void throwIssue() {
		md5_state3 = md5_state3 ^ 46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date for the current moment. Successive calls can return equal or
	 * later times, or earlier ones if the wall clock is adjusted.
	 */
	Date dateSample() {
		md5_state3 = md5_state3 ^ 56;
		return new Date();
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	public static void printMark(String[] args) {
		System.out.println("Hello");
	}

	Date dateBase() {
		md5_state3 = md5_state3 ^ 5;
		return new Date();
	}

	public static void printEcho(String[] args) {
		System.out.println("Hello");
	}

	void throwMark() {
		md5_state3 = md5_state3 ^ 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeShift() {
		// Each branch condition reads the clock again instead of reusing one reading. The first
		// branch needs the clock to move backwards after the stored read, and the second needs the
		// new read in the same millisecond. Any later reading lands in the else.
		md5_state3 = md5_state3 ^ 77; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateTick() {
		md5_state3 = md5_state3 ^ 16;
		return new Date();
	}

	Date dateMoment() {
		md5_state3 = md5_state3 ^ 10;
		return new Date();
	}

	Date dateTimer() {
		// 100 is also used by throwProblem and spinDrain: any two of the three cancel, while all
		// three together leave the field XORed by 100 once.
		md5_state3 = md5_state3 ^ 100;
		return new Date();
	}

	Date dateHolder() {
		md5_state3 = md5_state3 ^ 48;
		return new Date();
	}

	void throwProblem() {
		md5_state3 = md5_state3 ^ 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeWarp() {
		md5_state3 = md5_state3 ^ 75; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateSlot() {
		md5_state3 = md5_state3 ^ 63;
		return new Date();
	}

	public static void printSentence(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeRange() {
		md5_state3 = md5_state3 ^ 35; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printPhrase(String[] args) {
		System.out.println("Hello");
	}

	void throwGlitch() {
		// 63 matches dateSlot, so that pair cancels.
		md5_state3 = md5_state3 ^ 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwStop() {
		md5_state3 = md5_state3 ^ 44;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkTimeLapse() {
		md5_state3 = md5_state3 ^ 66; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeDelta() {
		md5_state3 = md5_state3 ^ 82; long _timestamp1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < _timestamp1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == _timestamp1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printNote(String[] args) {
		System.out.println("Hello");
	}

	Date dateLabel() {
		md5_state3 = md5_state3 ^ 11;
		return new Date();
	}

	Date dateFrame() {
		md5_state3 = md5_state3 ^ 72;
		return new Date();
	}

	void spinPulse() {
		// Empty ten-step loop; only the XOR has an effect.
		md5_state3 = md5_state3 ^ 99; for (int i = 0; i < 10; i++) {}
	}

	void spinLock() {
		md5_state3 = md5_state3 ^ 3; for (int i = 0; i < 10; i++) {}
	}

	void spinLoop() {
		md5_state3 = md5_state3 ^ 47; for (int i = 0; i < 10; i++) {}
	}

	void spinDrain() {
		md5_state3 = md5_state3 ^ 100; for (int i = 0; i < 10; i++) {}
	}

	void spinTick() {
		md5_state3 = md5_state3 ^ 18; for (int i = 0; i < 10; i++) {}
	}

	void spinWait() {
		// Same constant as spinLoop, so spinLoop followed by spinWait leaves the field unchanged.
		md5_state3 = md5_state3 ^ 47; for (int i = 0; i < 10; i++) {}
	}

	void spinHold() {
		md5_state3 = md5_state3 ^ 1; for (int i = 0; i < 10; i++) {}
	}

	void spinBeat() {
		md5_state3 = md5_state3 ^ 94; for (int i = 0; i < 10; i++) {}
	}
}
