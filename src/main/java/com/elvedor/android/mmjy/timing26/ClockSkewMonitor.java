/*
 * Prints which way the system clock moved between back-to-back currentTimeMillis readings, hands
 * out new Date snapshots, throws RuntimeExceptions that wrap a checked Exception, prints "Hello"
 * from static methods and runs ten-step empty loops. Before doing its work, every instance method
 * XORs its own constant into mixSeed, so that field reflects which methods ran and whether each
 * ran an odd or even number of times. Nothing else is shared, so calls need no particular order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * 记录时间与顺序.
 */
public class ClockSkewMonitor {

		/**
		 * Starts at zero; getSystemDate's mask 0x1 flips only the lowest bit, so a value of 0x5c
		 * left by getNow becomes 0x5d.
		 */
		private int mixSeed;

		/**
		 * Takes a baseline read, then a second read for the going-back test and a third read for
		 * the equal test, so a clock that ticks between the later two reads can print the
		 * moving-forward line.
		 */
		void checkClockSkew() {
				mixSeed ^= 0x11;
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
		 * Always throws, and the field has already been changed by then.
		 */
		void throwWrapped() {
				mixSeed ^= 0x21;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void failAndWrap() {
				mixSeed ^= 0x43;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void compareClockDrift() {
				mixSeed ^= 0x56;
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
		 * Returns a new Date holding the time of the call.
		 */
		Date getNow() {
				mixSeed ^= 0x5c;
				return new Date();
		}

		public static void printGreeting(String[] args) {
				System.out.println("Hello");
		}

		public static void announceHello(String[] args) {
				System.out.println("Hello");
		}

		/**
		 * Prints one of three fixed messages to standard output and returns nothing.
		 */
		void verifyClockOrder() {
				mixSeed ^= 0x61;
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

		Date getMonotonicDate() {
				mixSeed ^= 0x40;
				return new Date();
		}

		public static void greetUser(String[] args) {
				System.out.println("Hello");
		}

		Date getCurrentDate() {
				mixSeed ^= 0x47;
				return new Date();
		}

		Date getSnapshotDate() {
				mixSeed ^= 0x1b;
				return new Date();
		}

		Date getInstant() {
				mixSeed ^= 0x60;
				return new Date();
		}

		public static void showHello(String[] args) {
				System.out.println("Hello");
		}

		/**
		 * Like the other failure methods, it exits only by throwing, with the "Failed" Exception
		 * kept as the cause.
		 */
		void raiseWrappedFailure() {
				mixSeed ^= 0x29;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void displayHello(String[] args) {
				System.out.println("Hello");
		}

		void rethrowFailure() {
				mixSeed ^= 0x9;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		Date getClockDate() {
				mixSeed ^= 0xb;
				return new Date();
		}

		public static void writeHello(String[] args) {
				System.out.println("Hello");
		}

		void signalError() {
				mixSeed ^= 0x1d;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void logHello(String[] args) {
				System.out.println("Hello");
		}

		/**
		 * The Date is built at call time, so it holds the moment of this call and no earlier time.
		 */
		Date getBootDate() {
				mixSeed ^= 0x16;
				return new Date();
		}

		public static void emitHello(String[] args) {
				System.out.println("Hello");
		}

		void abortWithFailure() {
				mixSeed ^= 0x54;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void compareClockTicks() {
				mixSeed ^= 0x1a;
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
		 * Static, so it needs no instance and leaves mixSeed untouched; args is never read.
		 */
		public static void printHelloMessage(String[] args) {
				System.out.println("Hello");
		}

		Date getSystemDate() {
				mixSeed ^= 0x1;
				return new Date();
		}

		public static void broadcastHello(String[] args) {
				System.out.println("Hello");
		}

		Date getLocalDate() {
				mixSeed ^= 0x5a;
				return new Date();
		}

		/**
		 * Ten empty iterations with no sleep or clock read, so it gives no set delay.
		 */
		void idleSpin() {
				mixSeed ^= 0x19;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void busyWait() {
				mixSeed ^= 0x32;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void pauseBriefly() {
				mixSeed ^= 0x24;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void stallCycle() {
				mixSeed ^= 0x2a;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void spinWait() {
				mixSeed ^= 0x4c;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void yieldBriefly() {
				mixSeed ^= 0x17;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void delayTicks() {
				mixSeed ^= 0x4;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void throttleLoop() {
				mixSeed ^= 0x22;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void yieldCycles() {
				mixSeed ^= 0x12;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		/**
		 * Applies mask 0x2c and loops ten times; calling it twice leaves mixSeed as it was.
		 */
		void burnCycles() {
				mixSeed ^= 0x2c;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

}
