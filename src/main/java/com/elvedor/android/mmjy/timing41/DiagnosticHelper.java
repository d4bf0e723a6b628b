/*
 * Package-private helpers each XOR the private state field with their own constant and then do one
 * small job: print a verdict on clock readings, run an empty loop, return a new Date, or throw a
 * wrapped exception. Static methods print "Hello" and touch no instance data. No helper calls
 * another, so they can be invoked in any order. Because state is an instance field, calls on one
 * DiagnosticHelper never change another's.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DiagnosticHelper {

	// Scratch value toggled by every helper method; never read.
	private int state;

	/**
	 * Saves one clock reading, then each comparison reads the clock again, so the less-than, equal
	 * and else tests may see three different instants. The first branch fires only if the system
	 * clock moves back between calls. With timeB = 500, readings of 500 and then 502 fail both
	 * tests and print "moving forward".
	 */
	void checkClockRate() {
		state ^= 80;

		long timeB = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeB) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeB) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
		 /**
		  * The jitter, phase, step, drift, flow and trend checks repeat this logic and differ only
		  * in their XOR constant and local variable name.
		  */
		 void checkClockJitter() {
		        state ^= 24;

		        long ab = System.currentTimeMillis();
		        if (System.currentTimeMillis() < ab) {
		            System.out.println("Time travelling, woo hoo!");
		        } else if (System.currentTimeMillis()== ab) {
		            System.out.println("Time stood still!");
		        } else {
		            System.out.println("Ok, time still moving forward");
		        }
		    }
		void checkClockPhase() {
						state ^= 73;

						long timeAV = System.currentTimeMillis();
						if (System.currentTimeMillis() < timeAV) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== timeAV) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
		void checkClockStep() {
						state ^= 20;

						long kl = System.currentTimeMillis();
						if (System.currentTimeMillis() < kl) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== kl) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
		void checkClockDrift() {
						state ^= 55;

						long timeGS = System.currentTimeMillis();
						if (System.currentTimeMillis() < timeGS) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== timeGS) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}

		void checkClockFlow() {
						state ^= 80;

						long l = System.currentTimeMillis();
						if (System.currentTimeMillis() < l) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== l) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
						 void checkClockTrend() {
						        state ^= 47;

						        long timeKL = System.currentTimeMillis();
						        if (System.currentTimeMillis() < timeKL) {
						            System.out.println("Time travelling, woo hoo!");
						        } else if (System.currentTimeMillis()== timeKL) {
						            System.out.println("Time stood still!");
						        } else {
						            System.out.println("Ok, time still moving forward");
						        }
						    }
				/**
				 * Every getter returns a distinct new Date of the moment it is called; the XOR
				 * runs first, so it happens even if the caller discards the result.
				 */
				Date getCreatedDate(){state ^= 29;return new Date();}
				Date getTodayDate(){state ^= 79;return new Date();}
				Date getStartDate(){state ^= 64;return new Date();}
				Date getSystemDate(){state ^= 82;return new Date();}
				Date getStampDate(){state ^= 23;return new Date();}
				Date getClockDate(){state ^= 43;return new Date();}
				Date getBatchDate(){state ^= 60;return new Date();}
				Date getNowDate(){state ^= 41;return new Date();}
				Date getLocalDate(){state ^= 33;return new Date();}
				Date getSessionDate(){state ^= 64;return new Date();}
				Date getRecordDate(){state ^= 28;return new Date();}

			/**
			 * Ten empty iterations with a local counter; only the XOR on state outlasts the call.
			 */
			void pauseBriefly() {state ^= 95;for (int i = 0; i < 10; i++) {}}
			void delayBriefly() {state ^= 64;for (int i = 0; i < 10; i++) {}}
			void stallBriefly() {state ^= 35;for (int i = 0; i < 10; i++) {}}
			void waitShortly() {state ^= 96;for (int i = 0; i < 10; i++) {}}

	/**
	 * Output does not depend on args, so any array or null gives the same single line on standard
	 * output.
	 */
	public static void sayHello(String[] args)
	{System.out.println("Hello");}
	public static void greetAll(String[] args)
	{System.out.println("Hello");}
	public static void announce(String[] args)
	{System.out.println("Hello");}
	public static void printHello(String[] args)
	{System.out.println("Hello");}
	public static void echoHello(String[] args)
	{System.out.println("Hello");}
	public static void salute(String[] args)
	{System.out.println("Hello");}
	public static void welcomeUser(String[] args)
	{System.out.println("Hello");}
	public static void hailUser(String[] args)
	{System.out.println("Hello");}
	public static void broadcastHello(String[] args)
	{System.out.println("Hello");}
	public static void sayHelloAgain(String[] args)
	{System.out.println("Hello");}
	public static void printGreeting(String[] args)
	{System.out.println("Hello");}

      /**
       * Each of these throws on every call: a checked Exception("Failed") is caught at once and
       * becomes the cause of a new RuntimeException. Callers need no throws clause but must catch
       * RuntimeException to continue, and getCause() returns the original.
       */
      void throwWrappedError() {state ^= 35;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
			 void throwWrappedIssue() {state ^= 44;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
			void throwWrappedProblem() {state ^= 32;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
			void throwWrappedFailure() {state ^= 79;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
			void throwWrappedFault() {state ^= 9;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
			void throwWrappedBreak() {state ^= 54;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
			void throwWrappedStop() {state ^= 38;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
}
