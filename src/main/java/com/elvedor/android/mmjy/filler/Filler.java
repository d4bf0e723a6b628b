/*
 * Holds plain helper methods that share only the instance field scramble, which every non-static
 * method flips with its own XOR constant before doing its work. These methods build Date objects,
 * print the result of comparing successive clock readings, throw a RuntimeException wrapping a
 * checked exception, or run an empty counted loop. The static sayHello variants print one fixed
 * line without touching any state. No method calls another, so calls may come in any order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

/**
 * There is no explicit constructor, so the default one leaves scramble at 0.
 */
public class Filler {

// Toggled by every filler method; never read
private int scramble;

	Date newDate(){
	// With scramble at 0, this call leaves 84. throwFailureSeven also uses 84, so one call of
	// each, in either order, restores the earlier value.
	scramble ^= 84;
		return new Date();
	}	

	void throwFailure(){
		scramble ^= 87;
		// The XOR has already been applied when this throws, so the field change survives even
		// though the method never returns normally.
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			// Wrapping the checked exception lets the method omit a throws clause. Callers always
			// get a RuntimeException whose cause has the message Failed.
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureTwo(){
		scramble ^= 34;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureThree(){
		scramble ^= 63;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	/**
	 * Each call builds a new Date, so two calls never return the same object, even within one
	 * millisecond.
	 */
	Date newDateTwo(){
	scramble ^= 33;
		return new Date();
	}	

	Date newDateThree(){
	scramble ^= 64;
		return new Date();
	}	

	Date newDateFour(){
	scramble ^= 81;
		return new Date();
	}	

	Date newDateFive(){
	scramble ^= 65;
		return new Date();
	}	

	/**
	 * This method is static and does not touch scramble. The array is never dereferenced, so a
	 * null argument is accepted.
	 */
	public static void sayHello(String[] name){
		System.out.println("Hello");
	}
		
	void checkTimeDirection(){
		scramble ^= 31;
		// Only this first reading is kept. Each condition below takes a fresh reading to compare
		// against it.
		long time = System.currentTimeMillis();
		// This can be true only if system time was moved backwards between the two readings, since
		// currentTimeMillis is not monotonic.
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			// This branch runs when the third reading matches the first, as in 500, 500, 500. With
			// readings 500, 500, 501, control falls through to the else branch.
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
			
	void checkTimeDirectionTwo(){
		scramble ^= 93;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHelloTwo(String[] name){
		System.out.println("Hello");
	}
	
	Date newDateSix(){
	scramble ^= 35;
		return new Date();
	}	

	void checkTimeDirectionThree(){
		scramble ^= 37;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHelloThree(String[] name){
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] name){
		System.out.println("Hello");
	}
	
	
	public static void sayHelloFive(String[] name){
		System.out.println("Hello");
	}
	
	/**
	 * Like throwFailure, this always throws, and the XOR has taken effect by then.
	 */
	void throwFailureFour(){
		scramble ^= 38;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	public static void sayHelloSix(String[] name){
		System.out.println("Hello");
	}

	public static void sayHelloSeven(String[] name){
		System.out.println("Hello");
	}
	
	void throwFailureFive(){
		scramble ^= 17;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
			
	/**
	 * This is the same comparison as checkTimeDirection, using its own XOR constant.
	 */
	void checkTimeDirectionFour(){
		scramble ^= 35;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
			
	void checkTimeDirectionFive(){
		scramble ^= 25;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	Date newDateSeven(){
	scramble ^= 94;
		return new Date();
	}	

	public static void sayHelloEight(String[] name){
		System.out.println("Hello");
	}
	
	Date newDateEight(){
	scramble ^= 90;
		return new Date();
	}	
	
	public static void sayHelloNine(String[] name){
		System.out.println("Hello");
	}

	void throwFailureSix(){
		scramble ^= 46;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}
	
	public static void sayHelloTen(String[] name){
		System.out.println("Hello");
	}

	public static void sayHelloEleven(String[] name){
		System.out.println("Hello");
	}

	void throwFailureSeven(){
		scramble ^= 84;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void throwFailureEight(){
		scramble ^= 96;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			RuntimeException r = new RuntimeException(e);
			throw r;
		}
	}

	void checkTimeDirectionSix(){
		// XOR with 4 flips one bit. For example, 0 becomes 4 and then returns to 0 on the next
		// call.
		scramble ^= 4;
		long time = System.currentTimeMillis();
		if(System.currentTimeMillis() < time){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == time){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date newDateNine(){
	scramble ^= 44;
		return new Date();
	}	

	/**
	 * The loop has an empty body and a fixed count of ten, so the XOR is its only lasting effect.
	 */
	void idleLoop(){
		scramble ^= 85;
		for(int i = 0; i < 10; i++){
		}
	}	

	void idleLoopTwo(){
		scramble ^= 90;
		for(int i = 0; i < 10; i++){
		}
	}	


	void idleLoopThree(){
		scramble ^= 9;
		for(int i = 0; i < 10; i++){
		}
	}	


	void idleLoopFour(){
		scramble ^= 18;
		for(int i = 0; i < 10; i++){
		}
	}	


	void idleLoopFive(){
		scramble ^= 46;
		for(int i = 0; i < 10; i++){
		}
	}	


	/**
	 * Like the other idle loops, this method changes only scramble. Starting from 0, one call
	 * leaves 82.
	 */
	void idleLoopSix(){
		scramble ^= 82;
		for(int i = 0; i < 10; i++){
		}
	}

}
