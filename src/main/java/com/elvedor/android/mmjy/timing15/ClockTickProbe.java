/*
 * Each instance method XORs a fixed constant into a private checksum before either producing a
 * current-time Date, checking successive clock readings, spinning briefly or throwing. The static
 * print methods stand apart and never touch the field. No method reads checksum back, and since
 * XOR commutes, any calling order gives the same final value for the same set of calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

/**
 * Methods that toggle a private counter and then return a timestamp, compare
 * two clock readings, run an empty loop, print a fixed message or throw.
 */
public class ClockTickProbe {

		/**
		 * Starts at 0. Every update is an XOR, so equal masks cancel: 0 ^ 0x1a ^ 0x1a = 0.
		 */
		private int checksum = 0;

		/**
		 * The Date is built after the XOR, so it reflects the time at the moment of return.
		 */
		Date getTimestampA() {
			checksum = checksum ^ 0x1a;
			return new java.util.Date();
		}

		Date getTimestampB() {
				checksum = checksum ^ 0x39;
				return new java.util.Date();
		}

		Date getTimestampC() {
				checksum = checksum ^ 0x24;
				return new java.util.Date();
		}

		Date getTimestampD() {
				checksum = checksum ^ 0xd;
				return new java.util.Date();
		}

		Date getTimestampE() {
				checksum = checksum ^ 0x9;
				return new java.util.Date();
		}

		Date getTimestampF() {
				checksum = checksum ^ 0x1f;
				return new java.util.Date();
		}

		Date getTimestampG() {
				checksum = checksum ^ 0x5f;
				return new java.util.Date();
		}

		Date getTimestampH() {
				checksum = checksum ^ 0x4d;
				return new java.util.Date();
		}

		Date getTimestampI() {
				checksum = checksum ^ 0x4f;
				return new java.util.Date();
		}

		Date getTimestampJ() {
				checksum = checksum ^ 0xe;
				return new java.util.Date();
		}

		Date getTimestampK() {
				checksum = checksum ^ 0x7;
				return new java.util.Date();
		}

		Date getTimestampL() {
				checksum = checksum ^ 0x2d;
				return new java.util.Date();
		}

		Date getTimestampM() {
				checksum = checksum ^ 0x28;
				return new java.util.Date();
		}

		Date getTimestampN() {
				checksum = checksum ^ 0x33;
				return new java.util.Date();
		}

		Date getTimestampO() {
				checksum = checksum ^ 0x13;
				return new java.util.Date();
		}

		/**
		 * Mask 0x38 equals raiseErrorC's, so one call of each restores checksum.
		 */
		Date getTimestampP() {
				checksum = checksum ^ 0x38;
				return new java.util.Date();
		}

		Date getTimestampQ() {
				checksum = checksum ^ 0x2c;
				return new java.util.Date();
		}

		/**
		 * The two branch tests take separate fresh readings, so with dpA = 2000, later reads of
		 * 2000 and then 2001 print the forward message rather than the standstill one.
		 */
		void checkClockDriftA() {
				checksum = checksum ^ 0x32;
				long dpA = System.currentTimeMillis();
				if (System.currentTimeMillis() < dpA) {
				   System.out.println("Time travelling, woo hoo!");
				} else if (System.currentTimeMillis() == dpA) {
				   System.out.println("Time stood still!");
				} else {
				   System.out.println("Ok, time still moving forward");
				}
		}

		/**
		 * Its mask 0x5e matches raiseErrorA, as spinDelayB/raiseErrorG, spinDelayC/raiseErrorH and
		 * spinDelayD/raiseErrorF also pair up; the empty loop does nothing else.
		 */
		void spinDelayA() {
				checksum = checksum ^ 0x5e;
				for (int i = 0; i < 10; i++) { }
		}

		void spinDelayB() {
				checksum = checksum ^ 0x3;
				for (int i = 0; i < 10; i++) { }
		}

		void spinDelayC() {
				checksum = checksum ^ 0x3f;
				for (int i = 0; i < 10; i++) { }
		}

		void spinDelayD() {
				checksum = checksum ^ 0x31;
				for (int i = 0; i < 10; i++) { }
		}

		void spinDelayE() {
				checksum = checksum ^ 0x5c;
				for (int i = 0; i < 10; i++) { }
		}

		/**
		 * Static, ignores args and prints the same fixed line every time.
		 */
		public static void printGreetingA(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingB(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingC(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingD(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingE(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingF(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingG(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingH(String[] args) {
			System.out.println("Hello");
		}

		public static void printGreetingI(String[] args) {
			System.out.println("Hello");
		}

		/**
		 * Never returns normally. The checked Exception is caught at once and rethrown inside a
		 * RuntimeException, so callers get an unchecked failure whose cause carries the message
		 * "Failed".
		 */
		void raiseErrorA() {
				checksum = checksum ^ 0x5e;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		void raiseErrorB() {
				checksum = checksum ^ 0x4c;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		void raiseErrorC() {
				checksum = checksum ^ 0x38;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		void raiseErrorD() {
				checksum = checksum ^ 0x2f;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		void raiseErrorE() {
				checksum = checksum ^ 0x48;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		void raiseErrorF() {
				checksum = checksum ^ 0x31;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		void raiseErrorG() {
				checksum = checksum ^ 0x3;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}

		/**
		 * The XOR precedes the throw, so even a caught failure leaves checksum toggled by 0x3f.
		 */
		void raiseErrorH() {
				checksum = checksum ^ 0x3f;
				try {
					throw new Exception("Failed");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
		}
}
