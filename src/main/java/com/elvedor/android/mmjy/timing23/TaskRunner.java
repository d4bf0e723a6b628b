/*
 * Holds a set of small helpers with no outside input, each of which first XORs one private int
 * with its own constant and then does one fixed thing. Some always throw an unchecked exception,
 * some return a new Date, some take clock readings and print which way time seemed to move, and
 * some run an empty loop. Static methods print "Hello" and touch no state. Since XOR undoes
 * itself, the int depends only on whether each constant was applied an odd or even number of
 * times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TaskRunner {

	/**
	 * Starts at 0; after getTimestamp1 (99) then raiseFailure1 (3) it holds 99 ^ 3 = 96, and
	 * calling getTimestamp1 again gives 96 ^ 99 = 3.
	 */
	private int state;
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure1() {
		// The XOR runs before the throw, so state keeps the change even though the method always
		// ends with a RuntimeException wrapping an Exception whose message is "Failed".
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp1() {
		state ^= 99;
		return new Date();
	}

	void checkClockDirection1() {
		state ^= 65;
		long beforeUpdate = System.currentTimeMillis();
		
		// Three separate reads decide the branch: "time travelling" only if the second read is
		// below the first, "stood still" only if a later third read equals the first, otherwise
		// "moving forward".
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDirection2() {
		state ^= 51;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDirection3() {
		state ^= 58;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Like every printHello method here, args is never read, so any array, or null, gives the same
	 * output.
	 */
	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp2() {
		state ^= 88;
		return new Date();
	}

	void raiseFailure2() {
		state ^= 76;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure3() {
		state ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp3() {
		// getTimestamp5 also uses 70, so calling both leaves state as it was while still returning
		// two separate Date objects.
		state ^= 70;
		return new Date();
	}

	void raiseFailure4() {
		state ^= 81;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp4() {
		state ^= 41;
		return new Date();
	}

	Date getTimestamp5() {
		state ^= 70;
		return new Date();
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp6() {
		state ^= 13;
		return new Date();
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp7() {
		state ^= 88;
		return new Date();
	}

	void raiseFailure5() {
		state ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp8() {
		state ^= 54;
		return new Date();
	}

	public static void printHello11(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello12(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure6() {
		// idleLoop2 and getTimestamp11 apply 48 as well; calling any two of the three cancels out,
		// and calling all three leaves 48 flipped.
		state ^= 48;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection4() {
		state ^= 96;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp9() {
		state ^= 44;
		return new Date();
	}

	void checkClockDirection5() {
		// Shares 58 with checkClockDirection3, so running both restores state whatever either one
		// printed.
		state ^= 58;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp10() {
		state ^= 94;
		return new Date();
	}

	Date getTimestamp11() {
		state ^= 48;
		return new Date();
	}

	void raiseFailure7() {
		state ^= 31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure8() {
		state ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop1() {
		state ^= 6;
		// Ten empty iterations with no side effect, so the XOR is all the method does.
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop2() {
		state ^= 48;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop3() {
		state ^= 30;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop4() {
		state ^= 35;
		for (int i = 0; i < 10; i++) {}
	}

}
