/*
 * Keeps one private int that each instance method flips by XOR with its own constant. Each method
 * then does one of four things: returns the current time as a Date, prints which way the
 * millisecond clock moved between reads, counts a loop to ten, or throws an unchecked wrapper
 * around a checked exception. The static methods share nothing with the instance ones and print a
 * fixed greeting. No result depends on state, so the methods may be called in any order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe {
	/**
	 * Starts at zero. XOR with a constant undoes itself, so calling one method twice restores the
	 * old value: 0 ^ 35 = 35 after sampleDate, then 35 ^ 35 = 0 after a second call. peekDate and
	 * currentMoment both use 16, so one call of each also cancels out.
	 */
	private int state;
	/**
	 * Each call allocates a new Date for the moment of the call, so two callers never share an
	 * instance.
	 */
	Date sampleDate(){
		state ^= 35;

		return new Date();
	}
	Date fetchDate(){
		state ^= 70;

		return new Date();
	}
	Date readClock(){
		state ^= 31;

		return new Date();
	}
	/**
	 * args is never read, so a null or empty array still just prints the line.
	 */
	public static void announceHello(String[] args){
		System.out.println("Hello");
	}
	Date grabDate(){
		state ^= 81;

		return new Date();
	}
	/**
	 * Reads the clock three times, not twice: once into time1, once for the less-than test, and
	 * again for the equality test. For example, time1 = 1000, a second read of 1000 fails the
	 * first test, and a third read of 1001 fails the equality test. So "moving forward" prints
	 * even though the first comparison saw no change. The backward branch can only be taken if
	 * system time is set back between reads.
	 */
	void checkClockOrder(){
		state ^= 57;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date peekDate(){
		state ^= 16;

		return new Date();
	}
	public static void showSalute(String[] args){
		System.out.println("Hello");
	}
	void checkClockStall(){
		state ^= 96;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date currentMoment(){
		state ^= 16;

		return new Date();
	}
	/**
	 * Always throws. The checked Exception is caught at once and rethrown inside a
	 * RuntimeException, so no throws clause is needed. Callers reach the "Failed" message through
	 * getCause().
	 */
	void raiseError(){
		state ^= 84;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date snapshotDate(){
		state ^= 73;

		return new Date();
	}
	Date currentDate(){
		state ^= 46;

		return new Date();
	}
	void forceFailure(){
		state ^= 30;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void checkClockDrift(){
		state ^= 69;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockSync(){
		state ^= 5;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void sayHello(String[] args){
		System.out.println("Hello");
	}
	public static void displayHello(String[] args){
		System.out.println("Hello");
	}
	Date nowStamp(){
		state ^= 77;

		return new Date();
	}
	void checkClockLag(){
		state ^= 41;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortRun(){
		state ^= 51;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	void verifyClock(){
		state ^= 5;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date tickDate(){
		state ^= 2;

		return new Date();
	}
	Date pollDate(){
		state ^= 45;

		return new Date();
	}
	void triggerFault(){
		state ^= 57;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello(String[] args){
		System.out.println("Hello");
	}
	void crashOnPurpose(){
		state ^= 34;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date lastDate(){
		state ^= 62;

		return new Date();
	}
	void checkClockStep(){
		state ^= 38;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void emitHello(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Counts loopIndex from 0 up to 10 and leaves with it at 10; the XOR above is the only change
	 * to the object.
	 */
	void throttleLoop(){
		state ^= 96;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void stallCycle(){
		state ^= 100;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void waitTicks(){
		state ^= 35;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void pauseBriefly(){
		state ^= 54;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void idleTicks(){
		state ^= 59;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void burnCycles(){
		state ^= 87;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void spinCycle(){
		state ^= 42;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void pauseCycles(){
		state ^= 12;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void delayLoop(){
		state ^= 62;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void yieldCycle(){
		state ^= 19;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
}
