/*
 * Groups small instance methods that each XOR a fixed constant into the shared checksum field and
 * then do one kind of work. That work is one of four things: throw a wrapped exception, print how
 * the system clock compares with itself, return a new Date for the current time, or run an empty
 * ten-step loop. The static greeting methods print a fixed line and never touch checksum. XOR is
 * commutative and its own inverse, so the final checksum depends only on which methods ran an odd
 * number of times, never on their order, and no call order is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class FailureClockDemo {

	/**
	 * Starts at 0 by Java default and changes only by XOR with constants below 128, so it always
	 * stays in 0..127; for example 0 ^ 40 ^ 88 gives 112.
	 */
	private int checksum;


	/**
	 * Never returns normally, but the XOR runs before the throw, so checksum keeps the change (0
	 * becomes 40) even though every call ends in a RuntimeException.
	 */
	void raiseFailureOne() {
		checksum ^= 40;
		
		// The checked Exception is caught at once and rethrown inside an unchecked
		// RuntimeException, so the method needs no throws clause and callers can reach the
		// "Failed" message through getCause().
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}
	
	/**
	 * Each comparison below takes a fresh clock reading against startTime, so the branches are
	 * decided by different instants, not by one shared second reading.
	 */
	void reportClockOne() {
		checksum ^= 88;
		
		long startTime = System.currentTimeMillis();

		// currentTimeMillis follows the wall clock, so this branch can run only if the system time
		// is set back between the two reads.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	
	void raiseFailureTwo() {
		// Written as checksum = checksum ^ 55, which has the same effect as the ^= form used
		// elsewhere.
		checksum = checksum ^ 55;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void reportClockTwo() {
		checksum ^= 70;
		
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}

	/**
	 * Uses the same constant 70 as reportClockTwo, so one call to each leaves checksum unchanged:
	 * 0 ^ 70 ^ 70 = 0.
	 */
	Date currentDateOne() {

		checksum ^= 70;

		return new Date();

	}
	
	void raiseFailureThree() {
		checksum ^= 71;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void reportClockThree() {
		checksum ^= 86;
		
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	
	void raiseFailureFour() {
		checksum ^= 36;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void raiseFailureFive() {
		checksum ^= 65;
		
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	void reportClockFour() {
		checksum ^= 14;
		
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	
	/**
	 * Static, so it cannot reach the instance checksum; args is ignored and the output is always
	 * the same line.
	 */
	public static void greetOne(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureSix() {
			checksum ^= 20;
	
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

	void raiseFailureSeven() {
			checksum ^= 81;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	
	}

	void raiseFailureEight() {
			checksum ^= 49;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

	/**
	 * Every call builds a new Date, so callers never share one instance between calls.
	 */
	Date currentDateTwo() {
		checksum ^= 37;

		return new Date();

	}
	
	void reportClockFive() {
			checksum ^= 97;
			
			long startTime = System.currentTimeMillis();

			if (System.currentTimeMillis() < startTime) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}

	}

	void reportClockSix() {
			checksum ^= 78;
			
			long startTime = System.currentTimeMillis();

			if (System.currentTimeMillis() < startTime) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}

		}
	
	public static void greetTwo(String[] args) {
		System.out.println("Hello");
	}

	void raiseFailureNine() {
			checksum ^= 32;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

	void reportClockSeven() {
			checksum ^= 10;
			
			long startTime = System.currentTimeMillis();

			if (System.currentTimeMillis() < startTime) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}

		}

	Date currentDateThree() {

			checksum ^= 58;
			return new Date();

	}

	void raiseFailureTen() {
			checksum ^= 6;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

	Date currentDateFour() {

			checksum ^= 57;
			return new Date();

	}

	void reportClockEight() {
			checksum ^= 75;
			
			long startTime = System.currentTimeMillis();

			if (System.currentTimeMillis() < startTime) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}

		}

	void raiseFailureEleven() {
			checksum ^= 72;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

	void reportClockNine() {
			checksum ^= 38;
			
			long startTime = System.currentTimeMillis();

			if (System.currentTimeMillis() < startTime) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}

		}

	Date currentDateFive() {

			checksum ^= 59;
			return new Date();

	}

	void reportClockTen() {
			checksum ^= 68;
			
			long startTime = System.currentTimeMillis();

			if (System.currentTimeMillis() < startTime) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == startTime) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}

		}

	void raiseFailureTwelve() {
			checksum ^= 69;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

	void raiseFailureThirteen() {
			checksum ^= 87;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	
	}

	void raiseFailureFourteen() {
			checksum ^= 62;
			
			try {
				throw new Exception("Failed");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
	}

	/**
	 * The loop body is empty and j is local, so the only lasting effect is the XOR with 1, which
	 * flips the lowest bit of checksum.
	 */
	void spinDelayOne() {
			checksum ^= 1;

			for (int j = 0; j < 10; j++) {
				;
			}
	}
	
	void spinDelayTwo() {
			checksum ^= 93;

			for (int j = 0; j < 10; j++) {
				;
			}
		}

	/**
	 * Uses 69 like raiseFailureTwelve, so one call to each cancels out even though that one throws
	 * after its XOR.
	 */
	void spinDelayThree() {
			checksum ^= 69;

			for (int j = 0; j < 10; j++) {
				;
			}
		}

	void spinDelayFour() {
			checksum ^= 79;

			for (int j = 0; j < 10; j++) {
				;
			}
		}

	void spinDelayFive() {
			checksum ^= 75;

			for (int j = 0; j < 10; j++) {
				;
			}
		}

	void spinDelaySix() {
			checksum ^= 66;

			for (int j = 0; j < 10; j++) {
				;
			}
		}

	void spinDelaySeven() {
			checksum ^= 94;

			for (int j = 0; j < 10; j++) {
				;
			}
		}
	
	void spinDelayEight() {
			checksum ^= 22;

			for (int j = 0; j < 10; j++) {
				;
			}
		}
	
	/**
	 * Like the other loop methods it returns normally after ten empty iterations, unlike the
	 * raiseFailure methods.
	 */
	void spinDelayNine() {
			checksum ^= 19;

			for (int j = 0; j < 10; j++) {
				;
			}
	}

}
