/*
 * Samples the system clock in three ways: some methods return a fresh Date, some take two
 * back-to-back millisecond readings and print whether the second is earlier, equal or later, and
 * the rest either throw a wrapped exception or count through an empty loop. Every instance method
 * first XORs its own constant into the private int state, so that field always holds the XOR of
 * every mask applied so far on that instance, whatever the order. The static printHello variants
 * print one fixed line and cannot reach state. No method calls another, so the caller alone
 * decides the order of calls.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so every new instance begins with state at 0.
 */
public class ClockSkewProbe {

	  /**
	   * XOR is its own inverse, so a mask applied twice cancels and call order never changes the
	   * value. Starting from 0, getTimestamp (0x23) gives 0x23, checkClockSkew (0xb) gives 0x28,
	   * and checkClockSkewC (0x23) leaves 0x0b.
	   */
	  private int state; 

	  /**
	   * Each call allocates a new Date holding the current time to the millisecond, so a caller
	   * may keep or change the returned object without affecting later calls.
	   */
	  Date getTimestamp() {
	    state = state ^ (0x23);
	    return new Date();
	  }
	  
	  /**
	   * Prints exactly one of three lines, chosen by comparing two readings of
	   * System.currentTimeMillis with nothing between them; it returns nothing and throws nothing.
	   */
	  void checkClockSkew() {
	    state = state ^ (0xb);
	    // This is wall-clock time, not a monotonic counter: if the system clock is set back
	    // between the two reads, timeB comes out smaller than timeA.
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    // The three cases are disjoint and cover every pair of values. For example, timeA 1000 and
	    // timeB 999 print the first line, 1000 and 1000 the second, and 1000 and 1001 the third.
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      // Equal readings are the usual outcome, since two adjacent calls mostly fall within the
	      // same millisecond.
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  
	  /**
	   * Uses the same mask, 0xb, as checkClockSkew, so calling both on one instance leaves state
	   * where it started.
	   */
	  void checkClockSkewB() {
	    state = state ^ (0xb);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  void checkClockSkewC() {
	    state = state ^ (0x23);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  void checkClockSkewM() {
	    state = state ^ (0x48);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();

	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }

	  }
	  
	  /**
	   * Behaves like getTimestamp apart from its mask.
	   */
	  Date getTimestampB() {
	    state = state ^ (0x32);
	    return new Date();
	  }
	  
	  /**
	   * Shares the mask 0xf with checkClockSkewH, so one call of each cancels out in state.
	   */
	  void checkClockSkewE() {
	    state = state ^ (0xf);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

		/**
		 * Static, so it touches no instance; args is ignored, and the method always prints Hello
		 * on its own line.
		 */
		public static void printHello(String[] args)  {
			System.out.println("Hello");
				}
	  
	  Date getTimestampC() {
	    state = state ^ (0x49);
	    return new Date();
	  }


	  void checkClockSkewF() {
	    // Shares the mask 0x2 with rethrowFailureA and rethrowFailureC, so any two of these three
	    // calls cancel out in state.
	    state = state ^ (0x2);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

	  /**
	   * Never returns normally. The try block always throws a checked Exception with the message
	   * Failed, and the catch always wraps it in an unchecked RuntimeException, so callers need no
	   * throws clause but must expect that exception.
	   */
	  void rethrowFailureA() {
	    // The XOR runs before the throw, so the mask stays applied even though the method fails.
	    state = state ^ (0x2);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      // The caught Exception becomes the cause, so getCause on the thrown RuntimeException
		      // returns it along with its Failed message.
		      throw new RuntimeException(e);
		    }
		  }
	  
	  Date getTimestampD() {
	    state = state ^ (0x26);
	    return new Date();
	  }
	  
	  /**
	   * Shares the mask 0x3a with rethrowFailureB, so one call of each leaves state as it was.
	   */
	  Date getTimestampE() {
	    state = state ^ (0x3a);
	    return new Date();
	  }
	  
	  void checkClockSkewG() {
	    state = state ^ (0x45);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

	public static void printHelloB(String[] args)  {
		System.out.println("Hello");
			}
	  void checkClockSkewH() {
	    state = state ^ (0xf);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  void checkClockSkewI() {
	    state = state ^ (0x63);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  /**
	   * Shares the mask 0x4 with spinLoopD.
	   */
	  Date getTimestampF() {
	    state = state ^ (0x4);
	    return new Date();
	  }

		public static void printHelloC(String[] args)  {
			System.out.println("Hello");
				}

	  Date getTimestampG() {
	    state = state ^ (0x50);
	    return new Date();
	  }

	  Date getTimestampH() {
	    state = state ^ (0x43);
	    return new Date();
	  }
	  
	  void checkClockSkewJ() {
	    state = state ^ (0x1c);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

	public static void printHelloD(String[] args)  {
		System.out.println("Hello");
			}
	  /**
	   * Same throw-and-wrap path as rethrowFailureA; only the mask differs.
	   */
	  void rethrowFailureB() {
	    state = state ^ (0x3a);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	public static void printHelloE(String[] args)  {
		System.out.println("Hello");
			}
	  void checkClockSkewK() {
	    state = state ^ (0xc);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  Date getTimestampI() {
	    state = state ^ (0x13);
	    return new Date();
	  }


	  void rethrowFailureC() {
	    state = state ^ (0x2);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  void rethrowFailureD() {
	    state = state ^ (0x2e);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
	  
	  void checkClockSkewL() {
	    state = state ^ (0x4a);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  Date getTimestampJ() {
	    state = state ^ (0x2b);
	    return new Date();
	  }
	  
	  /**
	   * The mask 0x4a is also used by checkClockSkewL and spinLoopF, so any two of these three
	   * cancel each other.
	   */
	  Date getTimestampK() {
	    state = state ^ (0x4a);
	    return new Date();
	  }
	  
	  void checkClockSkewO() {
	    state = state ^ (0x29);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

	  void checkClockSkewN() {
	    state = state ^ (0x3);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

	  /**
	   * The for header ends in a semicolon, so the loop body is empty: i counts from 0 up to 10
	   * and nothing else happens. The mask 0x26 matches getTimestampD.
	   */
	  void spinLoop() {
	    state = state ^ (0x26);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopB() {
	    state = state ^ (0x54);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopC() {
	    state = state ^ (0x1);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopD() {
	    state = state ^ (0x4);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopE() {
	    state = state ^ (0x3b);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopF() {
	    // Like every spinLoop variant, it changes nothing but state.
	    state = state ^ (0x4a);
	    for (int i = 0; i < 10; i++);
	  }
}
