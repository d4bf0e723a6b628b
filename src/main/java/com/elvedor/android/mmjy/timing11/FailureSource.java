/*
 * Keeps one private int that the instance methods change with XOR, next to methods that always
 * throw an unchecked wrapper, methods that return the current Date, clock-direction checks that
 * print one of three messages, and a short empty loop. Each instance method applies its XOR first,
 * so a thrown exception still leaves state altered. The static printHello methods all write the
 * same line and share nothing with instances, so they can run in any order without an object.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class FailureSource {

	/**
	 * Default 0, changed only by XOR; failWrapped1 then failWrapped2 gives 0^51=51, then 51^38=21,
	 * and calling failWrapped2 again gives back 51.
	 */
	private int state;

	void failWrapped1() {
		state ^= 51;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// The checked Exception is wrapped so the method needs no throws clause; the caller
			// receives a RuntimeException whose cause carries the message Failed.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Static, ignores args and reads no fields, so null args are fine.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped2() {
		state ^= 38;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate1() {
		// Shares 30 with spinLoop, so calling both leaves state as it was before either.
		state ^= 30;

		return new Date();
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped3() {
		state ^= 84;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call returns its own new Date for the current millisecond; Date is mutable, so changing
	 * one returned value never changes another.
	 */
	Date currentDate2() {
		state ^= 64;

		return new Date();
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped4() {
		state ^= 4;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate3() {
		state ^= 80;

		return new Date();
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate4() {
		state ^= 72;

		return new Date();
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate5() {
		state ^= 46;

		return new Date();
	}

	void failWrapped5() {
		state ^= 68;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void checkClock1() {
		state ^= 6;
		long old = System.currentTimeMillis();
		// Each comparison calls currentTimeMillis again, so old is checked first against a second
		// read here and then against a third read below.
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			// Trace: old=5000, the second read 5000 is not below it, the third read 5002 is not
			// equal, so the forward message prints.
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello13(String[] args) {
		System.out.println("Hello");
	}

	void checkClock2() {
		state ^= 76;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello14(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello15(String[] args) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		state ^= 63;

		return new Date();
	}

	void checkClock3() {
		state ^= 20;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello16(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello17(String[] args) {
		System.out.println("Hello");
	}

	void failWrapped6() {
		state ^= 53;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Runs only after the XOR with 53, so even this always-thrown exception leaves state
			// changed.
			throw new RuntimeException(ex);
		}
	}

	void checkClock4() {
		state ^= 37;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failWrapped7() {
		state ^= 36;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date currentDate7() {
		state ^= 71;

		return new Date();
	}

	void checkClock5() {
		state ^= 54;
		long old = System.currentTimeMillis();
		if (System.currentTimeMillis() < old) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == old) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate8() {
		state ^= 35;

		return new Date();
	}

	void failWrapped8() {
		state ^= 43;

		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	void spinLoop() {
		state ^= 30;

		// The semicolon is the whole loop body: i counts from 0 to 10 and is discarded, and only
		// the XOR with 30 changes the object.
		for (int i = 0; i < 10; i++);
	}
}
