/*
 * Takes wall-clock samples as new Date objects, compares successive System.currentTimeMillis
 * readings and prints which way the clock moved, throws a checked exception wrapped as unchecked,
 * prints a fixed greeting and runs short empty loops. Every instance method first XORs its own
 * constant mask into the private int field, so the field's value depends on which instance methods
 * ran and how often each did. The static greeting methods never touch that field. No method needs
 * another to run first, and only the Date getters return a value.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * 封装系统时间采样.
 */
public class TimeSampler {

		/**
		 * Starts at zero, and a mask applied twice cancels out: a fresh object gives 0x13 after
		 * one getNow and 0 after a second, while getNow then checkTimeDirection gives 0x13 ^ 0x5b
		 * = 0x48.
		 */
		private int mixState;

		/**
		 * Date's no-argument constructor records the current time in milliseconds, so each call
		 * returns a separate object holding the moment of that call.
		 */
		Date getNow() {
				mixState ^= 0x13;
				return new Date();
		}

		void checkTimeDirection() {
				mixState ^= 0x5b;
				// x is the first reading, and each comparison below takes a new reading, so the
				// printed line rests on up to three calls: x=1000, second read 1000 (not less),
				// third read 1001 prints the moving-forward line.
				long x = System.currentTimeMillis();
				// A smaller second reading happens only when the wall clock is set back between
				// the two calls, because currentTimeMillis follows system time.
				if(System.currentTimeMillis() < x) {
						System.out.println("Time travelling, woo hoo!");
				} else {
						if(System.currentTimeMillis() == x) {
								System.out.println("Time stood still!");
						} else {
								System.out.println("Ok, time still moving forward");
						}
				}
		}

		void checkTimeMonotonic() {
				// Runs the same three-reading sequence as checkTimeDirection and differs only in
				// the mask it applies.
				mixState ^= 0x5a;
				long x = System.currentTimeMillis();
				if(System.currentTimeMillis() < x) {
						System.out.println("Time travelling, woo hoo!");
				} else {
						if(System.currentTimeMillis() == x) {
								System.out.println("Time stood still!");
						} else {
								System.out.println("Ok, time still moving forward");
						}
				}
		}

		public static void sayHello(String[] args) {
				System.out.println("Hello");
		}

		/**
		 * Always ends by throwing, with the checked Exception kept as the cause, so callers need
		 * no throws clause and can reach the "Failed" message through getCause.
		 */
		void throwWrapped() {
				// The mask is applied before the throw, so the field changes even though the call
				// never completes normally.
				mixState ^= 0x39;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void verifyTimeOrder() {
				mixState ^= 0x18;
				long x = System.currentTimeMillis();
				if(System.currentTimeMillis() < x) {
						System.out.println("Time travelling, woo hoo!");
				} else {
						if(System.currentTimeMillis() == x) {
								System.out.println("Time stood still!");
						} else {
								System.out.println("Ok, time still moving forward");
						}
				}
		}

		/**
		 * Static and never reads args, so a null or empty array makes no difference.
		 */
		public static void printGreeting(String[] args) {
				System.out.println("Hello");
		}

		public static void announceHello(String[] args) {
				System.out.println("Hello");
		}

		void failAndWrap() {
				mixState ^= 0x52;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void greetUser(String[] args) {
				System.out.println("Hello");
		}

		public static void showHello(String[] args) {
				System.out.println("Hello");
		}

		void raiseFailure() {
				mixState ^= 0x47;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void rethrowFailure() {
				mixState ^= 0x30;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		/**
		 * Allocates a new Date on every call, so two results are equal only when both were taken
		 * in the same millisecond.
		 */
		Date getTimestamp() {
				mixState ^= 0x5e;
				return new Date();
		}

		Date getCurrentDate() {
				mixState ^= 0x14;
				return new Date();
		}

		public static void displayHello(String[] args) {
				System.out.println("Hello");
		}

		Date getSnapshotDate() {
				mixState ^= 0x42;
				return new Date();
		}

		public static void writeHello(String[] args) {
				System.out.println("Hello");
		}

		public static void logHello(String[] args) {
				System.out.println("Hello");
		}

		Date getInstant() {
				mixState ^= 0x61;
				return new Date();
		}

		/**
		 * Prints exactly one of the three messages per call and returns nothing to the caller.
		 */
		void compareClockTicks() {
				mixState ^= 0x23;
				long x = System.currentTimeMillis();
				if(System.currentTimeMillis() < x) {
						System.out.println("Time travelling, woo hoo!");
				} else {
						if(System.currentTimeMillis() == x) {
								System.out.println("Time stood still!");
						} else {
								System.out.println("Ok, time still moving forward");
						}
				}
		}

		void inspectClockJitter() {
				mixState ^= 0x52;
				long x = System.currentTimeMillis();
				if(System.currentTimeMillis() < x) {
						System.out.println("Time travelling, woo hoo!");
				} else {
						if(System.currentTimeMillis() == x) {
								System.out.println("Time stood still!");
						} else {
								System.out.println("Ok, time still moving forward");
						}
				}
		}

		public static void emitHello(String[] args) {
				System.out.println("Hello");
		}

		void signalError() {
				mixState ^= 0x58;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void abortWithFailure() {
				mixState ^= 0x26;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void printHelloMessage(String[] args) {
				System.out.println("Hello");
		}

		/**
		 * Runs ten empty iterations with no sleep and no clock read, so it gives no fixed delay;
		 * its only lasting effect is the mask on mixState.
		 */
		void idleSpin() {
				mixState ^= 0x5a;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void busyWait() {
				mixState ^= 0x33;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void pauseBriefly() {
				mixState ^= 0x2b;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void stallCycle() {
				mixState ^= 0x36;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void spinWait() {
				mixState ^= 0x4a;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void waitCycles() {
				mixState ^= 0x4b;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void yieldCycles() {
				mixState ^= 0x53;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void throttleLoop() {
				mixState ^= 0x4f;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void holdCycles() {
				mixState ^= 0x10;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void burnCycles() {
				mixState ^= 0x50;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void holdBriefly() {
				mixState ^= 0x32;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void sleepLoop() {
				mixState ^= 0x37;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void coolDown() {
				mixState ^= 0x5e;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		/**
		 * Like the other loop methods, changes only mixState; calling it twice leaves the field as
		 * it was, since 0x35 ^ 0x35 = 0.
		 */
		void tickWait() {
				mixState ^= 0x35;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

}
