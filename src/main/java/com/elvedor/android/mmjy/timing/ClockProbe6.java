/*
 * Groups small routines that each first flip bits of the per-instance scrambleKey with XOR and
 * then do one fixed job. That job is one of four: compare successive wall-clock readings and print
 * which way time moved, return a fresh Date, throw an unchecked wrapper around a checked
 * exception, or run an empty ten-step loop. The static sayHello variants touch no instance state
 * and only print a greeting. Because XOR is its own inverse, the field after any sequence of calls
 * depends only on which constants were applied an odd number of times, not on the order of the
 * calls.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe6 {
/**
 * Starts at 0 as an int field default. Worked example: checkClock XORs 44, giving 44.
 * checkClockTwo then XORs 63, giving 19 (101100 ^ 111111 = 010011). currentDate also uses 63, so
 * calling it next restores 44.
 */
private int scrambleKey;

	/**
	 * Static and never touches scrambleKey. args is ignored, so a null or empty array behaves the
	 * same. The name is not main, so the JVM will not start the program here.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	
	/**
	 * Takes a start reading, then re-reads the clock for each test instead of reusing one value,
	 * so the branches compare start against two different later readings. currentTimeMillis is
	 * wall-clock time and can step backwards if the system clock is reset, which makes the first
	 * branch reachable. Within one millisecond the readings are equal. Example: with start 1000, a
	 * first re-read of 1000 is not less, and a second re-read of 1001 sends control to the else
	 * branch even though the first re-read matched.
	 */
	void checkClock() {
    	scrambleKey^= 44;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Runs the same three-way comparison as checkClock. Only the XOR constant, 63, differs, and it
	 * matches currentDate's constant, so one call of each cancels out on the field.
	 */
	void checkClockTwo() {
    	scrambleKey^= 63;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	
	/**
	 * The XOR runs before the throw, so it stays applied even though the method never returns
	 * normally. Wrapping the checked Exception in RuntimeException lets the method omit a throws
	 * clause. A caller that catches it gets the original Exception, with message Failed, from
	 * getCause().
	 */
	void failNow() {
    	scrambleKey^= 75;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockThree() {
    	scrambleKey^= 16;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call returns a new Date holding the time of construction at millisecond precision, so
	 * two calls yield distinct objects that may still compare equal.
	 */
	Date currentDate() {
    	scrambleKey^= 63;
		return new Date();
	}

	
	/**
	 * Applies 15 and then always throws. A caller that catches the exception and calls again
	 * applies 15 a second time, returning the field to its earlier value.
	 */
	void failNowTwo() {
    	scrambleKey^= 15;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowThree() {
    	scrambleKey^= 9;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockFour() {
    	scrambleKey^= 37;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateTwo() {
    	scrambleKey^= 5;
		return new Date();
	}

	
	void failNowFour() {
    	scrambleKey^= 88;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowFive() {
    	scrambleKey^= 1;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockFive() {
    	scrambleKey^= 89;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Same behaviour as sayHello; it prints one line to standard output on every call.
	 */
	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	
	void checkClockSix() {
    	scrambleKey^= 38;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateThree() {
    	scrambleKey^= 69;
		return new Date();
	}

	
	void checkClockSeven() {
    	scrambleKey^= 88;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void failNowSix() {
    	scrambleKey^= 98;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	Date currentDateFour() {
    	scrambleKey^= 83;
		return new Date();
	}

	
	void failNowSeven() {
    	scrambleKey^= 76;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	
	void failNowEight() {
    	scrambleKey^= 35;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	
	void checkClockEight() {
    	scrambleKey^= 12;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date currentDateFive() {
    	scrambleKey^= 34;
		return new Date();
	}

	
	void failNowNine() {
    	scrambleKey^= 54;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	Date currentDateSix() {
    	scrambleKey^= 79;
		return new Date();
	}

	Date currentDateSeven() {
    	scrambleKey^= 59;
		return new Date();
	}

	Date currentDateEight() {
    	scrambleKey^= 58;
		return new Date();
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	
	Date currentDateNine() {
    	scrambleKey^= 17;
		return new Date();
	}
	
	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	
	void checkClockNine() {
    	scrambleKey^= 94;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void checkClockTen() {
    	scrambleKey^= 37;
		long start = System.currentTimeMillis();
		if(System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	
	void failNowTen() {
    	scrambleKey^= 42;
		try {
			throw new Exception("Failed");
		}catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	
	/**
	 * The loop body is empty, so i counts 0 through 9 with no effect beyond the XOR before it.
	 * Changing the bound changes no output.
	 */
	void spinLoop() {
    	scrambleKey^= 96;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopTwo() {
    	scrambleKey^= 26;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopThree() {
    	scrambleKey^= 67;
	    for(int i = 0; i < 10; i++) {
	    }
	}

	void spinLoopFour() {
    	scrambleKey^= 29;
	    for(int i = 0; i < 10; i++) {
	    }
	}
}
