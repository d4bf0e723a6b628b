/*
 * Holds the same kinds of helpers as TimingActivity, with no Android dependency: clock comparisons
 * printed to standard out, fresh Date values, methods that always throw a RuntimeException
 * wrapping a checked Exception, and empty ten-step loops. Each instance method XORs its own
 * constant into a per-instance hashState, while the static greeting methods only print "Hello".
 * Separate instances keep separate hashState values, and no method depends on another having been
 * called first.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingUtils {

	
	/**
	 * Per instance and starting at 0. XOR with the same constant twice cancels: raiseError and
	 * checkClockTiming both use 0x43, so calling each once leaves the field as it was.
	 */
	private int hashState;

	
	/**
	 * Never returns normally. The RuntimeException it throws carries the caught Exception as its
	 * cause, and hashState has already been updated when that exception propagates.
	 */
	void throwWrappedFailure() {
	hashState ^= 0x26;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	/**
	 * Each call allocates a new Date from the current wall-clock milliseconds, so two calls in the
	 * same millisecond give equal but distinct objects.
	 */
	Date getCurrentDate() {
	hashState ^= 6;

		return new Date();
	}

	
	/**
	 * Tests two separate later reads against one timestamp. If the clock ticks between those
	 * reads, the "stood still" branch is skipped even though the first read matched: before=500
	 * with reads of 500 then 501 prints the forward message.
	 */
	void checkClockTime() {
	hashState ^= 0x38;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Shares 0x17 with checkClockPace, so calling both once leaves hashState unchanged.
	 */
	Date getSampleDate() {
	hashState ^= 0x17;

		return new Date();
	}

	
	void throwFailure() {
	hashState ^= 0x24;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	/**
	 * Static and independent of any instance state; args is ignored, so null is accepted.
	 */
	public static void sayHello(String [] args){
		System.out.println("Hello");
	}
	
	void raiseError() {
	hashState ^= 0x43;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	/**
	 * Same comparison as checkClockTime, with a different hashState constant.
	 */
	void checkClockTiming() {
	hashState ^= 0x43;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	public static void greet(String [] args){
		System.out.println("Hello");
	}
	
	void checkClockPace() {
	hashState ^= 0x17;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void checkClockSkew() {
	hashState ^= 0x3f;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Always throws an unchecked wrapper around a checked Exception; hashState is updated first.
	 */
	void rethrowFailure() {
	hashState ^= 0x1b;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	Date getTodayDate() {
	hashState ^= 0xb;

		return new Date();
	}

	
	public static void printHello(String [] args){
		System.out.println("Hello");
	}
	
	
	public static void showGreeting(String [] args){
		System.out.println("Hello");
	}
	
	
	public static void logGreeting(String [] args){
		System.out.println("Hello");
	}
	
	
	void abortFailure() {
	hashState ^= 0x45;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	/**
	 * Shares 0x3c with idleSpinPass, so that pair cancels in hashState.
	 */
	void checkClockGap() {
	hashState ^= 0x3c;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void forceRuntimeError() {
	hashState ^= 0x4f;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	Date getRecordDate() {
	hashState ^= 0x2c;

		return new Date();
	}

	
	void propagateError() {
	hashState ^= 0x4e;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	Date getRecordedDate() {
	hashState ^= 0x63;

		return new Date();
	}

	
	void triggerWrappedError() {
	hashState ^= 0x2f;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	/**
	 * Returns a new Date each time; it shares 0x41 with idleSpinStep, so calling both restores
	 * hashState.
	 */
	Date getLatestDate() {
	hashState ^= 0x41;

		return new Date();
	}

	
	void failFast() {
	hashState ^= 0x23;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	public static void writeGreeting(String [] args){
		System.out.println("Hello");
	}
	
	Date getRunDate() {
	hashState ^= 0x20;

		return new Date();
	}

	
	void checkClockSync() {
	hashState ^= 0x2a;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	void throwOnFailure() {
	hashState ^= 0x1e;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
		
	}

	
	public static void emitGreeting(String [] args){
		System.out.println("Hello");
	}
	
	void checkClockRefresh() {
	hashState ^= 0x42;

		long before = System.currentTimeMillis();
		// can't compare time exactly, since we might be on a system with finite time resolution.
		if (System.currentTimeMillis() < before) {
			System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == before) {
			System.out.println("Time stood still!");
		}else {
			System.out.println("Ok, time still moving forward");
		}

	}

	
	/**
	 * Shares 0xd with idleSpinShort. If its exception is caught and idleSpinShort runs, hashState
	 * returns to its earlier value.
	 */
	void raiseRuntime() {
	hashState ^= 0xd;

		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
		
	}

	
	/**
	 * Ten empty iterations with a local counter, so only the XOR on hashState outlasts the call.
	 */
	void idleSpin() {
	hashState ^= 0x5e;

		for(int i=0;i<10;i++){
			
		}
	}

	
	void idleSpinShort() {
	hashState ^= 0xd;

		for(int i=0;i<10;i++){
			
		}
	}

	
	void idleSpinQuick() {
	hashState ^= 0x5b;

		for(int i=0;i<10;i++){
			
		}
	}

	
	void idleSpinLoop() {
	hashState ^= 0x22;

		for(int i=0;i<10;i++){
			
		}
	}

	
	void idleSpinCycle() {
	hashState ^= 0x1a;

		for(int i=0;i<10;i++){
			
		}
	}

	
	/**
	 * Same empty loop as idleSpin; its 0x3c constant undoes checkClockGap's change.
	 */
	void idleSpinPass() {
	hashState ^= 0x3c;

		for(int i=0;i<10;i++){
			
		}
	}

	
	void idleSpinRound() {
	hashState ^= 0x1d;

		for(int i=0;i<10;i++){
			
		}
	}

	
	void idleSpinStep() {
	hashState ^= 0x41;

		for(int i=0;i<10;i++){
			
		}
	}

	
}
