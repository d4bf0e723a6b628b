/*
 * Follows the same pattern as the other probes, but most methods here fail: most instance methods
 * XOR a fixed mask into the private state and then throw a RuntimeException that wraps a checked
 * Exception. The rest return a fresh Date, print how two clock reads compare, or run an empty
 * ten-step loop. state builds up the XOR of every mask applied on the instance, including those
 * from methods that throw, because each XOR comes before the throw. The many static printHello
 * variants print one fixed line and share nothing with instances.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class FaultProbe {

	  /**
	   * Starts at 0 and changes only by XOR. For example, rethrowFailureC (0x4f) then
	   * rethrowFailureE (0x4e) leaves 0x01, and spinLoopF (0x1) then brings it back to 0, even
	   * though both rethrow calls threw.
	   */
	  private int state; 

	  /**
	   * Uses the same mask, 0x17, as checkClockSkew, so one call of each cancels out in state.
	   */
	  Date getTimestamp() {
	    state = state ^ (0x17);
	    return new Date();
	  }
	  
	  void checkClockSkew() {
	    state = state ^ (0x17);
	    // Reads the wall clock twice in a row; the second value can be smaller only if the system
	    // clock is set back between the reads.
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    // The branches are disjoint: 500 then 499 prints the first line, 500 twice the second, and
	    // 500 then 501 the third.
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }

	  /**
	   * Always ends in a RuntimeException whose cause is an Exception carrying the message Failed,
	   * so the method never returns normally.
	   */
	  void rethrowFailure() {
	    state = state ^ (0x32);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      // Wrapping turns the checked exception into an unchecked one, which is why the
		      // method needs no throws clause.
		      throw new RuntimeException(e);
		    }
		  }

		/**
		 * Static and independent of state; it ignores args and always prints Hello.
		 */
		public static void printHello(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * Shares the mask 0x11 with rethrowFailureK.
	   */
	  void rethrowFailureB() {
	    state = state ^ (0x11);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  void rethrowFailureC() {
	    state = state ^ (0x4f);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloB(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * The XOR happens before the throw, so state keeps the mask even though the call fails.
	   */
	  void rethrowFailureD() {
	    state = state ^ (0x4);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  Date getTimestampB() {
	    state = state ^ (0x60);
	    return new Date();
	  }
	  
	  void rethrowFailureE() {
	    state = state ^ (0x4e);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloC(String[] args)  {
					System.out.println("Hello");
				}
	  void rethrowFailureF() {
	    state = state ^ (0x56);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
	  
	  void checkClockSkewB() {
	    state = state ^ (0x27);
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
	   * Shares the mask 0x23 with rethrowFailureH, so one call of each cancels out.
	   */
	  Date getTimestampC() {
	    state = state ^ (0x23);
	    return new Date();
	  }

		public static void printHelloD(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * Shares the mask 0x10 with spinLoop.
	   */
	  void rethrowFailureG() {
	    state = state ^ (0x10);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  void rethrowFailureH() {
	    state = state ^ (0x23);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloE(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * Prints one of the three lines, depending on how the two back-to-back readings compare.
	   */
	  void checkClockSkewC() {
	    state = state ^ (0x21);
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
	  
	  void rethrowFailureI() {
	    state = state ^ (0x3);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloF(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * Shares the mask 0x12 with rethrowFailureJ.
	   */
	  Date getTimestampD() {
	    state = state ^ (0x12);
	    return new Date();
	  }
	  
	  Date getTimestampE() {
	    state = state ^ (0x5d);
	    return new Date();
	  }


		public static void printHelloG(String[] args)  {
					System.out.println("Hello");
				}
		public static void printHelloH(String[] args)  {
					System.out.println("Hello");
				}
	  void rethrowFailureJ() {
	    state = state ^ (0x12);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloI(String[] args)  {
					System.out.println("Hello");
				}
		public static void printHelloJ(String[] args)  {
					System.out.println("Hello");
				}
		public static void printHelloK(String[] args)  {
					System.out.println("Hello");
				}
		public static void printHelloL(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * Two adjacent reads usually land in the same millisecond, so the equal case is the common
	   * one.
	   */
	  void checkClockSkewD() {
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

		public static void printHelloM(String[] args)  {
					System.out.println("Hello");
				}
		public static void printHelloN(String[] args)  {
					System.out.println("Hello");
				}
	  void rethrowFailureK() {
	    state = state ^ (0x11);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  /**
	   * The empty statement after the for header is the whole body, so i simply counts from 0 up
	   * to 10.
	   */
	  void spinLoop() {
	    state = state ^ (0x10);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopB() {
	    state = state ^ (0x40);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopC() {
	    state = state ^ (0x61);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopD() {
	    state = state ^ (0x37);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopE() {
	    state = state ^ (0xb);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  /**
	   * Its mask, 0x1, undoes the low bit left by the rethrowFailureC and rethrowFailureE pair
	   * shown at the state field.
	   */
	  void spinLoopF() {
	    state = state ^ (0x1);
	    for (int i = 0; i < 10; i++);
	  }
}
