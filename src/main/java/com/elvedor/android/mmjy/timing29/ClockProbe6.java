/*
 * Groups instance methods that each XOR a constant into a private int and then do one small job.
 * The jobs are to read the wall clock and print which way it moved, to return a new Date for the
 * current moment, to throw a checked Exception and rethrow it wrapped in a RuntimeException, or to
 * run an empty ten-step loop. mixState is the only state they share: every instance method writes
 * it and none reads it. The static sayHello methods touch no state and only print a line.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe6{

	/**
	 * Starts at 0 as an int field default. XOR is commutative and its own inverse, so the final
	 * bits depend only on which methods ran and how often, not on their order. For example,
	 * spinFirst (11) followed by compareClockFourth (11) leaves 0 again.
	 */
	private int mixState;      

	void throwWrappedFirst() {
		// The XOR runs before the throw, so mixState changes even though this method never returns
		// normally.
		mixState ^= 19;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			// The caught Exception becomes the cause, so a caller catches RuntimeException and
			// reaches the "Failed" Exception through getCause(). Because only an unchecked
			// exception escapes, no throws clause is needed.
			throw new RuntimeException(e);
		}

	}

	void compareClockFirst() {
		mixState ^= 1;
		// Wall-clock milliseconds; each currentTimeMillis() call in the conditions below is a
		// fresh reading, not a reuse of start.
		long start = System.currentTimeMillis();
		// The wall clock can be set back by the system, so a later reading below start is
		// possible; start = 1000 and a next reading of 999 prints the first line.
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateFirst() {
		mixState ^= 81;
		// Each call builds a new Date holding the time at construction, so two results are
		// distinct objects that may differ by some milliseconds.
		return new Date();
	}

	void compareClockSecond() {
		// Same three-reading comparison as compareClockFirst; only the XOR constant differs.
		mixState ^= 21;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void compareClockThird() {
		mixState ^= 2;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	/**
	 * Static and never reads args, so it neither touches mixState nor fails on a null array; its
	 * name is not main, so the JVM will not start a program here.
	 */
	public static void sayHelloFirst(String[] args) {
		System.out.println("Hello");
	}

	void compareClockFourth() {
		mixState ^= 11;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedSecond() {
		mixState ^= 85;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinFirst() {
		mixState ^= 11;
		// The empty body runs for i = 0 through 9 and leaves nothing behind, so only the XOR above
		// has a lasting effect.
		for( int i = 0; i < 10; ++i) {
		}
	}

	void throwWrappedThird() {
		mixState ^= 38;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinThird() {
		mixState ^= 1;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void compareClockFifth() {
		mixState ^= 73;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSecond() {
		mixState ^= 2;
		return new Date();
	}

	void compareClockSixth() {
		// 22 here and 21 in compareClockSecond differ only in their low two bits: 22 ^ 21 = 3.
		mixState ^= 22;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void spinFourth() {
		mixState ^= 20;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void compareClockSeventh() {
		mixState ^= 28;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedFourth() {
		// Changes mixState and then always throws, like throwWrappedFirst.
		mixState ^= 93;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinFifth() {
		mixState ^= 19;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void throwWrappedFifth() {
		mixState ^= 57;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinSecond() {
		mixState ^= 90;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinSixth() {
		mixState ^= 76;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void compareClockEighth() {
		mixState ^= 25;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void throwWrappedSixth() {
		// 90 cancels spinSecond's 90: from 0, calling both leaves mixState at 0, because the XOR
		// happens before the throw.
		mixState ^= 90;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void spinSeventh() {
		mixState ^= 64;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void compareClockNinth() {
		mixState ^= 4;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateThird() {
		// 96 ^ 32 (currentDateSeventh) = 64, so these two calls together flip only bit 6.
		mixState ^= 96;
		return new Date();
	}

	void spinEighth() {
		mixState ^= 82;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void throwWrappedSeventh() {
		mixState ^= 40;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDateFourth() {
		// The returned Date is a fresh object; changing it does not affect later calls.
		mixState ^= 41;
		return new Date();
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	void compareClockTenth() {
		mixState ^= 10;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void compareClockEleventh() {
		mixState ^= 68;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateFifth() {
		// 19 matches throwWrappedFirst and spinFifth; any two of the three cancel, and all three
		// leave 19.
		mixState ^= 19;
		return new Date();
	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	Date currentDateSixth() {
		mixState ^= 12;
		return new Date();
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	void throwWrappedEighth() {
		// 28 cancels compareClockSeventh's 28, so that pair of calls leaves mixState unchanged.
		mixState ^= 28;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDateSeventh() {
		// Last XOR in the class; from 0 it gives 32.
		mixState ^= 32;
		return new Date();
	}

}
