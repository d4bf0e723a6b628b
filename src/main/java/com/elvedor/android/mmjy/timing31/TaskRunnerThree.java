/*
 * Each instance keeps one private int, and every instance method XORs it with its own constant
 * before doing one job. The job is raising a RuntimeException that wraps a checked one, comparing
 * wall-clock readings and printing the outcome, handing back a new Date, or spinning through ten
 * empty iterations. The static print methods ignore their argument and touch no instance state.
 * Results are the same in any call order, because XOR toggles commute.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TaskRunnerThree {
  /**
   * Starts at 0. A constant applied twice cancels, so the value reflects only constants applied an
   * odd number of times.
   */
  private int flags; 
   
   Date stampAt () {
    // stampAt and lookupDate both use 0x2c, so calling each once restores flags, e.g. 0x01 becomes
    // 0x2d and then 0x01.
    this.flags = this.flags ^ 0x2c;
    Date now = new Date(); 
    return now; 
  }

   /**
    * Static; argv is never read and may be empty or null.
    */
   public static void printHeader (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void reviewClock () {
    this.flags = this.flags ^ 0x4a;
    // Both tests below take new readings rather than reuse one, so the equality test sees a third
    // value. With 2000, 2000, 2001 neither test holds and the forward message prints.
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

   Date readStamp () {
    this.flags = this.flags ^ 6;
    Date now = new Date();
    return now; 
  }

   void throwRaw () {
    // throwRaw and throwTagged both use 0x2d. Each method always throws after toggling, so the
    // change still persists for a caller that catches the exception.
    this.flags = this.flags ^ 0x2d;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      // The checked Exception is kept as the cause, so getCause() on the caught RuntimeException
      // returns it with its "Failed" message.
      throw new RuntimeException(e); 
    }
  }

   void rethrowRaw () {
    this.flags = this.flags ^ 0x3c;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void raiseFault () {
    this.flags = this.flags ^ 0x30;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   Date lookupDate () {
    this.flags = this.flags ^ 0x2c;
    Date now = new Date();
    return now; 
  }

   void checkTimeOrder () {
    this.flags = this.flags ^ 0x28;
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

   Date captureDate () {
    this.flags = this.flags ^ 0x5e;
    Date now = new Date(); 
    return now; 
  }

   void throwTagged () {
    this.flags = this.flags ^ 0x2d;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   public static void printMotd (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   Date fetchStamp () {
    this.flags = this.flags ^ 0x4d;
    Date now = new Date(); 
    return now; 
  }

   void throwOnce () {
    // The XOR runs before the throw; 0 becomes 0x62 even though the method never completes
    // normally.
    this.flags = this.flags ^ 0x62;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   Date obtainDate () {
    this.flags = this.flags ^ 0x22;
    Date now = new Date(); 
    return now; 
  }

   void observeClock () {
    this.flags = this.flags ^ 0x36;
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

   void failHard () {
    this.flags = this.flags ^ 0x51;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   public static void printGreeting (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void verifyTimeline () {
    this.flags = this.flags ^ 0x30;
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

   public static void printFootnote (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printCredits (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   Date pickDate () {
    this.flags = this.flags ^ 0x1f;
    Date now = new Date(); 
    return now; 
  }

   void wrapFailure () {
    this.flags = this.flags ^ 0x3e;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   Date stampNow () {
    // 8 has a single bit set, so this flips just that bit: 0 becomes 8 and 8 becomes 0.
    this.flags = this.flags ^ 8;
    Date now = new Date();
    return now; 
  }

   void failChain () {
    this.flags = this.flags ^ 0x13;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   Date resolveDate () {
    this.flags = this.flags ^ 0x1b;
    Date now = new Date(); 
    return now; 
  }

   void causeFailure () {
    this.flags = this.flags ^ 7;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   void gaugeClock () {
    this.flags = this.flags ^ 0x4a;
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

   void shootError () {
    this.flags = this.flags ^ 0x43;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   public static void printSlogan (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printMessage (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void throwLater () {
    // 2 has one bit set, so 3 becomes 1 and 1 becomes 3.
    this.flags = this.flags ^ 2;
    try {
      throw new Exception("Failed"); 
    } catch (Exception e) {
      throw new RuntimeException(e); 
    }
  }

   public static void printCaption (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   public static void printLabel (String [] argv) 
   { 
       System.out.println ("Hello"); 
   } 

   void foldLoop () {
    this.flags = this.flags ^ 0x4f;
    // The body is empty; i goes from 0 to 9 and nothing besides flags changes.
    for (int i = 0; i < 10; i++) {

    } 
  }

   void pressLoop () {
    this.flags = this.flags ^ 0x42;
    for (int i = 0; i < 10; i++) {

    } 
  }

   void spinFor () {
    this.flags = this.flags ^ 0x20;
    for (int i = 0; i < 10; i++) {

    } 
  }

   void stallSpin () {
    this.flags = this.flags ^ 0x48;
    for (int i = 0; i < 10; i++) {

    } 
  }

   void gridLoop () {
    this.flags = this.flags ^ 0x3f;
    for (int i = 0; i < 10; i++) {

    } 
  }

   void coilLoop () {
    // coilLoop and the other methods using the same constant cancel only when called an even total
    // number of times; here 0x40 flips one bit, so 0 becomes 0x40.
    this.flags = this.flags ^ 0x40;
    for (int i = 0; i < 10; i++) {

    } 
  }

   }
