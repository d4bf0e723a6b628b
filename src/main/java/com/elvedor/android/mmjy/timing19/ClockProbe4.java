/*
 * Samples the wall clock, builds Date snapshots, spins through empty loops, raises a wrapped
 * exception or prints a greeting. Every instance method first XORs its own fixed constant into the
 * private field mask4, the only state the methods share. No method calls another, so they can run
 * in any order. The clock probes print one of three lines, and the failure routines always end by
 * throwing an unchecked RuntimeException.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockProbe4 {
	
	/**
	 * Starts at 0 and changes only by XOR with a per-method constant, so two calls of the same
	 * method cancel out: 0 ^ 30 = 30 after examineClockJump, then 30 ^ 30 = 0 after a second call.
	 * Methods sharing a constant, such as explodeWithException, snapshotDate and spinIdle with 56,
	 * also cancel each other.
	 */
	private int mask4;

    /**
     * Each branch condition takes a fresh reading instead of reusing one, so the equality test
     * compares t1 with a third reading. With t1 = 1000, a second read of 1000 and a third of 1001,
     * neither test holds and the forward message prints.
     */
    void examineClockJump() {
    	mask4 ^= 30;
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
	 * The loop body is empty and x is local, so the XOR with 89 is the method's only lasting
	 * effect.
	 */
	void delayLoop() {
    	mask4 ^= 89;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	/**
	 * The args array is never read, so null or an empty array gives the same single line of
	 * output.
	 */
	public static void logHello(String[] args) {
        System.out.println("Hello");
    }
	
	
	
   /**
    * Never returns normally. The checked Exception is caught by its own catch block and rethrown
    * wrapped, so callers see only an unchecked RuntimeException and need no throws clause.
    */
   void triggerFailure() {
    	mask4 ^= 37;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			// The cause constructor makes the wrapper's message the cause's toString,
			// "java.lang.Exception: Failed", and keeps the original reachable through getCause.
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}

	public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

	void failThrough() {
		mask4 ^= 67;
		Exception e0 = null;

		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}

	void explodeWithException() {
		mask4 ^= 56;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	
	public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }
	
	
	Date fetchTimestamp() {
		mask4 ^= 94;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	Date snapshotDate() {
		mask4 ^= 56;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	
	void verifyClockOrder() {
		mask4 ^= 4;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwWrappedFailure() {
    	mask4 ^= 82;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }
	
	
	
	
	public static void printHi(String[] args) {
        System.out.println("Hello");
    }
	
	void idleCycles() {
    	mask4 ^= 44;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	
	
	
	public static void showHello(String[] args) {
        System.out.println("Hello");
    }
	void spinIdle() {
    	mask4 ^= 56;
		for (int x = 0; x < 10; ++x) {}
	}
	
	Date currentDate() {
        mask4 ^= 21;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
	
	
	
	
	void checkClockDirection() {
    	mask4 ^= 66;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void loopSpin() {
    	mask4 ^= 95;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	void faultWithCause() {
    	mask4 ^= 8;
		Exception e0 = null;
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
	
	
	void loopPause() {
    	mask4 ^= 36;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
	
	
	Date grabTimestamp() {
		mask4 ^= 83;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	void inspectClockSkew() {
    	mask4 ^= 72;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	public static void announceHello(String[] args) {
        System.out.println("Hello");
    }
	
	
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }
	
	
	void compareClockTicks() {
    	mask4 ^= 20;
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
		      System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	Date readTimestamp() {
		mask4 ^= 8;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	
	Date sampleTimestamp() {
		mask4 ^= 49;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	
	public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
	
	
	
	void throwRuntimeFailure() {
    	mask4 ^= 23;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
	
	void crashWithCause() {
    	mask4 ^= 52;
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
	 * A new Date is built on every call, so each caller gets its own mutable instance holding the
	 * current time in milliseconds.
	 */
	Date peekTimestamp() {
		mask4 ^= 29;
		final Date currentDate = new Date();
		return currentDate;
	}
	
	void waitLoop() {
    	mask4 ^= 27;
		for (int x = 0; x < 10; ++x) {}
	}
	
	void burnCycles() {
    	mask4 ^= 83;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	void pauseBriefly() {
    	mask4 ^= 36;
		for (int x = 0; x < 10; ++x) {}
	}
	
	
	
	/**
	 * Like the other failure routines, it toggles mask4 before throwing, so the XOR with 34 sticks
	 * even though the call ends in an exception.
	 */
	void faultChain() {
    	mask4 ^= 34;
		Exception e0 = null;
		
		try {
			e0 = new Exception("Failed");
			throw e0;
		} catch (Exception e1) {
			RuntimeException e2 = new RuntimeException(e1);
			throw e2;
		}
	}
}
