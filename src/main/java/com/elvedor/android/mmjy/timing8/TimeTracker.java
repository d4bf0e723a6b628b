/*
 * Keeps a single int field, state, that every instance method flips with XOR by a fixed mask
 * before acting. Each method then prints how two later clock reads compare with an earlier one,
 * returns a new Date, throws a RuntimeException wrapping a checked Exception, or spins through an
 * empty loop. Static methods print Hello and leave state alone. Several masks repeat across
 * methods, so some pairs of calls cancel and leave state unchanged.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeTracker {
	
	/**
	 * Changed only by XOR toggles, so its value reflects which masks were applied an odd number of
	 * times; for example, getWallClock, raiseException and waitTicks all use 0x3f, and calling all
	 * three from 0 leaves 0x3f.
	 */
	private int state;
	
   /**
    * Throws every time it is called; the toggle with 0x37 happens before the throw and stays in
    * place.
    */
   void raiseFailure() {
       state ^= 0x37;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           // Wrapping puts the checked Exception behind getCause(), so callers handle an unchecked
           // exception whose cause carries the message Failed.
           throw new RuntimeException(e);
       } 
   }
   
   void throwError() {
       state ^= 0x41;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   /**
    * Static and ignores args; each call prints one line to standard output.
    */
   public static void printHelloWorld(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void failOperation() {
       state ^= 0x16;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   /**
    * Each comparison below makes its own clock read, so n1 is compared with two different later
    * instants.
    */
   void checkTime() {
       state ^= 0x21;
       long n1 = System.currentTimeMillis();
       // Example: n1 = 2000; a read of 2000 here fails the less-than test, a read of 2001 next
       // fails the equality test, and the else branch prints.
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   /**
    * Returns a new Date for the current time on each call.
    */
   Date getMoment() {
       state ^= 0x43;
       return new Date();
   }
   
   Date getWallClock() {
       state ^= 0x3f;
       return new Date();
   }
   
   void signalError() {
       state ^= 0x2a;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   /**
    * Mask 0x24 matches checkTimeSkew, so one call of each leaves state unchanged.
    */
   Date getRecordedDate() {
       state ^= 0x24;
       return new Date();
   }
   
   Date getStampedDate() {
       state ^= 0x15;
       return new Date();
   }
   
   /**
    * Mask 0x1e matches throwException; since that method toggles before throwing, its effect still
    * cancels this one.
    */
   Date getLatestDate() {
       state ^= 0x1e;
       return new Date();
   }
   
   void verifyTime() {
       state ^= 0xb;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void compareTime() {
       state ^= 0x48;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   /**
    * Shares mask 0x59 with getDateStamp: 0x59 ^ 0x59 = 0, so the pair restores state.
    */
   void testTimeDrift() {
       state ^= 0x59;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void forceError() {
       state ^= 0x13;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   public static void printGreetings(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void checkTimeOrder() {
       state ^= 0x47;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void inspectTime() {
       state ^= 0x22;
       long n = System.currentTimeMillis();
       if(System.currentTimeMillis() < n) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   void probeTime() {
       state ^= 0x1b;
       long n2 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   public static void sayHelloWorld(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void validateTime() {
       state ^= 0x60;
       long n2 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   Date getDateStamp() {
       state ^= 0x59;
       return new Date();
   }
   public static void sayGreetings(String[] args)
   {
   	System.out.println("Hello");
   }
   
   /**
    * Throws unconditionally after toggling state with 0x58, so any code after a call to it runs
    * only if the caller catches the RuntimeException.
    */
   void triggerError() {
       state ^= 0x58;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   void abortCall() {
       state ^= 0x38;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   Date getClockValue() {
       state ^= 0x4c;
       return new Date();
   }
   
   void raiseException() {
       state ^= 0x3f;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   void checkTimeSkew() {
       state ^= 0x24;
       long n1 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n1) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n1) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   public static void printHelloText(String[] args)
   {
   	System.out.println("Hello");
   }
   
   /**
    * Mask 0x57 is also used by rest, so detectTimeShift followed by rest restores state.
    */
   void detectTimeShift() {
       state ^= 0x57;
       long n2 = System.currentTimeMillis();
       if(System.currentTimeMillis() < n2) {
           System.out.println("Time travelling, woo hoo!");
       } else if(System.currentTimeMillis() == n2) {
           System.out.println("Time stood still!");
       } else {
           System.out.println("Ok, time still moving forward");
       }
   }
   
   Date getRecordDate() {
       state ^= 0x2c;
       return new Date();
   }
   public static void writeHello(String[] args)
   {
   	System.out.println("Hello");
   }
   
   void throwException() {
       state ^= 0x1e;
       try {
           throw new Exception("Failed");
       } catch(Exception e) {
           throw new RuntimeException(e);
       } 
   }
   
   Date getTickDate() {
       state ^= 0x36;
       return new Date();
   }
   
   /**
    * n lives only inside the loop and the body is empty, so after ten steps the XOR with 0x20 is
    * the only lasting change.
    */
   void waitCycle() {
       state ^= 0x20;
       for(int n = 0; n < 10; n++);
   }
   
   void idleSpin() {
       state ^= 0x25;
       for(int n = 0; n < 10; n++);
   }
   
   void pauseBriefly() {
       state ^= 0x2f;
       for(int n = 0; n < 10; n++);
   }
   
   void hold() {
       state ^= 0x1c;
       for(int n = 0; n < 10; n++);
   }
   
   void rest() {
       state ^= 0x57;
       for(int n = 0; n < 10; n++);
   }
   
   /**
    * Third method using mask 0x3f, together with getWallClock and raiseException; an odd number of
    * calls among them leaves 0x3f applied.
    */
   void waitTicks() {
       state ^= 0x3f;
       for(int n = 0; n < 10; n++);
   }
   
}
