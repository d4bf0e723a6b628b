/*
 * Instance methods each XOR a method-specific constant into one private int, then perform a fixed
 * side action: throwing a wrapped exception, returning the current time, printing a clock
 * comparison, or looping without effect. The static hello methods print a greeting and leave that
 * int alone. Because XOR is order-independent and self-cancelling, the int's value reflects only
 * the parity of calls per constant, and methods may be called in any order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSampler5
{
	/**
	 * Zero for a new instance and modified solely by XOR. checkClock5 and raiseError4 both use
	 * 0x14, so calling both cancels their effect.
	 */
	private int checksum;

	/**
	 * Compares a stored reading of the wall clock with fresh reads made inside each condition, and
	 * prints one of three messages.
	 */
	void checkClock1() {
		checksum ^= 0x2;
	  	long dateTwo = System.currentTimeMillis();
		// Because the clock is re-read here and again in the next condition, the equality branch
		// can see a later value than this one did. A tick between them sends control to the final
		// message.
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	/**
	 * The toggle with 0x2c matches idleLoop4, so running both restores checksum. The exception
	 * always propagates as an unchecked RuntimeException wrapping the message "Failed".
	 */
	void raiseError1() {
		checksum ^= 0x2c;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	/**
	 * Returns a new, caller-owned Date for the current moment on each call.
	 */
	Date currentDate1() {
		checksum ^= 0x4c;
		return new Date();
	}
	
	void checkClock2() {
		checksum ^= 0xf;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	/**
	 * Static, so it has no access to checksum. It prints Hello whatever args holds.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError2() {
		checksum ^= 0x1;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	void checkClock3() {
		checksum ^= 0x55;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate2() {
		checksum ^= 0x48;
		return new Date();
	}
	
	void checkClock4() {
		checksum ^= 0x29;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
  	}

	public static void sayHello3(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError3() {
		checksum ^= 0x49;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	void raiseError4() {
		checksum ^= 0x14;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate3() {
		checksum ^= 0x2d;
		return new Date();
	}
	
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
  	}

	void raiseError5() {
		checksum ^= 0x1b;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	void checkClock5() {
		checksum ^= 0x14;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	Date currentDate4() {
		checksum ^= 0x50;
		return new Date();
	}
	
	Date currentDate5() {
		checksum ^= 0x7;
		return new Date();
	}
	
	void raiseError6() {
		checksum ^= 0x4a;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	Date currentDate6() {
		checksum ^= 0x27;
		return new Date();
	}
	
	/**
	 * 0x1 matches raiseError2, so the pair cancels; for example a checksum of 0x4c becomes 0x4d
	 * and then 0x4c again.
	 */
	Date currentDate7() {
		checksum ^= 0x1;
		return new Date();
	}
	
	Date currentDate8() {
		checksum ^= 0xb;
		return new Date();
	}
	
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock6() {
		checksum ^= 0x4f;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	void raiseError7() {
		checksum ^= 0x2f;
 		try { throw new java.lang.Exception("Failed"); }
		catch (Exception e2) { throw new RuntimeException(e2); }
	};
	
	public static void sayHello6(String[] args) {
		System.out.println("Hello");
  	}

	public static void sayHello7(String[] args) {
		System.out.println("Hello");
  	}

	Date currentDate9() {
		checksum ^= 0x17;
		return new Date();
	}
	
	public static void sayHello8(String[] args) {
		System.out.println("Hello");
  	}

	void checkClock7() {
		// Uses 0x35, the same constant as idleLoop7, so calling both in either order leaves
		// checksum as it was before.
		checksum ^= 0x35;
	  	long dateTwo = System.currentTimeMillis();
		if (System.currentTimeMillis() < dateTwo)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == dateTwo)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}	
	
	void idleLoop1() {
		checksum ^= 0x20;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop2() {
		checksum ^= 0x5d;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop3() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop4() {
		checksum ^= 0x2c;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop5() {
		checksum ^= 0x61;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop6() {
		checksum ^= 0x54;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop7() {
		checksum ^= 0x35;
		for (int i = 0; i < 10; ++i) {
		}
	}

	void idleLoop8() {
		checksum ^= 0x3a;
		for (int i = 0; i < 10; ++i) {
		}
	}

	/**
	 * Last of the idle methods. The empty loop does nothing, and 0x13 is the only effect, applied
	 * once per call.
	 */
	void idleLoop9() {
		checksum ^= 0x13;
		for (int i = 0; i < 10; ++i) {
		}
	}
}
