/*
 * Each instance method toggles fixed bits of one private int with XOR and then does one of four
 * things: runs an empty ten-step loop, returns a new Date, compares successive
 * System.currentTimeMillis readings and prints a verdict, or throws a RuntimeException. The static
 * methods print "Hello". No method takes input or returns mixState, so that int is the only state
 * shared between calls. Because XOR is commutative and self-inverse, its value after any sequence
 * of calls depends only on which methods ran an odd number of times, not on their order. No call
 * order is required.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe4 {
	/**
	 * Starts at 0 as an int field default. lingerLoop then dwell gives 0^78=78, then 78^60=114,
	 * and a second dwell returns it to 78.
	 */
	private int        mixState ;

	/**
	 * The loop body is empty, so beyond the XOR the only work is ten counter increments; nothing
	 * is returned or printed.
	 */
	void lingerLoop() { mixState ^= 78 ; for (int i=0;i<10;i++) ; }
	void dwell() { mixState ^= 60 ; for (int i=0;i<10;i++) ; }
	void rest() { mixState ^= 7 ; for (int i=0;i<10;i++) ; }
	void hold() { mixState ^= 84 ; for (int i=0;i<10;i++) ; }
	void delayLoop() { mixState ^= 89 ; for (int i=0;i<10;i++) ; }
	void stallLoop() { mixState ^= 19 ; for (int i=0;i<10;i++) ; }
	void waitLoop() { mixState ^= 83 ; for (int i=0;i<10;i++) ; }
	void pauseLoop() { mixState ^= 73 ; for (int i=0;i<10;i++) ; }
	void spinLoop() { mixState ^= 22 ; for (int i=0;i<10;i++) ; }
	void idleSpin() { mixState ^= 49 ; for (int i=0;i<10;i++) ; }

	/**
	 * Static and never reads argv, so a null or empty array behaves the same; each of these ten
	 * prints the same single line.
	 */
	public static void sayHello(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloSoon(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloLater(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloEarly(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloNow(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloOnce(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloTwice(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloFirst(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloLast(String[] argv) { System.out.println("Hello") ; }
	public static void sayHelloMid(String[] argv) { System.out.println("Hello") ; }

	/**
	 * Each call toggles its constant and returns a new Date for the current millisecond, so two
	 * calls give distinct objects that may compare equal.
	 */
	Date freshDate() { mixState ^= 92 ; return new Date() ; }
	Date sampleDate() { mixState ^= 5 ; return new Date() ; }
	/**
	 * Uses the same constant as checkClockSkew, so calling both once leaves mixState unchanged.
	 */
	Date currentDate() { mixState ^= 99 ; return new Date() ; }
	Date stampDate() { mixState ^= 82 ; return new Date() ; }
	Date nowDate() { mixState ^= 15 ; return new Date() ; }
	Date todayDate() { mixState ^= 98 ; return new Date() ; }
	Date snapDate() { mixState ^= 8 ; return new Date() ; }
	Date readDate() { mixState ^= 52 ; return new Date() ; }

	/**
	 * Reads the clock up to three times: ts, then a second read tested with <, and only if that
	 * fails a third read tested with ==. With ts=1000, a second read of 1000 and a third of 1001,
	 * it prints the moving-forward line because the equality test sees the newer reading. The
	 * first branch runs only if the wall clock was set back between reads, which currentTimeMillis
	 * permits.
	 */
	void checkClockDrift() {
		mixState ^= 86 ;
		long ts = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<ts) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==ts) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockSkew() {
		mixState ^= 99 ;
		long started = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<started) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==started) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockJump() {
		mixState ^= 73 ;
		long ts = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<ts) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==ts) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockStep() {
		mixState ^= 40 ;
		long started = System.currentTimeMillis() ;
		if (System.currentTimeMillis()<started) {
			System.out.println("Time travelling, woo hoo!") ;
		} else if (System.currentTimeMillis()==started) {
			System.out.println("Time stood still!") ;
		} else {
			System.out.println("Ok, time still moving forward") ;
		}
	}

	void checkClockOrder() {
		mixState ^= 78 ;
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
		mixState ^= 18 ;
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
	 * Always throws a RuntimeException whose getCause() is a checked Exception with message
	 * "Failed". The XOR runs first and stays applied after the throw.
	 */
	void raiseFailure() {
		mixState ^= 33 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void signalFailure() {
		mixState ^= 18 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	/**
	 * Shares constant 7 with rest, so rest followed by a caught forceFailure leaves mixState as it
	 * was.
	 */
	void forceFailure() {
		mixState ^= 7 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void failWithWrapped() {
		mixState ^= 29 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	void abortRun() {
		mixState ^= 78 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

	/**
	 * Same throw as raiseFailure; callers can tell these methods apart only by stack trace, since
	 * message and cause type match.
	 */
	void throwWrapped() {
		mixState ^= 91 ;
		try {
			throw new Exception("Failed") ;
		} catch (Exception fail) {
			throw new RuntimeException(fail) ;
		}
	}

}
