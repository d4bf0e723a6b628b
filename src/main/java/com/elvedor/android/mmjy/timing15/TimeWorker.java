/*
 * Gives one class routines of four kinds: Date factories, back-to-back clock comparisons that
 * print a verdict, routines that always throw a wrapped exception, and ten-step empty loops.
 * Static methods print "Hello" regardless of their arguments. Each instance routine first XORs a
 * fixed constant into the private bits field. The field therefore records, for each constant,
 * whether its routines have run an odd or even number of times, and call order never changes the
 * result.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeWorker {
	/**
	 * Starts at 0. Each instance method flips bits with ^=, so effects combine without regard to
	 * order; for example, checkClockSkew (0x6) then detectClockJump (0x3) leaves 0x5.
	 */
	private int bits;

	/**
	 * Reads currentTimeMillis twice and prints one of three messages according to how the second
	 * reading compares with the first.
	 */
	void checkClockSkew() {	bits ^= 0x6;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    // The wall clock can be set back between the two reads, so now can be below before; for
	    // example, before=500 and now=499 prints the time-travel message.
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	/**
	 * Uses 0x36, the same constant as checkTimeDrift, so one call of each leaves bits unchanged.
	 */
	void verifyTimeOrder() {	bits ^= 0x36;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	void detectClockJump() {	bits ^= 0x3;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	void compareTimeStill() {	bits ^= 0x5d;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	/**
	 * Does not read args, so null, empty and filled arrays all print the same "Hello" line, and
	 * being static it never touches bits.
	 */
	public static void sayHi(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void showGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void greetPerson(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void displayGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void writeGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	/**
	 * Flips bits with 0x54 before throwing, so the change stays even though the method never
	 * returns normally.
	 */
	void failFast() {	bits ^= 0x54; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      // Wrapping the checked Exception in RuntimeException lets the method declare no throws
	      // clause, and the original "Failed" exception stays reachable through getCause().
	      throw new RuntimeException(e);
	    }
	  }

	void checkTimeDrift() {	bits ^= 0x36;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	/**
	 * Returns a new Date set to the current time to the millisecond, after flipping bits with
	 * 0x21.
	 */
	Date makeTimestamp() {	bits ^= 0x21; 
	  final Date result; result = new Date(); return result; }

	/**
	 * Shares 0x3a with crashError, so calling both restores bits even though each call ends in an
	 * exception.
	 */
	void wrapFailure() {	bits ^= 0x3a; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	public static void announceGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void greetVisitor(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void raiseError() {	bits ^= 0x25; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void throwError() {	bits ^= 0xc; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	public static void echoGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void outputGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	/**
	 * Shares 0x3b with rethrowError and abortError. Three flips with the same constant leave it
	 * set once: from 0, probeTimeSkew gives 0x3b, rethrowError gives 0, and abortError gives 0x3b
	 * again.
	 */
	void probeTimeSkew() {	bits ^= 0x3b;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	void rethrowError() {	bits ^= 0x3b; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	public static void greetGuest(final String[] args) {
	    System.out.println("Hello"); 
	  }

	/**
	 * Each call creates its own Date, so two stamps made in the same millisecond compare equal by
	 * getTime but are different objects.
	 */
	Date newTimestamp() {	bits ^= 0x17; 
	  final Date result; result = new Date(); return result; }

	Date makeStamp() {	bits ^= 0x11; 
	  final Date result; result = new Date(); return result; }

	void crashError() {	bits ^= 0x3a; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	public static void sayGreetingTo(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void showGreetingTo(final String[] args) {
	    System.out.println("Hello"); 
	  }

	/**
	 * Shares 0x44 with idleTime, so one call of each cancels out in bits.
	 */
	Date currentTimestamp() {	bits ^= 0x44; 
	  final Date result; result = new Date(); return result; }

	void measureTimeJump() {	bits ^= 0x2c;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	void inspectTimeOrder() {	bits ^= 0x1d;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	Date nowTimestamp() {	bits ^= 0x38; 
	  final Date result; result = new Date(); return result; }

	public static void printGreetingTo(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void displayGreetingTo(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void testTimeStill() {	bits ^= 0x9;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    if ( now < before ) {
	        System.out.println( "Time travelling, woo hoo!");
	    }
	    else if ( now == before ) {
	        System.out.println( "Time stood still!");
	    }
	    else {
	        System.out.println( "Ok, time still moving forward");
	    } 
	}

	void abortError() {	bits ^= 0x3b; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	/**
	 * Counts index from 0 to 9 with an empty body. The counter lives only inside the loop, so the
	 * bits toggle is the only effect left after the call.
	 */
	void spinTime() {	bits ^= 0x2f; 
	    for ( @SuppressWarnings("unused")
		int index = 0; index < 10; index++ );
	  }

	void idleTime() {	bits ^= 0x44; 
	    for ( @SuppressWarnings("unused")
		int ticker = 0; ticker < 10; ticker++ );
	  }

	void pauseTime() {	bits ^= 0x4f; 
	    for ( @SuppressWarnings("unused")
		int cycle = 0; cycle < 10; cycle++ );
	  }

	void burnTime() {	bits ^= 0x63; 
	    for ( @SuppressWarnings("unused")
		int tick = 0; tick < 10; tick++ );
	  }

	void stallTime() {	bits ^= 0x3f; 
	    for ( @SuppressWarnings("unused")
		int step = 0; step < 10; step++ );
	  }

}
