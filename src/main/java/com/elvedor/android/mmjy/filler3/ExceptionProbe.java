/*
 * Keeps one int toggled by XOR and offers probes that wrap a checked exception into an unchecked
 * one, read the wall clock, return fresh Date objects or count through an empty loop. Each
 * instance method applies its own constant to flags before doing anything else, so the final value
 * depends only on which methods ran an odd number of times, not on their order. The static
 * greeting methods are independent of the instance and of each other.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ExceptionProbe {
		
	/**
	 * Changed only by XOR with constants below 128, so it stays within 0..127. For example,
	 * throwWrapped1 then probeClock1 from 0 gives 0 ^ 79 = 79, then 79 ^ 10 = 69.
	 */
	private int flags = 0;
	
	Date currentDate1() {
		flags ^= 65;
		return new Date();
	}

	
	/**
	 * Always ends in a RuntimeException, so a caller that wants to continue must catch it. The
	 * flags toggle above the try has already been applied by then.
	 */
	void throwWrapped1() {
		flags ^= 79;
		try {
			// The checked Exception never leaves the method; the catch block turns it into the
			// cause of an unchecked one, and the text "Failed" stays reachable through
			// getCause().getMessage().
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	/**
	 * Static and ignores args, so null, empty or long arrays all print the same single line and
	 * leave every instance untouched.
	 */
	public static void sayHello1(String[] args) {
		  System.out.println("Hello");
	}

	
	public static void sayHello2(String[] args) {
		  System.out.println("Hello");
	}

	
	void throwWrapped2() {
		flags ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	public static void sayHello3(String[] args) {
		  System.out.println("Hello");
	}
	
	
	void throwWrapped3() {
		flags ^= 89;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	Date currentDate2() {
		flags ^= 83;
		return new Date();
	}

	void throwWrapped4() {
		flags ^= 60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void throwWrapped5() {
		flags ^= 94;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void probeClock1() {
		// Shares constant 10 with probeClock9, so calling both returns flags to its earlier value.
		flags ^= 10;
		// The first two reads are compared directly. Only a backward step of the wall clock
		// between them makes b smaller than a.
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	public static void sayHello4(String[] args) {
		  System.out.println("Hello");
	}

	
	public static void sayHello5(String[] args) {
		  System.out.println("Hello");
	}

	
	void throwWrapped6() {
		flags ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	public static void sayHello6(String[] args) {
		  System.out.println("Hello");
	}


	public static void sayHello7(String[] args) {
		  System.out.println("Hello");
	}

	
	void throwWrapped7() {
		flags ^= 62;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void probeClock2() {
		flags ^= 84;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	void throwWrapped8() {
		// Uses 71, the same constant as probeClock7 and throwWrapped11. Any pair of those three
		// cancels, while all three together leave a net XOR of 71.
		flags ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void probeClock3() {
		flags ^= 82;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	void probeClock4() {
		flags ^= 52;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	public static void sayHello8(String[] args) {
		  System.out.println("Hello");
	}

	
	/**
	 * Returns a new Date each call, so two calls in the same millisecond give equal but distinct
	 * objects.
	 */
	Date currentDate3() {
		flags ^= 56;
		return new Date();
	}

	public static void sayHello9(String[] args) {
		  System.out.println("Hello");
	}


	Date currentDate4() {
		flags ^= 5;
		return new Date();
	}

	Date currentDate5() {
		flags ^= 96;
		return new Date();
	}

	void probeClock5() {
		flags ^= 28;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	void probeClock6() {
		flags ^= 57;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	void probeClock7() {
		flags ^= 71;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	Date currentDate6() {
		flags ^= 29;
		return new Date();
	}
	
	void throwWrapped9() {
		flags ^= 87;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void probeClock8() {
		flags ^= 17;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	void probeClock9() {
		flags ^= 10;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if ( b<a ) {
		  System.out.println("Time travelling, woo hoo!");
		}//end if
		else if ( System.currentTimeMillis()==a ){
		  System.out.println("Time stood still!");
		}//end else if
		else {
		  System.out.println("Ok, time still moving forward");
		}//end else
	}
	
	void throwWrapped10() {
		flags ^= 61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void throwWrapped11() {
		flags ^= 71;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	/**
	 * Shares 52 with probeClock4, so those two cancel. The ten-step loop has an empty body and
	 * changes nothing else.
	 */
	void spinLoop1() {
		flags ^= 52;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop2() {
		flags ^= 74;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop3() {
		flags ^= 88;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop4() {
		flags ^= 58;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop5() {
		flags ^= 66;
		for(int i=0;i<10;i++) {
		}
	}
	
}
