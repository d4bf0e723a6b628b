/*
 * Holds the same four kinds of probe as the neighbouring class: clock comparisons that print a
 * message, Date getters, methods that always throw a wrapped exception, and ten-step counting
 * loops. Each instance method first XORs the private mixState with its own constant, then does its
 * job. Static Hello printers take no part in that state. Since XOR can be undone by repeating it,
 * pairs of methods that share a constant cancel each other, whatever order they run in.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockFaultProbe {
	/**
	 * Begins at 0. For example, failQuietly then raiseFault leaves 0x5B ^ 0x32 = 0x69.
	 */
	private int mixState;

   /**
    * Always ends in an exception: the XOR runs, then a checked Exception is thrown, caught in the
    * same block and rethrown wrapped in a RuntimeException.
    */
   void failQuietly() {mixState ^= 0x5B;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

   /**
    * Shares 0x32 with currentDate, so one call of each leaves mixState unchanged.
    */
   void raiseFault() {mixState ^= 0x32;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 public static void greetAll(String[] args) {
		System.out.println("Hello");
	}

 Date currentDate() {mixState ^= 0x32;
		return new Date();
	}

   /**
    * Uses the same 0x17 as checkClockTrail, so those two cancel in mixState.
    */
   void checkClockTrend() {mixState ^= 0x17;
		long start = System.currentTimeMillis();
		// The comparison re-reads the clock rather than reusing one value, so the equality test
		// below works on yet another reading.
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			// Reached whenever neither re-read is less than or equal to start. For example, start
			// 500, then 500, then 501.
			System.out.println("Ok, time still moving forward");
		}
	}

   /**
    * Returns a distinct Date per call, so callers can keep or change it without affecting later
    * results.
    */
   Date timestamp() {mixState ^= 0x4C;
		return new Date();
	}

	 public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	 void wrapFault() {mixState ^= 0x5E;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 /**
	  * The printed branch depends on timing alone; mixState has no part in the comparison.
	  */
	 void checkClockGap() {mixState ^= 0x05;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 /**
	  * 0x1A is also stallSpin's constant.
	  */
	 Date dateStamp() {mixState ^= 0x1A;
		return new Date();
	}

	 /**
	  * Static and independent of any instance; args is not read.
	  */
	 public static void printBanner(String[] args) { 
		System.out.println("Hello"); 
	}

  void bailFault() {mixState ^= 0x31;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 public static void showWelcome(String[] args) {
		System.out.println("Hello");
	}

	 public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

    void checkClockDelta() {mixState ^= 0x60;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * 0x50 matches crashFault, so pairing these two restores mixState even though crashFault
     * throws.
     */
    void checkClockOffset() {mixState ^= 0x50;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 public static void writeHello(String[] args) { 
		System.out.println("Hello"); 
	}

	 void checkClockRange() {mixState ^= 0x34;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 void checkClockTrail() {mixState ^= 0x17;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 public static void signalHello(String[] args) {
		System.out.println("Hello");
	}

	 void checkClockBias() {mixState ^= 0x42;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	 public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	 void checkClockSlew() {mixState ^= 0x4E;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    void checkClockFlow() {mixState ^= 0x06;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * Callers must catch RuntimeException to continue. getCause() gives the inner Exception with
     * message Failed.
     */
    void crashFault() {mixState ^= 0x50;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    void checkClockHold() {mixState ^= 0x03;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    Date readDate() {mixState ^= 0x61;
		return new Date();
	}

    void abortFault() {mixState ^= 0x3F;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

   void checkClockMark() {mixState ^= 0x48;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

    /**
     * The XOR is already applied by the time the exception reaches the caller.
     */
    void panicFault() {mixState ^= 0x52;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	 public static void broadcastHello(String[] args) {
		System.out.println("Hello");
	}


    void checkClockPulse() {mixState ^= 0x39;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

  Date dateNow() {mixState ^= 0x24;
		return new Date();
	}

   /**
    * Counts from 0 to 10 and discards the counter, so the only visible change is to mixState.
    */
   void spinWait() {mixState ^= 0x2F;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

   void idleSpin() {mixState ^= 0x57;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

   void busyPause() {mixState ^= 0x23;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

   void pauseSpin() {mixState ^= 0x3D;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

   void waitCycles() {mixState ^= 0x1D;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

    void stallSpin() {mixState ^= 0x1A;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}

 /**
  * Shares 0x5B with failQuietly. For example, holdSpin after failQuietly returns mixState to its
  * earlier value.
  */
 void holdSpin() {mixState ^= 0x5B;
		int i = 0;
		while (i < 10) {
			i++;
		}
	}


}
