/*
 * Compares successive wall-clock readings and prints which way time moved, hands out new Date
 * objects, throws wrapped exceptions and runs short empty loops. Every instance method begins by
 * XOR-ing its own constant into one private int, which is the only state the methods share; none
 * of them calls another. The static print methods ignore their argument, need no instance and
 * leave that field alone. Since XOR is order-independent, any mix of calls leaves the field equal
 * to the XOR of the constants of the methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimestampSampler{
    /**
     * Per-instance value starting at 0. Two TimestampSampler objects keep separate totals, and
     * only ^= ever writes it.
     */
    private int checksum;

	/**
	 * Stores one reading in base and then reads the clock again in each condition, so the equality
	 * check compares against a later reading than the less-than check. Example: base 500, first
	 * re-read 500, second re-read 501 gives the forward message. The backward message needs the
	 * system clock to be stepped back between reads.
	 */
	void checkClockPhase(){
		checksum ^= 0x0c;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }





	/**
	 * Static and independent of args, so it can be called with null and still prints Hello.
	 */
	public static void printHeader(String[] args){
    	System.out.println("Hello");
    }


	/**
	 * Its constant differs from checkClockPhase's by one bit: from 0, calling checkClockPhase
	 * gives 0x0c, then this method gives 0x0c ^ 0x0d, which is 0x01.
	 */
	void checkClockRate(){
		checksum ^= 0x0d;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }





	public static void printFooter(String[] args){
    	System.out.println("Hello");
    }





	public static void printMotto(String[] args){
    	System.out.println("Hello");
    }




	public static void printTagline(String[] args){
    	System.out.println("Hello");
    }




	/**
	 * Returns a newly built Date for the moment of the call. Every call allocates its own object,
	 * so mutating a returned value cannot alter one handed out earlier.
	 */
	Date sampleDate(){
       checksum ^= 0x31;
        Date date;
        date = new Date();
        return date;
    }


	Date stampDate(){
       checksum ^= 0x16;
        Date date;
        date = new Date();
        return date;
    }





	public static void printSubtitle(String[] args){
    	System.out.println("Hello");
    }


	void checkClockBias(){
		checksum ^= 0x57;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	Date pickDate(){
       checksum ^= 0x5f;
        Date date;
        date = new Date();
        return date;
    }


	/**
	 * Never returns normally: the checked Exception with message Failed is caught immediately and
	 * rethrown wrapped in a RuntimeException, so no throws clause is needed and getCause yields
	 * the original. The XOR runs before the throw, so it stays applied whether or not a caller
	 * catches the exception.
	 */
	void throwStampFailure(){
		checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	Date fetchDate(){
       checksum ^= 0x0b;
        Date date;
        date = new Date();
        return date;
    }


	Date snapDate(){
       checksum ^= 0x11;
        Date date;
        date = new Date();
        return date;
    }





	public static void printCaption(String[] args){
    	System.out.println("Hello");
    }




	public static void printSlogan(String[] args){
    	System.out.println("Hello");
    }


	void checkClockWobble(){
		checksum ^= 0x55;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void checkClockShift(){
		checksum ^= 0x10;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void throwStampError(){
		checksum ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	public static void printDisclaimer(String[] args){
    	System.out.println("Hello");
    }





	public static void printCredits(String[] args){
    	System.out.println("Hello");
    }




	Date lookupDate(){
       checksum ^= 0x62;
        Date date;
        date = new Date();
        return date;
    }


	/**
	 * Shares constant 0x1b with throwStampFailure, so one call of each cancels. A caller that
	 * counts on the field must therefore treat a failed throwStampFailure attempt and a queryDate
	 * call as undoing each other.
	 */
	Date queryDate(){
       checksum ^= 0x1b;
        Date date;
        date = new Date();
        return date;
    }


	void checkClockSpan(){
		checksum ^= 0x0a;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }




	public static void printVersion(String[] args){
    	System.out.println("Hello");
    }




	void checkClockTrend(){
		checksum ^= 0x58;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void checkClockNoise(){
		checksum ^= 0x61;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }





	public static void printLegend(String[] args){
    	System.out.println("Hello");
    }


	void checkClockGlitch(){
		checksum ^= 0x51;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void checkClockRipple(){
		checksum ^= 0x34;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void checkClockSag(){
		checksum ^= 0x32;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void throwStampFault(){
		checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	/**
	 * Uses 0x57, the same constant as checkClockBias, so running both once leaves the field
	 * unchanged whichever message each prints.
	 */
	void checkClockHum(){
		checksum ^= 0x57;
        long base;
        base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == base){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	Date grabDate(){
       checksum ^= 0x02;
        Date date;
        date = new Date();
        return date;
    }





	public static void printPreface(String[] args){
    	System.out.println("Hello");
    }


	/**
	 * Shares only its name with ClockProbe.pauseOne: it uses its own constant, 0x29, and flips the
	 * field of this instance, never ClockProbe's. The loop leaves count at 10 and has no other
	 * effect.
	 */
	void pauseOne(){
		int count;
		checksum ^= 0x29;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseTwo(){
		int count;
		checksum ^= 0x06;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseThree(){
		int count;
		checksum ^= 0x08;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseFour(){
		int count;
		checksum ^= 0x2d;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	/**
	 * Its constant 0x61 matches checkClockNoise, so this empty loop and that clock check cancel
	 * each other's flip.
	 */
	void pauseFive(){
		int count;
		checksum ^= 0x61;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


}
