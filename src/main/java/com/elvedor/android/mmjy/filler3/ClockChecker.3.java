/*
 * Groups small standalone helpers that share only the int field. There are clock-order checks that
 * print one of three messages, methods that return a new Date, methods that always throw, empty
 * counting loops, and static methods that print a greeting. Every instance method first XORs its
 * own constant into the field and then does its work. No method calls another, so no call order is
 * required. The static methods never touch instance state.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockChecker {

    // Toggled by every instance method; never read.
    private int mixer;

    
	/**
	 * The XOR runs before the throw, so the field changes even though the call never returns
	 * normally. Callers get an unchecked RuntimeException whose getCause() is an Exception with
	 * message "Failed", so nothing needs to be declared or caught.
	 */
	void throwWrapped() {
		mixer ^= 12;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	 /**
	  * args is ignored and no instance is needed. The only effect is one line on standard output.
	  */
	 public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date set to the current time in milliseconds. Two calls therefore
	 * return distinct objects, which may hold equal times if made within the same millisecond.
	 */
	Date currentDate() {
		mixer ^= 30;
		
		return new Date();
	}

	Date timestampNow() {
		mixer ^= 58;
		
		return new Date();
	}
    
	/**
	 * Each of the three clock readings is separate: start, then one inside each comparison. Trace
	 * with start 1000: the second read gives 1000, which is not less; the third read gives 1001,
	 * which is not equal, so "moving forward" prints. "Time stood still!" needs the third read to
	 * match start, not the second.
	 */
	void checkClockDrift() {
		mixer ^= 42;
		
		long start = System.currentTimeMillis();
		// currentTimeMillis follows the wall clock, which can be set back while the program runs.
		// That is the only way this branch is taken.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

	}

	void raiseFailure() {
		mixer ^= 19;
	
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * This is the same three-way check as checkClockDrift, with only the XOR constant differing.
	 */
	void compareClock() {
		mixer ^= 93;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	/**
	 * It XORs 56, like panicNow, burnCycles and loopTen. Any even number of these calls leaves the
	 * field as it started.
	 */
	void verifyClock() {
		mixer ^= 56;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	
	Date sampleDate() {
		mixer ^= 13;
		
		return new Date();
	}

	void probeClock() {
		mixer ^= 2;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	void observeClock() {
		mixer ^= 24;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	/**
	 * This uses 12, the same constant as throwWrapped. Example: 0 ^ 12 = 12, then 12 ^ 12 = 0, so
	 * if a caller catches both exceptions the field is back where it began.
	 */
	void signalFailure() {
		mixer ^= 12;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	Date nowDate() {
		mixer ^= 26;
		
		return new Date();
	}

	 public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void abortWithFailure() {
		mixer ^= 28;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	void inspectClock() {
		mixer ^= 96;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	void failFast() {
		mixer ^= 28;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	void crashRun() {
		mixer ^= 96;
	
		throw new RuntimeException(new Exception("Failed"));
	}
    
	 /**
	  * This is identical to printHello, greetUser and showGreeting, so output is the same
	  * whichever is called.
	  */
	 public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void checkTimeOrder() {
		mixer ^= 9;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	void monitorClock() {
		mixer ^= 72;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}
   
	Date readDate() {
		mixer ^= 67;
		
		return new Date();
	}

	void panicNow() {
		mixer ^= 56;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	
	Date dateSnapshot() {
		mixer ^= 94;
		
		return new Date();
	}

	void auditClock() {
		mixer ^= 60;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	/**
	 * It XORs 60, exactly as auditClock does. Calling both, in either order, restores the field.
	 */
	void examineClock() {
		mixer ^= 60;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}

	 public static void showGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date freshDate() {
		mixer ^= 32;
		
		return new Date();
	}

	void scanClock() {
		mixer ^= 36;
		
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");

		
	}
    
	Date latestDate() {
		mixer ^= 49;
		
		return new Date();
	}

	void failHard() {
		mixer ^= 26;
		
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * The trailing semicolon gives the loop an empty body. i runs 0 to 9 and the loop exits when
	 * it reaches 10, with no effect beyond the XOR.
	 */
	void spinIdle() {
		mixer ^= 20;
		
		for (int i = 0; i < 10; i++);
	}

	void countToTen() {
		mixer ^= 69;
		
		for (int i = 0; i < 10; i++);
	}

	void busyWait() {
		mixer ^= 63;
		
		for (int i = 0; i < 10; i++);
	}
    
	void burnCycles() {
		mixer ^= 56;
		
		for (int i = 0; i < 10; i++);
	}

	void loopTen() {
		mixer ^= 56;
		
		for (int i = 0; i < 10; i++);
	}

	void delayLoop() {
		mixer ^= 98;
		
		for (int i = 0; i < 10; i++);
	}
    
	void stallLoop() {
		mixer ^= 37;
		
		for (int i = 0; i < 10; i++);
	}

	void runIdleLoop() {
		mixer ^= 84;
		
		for (int i = 0; i < 10; i++);
	}

	/**
	 * tickLoop uses 39, a constant no other method here uses. Its toggle is undone only by calling
	 * it again.
	 */
	void tickLoop() {
		mixer ^= 39;
		
		for (int i = 0; i < 10; i++);
	}    
}
