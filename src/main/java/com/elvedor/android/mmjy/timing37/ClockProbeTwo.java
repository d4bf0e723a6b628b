/*
 * Collects instance routines that each flip bits of the private state field with one fixed XOR
 * mask before a single fixed action. The action is one of these: hand back a new Date, spin an
 * empty ten-step loop, throw a RuntimeException around a checked Exception, or print how two later
 * clock readings compare with a first one. Three static printGreeting routines at the end print
 * Hello and share nothing with the instances. The only shared data is state. Since XOR is
 * commutative and its own inverse, any sequence of calls gives the same result in any order, and
 * repeated masks cancel in pairs.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeTwo {

		/**
		 * Returns a new Date set to the current time at millisecond resolution. The flip comes
		 * first, so it is applied even when the caller discards the result.
		 */
		Date sampleDate4() 
		{
      state ^= 0x57 ;
				return new Date();
		}

		void reportClockDrift5() 
		{
      // Mask 0x3a is shared with reportClockDrift9 and reportClockDrift6. Calling any two of them
      // once restores state; calling all three leaves 0x3a applied, since 0x3a ^ 0x3a ^ 0x3a is
      // 0x3a.
      state ^= 0x3a ;
				// t0 is the baseline; the tests below do not compare against one stored second
				// value but each read the clock anew.
				long t0 = System.currentTimeMillis();
				// A reading below t0 can occur because currentTimeMillis follows an adjustable
				// wall clock and is not monotonic.
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		/**
		 * Throws on every call: the checked Exception becomes the cause of a RuntimeException, so
		 * the method needs no throws clause and callers may catch it or let it propagate.
		 */
		void failWrapped1() 
		{
      // sampleDate9 uses the same 0x54 mask; from 0, one call of each returns state to 0.
      state ^= 0x54 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date sampleDate1() 
		{
      // Mask 0x6 matches sampleDate7, so an even total of calls across the pair cancels its
      // contribution.
      state ^= 0x6 ;
				return new Date();
		}

		Date sampleDate5() 
		{
      state ^= 0x51 ;
				return new Date();
		}

		void reportClockDrift3() 
		{
      state ^= 0x31 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift7() 
		{
      state ^= 0x53 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift1() 
		{
      state ^= 0x1b ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		Date sampleDate6() 
		{
      state ^= 0xd ;
				return new Date();
		}

		void reportClockDrift4() 
		{
      state ^= 0x64 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void spinWait1() 
		{
      state ^= 0x15 ;
				// Ten empty iterations, i from 0 to 9. The loop changes nothing, so after the call
				// only the XOR above remains visible.
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait3() 
		{
      state ^= 0xf ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void failWrapped2() 
		{
      // Example of order independence: from 0, failWrapped2 then sampleDate1 gives 0x10 ^ 0x6 =
      // 0x16, and the reverse order gives the same 0x16.
      state ^= 0x10 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void spinWait2() 
		{
      state ^= 0xc ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void reportClockDrift12() 
		{
      state ^= 0x11 ;
				long t0 = System.currentTimeMillis();
				// The equality branch reads the clock a third time, so the stood-still line prints
				// only when that third reading still equals t0.
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift10() 
		{
      state ^= 0x4c ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		Date sampleDate10() 
		{
      state ^= 0x22 ;
				return new Date();
		}

		void failWrapped3() 
		{
      state ^= 0x4b ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void reportClockDrift9() 
		{
      state ^= 0x3a ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		Date sampleDate8() 
		{
      state ^= 0x61 ;
				return new Date();
		}

		void failWrapped4() 
		{
      state ^= 0x24 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped6() 
		{
      state ^= 0x39 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped5() 
		{
      state ^= 0x3f ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void reportClockDrift13() 
		{
      // spinWait7 uses the same mask 0x41, so one call of each leaves state unchanged.
      state ^= 0x41 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift2() 
		{
      state ^= 0x51 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		Date sampleDate9() 
		{
      state ^= 0x54 ;
				return new Date();
		}

		void spinWait4() 
		{
      state ^= 0x2a ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		Date sampleDate3() 
		{
      state ^= 0x3 ;
				return new Date();
		}

		void spinWait5() 
		{
      state ^= 0x17 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait6() 
		{
      state ^= 0x2f ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		Date sampleDate2() 
		{
      // failWrapped4 uses the same mask 0x24 and flips state before throwing. If its exception is
      // caught, one call here cancels that flip.
      state ^= 0x24 ;
				return new Date();
		}

		void spinWait7() 
		{
      state ^= 0x41 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait8() 
		{
      state ^= 0x29 ;
				// The bound 10 is fixed, so the work done never depends on state or on any input.
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		Date sampleDate7() 
		{
      state ^= 0x6 ;
				return new Date();
		}

		void reportClockDrift11() 
		{
      state ^= 0x1 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift6() 
		{
      state ^= 0x3a ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift8() 
		{
      state ^= 0x42 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		/**
		 * Static, so it runs without an instance. It prints Hello followed by a line separator and
		 * returns; args may be null because it is never read.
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
    /**
     * Starts at 0, the int default. Each instance routine above XORs it once per call, so its
     * value records which masks have been applied an odd number of times.
     */
    private int state;

	}
