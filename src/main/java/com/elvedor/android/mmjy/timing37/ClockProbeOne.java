/*
 * Groups small instance routines that each XOR the private state field with a fixed mask and then
 * do one fixed action. The actions are: return a new Date for the current instant, run an empty
 * ten-step loop, throw a RuntimeException that wraps a checked Exception, or compare wall-clock
 * readings and print which way time moved. The static printGreeting routines ignore their argument
 * arrays and never touch state. Because XOR is commutative and self-inverse, the final value of
 * state depends only on which masks were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeOne {

		/**
		 * Being static, it prints Hello and a line separator without an instance; args is never
		 * read, so a null or empty array behaves the same.
		 */
		public static void printGreeting1(String[] args) 
		{
				System.out.println("Hello");
		}

		public static void printGreeting2(String[] args) 
		{
				System.out.println("Hello");
		}

		public static void printGreeting3(String[] args) 
		{
				System.out.println("Hello");
		}

		public static void printGreeting4(String[] args) 
		{
				System.out.println("Hello");
		}

		public static void printGreeting5(String[] args) 
		{
				System.out.println("Hello");
		}

		/**
		 * Builds a new Date on every call, holding the current time in milliseconds, so no two
		 * callers ever receive the same object.
		 */
		Date sampleDate1() 
		{
      // Worked example: with state at its default 0 this leaves 0x43, and a second call XORs the
      // same mask back out to 0.
      state ^= 0x43 ;
				return new Date();
		}

		Date sampleDate5() 
		{
      state ^= 0x2a ;
				return new Date();
		}

		Date sampleDate3() 
		{
      state ^= 0x27 ;
				return new Date();
		}

		/**
		 * Always ends by throwing: the checked Exception is caught at once and rethrown as the
		 * cause of an unchecked RuntimeException, so callers need no throws clause and can reach
		 * the Failed message through getCause().
		 */
		void failWrapped1() 
		{
      // The flip runs before the throw, so it stays applied even though the call fails.
      state ^= 0x28 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped2() 
		{
      state ^= 0x5e ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date sampleDate2() 
		{
      // reportClockDrift8 uses the same mask 0x5a, so calling both once cancels out: 0x5a ^ 0x5a
      // is 0.
      state ^= 0x5a ;
				return new Date();
		}

		void spinWait1() 
		{
      state ^= 0x1b ;
				// The body is empty and i only runs from 0 to 9, so the XOR above is the call's
				// only lasting effect.
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		Date sampleDate6() 
		{
      state ^= 0x26 ;
				return new Date();
		}

		Date sampleDate7() 
		{
      state ^= 0x45 ;
				return new Date();
		}

		Date sampleDate4() 
		{
      state ^= 0xe ;
				return new Date();
		}

		void failWrapped3() 
		{
      state ^= 0x1f ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped4() 
		{
      state ^= 0x47 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void reportClockDrift9() 
		{
      state ^= 0x51 ;
				// t0 is the baseline; each test below takes its own fresh reading instead of
				// reusing one value.
				long t0 = System.currentTimeMillis();
				// currentTimeMillis follows the wall clock, which can be set back between reads,
				// so the first message can appear. The equality test makes a third read: if the
				// second read equals t0 but the third is later, the forward message is printed.
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift1() 
		{
      state ^= 0x4b ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift4() 
		{
      state ^= 0x58 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift5() 
		{
      state ^= 0x48 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		Date sampleDate8() 
		{
      state ^= 0x8 ;
				return new Date();
		}

		void failWrapped5() 
		{
      state ^= 0x39 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void spinWait2() 
		{
      state ^= 0x62 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void failWrapped6() 
		{
      state ^= 0x17 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date sampleDate9() 
		{
      state ^= 0x38 ;
				return new Date();
		}

		void reportClockDrift3() 
		{
      state ^= 0x5f ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift8() 
		{
      state ^= 0x5a ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		Date sampleDate10() 
		{
      state ^= 0x49 ;
				return new Date();
		}

		void reportClockDrift6() 
		{
      state ^= 0x16 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void failWrapped7() 
		{
      state ^= 0x56 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped8() 
		{
      // sampleDate10 shares mask 0x49, so one call of each leaves state as it was.
      state ^= 0x49 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped9() 
		{
      state ^= 0x20 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void spinWait3() 
		{
      state ^= 0x17 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		Date sampleDate11() 
		{
      state ^= 0x31 ;
				return new Date();
		}

		void reportClockDrift7() 
		{
      state ^= 0x63 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void spinWait4() 
		{
      state ^= 0x52 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait5() 
		{
      // The mask 0x20 matches failWrapped9. Calling spinWait5, then failWrapped9 and catching its
      // exception, restores the starting value.
      state ^= 0x20 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait6() 
		{
      state ^= 0x4a ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait7() 
		{
      state ^= 0x22 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}
    /**
     * Starts at 0, the Java default for an int field. Only the XOR steps in the instance routines
     * change it; the static routines cannot reach it.
     */
    private int state;

	}
