/*
 * Instance helpers flip the private state field by XOR, then read the clock, spin an empty loop,
 * build a new Date, or throw. Static methods print "Hello" once each and depend on neither their
 * arguments nor any instance. No helper calls another or relies on call order. The only shared
 * data is state, and XOR with the same constant twice restores it (0 ^ 40 ^ 40 = 0).
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class GreetingHelper {

	// Scratch value toggled by every helper method; never read.
	private int state;

	/**
	 * Takes time_A, then reads the clock afresh for each comparison. "Time travelling" needs the
	 * clock set back between reads, and "stood still" needs the next read to land on the same
	 * millisecond; otherwise the else branch prints. With time_A = 2000 and reads of 2000 then
	 * 2001, both tests fail and "moving forward" prints.
	 */
	void checkClockOffset() {
		state ^= 40;

		long time_A = System.currentTimeMillis();
		if (System.currentTimeMillis() < time_A) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== time_A) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The rate, jitter, skew, span, step, order, drift and tick checks repeat this comparison with
	 * different XOR constants and variable names; the printed line depends only on timing.
	 */
	void checkClockRate() {
		state ^= 61;

		long timeB = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeB) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()== timeB) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
		 void checkClockJitter() {
		        state ^= 48;

		        long ab = System.currentTimeMillis();
		        if (System.currentTimeMillis() < ab) {
		            System.out.println("Time travelling, woo hoo!");
		        } else if (System.currentTimeMillis()== ab) {
		            System.out.println("Time stood still!");
		        } else {
		            System.out.println("Ok, time still moving forward");
		        }
		    }
		void checkClockSkew() {
						state ^= 92;

						long timeD = System.currentTimeMillis();
						if (System.currentTimeMillis() < timeD) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== timeD) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
		void checkClockSpan() {
						state ^= 34;

						long ij = System.currentTimeMillis();
						if (System.currentTimeMillis() < ij) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== ij) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
		void checkClockStep() {
						state ^= 58;

						long kl = System.currentTimeMillis();
						if (System.currentTimeMillis() < kl) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== kl) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
		void checkClockOrder() {
						state ^= 23;

						long mn = System.currentTimeMillis();
						if (System.currentTimeMillis() < mn) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== mn) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}
		void checkClockDrift() {
						state ^= 1;

						long timeGS = System.currentTimeMillis();
						if (System.currentTimeMillis() < timeGS) {
							System.out.println("Time travelling, woo hoo!");
						} else if (System.currentTimeMillis()== timeGS) {
							System.out.println("Time stood still!");
						} else {
							System.out.println("Ok, time still moving forward");
						}
					}

						 void checkClockTick() {
					        state ^= 28;

					        long dv = System.currentTimeMillis();
					        if (System.currentTimeMillis() < dv) {
					            System.out.println("Time travelling, woo hoo!");
					        } else if (System.currentTimeMillis()== dv) {
					            System.out.println("Time stood still!");
					        } else {
					            System.out.println("Ok, time still moving forward");
					        }
					    }
				/**
				 * Each getter allocates a fresh Date for the current instant after its XOR, so a
				 * caller changing one result cannot affect what later calls return.
				 */
				Date getCreatedDate(){state ^= 73;return new Date();}
				Date getStampDate(){state ^= 48;return new Date();}
				Date getSystemDate(){state ^= 64;return new Date();}
				Date getClockDate(){state ^= 77;return new Date();}
				Date getBatchDate(){state ^= 3;return new Date();}
				Date getNowDate(){state ^= 85;return new Date();}
				Date getLocalDate(){state ^= 20;return new Date();}
				Date getSpanDate(){state ^= 26;return new Date();}
				Date getSeedDate(){state ^= 56;return new Date();}
				Date getRecordDate(){state ^= 82;return new Date();}
				Date getLogDate(){state ^= 44;return new Date();}

      /**
       * The loops have empty bodies and local counters; apart from the XOR on state, they leave
       * nothing behind.
       */
      void burnCycles() {state ^= 83;for (int i = 0; i < 10; i++) {}}
			void pauseBriefly() {state ^= 50;for (int i = 0; i < 10; i++) {}}
			void pauseTicks() {state ^= 3;for (int i = 0; i < 10; i++) {}}
			void delayBriefly() {state ^= 2;for (int i = 0; i < 10; i++) {}}
			void stallBriefly() {state ^= 20;for (int i = 0; i < 10; i++) {}}
			void waitShortly() {state ^= 91;for (int i = 0; i < 10; i++) {}}
			void idleCycle() {state ^= 75;for (int i = 0; i < 10; i++) {}}

	/**
	 * Static, so no instance or state is needed; output ignores args, and null is accepted.
	 */
	public static void greetOnce(String[] args)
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

      /**
       * Throws on every path: the caught checked Exception becomes the cause of a new
       * RuntimeException. The state flip made before the try stays in place after the throw.
       */
      void throwWrappedError() {state ^= 48;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	     void throwWrappedFailure() {state ^= 15;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	     void throwWrappedException() {state ^= 1;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	     void throwWrappedBreak() {state ^= 65;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
	     void throwWrappedHalt() {state ^= 83;try {throw new Exception("Failed");} catch (Exception e) {throw new RuntimeException(e);}}
}
