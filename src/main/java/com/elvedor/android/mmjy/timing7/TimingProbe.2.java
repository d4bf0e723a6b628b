/*
 * Gives each instance a private int that every instance method XORs with its own fixed constant
 * before doing its visible work. That work is returning a new Date for the current time, comparing
 * two consecutive System.currentTimeMillis readings and printing one of three lines, throwing a
 * RuntimeException that wraps a checked Exception, or counting through an empty ten-step loop.
 * Because XOR commutes and undoes itself, state depends only on which masks were applied an odd
 * number of times, not on their order. Static printHello variants print a fixed line and take no
 * part in this.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimingProbe {

	  
	  /**
	   * Starts at 0. Tracing one sequence: getTimestamp (0x61) gives 0x61, getTimestampC (0x20)
	   * gives 0x41, rethrowFailure (0x60) gives 0x21 even though it throws, and checkClockSkewG
	   * (0x21) returns state to 0.
	   */
	  private int state; 

	  /**
	   * Shares the mask 0x61 with checkClockSkewJ, so one call of each cancels out.
	   */
	  Date getTimestamp() {
	    state = state ^ (0x61);
	    return new Date();
	  }
	  
	  /**
	   * Allocates a new Date on every call, so no two calls return the same object.
	   */
	  Date getTimestampB() {
	    state = state ^ (0x4b);
	    return new Date();
	  }
	  
	  
	  /**
	   * Both values come from the wall clock, so an adjustment to the system clock between the
	   * reads can make timeB smaller than timeA.
	   */
	  void checkClockSkew() {
	    state = state ^ (0x25);
	    long timeA = System.currentTimeMillis();
	    
	    // make sure time didnt jump
	    long timeB = System.currentTimeMillis();
	    
	    // Exactly one branch runs: 2000 then 1999 prints the first line, 2000 twice the second,
	    // and 2000 then 2001 the third.
	    if (timeB < timeA) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (timeB == timeA) {
	      System.out.println("Time stood still!");
	    } else {
	      System.out.println("Ok, time still moving forward");
	    }
	  }
	  
	  void checkClockSkewB() {
	    state = state ^ (0x4e);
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
		 * Static; it ignores args, touches no instance, and always prints Hello.
		 */
		public static void printHello(String[] args)  {
					System.out.println("Hello");
				}
	  Date getTimestampC() {
	    state = state ^ (0x20);
	    return new Date();
	  }


	  /**
	   * Never returns normally: the try always throws, and the catch always rethrows the caught
	   * Exception as the cause of a new RuntimeException.
	   */
	  void rethrowFailure() {
	    // This XOR comes before the throw, so the mask stays in state even when the caller catches
	    // the failure.
	    state = state ^ (0x60);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      // getCause on the thrown RuntimeException returns the Exception carrying the Failed
		      // message.
		      throw new RuntimeException(e);
		    }
		  }
	  
	  Date getTimestampD() {
	    state = state ^ (0x3c);
	    return new Date();
	  }
	  
	  Date getTimestampE() {
	    state = state ^ (0x35);
	    return new Date();
	  }

		public static void printHelloB(String[] args)  {
					System.out.println("Hello");
				}
	  /**
	   * Same comparison as checkClockSkew, with its own mask.
	   */
	  void checkClockSkewC() {
	    state = state ^ (0x64);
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
	  
	  void checkClockSkewD() {
	    state = state ^ (0x2f);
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
	   * Same throw-and-wrap path as rethrowFailure; only the mask differs.
	   */
	  void rethrowFailureB() {
	    state = state ^ (0x56);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  void rethrowFailureC() {
	    state = state ^ (0x1f);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloC(String[] args)  {
					System.out.println("Hello");
				}
	  void rethrowFailureD() {
	    state = state ^ (0x6);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
	  
	  void checkClockSkewE() {
	    state = state ^ (0x62);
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
	  void rethrowFailureE() {
	    state = state ^ (0x3f);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  /**
	   * Its single-bit mask 0x2 flips only that one bit of state.
	   */
	  void checkClockSkewF() {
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
	   * Shares the mask 0x26 with rethrowFailureI, so one call of each cancels out in state.
	   */
	  void rethrowFailureF() {
	    state = state ^ (0x26);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

		public static void printHelloE(String[] args)  {
					System.out.println("Hello");
				}
	  void checkClockSkewG() {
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

	  /**
	   * Shares the mask 0x5d with getTimestampF.
	   */
	  void checkClockSkewH() {
	    state = state ^ (0x5d);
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


		public static void printHelloF(String[] args)  {
					System.out.println("Hello");
				}
	  void checkClockSkewI() {
	    state = state ^ (0x2b);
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
	   * Applying this mask together with checkClockSkewH's leaves state as it was, because both
	   * are 0x5d.
	   */
	  Date getTimestampF() {
	    state = state ^ (0x5d);
	    return new Date();
	  }

		public static void printHelloG(String[] args)  {
					System.out.println("Hello");
				}
	  void rethrowFailureG() {
	    state = state ^ (0x28);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  /**
	   * Uses the same mask as getTimestamp, so it reverses that method's effect on state.
	   */
	  void checkClockSkewJ() {
	    state = state ^ (0x61);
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
	  
	  void rethrowFailureH() {
	    state = state ^ (0x57);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }
	  
	  /**
	   * Still leaves its mask applied when it throws, because the XOR comes first.
	   */
	  void rethrowFailureI() {
	    state = state ^ (0x26);
		    
		    try {
		      throw new Exception("Failed");
		    } catch(Exception e) {
		      throw new RuntimeException(e);
		    }
		  }

	  /**
	   * The semicolon right after the for header makes the body empty, so i just counts from 0 up
	   * to 10.
	   */
	  void spinLoop() {
	    state = state ^ (0x45);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopB() {
	    state = state ^ (0x1a);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  /**
	   * Shares the mask 0x5f with spinLoopF, so one call of each cancels out.
	   */
	  void spinLoopC() {
	    state = state ^ (0x5f);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopD() {
	    state = state ^ (0x2e);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopE() {
	    state = state ^ (0x22);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopF() {
	    state = state ^ (0x5f);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  void spinLoopG() {
	    state = state ^ (0x5b);
	    for (int i = 0; i < 10; i++);
	  }
	  
	  /**
	   * Like the other spinLoop variants, it has no effect beyond updating state.
	   */
	  void spinLoopH() {
	    state = state ^ (0x9);
	    for (int i = 0; i < 10; i++);
	  }
}
