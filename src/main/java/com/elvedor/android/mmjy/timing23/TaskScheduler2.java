/*
 * Groups helpers that each XOR one private int with a fixed constant and then perform one simple
 * action. raiseFailure methods always throw a RuntimeException wrapping a checked Exception,
 * getTimestamp methods return a new Date of the current time, checkClockDirection methods compare
 * successive clock reads and print a verdict, and idleLoop methods spin ten empty iterations. The
 * static printHello methods print one line and share nothing with the instance. No method reads
 * state, so calls can come in any order and only the parity of each constant's applications shows
 * in its value.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TaskScheduler2 {

	/**
	 * Each instance has its own copy, starting at 0; for example getTimestamp1 then idleLoop1
	 * gives 71 ^ 68 = 3.
	 */
	private int state;
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection1() {
		state ^= 7;
		// The first read fixes beforeUpdate; the tests below take fresh reads, so with a
		// millisecond clock that has not ticked the usual result is "stood still", and any tick
		// between reads gives "moving forward".
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp1() {
		state ^= 71;
		return new Date();
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection2() {
		state ^= 89;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure1() {
		// Wrapping in RuntimeException lets the method throw without a throws clause; the original
		// Exception is kept as the cause.
		state ^= 40;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure2() {
		state ^= 11;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	void checkClockDirection3() {
		state ^= 99;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDirection4() {
		state ^= 78;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void checkClockDirection5() {
		// checkClockDirection4 uses 78 too, so running both leaves state unchanged and only the
		// printed lines differ.
		state ^= 78;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp2() {
		state ^= 36;
		// The Date is made after the XOR, so its time is taken after the state change.
		return new Date();
	}

	Date getTimestamp3() {
		state ^= 60;
		return new Date();
	}

	public static void printHello7(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure3() {
		state ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailure4() {
		state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDirection6() {
		state ^= 5;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp4() {
		state ^= 72;
		return new Date();
	}

	void raiseFailure5() {
		state ^= 97;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello8(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailure6() {
		state ^= 32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp5() {
		// Shares 5 with checkClockDirection6; calling both brings state back, just as
		// raiseFailure4 and idleLoop3 do with 8.
		state ^= 5;
		return new Date();
	}

	void raiseFailure7() {
		state ^= 17;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date getTimestamp6() {
		state ^= 13;
		return new Date();
	}

	void checkClockDirection7() {
		state ^= 43;
		long beforeUpdate = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < beforeUpdate)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == beforeUpdate)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getTimestamp7() {
		state ^= 86;
		return new Date();
	}

	public static void printHello9(String[] args) {
		System.out.println("Hello");
	}

	Date getTimestamp8() {
		state ^= 94;
		return new Date();
	}

	public static void printHello10(String[] args) {
		System.out.println("Hello");
	}

	void idleLoop1() {
		state ^= 68;
		// The counter i is local and dropped at return, so nothing from the loop stays behind.
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop2() {
		state ^= 23;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop3() {
		state ^= 8;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop4() {
		state ^= 69;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop5() {
		state ^= 79;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop6() {
		state ^= 18;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop7() {
		state ^= 90;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop8() {
		state ^= 97;
		for (int i = 0; i < 10; i++) {}
	}

	void idleLoop9() {
		// 100 is used by no other method here, so this call alone decides whether those bits of
		// state are flipped.
		state ^= 100;
		for (int i = 0; i < 10; i++) {}
	}

}
