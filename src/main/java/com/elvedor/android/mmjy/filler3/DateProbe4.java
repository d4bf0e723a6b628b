/*
 * Holds a single XOR-toggled int and a collection of probes. They read the wall clock and print
 * what they find, hand back new Date objects, throw a checked exception wrapped in an unchecked
 * one, or run a short empty loop. Every instance method toggles flags with its own constant before
 * its main work, so repeated or paired calls cancel. The static greeting methods run without any
 * instance.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DateProbe4 {
		
	/**
	 * Starts at 0 and is altered only by XOR with values below 128, keeping it in 0..127. For
	 * example, throwWrapped1 then currentDate1 gives 0 ^ 53 = 53, then 53 ^ 29 = 40.
	 */
	private int flags = 0;
	
	/**
	 * Never returns normally. The toggle is applied first, then the wrapped exception propagates
	 * to the caller.
	 */
	void throwWrapped1() {
		flags ^= 53;
		try {
			// Thrown and caught in the same method, so the checked type never escapes. Only the
			// RuntimeException carrying it as cause reaches the caller.
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	/**
	 * Returns a fresh mutable Date at the current millisecond on every call. Callers own that
	 * object and can change it freely.
	 */
	Date currentDate1() {
		flags ^= 29;
		return new Date();
	}
	
	Date currentDate2() {
		flags ^= 74;
		return new Date();
	}

	void throwWrapped2() {
		flags ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void probeClock1() {
		flags ^= 98;
		// Two consecutive wall-clock readings. Because the system can set that clock back, b below
		// a is possible and reported first.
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
	
	/**
	 * Static and independent of flags. The args parameter is not read, so any array, including
	 * null, gives the same output.
	 */
	public static void sayHello1(String[] args) {
		  System.out.println("Hello");
	}

	
	Date currentDate3() {
		flags ^= 24;
		return new Date();
	}
	
	public static void sayHello2(String[] args) {
		  System.out.println("Hello");
	}

	
	void probeClock2() {
		// Same constant 24 as currentDate3, so calling both leaves flags unchanged.
		flags ^= 24;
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
	
	void probeClock3() {
		flags ^= 66;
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
		flags ^= 46;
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
	
	void probeClock5() {
		flags ^= 73;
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
	
	void probeClock7() {
		flags ^= 14;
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
	
	Date currentDate4() {
		// Shares 54 with currentDate10, and currentDate7 shares 46 with probeClock4, so each pair
		// cancels.
		flags ^= 54;
		return new Date();
	}
	
	Date currentDate5() {
		flags ^= 23;
		return new Date();
	}
	
	void probeClock8() {
		flags ^= 41;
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
	
	public static void sayHello3(String[] args) {
		  System.out.println("Hello");
	}

	
	Date currentDate6() {
		flags ^= 55;
		return new Date();
	}
	
	Date currentDate7() {
		flags ^= 46;
		return new Date();
	}

	Date currentDate8() {
		flags ^= 20;
		return new Date();
	}
	
	public static void sayHello4(String[] args) {
		  System.out.println("Hello");
	}

	
	void probeClock9() {
		flags ^= 5;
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
	
	void throwWrapped3() {
		// Uses 20 like currentDate8, so running both undoes the toggle.
		flags ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	public static void sayHello5(String[] args) {
		  System.out.println("Hello");
	}

	
	void probeClock10() {
		flags ^= 58;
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
	
	Date currentDate9() {
		flags ^= 9;
		return new Date();
	}
	
	public static void sayHello6(String[] args) {
		  System.out.println("Hello");
	}

	
	void probeClock11() {
		flags ^= 36;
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
	
	public static void sayHello7(String[] args) {
		  System.out.println("Hello");
	}

	
	public static void sayHello8(String[] args) {
		  System.out.println("Hello");
	}

	
	Date currentDate10() {
		flags ^= 54;
		return new Date();
	}
	
	Date currentDate11() {
		flags ^= 37;
		return new Date();
	}
	
	Date currentDate12() {
		flags ^= 92;
		return new Date();
	}
	
	/**
	 * Counts i from 0 to 9 with no loop body, so after it finishes only flags differs.
	 */
	void spinLoop1() {
		flags ^= 85;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop2() {
		flags ^= 5;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop3() {
		// Shares 73 with probeClock5, while spinLoop2 shares 5 with probeClock9, so each pair
		// cancels.
		flags ^= 73;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop4() {
		flags ^= 94;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop5() {
		flags ^= 49;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop6() {
		// The last toggle in the class. It uses 48, which no other method here uses.
		flags ^= 48;
		for(int i=0;i<10;i++) {
		}
	}
}
