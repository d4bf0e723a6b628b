/*
 * Gives each instance an int that every instance method toggles by XOR before doing its work. The
 * work is one of four kinds: handing back a new Date, comparing successive millisecond clock reads
 * and printing the outcome, counting a loop to ten, or converting a checked exception into an
 * unchecked one. The static greeting printers take no part in that state. The methods do not call
 * one another, and no call sequence is required.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSampler {
	/**
	 * The toggles are self-inverse, so paired constants cancel. getStamp and readStamp both use
	 * 94, so calling one after the other leaves state as it was; pickDate and pickStamp do the
	 * same with 87.
	 */
	private int state;
	/**
	 * A fresh Date is built per call, so the returned value reflects the time of this call, not of
	 * an earlier one.
	 */
	Date nextStamp(){
		state ^= 4;

		return new Date();
	}
	/**
	 * The equality branch compares time1 against a third reading, not the one the less-than test
	 * used. For example, reads of 500, 500 and 501 print "moving forward", while reads of 500, 501
	 * and 502 print the same.
	 */
	void checkClockWobble(){
		state ^= 85;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Ignores its argument and only writes to standard output.
	 */
	public static void showSalute(String[] args){
		System.out.println("Hello");
	}
	/**
	 * The throw is caught immediately and wrapped, so the method ends every time with a
	 * RuntimeException whose cause carries "Failed".
	 */
	void raiseIssue(){
		state ^= 99;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date getStamp(){
		state ^= 94;

		return new Date();
	}
	public static void sendHello(String[] args){
		System.out.println("Hello");
	}
	void forceCrash(){
		state ^= 60;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void writeHello(String[] args){
		System.out.println("Hello");
	}
	Date stampNow(){
		state ^= 69;

		return new Date();
	}
	public static void printBanner(String[] args){
		System.out.println("Hello");
	}
	public static void greetUser(String[] args){
		System.out.println("Hello");
	}
	public static void showGreeting(String[] args){
		System.out.println("Hello");
	}
	Date sampleStamp(){
		state ^= 89;

		return new Date();
	}
	public static void sayGreeting(String[] args){
		System.out.println("Hello");
	}
	public static void logNotice(String[] args){
		System.out.println("Hello");
	}
	void checkClockFreeze(){
		state ^= 23;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFault(){
		state ^= 71;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	Date holdDate(){
		state ^= 50;

		return new Date();
	}
	void checkClockPace(){
		state ^= 16;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void abortFault(){
		state ^= 13;

		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void printHello(String[] args){
		System.out.println("Hello");
	}
	void checkClockRunning(){
		state ^= 81;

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
	void checkClockSkew(){
		state ^= 92;

		long time1 = System.currentTimeMillis();
		if( System.currentTimeMillis() < time1){
			System.out.println("Time travelling, woo hoo!");
		} else if( System.currentTimeMillis() == time1){
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date readStamp(){
		state ^= 94;

		return new Date();
	}
	Date pickDate(){
		state ^= 87;

		return new Date();
	}
	public static void announceHello(String[] args){
		System.out.println("Hello");
	}
	Date readDate(){
		state ^= 6;

		return new Date();
	}
	Date pickStamp(){
		state ^= 87;

		return new Date();
	}
	public static void displayHello(String[] args){
		System.out.println("Hello");
	}
	/**
	 * Runs exactly ten increments, whatever the current state value.
	 */
	void spinRound(){
		state ^= 49;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void spinTicks(){
		state ^= 62;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void holdRound(){
		state ^= 11;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void waitRound(){
		state ^= 98;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void idleRound(){
		state ^= 62;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void stallRound(){
		state ^= 30;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void burnRound(){
		state ^= 40;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void coolRound(){
		state ^= 76;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void throttleRound(){
		state ^= 35;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
	void tickRound(){
		state ^= 59;

		int loopIndex = 0;
		while(loopIndex < 10 ){
			loopIndex++;
		}
	}
}
