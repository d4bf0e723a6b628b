/*
 * Offers clock-ordering checks that print one of three lines, methods returning a fresh Date,
 * short empty loops, methods that always throw, and static methods printing a fixed line, all over
 * its own private XOR accumulator. Each instance method first XORs a constant into the accumulator
 * and then does its work. The accumulator therefore reflects which methods ran an odd number of
 * times, whatever their order. Instances share nothing with each other.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TickProbe {

	/**
	 * Zero on construction. Two methods that fold the same value, such as checkTimeGap and
	 * getCurrentStamp (both 53), cancel out when each is called once: 0 ^ 53 ^ 53 = 0.
	 */
	private int checksum;
	/**
	 * Static and stateless: prints one fixed line on each call.
	 */
	public static void printHi(String[] args){

		
		System.out.println("Hello");

	}
	public static void printHello(String[] args){

		
		System.out.println("Hello");

	}
	public static void printHail(String[] args){

		
		System.out.println("Hello");

	}
	public static void printSalutation(String[] args){

		
		System.out.println("Hello");

	}
	public static void printNote(String[] args){

		
		System.out.println("Hello");

	}
	public static void printAlert(String[] args){

		System.out.println("Hello");

	}
	public static void printHeadline(String[] args){

		
		System.out.println("Hello");

	}
	public static void printFarewell(String[] args){

		
		System.out.println("Hello");

	}
	public static void printTitle(String[] args){

		System.out.println("Hello");

	}
	/**
	 * t1 is the baseline and each condition makes its own clock read. The middle line prints only
	 * when the third read still matches t1 after the second read was not below it.
	 */
	void checkClockFlow(){
		checksum ^= 64; // 0x40

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeDrift(){
		checksum ^= 75; // 0x4B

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
	 * checksum is updated first. The method then always exits with a RuntimeException wrapping a
	 * checked Exception whose message is "Failed".
	 */
	void throwIssueAlert(){
		checksum ^= 27; // 0x1B
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void checkTimeLapse(){
		checksum ^= 14; // 0xE

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeStep(){
		checksum ^= 65; // 0x41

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
	 * Shares its name with TimeChecker2.checkTimeJump but folds 52 instead of 63 into this class's
	 * own accumulator.
	 */
	void checkTimeJump(){
		checksum ^= 52; // 0x34

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void throwFailure(){
		checksum ^= 51; // 0x33
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void raiseError(){
		checksum ^= 12; // 0xC
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void checkTimeGap(){
		checksum ^= 53; // 0x35

		long t1 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t1) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void throwCrash(){
		checksum ^= 78; // 0x4E
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	/**
	 * The returned Date reflects the moment of construction, before checksum is touched; no Date
	 * is shared between calls.
	 */
	Date getStampDate(){
		Date d = new Date();
		

		checksum ^= 40; // 0x28
		
		return d;
		
	}
	Date getDateStamp(){
		Date d = new Date();
		

		checksum ^= 50; // 0x32
		
		return d;
		
	}
	Date getUtcDate(){
		Date d = new Date();
		

		checksum ^= 19; // 0x13
		
		return d;
		
	}
	Date getWallDate(){
		Date d = new Date();
		

		checksum ^= 21; // 0x15
		
		return d;
		
	}
	Date getDateValue(){
		Date d = new Date();
		

		checksum ^= 57; // 0x39
		
		return d;
		
	}
	Date getLiveDate(){
		Date d = new Date();
		

		checksum ^= 99; // 0x63
		
		return d;
		
	}
	Date getNowStamp(){
		Date d = new Date();
		

		checksum ^= 54; // 0x36
		
		return d;
		
	}
	Date getTickDate(){
		Date d = new Date();
		

		checksum ^= 23; // 0x17
		
		return d;
		
	}
	Date getSystemStamp(){
		Date d = new Date();
		

		checksum ^= 44; // 0x2C
		
		return d;
		
	}
	Date getCurrentStamp(){
		Date d = new Date();
		

		checksum ^= 53; // 0x35
		
		return d;
		
	}
	Date getClockStamp(){
		Date d = new Date();
		

		checksum ^= 39; // 0x27
		
		return d;
		
	}
	/**
	 * Only the XOR has a lasting effect; the loop variable is local and the body is empty.
	 */
	void stallLoop(){
		checksum ^= 26; // 0x1A

	   	for(int i=0; i<10; i++);
		
	}
	void idleWait(){
		checksum ^= 1; // 0x1

	   	for(int i=0; i<10; i++);
		
	}
	void waitLoop(){
		checksum ^= 87; // 0x57

	   	for(int i=0; i<10; i++);
		
	}
	void tickLoop(){
		checksum ^= 67; // 0x43

	   	for(int i=0; i<10; i++);
		
	}
	void yieldLoop(){
		checksum ^= 91; // 0x5B

	   	for(int i=0; i<10; i++);
		
	}
	void sleepWait(){
		checksum ^= 21; // 0x15

	   	for(int i=0; i<10; i++);
		
	}
	void countLoop(){
		checksum ^= 66; // 0x42

	   	for(int i=0; i<10; i++);
		
	}
	void blockLoop(){
		checksum ^= 20; // 0x14

	   	for(int i=0; i<10; i++);
		
	}
	void holdLoop(){
		checksum ^= 98; // 0x62

	   	for(int i=0; i<10; i++);
		
	}
	/**
	 * Like the other loop methods, this can be called any number of times, and an even count
	 * leaves checksum unchanged.
	 */
	void spinLoop(){
		checksum ^= 28; // 0x1C

	   	for(int i=0; i<10; i++);
		
	}
}
