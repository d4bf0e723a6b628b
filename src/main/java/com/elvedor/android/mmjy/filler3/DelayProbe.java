/*
 * Groups clock comparisons, Date snapshots, always-throwing failure methods, static Hello printers
 * and ten-step empty loops in one class. Each instance method begins by XOR-ing the private state
 * field with a fixed mask and then does its work; no method's output depends on that field. The
 * three-way clock check takes its reference timestamp first and compares it against fresh reads,
 * so the printed message depends on timing between reads. The static methods work without an
 * instance.
 */
package com.elvedor.android.mmjy.filler3;

import java.util.Date;

public class DelayProbe
{
	/**
	 * New instances start at 0. Masks 79 (compareDelayReads, validateDelayOrder) and 64
	 * (peekDelayDate, inspectDelayFlow) each appear twice, so calling such a pair returns the
	 * field to its prior value. For example, from 0 failDelayed gives 67, then signalDelayed gives
	 * 67 ^ 73 = 10.
	 */
	private int state;




	/**
	 * Branch order matters here. The less-than test comes first, equality is checked only on a
	 * later read, and the last branch takes every remaining case, so exactly one line prints per
	 * call.
	 */
	void checkClockSkew()
	{
		state ^= 39;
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
	 * Prints Hello and a line separator to standard output. args is ignored, as in wave, announce,
	 * salute and the other static printers here.
	 */
	public static void greet(String[] args)	 {
		System.out.println("Hello");
	}


	public static void wave(String[] args)	 {
		System.out.println("Hello");
	}


	/**
	 * The Date is created after the toggle with 31, so its timestamp is no earlier than the moment
	 * the mask was applied. Each call returns a distinct object for the caller.
	 */
	Date currentDelayDate()
	{
		state ^= 31;
		return new Date();
	}


	/**
	 * Wrapping turns the checked Exception into an unchecked one. With only a cause given,
	 * RuntimeException takes the cause's toString as its message, so callers see
	 * java.lang.Exception: Failed.
	 */
	void failDelayed()
	{
		state ^= 67;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public static void announce(String[] args)	 {
		System.out.println("Hello");
	}


	public static void salute(String[] args)	 {
		System.out.println("Hello");
	}


	public static void welcome(String[] args)	 {
		System.out.println("Hello");
	}


	void compareDelayReads()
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


	public static void hail(String[] args)	 {
		System.out.println("Hello");
	}


	public static void toast(String[] args)	 {
		System.out.println("Hello");
	}


	Date sampleDelayDate()
	{
		state ^= 42;
		return new Date();
	}


	/**
	 * Mask 2 flips only bit 1: from 0 the field becomes 2, and from 3 it becomes 1.
	 */
	void abortDelayed()
	{
		state ^= 2;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date readDelayDate()
	{
		state ^= 95;
		return new Date();
	}


	Date captureDelayDate()
	{
		state ^= 4;
		return new Date();
	}


	void crashDelayed()
	{
		state ^= 83;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	Date fetchDelayDate()
	{
		state ^= 41;
		return new Date();
	}


	public static void chant(String[] args)	 {
		System.out.println("Hello");
	}


	/**
	 * Mask 32 flips bit 5 alone, so this call never disturbs the low bits set by masks such as 2
	 * or 4.
	 */
	Date snapshotDelayDate()
	{
		state ^= 32;
		return new Date();
	}


	void verifyDelayTicks()
	{
		state ^= 60;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	public static void shout(String[] args)	 {
		System.out.println("Hello");
	}


	void raiseDelayed()
	{
		state ^= 25;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void signalDelayed()
	{
		state ^= 73;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void probeDelayDrift()
	{
		state ^= 66;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	Date peekDelayDate()
	{
		state ^= 64;
		return new Date();
	}


	void throwDelayFault()
	{
		state ^= 96;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	public static void signal(String[] args)	 {
		System.out.println("Hello");
	}


	void inspectDelayFlow()
	{
		state ^= 64;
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
	 * Shares mask 4 with captureDelayDate, so one call of each cancels out in the field. The
	 * printed message is chosen as in checkClockSkew.
	 */
	void testDelaySteady()
	{
		state ^= 4;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void scanDelayJumps()
	{
		state ^= 24;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	public static void proclaim(String[] args)	 {
		System.out.println("Hello");
	}


	void crashDelayedNow()
	{
		state ^= 35;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


	void validateDelayOrder()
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


	void assessDelayDirection()
	{
		state ^= 19;
		long before = System.currentTimeMillis();
    	if ( System.currentTimeMillis() < before){
    		System.out.println("Time travelling, woo hoo!");
    	}else if (System.currentTimeMillis() == before){
    		System.out.println("Time stood still!");
    	}else{
    		System.out.println("Ok, time still moving forward");
    	}
	}


	void measureDelayDrift()
	{
		state ^= 63;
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
	 * Ten empty iterations in which i counts from 0 to 9 and leaves no trace, so only the toggle
	 * with 75 persists.
	 */
	void idleDelay()
	{
		state ^= 75;
		for (int i = 0; i < 10; i++) {}
	}


	void pauseDelay()
	{
		state ^= 82;
		for (int i = 0; i < 10; i++) {}
	}


	void stallDelay()
	{
		state ^= 80;
		for (int i = 0; i < 10; i++) {}
	}


	void burnDelay()
	{
		state ^= 8;
		for (int i = 0; i < 10; i++) {}
	}


	/**
	 * Mask 10 equals 8 ^ 2, so one spinDelay call changes the field exactly as burnDelay (8)
	 * followed by abortDelayed (2) would.
	 */
	void spinDelay()
	{
		state ^= 10;
		for (int i = 0; i < 10; i++) {}
	}

}
