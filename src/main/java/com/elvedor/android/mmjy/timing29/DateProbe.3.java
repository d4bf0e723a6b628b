/*
 * Collects instance methods that XOR a private int and then return a new Date, rethrow a checked
 * Exception wrapped in a RuntimeException, compare three wall-clock readings and print the result,
 * or run an empty ten-step loop. Static sayHello methods print a fixed line and use no state.
 * mixState is the only shared state. Since XOR commutes, its final bits depend on which methods
 * ran and how often, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateProbe{

	/**
	 * Defaults to 0. For example, currentDateFirst then currentDateThird gives 81 ^ 40 = 121.
	 */
	private int mixState;      

	Date currentDateFirst() {
		mixState ^= 81;
		// A new Date is created per call and stamped with the time of construction.
		return new Date();
	}

	void throwWrappedFirst() {
		mixState ^= 37;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			// The wrapped Exception keeps its "Failed" message and is reachable through
			// getCause(). The method always ends by throwing, never by returning.
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloFirst(String[] args) {
		// Static and ignores args, so a null array is accepted and no instance is needed.
		System.out.println("Hello");
	}

	Date currentDateSecond() {
		mixState ^= 85;
		return new Date();
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedSecond() {
		mixState ^= 89;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwWrappedThird() {
		mixState ^= 59;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDateThird() {
		mixState ^= 40;
		return new Date();
	}

	void throwWrappedFourth() {
		mixState ^= 74;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFourth() {
		mixState ^= 55;
		return new Date();
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateFifth() {
		// 40 equals currentDateThird's constant, so calling both restores mixState.
		mixState ^= 40;
		return new Date();
	}

	public static void sayHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	void compareClockFirst() {
		mixState ^= 68;
		// Later comparisons each call currentTimeMillis() again rather than reusing start.
		long start = System.currentTimeMillis();
		// Fires only if the wall clock was set back between readings, e.g. start = 5000 and next
		// reading 4999.
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateSixth() {
		mixState ^= 45;
		return new Date();
	}

	Date currentDateSeventh() {
		mixState ^= 68;
		return new Date();
	}

	public static void sayHelloEighth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloNinth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloTenth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedFifth() {
		mixState ^= 19;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDateEighth() {
		// Flips only bit 0: from 121 it gives 120.
		mixState ^= 1;
		return new Date();
	}

	void compareClockSecond() {
		mixState ^= 70;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedSixth() {
		mixState ^= 46;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void compareClockThird() {
		mixState ^= 13;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedSeventh() {
		mixState ^= 25;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void compareClockFourth() {
		// 91 is the largest constant in this class; like all others here it is below 128, so each
		// call changes only the low seven bits.
		mixState ^= 91;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateNinth() {
		mixState ^= 32;
		return new Date();
	}

	void throwWrappedEighth() {
		mixState ^= 21;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloEleventh(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedNinth() {
		mixState ^= 64;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloTwelfth(String[] args) {
		System.out.println("Hello");
	}

	void spinFirst() {
		mixState ^= 39;
		// Ten empty iterations; only the XOR has an effect.
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinSecond() {
		mixState ^= 83;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinThird() {
		mixState ^= 27;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinFourth() {
		mixState ^= 94;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinFifth() {
		mixState ^= 41;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinSixth() {
		mixState ^= 58;
		// 58 ^ 94 (spinFourth) = 100, the combined change from calling both.
		for( int i = 0; i < 10; ++i) {
		}
	}

}
