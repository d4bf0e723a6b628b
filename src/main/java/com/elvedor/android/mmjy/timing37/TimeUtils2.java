/*
 * A plain class with no Android dependencies. Its instance methods each XOR a private int by a
 * fixed constant, and then either return a fresh Date, throw a wrapped exception, compare clock
 * readings and print, or run an empty ten-step loop. They share nothing but that field and the
 * system clock, so they may be called in any order with the same final field value. The static
 * sayHello methods ignore the field and print a fixed line.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimeUtils2 {
    /**
     * Starts at 0 and stays within 0 to 127, since every constant here is below 0x80. Example:
     * getCurrentDate1 then checkClockDirection1 gives 0x1e ^ 0x40 = 0x5e.
     */
    private int flags;

	/**
	 * args is never read; any array or null gives the same output.
	 */
	public static void sayHello1(String[] args) {
		System.out.println("Hello");
	}
	
	Date getCurrentDate1() {
        flags ^= 0x1e;
		return new Date();
	}
	
	/**
	 * The first reading is compared against fresh readings in each test, not against one saved
	 * second value. That is why all three messages are reachable, and why the equal case can be
	 * skipped even when the < test saw no change.
	 */
	void checkClockDirection1() {
        flags ^= 0x40;
		long time = System.currentTimeMillis();
		
		// True only when the system clock is moved backwards between reads; currentTimeMillis is
		// wall-clock time.
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockDirection2() {
        flags ^= 0x35;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * 0x53 is also applied by idleLoop3, so one call to each leaves flags unchanged.
	 */
	void checkClockDirection3() {
        flags ^= 0x53;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Always ends with a RuntimeException whose cause is the caught Exception with message
	 * "Failed"; it never returns normally.
	 */
	void throwWrapped1() {
        flags ^= 0x04;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDirection4() {
        flags ^= 0x14;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHello2(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHello3(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Each call allocates a new Date holding the time at that moment, so callers may mutate theirs
	 * without affecting others.
	 */
	Date getCurrentDate2() {
        flags ^= 0x3a;
		return new Date();
	}
	
	void checkClockDirection5() {
        flags ^= 0x18;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate3() {
        flags ^= 0x1b;
		return new Date();
	}
	
	Date getCurrentDate4() {
        flags ^= 0x30;
		return new Date();
	}
	
	void throwWrapped2() {
        flags ^= 0x39;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDirection6() {
        flags ^= 0x2f;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Shares 0x5c with idleLoop6, so calling both once cancels their effect on flags.
	 */
	Date getCurrentDate5() {
        flags ^= 0x5c;
		return new Date();
	}
	
	Date getCurrentDate6() {
        flags ^= 0x07;
		return new Date();
	}
	
	Date getCurrentDate7() {
        flags ^= 0x12;
		return new Date();
	}
	
	Date getCurrentDate8() {
        flags ^= 0x4b;
		return new Date();
	}
	
	Date getCurrentDate9() {
        flags ^= 0x44;
		return new Date();
	}
	
	void throwWrapped3() {
        flags ^= 0x47;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDirection7() {
        flags ^= 0x2d;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate10() {
        flags ^= 0x08;
		return new Date();
	}
	
	public static void sayHello4(String[] args) {
		System.out.println("Hello");
	}
	
	void checkClockDirection8() {
        flags ^= 0x29;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * Uses 0x07 like getCurrentDate6, so one call to each leaves flags as it was.
	 */
	void checkClockDirection9() {
        flags ^= 0x07;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate11() {
        flags ^= 0x22;
		return new Date();
	}
	
	void checkClockDirection10() {
        flags ^= 0x34;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date getCurrentDate12() {
        flags ^= 0x0b;
		return new Date();
	}
	
	void checkClockDirection11() {
        flags ^= 0x41;
		long time = System.currentTimeMillis();
		
		if (System.currentTimeMillis()<time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis()==time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHello5(String[] args) {
		System.out.println("Hello");
	}

    /**
     * Ten empty iterations with a local counter, so the only lasting change is the XOR on flags.
     */
    void idleLoop1() {
        flags ^= 0x27;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop2() {
        flags ^= 0x34;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop3() {
        flags ^= 0x53;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop4() {
        flags ^= 0x11;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop5() {
        flags ^= 0x3d;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop6() {
        flags ^= 0x5c;
        for (int i = 0; i < 10; ++i) {}
    }

    /**
     * 0x40 matches checkClockDirection1. Example: starting from 0, one call to each gives 0x40 ^
     * 0x40 = 0.
     */
    void idleLoop7() {
        flags ^= 0x40;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop8() {
        flags ^= 0x16;
        for (int i = 0; i < 10; ++i) {}
    }

    void idleLoop9() {
        flags ^= 0x4e;
        for (int i = 0; i < 10; ++i) {}
    }
}
