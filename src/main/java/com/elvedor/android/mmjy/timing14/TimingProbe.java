/*
 * Each instance method XORs one private int with its own constant and then does one of four
 * things. It may print a verdict comparing repeated System.currentTimeMillis readings, throw an
 * unchecked exception wrapping a checked one, return a new Date, or run an empty ten-step loop.
 * The static methods print Hello and touch no state. Because XOR commutes and undoes itself, the
 * field depends only on how many times each method has run, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimingProbe {
	/** XOR mask toggled by each instance method. */
	private int checksum;

	public TimingProbe(){
	}
	void reportClockDrift(){
		checksum ^= 0x4f;
		// Each test below reads the clock again instead of reusing one reading. With stamp 1000, a
		// read of 1000 skips the first branch; if the next read is 1001, the equality test fails
		// too and the forward message prints.
		long stamp = System.currentTimeMillis();

		// This can be true only if the wall clock is set back between reads, because
		// currentTimeMillis follows system time and is not monotonic.
		if(System.currentTimeMillis() < stamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == stamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void wrapFailure(){
		checksum ^= 2;
		// The checked exception is always caught at once and rethrown unchecked with itself as the
		// cause. The method therefore needs no throws clause and never returns normally, though
		// the XOR above has already run.
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void reportClockSkew(){
		checksum ^= 0x43;
		long stamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < stamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == stamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void rethrowWrapped(){
		checksum ^= 0x22;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	/**
	 * A Date captures the time at construction, so each call returns a new object holding the
	 * moment of that call.
	 */
	Date createDate(){
		checksum ^= 0x3d;
		return new Date();
	}
	Date makeDate(){
		checksum ^= 0x33;
		return new Date();
	}
	void reportClockJitter(){
		checksum ^= 0x30;
		long stamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < stamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == stamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date newTimestamp(){
		checksum ^= 0x5f;
		return new Date();
	}
	void raiseWrapped(){
		checksum ^= 0x2e;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void failAndWrap(){
		checksum ^= 4;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	/**
	 * Ignores args and reads no instance state; the other static Hello methods behave the same
	 * way.
	 */
	public static void sayHello(String[] args){
		System.out.println("Hello");
	}
	void reportClockStall(){
		checksum ^= 0x3d;
		long stamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < stamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == stamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void greetWorld(String[] args){
		System.out.println("Hello");
	}
	public static void printBanner(String[] args){
		System.out.println("Hello");
	}
	void throwWrappedError(){
		checksum ^= 3;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void triggerWrappedFault(){
		checksum ^= 0x23;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	Date nowDate(){
		checksum ^= 0x53;
		return new Date();
	}
	public static void showBanner(String[] args){
		System.out.println("Hello");
	}
	public static void announceStart(String[] args){
		System.out.println("Hello");
	}
	void forceRuntimeFault(){
		checksum ^= 0x5c;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	Date stampDate(){
		checksum ^= 0xc;
		return new Date();
	}
	void reportClockLag(){
		checksum ^= 0x2d;
		long stamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < stamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == stamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockTick(){
		checksum ^= 0x35;
		long stamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < stamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == stamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void displayWelcome(String[] args){
		System.out.println("Hello");
	}
	public static void emitWelcome(String[] args){
		System.out.println("Hello");
	}
	public static void logWelcome(String[] args){
		System.out.println("Hello");
	}
	public static void printWelcome(String[] args){
		System.out.println("Hello");
	}
	void abortWithWrapped(){
		checksum ^= 0x1a;
		try {
			throw new Exception("Failed"); 
		} catch (final Exception e) {
			throw new RuntimeException(e); 
		}
	}
	public static void outputGreeting(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting(String[] args){
		System.out.println("Hello");
	}
	Date snapshotDate(){
		checksum ^= 0x41;
		return new Date();
	}
	void explodeWrapped(){
		checksum ^= 0x1b;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e);
		}
	}

	Date dateSnapshot(){
		checksum ^= 0x28;
		return new Date();
	}
	void spinIdle(){
		checksum ^= 0x2b;
		// The loop body is empty, so the ten iterations have no observable effect and the XOR is
		// the method's only lasting result.
		for(int i = 0; i < 10; i++);
	}
	void waitCycle(){
		checksum ^= 0x25;
		for(int i = 0; i < 10; i++);
	}
	void idleSpin(){
		checksum ^= 0x59;
		for(int i = 0; i < 10; i++);
	}
	void burnCycles(){
		checksum ^= 0xa;
		for(int i = 0; i < 10; i++);
	}
	void stallCycles(){
		checksum ^= 0x3e;
		for(int i = 0; i < 10; i++);
	}
	void delayTicks(){
		checksum ^= 0x4d;
		for(int i = 0; i < 10; i++);
	}
	void padCycles(){
		checksum ^= 0x1a;
		for(int i = 0; i < 10; i++);
	}
}
