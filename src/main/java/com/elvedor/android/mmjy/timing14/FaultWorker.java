/*
 * Each instance method flips bits of one private int by XOR with a fixed constant, then acts in
 * one of four ways. It prints a verdict from repeated clock readings, throws a RuntimeException
 * whose cause is a checked exception, returns a fresh Date, or spins an empty loop. The static
 * methods only print Hello and ignore instance state. Some names do not match the behaviour:
 * abortWithWrapped reads the clock instead of throwing, and pauseBriefly throws instead of
 * waiting. No call order is required, because XOR results do not depend on order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class FaultWorker {
	/** XOR mask toggled by each instance method. */
	private int tally;

	public FaultWorker(){
	}
	void reportClockShift(){
		tally ^= 0x3b;
		// Both tests below take a new reading rather than reusing one. If the millisecond changes
		// between the second and third read, neither the less-than nor the equality test holds,
		// and the forward message prints.
		long readingStamp = System.currentTimeMillis();

		// This is true only if the system clock is moved back between the two reads.
		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void wrapFailure(){
		tally ^= 0x36;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			// Wrapping keeps the checked exception as the cause, so callers can recover the Failed
			// exception with getCause. The method never returns normally, but tally has already
			// changed.
			throw new RuntimeException(e); 
		}
	}
	void rethrowAsRuntime(){
		tally ^= 0x27;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void raiseWrapped(){
		tally ^= 0x11;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void failAndWrap(){
		tally ^= 0x40;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void throwWrappedError(){
		tally ^= 0x62;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void triggerWrappedFault(){
		tally ^= 0x46;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	Date createDate(){
		tally ^= 0x4a;
		// Each call builds a new Date set to the current time, so two calls give separate objects
		// that may differ by a few milliseconds.
		return new Date();
	}
	Date makeDate(){
		tally ^= 3;
		return new Date();
	}
	/**
	 * Ignores args; the other static greeting methods print the same line and do nothing else.
	 */
	public static void sayHello(String[] args){
		System.out.println("Hello");
	}
	Date newTimestamp(){
		tally ^= 0x5f;
		return new Date();
	}
	public static void greetWorld(String[] args){
		System.out.println("Hello");
	}
	public static void printBanner(String[] args){
		System.out.println("Hello");
	}
	void reportClockJitter(){
		tally ^= 0x38;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Despite the name, this runs the same clock comparison as reportClockJitter and never throws;
	 * only its XOR constant, 0x5e, differs.
	 */
	void abortWithWrapped(){
		tally ^= 0x5e;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void reportClockRate(){
		tally ^= 0x33;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void forceRuntimeFault(){
		tally ^= 0x36;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void reportClockShiftAlt(){
		tally ^= 0x36;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date nowDate(){
		tally ^= 0x25;
		return new Date();
	}
	void reportClockBias(){
		tally ^= 0x56;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void explodeWrapped(){
		tally ^= 8;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e);
		}
	}
	Date stampDate(){
		tally ^= 0x21;
		return new Date();
	}
	public static void showBanner(String[] args){
		System.out.println("Hello");
	}
	public static void announceStart(String[] args){
		System.out.println("Hello");
	}
	void reportClockSpan(){
		tally ^= 0x28;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void displayWelcome(String[] args){
		System.out.println("Hello");
	}
	Date snapshotDate(){
		tally ^= 0x63;
		return new Date();
	}
	/**
	 * Despite the name, this always throws the wrapped exception and does not wait.
	 */
	void pauseBriefly(){
		tally ^= 0x63;
		try { 
			throw new Exception("Failed"); 
		} catch (final Exception e) { 
			throw new RuntimeException(e); 
		}
	}
	void reportClockGap(){
		tally ^= 0x5f;
		long readingStamp = System.currentTimeMillis();

		if(System.currentTimeMillis() < readingStamp){
			System.out.println("Time travelling, woo hoo!");
		}
		else if(System.currentTimeMillis() == readingStamp){
			System.out.println("Time stood still!");
		}
		else{
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentStamp(){
		tally ^= 5;
		return new Date();
	}
	Date currentDate(){
		tally ^= 0x4b;
		return new Date();
	}
	public static void emitWelcome(String[] args){
		System.out.println("Hello");
	}
	void spinWait(){
		tally ^= 0x18;
		// The loop body is empty, so only the XOR changes observable state.
		for(int i = 0; i < 10; i++);
	}
	void waitCycle(){
		tally ^= 0x1a;
		for(int i = 0; i < 10; i++);
	}
	void idleSpin(){
		tally ^= 0x57;
		for(int i = 0; i < 10; i++);
	}
	void pauseCycles(){
		tally ^= 0x58;
		for(int i = 0; i < 10; i++);
	}
	void stallCycles(){
		tally ^= 0x27;
		for(int i = 0; i < 10; i++);
	}
	void delayTicks(){
		tally ^= 0xe;
		for(int i = 0; i < 10; i++);
	}
	void padCycles(){
		tally ^= 0x4d;
		for(int i = 0; i < 10; i++);
	}
	void spinCycles(){
		tally ^= 0x27;
		for(int i = 0; i < 10; i++);
	}
}
