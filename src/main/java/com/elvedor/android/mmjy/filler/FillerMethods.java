/*
 * Holds small instance routines that each fold a fixed byte constant into the private int seed
 * with XOR and then do one self-contained action. The action is one of: throw a wrapped exception,
 * run an empty ten-step loop, return a fresh Date, or read the system clock and print one of three
 * messages. The static printHello methods ignore their args and print Hello without touching any
 * state. The methods never call one another, and seed is the only state they share. Because XOR is
 * commutative, seed's value depends on which methods ran and how many times each ran, not on the
 * order.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FillerMethods {

	/**
	 * Changes seed before throwing, so the XOR persists even though this method never returns
	 * normally. Callers receive a RuntimeException whose cause is an Exception carrying the
	 * message Failed; being unchecked, it needs no throws clause. The other throwFailure methods
	 * behave the same and differ only in the constant.
	 */
	void throwFailureOne(){
		seed ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureTwo(){
		seed ^= 0x3b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureThree(){
		seed ^= 0x20;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureFour(){
		seed ^= 0x60;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Static and independent of seed. The args array is never read, so a null or empty array makes
	 * no difference, and each call prints one line to standard output. Every other printHello
	 * method here is identical.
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
	/**
	 * The loop body is empty and i never leaves the loop, so the only lasting effect is the seed
	 * change; every spinLoop method works this way.
	 */
	void spinLoopOne(){
		seed ^= 0x55;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopTwo(){
		seed ^= 0x1c;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopThree(){
		seed ^= 0x63;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopFour(){
		seed ^= 0x32;
		for(int i = 0; i < 10; i++){}
	}
	void spinLoopFive(){
		seed ^= 0x1e;
		for(int i = 0; i < 10; i++){}
	}
	/**
	 * Starts at 0 as an int field default and is only ever changed by XOR in this class. Example:
	 * from 0, throwFailureOne gives 0x38, then spinLoopOne gives 0x38 ^ 0x55 = 0x6d. A second
	 * throwFailureOne gives 0x55, because XOR with the same constant twice cancels out.
	 */
	private int seed;
	
	public static void printHelloSix(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloEight(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloNine(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTen(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Returns a new Date for the moment of the call, so no two callers share one instance; the
	 * seed change happens first.
	 */
	Date newTimestampOne() {
		seed ^= 0x4f;
		return new Date();
	}
	Date newTimestampTwo() {
		seed ^= 0x50;
		return new Date();
	}
	Date newTimestampThree() {
		seed ^= 0x3c;
		return new Date();
	}
	Date newTimestampFour() {
		seed ^= 0x35;
		return new Date();
	}
	public static void printHelloEleven(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloTwelve(String[] args) {
		System.out.println("Hello");
	}
	public static void printHelloThirteen(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Takes a first millisecond reading and compares later readings against it, printing exactly
	 * one of three messages. The checkClockOrder methods that follow are identical apart from the
	 * seed constant.
	 */
	void checkClockOrderOne(){
		// This 0x4f is the same constant newTimestampOne uses, so running both leaves seed where
		// it was. throwFailureFour and checkClockOrderTwo likewise share 0x60.
		seed ^= 0x4f;
		long firstTime = System.currentTimeMillis();
		// Each test reads the clock anew rather than reusing one second reading. Example:
		// firstTime 1000, this read 1000 (not less), the else-if read 1001, so the forward message
		// prints. currentTimeMillis follows the wall clock, so a backward system clock adjustment
		// is what makes this first branch reachable.
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderTwo(){
		seed ^= 0x60;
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
		seed ^= 0x19;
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
		seed ^= 0x49;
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
		seed ^= 0x27;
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
		seed ^= 0x34;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderSeven(){
		seed ^= 0x40;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderEight(){
		seed ^= 0x06;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderNine(){
		seed ^= 0x37;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderTen(){
		seed ^= 0x2e;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockOrderEleven(){
		seed ^= 0x48;
		long firstTime = System.currentTimeMillis();
		if(System.currentTimeMillis() < firstTime){
			System.out.println("Time travelling, woo hoo!");
		}else if(System.currentTimeMillis() == firstTime){
			System.out.println("Time stood still!");
		}else{
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwFailureFive(){
		seed ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureSix(){
		seed ^= 0x05;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	void throwFailureSeven(){
		seed ^= 0x26;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
