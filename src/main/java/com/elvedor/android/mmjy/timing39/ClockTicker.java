/*
 * Each instance holds one private int that its instance methods toggle by XOR with their own
 * constants before doing a fixed action. That action is to throw a wrapped exception, hand back a
 * new Date, print how two clock readings compare, or spin an empty loop. The static hello methods
 * print and touch no state. XOR is commutative and self-inverse, so callers can invoke methods in
 * any order; only how many times each constant was applied, odd or even, shapes the result.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockTicker 
{
	/**
	 * Begins at 0 and changes only by XOR. checkClock2 and checkClock4 both use 0x24, so calling
	 * the pair gives 0 ^ 0x24 ^ 0x24 = 0 again.
	 */
	private int checksum;

	/**
	 * checksum is changed before the exception is raised, so a caller that catches the
	 * RuntimeException still sees the new value. getCause() on the caught exception returns the
	 * inner Exception with message "Failed".
	 */
	void raiseError1() {
		checksum ^= 0x30;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	/**
	 * A new Date is built on every call, so the returned object belongs to the caller and reflects
	 * the time of this call only.
	 */
	Date currentDate1() {
		checksum ^= 0x3;
		return new Date();
	}
	
	void raiseError2() {
		checksum ^= 0x5c;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	/**
	 * dateTwo is read once, but each comparison calls currentTimeMillis afresh, so the second test
	 * does not reuse the reading taken by the first.
	 */
	void checkClock1() {
		checksum ^= 0x52;
	  	long dateTwo = System.currentTimeMillis();
		// True only when the wall clock moved backwards between the two reads, for example after a
		// system time adjustment. Otherwise control falls to the equality test, which takes yet
		// another reading.
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	void raiseError3() {
		checksum ^= 0x2a;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	void raiseError4() {
		checksum ^= 0x4d;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	/**
	 * Static and independent of any instance. args may be null or empty without effect, because it
	 * is never read.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock2() {
		checksum ^= 0x24;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate2() {
		checksum ^= 0x8;
		return new Date();
	}
	
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
  	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock3() {
		checksum ^= 0x47;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
  	}

	Date currentDate3() {
		checksum ^= 0x39;
		return new Date();
	}
	
	Date currentDate4() {
		checksum ^= 0x2b;
		return new Date();
	}
	
	void checkClock4() {
		checksum ^= 0x24;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError5() {
		checksum ^= 0x56;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	void raiseError6() {
		checksum ^= 0x23;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock5() {
		checksum ^= 0x19;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	void checkClock6() {
		checksum ^= 0x10;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	public static void sayHello7(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock7() {
		checksum ^= 0xf;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate5() {
		checksum ^= 0x20;
		return new Date();
	}
	
	void raiseError7() {
		checksum ^= 0xc;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate6() {
		checksum ^= 0x54;
		return new Date();
	}
	
	void raiseError8() {
		checksum ^= 0x3f;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate7() {
		checksum ^= 0x57;
		return new Date();
	}
	
	void raiseError9() {
		// Three methods share 0x54: this one, currentDate6 and currentDate8. Calling all three
		// leaves 0x54 applied once, because 0x54 ^ 0x54 ^ 0x54 = 0x54.
		checksum ^= 0x54;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate8() {
		checksum ^= 0x54;
		return new Date();
	}
	
	void checkClock8() {
		checksum ^= 0xa;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate9() {
		checksum ^= 0x50;
		return new Date();
	}
	
	/**
	 * Ten iterations with an empty body do no work. Only the XOR with 0x18 changes state.
	 */
	void idleLoop1() {
		checksum ^= 0x18;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop2() {
		checksum ^= 0x41;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop3() {
		checksum ^= 0x45;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop4() {
		checksum ^= 0x4b;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop5() {
		checksum ^= 0xb;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop6() {
		checksum ^= 0x5a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop7() {
		// Last toggle in the class; 0x64 appears nowhere else here, so no other single method in
		// this class can undo it.
		checksum ^= 0x64;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
