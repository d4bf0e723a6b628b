/*
 * Toggles fixed bits of the private int mixSeed with XOR in every instance method, then spins an
 * empty loop, returns a new Date, compares clock readings and prints a verdict, or throws. The
 * static sayHello methods print "Hello" without touching state. Since XOR is commutative and
 * cancels on repeat, mixSeed after any run reflects only which methods ran an odd number of times.
 * Nothing reads mixSeed back, and no call order is required. Exceptions from the throwing methods
 * occur after their XOR.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSampler {
	/**
	 * Starts at 0. Example: tickLoop then dwell gives 0^96=96, then 96^73=41, and tickLoop again
	 * gives 41^96=73.
	 */
	private int        mixSeed ;

	/**
	 * Constant 96 is also used by checkClockSync, so one call to each leaves mixSeed unchanged.
	 */
	void tickLoop() { mixSeed ^= 96 ; for (int i=0;i<10;i++) ; }
	void lingerLoop() { mixSeed ^= 82 ; for (int i=0;i<10;i++) ; }
	/**
	 * Empty loop body, so only the counter advances; the XOR is the only lasting effect.
	 */
	void dwell() { mixSeed ^= 73 ; for (int i=0;i<10;i++) ; }
	void rest() { mixSeed ^= 69 ; for (int i=0;i<10;i++) ; }
	void hold() { mixSeed ^= 28 ; for (int i=0;i<10;i++) ; }
	void delayLoop() { mixSeed ^= 71 ; for (int i=0;i<10;i++) ; }
	void stallLoop() { mixSeed ^= 93 ; for (int i=0;i<10;i++) ; }
	void waitLoop() { mixSeed ^= 60 ; for (int i=0;i<10;i++) ; }
	void pauseLoop() { mixSeed ^= 23 ; for (int i=0;i<10;i++) ; }
	void settleWait() { mixSeed ^= 27 ; for (int i=0;i<10;i++) ; }
	void idleWait() { mixSeed ^= 12 ; for (int i=0;i<10;i++) ; }

	/**
	 * Never reads argv; each of these eight static methods prints one "Hello" line whatever array
	 * is passed.
	 */
	public static void sayHello(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloAgain(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloTwice(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloThrice(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloLater(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloSoon(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloMore(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloEnd(String[] argv) { System.out.println("Hello") ; }

	/**
	 * A new Date for the current millisecond on each call, with its own XOR applied first.
	 */
	Date currentDate() { mixSeed ^= 22 ; return new Date() ; }
	Date nowDate() { mixSeed ^= 76 ; return new Date() ; }
	Date todayDate() { mixSeed ^= 56 ; return new Date() ; }
	Date freshDate() { mixSeed ^= 39 ; return new Date() ; }
	Date stampDate() { mixSeed ^= 19 ; return new Date() ; }
	Date readDate() { mixSeed ^= 48 ; return new Date() ; }

	/**
	 * Up to three clock reads: t0, a second for the < test, and a third for the == test only when
	 * the second was not smaller. With t0=2000, reads of 2001 then 2001 print the moving-forward
	 * line; reads of 2000 then 2000 print "Time stood still!". The first branch needs the wall
	 * clock to be set back between reads.
	 */
	void checkClockDrift() {
		mixSeed ^= 91 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockSkew() {
		mixSeed ^= 87 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockJump() {
		mixSeed ^= 10 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockStep() {
		mixSeed ^= 58 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	/**
	 * Toggles 82 like lingerLoop, so the pair cancels.
	 */
	void checkClockOrder() {
		mixSeed ^= 82 ;
		long ts = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<ts) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==ts) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockTick() {
		mixSeed ^= 81 ;
		long started = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<started) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==started) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockSync() {
		mixSeed ^= 96 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockPhase() {
		mixSeed ^= 14 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockRate() {
		mixSeed ^= 15 ;
		long started = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<started) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==started) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockGap() {
		mixSeed ^= 61 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	/**
	 * Always throws a RuntimeException wrapping an Exception with message "Failed"; the XOR is
	 * applied before the throw and is not undone.
	 */
	void raiseFailure() {
		mixSeed ^= 27 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void abortRun() {
		mixSeed ^= 29 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void throwWrapped() {
		mixSeed ^= 21 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	/**
	 * Uses 10 like checkClockJump, so a caught failWithWrapped plus checkClockJump restores
	 * mixSeed.
	 */
	void failWithWrapped() {
		mixSeed ^= 10 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	/**
	 * Reads no clock despite its name: it throws exactly as raiseFailure does. It toggles 21, the
	 * same constant as throwWrapped.
	 */
	void checkClockPhaseAlt() {
		mixSeed ^= 21 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

}
