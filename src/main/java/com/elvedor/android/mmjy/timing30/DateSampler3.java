/*
 * Instance methods XOR a private int with a per-method constant and then do one job: return a new
 * Date, compare three currentTimeMillis readings and print one verdict line, throw a
 * RuntimeException around a checked Exception, or count through an empty ten-pass loop. Static
 * printHello methods print Hello without touching the field. The methods are independent, so call
 * order matters only for the values the field passes through.
 */
package com.elvedor.android.mmjy.timing30;

public class DateSampler3 {
	
	/**
	 * Default 0; XOR is its own inverse, so currentDate2 (1) called twice goes 0, 1, 0, and the
	 * final value reflects only constants applied an odd number of times.
	 */
	private int state;
	
	/**
	 * The 40 is applied before the throw, so it stays in state when the RuntimeException leaves.
	 */
	void throwWrapped1() {
		state = state ^ 40;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	/**
	 * 7 is also the constant of idleLoop1, so those two calls together leave state unchanged.
	 */
	java.util.Date currentDate1() {
		state = state ^ 7;
		
		return new java.util.Date();
	}
	
	/**
	 * Makes three separate reads: time1 as the reference, one for the less-than test and another
	 * for the equality test.
	 */
	void checkClockOrder1() {
		state = state ^ 47;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		// Printed only if the wall clock is moved back between the first and second reads.
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			// Printed whenever the third read exceeds time1, which includes the case where the
			// second read still equalled it.
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void throwWrapped2() {
		state = state ^ 66;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	void throwWrapped3() {
		state = state ^ 18;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate2() {
		state = state ^ 1;
		
		return new java.util.Date();
	}
	
	void checkClockOrder2() {
		state = state ^ 4;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date currentDate3() {
		state = state ^ 92;
		
		return new java.util.Date();
	}

	java.util.Date currentDate4() {
		state = state ^ 10;
		
		return new java.util.Date();
	}

	public static void printHello1(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	/**
	 * Shares 97 with currentDate13, so one call of each cancels.
	 */
	void checkClockOrder3() {
		state = state ^ 97;
		
		long time1 = java.lang.System.currentTimeMillis();
		
		if (java.lang.System.currentTimeMillis() < time1) {
			java.lang.System.out.println("Time travelling, woo hoo!");
		} else if (java.lang.System.currentTimeMillis() == time1) {
			java.lang.System.out.println("Time stood still!");
		} else {
			java.lang.System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOrder4() {
		state = state ^ 2;
		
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
	 * Static and independent of state; args is never read.
	 */
	public static void printHello2(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	void throwWrapped4() {
		state = state ^ 70;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate5() {
		state = state ^ 59;
		
		return new java.util.Date();
	}

	java.util.Date currentDate6() {
		state = state ^ 6;
		
		return new java.util.Date();
	}

	java.util.Date currentDate7() {
		state = state ^ 62;
		
		return new java.util.Date();
	}
	
	void throwWrapped5() {
		state = state ^ 28;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}

	java.util.Date currentDate8() {
		state = state ^ 52;
		
		return new java.util.Date();
	}
	
	/**
	 * 94 also belongs to idleLoop6, so the two together restore state.
	 */
	java.util.Date currentDate9() {
		state = state ^ 94;
		
		return new java.util.Date();
	}
	
	java.util.Date currentDate12() {
		state = state ^ 77;
		
		return new java.util.Date();
	}
	
	void throwWrapped6() {
		state = state ^ 42;
		
		try {
			throw new java.lang.Exception("Failed");
		} catch (java.lang.Exception e) {
			throw new java.lang.RuntimeException(e);
		}
	}
	
	java.util.Date currentDate11() {
		state = state ^ 89;
		
		return new java.util.Date();
	}

	public static void printHello3(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	/**
	 * Returns a new Date on each call, so two results can differ by the milliseconds elapsed
	 * between calls.
	 */
	java.util.Date currentDate10() {
		state = state ^ 60;
		
		return new java.util.Date();
	}
	
	public static void printHello4(java.lang.String[] args) {
		java.lang.System.out.println("Hello");
	}

	java.util.Date currentDate13() {
		state = state ^ 97;
		
		return new java.util.Date();
	}
		
	void idleLoop1() {
		state = state ^ 7;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop2() {
		state = state ^ 30;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop3() {
		state = state ^ 45;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop4() {
		state = state ^ 69;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop5() {
		state = state ^ 39;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop6() {
		state = state ^ 94;
		for (int x = 0; x < 10; x++) {}
	}
	
	void idleLoop7() {
		state = state ^ 5;
		for (int x = 0; x < 10; x++) {}
	}	

	void idleLoop8() {
		state = state ^ 29;
		for (int x = 0; x < 10; x++) {}
	}	
	
	void idleLoop9() {
		state = state ^ 27;
		for (int x = 0; x < 10; x++) {}
	}	
	
	void idleLoop10() {
		state = state ^ 72;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop11() {
		state = state ^ 80;
		for (int x = 0; x < 10; x++) {}
	}

	void idleLoop12() {
		state = state ^ 17;
		for (int x = 0; x < 10; x++) {}
	}

	/**
	 * After ten passes x is dropped with the frame, leaving the XOR with 8 as the call's only
	 * effect.
	 */
	void idleLoop13() {
		state = state ^ 8;
		for (int x = 0; x < 10; x++) {}
	}
	
}
