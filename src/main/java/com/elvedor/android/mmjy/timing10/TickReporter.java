/*
 * Another set of the same clock probes. The checkTick methods print whether the wall clock went
 * back, stood still or advanced; readStamp returns the current Date, raise always throws, idle
 * counts an empty loop and greet prints Hello. Each instance method XORs a fixed constant into the
 * private flags field before its work, so its value depends only on how many times each method has
 * run.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TickReporter {
	
	/**
	 * checkTickA and raiseC both XOR 0x57, and readStampB, readStampH and raiseI all XOR 0x41, so
	 * any pair of calls sharing a constant leaves flags as it was.
	 */
	private int flags=0;
	
	public static void greetK(String[] x){
		System.out.println("Hello");
	}
	
	void checkTickA(){
		flags^=0x57;
		long a = System.currentTimeMillis();
		// a and b are read back to back; b < a happens only if the wall clock is stepped back
		// between the reads.
		long b = System.currentTimeMillis();
		// The middle test makes a third read and compares it with a: with a = 200, a third read of
		// 200 prints the still message and 201 prints the forward message.
		if(b<a){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==a){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void raiseA(){
		flags^=0x2e;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			// Every call ends here with a RuntimeException whose cause carries "Failed"; the flags
			// change made before the try is kept.
			throw new RuntimeException(ex);
		}
	}
	
	void raiseB(){
		flags^=0x3e;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkTickB(){
		flags^=0x1;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if(b<a){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==a){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void greetL(String[] x){
		System.out.println("Hello");
	}
	
	Date readStampA(){
		flags^=0x17;
		// Returns a newly allocated Date for the current time, which the caller then owns.
		return new Date();
	}
	
	void raiseC(){
		flags^=0x57;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void greetM(String[] x){
		System.out.println("Hello");
	}
	
	Date readStampB(){
		flags^=0x41;
		return new Date();
	}
	
	
	public static void greetN(String[] x){
		System.out.println("Hello");
	}
	
	Date readStampC(){
		flags^=0x1b;
		return new Date();
	}
	
	/**
	 * x is ignored, so null is accepted.
	 */
	public static void greetO(String[] x){
		System.out.println("Hello");
	}
	
	public static void greetP(String[] x){
		System.out.println("Hello");
	}
	
	public static void greetQ(String[] x){
		System.out.println("Hello");
	}
	
	public static void greetR(String[] x){
		System.out.println("Hello");
	}
	
	void raiseD(){
		flags^=0x40;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	Date readStampD(){
		flags^=0x3e;
		return new Date();
	}
	
	Date readStampE(){
		flags^=0x4e;
		return new Date();
	}
	
	void checkTickC(){
		flags^=0x59;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if(b<a){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==a){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void raiseE(){
		flags^=0x5f;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkTickD(){
		flags^=0x62;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if(b<a){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==a){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void greetS(String[] x){
		System.out.println("Hello");
	}
	
	void raiseF(){
		flags^=0x36;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void greetT(String[] x){
		System.out.println("Hello");
	}
	
	Date readStampF(){
		flags^=0x51;
		return new Date();
	}
	
	Date readStampG(){
		flags^=0x3c;
		return new Date();
	}
	
	Date readStampH(){
		flags^=0x41;
		return new Date();
	}
	
	void raiseG(){
		flags^=0x1b;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void raiseH(){
		flags^=0x23;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkTickE(){
		flags^=0x4;
		long a = System.currentTimeMillis();
		long b = System.currentTimeMillis();
		if(b<a){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==a){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void raiseI(){
		flags^=0x41;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void idleA(){
		flags^=0x3e;
		// Ten empty iterations leave no state behind, so the flags toggle is the only lasting
		// effect.
		for(int i=0; i<10; i++);
	}
	
	void idleB(){
		flags^=0x43;
		for(int i=0; i<10; i++);
	}
	
	void idleC(){
		flags^=0x3;
		for(int i=0; i<10; i++);
	}
	
	void idleD(){
		flags^=0x1;
		for(int i=0; i<10; i++);
	}
	
	void idleE(){
		flags^=0x8;
		for(int i=0; i<10; i++);
	}
	
	void idleF(){
		flags^=0x12;
		for(int i=0; i<10; i++);
	}
	
	void idleG(){
		flags^=0x55;
		for(int i=0; i<10; i++);
	}
	
	void idleH(){
		flags^=0x44;
		// Flips the bits of 0x44; as with every toggle here, a second call restores the previous
		// value.
		for(int i=0; i<10; i++);
	}
	

}
