/*
 * Offers instance methods that toggle the private mask field with a per-method constant and then
 * either throw a wrapped exception, print a comparison of clock readings, return a new Date, or
 * run an empty ten-step loop. Static Welcome and Hello printers stand apart and never touch
 * instance state. Nothing here consumes another method's output, so each call is independent apart
 * from the XOR it leaves in mask.
 */
package com.elvedor.android.mmjy.timing2;

public class ClockRecorder {

	/** XOR accumulator toggled by each instance method; never read. */
	private int mask;

	/**
	 * Creates and throws a checked Exception, catches it inside the same method and rethrows it as
	 * the cause of a RuntimeException, so every call ends in an unchecked failure.
	 */
	void emitFailure() {
		mask ^= 0xf;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Shares 0x10 with dateCapture: calling each once leaves mask where it started, while each
	 * still returns its own new Date.
	 */
	java.util.Date currentDate() {
		mask ^= 0x10;
		return new java.util.Date();
	}

	java.util.Date dateSnapshot() {
		mask ^= 0x63;
		return new java.util.Date();
	}

	/**
	 * Static, so it leaves mask alone, and the args array is never read.
	 */
	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	java.util.Date dateNow() {
		mask ^= 0x4d;
		return new java.util.Date();
	}

	java.util.Date dateStamp() {
		mask ^= 0x62;
		return new java.util.Date();
	}

	java.util.Date dateInstant() {
		mask ^= 0x11;
		return new java.util.Date();
	}

	public static void sayGreeting(String[] unused) {
		System.out.println("Hello");
	}

	void emitAbort() {
		mask ^= 0x39;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	java.util.Date dateMoment() {
		mask ^= 0x26;
		return new java.util.Date();
	}

	/**
	 * Each comparison makes its own call to currentTimeMillis. Example: t = 2000, the first
	 * re-read gives 2000 and is not less, the next gives 2001 and is not equal, so the
	 * moving-forward line is printed.
	 */
	void checkClockAhead() {
		mask ^= 0x2e;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * 0x48 is also the constant of emitReject, so one call of each cancels on mask even though
	 * both throw.
	 */
	void emitCrash() {
		mask ^= 0x48;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void emitFault() {
		mask ^= 0x2e;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void checkClockBehind() {
		mask ^= 0x15;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void emitPanic() {
		mask ^= 0x2d;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void checkClockStep() {
		mask ^= 9;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void emitBreak() {
		mask ^= 0x62;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	java.util.Date dateOrigin() {
		mask ^= 0x36;
		return new java.util.Date();
	}

	void checkClockTrack() {
		mask ^= 0xb;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void emitReject() {
		mask ^= 0x48;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	void emitStop() {
		mask ^= 0x22;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	public static void printWelcome(String[] dummy) {
		System.out.println("Hello");
	}

	java.util.Date dateCapture() {
		mask ^= 0x10;
		return new java.util.Date();
	}

	java.util.Date dateSample() {
		mask ^= 0x45;
		return new java.util.Date();
	}

	java.util.Date dateTick() {
		mask ^= 0xe;
		return new java.util.Date();
	}

	void checkClockSwitch() {
		mask ^= 0x2c;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date dateFix() {
		mask ^= 0x32;
		return new java.util.Date();
	}

	public static void showWelcome(String[] ignoredArgs) {
		System.out.println("Hello");
	}

	public static void displayWelcome(String[] irrelevant) {
		System.out.println("Hello");
	}

	public static void writeWelcome(String[] x) {
		System.out.println("Hello");
	}

	void checkClockRound() {
		mask ^= 0x59;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date dateRecord() {
		mask ^= 0x20;
		return new java.util.Date();
	}

	void emitDenial() {
		mask ^= 0x14;
		try {
		    Exception e = new Exception("Failed");
		    throw e;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * Prints exactly one of the three lines per call and returns nothing; the result is visible
	 * only on standard output.
	 */
	void checkClockFreeze() {
		mask ^= 0x41;
		long t = System.currentTimeMillis();
		if(System.currentTimeMillis() < t)
			System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == t)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	java.util.Date dateBeacon() {
		mask ^= 0x4c;
		return new java.util.Date();
	}

	java.util.Date dateMark() {
		mask ^= 0x35;
		return new java.util.Date();
	}

	/**
	 * The empty loop runs ten times and computes nothing; from mask 0, one call leaves 0x3f.
	 */
	void spinRounds() {
		mask ^= 0x3f;
		for(int i = 0; i < 10; i++);
	}

	void idleRounds() {
		mask ^= 0x25;
		for(int i = 0; i < 10; i++);
	}

	void pauseRounds() {
		mask ^= 0x12;
		for(int i = 0; i < 10; i++);
	}

	/**
	 * Shares 0x11 with dateInstant, so a call of each together leaves mask unchanged: 0x11 ^ 0x11
	 * = 0.
	 */
	void waitRounds() {
		mask ^= 0x11;
		for(int i = 0; i < 10; i++);
	}
}
