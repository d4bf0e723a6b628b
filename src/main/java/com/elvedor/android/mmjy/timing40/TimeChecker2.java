/*
 * Groups instance methods that each fold a fixed constant into a private int by XOR and then do
 * one of four things: read the wall clock, build a Date, run a short empty loop, or throw an
 * unchecked exception. Static methods print a single line. The methods share only that int.
 * Because XOR is order-independent and self-inverse, its value after any sequence of calls depends
 * only on which methods ran an odd number of times. No call order is required.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeChecker2 {

	/**
	 * Starts at 0 as an int field default. For example, checkClockDrift then checkClockSkew gives
	 * 0 ^ 66 = 66, then 66 ^ 1 = 67, and a second checkClockSkew brings it back to 66.
	 */
	private int checksum;
	/**
	 * Every static print method here writes the same line to standard output and touches no
	 * instance state, so it can be called without an object.
	 */
	public static void printHello(String[] args){

		
		System.out.println("Hello");

	}
	public static void printHi(String[] args){

		
		System.out.println("Hello");

	}
	public static void printGreeting(String[] args){

		
		System.out.println("Hello");

	}
	public static void printBanner(String[] args){

		
		System.out.println("Hello");

	}
	public static void printIntro(String[] args){

		
		System.out.println("Hello");

	}
	public static void printMessage(String[] args){

		
		System.out.println("Hello");

	}
	public static void printPrompt(String[] args){

		
		System.out.println("Hello");

	}
	public static void printSalute(String[] args){

		System.out.println("Hello");

	}
	public static void printNotice(String[] args){

		System.out.println("Hello");

	}
	public static void printWelcome(String[] args){


		System.out.println("Hello");

	}
	/**
	 * Reads the clock once into t1, then compares it against two further independent reads, so the
	 * branches test different moments. A wall clock set backwards between reads takes the first
	 * branch.
	 */
	void checkClockDrift(){
		checksum ^= 66; // 0x42

		long t1 = System.currentTimeMillis();


		// With t1 = 1000, a second read of 1000 is not less, and a third read of 1001 is not
		// equal, so the else branch prints even though this comparison saw no change.
		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkClockSkew(){
		checksum ^= 1; // 0x1

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	/**
	 * The XOR is applied before the throw, so checksum changes even though this method never
	 * returns normally. The checked Exception is wrapped in a RuntimeException so no throws clause
	 * is needed, and callers see it as the cause.
	 */
	void throwFault(){
		checksum ^= 88; // 0x58
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwIssue(){
		checksum ^= 72; // 0x48
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwError(){
		checksum ^= 7; // 0x7
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwFailure(){
		checksum ^= 76; // 0x4C
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwProblem(){
		checksum ^= 53; // 0x35
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	/**
	 * The Date is built before the XOR, so it records the time at entry, and each call returns a
	 * new object.
	 */
	Date getDate(){
		Date d = new Date();
		

		checksum ^= 98; // 0x62
		
		return d;
		
	}
	Date getCurrentDate(){
		Date d = new Date();
		

		checksum ^= 84; // 0x54
		
		return d;
		
	}
	Date getTimestamp(){
		Date d = new Date();
		

		checksum ^= 53; // 0x35
		
		return d;
		
	}
	Date getNow(){
		Date d = new Date();
		

		checksum ^= 60; // 0x3C
		
		return d;
		
	}
	Date getDateTime(){
		Date d = new Date();
		

		checksum ^= 40; // 0x28
		
		return d;
		
	}
	Date getClockDate(){
		Date d = new Date();
		

		checksum ^= 15; // 0xF
		
		return d;
		
	}
	Date getNowDate(){
		Date d = new Date();
		

		checksum ^= 42; // 0x2A
		
		return d;
		
	}
	/**
	 * The empty-bodied loop runs i from 0 to 9 and changes nothing outside itself, so the XOR is
	 * the only lasting effect.
	 */
	void spinWait(){
		checksum ^= 7; // 0x7

	   	for(int i=0; i<10; i++);
		
	}
	void busyWait(){
		checksum ^= 84; // 0x54

	   	for(int i=0; i<10; i++);
		
	}
	/**
	 * Same three-read comparison as checkClockDrift; only the constant folded into checksum
	 * differs.
	 */
	void checkTimeJump(){
		checksum ^= 63; // 0x3f

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void check_time_seq(){
		checksum ^= 81; // 0x51

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void raiseException(){
		checksum ^= 15; // 0xF
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void abortOperation(){
		checksum ^= 45; // 0x2D
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void checkTimeOrder(){
		checksum ^= 97; // 0x61

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeFlow(){
		checksum ^= 93; // 0x5D

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeAdvance(){
		checksum ^= 71; // 0x47

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void failOperation(){
		checksum ^= 60; // 0x3C
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void raiseFailure(){
		checksum ^= 43; // 0x2B
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	/**
	 * Calling this twice leaves checksum as it was, since 95 ^ 95 = 0.
	 */
	void sleepLoop(){
		checksum ^= 95; // 0x5F

	   	for(int i=0; i<10; i++);
		
	}
	void waitLoop(){
		checksum ^= 65; // 0x41

	   	for(int i=0; i<10; i++);
		
	}
	void delayLoop(){
		checksum ^= 11; // 0xB

	   	for(int i=0; i<10; i++);
		
	}
	void pauseLoop(){
		checksum ^= 59; // 0x3B

	   	for(int i=0; i<10; i++);
		
	}
	void idleLoop(){
		checksum ^= 91; // 0x5B

	   	for(int i=0; i<10; i++);
		
	}
}
