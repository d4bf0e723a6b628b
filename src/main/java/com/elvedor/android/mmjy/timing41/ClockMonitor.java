/*
 * Same shape as the other timing classes. Every instance method first XORs a fixed constant into
 * mixState and then spins an empty loop, returns a fresh Date, compares clock readings and prints
 * one of three lines, or throws a wrapped exception. The static sayHello methods print "Hello" and
 * touch no state. mixState is the only shared state; it is never returned. Its final value depends
 * only on how many times each method ran, taken modulo two, so call order never matters. The
 * throwing methods still leave their XOR applied, because the toggle happens before the throw.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockMonitor {
	/**
	 * Defaults to 0. Each method toggles its own constant, so waitLoop then pauseLoop gives
	 * 0^28=28, then 28^2=30, and calling pauseLoop again returns it to 28.
	 */
	private int        mixState ;

	/**
	 * The empty-bodied loop only advances its counter to 10, so the method's one lasting effect is
	 * the XOR.
	 */
	void lingerLoop() { mixState ^= 71 ; for (int i=0;i<10;i++) ; }
	void dwell() { mixState ^= 50 ; for (int i=0;i<10;i++) ; }
	void hold() { mixState ^= 52 ; for (int i=0;i<10;i++) ; }
	void waitLoop() { mixState ^= 28 ; for (int i=0;i<10;i++) ; }
	void spinLoop() { mixState ^= 97 ; for (int i=0;i<10;i++) ; }
	void pauseLoop() { mixState ^= 2 ; for (int i=0;i<10;i++) ; }
	void stallLoop() { mixState ^= 29 ; for (int i=0;i<10;i++) ; }

	/**
	 * Ignores argv, so null, empty or long arrays all print the same line; these seven differ only
	 * in name.
	 */
	public static void sayHello(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloAgain(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloOnce(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloTwice(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloThrice(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloSoon(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloLater(String[] argv) { System.out.println("Hello") ; }

	/**
	 * Returns a new Date at the current millisecond on every call; mixState changes even if the
	 * result is discarded.
	 */
	Date currentDate() { mixState ^= 57 ; return new Date() ; }
	Date freshDate() { mixState ^= 43 ; return new Date() ; }
	Date stampDate() { mixState ^= 68 ; return new Date() ; }
	Date sampleDate() { mixState ^= 15 ; return new Date() ; }
	Date readDate() { mixState ^= 100 ; return new Date() ; }
	/**
	 * Uses 57 like currentDate, so one call to each cancels out and leaves mixState where it
	 * started.
	 */
	Date todayDate() { mixState ^= 57 ; return new Date() ; }

	/**
	 * The < test compares t0 with a second reading, and the == test with a third, so the middle
	 * line needs two further reads that both equal t0. If t0=500 and the later reads are 500 and
	 * 500, it prints "Time stood still!"; if they are 500 and 501, it prints the moving-forward
	 * line. A backward wall-clock adjustment between reads is the only way into the first branch.
	 */
	void checkClockDrift() {
		mixState ^= 96 ;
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
		mixState ^= 20 ;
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
		mixState ^= 12 ;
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
	 * Toggles 12 like checkClockJump, so running both once restores mixState.
	 */
	void checkClockStep() {
		mixState ^= 12 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockOrder() {
		mixState ^= 85 ;
		long started = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<started) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==started) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockTick() {
		mixState ^= 40 ;
		long ts = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<ts) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==ts) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	/**
	 * Toggles 40 like checkClockTick; the pair cancels the same way.
	 */
	void checkClockSync() {
		mixState ^= 40 ;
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
		mixState ^= 38 ;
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
	 * Same three-way comparison as checkClockDrift; only the constant differs.
	 */
	void checkClockRate() {
		mixState ^= 61 ;
		long t0 = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<t0) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==t0) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockGap() {
		mixState ^= 66 ;
		long started = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<started) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==started) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockLag() {
		mixState ^= 75 ;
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
	 * Always ends in a RuntimeException wrapping an Exception with message "Failed"; catching it
	 * and calling getCause() yields the inner exception.
	 */
	void raiseFailure() {
		mixState ^= 97 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void crashFailure() {
		mixState ^= 95 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void forceFailure() {
		mixState ^= 13 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void tripFailure() {
		mixState ^= 84 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	/**
	 * Identical behaviour to raiseFailure apart from the constant 76 applied before the throw.
	 */
	void abortFailure() {
		mixState ^= 76 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void failWithWrapped() {
		mixState ^= 26 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void crashRun() {
		mixState ^= 9 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void breakRun() {
		mixState ^= 82 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	/**
	 * Like the other throwing methods, it never returns normally, so any code after a call runs
	 * only if the caller catches the RuntimeException.
	 */
	void throwWrapped() {
		mixState ^= 24 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

}
