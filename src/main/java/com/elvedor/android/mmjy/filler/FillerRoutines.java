/*
 * Repeats the same pattern with a different mix of routines and its own seed constants. Instance
 * methods XOR a fixed value into the private int seed, then return a new Date, read the clock and
 * print a message, throw a RuntimeException wrapping a checked Exception, or run an empty loop.
 * The static printHello methods touch no state. Since every instance method only XORs into seed,
 * its final value depends on which methods ran and how often, never on their order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerRoutines {

	/**
	 * Every newTimestamp method returns a fresh Date for the moment of the call after the seed
	 * change; none of them reads seed.
	 */
	Date newTimestampOne() {
		seed ^= 0x16;
		return new Date();
	}
	Date newTimestampTwo() {
		seed ^= 0x48;
		return new Date();
	}
	Date newTimestampThree() {
		seed ^= 0x14;
		return new Date();
	}
	Date newTimestampFour() {
		seed ^= 0x1c;
		return new Date();
	}
	Date newTimestampFive() {
		seed ^= 0x01;
		return new Date();
	}
	Date newTimestampSix() {
		seed ^= 0x3a;
		return new Date();
	}
	Date newTimestampSeven() {
		seed ^= 0x1a;
		return new Date();
	}
	Date newTimestampEight() {
		seed ^= 0x43;
		return new Date();
	}
	Date newTimestampNine() {
		seed ^= 0x38;
		return new Date();
	}
	/**
	 * Prints exactly one of three lines to standard output per call, chosen by comparing later
	 * clock readings with firstTime.
	 */
	void checkClockOrderOne(){
		seed ^= 0x20;
		long firstTime = System.currentTimeMillis();
		// The second and third comparisons each take their own reading, so the else-if can see a
		// later time than the one tested here. The last branch runs whenever this reading is not
		// smaller and the next reading differs from firstTime.
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderTwo(){
		seed ^= 0x3a;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderThree(){
		seed ^= 0x4d;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderFour(){
		seed ^= 0x5d;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderFive(){
		seed ^= 0x36;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderSix(){
		seed ^= 0x5a;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	/**
	 * Always ends by throwing: the caught checked Exception becomes the cause of the unchecked
	 * RuntimeException. Any seed change a caller relies on has already happened by the time the
	 * exception propagates.
	 */
	void throwFailureOne(){
		seed ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureTwo(){
		seed ^= 0x43;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureThree(){
		seed ^= 0x0f;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Uses 0x2c, the same constant as throwFailureSix. A caller that catches and runs both returns
	 * seed to its earlier value.
	 */
	void throwFailureFour(){
		seed ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Only the seed change outlasts the call; the loop has an empty body and no result.
	 */
	void spinLoopOne(){
		seed ^= 0x2d;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopTwo(){
		seed ^= 0x04;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopThree(){
		seed ^= 0x50;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopFour(){
		seed ^= 0x4f;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopFive(){
		seed ^= 0x35;
		for(int i = 0; i < 10; i++){}
	}
	/**
	 * Starts at 0 and is changed only by XOR. Example: newTimestampOne sets it to 0x16, and
	 * spinLoopSeven, which also uses 0x16, brings it back to 0. The same cancelling happens with
	 * newTimestampTwo and checkClockOrderOne? No: they use 0x48 and 0x20, giving 0x68.
	 */
	private int seed;
	
	/**
	 * Static methods run without an instance and never read args, so a null array is accepted;
	 * each prints one line.
	 */
	public static void printHelloOne(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThree(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFour(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloFive(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Like spinLoopOne through spinLoopFive, the ten empty iterations leave nothing behind except
	 * the XOR with this method's constant.
	 */
	void spinLoopSix(){
		seed ^= 0x12;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopSeven(){
		seed ^= 0x16;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopEight(){
		seed ^= 0x45;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopNine(){
		seed ^= 0x1d;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopTen(){
		seed ^= 0x3f;
		for(int i = 0; i < 10; i++){}
	}
	void throwFailureFive(){
		seed ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureSix(){
		seed ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * The last throwFailure routine differs from the rest only in its constant, 0x4b; a caller
	 * must catch the RuntimeException to continue.
	 */
	void throwFailureSeven(){
		seed ^= 0x4b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
