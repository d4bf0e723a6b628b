/*
 * Each instance keeps one private int, and every instance method flips it by XOR with a fixed
 * constant before doing one job. The job is throwing a wrapped exception, printing how repeated
 * wall-clock readings compare, returning a new Date, or running an empty loop of ten steps. Static
 * print methods ignore their argument and cannot reach flags. No call depends on another having
 * run.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TaskRunnerTwo {
  /**
   * Defaults to 0 per instance. Constants shared by two methods cancel: currentStamp and takeDate
   * both use 0x58, so calling each once restores the prior value.
   */
  private int flags; 
   
   void failImmediately () {
    // Toggled before the throw, so a caller that catches the RuntimeException finds flags already
    // changed, e.g. 0 becomes 0x59.
    this.flags = this.flags ^ 0x59;
    try { 
      throw new Exception("Failed");  
    } catch (Exception e) { 
      // The original Exception becomes the cause, so its "Failed" message and stack trace survive
      // the wrap.
      throw new RuntimeException(e); 
    } 
  }

   Date currentStamp () {
    this.flags = this.flags ^ 0x58;
    // A fresh Date is built on every call, holding the time at construction.
    Date now = new Date(); 
    return now; 
  }

   /**
    * Static and independent of any instance; argv is never read, so an empty or null array works
    * the same.
    */
   public static void printHeadline (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   Date dateNow () {
    this.flags = this.flags ^ 0x39;
    Date now = new Date(); 
    return now; 
  }

   void probeClock () {
    this.flags = this.flags ^ 0x21;
    long before = System.currentTimeMillis();
    // before holds the first reading; this test makes a second call, and the equality test makes a
    // third. Readings 5000, 5000, 5000 print the stood-still message, while 5000, 5000, 5001 fall
    // through to the forward message even though the first two matched.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   public static void printSplash (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void compareClock () {
    this.flags = this.flags ^ 0x50;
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

   Date peekDate () {
    this.flags = this.flags ^ 0x24;
    Date now = new Date(); 
    return now; 
  }

   void throwUnchecked () {
    // throwUnchecked and hopLoop both use 0xc, so one call of each leaves flags unchanged whatever
    // its starting value.
    this.flags = this.flags ^ 0xc;
    try { 
      throw new Exception("Failed");  
    } catch (Exception e) { 
      throw new RuntimeException(e); 
    } 
  }

   void examineClock () {
    this.flags = this.flags ^ 0x55;
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   public static void printTagline (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void checkTimeFlow () {
    this.flags = this.flags ^ 0x46;
    long before = System.currentTimeMillis ();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   Date takeDate () {
    this.flags = this.flags ^ 0x58;
    Date now = new Date(); 
    return now; 
  }

   Date fetchDate () {
    this.flags = this.flags ^ 0x40;
    Date now = new Date(); 
    return now; 
  }

   Date buildDate () {
    this.flags = this.flags ^ 9;
    Date now = new Date(); 
    return now; 
  }

   void monitorClock () {
    this.flags = this.flags ^ 0x62;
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

   void abortChain () {
    // abortChain and validateClock share the constant 4: flags 6 becomes 2 after one and 6 again
    // after the other.
    this.flags = this.flags ^ 4;
    try { 
      throw new Exception("Failed");  
    } catch (Exception e) { 
      throw new RuntimeException(e); 
    } 
  }

   Date makeDate () {
    this.flags = this.flags ^ 0x5a;
    Date now = new Date(); 
    return now; 
  }

   public static void printBroadcast (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printAlert (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   Date recordDate () {
    this.flags = this.flags ^ 0x2a;
    Date now = new Date(); 
    return now; 
  }

   void raiseWrapped () {
    this.flags = this.flags ^ 0x47;
    try { 
      throw new Exception("Failed");  
    } catch (Exception e) { 
      throw new RuntimeException(e); 
    } 
  }

   void scanClock () {
    this.flags = this.flags ^ 0x3f;
    long then = System.currentTimeMillis();
    // Only the first branch whose test holds prints, so exactly one of the three messages appears
    // per call.
    if (System.currentTimeMillis() < then) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == then) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void testClock () {
    this.flags = this.flags ^ 6;
    long then = System.currentTimeMillis ();
    if (System.currentTimeMillis() < then) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == then) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void watchClock () {
    this.flags = this.flags ^ 0xf;
    long then = System.currentTimeMillis ();
    if (System.currentTimeMillis() < then) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == then) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void validateClock () {
    this.flags = this.flags ^ 4;
    // This local holds a millisecond count, not a Date like the locals in the date methods.
    long now = System.currentTimeMillis ();
    if (System.currentTimeMillis() < now) {
      System.out.println("Time travelling, woo hoo!");
    } else
    if (System.currentTimeMillis() == now) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   Date generateDate () {
    this.flags = this.flags ^ 0x4e;
    Date now = new Date(); 
    return now; 
  }

   void idleSpin () {
    this.flags = this.flags ^ 0x2c;
    // The body is empty; ten iterations run and the XOR above is the only lasting change.
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void stepLoop () {
    this.flags = this.flags ^ 0x4e;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void spinLoop () {
    this.flags = this.flags ^ 0x2d;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void waitLoop () {
    this.flags = this.flags ^ 0x5c;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void haltLoop () {
    this.flags = this.flags ^ 0x45;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void pauseSpin () {
    this.flags = this.flags ^ 0x53;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void soakLoop () {
    this.flags = this.flags ^ 2;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void tightLoop () {
    this.flags = this.flags ^ 0x5f;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void rollLoop () {
    this.flags = this.flags ^ 0x2c;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void hopLoop () {
    this.flags = this.flags ^ 0xc;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void burnLoop () {
    // burnLoop and padLoop both use 0x40, so 0x41 becomes 0x01 after one and 0x41 after the other.
    this.flags = this.flags ^ 0x40;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   void padLoop () {
    this.flags = this.flags ^ 0x40;
    for (int i = 0; i < 10; i++) { 
  
    } 
  }

   }
