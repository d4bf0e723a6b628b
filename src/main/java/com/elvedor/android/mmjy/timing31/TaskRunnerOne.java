/*
 * Each instance keeps one private int, and every instance method flips its bits by XOR with its
 * own constant before doing one fixed job. That job is one of four: throwing a wrapped exception,
 * printing how wall-clock readings compare, returning a new Date, or running an empty ten-step
 * loop. The static print methods never see flags. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TaskRunnerOne {
  /**
   * Starts at 0 for each new instance. XOR is commutative and undoes itself, so the value depends
   * only on which constants were applied an odd number of times, not on call order. For example,
   * abortWithError then checkClockSkew gives 0x16 ^ 0x4e = 0x58, and the reverse order gives the
   * same result.
   */
  private int flags; 
   
   void abortWithError () {
    // The toggle comes before the throw, so it stays applied even though the method never returns
    // normally; 0 becomes 0x16, and a second call flips it back to 0.
    this.flags = this.flags ^ 0x16;
    try {
      // This is caught at once and rethrown as the cause of an unchecked RuntimeException, so
      // callers need no throws clause and can reach the "Failed" message through getCause().
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   /**
    * Static, so it cannot touch flags; argv is never read and may be empty or null.
    */
   public static void printGreeting (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void rethrowAsRuntime () {
    this.flags = this.flags ^ 0x30;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void raiseRuntimeFault () {
    this.flags = this.flags ^ 0x54;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void wrapAndThrow () {
    // wrapAndThrow and signalFailure use the same constant 7, so calling both cancels out, e.g.
    // 0x10 becomes 0x17 and then 0x10 again.
    this.flags = this.flags ^ 7;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void signalFailure () {
    this.flags = this.flags ^ 7;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void checkClockSkew () {
    this.flags = this.flags ^ 0x4e;
    // Each test below calls currentTimeMillis again instead of reusing one reading, so the
    // equality test compares a third reading with before. With readings 1000, 1000, 1001 the first
    // test fails, the second fails too, and the forward message prints.
    long before = System.currentTimeMillis ();
    // A smaller later reading can happen because currentTimeMillis follows the wall clock, which
    // can be set backwards.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void verifyClockOrder () {
    this.flags = this.flags ^ 0x4e;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   public static void printWelcome (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printBanner (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printNotice (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void failFast () {
    this.flags = this.flags ^ 5;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void inspectClock () {
    this.flags = this.flags ^ 0x44;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   Date currentDate () {
    this.flags = this.flags ^ 0x50;
    // Each call builds a new Date holding the moment of construction, so returned values are
    // distinct objects even when their times match.
    Date now = new Date(); 
    return now; 
  }

   Date nowTimestamp () {
    this.flags = this.flags ^ 0x33;
    Date now = new Date(); 
    return now; 
  }

   Date produceDate () {
    this.flags = this.flags ^ 0x23;
    Date now = new Date(); 
    return now; 
  }

   Date readDate () {
    this.flags = this.flags ^ 0x4d;
    Date now = new Date(); 
    return now; 
  }

   public static void printSalute (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printSignOn (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void raiseChained () {
    this.flags = this.flags ^ 0x2e;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   public static void printFarewell (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printRegards (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void raiseAndRethrow () {
    this.flags = this.flags ^ 0x4d;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   public static void printIntro (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void faultWithCause () {
    this.flags = this.flags ^ 0x5a;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void errorOut () {
    this.flags = this.flags ^ 0x60;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void crashWrapped () {
    this.flags = this.flags ^ 0x29;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   Date stampDate () {
    this.flags = this.flags ^ 1;
    Date now = new Date(); 
    return now; 
  }

   void spinCount () {
    this.flags = this.flags ^ 0x59;
    // The body is empty; i runs from 0 to 9 and only the XOR above has a lasting effect.
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void pauseLoop () {
    this.flags = this.flags ^ 0x56;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void idleLoop () {
    this.flags = this.flags ^ 0x1b;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void burnCycles () {
    this.flags = this.flags ^ 0x4f;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void spinOnce () {
    this.flags = this.flags ^ 0x17;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void loopTen () {
    this.flags = this.flags ^ 0x58;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void tickLoop () {
    this.flags = this.flags ^ 4;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void churnLoop () {
    this.flags = this.flags ^ 0x5b;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void stallLoop () {
    this.flags = this.flags ^ 0x39;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void countLoop () {
    this.flags = this.flags ^ 0x36;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void delayLoop () {
    this.flags = this.flags ^ 0x2e;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void sleepLoop () {
    this.flags = this.flags ^ 0x1e;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }
   }
