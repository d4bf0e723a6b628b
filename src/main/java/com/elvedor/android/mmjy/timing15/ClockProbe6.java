/*
 * Holds small instance routines of four kinds: ones that return a new Date, ones that read the
 * clock twice and print how it moved, ones that always throw an unchecked exception, and ten-step
 * empty loops. There are also static methods that print "Hello". Every instance routine first XORs
 * its own constant into the private flags field. Because XOR does not depend on order, the field's
 * value depends only on how many times each routine has run, counted modulo two. Apart from that
 * field, the routines share no state and can be called in any order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe6 {
	/**
	 * Starts at 0 and is changed only by ^= with fixed constants, so two calls to the same method
	 * restore the earlier value. Methods that share a constant also cancel each other:
	 * throwWrapped and compareClockTicks both use 0x10.
	 */
	private int flags;

	/**
	 * Flips flags with 0x5b, then returns a new Date holding the current time to the millisecond.
	 * Starting from 0, one call leaves flags at 0x5b and a second call brings it back to 0.
	 */
	Date createDate() {	flags ^= 0x5b; 
	  final Date result; result = new Date(); return result; }

	/**
	 * Takes two wall-clock readings back to back and prints which way they moved.
	 * currentTimeMillis has millisecond granularity, so both readings often fall in the same
	 * millisecond, and the "stood still" result is normal rather than an error.
	 */
	void checkClockDrift() {	flags ^= 0xa;
		long before, now;
	    // before must be read first, because the branches below compare the second reading against
	    // it.
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    // currentTimeMillis follows the system wall clock, which can be set back between the two
	    // calls, so the second reading can be smaller; for example, before=1000 and now=998 takes
	    // this branch.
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
	 * Ignores args, so a null or empty array gives the same output, and being static it never
	 * touches flags.
	 */
	public static void printGreeting(final String[] args) {
	    System.out.println("Hello"); 
	  }

	/**
	 * The XOR on flags runs before the throw, so the change stays even though the method always
	 * ends by throwing.
	 */
	void failWithWrapped() {	flags ^= 0x3d; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      // Wraps the checked Exception as the cause, so callers need no throws clause and can
	      // reach the "Failed" exception through getCause().
	      throw new RuntimeException(e);
	    }
	  }

	/**
	 * Uses 0x10, the same constant as compareClockTicks, so one call of each leaves flags as it
	 * was.
	 */
	void throwWrapped() {	flags ^= 0x10; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void raiseFailure() {	flags ^= 0x18; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	/**
	 * Each call returns a distinct Date object, so two results made in the same millisecond have
	 * equal getTime values but are still separate instances.
	 */
	Date makeDate() {	flags ^= 0x13; 
	  final Date result; result = new Date(); return result; }

	/**
	 * Shares 0x2a with delayLoop, so calling both leaves flags unchanged.
	 */
	void verifyClockOrder() {	flags ^= 0x2a;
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
	 * Shares 0x6 with waitLoop; for example, from 0, newDate gives 0x6 and waitLoop returns flags
	 * to 0.
	 */
	Date newDate() {	flags ^= 0x6; 
	  final Date result; result = new Date(); return result; }

	public static void sayHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	Date freshDate() {	flags ^= 0x48; 
	  final Date result; result = new Date(); return result; }

	public static void showHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void throwFailure() {	flags ^= 0x4c; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void compareClockTicks() {	flags ^= 0x10;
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

	public static void announceHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void greetUser(final String[] args) {
	    System.out.println("Hello"); 
	  }

	Date currentDate() {	flags ^= 0x40; 
	  final Date result; result = new Date(); return result; }

	void inspectClockSkew() {	flags ^= 0x50;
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

	void raiseWrapped() {	flags ^= 0x23; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	public static void displayHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void echoHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	Date nowDate() {	flags ^= 0x35; 
	  final Date result; result = new Date(); return result; }

	Date buildDate() {	flags ^= 0xc; 
	  final Date result; result = new Date(); return result; }

	void abortWithError() {	flags ^= 0x14; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void testTimeDirection() {	flags ^= 0x19;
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

	void probeClockJump() {	flags ^= 0x3;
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
	 * Shares 0x1a with rethrowFailure, so one call of each cancels out in flags.
	 */
	void checkTimeMonotonic() {	flags ^= 0x1a;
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

	void measureTimeStill() {	flags ^= 0x17;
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

	public static void writeHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void outputHello(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void signalFailure() {	flags ^= 0x3e; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void thrownFailure() {	flags ^= 0x2b; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void rethrowFailure() {	flags ^= 0x1a; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	/**
	 * Counts index from 0 to 9 with an empty body. The counter is local to the loop, so the flags
	 * toggle is the method's only lasting effect.
	 */
	void spinWait() {	flags ^= 0xd; 
	    for ( @SuppressWarnings("unused")
		int index = 0; index < 10; index++ );
	  }

	void idleLoop() {	flags ^= 0x30; 
	    for ( @SuppressWarnings("unused")
		int ticker = 0; ticker < 10; ticker++ );
	  }

	void pauseLoop() {	flags ^= 0x61; 
	    for ( @SuppressWarnings("unused")
		int cycle = 0; cycle < 10; cycle++ );
	  }

	void burnCycles() {	flags ^= 0xb; 
	    for ( @SuppressWarnings("unused")
		int tick = 0; tick < 10; tick++ );
	  }

	void delayLoop() {	flags ^= 0x2a; 
	    for ( @SuppressWarnings("unused")
		int count = 0; count < 10; count++ );
	  }

	void stallLoop() {	flags ^= 0x4a; 
	    for ( @SuppressWarnings("unused")
		int step = 0; step < 10; step++ );
	  }

	void waitLoop() {	flags ^= 0x6; 
	    for ( @SuppressWarnings("unused")
		int loop = 0; loop < 10; loop++ );
	  }

}
