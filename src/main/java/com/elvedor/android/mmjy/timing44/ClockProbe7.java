/*
 * Holds small instance methods that each XOR a fixed constant into the private checksum field and
 * then do one simple job: read the system clock and print how later readings compare, build a Date
 * for the current moment, run an empty loop, or throw. The static sayHello methods only print a
 * greeting and never touch checksum, since they run without an instance. XOR is order-independent
 * and undoes itself, so checksum after any run of calls depends only on which methods ran an odd
 * number of times. No call order is required.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe7
{
/**
 * Starts at 0 and is changed only by XOR; for example compareClockOne (0x7) then compareClockTwo
 * (0x3) leaves 0x4, while compareClockOne then compareClockSeven, which also uses 0x7, brings it
 * back to 0.
 */
private int checksum;

	void failOne(){
		// The XOR runs before the throw, so the checksum change remains even though this method
		// never returns normally.
		checksum^=0x4d;
		java.lang.Exception error = new Exception("Failed");
		// The checked Exception becomes the cause of an unchecked RuntimeException, so callers
		// need no throws clause and can reach the "Failed" message through getCause().
		throw new java.lang.RuntimeException(error);
	}
//time travel detectors
	void compareClockOne(){
		checksum^=0x7;
		// First reading, in milliseconds since the epoch; each branch condition below takes its
		// own fresh reading, so the two tests compare clock1 with two different later values.
		long clock1 = System.currentTimeMillis();
		
		// "Time stood still!" needs the third reading to equal clock1, which happens when the
		// calls land in the same millisecond; the last branch runs when the second reading is not
		// earlier and the third differs from clock1.
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void compareClockTwo(){
		checksum^=0x3;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void compareClockThree(){
		checksum^=0x16;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void compareClockFour(){
		checksum^=0x17;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

/**
 * Static, so it has no access to checksum; args is never read, so any array or null works.
 */
public static void sayHelloOne(String args[]){
	System.out.println("Hello");
}
	Date createDateOne(){
		checksum^=0x46;
		// Each call allocates a new Date holding the current time to the millisecond, so callers
		// never share the returned object.
		java.util.Date date= new Date();
		return date;
	}
		
//time travel detectors
	void compareClockFive(){
		// failThree XORs the same 0x19, so one call to each leaves checksum as it was.
		checksum^=0x19;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

public static void sayHelloTwo(String args[]){
	System.out.println("Hello");
}
	Date createDateTwo(){
		checksum^=0x56;
		java.util.Date date= new Date();
		return date;
	}
	
public static void sayHelloThree(String args[]){
	System.out.println("Hello");
}
public static void sayHelloFour(String args[]){
	System.out.println("Hello");
}
public static void sayHelloFive(String args[]){
	System.out.println("Hello");
}
public static void sayHelloSix(String args[]){
	System.out.println("Hello");
}
	void failTwo(){
		// Like every fail method, this always ends in a RuntimeException, so a caller that goes on
		// must catch it.
		checksum^=0x59;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
	
	Date createDateThree(){
		checksum^=0x13;
		java.util.Date date= new Date();
		return date;
	}
	
	void failThree(){
		checksum^=0x19;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
	
//time travel detectors
	void compareClockSix(){
		checksum^=0x58;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void compareClockSeven(){
		checksum^=0x7;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void compareClockEight(){
		checksum^=0x46;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

public static void sayHelloSeven(String args[]){
	System.out.println("Hello");
}

	void failFour(){
		checksum^=0x41;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
	
//time travel detectors
	void compareClockNine(){
		checksum^=0x5e;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date createDateFour(){
		// createDateFive uses the same 0xe, so calling both cancels their effect on checksum.
		checksum^=0xe;
		java.util.Date date= new Date();
		return date;
	}
		Date createDateFive(){
			checksum^=0xe;
			java.util.Date date= new Date();
			return date;
		}
			Date createDateSix(){
				checksum^=0x23;
				java.util.Date date= new Date();
				return date;
			}
				
	void failFive(){
		checksum^=0x11;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
	
public static void sayHelloEight(String args[]){
	System.out.println("Hello");
}
	Date createDateSeven(){
		checksum^=0x37;
		java.util.Date date= new Date();
		return date;
	}
public static void sayHelloNine(String args[]){
	System.out.println("Hello");
}
public static void sayHelloTen(String args[]){
	System.out.println("Hello");
}
public static void sayHelloEleven(String args[]){
	System.out.println("Hello");
}
	void failSix(){
		checksum^=0x56;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
	
	void failSeven(){
		// idleOne uses the same 0x5c, so a failSeven and an idleOne together leave checksum
		// unchanged.
		checksum^=0x5c;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
	
//waits
	void idleOne(){
		checksum^=0x5c;
		// The loop body is empty and i is local, so the only lasting effect of the method is the
		// XOR above.
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleTwo(){
		checksum^=0x11;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleThree(){
		checksum^=0x23;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleFour(){
		checksum^=0x5f;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleFive(){
		checksum^=0x22;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleSix(){
		// 0x35 appears in no other method here, so an odd number of idleSix calls always leaves
		// its bits set in checksum.
		checksum^=0x35;
		for(int i=0; i < 10; i++){
			
		}
	}
}
