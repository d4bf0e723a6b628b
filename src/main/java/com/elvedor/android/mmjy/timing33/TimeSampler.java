/*
 * Holds one private int, samplerState, that each instance method flips with a fixed XOR mask
 * before doing its work. The instance methods take four shapes: always throw a RuntimeException
 * that wraps a checked Exception, return a new Date for the current instant, take a clock reading
 * and print how two later readings compare with it, or run an empty ten-step loop. The public
 * static methods print a line and touch no instance state. No call order is required between any
 * of them.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeSampler {
	
	/**
	 * Starts at 0. Masks combine by XOR: from 0, failRed (2) and then currentStamp (12) give 14.
	 * Pairs that share a mask cancel out: failPurple and failYellow (58), checkClockDrag and
	 * checkClockSync (17), lastDate and fetchStamp (80), and checkClockTwist and spinSample (81).
	 */
	private int samplerState;
	
	void failRed(){
		// The state changes before the throw, so a caller that catches the RuntimeException still
		// sees samplerState flipped by 2.
		samplerState^=2;
		try{
			// Wrapping lets a checked Exception leave a method without a throws clause; the caller
			// gets a RuntimeException whose cause has the message "Failed".
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	Date currentStamp(){
		samplerState^=12;
			// A new Date is built on every call, so two calls never return the same object, even
			// when their millisecond values are equal.
			Date date = new Date();
			return date;
	}
	
	void failGreen(){
		samplerState^=61;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClockSpread(){
	    samplerState^=15;
		
		// The reference reading is taken once, but each branch condition calls currentTimeMillis
		// again.
		long clockBefore = System.currentTimeMillis();
		
		// The two conditions use separate reads. Example: clockBefore 500, first re-read 500 fails
		// <, second re-read 501 fails ==, so the forward message is printed. A wall-clock
		// adjustment backwards makes the first branch print.
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	Date sampleDate(){
		samplerState^=89;
			Date date = new Date();
			return date;
	}
	
	Date dateSnapshot(){
		samplerState^=29;
			Date date = new Date();
			return date;
	}
	
	void failPurple(){
		samplerState^=58;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void failCyan(){
		samplerState^=73;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Static; prints one line to standard output and changes no state.
	 */
	public static void greetSampler(String[] args){
		System.out.println("Hello");
	}
	
	Date lastDate(){
		samplerState^=80;
			Date date = new Date();
			return date;
	}
	
	void checkClockBias(){
	    samplerState^=45;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void checkClockDrag(){
	    // Mask 17 matches checkClockSync, so running both leaves samplerState unchanged.
	    samplerState^=17;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void failMagenta(){
		samplerState^=19;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClockTilt(){
	    samplerState^=30;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void checkClockWarp(){
	    samplerState^=95;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void checkClockTwist(){
	    samplerState^=81;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	Date nextDate(){
		samplerState^=97;
			Date date = new Date();
			return date;
	}
	
	void checkClockFlow(){
	    samplerState^=88;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public static void printSampler(String[] args){
		System.out.println("Hello");
	}
	
	void failYellow(){
		// Same mask 58 as failPurple, so one call of each cancels out, even though both calls
		// throw.
		samplerState^=58;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	Date pastDate(){
		samplerState^=62;
			Date date = new Date();
			return date;
	}
	
	public static void salute(String[] args){
		System.out.println("Hello");
	}
	
	public static void hailSampler(String[] args){
		System.out.println("Hello");
	}
	
	void failOrange(){
		samplerState^=63;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void showSampler(String[] args){
		System.out.println("Hello");
	}
	
	public static void displaySampler(String[] args){
		System.out.println("Hello");
	}
	
	Date prevDate(){
		samplerState^=52;
			Date date = new Date();
			return date;
	}
	
	Date markDate(){
		samplerState^=55;
			Date date = new Date();
			return date;
	}
	
	public static void printTick(String[] args){
		System.out.println("Hello");
	}
	
	public static void printTock(String[] args){
		System.out.println("Hello");
	}
	
	Date tickDate(){
		samplerState^=75;
			Date date = new Date();
			return date;
	}
	
	void checkClockSync(){
	    samplerState^=17;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	public static void announceSampler(String[] args){
		System.out.println("Hello");
	}
	
	Date fetchStamp(){
		// Mask 80 matches lastDate, so the two calls undo each other.
		samplerState^=80;
			Date date = new Date();
			return date;
	}
	
	void checkClockSlip(){
	    samplerState^=4;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	void spinSample(){
	    samplerState^=81;
		// The loop body is empty, so the method's only lasting effect is the XOR with 81, which
		// cancels one call of checkClockTwist.
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinRead(){
	    samplerState^=43;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinSettle(){
	    samplerState^=1;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinPoll(){
	    samplerState^=5;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinHalt(){
	    // Mask 32 changes only bit 5, so calling this method twice restores samplerState exactly.
	    samplerState^=32;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
}
