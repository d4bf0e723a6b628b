/*
 * Compares successive System.currentTimeMillis readings and prints whether the clock went back,
 * stood still or moved on. It also returns new Date snapshots, throws wrapped failures, prints
 * "Hello" and runs ten-step empty loops. Each instance method XORs a fixed mask into mixKey before
 * doing its work, so every bit of that field is the XOR of that bit across all masks applied so
 * far. Static methods leave the field alone. Methods share no other state and may be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

/**
 * 记录时间与顺序.
 */
public class ClockJitterProbe {

		/**
		 * Zero until an instance method runs: checkClockSkew followed by getWallDate gives 0x38 ^
		 * 0x59 = 0x61, and repeating both returns it to 0.
		 */
		private int mixKey;

		/**
		 * Never returns normally: the Exception thrown inside the try is caught at once and
		 * rethrown as a RuntimeException whose cause is that Exception.
		 */
		void throwWrapped() {
				mixKey ^= 0x35;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		public static void sayHello(String[] args) {
				System.out.println("Hello");
		}

		/**
		 * The first read is stored, the second decides only the going-back case and the third
		 * decides only the equal case; with x=500 and both later reads at 500, "Time stood still!"
		 * is printed.
		 */
		void checkClockSkew() {
				mixKey ^= 0x38;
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

		void failAndWrap() {
				mixKey ^= 0x3d;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		/**
		 * Returns a new Date for the current instant, so the caller may change it without
		 * affecting later calls.
		 */
		Date getWallDate() {
				mixKey ^= 0x59;
				return new Date();
		}

		void raiseFailure() {
				mixKey ^= 0x24;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		/**
		 * The outcome depends only on clock readings taken inside the call; the result goes to
		 * standard output and nothing is returned.
		 */
		void verifyClockOrder() {
				mixKey ^= 0x48;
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

		void probeClockDrift() {
				mixKey ^= 0x39;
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

		void rethrowFailure() {
				mixKey ^= 0x13;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void compareClockTicks() {
				mixKey ^= 0x4a;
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
		 * Static and ignores args, so any array, null included, gives the same output.
		 */
		public static void printGreeting(String[] args) {
				System.out.println("Hello");
		}

		void inspectClockJitter() {
				mixKey ^= 0x1d;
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

		public static void announceHello(String[] args) {
				System.out.println("Hello");
		}

		Date getTimestamp() {
				mixKey ^= 0x2e;
				return new Date();
		}

		/**
		 * Applies mask 0x6 and then follows the same three-branch print as the other check
		 * methods.
		 */
		void measureClockStep() {
				mixKey ^= 0x6;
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
		 * Wraps with the Exception as cause, so a stack trace of the RuntimeException also shows
		 * where the "Failed" exception was created.
		 */
		void signalError() {
				mixKey ^= 0x5f;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void abortWithFailure() {
				mixKey ^= 0x21;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		/**
		 * Shares mask 0x4f with checkClockDelta, so calling both once leaves mixKey unchanged,
		 * since 0x4f ^ 0x4f = 0.
		 */
		void testClockFlow() {
				mixKey ^= 0x4f;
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
		 * Uses the same mask 0x21 as abortWithFailure, so one call of each cancels out on mixKey.
		 */
		Date getCurrentDate() {
				mixKey ^= 0x21;
				return new Date();
		}

		Date getSnapshotDate() {
				mixKey ^= 0x7;
				return new Date();
		}

		void checkClockDelta() {
				mixKey ^= 0x4f;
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

		public static void greetUser(String[] args) {
				System.out.println("Hello");
		}

		void checkClockRate() {
				mixKey ^= 0x62;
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

		Date getInstant() {
				mixKey ^= 0x5d;
				return new Date();
		}

		void probeClockOffset() {
				mixKey ^= 0x9;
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

		void verifyClockStall() {
				mixKey ^= 0x2d;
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
		 * The XOR runs before the throw, so mixKey is changed even though every call ends in a
		 * RuntimeException.
		 */
		void wrapFailure() {
				mixKey ^= 0x28;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void propagateFailure() {
				mixKey ^= 0x37;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		void checkClockWarp() {
				mixKey ^= 0x58;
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

		void compareClockSpan() {
				mixKey ^= 0x11;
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

		void throwRuntimeFailure() {
				mixKey ^= 0x8;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		/**
		 * Callers that catch RuntimeException receive the wrapper, and the original Exception is
		 * available as its cause.
		 */
		void raiseWrapped() {
				mixKey ^= 0x4e;
				try {
						throw new Exception("Failed");
				} catch(Exception e) {
						throw new RuntimeException(e);
				}
		}

		/**
		 * Each call creates its own Date, and the Date records the time of this call only.
		 */
		Date getClockDate() {
				mixKey ^= 0x43;
				return new Date();
		}

		void idleSpin() {
				mixKey ^= 0x1a;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void busyWait() {
				mixKey ^= 0x27;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void pauseBriefly() {
				mixKey ^= 0x9;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void stallCycle() {
				mixKey ^= 0x54;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		void spinWait() {
				mixKey ^= 0x15;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		/**
		 * Reads no clock; like the other loop methods, it runs ten empty iterations after applying
		 * its mask.
		 */
		void probeClockLag() {
				mixKey ^= 0x2d;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

		/**
		 * Uses the same mask 0x1a as idleSpin, so calling both restores mixKey to its earlier
		 * value.
		 */
		void delayTicks() {
				mixKey ^= 0x1a;
				for(int i = 0; i < 10; i++) {
						;
				}
		}

}
