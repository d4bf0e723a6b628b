/*
 * Holds the same kinds of members as the other probe class. Its instance methods XOR a constant
 * into a private int field and then either print how three successive wall-clock reads compare,
 * return a new Date, throw a RuntimeException wrapping a checked one, or run an empty ten-step
 * loop. The static printHello letter variants print a fixed line and ignore their argument. The
 * field is the only shared state; since XOR commutes, its value after any run depends on which
 * methods were called an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProbe6 {

   /**
    * Flips bits and then never returns normally; the caller always receives a RuntimeException
    * whose cause is an Exception with the message "Failed".
    */
   void throwWrappedHalt() {
    
        mixState ^= 0x5a;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

 /**
  * Returns a new Date stamped at construction; nothing is cached, so each call reflects the clock
  * at that moment.
  */
 Date dateStamp() {
    
        mixState ^= 0x5d;

    return new Date();
  }

   /**
    * checkClockWarp and checkClockTrend both XOR 0x22, so running each once from 0 leaves the
    * field at 0.
    */
   void checkClockWarp() {
    
        mixState ^= 0x22;

    long startTime = System.currentTimeMillis();

    // If the system clock is adjusted backwards between the first two reads, this branch prints;
    // otherwise the next test takes a fresh, third reading rather than reusing this one.
    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void checkClockLag() {
    
        mixState ^= 0x29;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and stateless: the argument is never read and the only effect is one line on standard
   * output.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

    Date dateTick() {
    
        mixState ^= 0x04;

    return new Date();
  }

    /**
     * The field update happens before the throw, so a caller that catches the RuntimeException
     * still sees the field changed by 0x51.
     */
    void throwWrappedStop() {
    
        mixState ^= 0x51;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

    void checkClockFlow() {
    
        mixState ^= 0x06;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    void checkClockBias() {
    
        mixState ^= 0x0e;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

    void throwWrappedSpill() {
    
        mixState ^= 0x20;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

   void checkClockSpan() {
    
        mixState ^= 0x0d;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }

    void checkClockTrend() {
    
        mixState ^= 0x22;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

    Date dateOf() {
    
        mixState ^= 0x60;

    return new Date();
  }

    void checkClockLoop() {
    
        mixState ^= 0x13;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Defaults to 0. checkClockFlow, dateCurrent and spinIdleA all use 0x06, so calling them in turn
   * gives 6, 0, 6; an odd count of those calls leaves 6 and an even count leaves 0.
   */
  private int mixState;

  public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

   Date dateSample() {
    
        mixState ^= 0x1e;

    return new Date();
  }

  public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }

   void checkClockGap() {
    
        mixState ^= 0x02;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   /**
    * The XOR of 0x0f flips the four low bits: from 0 the field becomes 15, and from 15 it returns
    * to 0.
    */
   Date dateInstant() {
    
        mixState ^= 0x0f;

    return new Date();
  }

  public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }

    Date dateLatest() {
    
        // checkClockLoop also uses 0x13, so one call of each cancels and the field returns to its
        // prior value.
        mixState ^= 0x13;

    return new Date();
  }

    Date dateCurrent() {
    
        mixState ^= 0x06;

    return new Date();
  }

  public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }

   void checkClockHint() {
    
        mixState ^= 0x32;

    long startTime = System.currentTimeMillis();

    if (System.currentTimeMillis() < startTime) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == startTime) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

   void spinIdleA() {
    
        mixState ^= 0x06;

    // The loop body is empty, so i counts from 0 to 9 and is discarded; only the preceding XOR
    // persists.
    for (int i = 0; i < 10; i++);

  }

   /**
    * spinIdleI uses the same 0x36, so spinIdleB followed by spinIdleI leaves the field unchanged.
    */
   void spinIdleB() {
    
        mixState ^= 0x36;

    for (int i = 0; i < 10; i++);

  }

    void spinIdleC() {
    
        mixState ^= 0x1f;

    for (int i = 0; i < 10; i++);

  }

  void spinIdleD() {
    
        mixState ^= 0x60;

    for (int i = 0; i < 10; i++);

  }

    void spinIdleE() {
    
        mixState ^= 0x50;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleF() {
    
        mixState ^= 0x04;

    for (int i = 0; i < 10; i++);

  }

    void spinIdleG() {
    
        mixState ^= 0x44;

    for (int i = 0; i < 10; i++);

  }

    void spinIdleH() {
    
        mixState ^= 0x41;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleI() {
    
        mixState ^= 0x36;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleJ() {
    
        mixState ^= 0x52;

    for (int i = 0; i < 10; i++);

  }

   void spinIdleK() {
    
        mixState ^= 0x05;

    for (int i = 0; i < 10; i++);

  }

   /**
    * spinIdleK and spinIdleL both XOR 0x05; from 0, K gives 5 and L brings the field back to 0.
    */
   void spinIdleL() {
    
        mixState ^= 0x05;

    for (int i = 0; i < 10; i++);

  }

  /**
   * Like the other spin methods, its only lasting effect is flipping the bits of 0x2b; from 0 the
   * field becomes 43.
   */
  void spinIdleM() {
    
        mixState ^= 0x2b;

    for (int i = 0; i < 10; i++);

  }
}
