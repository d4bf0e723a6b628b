/*
 * Groups small probes of the system clock: instance methods that compare wall-clock readings and
 * print a verdict, return a new Date, count an empty loop or always throw a wrapped exception,
 * plus static methods that print a greeting. Every instance method first XORs its own constant
 * into the private flags field, which is the only state they share. No call order is needed: XOR
 * is commutative and undoes itself, so flags reflects only which methods ran an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeMonitor {
	
	/**
	 * Starts at zero and changes only by XOR; for example throwOne then checkTimeA gives 0x5c ^
	 * 0x24 = 0x78, and a second throwOne brings it back to 0x24.
	 */
	private int flags=0;
	
	void throwOne(){
		// The toggle happens before the throw, so it stays in effect even though the caller only
		// sees the exception.
		flags^=0x5c;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			// Always reached: the checked Exception with message "Failed" becomes the cause of an
			// unchecked RuntimeException, so callers need no throws clause and can reach the
			// original through getCause().
			throw new RuntimeException(ex);
		}
	}
	
	
	void throwTwo(){
		flags^=2;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkTimeA(){
		flags^=0x24;
		// currentTimeMillis is wall-clock time, so ms1 can come out below ms0 if the system clock
		// is set back between these two reads.
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		// The else-if takes a third reading and compares it with ms0, not ms1; it runs only when
		// ms1 >= ms0. With ms0 = 1000, a third read of 1000 prints the still message and 1001
		// prints the forward message.
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeB(){
		flags^=0x15;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	/**
	 * x is never read, so null or an empty array is accepted; the signature only matches that of a
	 * main method.
	 */
	public static void sayHello(String[] x){
		System.out.println("Hello");
	}
	
	Date currentDateA(){
		flags^=0x4d;
		// Each call allocates a new mutable Date for the current millisecond, so a caller can
		// change it without affecting other callers.
		return new Date();
	}
	
	void throwThree(){
		flags^=0x17;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkTimeC(){
		flags^=0x12;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateB(){
		flags^=0xd;
		return new Date();
	}
	
	public static void sayHelloB(String[] x){
		System.out.println("Hello");
	}
	
	public static void sayHelloC(String[] x){
		System.out.println("Hello");
	}
	
	void checkTimeD(){
		flags^=0x2e;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateC(){
		flags^=0x3e;
		return new Date();
	}
	
	public static void sayHelloD(String[] x){
		System.out.println("Hello");
	}
	
	void checkTimeE(){
		flags^=0x43;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void throwFour(){
		flags^=0x12;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void sayHelloE(String[] x){
		System.out.println("Hello");
	}
	
	void throwFive(){
		flags^=0x42;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void sayHelloF(String[] x){
		System.out.println("Hello");
	}
	
	void checkTimeF(){
		flags^=0x55;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeG(){
		flags^=0x48;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentDateD(){
		flags^=0xd;
		return new Date();
	}
	
	Date currentDateE(){
		flags^=0x55;
		return new Date();
	}
	
	Date currentDateF(){
		flags^=0x24;
		return new Date();
	}
	
	Date currentDateG(){
		flags^=0x2a;
		return new Date();
	}
	
	Date currentDateH(){
		flags^=0x5a;
		return new Date();
	}
	
	public static void sayHelloG(String[] x){
		System.out.println("Hello");
	}
	
	Date currentDateI(){
		flags^=0x20;
		return new Date();
	}
	
	void throwSix(){
		flags^=0x60;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void throwSeven(){
		flags^=0x13;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkTimeH(){
		flags^=0x40;
		long ms0 = System.currentTimeMillis();
		long ms1 = System.currentTimeMillis();
		if(ms1<ms0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==ms0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void sayHelloH(String[] x){
		System.out.println("Hello");
	}
	
	Date currentDateJ(){
		flags^=0x50;
		return new Date();
	}
	
	Date currentDateK(){
		flags^=0x6;
		return new Date();
	}
	
	
	void spinLoopA(){
		flags^=0x44;
		// The loop counts i from 0 to 9 with an empty body, so the only lasting effect is the
		// flags toggle above.
		for(int i=0; i<10; i++);
	}
	
	void spinLoopB(){
		flags^=0x35;
		for(int i=0; i<10; i++);
	}
	
	void spinLoopC(){
		flags^=0x2d;
		for(int i=0; i<10; i++);
	}
	
	void spinLoopD(){
		flags^=0x1b;
		for(int i=0; i<10; i++);
	}
	
	void spinLoopE(){
		flags^=0x33;
		for(int i=0; i<10; i++);
	}
	
	void spinLoopF(){
		flags^=0x1e;
		// As with every toggle here, two calls cancel out: 0x1e ^ 0x1e = 0.
		for(int i=0; i<10; i++);
	}
	
	
	

}
