/*
 * Keeps one private integer that each instance method XORs with a fixed constant before doing one
 * small job. The jobs are printing a verdict from three system-clock readings, returning a new
 * Date, spinning an empty loop, or throwing a RuntimeException that wraps a checked Exception. The
 * static greet methods print a fixed line and share nothing with the instance methods. Methods are
 * independent, so any call order is valid and only the parity of calls per method shapes the
 * integer.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Stand-alone functions for warning about clock skew
 */
public class ClockSkewMonitor {
  /**
   * Since XOR cancels itself, methods that share a constant undo each other. Here currentDateB and
   * currentDateF both use 0x25, so calling both from 0 leaves 0, while adding spinIdleH gives
   * 0x5f.
   */
  private int state;
  /**
   * Static and ignores args, printing the same line whatever is passed.
   */
  public static void greetA(String[] args){
    System.out.println("Hello");
  }

  /**
   * Flips 0xf first, then always throws, so callers must expect the exception and cannot roll back
   * the flip.
   */
  void raiseWrappedA(){
    state ^= 0xf;
    throw new RuntimeException(new Exception("Failed"));
  }

  void reportClockSkewA(){
    state ^= 0x22;
    // The first reading is stored and later tests each take a new reading, so "stood still" needs
    // the third reading to match n to the millisecond.
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Returns a new Date per call, stamped at the moment of the call.
   */
  Date currentDateA(){
    state ^= 0x63;
    return new Date();
  }

  void spinIdleA(){
    state ^= 0x1b;
    for (int i=0;i<10;i++){}
  }

  void spinIdleB(){
    state ^= 0x30;
    for (int i=0;i<10;i++){}
  }

   void reportClockSkewB(){
     // Works out to 0x13, matching raiseWrappedF, so one call of each restores the value.
     state ^= (0xf3 - 0xe0);
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateB(){
    state ^= 0x25;
    return new Date();
  }

  void spinIdleC(){
    state ^= 0x3c;
    for (int i=0;i<10;i++){}
  }

  void spinIdleD(){
    state ^= 0x2e;
    for (int i=0;i<10;i++){}
  }

  Date currentDateC(){
    state ^= 0x31;
    return new Date();
  }

  void reportClockSkewC(){
    // Works out to 0xa.
    state ^= (0xfe - 0xf4);
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkewD(){
    state ^= 0xd;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinIdleE(){
    state ^= 0x39;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedB(){
    state ^= 0x34;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleF(){
    state ^= 0x1d;
    for (int i=0;i<10;i++){}
  }

  public static void greetB(String[] args){
    System.out.println("Hello");
  }

  void reportClockSkewE(){
    state ^= 0x2d;
    long n = System.currentTimeMillis();
    // The else branch covers any reading greater than n, so a clock that moved forward by one
    // millisecond or by hours prints the same line.
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedC(){
    // Works out to 0x15.
    state ^= (0x79 - 0x64);
    throw new RuntimeException(new Exception("Failed"));
  }

  Date currentDateD(){
    state ^= 0x3e;
    return new Date();
  }

  void spinIdleG(){
    state ^= 0x1a;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedD(){
    // spinIdleF also flips 0x1d, so the two cancel even though this one throws.
    state ^= 0x1d;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleH(){
    // Same 0x5f as spinIdleK; the pair cancels.
    state ^= 0x5f;
    for (int i=0;i<10;i++){}
  }

  public static void greetC(String[] args){
    System.out.println("Hello");
  }

  Date currentDateE(){
    state ^= 3;
    return new Date();
  }

  void raiseWrappedE(){
    state ^= 0x4c;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleI(){
    state ^= 0x18;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedF(){
    state ^= 0x13;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date currentDateF(){
    state ^= 0x25;
    return new Date();
  }

  public static void greetD(String[] args){
    System.out.println("Hello");
  }

  void spinIdleJ(){
    state ^= 0x24;
    for (int i=0;i<10;i++){}
  }

  void reportClockSkewF(){
    state ^= 0x4b;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinIdleK(){
    state ^= 0x5f;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedG(){
    state ^= 0x36;
    // Shares 0x36 with currentDateG, so a failed call here undoes a prior currentDateG.
    throw new RuntimeException(new Exception("Failed"));
  }

  public static void greetE(String[] args){
    System.out.println("Hello");
  }

  /**
   * Same clock check as the others, flipping 0x46 first.
   */
  void reportClockSkewG(){
    state ^= 0x46;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateG(){
    state ^= 0x36;
    return new Date();
  }

  void reportClockSkewH(){
    state ^= 0x47;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateH(){
    state ^= 0x5c;
    // Returns a new Date after flipping 0x5c.
    return new Date();
  }

  Date currentDateI(){
    // Works out to 0x41.
    state ^= (0x5b - 0x1a);
    return new Date();
  }
}
