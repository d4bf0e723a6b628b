/*
 * Instance methods here each first XOR a private int with a fixed constant and then do one small
 * job. That job is one of four: read System.currentTimeMillis three times and print which way the
 * clock appeared to move, return a new java.util.Date, throw a RuntimeException wrapping a checked
 * Exception, or count through an empty ten-step loop. Static printHello methods only print Hello
 * and cannot reach the field. No method calls another, so any call order works, and the only thing
 * that builds up across calls is the XOR total in the field.
 */
package com.elvedor.android.mmjy.timing30;

public class ClockSampler3 {
	
	/**
	 * Starts at the int default 0 and is only ever changed by state ^ constant, so its value
	 * depends on which constants were applied an odd number of times, not on their order. Example:
	 * currentDate1 (40) then checkClockOrder7 (40) gives 0 ^ 40 = 40, then 40 ^ 40 = 0.
	 */
	private int state;
	
	/**
	 * Keeps the first reading as time1, then takes a fresh reading for each comparison, so the two
	 * tests can see different clock values.
	 */
	void checkClockOrder1() {
		state = state ^ 94;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		// This branch can run only if the wall clock is set back between reads, because
		// currentTimeMillis follows system time rather than a monotonic counter.
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			// Reached when the third reading equals time1; that reading comes after the less-than
			// test, so a tick between the two tests sends control to the last branch instead.
			java.lang.System.out.println("Time stood still!");
		} else {
			// Example: time1 = 1000, second read 1000, third read 1001 prints this line, although
			// the first test saw no movement.
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Static, so it cannot touch state; args is ignored, and because its name is not main the JVM
	 * will not start a program here.
	 */
	public static void printHello1(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	/**
	 * Never returns normally; the XOR runs first, so state is changed even though the caller only
	 * receives an exception.
	 */
	void throwWrapped1() {
		state = state ^ 36;
		
		try {
			// The checked Exception is caught in the same method, so no throws clause is needed.
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			// The wrapper keeps the original as its cause, so a caller sees
			// getCause().getMessage() equal to Failed.
			throw new java.lang.RuntimeException(e);
		}
	}

	void checkClockOrder2() {
		state = state ^ 68;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Uses 58 like checkClockOrder9, so one call of each leaves state as it was.
	 */
	void checkClockOrder3() {
		state = state ^ 58;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call builds a new Date holding the millisecond time at construction, so callers never
	 * share one mutable instance.
	 */
	java.util.Date currentDate1() {
		state = state ^ 40;
		
		return new java.util.Date();
	}

	java.util.Date currentDate2() {
		state = state ^ 24;
		
		return new java.util.Date();
	}
	
	void throwWrapped2() {
		state = state ^ 66;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate3() {
		state = state ^ 67;
		
		return new java.util.Date();
	}

	void throwWrapped3() {
		state = state ^ 88;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}


	void checkClockOrder4() {
		state = state ^ 29;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Same output as printHello1; being static, it can run before any instance exists.
	 */
	public static void printHello2(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	void checkClockOrder5() {
		state = state ^ 49;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date currentDate4() {
		state = state ^ 99;
		
		return new java.util.Date();
	}

	java.util.Date currentDate5() {
		state = state ^ 48;
		
		return new java.util.Date();
	}

	void checkClockOrder6() {
		state = state ^ 42;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * 40 is also the constant of currentDate1 and currentDate9, so any two of these three calls
	 * cancel.
	 */
	void checkClockOrder7() {
		state = state ^ 40;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwWrapped4() {
		state = state ^ 79;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}	
	
	public static void printHello3(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	void throwWrapped5() {
		state = state ^ 92;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate6() {
		state = state ^ 100;
		
		return new java.util.Date();
	}
	
	public static void printHello4(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	java.util.Date currentDate7() {
		state = state ^ 39;
		
		return new java.util.Date();
	}
		
	void checkClockOrder8() {
		state = state ^ 64;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}	
	
	/**
	 * Like the other throwWrapped methods, it lets the RuntimeException escape every time, so code
	 * after a call in the same block never runs.
	 */
	void throwWrapped6() {
		state = state ^ 83;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}
		
	void throwWrapped7() {
		state = state ^ 21;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void throwWrapped8() {
		state = state ^ 55;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate8() {
		state = state ^ 90;
		
		return new java.util.Date();
	}

	java.util.Date currentDate9() {
		state = state ^ 40;
		
		return new java.util.Date();
	}

	void checkClockOrder9() {
		state = state ^ 58;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}	
	
	java.util.Date currentDate10() {
		state = state ^ 46;
		
		return new java.util.Date();
	}

	void checkClockOrder10() {
		state = state ^ 74;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder11() {
		state = state ^ 76;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * 92 is shared with throwWrapped5, so those two cancel even though one of them ends in an
	 * exception.
	 */
	void checkClockOrder12() {
		state = state ^ 92;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date currentDate11() {
		state = state ^ 82;
		
		return new java.util.Date();
	}
	
	/**
	 * The loop runs x from 0 to 9 with an empty body, and x is local, so the only lasting effect
	 * of a call is the XOR with 49, which checkClockOrder5 also uses.
	 */
	void idleLoop1() {
		state = state ^ 49;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop2() {
		state = state ^ 8;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop3() {
		state = state ^ 25;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop4() {
		state = state ^ 12;
		for (int x = 0; x < 10; x++) {}
	}

	/**
	 * Constant 100 matches currentDate6, so calling both once restores state.
	 */
	void idleLoop5() {
		state = state ^ 100;
		for (int x = 0; x < 10; x++) {}
	}
	
}
