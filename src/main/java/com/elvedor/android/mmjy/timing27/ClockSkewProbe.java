/*
 * Holds the same four kinds of behaviour as the checker class, with different constants and method
 * names. Every instance method XORs a fixed value into lastCheckTime and then throws, returns a
 * new Date, prints the result of a clock comparison, or spins through ten empty iterations.
 * Several static methods print "Hello" and ignore their argument. Instances share no state with
 * the other classes in the package, because each class declares its own private counter. Each
 * instance of this class has its own counter, so calls on one probe never change another's.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockSkewProbe {

	/**
	 * Changes only by XOR, so repeated calls toggle it. raiseFailure and checkClockSkew both use
	 * 0x3e, so calling each once from 0 leaves 0. probeClockJitter, examineClockTicks and
	 * pauseLoop all use 0x1b, so any odd total count of calls to them leaves those bits set.
	 */
	private int lastCheckTime = 0;

	/**
	 * Static, so it can be called without an instance and never touches lastCheckTime; the output
	 * is "Hello" whatever args holds.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checked Exception is thrown and caught inside the method, and only its RuntimeException
	 * wrapper escapes. Callers can catch RuntimeException and read getCause to reach the "Failed"
	 * message.
	 */
	void raiseFailure() {
		lastCheckTime ^= 0x3e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockSkew() {
		lastCheckTime ^= 0x3e;
	    // Records the first reading; the branches below each fetch a new one to compare.
	    long t0 = System.currentTimeMillis();
	    
	    // A second reading below t0 happens only if the system clock was set back between the two
	    // calls. Otherwise a third reading decides between the "stood still" and "moving forward"
	    // messages. Readings within the same millisecond give the "stood still" message.
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Returns a Date for the current instant; since each call creates a new object, two calls made
	 * close together may still compare as equal through equals.
	 */
	Date currentDate() {
		lastCheckTime ^= 0x34;
		return new Date();
	}

	void verifyClockMonotonic() {
		lastCheckTime ^= 0xa;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void testClockDrift() {
		lastCheckTime ^= 0x57;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	void probeClockJitter() {
		lastCheckTime ^= 0x1b;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void inspectClockStep() {
		lastCheckTime ^= 0x52;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	Date snapshotDate() {
		lastCheckTime ^= 0x38;
		return new Date();
	}

	Date readDate() {
		lastCheckTime ^= 0x30;
		return new Date();
	}

	void examineClockTicks() {
		lastCheckTime ^= 0x1b;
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

	void compareClockReadings() {
		lastCheckTime ^= 0x2b;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Throws the same wrapper as raiseFailure without a try/catch. The stack trace of the cause
	 * then points at this line, not at a separate throw statement.
	 */
	void forceFailure() {
		lastCheckTime ^= 0x44;
		throw new RuntimeException(new Exception("Failed"));
	}

	void examineClockOrder() {
		lastCheckTime ^= 0x2c;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Uses the same three-way comparison as the other clock methods; only the XOR constant
	 * differs.
	 */
	void scanClockJumps() {
		lastCheckTime ^= 0x23;
		long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void triggerFailure() {
		lastCheckTime ^= 0x1a;
		throw new RuntimeException(new Exception("Failed"));
	}

	void abortWithFailure() {
		lastCheckTime ^= 0x16;
		throw new RuntimeException(new Exception("Failed"));
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	Date fetchDate() {
		lastCheckTime ^= 0xa;
		return new Date();
	}

	void signalFailure() {
		lastCheckTime ^= 0xf;
		throw new RuntimeException(new Exception("Failed"));
	}

	/**
	 * The counter update happens before the Date is built, and constructing a Date cannot fail
	 * here, so the XOR is always applied.
	 */
	Date takeDate() {
		lastCheckTime ^= 0x1e;
		return new Date();
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void crashWithFailure() {
		lastCheckTime ^= 0x5b;
		throw new RuntimeException(new Exception("Failed"));
	}

	Date stampDate() {
		lastCheckTime ^= 0x2a;
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void failHard() {
		lastCheckTime ^= 0x36;
		throw new RuntimeException(new Exception("Failed"));
	}

	Date provideDate() {
		lastCheckTime ^= 0x55;
		return new Date();
	}

	void weighClockGap() {
		lastCheckTime ^= 0x46;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	void gaugeClockLag() {
		lastCheckTime ^= 0x50;
	    long t0 = System.currentTimeMillis();
	    
	    if(System.currentTimeMillis() < t0)
	      System.out.println("Time travelling, woo hoo!");
	    else if(System.currentTimeMillis() == t0)
	      System.out.println("Time stood still!");
	    else System.out.println("Ok, time still moving forward");
	}

	/**
	 * The loop has an empty statement as its body, and i is scoped to the loop, so nothing outside
	 * the XOR changes.
	 */
	void spinWait() {
		lastCheckTime ^= 0x54;
		for (int i=0; i < 10; i++);
	}

	void busyWait() {
		lastCheckTime ^= 0x12;
		for (int i=0; i < 10; i++);
	}

	void idleLoop() {
		lastCheckTime ^= 0x3c;
		for (int i=0; i < 10; i++);
	}

	void pauseLoop() {
		lastCheckTime ^= 0x1b;
		for (int i=0; i < 10; i++);
	}

	void delayLoop() {
		lastCheckTime ^= 0x48;
		for (int i=0; i < 10; i++);
	}

	/**
	 * Like every other loop method it returns after ten iterations whatever the counter's value;
	 * the counter never steers control flow.
	 */
	void stallLoop() {
		lastCheckTime ^= 0xe;
		for (int i=0; i < 10; i++);
	}
}
