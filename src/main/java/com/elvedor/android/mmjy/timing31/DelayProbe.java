/*
 * Tests whether successive wall-clock readings go backward, stay equal or advance, returns new
 * Date objects, throws wrapped exceptions and spins through short empty loops. Each instance
 * method starts by XOR-ing its own constant into a single private int, and that field is the only
 * state shared across calls; no method calls another. The static print methods need no instance,
 * ignore their argument and never touch the field. Several methods share a constant, so pairs of
 * calls can cancel each other's effect on the field.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class DelayProbe{
    /**
     * Begins at 0 and is only ever XOR-ed. After any set of calls it equals the XOR of the
     * constants of methods called an odd number of times.
     */
    private int checksum;

	/**
	 * Always throws. The checked Exception with message Failed is caught on the spot and wrapped
	 * in a RuntimeException, which removes the need for a throws clause and keeps the original
	 * reachable through getCause. The flip above happens first and survives the throw, so each
	 * retry by a catching caller flips again.
	 */
	void throwDelayFault(){
		checksum ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	void throwDelayIssue(){
		checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	/**
	 * Static, ignores args, and prints the same Hello whether given null, an empty array or
	 * anything else.
	 */
	public static void printHeadline(String[] args){
    	System.out.println("Hello");
    }



	/**
	 * Takes one reading as base, then each test reads the clock afresh, so the two tests do not
	 * compare the same value. Example: base 2000, first re-read 2000 is not less, second re-read
	 * 2001 is not equal, so the forward message prints. The backward message appears only if
	 * system time is set back between reads.
	 */
	void checkDelayRange(){
		checksum ^= 0x44;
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


	void checkDelayBand(){
		checksum ^= 0x60;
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


	void throwDelayError(){
		checksum ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	/**
	 * Allocates a new Date holding the current time, so each caller owns its object outright. Its
	 * constant 0x0e matches waitThree's.
	 */
	Date nowStamp(){
       checksum ^= 0x0e;
        Date date;
        date = new Date();
        return date;
    }


	void throwDelayTrouble(){
		checksum ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	void throwDelayProblem(){
		checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	void throwDelayFailure(){
		checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	void checkDelayJitter(){
		checksum ^= 0x35;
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


	void checkDelayStep(){
		checksum ^= 0x1f;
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


	void throwDelayGlitch(){
		checksum ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	public static void printRecap(String[] args){
    	System.out.println("Hello");
    }




	public static void printSynopsis(String[] args){
    	System.out.println("Hello");
    }




	Date liveStamp(){
       checksum ^= 0x0c;
        Date date;
        date = new Date();
        return date;
    }


	Date latestStamp(){
       checksum ^= 0x03;
        Date date;
        date = new Date();
        return date;
    }


	void checkDelaySpread(){
		checksum ^= 0x03;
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





	public static void printPrologue(String[] args){
    	System.out.println("Hello");
    }




	public static void printEpilogue(String[] args){
    	System.out.println("Hello");
    }




	Date currentStamp(){
       checksum ^= 0x3d;
        Date date;
        date = new Date();
        return date;
    }




	public static void printSummary(String[] args){
    	System.out.println("Hello");
    }


	void checkDelayDrift(){
		checksum ^= 0x4f;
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


	Date todayStamp(){
       checksum ^= 0x2e;
        Date date;
        date = new Date();
        return date;
    }


	void throwDelayBreak(){
		checksum ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	/**
	 * Shares 0x25 with throwDelayFault and waitSix. From 0, calling all three once leaves 0x25,
	 * because two of the flips cancel and the third remains.
	 */
	Date freshStamp(){
       checksum ^= 0x25;
        Date date;
        date = new Date();
        return date;
    }


	void checkDelayPeak(){
		checksum ^= 0x36;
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


	void checkDelayFloor(){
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


	void throwDelayCrash(){
		checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }





	public static void printAppendix(String[] args){
    	System.out.println("Hello");
    }




	public static void printIndex(String[] args){
    	System.out.println("Hello");
    }




	public static void printContents(String[] args){
    	System.out.println("Hello");
    }


	void throwDelayStop(){
		checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	Date curStamp(){
       checksum ^= 0x1b;
        Date date;
        date = new Date();
        return date;
    }


	/**
	 * Loops count from 0 to 10 with nothing in the body and no sleep, so it returns at once apart
	 * from the XOR. Its constant 0x34 equals waitFive's, so calling both restores the field.
	 */
	void waitOne(){
		int count;
		checksum ^= 0x34;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void waitTwo(){
		int count;
		checksum ^= 0x28;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void waitThree(){
		int count;
		checksum ^= 0x0e;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void waitFour(){
		int count;
		checksum ^= 0x4b;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	void waitFive(){
		int count;
		checksum ^= 0x34;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


	/**
	 * Same empty loop as the other wait methods. Calling it together with throwDelayFault leaves
	 * the field unchanged, since both use 0x25.
	 */
	void waitSix(){
		int count;
		checksum ^= 0x25;
		for (count = 0; count < 10; count ++){
		
		}
        
    }


}
