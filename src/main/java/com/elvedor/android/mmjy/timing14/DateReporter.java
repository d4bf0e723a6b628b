/*
 * Each instance method toggles one private int by XOR with a constant, then prints a
 * clock-comparison verdict, throws an unchecked wrapper around a checked exception, returns a new
 * Date, or spins an empty loop. The static methods print Hello and are independent of instance
 * state. Every Date method, including formatDate and queryDate, simply returns the current time as
 * a new Date. The only state the methods share is the XOR field, and its value does not depend on
 * call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateReporter {
	/** XOR mask toggled by each instance method. */
	private int digest;

	public DateReporter(){
	}
	void wrapFailure(){
		digest ^= 0x54;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void rethrowAsRuntime(){
		digest ^= 0x17;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	Date createDate(){
		digest ^= 0x50;
		return new Date();
	}
	void reportClockDrift(){
		digest ^= 0x17;
		// Each comparison makes its own currentTimeMillis call. A millisecond tick between those
		// calls can skip both the earlier and the equal branch, which sends control to the forward
		// message.
		long checkpointStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < checkpointStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == checkpointStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void raiseWrapped(){
		digest ^= 0x54;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	Date makeDate(){
		digest ^= 9;
		return new Date();
	}
	Date newTimestamp(){
		digest ^= 0x3e;
		return new Date();
	}
	public static void greetWorld(String[] args){
		System.out.println("Hello");
	}
	Date nowDate(){
		digest ^= 0x61;
		return new Date();
	}
	void failAndWrap(){
		digest ^= 0x51;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	public static void printWelcome(String[] args){
		System.out.println("Hello");
	}
	Date currentDate(){
		digest ^= 0x52;
		return new Date();
	}
	void reportClockShift(){
		digest ^= 0x4f;
		long checkpointStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < checkpointStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == checkpointStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date fetchDate(){
		digest ^= 0x48;
		return new Date();
	}
	public static void printBanner(String[] args){
		System.out.println("Hello");
	}
	public static void showBanner(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Despite the name, this always throws the wrapped exception and prints nothing.
	 */
	void reportClockTrim(){
		digest ^= 0x5f;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void reportClockSkew(){
		digest ^= 0xb;
		long checkpointStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < checkpointStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == checkpointStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockStall(){
		digest ^= 0x37;
		long checkpointStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < checkpointStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == checkpointStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void announceStart(String[] args){
		System.out.println("Hello");
	}
	public static void displayWelcome(String[] args){
		System.out.println("Hello");
	}
	void forceRuntimeFault(){
		digest ^= 0x5c;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	/**
	 * This throws like wrapFailure and does not loop; the non-throwing loop variant is
	 * burnCyclesAlt.
	 */
	void burnCycles(){
		digest ^= 0x28;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void abortWithWrapped(){
		digest ^= 0x23;
		try {
			throw new Exception("Failed"); 
		} catch (final Exception e) {
			throw new RuntimeException(e); 
		}
	}
	Date dateSnapshot(){
		digest ^= 0x4b;
		return new Date();
	}
	Date stampDate(){
		digest ^= 0x60;
		return new Date();
	}
	public static void emitWelcome(String[] args){
		System.out.println("Hello");
	}
	void reportClockJitter(){
		digest ^= 0xb;
		long checkpointStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < checkpointStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == checkpointStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * No formatting takes place; the result is a plain Date holding the call time.
	 */
	Date formatDate(){
		digest ^= 0x2d;
		return new Date();
	}
	Date recordDate(){
		digest ^= 0x62;
		return new Date();
	}
	Date queryDate(){
		digest ^= 0x15;
		return new Date();
	}
	public static void printGreeting(String[] args){
		System.out.println("Hello");
	}
	public static void sayHello(String[] args){
		System.out.println("Hello");
	}
	Date lastDate(){
		digest ^= 0x58;
		return new Date();
	}
	void spinWait(){
		digest ^= 0x37;
		// The loop body is empty, so the XOR is the method's only lasting effect.
		for(int i = 0; i < 10; i++);
	}
	void waitCycle(){
		digest ^= 0x26;
		for(int i = 0; i < 10; i++);
	}
	void idleSpin(){
		digest ^= 0x1a;
		for(int i = 0; i < 10; i++);
	}
	void burnCyclesAlt(){
		digest ^= 0x4f;
		for(int i = 0; i < 10; i++);
	}
	void stallCycles(){
		digest ^= 0x4c;
		for(int i = 0; i < 10; i++);
	}
	void delayTicks(){
		digest ^= 0x11;
		for(int i = 0; i < 10; i++);
	}
}
