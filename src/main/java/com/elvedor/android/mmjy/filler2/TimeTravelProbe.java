/*
 * Each instance method first XORs the shared int mixKey with a fixed constant, then does one small
 * thing: returns a new Date, compares clock readings and prints a verdict, throws a wrapped
 * exception, or runs an empty loop. The static methods, main included, only print "Hello" and
 * never touch mixKey. XOR is commutative and undoes itself, so the final mixKey depends only on
 * which constants were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TimeTravelProbe {
	/**
	 * Starts at 0, the int default. Each toggle is an unsynchronized read-modify-write, so an
	 * instance shared across threads needs outside locking to keep every change.
	 */
	private int mixKey;
	
	
	/**
	 * Ignores args, including null, and creates no instance.
	 */
	public static void main(String[] args) {
		System.out.println("Hello");
	}
	
	  /**
	   * The returned Date is the wall-clock time at the call. fetchDateStamp also uses 0x36, so
	   * one call of each leaves mixKey as it was (k ^ 0x36 ^ 0x36 = k).
	   */
	  Date fetchDate() {
		mixKey ^= 0x36;
		return new Date();
	}

	
	 void checkClockSpan() {
		mixKey ^= 0x5a;
			// l1 is the baseline, but each condition below reads the clock again, so the == test
			// compares a third reading rather than the one the < test saw.
			long l1 = System.currentTimeMillis();
			
			// currentTimeMillis is wall-clock time, so this branch fires only if the system clock
			// is set back between reads. Example: l1 = 1000, second read 1000 (not less), third
			// read 1001 (not equal), so the last branch prints.
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	

	 void checkClockTick() {
		mixKey ^= 0x57;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}
	

	 void checkClockFlow() {
		mixKey ^= 0x38;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}


	   Date fetchTimestamp() {
		mixKey ^= 0x3a;
		return new Date();
	}

	  Date fetchCurrentDate() {
		mixKey ^= 0x11;
		return new Date();
	}

	  /**
	   * This method never returns normally. The checked Exception is caught at once and rethrown
	   * as an unchecked RuntimeException with it as the cause, so no throws clause is needed. The
	   * 0x52 toggle happens before the throw, so the change remains.
	   */
	  void throwWrappedFailure() {
		mixKey ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	  void throwWrappedError() {
		mixKey ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	  void throwWrappedFault() {
		mixKey ^= 0x0f;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	  void throwWrappedProblem() {
		mixKey ^= 0x05;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	  Date fetchDateStamp() {
		mixKey ^= 0x36;
		return new Date();
	}

	  Date fetchDateValue() {
		mixKey ^= 0x13;
		return new Date();
	}
	
 void checkClockState() {
	mixKey ^= 0x28;
		long l1 = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < l1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == l1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  Date fetchDateTime() {
	mixKey ^= 0x2a;
	return new Date();
	}

  /**
   * fetchDateInstant also XORs 0x47, so one call of each cancels out.
   */
  Date fetchDateMoment() {
	mixKey ^= 0x47;
	return new Date();
	}
	
	
	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	
	  /**
	   * spinCounterC also uses 0x1a, so one call of each restores mixKey even though this method
	   * throws.
	   */
	  void throwWrappedBlunder() {
		mixKey ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	  void throwWrappedCrash() {
		mixKey ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	 void checkClockHealth() {
		mixKey ^= 0x3c;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	 void checkClockPulse() {
		mixKey ^= 0x4f;
			long l1 = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < l1) {
				System.out.println("Time travelling, woo hoo!");
			} else if (System.currentTimeMillis() == l1) {
				System.out.println("Time stood still!");
			} else {
				System.out.println("Ok, time still moving forward");
			}
		}

	  Date fetchDateRecord() {
		mixKey ^= 0x59;
		return new Date();
	}

	  void throwWrappedTrouble() {
		mixKey ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	  
	    void throwWrappedBreak() {
		mixKey ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}

	  void throwWrappedMishap() {
		mixKey ^= 0x17;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}


	  Date fetchDateSnapshot() {
		mixKey ^= 0x12;
		return new Date();
	}

	  Date fetchDateInstant() {
		mixKey ^= 0x47;
		return new Date();
	}
	
	   void throwWrappedSnag() {
		mixKey ^= 0x23;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
			
		}
	
	}
	
/**
 * The loop body is empty, so the XOR is the only lasting effect. For example, mixKey 0x36 becomes
 * 0x36 ^ 0x0c = 0x3a.
 */
void spinCounterA() {
	mixKey ^= 0x0c;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterB() {
	mixKey ^= 0x5c;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterC() {
	mixKey ^= 0x1a;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterD() {
	mixKey ^= 0x1b;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterE() {
	mixKey ^= 0x4f;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterF() {
	mixKey ^= 0x3b;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterG() {
	mixKey ^= 0x3e;
	for (int i = 0; i < 10; i++) {
	}
}

void spinCounterH() {
	mixKey ^= 0x08;
	for (int i = 0; i < 10; i++) {
	}
}
	
}
