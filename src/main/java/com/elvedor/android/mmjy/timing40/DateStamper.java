/*
 * Provides clock-comparison checks, Date factories, empty loops, always-failing methods and
 * fixed-line printers. Each instance method mixes its own constant into a private int by XOR
 * before doing its work. The clock checks name their baseline t2 but follow the same three-read
 * comparison as the sibling classes. Because XOR commutes, the int ends the same however the calls
 * are ordered, and any method called twice cancels its own effect. Methods that throw
 * RuntimeException still leave their XOR applied, since it happens first.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateStamper {

	/**
	 * Default 0. For example, checkTimeSpan then checkTimeMotion gives 0 ^ 34 = 34, then 34 ^ 3 =
	 * 33.
	 */
	private int checksum;
	/**
	 * Static; writes one fixed line and reads no instance field.
	 */
	public static void printWave(String[] args){

		
		System.out.println("Hello");

	}
	public static void printSignal(String[] args){

		
		System.out.println("Hello");

	}
	public static void printHeader(String[] args){

		
		System.out.println("Hello");

	}
	public static void printFlash(String[] args){

		
		System.out.println("Hello");

	}
	public static void printBlurb(String[] args){

		
		System.out.println("Hello");

	}
	public static void printLabel(String[] args){

		
		System.out.println("Hello");

	}
	/**
	 * Makes three separate clock reads: t2 and one in each condition. The millisecond clock can
	 * return the same value across reads, so the middle branch is reachable on a fast call.
	 */
	void checkTimeSpan(){
		checksum ^= 34; // 0x22

		long t2 = System.currentTimeMillis();


		// If the system clock is moved back after t2 is taken, this read can be lower and the
		// first line prints.
		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeMotion(){
		checksum ^= 3; // 0x3

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeBalance(){
		checksum ^= 93; // 0x5D

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeTrend(){
		checksum ^= 59; // 0x3B

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeRatio(){
		checksum ^= 51; // 0x33

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeRange(){
		checksum ^= 53; // 0x35

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeOffset(){
		checksum ^= 41; // 0x29

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	void checkTimeStable(){
		checksum ^= 11; // 0xB

		long t2 = System.currentTimeMillis();


		if (System.currentTimeMillis() < t2) {
			
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t2) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}

	}
	/**
	 * Ten empty iterations with a local counter; checksum is the only field written.
	 */
	void dwellLoop(){
		checksum ^= 95; // 0x5F

	   	for(int i=0; i<10; i++);
		
	}
	void freezeLoop(){
		checksum ^= 62; // 0x3E

	   	for(int i=0; i<10; i++);
		
	}
	void padLoop(){
		checksum ^= 66; // 0x42

	   	for(int i=0; i<10; i++);
		
	}
	void rollLoop(){
		checksum ^= 76; // 0x4C

	   	for(int i=0; i<10; i++);
		
	}
	void scanLoop(){
		checksum ^= 86; // 0x56

	   	for(int i=0; i<10; i++);
		
	}
	void haltLoop(){
		checksum ^= 16; // 0x10

	   	for(int i=0; i<10; i++);
		
	}
	void cycleLoop(){
		checksum ^= 87; // 0x57

	   	for(int i=0; i<10; i++);
		
	}
	void pulseLoop(){
		checksum ^= 15; // 0xF

	   	for(int i=0; i<10; i++);
		
	}
	/**
	 * Throws on every call, after the XOR. The wrapped Exception carries the message "Failed" and
	 * is the cause of the RuntimeException.
	 */
	void throwNotice(){
		checksum ^= 81; // 0x51
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwJob(){
		checksum ^= 8; // 0x8
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwAbort(){
		checksum ^= 10; // 0xA
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwStop(){
		checksum ^= 36; // 0x24
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwCancel(){
		checksum ^= 14; // 0xE
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwReport(){
		checksum ^= 85; // 0x55
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	/**
	 * Folds 51, the same constant TickProbe.throwFailure uses, into this class's own accumulator,
	 * which is a separate private field.
	 */
	void throwFailure(){
		checksum ^= 51; // 0x33
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwWarning(){
		checksum ^= 13; // 0xD
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	void throwError(){
		checksum ^= 33; // 0x21
		
	    try {
	        throw new Exception("Failed");
	    } catch (Exception e) {
	        throw new RuntimeException(e);
	    }
		
		
	}
	/**
	 * Like every getter below, this returns the current time whatever its name. A new Date is made
	 * per call, before the XOR.
	 */
	Date getEndTime(){
		Date d = new Date();
		

		checksum ^= 27; // 0x1B
		
		return d;
		
	}
	Date getDateNow(){
		Date d = new Date();
		

		checksum ^= 15; // 0xF
		
		return d;
		
	}
	Date getEpochTime(){
		Date d = new Date();
		

		checksum ^= 39; // 0x27
		
		return d;
		
	}
	Date getDateMark(){
		Date d = new Date();
		

		checksum ^= 45; // 0x2D
		
		return d;
		
	}
	Date getStampTime(){
		Date d = new Date();
		

		checksum ^= 6; // 0x6
		
		return d;
		
	}
	/**
	 * Returns the current time just as getEndTime does; only the constant 72 folded into checksum
	 * distinguishes them.
	 */
	Date getStartTime(){
		Date d = new Date();
		

		checksum ^= 72; // 0x48
		
		return d;
		
	}
	Date getCurrentTime(){
		Date d = new Date();
		

		checksum ^= 81; // 0x51
		
		return d;
		
	}
	Date getLocalTime(){
		Date d = new Date();
		

		checksum ^= 58; // 0x3A
		
		return d;
		
	}
	/**
	 * Calling getTimeStamp and then getDateNow on a fresh instance leaves checksum at 0 ^ 63 ^ 15
	 * = 48.
	 */
	Date getTimeStamp(){
		Date d = new Date();
		

		checksum ^= 63; // 0x3F
		
		return d;
		
	}
}
