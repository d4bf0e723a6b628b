/*
 * Keeps one private int, trackerState, that every instance method changes with its own fixed XOR
 * mask before doing anything else, so the field reflects which masks have been applied an odd
 * number of times. The instance methods take four shapes: some always end by throwing an unchecked
 * exception, some return a new Date for the current instant, some read the system clock and print
 * how later readings compare with it, and some run a ten-step loop with an empty body. The public
 * static methods touch no instance state and only print a line to standard output. No method calls
 * another, and no call order is required.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeTracker2 {
	
	/**
	 * Starts at 0, the default for an int field. Applying the same mask twice restores the earlier
	 * value, and masks from different methods combine independently: from 0, currentDate (19) and
	 * then fetchNow (82) leave 19 ^ 82 = 65.
	 */
	private int trackerState;
	
	void failEpsilon(){
		// The mask is applied before the throw, so the change stays even though the method never
		// returns normally: from 0, trackerState becomes 79.
		trackerState^=79;
		try{
			// The checked Exception is caught at once and wrapped in a RuntimeException, so the
			// method needs no throws clause. Callers receive a RuntimeException whose cause
			// carries the message "Failed".
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void failBeta(){
		// Follows the same pattern as failEpsilon: flip the bits with mask 68, then throw the
		// wrapped exception.
		trackerState^=68;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	Date currentDate(){
		trackerState^=19;
			// Each call creates a new Date holding the current time in milliseconds, so a caller
			// can change the returned object without affecting later results.
			Date date = new Date();
			return date;
	}
	
	void failGamma(){
		trackerState^=11;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkClockDrift(){
	    // Mask 15 is also used by captureDate and spinWake, so any two of these calls cancel out:
	    // from 0, checkClockDrift followed by captureDate leaves trackerState at 0.
	    trackerState^=15;
		
		long clockBefore = System.currentTimeMillis();
		
		// clockBefore is read once, but each condition calls currentTimeMillis again, so the <
		// test and the == test compare against two different later readings. Example: clockBefore
		// is 1000, the first re-read gives 1000 and fails <, the second gives 1001 and fails ==,
		// so the else branch prints the forward message.
		if (System.currentTimeMillis() < clockBefore) {
		    // currentTimeMillis follows the wall clock, which can be set back, so this branch can
		    // be reached.
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
		
	}
	
	/**
	 * Static, so it can be called without an instance; it prints one line and changes no state.
	 */
	public static void sayHello(String[] args){
		System.out.println("Hello");
	}
	
	public static void greetWorld(String[] args){
		System.out.println("Hello");
	}
	
	void verifyClockMonotonic(){
	    trackerState^=89;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void announceHello(String[] args){
		System.out.println("Hello");
	}
	
	void failDelta(){
		trackerState^=42;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void printHello(String[] args){
		System.out.println("Hello");
	}
	
	void failKilo(){
		trackerState^=13;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void showHello(String[] args){
		System.out.println("Hello");
	}
	
	void failZeta(){
		trackerState^=46;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	Date fetchNow(){
		trackerState^=82;
			Date date = new Date();
			return date;
	}
	
	Date todayDate(){
		trackerState^=27;
			Date date = new Date();
			return date;
	}
	
	public static void displayHello(String[] args){
		System.out.println("Hello");
	}
	
	void failEta(){
		trackerState^=97;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void failTheta(){
		// Mask 71 is also used by spinWait, so one call of each leaves trackerState as it was.
		trackerState^=71;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	public static void logHello(String[] args){
		System.out.println("Hello");
	}
	
	void checkClockRun(){
	    trackerState^=24;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockFreeze(){
	    trackerState^=90;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeSkew(){
	    trackerState^=3;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	public static void printGreeting(String[] args){
		System.out.println("Hello");
	}
	
	public static void printHola(String[] args){
		System.out.println("Hello");
	}
	
	Date snapshotDate(){
		trackerState^=61;
			Date date = new Date();
			return date;
	}
	
	public static void emitHello(String[] args){
		System.out.println("Hello");
	}
	
	void failIota(){
		trackerState^=20;
		try{
			throw new Exception("Failed");
		}catch(Exception e){
			throw new RuntimeException(e);
		}
	}
	
	void checkTimeOrder(){
	    trackerState^=7;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	Date currentSnapshot(){
		trackerState^=66;
			Date date = new Date();
			return date;
	}
	
	void checkTimeRegress(){
	    trackerState^=94;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkTimeAdvance(){
	    trackerState^=30;
		
		long clockBefore = System.currentTimeMillis();
		
		if (System.currentTimeMillis() < clockBefore) {
		    System.out.println("Time travelling, woo hoo!");
		}else if (System.currentTimeMillis() == clockBefore) {
		    System.out.println("Time stood still!");
		}else {
		    System.out.println("Ok, time still moving forward");
		}
	}
	
	Date captureDate(){
		// Mask 15 again, shared with checkClockDrift and spinWake.
		trackerState^=15;
			Date date = new Date();
			return date;
	}
	
	Date recordDate(){
		trackerState^=92;
			Date date = new Date();
			return date;
	}
	
	Date readDate(){
		trackerState^=70;
			Date date = new Date();
			return date;
	}
	
	void failOmegaIdle(){
		trackerState^=98;
		// The loop body is empty, so apart from the XOR the method only counts i from 0 to 9 and
		// returns.
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinWait(){
	    trackerState^=71;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinPause(){
	    trackerState^=69;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinWake(){
	    trackerState^=15;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
	void spinCycle(){
	    trackerState^=20;
		for (int i = 0; i < 10; i++) {
			
		}
	}
	
}
