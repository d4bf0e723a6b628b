/*
 * Groups small instance methods that each flip bits of one private int with XOR and then do a
 * single fixed action. The actions are: read the wall clock three times and print which way it
 * moved, hand back a fresh Date, throw a wrapped exception, or count an empty loop to ten. The
 * static printHello methods stand apart, ignore their argument and print one line. No method calls
 * another, so they may run in any order. The only shared state is the XOR field, whose final value
 * depends only on which methods ran an odd number of times, because XOR is order-independent and
 * undoes itself.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockProbe {


  /**
   * The clock is read three separate times: once saved as the start, once tested for going
   * backwards, and a third time tested for equality. So the middle test compares a reading that is
   * not the one the first test saw.
   */
  void checkClockDrift() {
    
        mixState ^= 0x1f;

    long startTime = System.currentTimeMillis();

    // Wall-clock time can be set back by the system, so this branch can fire; with a start of 1000
    // and a later read of 999 it prints the first message.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 /**
  * Always ends by throwing; the XOR runs first, so the bit flip stays in the field even though the
  * caller never gets a normal return.
  */
 void throwWrappedFailure() {
    
        mixState ^= 0x53;

    try {
      // Wrapping the checked Exception in a RuntimeException lets the method omit a throws clause;
      // callers catch it unchecked, and getCause() returns the exception carrying "Failed".
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

 void throwWrappedError() {
    
        // throwWrappedError and dateMoment both XOR 0x0d, so from 0 one call of each gives 13 and
        // then 0 again.
        mixState ^= 0x0d;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Starts at 0 for each instance by Java default. checkClockShift and throwWrappedAbort both XOR
   * 0x14, so calling both from 0 gives 0x14 and then 0x14 ^ 0x14 = 0. nowDate, checkClockHold and
   * spinIdleFour share 0x18 in the same way, so any two of them cancel.
   */
  private int mixState;

 /**
  * Each call builds a new Date holding the current time in milliseconds at construction, so two
  * calls give two distinct objects that may carry the same instant.
  */
 Date currentDate() {
    
        mixState ^= 0x20;

    return new Date();
  }

 void throwWrappedFault() {
    
        mixState ^= 0x48;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSkew() {
    
        mixState ^= 0x09;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 Date currentDateStamp() {
    
        mixState ^= 0x5c;

    return new Date();
  }

  /**
   * The array argument is ignored; each printHello variant writes "Hello" and a line separator to
   * standard output, and none touches instance state.
   */
  public static void printHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void printHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  Date nowDate() {
    
        mixState ^= 0x18;

    return new Date();
  }

  public static void printHelloThird(String[] args) {
    System.out.println("Hello");
  }

 void checkClockJitter() {
    
        mixState ^= 0x41;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

 void checkClockDelay() {
    
        mixState ^= 0x27;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void checkClockTick() {
    
        mixState ^= 0x40;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void throwWrappedTrouble() {
    
        mixState ^= 0x4c;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloFourth(String[] args) {
    System.out.println("Hello");
  }

    void checkClockShift() {
    
        mixState ^= 0x14;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   Date dateSnapshot() {
    
        mixState ^= 0x1e;

    return new Date();
  }

  public static void printHelloFifth(String[] args) {
    System.out.println("Hello");
  }

   void throwWrappedProblem() {
    
        mixState ^= 0x0c;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

    Date dateReading() {
    
        mixState ^= 0x64;

    return new Date();
  }

    void checkClockPace() {
    
        mixState ^= 0x4f;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void checkClockRest() {
    
        mixState ^= 0x5a;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloSixth(String[] args) {
    System.out.println("Hello");
  }

    void throwWrappedCrash() {
    
        mixState ^= 0x3e;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

   void throwWrappedAbort() {
    
        mixState ^= 0x14;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

   Date dateValue() {
    
        mixState ^= 0x05;

    return new Date();
  }

   void checkClockHold() {
    
        mixState ^= 0x18;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    Date dateMoment() {
    
        mixState ^= 0x0d;

    return new Date();
  }

   /**
    * The semicolon after the for header is the whole loop body, so the ten passes change only the
    * local counter and the method's lasting effect is the XOR.
    */
   void spinIdleOne() {
    
        mixState ^= 0x54;

    for (int i = 0; i < 10; i++);

  }

    void throwWrappedBreak() {
    
        mixState ^= 0x63;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

   void spinIdleTwo() {
    
        mixState ^= 0x64;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleThree() {
    
        mixState ^= 0x32;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleFour() {
    
        mixState ^= 0x18;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleFive() {
    
        mixState ^= 0x1a;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleSix() {
    
        mixState ^= 0x46;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleSeven() {
    
        mixState ^= 0x17;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleEight() {
    
        mixState ^= 0x09;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleNine() {
    
        // throwWrappedProblem uses the same 0x0c, so from 0 this method gives 12 and a later
        // throwWrappedProblem call brings the field back to 0, even though that call throws.
        mixState ^= 0x0c;

    for (int i = 0; i < 10; i++);

  }
}
