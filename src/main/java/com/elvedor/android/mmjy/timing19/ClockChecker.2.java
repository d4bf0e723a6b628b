/*
 * Holds a private int mask70 that every instance method toggles by XOR with its own constant,
 * alongside routines that return a new Date, compare successive wall-clock readings and print the
 * outcome, count through empty loops, or throw a RuntimeException wrapping a checked one. Static
 * methods print "Hello" and never touch instance state. No method calls another, so the only
 * coupling between them is the shared field. Because the XOR happens first, a method that ends in
 * an exception still leaves mask70 changed.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockChecker {
	
	/**
	 * fetchStamp and verifyClockTicks both XOR 45, and readStamp, detectClockSkew and raiseFault
	 * all XOR 17. Since 0 ^ 17 ^ 17 = 0, calling any two of those leaves the field unchanged, and
	 * getCurrentStamp and readCurrentStamp cancel the same way with 68.
	 */
	private int mask70;

	/**
	 * Builds a fresh Date per call from the current time, so a caller mutating it through setTime
	 * affects no other result.
	 */
	Date fetchStamp() {
		mask70 ^= 45;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	void sleepCycles() {
    	mask70 ^= 50;
		for (int x = 0; x < 10; ++x) {}
	}
	
	/**
	 * The throw of e0 is caught immediately by the matching catch. The method therefore always
	 * exits by throwing the RuntimeException, whose getCause is the "Failed" exception.
	 */
	void failOnCause() {
    	mask70 ^= 19;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			// Wrapping lets a checked failure leave a method with no throws clause. The wrapper's
			// message is the cause's toString, "java.lang.Exception: Failed".
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	Date snapshotStamp() {
		mask70 ^= 93;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	Date readStamp() {
		mask70 ^= 17;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	
/**
 * The args parameter is unused, so calling with null is the same as calling with an empty array.
 */
public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }
	
	
	Date getCurrentStamp() {
		mask70 ^= 68;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	/**
	 * t1 is read first, then the < test reads the clock again. The == test runs only if the clock
	 * did not go back, and it takes its own third reading. For t1 = 500, reads of 501 then 501
	 * print the forward message.
	 */
	void verifyClockTicks() {
    	mask70 ^= 45;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void detectClockSkew() {
    	mask70 ^= 17;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void compareTimeNow() {
    	mask70 ^= 33;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
public static void showBanner(String[] args) {
        System.out.println("Hello");
    }
	
	
	void failWithChain() {
    	mask70 ^= 38;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }
	
	
	/**
	 * The counter is local and the body is empty, so the only observable change is mask70 ^= 53.
	 */
	void pauseCycles() {
    	mask70 ^= 53;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	Date readCurrentStamp() {
		mask70 ^= 68;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	void checkClockTrend() {
    	mask70 ^= 37;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void idleLoop() {
    	mask70 ^= 75;
		for (int x = 0; x < 10; ++x) {}
	}
	
	void pauseLoop() {
    	mask70 ^= 89;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	Date getLatestStamp() {
		mask70 ^= 70;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	
	
	/**
	 * XOR with 100 flips bits 6, 5 and 2 (100 = 64 + 32 + 4), so a field of 0 becomes 100 and a
	 * field of 100 becomes 0.
	 */
	void throwExceptionChain() {
    	mask70 ^= 100;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	void stallCycle() {
    	mask70 ^= 9;
		for (int x = 0; x < 10; ++x) {}
	}
	
	void checkClockFlow() {
    	mask70 ^= 97;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void watchTimeFlow() {
    	mask70 ^= 3;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
	/**
	 * Returns a new Date each call. Compare two results with equals or getTime, because == is
	 * false even when both hold the same millisecond.
	 */
	Date read() {
		mask70 ^= 13;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	void checkClockRunning() {
    	mask70 ^= 75;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
	void testTimeOrder() {
    	mask70 ^= 56;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
	void failWithWrapped() {
    	mask70 ^= 16;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
	
	
	/**
	 * Returns nothing; its only effects are one printed line and the XOR with 42 on mask70.
	 */
	void verifyClockOrder() {
    	mask70 ^= 42;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	
	void throwWrapped() {
    	mask70 ^= 97;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	void raiseFault() {
    	mask70 ^= 17;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	void busyWait() {
    	mask70 ^= 54;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	Date sampleStamp() {
		mask70 ^= 19;
		final Date currentDate = new Date();
		return currentDate;
	}
	
public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }
	
	void faultCause() {
    	mask70 ^= 74;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
	
	
	void failThrough() {
    	mask70 ^= 83;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	void raiseCause() {
    	mask70 ^= 30;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	 /**
	  * If the clock is set back after t1, the first test already holds and the == test never runs,
	  * so only two readings are taken in that case.
	  */
	 void judgeClockFlow() {
	    	mask70 ^= 63;
			long t1 = System.currentTimeMillis();
			if (System.currentTimeMillis() < t1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == t1) {
			      System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	
	
	
	public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
	
}
