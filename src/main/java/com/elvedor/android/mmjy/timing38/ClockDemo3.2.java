/*
 * Groups small standalone routines that each do one fixed thing: compare two back-to-back
 * wall-clock readings and print which way time moved, run an empty ten-step loop, throw an
 * unchecked exception, return a new Date, or print Hello. No method calls another, so no call
 * order is required. Each instance method first XORs its own constant into mixState, the only
 * shared state. The static methods touch no state and never read their args array, so even null is
 * accepted.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockDemo3 {

	// Toggled by every instance method; never read.
	private int mixState;

     /**
      * Both reads come from the wall clock, which counts in milliseconds, so two back-to-back
      * calls usually return the same value and "Time stood still!" is the common result. finish
      * below start can only happen if the system clock is set back between the two reads.
      */
     void checkClockSkew() { 
		  // XOR with the same mask twice restores the value: 0 ^ 0x1c = 0x1c, and 0x1c ^ 0x1c = 0.
		  // XOR is also order-independent, so the field's value depends only on whether each
		  // method ran an odd or even number of times.
		  mixState ^= 0x1c;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          // The three branches cover every ordering of two longs, so each call prints exactly one
          // line. Nothing is returned, so the outcome is visible only on standard output.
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
		  mixState ^= 0xe;
          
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
		  mixState ^= 0x1e;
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
	 * Static and stateless, and args is never read. The other static Hello methods below behave
	 * the same way.
	 */
	public static void logHello(String[] args) {
		
		System.out.println("Hello");
		
	}
       
    /**
     * Always ends by throwing. The checked Exception cannot leave a method with no throws clause,
     * so it is wrapped. A RuntimeException built from a cause takes cause.toString() as its
     * message, here "java.lang.Exception: Failed", while getCause().getMessage() returns "Failed".
     */
    void triggerFailure() {
		mixState ^= 0x48;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    
    void causeFailure() {
		mixState ^= 0x46;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

        
	public static void emitHello(String[] args) {
		
		System.out.println("Hello");
		
	}       
    
    void abortFailure() {
		mixState ^= 0x2c;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    
    /**
     * Returns a fresh Date holding the current wall-clock time in milliseconds. Each call makes a
     * new object, so a caller that changes one with setTime does not affect dates returned
     * earlier.
     */
    Date stampDate() {
		mixState ^= 0x31;
		return new Date();	
 	}
  
  
    public static void outputHello(String[] args) {
	
		System.out.println("Hello");
	
	}

    /**
     * Its mask 0x61 is also used by idleCycles, so one call of each leaves mixState as it was.
     */
    void checkClockDrift() { 
		  mixState ^= 0x61;
      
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
     * The loop body is empty and foo is local, so after the ten iterations nothing remains except
     * the mixState toggle. The loop gives no delay a caller can rely on.
     */
    void spinCycles(){
	   
	   mixState ^= 0x13;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void idleCycles(){
	   
	   mixState ^= 0x61;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void pauseCycles(){
	   
	   mixState ^= 0x4c;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void waitCycles(){
	   
	   mixState ^= 0x38;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void burnCycles(){
	   
	   mixState ^= 0x4e;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void stallCycles(){
	   
	   mixState ^= 0x16;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void delayCycles(){
	   
	   mixState ^= 0x3b;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void padCycles(){
	   
	   mixState ^= 0xc;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void holdCycles(){
	   
	   mixState ^= 7;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void lingerCycles(){
	   
	   mixState ^= 0x53;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void checkClockOrder() { 
		  mixState ^= 0x2b;
      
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
     
     void checkClockStep() { 
		  mixState ^= 0x54;
      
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
     
     void checkClockJump() { 
		  mixState ^= 0x3b;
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
		  mixState ^= 0x2f;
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
    
    public static  void printGreeting(String[] args) {
		
			System.out.println("Hello");
	}
	
	public static void printHello(String[] args) {
		
		System.out.println("Hello");
	}
	
	public static  void sayHello(String[] args) {
		
		System.out.println("Hello");
    }
        
	public static  void showHello(String[] args) {
		
		System.out.println("Hello");
    }
    
     /**
      * Uses the same wrap-and-throw as triggerFailure, so it never returns normally. A caller that
      * must continue has to catch RuntimeException.
      */
     void raiseFailure() {
		mixState ^= 7;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


    
     Date createDate() {
		mixState ^= 0x32;
		return new Date();	
 	}


    Date fetchDate() {
		mixState ^= 0x50;
		return new Date();	
 	}


    Date readDate() {
		mixState ^= 0x40;
		return new Date();	
 	}


    Date obtainDate() {
		mixState ^= 0x4e;
		return new Date();	
 	}


	public static  void announceHello(String[] args) {
		
		System.out.println("Hello");
	}
	
	public static void displayHello(String[] args) {
		
		System.out.println("Hello");
	}
	
	
    void forceFailure() {
		mixState ^= 0x3a;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	
	public static void  sayHi(String[] args) {
		
		System.out.println("Hello");
	}
	
	 /**
	  * Mask 7 is shared with holdCycles and raiseFailure, so calling any two of them once each
	  * leaves mixState unchanged (7 ^ 7 = 0).
	  */
	 Date provideDate() {
		mixState ^= 7;
		return new Date();	
 	}
	
	

    
    /**
     * Two calls in the same millisecond return distinct Date objects that still compare equal,
     * because Date.equals compares getTime values.
     */
    Date currentDate() {
		mixState ^= 0xb;
		return new Date();	
 	}


}
