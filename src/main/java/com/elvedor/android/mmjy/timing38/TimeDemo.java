/*
 * Collects independent routines with no data flowing between them. These are clock checks that
 * take two consecutive currentTimeMillis readings and print whether the second was earlier, equal
 * or later; empty ten-iteration loops; methods that always throw; factories for the current Date;
 * and static printers of Hello. Each instance method XORs its own constant into the single int
 * field mixState before doing its work, and the static methods share nothing. Methods can be
 * called in any order and any number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimeDemo {
    // Toggled by every instance method; never read.
    private int mixState;
     
    /**
     * start and finish are taken with no work between them, so the difference is normally 0 or 1
     * millisecond. For example, start 1000 and finish 1000 prints "Time stood still!", while
     * finish 1001 prints the forward message.
     */
    void checkClockSkew() { 
		  // Because XOR is order-independent and undoes itself, the final mixState after any
		  // sequence of calls is the XOR of the masks of the methods called an odd number of
		  // times. For example, checkClockSkew then holdCycles gives 0x41 ^ 4 = 0x45.
		  mixState ^= 0x41;
          long  start = System.currentTimeMillis();
          long  finish = System.currentTimeMillis();
          
          // finish < start is reachable only when the wall clock is adjusted backward, since
          // currentTimeMillis is not guaranteed to be monotonic.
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
		  mixState ^= 0x4d;
          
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
		  mixState ^= 0x39;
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
     * Counts foo from 0 to 9 with an empty body, exits when foo reaches 10, and leaves no result
     * behind.
     */
    void spinCycles(){
	   
	   mixState ^= 0x49;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    /**
     * idleCycles and holdCycles use the same mask 4, so calling both once cancels out and mixState
     * returns to its prior value.
     */
    void idleCycles(){
	   
	   mixState ^= 4;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void pauseCycles(){
	   
	   mixState ^= 0x33;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void waitCycles(){
	   
	   mixState ^= 0x1b;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void burnCycles(){
	   
	   mixState ^= 0x50;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void stallCycles(){
	   
	   mixState ^= 0x17;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void delayCycles(){
	   
	   mixState ^= 0x45;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void padCycles(){
	   
	   mixState ^= 0x4f;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void holdCycles(){
	   
	   mixState ^= 4;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void lingerCycles(){
	   
	   mixState ^= 0x17;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void rewindCycles(){
	   
	   mixState ^= 0x30;
	   for (int foo = 0; foo < 10; foo++){
            
        }
     
    }

    void checkClockOrder() { 
		  mixState ^= 0x38;
      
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
		  mixState ^= 0x13;
      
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
	 * Static, so it runs without an instance. It prints one line and reads neither args nor
	 * instance state, and the four methods below do the same.
	 */
	public static void printGreeting(String[] args) {
		
			System.out.println("Hello");
	}
	
	public static void showHello(String[] args) {
		
		System.out.println("Hello");
	}
	
	public static void sayHello(String[] args) {
		
		System.out.println("Hello");
    }
    
	public static void  sayHi(String[] args) {
		
		System.out.println("Hello");
	}
	
	public static void printHello(String[] args) {
		
		System.out.println("Hello");
	}

    /**
     * The try block can only end by throwing and the catch rethrows a wrapped exception, so this
     * method never returns normally. The outer exception's message is "java.lang.Exception:
     * Failed" and its cause carries "Failed".
     */
    void raiseFailure() {
		mixState ^= 0x24;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    
    void checkClockJump() { 
		  mixState ^= 0x11;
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
    
    void checkClockPulse() { 
		  mixState ^= 0xa;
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
      * Each call allocates a new Date set to the current time. Two results may have equal getTime
      * values, yet they are separate objects that can each be changed without affecting the other.
      */
     Date createDate() {
		mixState ^= 0x4c;
		return new Date();	
 	}
	
    /**
     * The XOR runs before the try, so even though this method always throws, a caught failure
     * still leaves mixState changed.
     */
    void forceFailure() {
		mixState ^= 4;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

     Date fetchDate() {
		mixState ^= 0x3c;
		return new Date();	
 	}
    
    Date readDate() {
		mixState ^= 0x5b;
		return new Date();	
 	}
	
    void triggerFailure() {
		mixState ^= 0x43;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}


    Date obtainDate() {
		mixState ^= 0x32;
		return new Date();	
 	}
    
    
    void causeFailure() {
		mixState ^= 0x15;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

    
    Date provideDate() {
		mixState ^= 8;
		return new Date();	
 	}
    
    
    void checkClockDrift() { 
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
    
    
    Date currentDate() {
		mixState ^= 0xd;
		return new Date();	
 	}
    
    
    Date stampDate() {
		mixState ^= 0x35;
		return new Date();	
 	}
    
    /**
     * Performs the same two-read comparison as the other clock checks. The result is only printed,
     * so callers cannot branch on it.
     */
    void checkClockRate() { 
		  mixState ^= 0x5b;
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
		  mixState ^= 0x60;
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
		mixState ^= 0x5b;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
 
     
     /**
      * Mask 0x59 is also used by checkClockDrift, so one call of each leaves mixState as it was.
      */
     Date makeDate() {
		mixState ^= 0x59;
		return new Date();	
 	}

     /**
      * Like the other Date methods, the returned object is never kept by this class, so the caller
      * owns it.
      */
     Date getDate() {
		mixState ^= 0x53;
		return new Date();	
 	}



}
