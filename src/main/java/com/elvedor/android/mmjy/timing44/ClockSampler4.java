/*
 * Gives one object a set of helpers that each XOR a fixed constant into the private checksum
 * field, then build a current Date, throw a wrapped failure, take clock readings and print how
 * they compare, or run an empty loop. The static sayHello methods print "Hello" and leave checksum
 * alone because they have no instance. The final checksum depends only on which instance methods
 * ran an odd number of times, not on their order. Methods with the same constant undo each other's
 * effect on it.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSampler4
{
/**
 * Only changed by XOR, starting at 0; createDateOne (0x23) then createDateTwo (0xe) leaves 0x2d,
 * and a later idleSix, also 0x23, takes it to 0xe.
 */
private int checksum;
	Date createDateOne(){
		checksum^=0x23;
		// A new Date is made per call with the current millisecond, so two calls in one
		// millisecond give equal but separate objects.
		java.util.Date date= new Date();
		return date;
	}
	Date createDateTwo(){
		checksum^=0xe;
		java.util.Date date= new Date();
		return date;
	}
		Date createDateThree(){
			checksum^=0x44;
			java.util.Date date= new Date();
			return date;
		}
			Date createDateFour(){
				checksum^=0x4;
				java.util.Date date= new Date();
				return date;
			}
				
	Date createDateFive(){
		checksum^=0x32;
		java.util.Date date= new Date();
		return date;
	}
	void failOne(){
		// Updated before the throw, so the XOR still counts when the exception leaves the method.
		checksum^=0xd;
		java.lang.Exception error = new Exception("Failed");
		// Wrapping lets the unchecked RuntimeException escape without a throws clause, while
		// getCause() still returns the inner "Failed" exception.
		throw new java.lang.RuntimeException(error);
	}
public static void sayHelloOne(String args[]){
	System.out.println("Hello");
}
public static void sayHelloTwo(String args[]){
	System.out.println("Hello");
}
	void failThree(){
		checksum^=0x30;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
//time travel detector
	void checkClockOne(){//stand still or travel back in time
		checksum^=0x4b;
		// Later conditions call System.currentTimeMillis() again instead of reusing one value, so
		// the two comparisons see different readings.
		long clock1 = System.currentTimeMillis();
		
		// With millisecond granularity, back-to-back readings often match, which prints "Time
		// stood still!"; the forward message needs the third reading to differ from clock1.
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
public static void sayHelloThree(String args[]){
	System.out.println("Hello");
}
	void failTwo(){
		checksum^=0x32;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
public static void sayHelloFour(String args[]){
	System.out.println("Hello");
}
//time travel detector
	void checkClockTwo(){//stand still or travel back in time
		checksum^=0x37;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createDateSix(){
		checksum^=0x7;
		java.util.Date date= new Date();
		return date;
	}
public static void sayHelloFive(String args[]){
	System.out.println("Hello");
}
//time travel detector
	void checkClockThree(){//stand still or travel back in time
		checksum^=0x5c;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void failFour(){
		// createDateFour uses the same 0x4, so a call to each cancels out in checksum.
		checksum^=0x4;
		java.lang.Exception error = new Exception("Failed");
		throw new java.lang.RuntimeException(error);
	}
public static void sayHelloSix(String args[]){
	System.out.println("Hello");
}
//time travel detector
	void checkClockFour(){//stand still or travel back in time
		// 0x64 is the largest constant in this class, and no other method repeats it.
		checksum^=0x64;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
//time travel detector
	void checkClockFive(){//stand still or travel back in time
		checksum^=0x3d;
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
public static void sayHelloEight(String args[]){
	System.out.println("Hello");
}
	Date createDateSeven(){
		checksum^=0x49;
		java.util.Date date= new Date();
		return date;
	}

//waits
	void idleOne(){
		// Each idle method differs only in the constant XORed here; the loop after it changes no
		// field.
		checksum^=0x2;
		// Counts i from 0 to 9 with an empty body, so it finishes after ten steps whatever the
		// state of the object.
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleTwo(){
		checksum^=0x58;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleThree(){
		// checkClockEight XORs the same 0x3c, so an idleThree and a checkClockEight together leave
		// checksum unchanged.
		checksum^=0x3c;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleFour(){
		checksum^=0x20;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleFive(){
		checksum^=0xc;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleSix(){
		checksum^=0x23;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleSeven(){
		checksum^=0x3f;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleEight(){
		// Shares 0x44 with createDateThree, so one call to each cancels their effect.
		checksum^=0x44;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleNine(){
		checksum^=0x6;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleTen(){
		checksum^=0x5a;
		for(int i=0; i < 10; i++){
			
		}
	}
	void idleEleven(){
		checksum^=0x3e;
		for(int i=0; i < 10; i++){
			
		}
	}
//time travel probe
	void checkClockSix(){//stand still or travel back in time
		checksum^=0x34;
		// Same three-reading comparison as the other checkClock methods, with no blank line before
		// the test.
		long clock1 = System.currentTimeMillis();
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	//time travel probe
	void checkClockSeven(){//stand still or travel back in time
		checksum^=0x38;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date createDateEight(){
		// 0x3 only flips the two lowest bits of checksum.
		checksum^=0x3;
		java.util.Date date= new Date();
		return date;
	}
	void checkClockEight(){//stand still or travel back in time
		checksum^=0x3c;
		// Same logic as checkClockSix; only the constant 0x3c differs, the same one idleThree
		// uses.
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockNine(){//stand still or travel back in time
		// The last probe; 0x12 occurs once in this class, so its bits stay set after an odd number
		// of calls.
		checksum^=0x12;
		long clock1 = System.currentTimeMillis();
		
		if(System.currentTimeMillis() < clock1)System.out.println("Time travelling, woo hoo!");
		else if(System.currentTimeMillis() == clock1)System.out.println("Time stood still!");
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
