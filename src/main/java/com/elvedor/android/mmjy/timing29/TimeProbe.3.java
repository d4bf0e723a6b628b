/*
 * Provides instance methods that first XOR a constant into mixState and then run one fixed action.
 * That action is either a new Date for now, a Failed Exception rethrown inside a RuntimeException,
 * a printed comparison of three wall-clock readings, or an empty ten-pass loop. mixState is the
 * only shared state and none of these methods read it. The static sayHello methods print "Hello"
 * and use nothing else.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeProbe{

	/**
	 * Starts at 0. currentDateSecond, throwWrappedSecond and spinFourth all XOR 24, so any two of
	 * them cancel while all three leave 24.
	 */
	private int mixState;      

	/**
	 * Ignores args and all state, so it can run with a null array and without an instance.
	 */
	public static void sayHelloFirst(String[] args) {System.out.println("Hello");}

	void throwWrappedFirst() {
		// Applied before the throw, so the change stays even though the call ends in an exception.
		mixState ^= 93;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			// Only the unchecked wrapper escapes, carrying the original Exception as its cause.
			throw new RuntimeException(e);
		}

	}

	Date currentDateFirst() {
		mixState ^= 63;
		// Each call returns a separate Date set to the moment it was built.
		return new Date();
	}

	public static void sayHelloSecond(String[] args) {System.out.println("Hello");}

	void compareClockFirst() {
		mixState ^= 28;
		// start is the first reading; both conditions below take new readings.
		long start = System.currentTimeMillis();
		// True only if the wall clock was set back between readings, e.g. 2000 then 1999.
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateSecond() {
		mixState ^= 24;
		return new Date();
	}

	void throwWrappedSecond() {
		mixState ^= 24;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloThird(String[] args) {System.out.println("Hello");}

	void compareClockSecond() {
		mixState ^= 86;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	Date currentDateThird() {
		// 96 sets bits 5 and 6, so from 0 the result is 96.
		mixState ^= 96;
		return new Date();
	}

	void throwWrappedThird() {
		mixState ^= 85;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloFourth(String[] args) {System.out.println("Hello");}

	Date currentDateFourth() {
		mixState ^= 13;
		return new Date();
	}

	void compareClockThird() {
		mixState ^= 21;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	public static void sayHelloFifth(String[] args) {System.out.println("Hello");}

	Date currentDateFifth() {
		mixState ^= 80;
		return new Date();
	}

	void throwWrappedFourth() {
		mixState ^= 42;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	public static void sayHelloSixth(String[] args) {System.out.println("Hello");}

	void throwWrappedFifth() {
		// 64 flips bit 6 alone.
		mixState ^= 64;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDateSixth() {
		mixState ^= 74;
		return new Date();
	}

	public static void sayHelloSeventh(String[] args) {System.out.println("Hello");}

	void throwWrappedSixth() {
		mixState ^= 98;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	Date currentDateSeventh() {
		mixState ^= 18;
		return new Date();
	}

	public static void sayHelloEighth(String[] args) {System.out.println("Hello");}

	public static void sayHelloNinth(String[] args) {System.out.println("Hello");}

	Date currentDateEighth() {
		mixState ^= 21;
		// 21 matches compareClockThird; that pair of calls leaves mixState unchanged.
		return new Date();
	}

	Date currentDateNinth() {
		mixState ^= 9;
		return new Date();
	}

	Date currentDateTenth() {
		mixState ^= 50;
		return new Date();
	}

	void throwWrappedSeventh() {
		mixState ^= 88;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void throwWrappedEighth() {
		mixState ^= 56;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * Same fixed output as the other sayHello methods, one line ending in a newline.
	 */
	public static void sayHelloTenth(String[] args) {System.out.println("Hello");}

	public static void sayHelloEleventh(String[] args) {System.out.println("Hello");}

	void throwWrappedNinth() {
		mixState ^= 71;
		try {
			throw new Exception("Failed");
		} catch( Exception e) {
			throw new RuntimeException(e);
		}

	}

	void compareClockFourth() {
		mixState ^= 57;
		long start = System.currentTimeMillis();
		// Same three-reading logic as compareClockFirst; only the XOR constant changes.
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void compareClockFifth() {
		mixState ^= 68;
		long start = System.currentTimeMillis();
		if( System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		}else
			System.out.println("Ok, time still moving forward");
	}

	void spinFirst() {
		mixState ^= 25;
		// Loop counts i from 0 to 9 with no body, so its only lasting effect is the XOR before it.
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinSecond() {
		mixState ^= 3;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinThird() {
		mixState ^= 16;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinFourth() {
		mixState ^= 24;
		for( int i = 0; i < 10; ++i) {
		}
	}

	void spinFifth() {
		mixState ^= 33;
		// 33 ^ 16 (spinThird) = 49, the combined change from calling both spins.
		for( int i = 0; i < 10; ++i) {
		}
	}

}
