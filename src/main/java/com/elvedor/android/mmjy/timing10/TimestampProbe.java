/*
 * Holds the same kinds of clock probes under other names. The checkClock methods read
 * System.currentTimeMillis and print whether time went back, stood still or moved on. The stamp
 * methods return the current Date, the fail methods always throw, the pause methods count an empty
 * loop and the greet methods print Hello. Each instance method first flips bits of the private
 * flags field with its own constant, and flags is private, so only these methods change it.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimestampProbe {
	
	/**
	 * Flags is per instance, not static, so two TimestampProbe objects keep separate values.
	 * checkClockC, checkClockG and checkClockJ all XOR 0x5d, so any two of them together leave
	 * flags unchanged.
	 */
	private int flags=0;
	
	void checkClockA(){
		flags^=0x11;
		long t0=System.currentTimeMillis();
		// t0 and t1 are taken back to back. t1 is used only to detect the clock going backwards,
		// which the wall clock allows when it is adjusted.
		long t1=System.currentTimeMillis();
		// With t0 = t1 = 5000 and a third read of 5000, the output is the still message. If the
		// clock was set back so that t1 = 4990, the first branch wins and the third read is never
		// taken.
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockB(){
		flags^=8;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockC(){
		flags^=0x5d;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	/**
	 * x is never read, so any array or null is accepted; the output is "Hello" plus a line
	 * separator on standard out.
	 */
	public static void greetA(String[] x){
		System.out.println("Hello");
	}
	
	void checkClockD(){
		flags^=3;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockE(){
		flags^=0x36;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void greetB(String[] x){
		System.out.println("Hello");
	}
	
	void failA(){
		// The toggle has already taken effect when the exception propagates, so a caller that
		// catches it still sees the updated flags.
		flags^=0x48;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			// Reached on every call: the RuntimeException wraps the checked Exception as its
			// cause, so the "Failed" message stays available through getCause().
			throw new RuntimeException(ex);
		}
	}
	
	void failB(){
		flags^=9;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void greetC(String[] x){
		System.out.println("Hello");
	}
	
	void failC(){
		flags^=0x16;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void greetD(String[] x){
		System.out.println("Hello");
	}
	
	public static void greetE(String[] x){
		System.out.println("Hello");
	}
	
	public static void greetF(String[] x){
		System.out.println("Hello");
	}
	
	void checkClockF(){
		flags^=0xa;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date stampA(){
		flags^=0x57;
		// A new Date on each call holds the current millisecond; two calls within the same
		// millisecond give equal but distinct objects.
		return new Date();
	}
	
	public static void greetG(String[] x){
		System.out.println("Hello");
	}
	
	void checkClockG(){
		flags^=0x5d;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockH(){
		flags^=0x43;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date stampB(){
		flags^=0xc;
		return new Date();
	}
	
	void failD(){
		flags^=0x19;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	void checkClockI(){
		flags^=0x2d;
		// Same three-way test as the other checkClock methods; only the constant XORed into flags
		// differs.
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void greetH(String[] x){
		System.out.println("Hello");
	}
	
	Date stampC(){
		flags^=0x61;
		return new Date();
	}
	
	void checkClockJ(){
		flags^=0x5d;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void greetI(String[] x){
		System.out.println("Hello");
	}
	
	Date stampD(){
		flags^=0x37;
		return new Date();
	}
	
	void failE(){
		flags^=0x36;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	Date stampE(){
		flags^=0x4c;
		return new Date();
	}
	
	void failF(){
		flags^=0x47;
		try{
			throw new Exception("Failed");
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public static void greetJ(String[] x){
		System.out.println("Hello");
	}
	
	void checkClockK(){
		flags^=0x4c;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	Date stampF(){
		flags^=0x2e;
		return new Date();
	}
	
	void checkClockL(){
		flags^=0x3d;
		long t0=System.currentTimeMillis();
		long t1=System.currentTimeMillis();
		if(t1<t0){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis()==t0){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	
	
	void pauseA(){
		flags^=0x12;
		// Counts i from 0 to 9 with an empty body and returns nothing, so flags is the only state
		// this changes.
		for(int i=0; i<10; i++);
	}
	
	void pauseB(){
		flags^=0x50;
		for(int i=0; i<10; i++);
	}
	
	void pauseC(){
		flags^=0x46;
		for(int i=0; i<10; i++);
	}
	
	void pauseD(){
		flags^=0x60;
		for(int i=0; i<10; i++);
	}
	
	void pauseE(){
		flags^=0x14;
		for(int i=0; i<10; i++);
	}
	
	void pauseF(){
		// XOR with 0x1 flips only bit 0: starting from 0 flags becomes 1, and a second call
		// returns it to 0.
		flags^=0x1;
		for(int i=0; i<10; i++);
	}
	
	
	

}
