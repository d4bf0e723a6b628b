/*
 * Keeps one int of toggled bits and a set of small probes that read the wall clock, build Date
 * objects, throw wrapped exceptions or count through a short loop. Every instance method first
 * XORs its own constant into flags. Because XOR is order-independent, the field records only which
 * methods have run an odd number of times. The static greeting methods touch no shared state, and
 * no method needs another to have been called first.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe7 {
		
	/**
	 * Starts at 0 and changes only by XOR with constants below 128, so it always stays within
	 * 0..127. XOR undoes itself, so a method called twice leaves the value unchanged: 0 ^ 68 = 68,
	 * then 68 ^ 68 = 0. Two methods that share a constant cancel the same way; currentDate1
	 * followed by currentDate2 (both 61) restores the starting value.
	 */
	private int flags = 0;
	
	/**
	 * Static, so it cannot reach flags. The args array is never read, so null or empty input gives
	 * the same output.
	 */
	public static void sayHello1(String[] args) {
		  System.out.println("Hello");
	}//end sayHello1

	/**
	* Check for anomalies (like time travelling) in clock.
	*/
	void probeClock1() {
		// The toggle comes before the clock reads, so it takes effect whichever of the three
		// messages is printed.
		flags ^= 68;
		// Two back-to-back readings of the wall clock in milliseconds. That clock can be set
		// backward by the system, and that is the only way b can end up below a.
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
	
	void probeClock2() {
		// Uses the same constant as throwWrapped2 and probeClock11, so running any two of them
		// leaves flags as it was: 5 ^ 100 ^ 100 = 5.
		flags ^= 100;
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
		flags ^= 92;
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
		flags ^= 56;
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
		flags ^= 1;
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
		flags ^= 86;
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
	
	public static void sayHello2(String[] args) {
		  System.out.println("Hello");
	}//end sayHello2

	void probeClock7() {
		flags ^= 26;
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
	}//end sayHello3

	void probeClock8() {
		flags ^= 89;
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
		flags ^= 4;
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
	 * Each call returns a new mutable Date set to the current time in milliseconds, so a caller
	 * can change it without affecting later results.
	 */
	Date currentDate1() {
		flags ^= 61;
		return new Date();
	}
	
	void throwWrapped1() {
		// The XOR happens before the throw, so it persists even though the method always ends in
		// an exception.
		flags ^= 80;
		try {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException, so no throws clause is needed. The method never returns normally,
			// and the caller's getCause() holds the message "Failed".
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void throwWrapped2() {
		flags ^= 100;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	Date currentDate2() {
		flags ^= 61;
		return new Date();
	}
	
	/**
	 * Every probeClock method runs the same steps and differs only in its constant, so changing
	 * the message logic means editing each copy.
	 */
	void probeClock10() {
		flags ^= 42;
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
	}//end sayHello4

	public static void sayHello5(String[] args) {
		  System.out.println("Hello");
	}//end sayHello5

	void throwWrapped3() {
		flags ^= 6;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	Date currentDate3() {
		flags ^= 88;
		return new Date();
	}
	
	Date currentDate4() {
		flags ^= 72;
		return new Date();
	}
	
	Date currentDate5() {
		flags ^= 20;
		return new Date();
	}
	
	void throwWrapped4() {
		flags ^= 90;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	void throwWrapped5() {
		flags ^= 63;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			RuntimeException re = new RuntimeException(e);
			throw re;
		}
	}
	
	Date currentDate6() {
		flags ^= 92;
		return new Date();
	}
	
	Date currentDate7() {
		flags ^= 90;
		return new Date();
	}
	
	void probeClock11() {
		flags ^= 100;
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
	
	Date currentDate8() {
		flags ^= 17;
		return new Date();
	}
	
	/**
	 * The loop counts i from 0 to 9 with an empty body, so the flags toggle is its only lasting
	 * effect.
	 */
	void spinLoop1() {
		flags ^= 98;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop2() {
		// Uses the same 98 as spinLoop1, so calling both in either order restores flags, since 98
		// ^ 98 = 0.
		flags ^= 98;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop3() {
		flags ^= 31;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop4() {
		flags ^= 55;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop5() {
		flags ^= 5;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop6() {
		flags ^= 65;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop7() {
		flags ^= 69;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop8() {
		flags ^= 40;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop9() {
		flags ^= 7;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop10() {
		flags ^= 23;
		for(int i=0;i<10;i++) {
		}
	}
	
	void spinLoop11() {
		// Shares 31 with spinLoop3, so those two calls also cancel each other.
		flags ^= 31;
		for(int i=0;i<10;i++) {
		}
	}
}
