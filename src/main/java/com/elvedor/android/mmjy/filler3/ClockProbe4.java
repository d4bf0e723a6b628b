/*
 * Holds a set of instance probes that read the system clock, build Date snapshots, throw wrapped
 * exceptions or run empty counting loops, plus static methods that print Hello. Every instance
 * method first XORs the private state field with its own fixed mask and then does its work.
 * Because XOR is order-free, the field ends up recording which masks were applied an odd number of
 * times, whatever the call order. Clock checks print one of three messages based on successive
 * currentTimeMillis reads. Failure methods always end by throwing an unchecked RuntimeException,
 * and the static printers never touch the field.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class ClockProbe4
{
	/**
	 * Starts at 0 for each new instance and changes only through XOR toggles. Since x ^ m ^ m ==
	 * x, a method called twice leaves it as it was. Masks repeat across methods: raiseFault and
	 * throwFailure both use 20, so one call of each also cancels out. The ^= is a
	 * read-modify-write, so threads sharing one instance need their own locking to keep every
	 * toggle.
	 */
	private int state;




	/**
	 * Toggles with 20 before throwing, so the change survives the throw. From 0 the field ends at
	 * 20; a later abortWithError (26) leaves 20 ^ 26 = 14, and another raiseFault then gives 14 ^
	 * 20 = 26.
	 */
	void raiseFault()
	{
		state ^= 20;
		try {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException. Callers therefore need no throws clause, the method never returns
			// normally, and getCause() yields the exception with message Failed.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void abortWithError()
	{
		state ^= 26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void probeClock()
	{
		state ^= 27;
		// Each comparison below reads the clock anew. The if uses a second read, and only when
		// that read is not earlier does the else-if take a third read. With before = 1000, a
		// second read of 1000 and a third of 1001, the moving-forward message prints even though
		// the first two reads matched.
		long before = System.currentTimeMillis();
    	// currentTimeMillis follows the wall clock, so this branch can run when the system time is
    	// set back between reads.
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	/**
	 * Returns a new Date holding the instant of the call to millisecond precision, taken after the
	 * toggle with 55. snapshotDate, fetchDate, readClock and the other Date methods have the same
	 * shape with different masks.
	 */
	Date currentDate()
	{
		state ^= 55;
		return new Date();
	}


	Date snapshotDate()
	{
		state ^= 39;
		return new Date();
	}


	void verifyClockTicks()
	{
		state ^= 62;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	/**
	 * Static, so it reads no instance field. args is never read, so null or an empty array both
	 * just print Hello.
	 */
	public static void sayHello(String[] args)	 {
		System.out.println("Hello");
	}


	Date fetchDate()
	{
		state ^= 21;
		return new Date();
	}


	public static void greetUser(String[] args)	 {
		System.out.println("Hello");
	}


	Date readClock()
	{
		state ^= 10;
		return new Date();
	}


	void inspectTimeFlow()
	{
		state ^= 29;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	Date readDate()
	{
		state ^= 1;
		return new Date();
	}


	void compareClockReads()
	{
		state ^= 35;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	public static void printGreeting(String[] args)	 {
		System.out.println("Hello");
	}


	void crashWithError()
	{
		state ^= 61;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void signalFailure()
	{
		state ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void triggerFault()
	{
		state ^= 37;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date captureDate()
	{
		state ^= 95;
		return new Date();
	}


	public static void displayHello(String[] args)	 {
		System.out.println("Hello");
	}


	public static void printHello(String[] args)	 {
		System.out.println("Hello");
	}


	void throwFailure()
	{
		state ^= 20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void rethrowFailure()
	{
		state ^= 51;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void wrapFailure()
	{
		state ^= 92;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * Same three-read check with mask 94; repeated calls can print different messages because each
	 * call samples the clock afresh.
	 */
	void assessTimeMonotonicity()
	{
		state ^= 94;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	Date readTimestamp()
	{
		state ^= 15;
		return new Date();
	}


	public static void showHello(String[] args)	 {
		System.out.println("Hello");
	}


	Date peekDate()
	{
		state ^= 3;
		return new Date();
	}


	public static void logHello(String[] args)	 {
		System.out.println("Hello");
	}


	void measureClockDrift()
	{
		state ^= 44;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void checkTimeOrder()
	{
		state ^= 32;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void testClockSteady()
	{
		state ^= 35;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void scanTimeJumps()
	{
		state ^= 35;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void watchClockDirection()
	{
		state ^= 62;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void forceException()
	{
		state ^= 99;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public static void emitHello(String[] args)	 {
		System.out.println("Hello");
	}


	Date currentMoment()
	{
		state ^= 57;
		return new Date();
	}


	/**
	 * The loop body is empty and i is local, so the only lasting effect of the ten iterations is
	 * the toggle with 57. That mask matches currentMoment's, so calling both restores the field.
	 */
	void spinWait()
	{
		state ^= 57;
		for (int i = 0; i < 10; i++) {}
	}


	void pauseBriefly()
	{
		state ^= 26;
		for (int i = 0; i < 10; i++) {}
	}


	void idleCycles()
	{
		state ^= 35;
		for (int i = 0; i < 10; i++) {}
	}


	/**
	 * idleCycles uses 35, the same mask as compareClockReads, testClockSteady and scanTimeJumps,
	 * so any two of those four cancel each other in the field.
	 */
	void stallCycles()
	{
		state ^= 98;
		for (int i = 0; i < 10; i++) {}
	}

}
