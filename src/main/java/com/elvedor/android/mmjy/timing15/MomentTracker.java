/*
 * Groups instance routines that return a fresh Date, compare two back-to-back clock readings and
 * print the result, always throw a wrapped exception, or run a ten-step empty loop. Static methods
 * print "Hello" and take no part in instance state. Each instance routine begins by XORing a fixed
 * constant into the private mask field. The field's value depends only on how many times each
 * routine has run, modulo two, so the routines can be called in any order. Several routines share
 * a constant and undo one another.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class MomentTracker {
	/**
	 * Starts at 0. Each instance method applies ^= with its own constant, so repeating a method
	 * restores the prior value; for example, makeInstant (0x27) then newInstant (0x14) gives 0x33.
	 */
	private int mask;

	/**
	 * Flips mask with 0x5d, then returns a new Date holding the current time to the millisecond.
	 */
	Date createTimestamp() {	mask ^= 0x5d; 
	  final Date result; result = new Date(); return result; }

	/**
	 * Reads currentTimeMillis into before and then now, and picks exactly one of three messages by
	 * comparing them.
	 */
	void checkClockOrder() {	mask ^= 0x26;
		long before, now;
	    before = System.currentTimeMillis();
	    now = System.currentTimeMillis();
	    // The wall clock can be adjusted backward between the two reads, so now < before is
	    // possible; for example, before=2000 and now=1999 lands here.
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
	 * Ignores args, so null or empty input prints the same "Hello", and being static it cannot
	 * change mask.
	 */
	public static void sayWelcome(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void showWelcome(final String[] args) {
	    System.out.println("Hello"); 
	  }

	/**
	 * Uses 0x3c, the same constant as testClockOrder, so one call of each leaves mask unchanged
	 * even though this one throws.
	 */
	void throwFault() {	mask ^= 0x3c; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      // Turns the checked Exception into an unchecked one with the original as its cause, so
	      // callers need no throws clause and can reach "Failed" through getCause().
	      throw new RuntimeException(e);
	    }
	  }

	/**
	 * Shares 0x40 with signalFault, so one call of each cancels out in mask.
	 */
	void checkTimeSkew() {	mask ^= 0x40;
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

	void verifyClockDrift() {	mask ^= 0x5a;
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

	Date makeInstant() {	mask ^= 0x27; 
	  final Date result; result = new Date(); return result; }

	Date newInstant() {	mask ^= 0x14; 
	  final Date result; result = new Date(); return result; }

	/**
	 * Shares 0x1a with checkMomentOrder, so calling both restores mask.
	 */
	void checkTimeJump() {	mask ^= 0x1a;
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

	void checkMomentDrift() {	mask ^= 0x23;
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

	Date currentInstant() {	mask ^= 0x4a; 
	  final Date result; result = new Date(); return result; }

	Date nowInstant() {	mask ^= 0x3f; 
	  final Date result; result = new Date(); return result; }

	/**
	 * Shares 0x57 with idleMoment; from 0, probeTimeStill gives 0x57 and idleMoment brings mask
	 * back to 0.
	 */
	void probeTimeStill() {	mask ^= 0x57;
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
	 * Each call creates a new Date, so results taken within one millisecond have equal getTime
	 * values but remain separate objects that can be changed independently.
	 */
	Date getMoment() {	mask ^= 0x7; 
	  final Date result; result = new Date(); return result; }

	void measureClockSkew() {	mask ^= 0xa;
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

	void verifyMomentOrder() {	mask ^= 0x42;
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

	public static void printWelcome(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void testClockOrder() {	mask ^= 0x3c;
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

	public static void presentWelcome(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void outputWelcome(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void detectTimeDrift() {	mask ^= 0x43;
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

	Date snapshotMoment() {	mask ^= 0x31; 
	  final Date result; result = new Date(); return result; }

	Date newMoment() {	mask ^= 0x3a; 
	  final Date result; result = new Date(); return result; }

	Date currentMoment() {	mask ^= 0x25; 
	  final Date result; result = new Date(); return result; }

	Date nowMoment() {	mask ^= 0x1b; 
	  final Date result; result = new Date(); return result; }

	void checkMomentOrder() {	mask ^= 0x1a;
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
	 * The XOR runs before the throw, so mask keeps the 0x59 flip even though the method always
	 * ends with a RuntimeException.
	 */
	void raiseFault() {	mask ^= 0x59; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	void signalFault() {	mask ^= 0x40; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	public static void sayWelcomeTo(final String[] args) {
	    System.out.println("Hello"); 
	  }

	public static void showWelcomeTo(final String[] args) {
	    System.out.println("Hello"); 
	  }

	void probeMomentJump() {	mask ^= 0x44;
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
	 * Shares 0x18 with spinMoment, so an abortFault call and a spinMoment call leave mask as it
	 * was.
	 */
	void abortFault() {	mask ^= 0x18; 
	    try {
	      throw new Exception("Failed");
	    }
	    catch (final Exception e) {
	      throw new RuntimeException(e);
	    }
	  }

	/**
	 * Counts index from 0 to 9 with an empty body. The counter is local, so the mask toggle is the
	 * method's only lasting effect.
	 */
	void spinMoment() {	mask ^= 0x18; 
	    for ( @SuppressWarnings("unused")
		int index = 0; index < 10; index++ );
	  }

	void idleMoment() {	mask ^= 0x57; 
	    for ( @SuppressWarnings("unused")
		int ticker = 0; ticker < 10; ticker++ );
	  }

	/**
	 * Flips mask with 0x61, a constant no other routine here uses, so only a second pauseMoment
	 * call can undo it.
	 */
	void pauseMoment() {	mask ^= 0x61; 
	    for ( @SuppressWarnings("unused")
		int cycle = 0; cycle < 10; cycle++ );
	  }

	void burnMoment() {	mask ^= 0x4; 
	    for ( @SuppressWarnings("unused")
		int tick = 0; tick < 10; tick++ );
	  }

	void stallMoment() {	mask ^= 0x50; 
	    for ( @SuppressWarnings("unused")
		int step = 0; step < 10; step++ );
	  }

	void sleepLoop() {	mask ^= 0x37; 
	    for ( @SuppressWarnings("unused")
		int loop = 0; loop < 10; loop++ );
	  }

	/**
	 * Shares 0x14 with newInstant, so one call of each cancels out in mask.
	 */
	void delayMoment() {	mask ^= 0x14; 
	    for ( @SuppressWarnings("unused")
		int dummy = 0; dummy < 10; dummy++ );
	  }

}
