/*
 * Holds the same kinds of probes as ClockProbe, each with its own XOR constants, and shares no
 * state with it. Every instance method first XORs the private mixValue. The method then returns a
 * current Date, prints the result of a three-way millisecond clock comparison, throws a wrapped
 * exception, or runs an empty ten-step loop. The static printHello methods only print a fixed
 * line. Nothing reads mixValue back, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

@SuppressWarnings("unused")
public class ClockSampler7 {
	/**
	 * Per-instance and starts at 0. Since XOR undoes itself, readDate1 (29) then readDate2 (27)
	 * leaves 29 ^ 27 = 6, and calling readDate2 again restores 29.
	 */
	private int mixValue;
	
	
	/**
	 * Returns a new Date for the current instant on every call; the XOR happens before the Date is
	 * created.
	 */
	Date readDate1() {
        mixValue ^= 29;
		return new Date();
		
	}
	

/**
 * Uses no instance state and ignores args, so it can be called without an object and with any
 * array, null included.
 */
public static void printHello1(String[] args) {
      System.out.println("Hello");
	
} 
	
public static void printHello2(String[] args) {
      System.out.println("Hello");
	
} 
	




void checkClockOrder1() {
	mixValue ^= 32;
	// The later comparisons each call currentTimeMillis again rather than holding a second value,
	// so up to three readings take part.
	long time1 = System.currentTimeMillis();
	
	// The wall clock can be moved back by a system time change, which is the only way this first
	// test can succeed.
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		// Printed only when the third read equals time1. If the second read matched but the clock
		// ticked before the third, the last branch runs instead.
		System.out.println("Time stood still!");

	} else {
		
		// Default branch: reached whenever neither the less-than test nor the later equality test
		// held.
		System.out.println("Ok, time still moving forward");

	}
}

/**
 * Always completes abruptly, so code after a call to it in the same block never runs.
 */
void throwWrappedError1() {
    mixValue ^= 62;
	try {
        throw new Exception("Failed");
	} catch (Exception e) {
        // The thrown RuntimeException keeps the caught Exception as its cause, so its "Failed"
        // message stays available through getCause().
        throw new RuntimeException(e);
	}
}

Date readDate2() {
    mixValue ^= 27;
	return new Date();
	
}

public static void printHello3(String[] args) {
      System.out.println("Hello");
	
} 

/**
 * Same clock comparison as checkClockOrder1, with its own XOR constant of 34.
 */
void checkClockOrder2() {
	mixValue ^= 34;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



public static void printHello4(String[] args) {
      System.out.println("Hello");
	
} 
	




public static void printHello5(String[] args) {
      System.out.println("Hello");
	
} 
	




void checkClockOrder3() {
	mixValue ^= 49;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



void throwWrappedError2() {
    mixValue ^= 96;
	try {
        throw new Exception("Failed");
	} catch (Exception e) {
        throw new RuntimeException(e);
	}
}

void checkClockOrder4() {
	mixValue ^= 48;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



public static void printHello6(String[] args) {
      System.out.println("Hello");
	
} 
	




void checkClockOrder5() {
	mixValue ^= 65;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



void throwWrappedError3() {
    mixValue ^= 31;
	try {
        throw new Exception("Failed");
	} catch (Exception e) {
        throw new RuntimeException(e);
	}
}

void checkClockOrder6() {
	mixValue ^= 45;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



public static void printHello7(String[] args) {
      System.out.println("Hello");
	
} 
	




void throwWrappedError4() {
    mixValue ^= 21;
	try {
        throw new Exception("Failed");
	} catch (Exception e) {
        throw new RuntimeException(e);
	}
}

void checkClockOrder7() {
	mixValue ^= 67;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



Date readDate3() {
    mixValue ^= 28;
	return new Date();
	
}

void checkClockOrder8() {
	mixValue ^= 42;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



void checkClockOrder9() {
	mixValue ^= 80;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



void throwWrappedError5() {
    mixValue ^= 21;
	try {
        throw new Exception("Failed");
	} catch (Exception e) {
        throw new RuntimeException(e);
	}
}

public static void printHello8(String[] args) {
      System.out.println("Hello");
	
} 
	




Date readDate4() {
    mixValue ^= 2;
	return new Date();
	
}

Date readDate5() {
    mixValue ^= 61;
	return new Date();
	
}

Date readDate6() {
    mixValue ^= 13;
	return new Date();
	
}

void checkClockOrder10() {
	mixValue ^= 82;
	long time1 = System.currentTimeMillis();
	
	if (System.currentTimeMillis() < time1) {
		
		System.out.println("Time travelling, woo hoo!");
		
	} else if (System.currentTimeMillis() == time1) {
		
		System.out.println("Time stood still!");

	} else {
		
		System.out.println("Ok, time still moving forward");

	}
}
	



Date readDate7() {
    mixValue ^= 46;
	return new Date();
	
}

/**
 * The loop has no body and changes only its local counter, so after ten passes the field change
 * made before it is the only visible result.
 */
void spinLoop1() {
  mixValue ^= 9;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop2() {
  mixValue ^= 36;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop3() {
  mixValue ^= 37;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop4() {
  mixValue ^= 19;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop5() {
  mixValue ^= 73;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop6() {
  mixValue ^= 20;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop7() {
  mixValue ^= 14;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop8() {
  mixValue ^= 58;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

void spinLoop9() {
  mixValue ^= 12;
  for (int i = 0; i < 10; i++) {
    ;
  }
}

/**
 * Last probe in this class; 69 goes into mixValue before the ten empty iterations.
 */
void spinLoop10() {
  mixValue ^= 69;
  for (int i = 0; i < 10; i++) {
    ;
  }
}
}
