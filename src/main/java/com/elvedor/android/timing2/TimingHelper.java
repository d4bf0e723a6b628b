/*
 * Provides the same set of helpers as the activity without any Android dependency: clock
 * comparisons printed to standard output, factories for the current Date, methods that always
 * throw a wrapped exception, static greetings and short empty loops. Each instance method first
 * XORs its own constant into the private mixState, so state changes only by bit flips. Because XOR
 * is commutative, the order of calls never affects the final value; only how many times each
 * method ran, odd or even, does.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimingHelper {

	/**
	 * Belongs to each helper instance and is separate from the activity's field of the same name.
	 * For example, currentDate then currentDate2 gives 0x36 ^ 0x64 = 0x52, and calling currentDate
	 * again gives 0x64.
	 */
	private int mixState;

	/**
	 * The clock is read once into before and then again in each test, so the second and third
	 * reads can differ. A wall clock stepped back prints the first message, the same millisecond
	 * prints the second, and elapsed time prints the third.
	 */
	void checkClockDrift() {
		mixState ^= 0x08;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static, so it leaves mixState alone; args is never read, so null or an empty array both just
	 * print the greeting.
	 */
	public static void printGreeting(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift2() {
		mixState ^= 0x5f;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockDrift3() {
		mixState ^= 0x32;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a new Date for the current moment; shares 0x36 with checkClockDrift6, so one call of
	 * each cancels out.
	 */
	Date currentDate() {
		mixState ^= 0x36;
		return new Date();
	}

	Date currentDate2() {
		mixState ^= 0x64;
		return new Date();
	}

	void checkClockDrift4() {
		mixState ^= 0x58;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate3() {
		mixState ^= 0x04;
		return new Date();
	}

	public static void printGreeting2(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift5() {
		// Uses the same constant as currentDate4, so together they restore mixState.
		mixState ^= 0x4c;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Always ends by throwing: the checked Exception is caught at once and wrapped in a
	 * RuntimeException whose cause it is, so no throws clause is needed.
	 */
	void throwWrappedFailure() {
		// The flip happens before the throw, so a failed call still changes mixState.
		mixState ^= 0x28;
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockDrift6() {
		mixState ^= 0x36;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure2() {
		mixState ^= 0x13;
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate4() {
		mixState ^= 0x4c;
		return new Date();
	}

	public static void printGreeting3(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift7() {
		mixState ^= 0x60;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure3() {
		mixState ^= 0x1d;
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrappedFailure4() {
		mixState ^= 0x14;
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreeting4(String args[]) {
		System.out.println("Hello");
	}

	void checkClockDrift8() {
		mixState ^= 0x2c;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate5() {
		mixState ^= 0x3c;
		return new Date();
	}

	void checkClockDrift9() {
		mixState ^= 0x05;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting5(String args[]) {
		System.out.println("Hello");
	}

	Date currentDate6() {
		mixState ^= 0x61;
		return new Date();
	}

	void throwWrappedFailure5() {
		mixState ^= 0x40;
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date currentDate7() {
		mixState ^= 0x01;
		return new Date();
	}

	void checkClockDrift10() {
		mixState ^= 0x59;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDate8() {
		// Shares 0x5d with checkClockDrift11; one call of each leaves mixState unchanged.
		mixState ^= 0x5d;
		return new Date();
	}

	Date currentDate9() {
		mixState ^= 0x34;
		return new Date();
	}

	Date currentDate10() {
		// Same constant as idleLoop5, so the pair cancels out.
		mixState ^= 0x2b;
		return new Date();
	}

	void checkClockDrift11() {
		mixState ^= 0x5d;
		long before = System.currentTimeMillis();
		if(System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrappedFailure6() {
		// Same constant as idleLoop4.
		mixState ^= 0x44;
		try {
			throw new Exception("Failed");
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}











	/**
	 * The loop counter is local and the body empty, so the bit flip is the only effect that
	 * outlasts the call.
	 */
	void idleLoop() {
		mixState ^= 0x53;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop2() {
		mixState ^= 0x15;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop3() {
		mixState ^= 0x39;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop4() {
		mixState ^= 0x44;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop5() {
		mixState ^= 0x2b;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop6() {
		mixState ^= 0x5b;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop7() {
		mixState ^= 0x0c;
		for(int i=0; i<10; i++) { }
	}





	void idleLoop8() {
		// Like the other idle loops, this changes nothing but mixState; a second call restores it.
		mixState ^= 0x31;
		for(int i=0; i<10; i++) { }
	}
}
