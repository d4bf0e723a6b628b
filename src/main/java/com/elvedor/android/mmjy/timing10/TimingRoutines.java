/*
 * Plain class with no Android dependency that holds the same kinds of helpers as the activity.
 * These are clock checks that compare repeated System.currentTimeMillis readings and print one of
 * three messages, methods that return a new Date, methods that always throw an unchecked wrapper,
 * empty ten-iteration loops, and static methods that print a fixed greeting. The instance methods
 * share only the int field, each XORing in its own constant. XOR does not depend on order, so the
 * field's value depends only on which methods ran an odd number of times. No method calls another.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimingRoutines {
	
	// Toggled by every method; never read.
	private int field;

	/**
	 * Wraps the checked Exception at once so no throws clause is needed; callers get a
	 * RuntimeException whose getCause() is the Exception with message "Failed". The XOR runs
	 * first, so the field changes even though the call fails.
	 */
	void failWithException0() {
		this.field ^= 34 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	/**
	 * Ignores its argument entirely, so a null array prints the same line without error.
	 */
	public static void printGreeting1(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void failWithException3() {
		this.field ^= 57 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	/**
	 * Each branch condition takes a fresh clock reading, so the message reflects later reads
	 * rather than one fixed sample. With start 500, a second read of 500 skips the first branch; a
	 * third read of 500 then prints the stood-still message, while a third read of 501 prints the
	 * forward message instead.
	 */
	void checkClockDirection6() {
		this.field ^= 48 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void checkClockDirection7() {
		this.field ^= 58 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	/**
	 * Returns a newly built Date holding the call time, so a caller that changes it does not
	 * affect the results of other calls.
	 */
	Date currentDate8() {
		this.field ^= 45 ;
		return new Date() ;
	}
	void checkClockDirection9() {
		this.field ^= 15 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	Date currentDate10() {
		this.field ^= 94 ;
		return new Date() ;
	}
	Date currentDate12() {
		this.field ^= 80 ;
		return new Date() ;
	}
	void failWithException13() {
		this.field ^= 28 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void failWithException14() {
		this.field ^= 36 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	Date currentDate15() {
		this.field ^= 61 ;
		return new Date() ;
	}
	void failWithException16() {
		this.field ^= 59 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	Date currentDate17() {
		this.field ^= 47 ;
		return new Date() ;
	}
	Date currentDate20() {
		this.field ^= 81 ;
		return new Date() ;
	}
	void checkClockDirection21() {
		// Its constant 34 matches the one in failWithException0, so one call to each cancels out:
		// 0 ^ 34 = 34, then 34 ^ 34 = 0.
		this.field ^= 34 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void checkClockDirection22() {
		this.field ^= 21 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void failWithException23() {
		this.field ^= 18 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	/**
	 * Uses 48, the same constant as checkClockDirection6, so calling both once leaves the field as
	 * it was before either call.
	 */
	void checkClockDirection24() {
		this.field ^= 48 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void failWithException25() {
		this.field ^= 98 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void failWithException26() {
		this.field ^= 38 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	Date currentDate27() {
		this.field ^= 90 ;
		return new Date() ;
	}
	void failWithException28() {
		this.field ^= 82 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void checkClockDirection29() {
		this.field ^= 93 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	public static void printGreeting30(String[] greetingPrefixes) {
		System.out.println("Hello") ;
	}
	void checkClockDirection31() {
		this.field ^= 61 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void checkClockDirection32() {
		this.field ^= 71 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void failWithException34() {
		this.field ^= 84 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void checkClockDirection36() {
		this.field ^= 94 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	void failWithException37() {
		this.field ^= 27 ;
		
		try {
			throw new Exception("Failed") ;
		} catch (Exception ex) {
			throw new RuntimeException(ex) ;
		}
	}
	void checkClockDirection38() {
		this.field ^= 36 ;
		long start = System.currentTimeMillis() ;
		
		if (System.currentTimeMillis() < start) 
			System.out.println("Time travelling, woo hoo!") ;
		else if (System.currentTimeMillis() == start) 
			System.out.println("Time stood still!") ;
		else
			System.out.println("Ok, time still moving forward") ;
	}
	
	/**
	 * The loop counts i from 0 to 9 without using it; only the XOR into the field remains after
	 * the call.
	 */
	void spinTenTimes4() {
		this.field ^= 47;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes2() {
		this.field ^= 46;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes5() {
		this.field ^= 61;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes39() {
		this.field ^= 89;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes33() {
		this.field ^= 49;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    /**
     * Shares the constant 41 with spinTenTimes18, so running both once restores the field; for
     * example 0 becomes 41 and then 0 again.
     */
    void spinTenTimes35() {
		this.field ^= 41;
		
		for (int i = 0; i < 10; i++) {
		}
	}
   
    void spinTenTimes19() {
		this.field ^= 58;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes11() {
		this.field ^= 71;
		
		for (int i = 0; i < 10; i++) {
		}
	}
    void spinTenTimes18() {
		this.field ^= 41;
		
		for (int i = 0; i < 10; i++) {
		}
	}
}
