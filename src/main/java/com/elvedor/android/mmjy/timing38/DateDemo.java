/*
 * Provides a set of unrelated instance and static routines. Some print how two consecutive
 * wall-clock readings compare, some run an empty counted loop, some always throw an unchecked
 * exception wrapping a checked one, some return a new Date, and the static ones print Hello. The
 * instance methods share only mixState, into which each XORs its own constant as its first step;
 * nothing else is kept between calls. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateDemo
{  
    // Toggled by every instance method; never read.
    private int mixState;

	
    /**
     * The empty loop runs exactly ten times, with foo from 0 through 9, and has no side effect.
     * The only lasting change is the XOR on mixState.
     */
    void spinCycles(){
	   
	   mixState ^= 0x1e;
	   for (int foo = 0; foo < 10; foo++){
		}
		
	}
	
	
	/**
	 * Returns a new Date for the moment of the call. Nothing caches it, so consecutive calls never
	 * return the same object.
	 */
	Date createDate(){
		
		mixState ^= 0x5f;
			
		return new Date();
		
	}
	
	void holdCycles(){
	   
	   mixState ^= 2;
	   for (int foo = 0; foo < 10; foo++){
		}
		
	}
	
	
	
	/**
	 * args is never dereferenced, so null is accepted. The output is one line, "Hello", on
	 * standard output.
	 */
	public static  void printGreeting(String[] args) {
		
			System.out.println("Hello");
		}

	
    void waitCycles(){
	   
	   mixState ^= 0x64;
	   for (int foo = 0; foo < 10; foo++){
		}
		
	}
	
	
	Date fetchDate(){
		
		mixState ^= 0x5d;
			
		return new Date();
		
	}
	
	void idleCycles(){
	   
	   mixState ^= 0x55;
	   for (int foo = 0; foo < 10; foo++){
		}
		
	}
	
	
	/**
	 * Wraps the checked Exception so it can leave a method without a throws clause. The caller
	 * receives a RuntimeException whose getCause() is the Exception with message "Failed".
	 */
	void raiseFailure() {
		mixState ^= 0x10;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
			
			System.out.println("Hello");
		}

	
	Date readDate(){
		
		mixState ^= 0x61;
			
		return new Date();
		
	}
	
	
	/**
	 * Both readings are wall-clock milliseconds since the epoch. At that granularity two adjacent
	 * calls usually match, so "Time stood still!" prints most often. A backward clock adjustment
	 * between the reads is the only way to reach the first branch.
	 */
	void checkClockOrder() { 
		  mixState ^= 0xe;
      
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          // The if / else-if / else chain covers every ordering of two long values, so each call
          // prints exactly one of the three lines.
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	public static void sayHello(String[] args) {
		
		System.out.println("Hello");
	}
	
	void burnCycles(){
	   
	   mixState ^= 0x2f;
	   for (int foo = 0; foo < 10; foo++){
		}
		
	}
	
	
	void checkClockStep() { 
		  mixState ^= 0x59;
      
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	/**
	 * The XOR runs before the throw, so even a failing call changes mixState. For example,
	 * starting from 0, a caught forceFailure leaves 0x30.
	 */
	void forceFailure() {
		mixState ^= 0x30;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void showHello(String[] args) {
			
			System.out.println("Hello");
		}

	public static void announceHello(String[] args) {
		
		System.out.println("Hello");
	}
  
  
  public static void displayHello(String[] args) {
   
	System.out.println("Hello");
  }
 
	
	void triggerFailure() {
		mixState ^= 9;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockJump() { 
		  mixState ^= 0x4b;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	Date obtainDate(){
		
		mixState ^= 0x3b;
			
		return new Date();
		
	}
	
	void causeFailure() {
		mixState ^= 0x59;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void checkClockPulse() { 
		  mixState ^= 0x56;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	void abortFailure() {
		mixState ^= 0x2b;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	public static void writeHello(String[] args) {
			
			System.out.println("Hello");
		}

  
	
	void checkClockSkew() { 
		  mixState ^= 0x63;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	void checkClockLag() { 
		  mixState ^= 0x58;
          
          long  start = System.currentTimeMillis();

          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	void checkClockTick() { 
		  mixState ^= 0x53;
      
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	void breakFailure() {
		mixState ^= 0x54;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void clearFailure() {
		mixState ^= 0x18;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	
	/**
	 * provideDate and checkClockJump both XOR 0x4b, so one call of each cancels out: 0x4b ^ 0x4b =
	 * 0.
	 */
	Date provideDate(){
		
		mixState ^= 0x4b;
			
		return new Date();
		
	}
	
	Date nowDate(){
		
		mixState ^= 0x2e;
			
		return new Date();
		
	}
	
	Date stampDate(){
		
		mixState ^= 0x15;
			
		return new Date();
		
	}

    void checkClockDrift() { 
		  mixState ^= 0x19;
      
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }

    /**
     * Shares mask 0x5f with createDate, so calling the pair together leaves mixState unchanged.
     */
    void checkClockRate() { 
		  mixState ^= 0x5f;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	void checkClockSpan() { 
		  mixState ^= 0x20;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          if(finish < start){
            System.out.println("Time travelling, woo hoo!");
          }
          else if(finish == start){
            System.out.println("Time stood still!");
          }
          else{
            System.out.println("Ok, time still moving forward"); 
          }
     }
	
	/**
	 * Mask 1 flips only the lowest bit. From 0x20, as left by checkClockSpan on a zeroed field,
	 * one call makes 0x21 and a second call brings it back to 0x20.
	 */
	void flagFailure() {
		mixState ^= 1;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
    public static void logHello(String[] args) {
		
		System.out.println("Hello");
	}

	
	/**
	 * The returned Date can be changed. Since each call creates its own, changing one with setTime
	 * leaves other returned dates untouched.
	 */
	Date makeDate(){
		
		mixState ^= 0x47;
			
		return new Date();
		
	}
    
    /**
     * Like every Failure method here, it has no normal return path. Code placed after a call to it
     * in the same block will not run unless the exception is caught.
     */
    void markFailure() {
		mixState ^= 0x48;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


}
