/*
 * Collects probes that compare successive clock reads, return new Date snapshots, throw a wrapped
 * exception or spin through ten empty iterations, alongside static methods that print Hello. Each
 * instance method first XORs the private state field with a method-specific mask. The final field
 * value therefore depends only on which masks were applied an odd number of times. No instance
 * method takes arguments or returns the field, and the static printers run without an instance.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class TickProbe
{
	/**
	 * Starts at 0. For example, from 0 failTick (3) then abortTick (8) gives 11, and crashTick
	 * (82) then gives 11 ^ 82 = 89. Mask 79 serves checkTickSkew, watchTickDirection and
	 * captureTickDate, so any two of them cancel.
	 */
	private int state;




	/**
	 * Static and free of instance state; args is not read, so any array, or null, gives the same
	 * single Hello line.
	 */
	public static void announceTick(String[] args)	 {
		System.out.println("Hello");
	}


	/**
	 * The reference read is taken before any comparison. Because currentTimeMillis advances in
	 * whole milliseconds, back-to-back reads often match it and the stood-still message prints. A
	 * tick between reads gives the moving-forward message instead.
	 */
	void checkTickSkew()
	{
		state ^= 79;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void compareTickReads()
	{
		state ^= 78;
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
	 * Date is mutable, but each call makes a new object, so a caller changing the returned value
	 * affects no other caller's result.
	 */
	Date currentTickDate()
	{
		state ^= 83;
		return new Date();
	}


	Date sampleTickDate()
	{
		state ^= 66;
		return new Date();
	}


	/**
	 * The toggle with 3 runs before the throw and is kept even though the method exits abnormally.
	 */
	void failTick()
	{
		state ^= 3;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void probeTickDrift()
	{
		state ^= 30;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void verifyTickTicks()
	{
		state ^= 10;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	Date readTickDate()
	{
		state ^= 40;
		return new Date();
	}


	public static void beckon(String[] args)	 {
		System.out.println("Hello");
	}


	Date captureTickTime()
	{
		state ^= 77;
		return new Date();
	}


	void abortTick()
	{
		state ^= 8;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void testTickSteady()
	{
		state ^= 99;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	public static void broadcast(String[] args)	 {
		System.out.println("Hello");
	}


	void crashTick()
	{
		state ^= 82;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	/**
	 * The original exception is kept as the cause, so printing the RuntimeException's stack trace
	 * also shows it under a Caused by section.
	 */
	void wrapTickFailure()
	{
		state ^= 21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void crashTickNow()
	{
		state ^= 91;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void checkTickOrder()
	{
		state ^= 95;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	Date readTickNow()
	{
		state ^= 28;
		return new Date();
	}


	public static void hailTick(String[] args)	 {
		System.out.println("Hello");
	}


	/**
	 * Mask 65 is also used by churnTick, so a scan followed by a churn leaves the field where it
	 * started.
	 */
	void scanTickJumps()
	{
		state ^= 65;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void raiseTick()
	{
		state ^= 78;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void watchTickDirection()
	{
		state ^= 79;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void testTickOrder()
	{
		state ^= 33;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	public static void hailAll(String[] args)	 {
		System.out.println("Hello");
	}


	Date captureTickDate()
	{
		state ^= 79;
		return new Date();
	}


	/**
	 * Like the other failure methods, it throws on every call; code after a call to it in the same
	 * block is reached only through a catch.
	 */
	void throwTickFault()
	{
		state ^= 84;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void verifyTickFlow()
	{
		state ^= 91;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void spinTicks()
	{
		state ^= 32;
		for (int i = 0; i < 10; i++) {}
	}


	void pauseTick()
	{
		state ^= 73;
		for (int i = 0; i < 10; i++) {}
	}


	void stallTick()
	{
		state ^= 63;
		for (int i = 0; i < 10; i++) {}
	}


	void burnTick()
	{
		state ^= 64;
		for (int i = 0; i < 10; i++) {}
	}


	void waitTick()
	{
		state ^= 13;
		for (int i = 0; i < 10; i++) {}
	}


	/**
	 * Mask 100 sets or clears bits 2, 5 and 6 together. sweepTick (97) and loopTick (100) together
	 * toggle 97 ^ 100 = 5.
	 */
	void loopTick()
	{
		state ^= 100;
		for (int i = 0; i < 10; i++) {}
	}


	void churnTick()
	{
		state ^= 65;
		for (int i = 0; i < 10; i++) {}
	}


	void marchTick()
	{
		state ^= 98;
		for (int i = 0; i < 10; i++) {}
	}


	void idleTick()
	{
		state ^= 29;
		for (int i = 0; i < 10; i++) {}
	}


	void sweepTick()
	{
		state ^= 97;
		for (int i = 0; i < 10; i++) {}
	}


	void cycleTick()
	{
		state ^= 54;
		for (int i = 0; i < 10; i++) {}
	}


	/**
	 * Mask 6 flips bits 1 and 2; applied to 89 it gives 95, and applying it again gives 89 back.
	 */
	void holdTick()
	{
		state ^= 6;
		for (int i = 0; i < 10; i++) {}
	}

}
