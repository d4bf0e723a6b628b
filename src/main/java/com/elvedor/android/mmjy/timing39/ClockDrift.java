/*
 * Every instance method flips bits in one private int by XOR with its own constant, then does one
 * small fixed thing: it throws a wrapped exception, returns the current time, prints how clock
 * readings compare, or runs an empty loop. The static hello methods stand apart and never touch
 * that int. XOR commutes and undoes itself, so the final value depends only on which methods ran
 * an odd number of times, not on their order. No call sequence is required.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockDrift 
{
	/**
	 * Starts at 0 for each new instance and only ever changes by XOR; calling currentDate1 (0x22)
	 * and then raiseError5 (0x22) brings it back to 0, since 0 ^ 0x22 ^ 0x22 = 0.
	 */
	private int checksum;

	/**
	 * The XOR runs before the throw, so the change to checksum sticks even though this method
	 * never returns normally. The checked Exception is wrapped, so callers see an unchecked
	 * RuntimeException whose cause carries the message "Failed".
	 */
	void raiseError1() {
		checksum ^= 0x35;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	/**
	 * Each call builds and returns a new mutable Date holding the current time in milliseconds, so
	 * changing one returned Date never affects another.
	 */
	Date currentDate1() {
		checksum ^= 0x22;
		return new Date();
	}
	
	/**
	 * One reading is stored, and the clock is read again inside each comparison, so the two
	 * branches test two different later readings against the first.
	 */
	void checkClock1() {
		checksum ^= 0x2f;
	  	long dateTwo = System.currentTimeMillis();
		// The first branch fires only if the wall clock was set back between readings. At
		// millisecond resolution an equal later reading is common, and if the clock ticks between
		// the two comparisons the last message prints.
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	

	void raiseError2() {
		checksum ^= 0x6;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate2() {
		checksum ^= 0xb;
		return new Date();
	}
	
	/**
	 * Static, so it cannot reach checksum; args is ignored and the method always prints Hello.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError3() {
		checksum ^= 0x31;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate3() {
		checksum ^= 0x7;
		return new Date();
	}
	
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError4() {
		checksum ^= 0x2;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate4() {
		checksum ^= 0x35;
		return new Date();
	}
	
	void raiseError5() {
		checksum ^= 0x22;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate5() {
		checksum ^= 0x3a;
		return new Date();
	}
	
	void checkClock2() {
		checksum ^= 0x64;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	void checkClock3() {
		checksum ^= 0x16;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	void checkClock4() {
		checksum ^= 0x1;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate6() {
		checksum ^= 0x1b;
		return new Date();
	}
	
	void raiseError6() {
		checksum ^= 0x16;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	void raiseError7() {
		checksum ^= 0x45;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock5() {
		checksum ^= 0x6;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate7() {
		checksum ^= 0x3c;
		return new Date();
	}
	
	void checkClock6() {
		checksum ^= 0x37;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate8() {
		checksum ^= 0x3e;
		return new Date();
	}
	
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError8() {
		checksum ^= 0x3;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
  	}

	public static void sayHello6(String[] args) {
		System.out.println("Hello");
  	}

	/**
	 * The empty ten-step loop changes no field, so the XOR is this method's only lasting effect.
	 */
	void idleLoop1() {
		checksum ^= 0x5a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop2() {
		checksum ^= 0x41;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop3() {
		// Shares 0x16 with checkClock3 and raiseError6, so any two of these three calls cancel and
		// leave checksum unchanged.
		checksum ^= 0x16;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop4() {
		checksum ^= 0x3;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop5() {
		checksum ^= 0x3a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop6() {
		checksum ^= 0x43;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop7() {
		checksum ^= 0x20;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop8() {
		checksum ^= 0xf;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop9() {
		checksum ^= 0x13;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop10() {
		checksum ^= 0x62;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop11() {
		checksum ^= 0x32;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop12() {
		// Uses the same 0x45 as raiseError7, so running both restores checksum, even if
		// raiseError7's exception is caught in between.
		checksum ^= 0x45;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
