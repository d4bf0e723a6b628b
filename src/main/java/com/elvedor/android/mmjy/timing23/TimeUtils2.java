/*
 * Groups small helpers that have no Android dependency. The instance methods return the current
 * Date, check whether System.currentTimeMillis goes backward or stalls, always fail with a wrapped
 * exception, or run an empty loop; the static methods only print a greeting. All instance methods
 * share scrambleState, and each XORs its own constant into it before doing its work. No method
 * calls another or depends on call order, and each TimeUtils2 instance keeps its own field,
 * separate from TimingActivity's field of the same name.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeUtils2 {
	/**
	 * Starts at 0 for each instance. After getDate and then getDateAlt it holds 0x8 ^ 0x64 = 0x6c,
	 * and calling both again brings it back to 0.
	 */
	private int scrambleState;

	/**
	 * Returns a new Date for the moment of the call; each call gives a distinct object that the
	 * caller owns.
	 */
	Date getDate() {
		scrambleState ^= 0x8;
		return new Date();
	}

   /**
    * Static and independent of any instance; args is never read.
    */
   public static void printHello(String [] args){
	   System.out.println("Hello");
   }
   
   
   
   
	/**
		  * check if the clock moved back or stood still
		  */
		// Can we catch clocks moving backward?
		void checkClockMonotonic() {
			scrambleState ^= 0x3e;
		
			// This is a wall-clock reading, which can jump backward when the system time is set,
			// so the first branch can fire. Each comparison after it takes a fresh reading rather
			// than reusing one.
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				// This is a third reading. Example: start = 500, the check above reads 500 and
				// this one reads 501, so the forward message prints even though an equal value was
				// just seen. An equal result only means the clock has not yet passed the current
				// millisecond.
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
	public static void printHelloAlt(String [] args){
	   System.out.println("Hello");
   }
		
		void checkClockMonotonicAlt() {
			// Performs the same check as checkClockMonotonic; only the toggle constant differs.
			scrambleState ^= 0x1d;
		
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
		
			void throwWrappedException() {
		// The toggle happens first, so it persists even though the method always ends by throwing.
		scrambleState ^= 0x45;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			// Wrapping lets the checked exception leave without a throws clause; the original
			// stays reachable through getCause().
			throw new RuntimeException(ex);
		}
	}
		
		   Date getDateAlt() {
		scrambleState ^= 0x64;
		return new Date();
	}
			
			   Date getDateTwo() {
		scrambleState ^= 0x16;
		return new Date();
	}
			
			   Date getDateThree() {
		scrambleState ^= 0x4a;
		return new Date();
	}
			
			void throwWrappedExceptionAlt() {
		scrambleState ^= 0x25;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
			
			void throwWrappedExceptionTwo() {
		scrambleState ^= 0x4;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
			void checkClockMonotonicTwo() {
			scrambleState ^= 0x28;
			long start = System.currentTimeMillis();
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
				/**
				 * Like the other static greeting helpers, it can be called without a TimeUtils2
				 * instance and touches no state.
				 */
				public static void printHelloTwo(String [] args){
	   System.out.println("Hello");
   }
		
   
   		void throwWrappedExceptionThree() {
		scrambleState ^= 0x11;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
   

		
		void checkClockMonotonicThree() {
			scrambleState ^= 0x30;

			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
   
		   Date getDateFour() {
		scrambleState ^= 0x44;
		return new Date();
	}
   
	
   
     
	 public static void printHelloThree(String [] args){
	   System.out.println("Hello");
   }
	 
	 		public static void printHelloFour(String [] args){
	   System.out.println("Hello");
   }
	 
	 	 Date getDateFive() {
		scrambleState ^= 0x15;
			return new Date();
	}
		
		
			public static void printHelloFive(String [] args){
	   System.out.println("Hello");
   }
			
			void checkClockMonotonicFour() {
		scrambleState ^= 0x62;
		long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}

   
   
   public static void printHelloSix(String [] args){
	   System.out.println("Hello");
   }
   
 
		   Date getDateSix() {
		scrambleState ^= 0x4f;
		return new Date();
	}
	
		
				void throwWrappedExceptionFour() {
		scrambleState ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
		
				void throwWrappedExceptionFive() {
		scrambleState ^= 0x5e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	 
				 public static void printHelloSeven(String [] args){
	   System.out.println("Hello");
   }
		
		
		   Date getDateTen() {
		scrambleState ^= 0x58;
		return new Date();
	}
			
			public static void printHelloEight(String [] args){
	   System.out.println("Hello");
   }
		
		void checkClockMonotonicFive() {
		scrambleState ^= 0x20;
		long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
		
		   Date getDateSeven() {
		scrambleState ^= 0x4f;
		return new Date();
	}
			
				   Date getDateEight() {
		scrambleState ^= 0x1;
		return new Date();
	}
			
				void checkClockMonotonicSix() {
		scrambleState ^= 0x54;
		long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
			
				   Date getDateNine() {
		scrambleState ^= 0x34;
		return new Date();
	}
			
				void throwWrappedExceptionSix() {
		scrambleState ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
			
					public static void printHelloNine(String [] args){
	   System.out.println("Hello");
   }
	
	 void checkClockMonotonicSeven() {
		scrambleState ^= 0x5f;
			long start = System.currentTimeMillis();
			
			if (System.currentTimeMillis() < start)
			{
				System.out.println("Time travelling, woo hoo!");
			}
			else
			{
				if (System.currentTimeMillis() == start)
				{
					System.out.println("Time stood still!");
				}
				else
				{
					System.out.println("Ok, time still moving forward");
				}
			}
		}
	 
	 
	
	   		void idleLoop() {
		// The loop variable stays local, so this toggle with 0x9 is the method's only lasting
		// effect.
		scrambleState ^= 0x9;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopFour() {
		scrambleState ^= 0x51;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopTwo() {
		scrambleState ^= 0x60;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	   		void idleLoopThree() {
		// This is the last idle loop; calling it twice XORs 0x4e back out and leaves scrambleState
		// unchanged.
		scrambleState ^= 0x4e;
		// Empty loop; has no effect.
		for (int i = 0; i < 10; i++) {
		}
	}
}
