/*
 * Holds one int field, state, that every instance method toggles by XOR with its own fixed mask
 * before doing its work. The work is one of four kinds: returning a new Date, comparing successive
 * clock reads and printing the outcome, throwing an unchecked exception that wraps a checked one,
 * or running an empty ten-step loop. The static methods only print a greeting and never touch
 * state. Because XOR is self-inverse, methods that share a mask cancel each other's effect on
 * state.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe4 {
	
	/**
	 * Begins at 0; after getDate (0x35) and checkClock (0x26) it holds 0x35 ^ 0x26 = 0x13,
	 * whatever the call order.
	 */
	private int state;
	
   /**
    * Returns a new Date for the moment of the call; nothing in this class keeps a reference to it.
    */
   Date getDate() {
       state ^= 0x35;
       return new Date();
   }
   
   /**
    * n2 is the first of three clock reads; each comparison below reads the clock again rather than
    * reusing one value.
    */
   void checkClock() {
       state ^= 0x26;
       long n2 = System.currentTimeMillis();
       // With n2 = 500, a read of 500 here skips this branch, and a read of 501 at the next test
       // skips the equality branch as well, so the else message prints.
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void checkClockTwo() {
       state ^= 0x57;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   Date getTimestamp() {
       state ^= 3;
       return new Date();
   }
   /**
    * Static and args is never read; prints Hello on each call without affecting any instance.
    */
   public static void printHello(String[] args)
   {
   	System.out.println("Hello");
   }
   
   /**
    * Always throws, so a caller must expect a RuntimeException; the toggle of state with 0x1b
    * happens first and is not undone.
    */
   void throwFailure() {
       state ^= 0x1b;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           // The checked Exception becomes the cause of the unchecked one, letting the method
           // throw without declaring it.
           throw new RuntimeException(e);
       } 
   }
   public static void printGreeting(String[] args)
   {
   	System.out.println("Hello");
   }
   
   Date getNow() {
       state ^= 0x2b;
       return new Date();
   }
   
   void compareClock() {
       state ^= 0x4e;
       long n2 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   public static void sayHello(String[] args)
   {
   	System.out.println("Hello");
   }
   
   Date getCurrentDate() {
       state ^= 0x3c;
       return new Date();
   }
   
   void compareTicks() {
       state ^= 0x5e;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void raiseError() {
       state ^= 0x30;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   Date getSnapshot() {
       state ^= 0x12;
       return new Date();
   }
   
   void inspectTicks() {
       // Shares mask 0x30 with raiseError, so one call of each cancels: 0x30 ^ 0x30 = 0.
       state ^= 0x30;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   public static void sayGreeting(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void inspectClock() {
       state ^= 0x38;
       long n2 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void triggerFailure() {
       state ^= 0x61;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   void forceFailure() {
       state ^= 0x51;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   public static void printHelloMessage(String[] args)
   {
   	System.out.println("Hello");
   }
   
   Date getTimeValue() {
       state ^= 0x4b;
       return new Date();
   }
   
   /**
    * Same three-read comparison as checkClock, differing only in its mask, 8.
    */
   void probeClock() {
       state ^= 8;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   Date getCreationDate() {
       state ^= 0x27;
       return new Date();
   }
   
   void validateClock() {
       state ^= 7;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void checkClockSkew() {
       state ^= 0x54;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void signalFailure() {
       state ^= 0x37;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   void detectClockShift() {
       state ^= 0x2d;
       long n2 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   Date getInstant() {
       state ^= 0x3d;
       return new Date();
   }
   
   /**
    * Mask 0x5b is also used by waitBriefly; if abortOperation's exception is caught, a following
    * waitBriefly call restores state.
    */
   void abortOperation() {
       state ^= 0x5b;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   /**
    * The empty body runs ten times with n local to the loop, so the XOR with 0xc is the only
    * effect left behind.
    */
   void burnCycles() {
       state ^= 0xc;
       for(int n = 0; n < 10; n++);
   }
   
   void waitLoop() {
       state ^= 0x4d;
       for(int n = 0; n < 10; n++);
   }
   
   void pause() {
       state ^= 0x59;
       for(int n = 0; n < 10; n++);
   }
   
   void delay() {
       state ^= 0x45;
       for(int n = 0; n < 10; n++);
   }
   
   void busyWait() {
       state ^= 0x3e;
       for(int n = 0; n < 10; n++);
   }
   
   void waitBriefly() {
       state ^= 0x5b;
       for(int n = 0; n < 10; n++);
   }
   
   void waitLoopTwo() {
       state ^= 0x15;
       for(int n = 0; n < 10; n++);
   }
   
   void stall() {
       state ^= 0x33;
       for(int n = 0; n < 10; n++);
   }
   
   void sleepBriefly() {
       state ^= 4;
       for(int n = 0; n < 10; n++);
   }
   
   void yieldCpu() {
       state ^= 0xe;
       for(int n = 0; n < 10; n++);
   }
   
   /**
    * Like the other loop helpers, only the state toggle persists; mask 0xd is used by no other
    * method here.
    */
   void idleCycle() {
       state ^= 0xd;
       for(int n = 0; n < 10; n++);
   }
   
}
