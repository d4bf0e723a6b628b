/*
 * Samples the wall clock, makes current Date objects, raises wrapped exceptions and runs short
 * empty loops, and every instance method first flips bits of one shared int field by XOR with its
 * own constant. The static print methods need no instance, ignore their argument and only write a
 * line to standard output. No method calls another, so the field is the only link between them.
 * Because XOR is commutative and self-cancelling, the field's value depends only on how many times
 * each method ran, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe{
    /**
     * Starts at 0, the Java default for an int, and changes only through ^=, so two calls of the
     * same method cancel out. For example, checkClockDrift gives 0x3b, and a second call brings it
     * back to 0.
     */
    private int checksum;

	/**
	 * Ignores args, so null, an empty array or any other array prints the same Hello line. Being
	 * static, it never touches the field.
	 */
	public static void printGreeting(String[] args){
    	System.out.println("Hello");
    }
  

	public static void printBanner(String[] args){
    	System.out.println("Hello");
    }


	public static void printNotice(String[] args){
    	System.out.println("Hello");
    }





	/**
	 * Reads currentTimeMillis once into base, and each condition then reads the clock again, so
	 * the equality test sees a newer value than the less-than test. Example: base is 1000, the
	 * first re-read is 1000 and fails the less-than test, the second re-read is 1001 and fails
	 * equality, so the forward message prints. The backward branch is reachable only if system
	 * time is set back between reads, because currentTimeMillis follows the wall clock.
	 */
	void checkClockDrift(){
		checksum ^= 0x3b;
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
	 * Always ends by throwing: a checked Exception with message Failed is thrown and caught at
	 * once, then rethrown as the cause of a RuntimeException. The method therefore needs no throws
	 * clause, and callers reach the original exception through getCause. The XOR runs first and is
	 * kept even though the method never returns normally.
	 */
	void throwWrapped(){
		checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	/**
	 * Works like throwWrapped except for its constant. A caller that catches the exception and
	 * retries flips the field once per attempt, so two attempts leave it unchanged.
	 */
	void throwWrappedFailure(){
		checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	public static void printHint(String[] args){
    	System.out.println("Hello");
    }


	void checkClockSkew(){
		checksum ^= 0x05;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }





	public static void printSalute(String[] args){
    	System.out.println("Hello");
    }


	void throwWrappedError(){
		checksum ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	void throwWrappedCrash(){
		checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	public static void printWelcome(String[] args){
    	System.out.println("Hello");
    }




	/**
	 * Each call allocates a new Date set to the time of construction, so callers get separate
	 * objects, and changing one returned Date never affects another.
	 */
	Date currentDate(){
       checksum ^= 0x0f;
        Date date;
        date = new Date();
        return date;
    }


	/**
	 * Shares its constant 0x05 with checkClockSkew, so one call of each restores the field, even
	 * though this one returns a Date and that one only prints.
	 */
	Date latestDate(){
       checksum ^= 0x05;
        Date date;
        date = new Date();
        return date;
    }


	void checkClockJitter(){
		checksum ^= 0x58;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	Date nowDate(){
       checksum ^= 0x19;
        Date date;
        date = new Date();
        return date;
    }


	Date todayDate(){
       checksum ^= 0x16;
        Date date;
        date = new Date();
        return date;
    }





	public static void printFarewell(String[] args){
    	System.out.println("Hello");
    }


	void throwWrappedIssue(){
		checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	public static void printGoodbye(String[] args){
    	System.out.println("Hello");
    }


	void checkClockDelta(){
		checksum ^= 0x1b;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


	void checkClockLag(){
		checksum ^= 0x0a;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }





	public static void printIntro(String[] args){
    	System.out.println("Hello");
    }
  

	public static void printOpening(String[] args){
    	System.out.println("Hello");
    }




	Date recentDate(){
       checksum ^= 0x52;
        Date date;
        date = new Date();
        return date;
    }


	void throwWrappedProblem(){
		checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	Date freshDate(){
       checksum ^= 0x17;
        Date date;
        date = new Date();
        return date;
    }





	public static void printClosing(String[] args){
    	System.out.println("Hello");
    }


	void checkClockStall(){
		checksum ^= 0x2f;
        long start;
        start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }





	void throwWrappedTrouble(){
		checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	/**
	 * Counts from 0 up to 10 with an empty body and neither sleeps nor yields. Its only lasting
	 * effect is the XOR.
	 */
	void pauseOne(){
		int count;
		checksum ^= 0x17;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseTwo(){
		int count;
		checksum ^= 0x52;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseThree(){
		int count;
		checksum ^= 0x22;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseFour(){
		int count;
		checksum ^= 0x2c;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseFive(){
		int count;
		checksum ^= 0x53;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseSix(){
		int count;
		checksum ^= 0x1a;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseSeven(){
		int count;
		checksum ^= 0x43;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseEight(){
		int count;
		checksum ^= 0x30;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void pauseNine(){
		int count;
		checksum ^= 0x48;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	/**
	 * Uses the same constant as pauseFive, so calling both leaves the field as it was: 0x53 ^ 0x53
	 * is 0.
	 */
	void pauseTen(){
		int count;
		checksum ^= 0x53;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


}
