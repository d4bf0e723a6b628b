/*
 * A helper class with no Android dependencies, holding the same kinds of methods as the activity.
 * They print fixed messages, return new Date objects, count to ten, or throw an unchecked
 * exception. Every instance method XORs its own constant into a private state field that nothing
 * reads. The static printHello methods ignore their arguments and touch no state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

/**
 * The state field starts at 0 in each instance and is changed only by XOR, so constants that
 * repeat undo each other. For example, checkClockOne and checkClockThree both use 89, and
 * spinWaitOne and spinWaitTwo both use 40.
 */
public class TimeHelper3 {private int state;

	Date currentDateOne() {
		// Each call returns a new Date for the current moment. The constant 45 occurs nowhere else
		// in this class.
		state ^= 45;return new Date();}

	void checkClockOne() {
		// The clock is read again at every comparison, so the branch depends on two or three
		// separate readings. A wall-clock adjustment backwards can lead to the first message.
		state ^= 89;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	Date currentDateTwo() {
		state ^= 52;return new Date();}

	Date currentDateThree() {
		state ^= 91;return new Date();}

	/**
	 * This method is static and never reads args, so passing null or an empty array still prints
	 * the same line.
	 */
	public static void printHelloOne(final String[] args) {
		System.out.println("Hello");}

	void checkClockTwo() {
		state ^= 1;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	public static void printHelloTwo(final String[] args) {
		System.out.println("Hello");}

	void checkClockThree() {
		state ^= 89;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	Date currentDateFour() {
		state ^= 39;return new Date();}

	public static void printHelloThree(final String[] args) {
		System.out.println("Hello");}

	public static void printHelloFour(final String[] args) {
		System.out.println("Hello");}

	void checkClockFour() {
		state ^= 13;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	public static void printHelloFive(final String[] args) {
		System.out.println("Hello");}

	Date currentDateFive() {
		state ^= 76;return new Date();}

	void checkClockFive() {
		state ^= 95;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	Date currentDateSix() {
		// The constant 91 is shared with currentDateThree and spinWaitFive, so any two of those
		// three calls cancel on state.
		state ^= 91;return new Date();}

	public static void printHelloSix(final String[] args) {
		System.out.println("Hello");}

	void throwFailureOne() {
		// The XOR happens before the throw, so the change remains after the wrapped
		// RuntimeException propagates. Its constant 8 matches spinWaitNine.
		state ^= 8;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	public static void printHelloSeven(final String[] args) {
		System.out.println("Hello");}

	void throwFailureTwo() {
		state ^= 58;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	void checkClockSix() {
		state ^= 46;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	void checkClockSeven() {
		state ^= 49;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	public static void printHelloEight(final String[] args) {
		System.out.println("Hello");}

	void checkClockEight() {
		state ^= 42;final long timeA = System.currentTimeMillis();if (System.currentTimeMillis() < timeA) {
			System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == timeA) {
			System.out.println("Time stood still!");} else {
			System.out.println("Ok, time still moving forward");}}

	public static void printHelloNine(final String[] args) {
		System.out.println("Hello");}

	void throwFailureThree() {
		state ^= 48;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	Date currentDateSeven() {
		state ^= 83;return new Date();}

	void throwFailureFour() {
		state ^= 29;try {
			throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}

	public static void printHelloTen(final String[] args) {
		System.out.println("Hello");}

	Date currentDateEight() {
		state ^= 23;return new Date();}

	void spinWaitOne() {
		// The loop counter runs from 0 to 10 and is discarded, so each spinWait method differs
		// from the others only in its XOR constant.
		state ^= 40;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitTwo() {
		state ^= 40;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitThree() {
		state ^= 17;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitFour() {
		state ^= 73;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitFive() {
		state ^= 91;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitSix() {
		state ^= 5;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitSeven() {
		state ^= 47;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitEight() {
		// The constant 17 is the same as in spinWaitThree, so calling both returns state to its
		// earlier value.
		state ^= 17;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitNine() {
		state ^= 8;int i = 0;while (i < 10) {
			i = i + 1;}
	}

	void spinWaitTen() {
		// The constant 50 is used only here, so this call always changes state.
		state ^= 50;int i = 0;while (i < 10) {
			i = i + 1;}
	}
}
