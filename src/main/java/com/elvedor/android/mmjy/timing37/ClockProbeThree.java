/*
 * Holds instance routines that first XOR the private state field with a fixed mask and then
 * perform one fixed action. The action is one of these: return a new Date, loop ten times with an
 * empty body, throw a RuntimeException wrapping a checked Exception, or compare fresh clock
 * readings against a baseline and print the result. Static printGreeting routines are interleaved
 * among them; they ignore their arguments and never see state. Several masks repeat across
 * routines, so pairs of calls can cancel each other.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class ClockProbeThree {

		Date sampleDate2() 
		{
      // reportClockDrift8 uses the same mask 0x4e, so one call of each restores the starting
      // value.
      state ^= 0x4e ;
				return new Date();
		}

		/**
		 * Static: prints Hello and a line separator, reading neither args nor any field.
		 */
		public static void printGreeting2(String[] args) 
		{
				System.out.println("Hello");
		}

		void spinWait2() 
		{
      state ^= 0x53 ;
				// With an empty body the loop only counts i from 0 to 9, leaving the XOR as the
				// call's only effect.
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		/**
		 * Every call throws: the checked Exception is caught immediately and rethrown as the cause
		 * of an unchecked RuntimeException.
		 */
		void failWrapped1() 
		{
      // Mask 0x1 toggles only the lowest bit: from 0 it gives 1, and a second call gives 0 again.
      state ^= 0x1 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped2() 
		{
      state ^= 0x36 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void reportClockDrift1() 
		{
      state ^= 0x52 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void reportClockDrift8() 
		{
      state ^= 0x4e ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void failWrapped3() 
		{
      state ^= 0x20 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void reportClockDrift5() 
		{
      // reportClockDrift6 applies the same 0x34, so running both drift checks once leaves state as
      // it was.
      state ^= 0x34 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void failWrapped4() 
		{
      state ^= 0x2e ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date sampleDate1() 
		{
      // failWrapped4 has the same mask 0x2e. If it ran and its exception was caught, one call here
      // undoes its flip.
      state ^= 0x2e ;
				return new Date();
		}

		void reportClockDrift3() 
		{
      state ^= 0x5a ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void failWrapped6() 
		{
      state ^= 0x35 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void printGreeting3(String[] args) 
		{
				System.out.println("Hello");
		}

		void failWrapped5() 
		{
      // failWrapped10 shares 0x1a, and 0x1a ^ 0x1a = 0, so calling both once cancels.
      state ^= 0x1a ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failWrapped7() 
		{
      state ^= 0x10 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date sampleDate3() 
		{
      state ^= 0x1f ;
				return new Date();
		}

		Date sampleDate4() 
		{
      // reportClockDrift4 uses the same 0x4f.
      state ^= 0x4f ;
				return new Date();
		}

		void reportClockDrift2() 
		{
      state ^= 0x50 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void failWrapped8() 
		{
      // The XOR comes before the throw, so the flip persists even though the call always fails.
      state ^= 0x60 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void printGreeting4(String[] args) 
		{
				System.out.println("Hello");
		}

		void failWrapped9() 
		{
      state ^= 0x33 ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date sampleDate5() 
		{
      state ^= 0x2a ;
				return new Date();
		}

		void failWrapped10() 
		{
      state ^= 0x1a ;
				try {
						throw new Exception("Failed");
				} catch (Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void printGreeting5(String[] args) 
		{
				System.out.println("Hello");
		}

		void reportClockDrift6() 
		{
      state ^= 0x34 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		public static void printGreeting1(String[] args) 
		{
				System.out.println("Hello");
		}

		void spinWait10() 
		{
      state ^= 0x45 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		public static void printGreeting6(String[] args) 
		{
				System.out.println("Hello");
		}

		void spinWait3() 
		{
      state ^= 0x1e ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void reportClockDrift4() 
		{
      state ^= 0x4f ;
				// t0 is read once; each comparison below reads the clock again rather than reusing
				// a second value.
				long t0 = System.currentTimeMillis();
				// Since each test reads anew, the equality test can see a later time than the
				// less-than test did. A reading below t0 can happen only if the wall clock is set
				// back between the reads.
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		public static void printGreeting7(String[] args) 
		{
				System.out.println("Hello");
		}

		void reportClockDrift7() 
		{
      state ^= 0x38 ;
				long t0 = System.currentTimeMillis();
				if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
				else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
				else System.out.println("Ok, time still moving forward");
		}

		void spinWait4() 
		{
      state ^= 0x1c ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait5() 
		{
      state ^= 0x28 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait6() 
		{
      state ^= 0xc ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait1() 
		{
      state ^= 0x29 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait7() 
		{
      state ^= 0xe ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait8() 
		{
      state ^= 0x11 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}

		void spinWait9() 
		{
      // Mask 0x4 touches bit 2 alone: from 0 it yields 4, from 4 it yields 0.
      state ^= 0x4 ;
				for (int i = 0 ; i < 10 ; i++) {

				}
		}
    /**
     * Starts at 0, the int default. Only the instance routines' XOR steps change it, and the
     * static routines have no access to it.
     */
    private int state;

	}
