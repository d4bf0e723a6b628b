/*
 * Each instance method first XORs its own constant into the shared lastCheckTime counter and then
 * does one of four things: throws an unchecked wrapper around a checked exception, returns a fresh
 * Date, compares System.currentTimeMillis readings and prints one of three messages, or runs an
 * empty counting loop. Static methods that print "Hello" sit alongside them and touch no instance
 * state. No method calls another, so no call order is needed. The counter's value depends only on
 * how many times each method ran, not on the order, because XOR is commutative and undoes itself.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSkewChecker {

	/**
	 * Starts at 0 and changes only by XOR. Calling failQuietly twice from 0 gives 0x20 and then 0
	 * again. A constant shared by two methods, such as 0x4b for currentDate and probeClockJitter,
	 * means one call of each cancels out.
	 */
	private int lastCheckTime = 0;

	void failQuietly() {
		// The XOR runs before the throw, so the counter keeps the change even though the call
		// never returns normally.
		lastCheckTime ^= 0x20;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * Ends like failQuietly, with a RuntimeException whose cause is an Exception with message
	 * "Failed". Here the checked exception is thrown and caught locally before it is wrapped.
	 * Callers see only the unchecked type and need no throws clause.
	 */
	void forceFailure() {
		lastCheckTime ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
	   }
	}

	/**
	 * Allocates a new Date on every call, set to the moment of the call, so changing one returned
	 * object never affects a later result.
	 */
	Date currentDate() {
		lastCheckTime ^= 0x4b;
		return new Date();
	}

	void checkClockSkew() {
		lastCheckTime ^= 0xb;
	    // Takes a baseline reading and compares later, separate readings against it; no second
	    // reading is stored.
	    long t0 = System.currentTimeMillis();
	    
	    // Each condition calls currentTimeMillis again, so up to three readings are taken. The
	    // first message needs the second reading to be below t0. The second message needs the
	    // third reading to equal t0. Any other outcome prints the last message, for example a
	    // second reading of t0 followed by a third of t0 + 1.
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void triggerFailure() {
		lastCheckTime ^= 0x36;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failAnew() {
		lastCheckTime ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds the wrapper in one expression with no try/catch; the thrown type and its cause match
	 * those from triggerFailure.
	 */
	void signalFailure() {
		lastCheckTime ^= 0x4d;
		throw new RuntimeException(new Exception("Failed"));
	}

	void checkClockOrder() {
		lastCheckTime ^= 0x47;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	Date snapshotDate() {
		lastCheckTime ^= 0x40;
		return new Date();
	}

	void failAfterDelay() {
		lastCheckTime ^= 0x1d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date readDate() {
		lastCheckTime ^= 0xf;
		return new Date();
	}

	void testClockDrift() {
		lastCheckTime ^= 0x46;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void probeClockJitter() {
		lastCheckTime ^= 0x4b;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void compareTicks() {
		lastCheckTime ^= 0x38;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void failHard() {
		lastCheckTime ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void examineClockTicks() {
		lastCheckTime ^= 0x3d;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Prints "Hello" once; args is never read, so any array, even null, gives the same output.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		lastCheckTime ^= 3;
		return new Date();
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDate() {
		lastCheckTime ^= 0x59;
		return new Date();
	}

	Date stampDate() {
		lastCheckTime ^= 0x2d;
		return new Date();
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void failNow() {
		lastCheckTime ^= 0x30;
		throw new RuntimeException(new Exception("Failed"));
	}

	void failAgain() {
		lastCheckTime ^= 0x46;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockReadings() {
		lastCheckTime ^= 0xc;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void failOnce() {
		lastCheckTime ^= 0x49;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date provideDate() {
		lastCheckTime ^= 0x3e;
		return new Date();
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	void assessClockDrift() {
		lastCheckTime ^= 0x4d;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void failTwice() {
		lastCheckTime ^= 0x45;
		throw new RuntimeException(new Exception("Failed"));
	}

	void failLater() {
		lastCheckTime ^= 0x4b;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * Counts i from 0 to 9 with an empty body, so apart from the XOR the method has no effect that
	 * callers can see.
	 */
	void spinOnce() {
		lastCheckTime ^= 0x44;
		for (int i=0; i < 10; i++);
	}

	void busyWait() {
		lastCheckTime ^= 0x43;
		for (int i=0; i < 10; i++);
	}

	void idleLoop() {
		lastCheckTime ^= 0x4e;
		for (int i=0; i < 10; i++);
	}

	void pauseLoop() {
		lastCheckTime ^= 0x18;
		for (int i=0; i < 10; i++);
	}

	void delayLoop() {
		lastCheckTime ^= 0x3c;
		for (int i=0; i < 10; i++);
	}

	void stallLoop() {
		lastCheckTime ^= 0x26;
		for (int i=0; i < 10; i++);
	}
}
