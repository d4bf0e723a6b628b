/*
 * A plain helper with no Android dependencies. Each instance method XORs its own constant into
 * hashState and then returns a new Date, throws a wrapped "Failed" exception, prints a
 * clock-comparison message, or spins an empty loop. The static methods ignore their argument and
 * print a fixed line. No method calls another, so any call order is allowed. hashState depends
 * only on whether each method has been called an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeHelper2 {

	/**
	 * Begins at 0. Several methods share a constant, for example currentStamp and throwNine (62),
	 * dateBeta and dateMu (89), throwEight and spinThree (83). Calling both methods of such a pair
	 * restores the earlier value.
	 */
	private int hashState;

	void reportClockState() {
		hashState ^= 97;
		// Only the first reading is stored; each test takes a fresh reading, so the equality test
		// compares against a later time than the less-than test. On a steady clock the first test
		// is false, and which of the other two messages appears depends on whether the millisecond
		// ticked between reads.
		long beacon = System.currentTimeMillis();
		if(System.currentTimeMillis() < beacon) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if(System.currentTimeMillis() == beacon) {
				System.out.println("Time stood still!");
			}else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}
	
	public static void printNoteOne(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Every call allocates a new Date; two calls in the same millisecond give equal but distinct
	 * objects.
	 */
	Date currentStamp() {
		hashState ^= 62;
		return new Date();
	}

	Date dateAlpha() {
		hashState ^= 90;
		return new Date();
	}

	public static void printNoteTwo(String[] args) {
		System.out.println("Hello");
	}
	
	Date dateBeta() {
			hashState ^= 89;
			return new Date();
		}
	Date dateGamma() {
		hashState ^= 46;
		return new Date();
	}
	
	public static void printNoteThree(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * There is no normal return path: the try block always throws, and the catch wraps and
	 * rethrows. Any code that follows a call in the caller is skipped unless the caller catches
	 * RuntimeException.
	 */
	void throwOne() {
			hashState ^= 28;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same behaviour as throwOne apart from the XOR constant; the other throw methods here follow
	 * the same shape.
	 */
	void throwTwo() {
		hashState ^= 38;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printNoteFour(String[] args) {
		System.out.println("Hello");
		
	}
	
	Date dateDelta() { 
		hashState ^= 24;
		return new Date();
	}

	void throwThree() {
		hashState ^= 54;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void throwEleven() {
		hashState ^= 53;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateEpsilon() {
		hashState ^= 7;
		return new Date();
	}

	void throwFive() {
		hashState ^= 71;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Same comparison as reportClockState with a different constant; reportClockFlow and
	 * reportClockTick repeat it too.
	 */
	void reportClockOrder() {
		hashState ^= 61;
		long beacon = System.currentTimeMillis();
			if(System.currentTimeMillis() < beacon) {
				System.out.println("Time travelling, woo hoo!");
			} else {
				if(System.currentTimeMillis() == beacon) {
					System.out.println("Time stood still!");
				}else {
					System.out.println("Ok, time still moving forward");
				}
			}
		}

	public static void printNoteFive(String[] args) {
		System.out.println("Hello");
		
	}

	public static void printNoteSix(String[] args) {
		System.out.println("Hello");
		
	}

	Date dateZeta() {
		hashState ^= 30;
		return new Date();
	}

	Date dateEta() {
		hashState ^= 6;
		return new Date();
	}

	void throwSix() {
		hashState ^= 32;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateTheta() {
		hashState ^= 55;
		return new Date();
	}

	void throwSeven() {
		hashState ^= 64;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateIota() {
		hashState ^= 27;
		return new Date();
	}

	void throwEight() {
		hashState ^= 83;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void reportClockFlow() {
		hashState ^= 18;
		long beacon = System.currentTimeMillis();
		if(System.currentTimeMillis() < beacon) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if(System.currentTimeMillis() == beacon) {
				System.out.println("Time stood still!");
			}else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	void throwNine() {
		hashState ^= 62;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	Date dateKappa() {
		hashState ^= 66;
		return new Date();
	}

	Date dateLambda() {
		hashState ^= 21;
		return new Date();
	}

	Date dateMu() {
		hashState ^= 89;
		return new Date();
	}

	/**
	 * Its constant 54 matches throwThree, so one call of each leaves hashState unchanged.
	 */
	void reportClockTick() {
		hashState ^= 54;
		long beacon = System.currentTimeMillis();
		if(System.currentTimeMillis() < beacon) {
			System.out.println("Time travelling, woo hoo!");
		} else {
			if(System.currentTimeMillis() == beacon) {
				System.out.println("Time stood still!");
			}else {
				System.out.println("Ok, time still moving forward");
			}
		}
	}

	Date dateNu() {
		hashState ^= 74;
		return new Date();
	}

	void throwTen() {
		hashState ^= 31;
		try {
			throw new Exception("Failed");
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void printNoteSeven(String[] args) {
		System.out.println("Hello");
		
	}

	public static void printNoteEight(String[] args) {
		System.out.println("Hello");
		
	}

	/**
	 * The empty loop has no effect outside itself, so a call only toggles bits of hashState.
	 */
	void spinOne() {
		hashState ^= 75;
		for(int i=0; i<10; i++){}
	}

	void spinTwo() {
		hashState ^= 40;
		for(int i=0; i<10; i++){}
	}

	void spinThree() {
		hashState ^= 83;
		for(int i=0; i<10; i++){}
	}

	/**
	 * Like the other spin methods, the only lasting change is the XOR; 82 is used by no other
	 * method in this class.
	 */
	void spinFour() {
		hashState ^= 82;
		for(int i=0; i<10; i++){}
	}

}
