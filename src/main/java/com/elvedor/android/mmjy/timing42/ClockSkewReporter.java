/*
 * Each instance method flips bits of one shared integer with XOR and then does one fixed job. The
 * jobs are: sample the system clock and print whether time seemed to go back, stand still or move
 * on; return a fresh Date; run an empty ten-step loop; or throw a wrapped exception. The static
 * greeting methods only print a fixed line and cannot reach the shared integer. No method calls
 * another, so the methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Stand-alone functions for warning about clock skew
 */
public class ClockSkewReporter {
  /**
   * Each instance method XORs its own constant into this value. XOR undoes itself and ignores
   * order, so the result depends only on which methods ran an odd number of times. For example,
   * from 0, currentDateA then currentDateB gives 0x3c ^ 2 = 0x3e, and a second currentDateA leaves
   * 2.
   */
  private int state;
  /**
   * Static, so it never touches state; args is never read, so a null or empty array behaves the
   * same.
   */
  public static void greetA(String[] args){
    System.out.println("Hello");
  }

  /**
   * The constant works out to 0x4d. The flip runs before the throw, so it stays in effect even
   * though this method never returns normally.
   */
  void raiseWrappedA(){
    state ^= 0xcd - 0x80;
    // The caller gets an unchecked exception whose cause is a checked Exception with message
    // Failed. The wrapper's own message is the cause's toString, java.lang.Exception: Failed.
    throw new RuntimeException(new Exception("Failed"));
  }

  void reportClockSkewA(){
    state ^= 0x2b;
    // n is the first reading, and each test reads the clock again, so the less-than test and the
    // equality test compare n with two different later readings. The middle message appears only
    // when the third reading falls in the same millisecond as n.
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
   * Builds a new Date on every call, holding the current time to the millisecond, so two callers
   * never get the same object.
   */
  Date currentDateA(){
    state ^= 0x3c;
    return new Date();
  }

  /**
   * The loop has an empty body and yields nothing, so the XOR is this method's only lasting
   * effect.
   */
  void spinIdleA(){
    state ^= 0x40;
    for (int i=0;i<10;i++){}
  }

  void spinIdleB(){
    state ^= 0x5d;
    for (int i=0;i<10;i++){}
  }

   void reportClockSkewB(){
    state ^= 0x51;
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
   * Differs from currentDateA only in its constant; 2 flips just the second-lowest bit.
   */
  Date currentDateB(){
    state ^= 2;
    return new Date();
  }

  void spinIdleC(){
    state ^= 0x29;
    for (int i=0;i<10;i++){}
  }

  void spinIdleD(){
    // Evaluates to 7, flipping the three lowest bits.
    state ^= (0x57 - 0x50);
    for (int i=0;i<10;i++){}
  }

  Date currentDateC(){
    // Evaluates to 8.
    state ^= (0x92 - 0x8a);
    return new Date();
  }

  void reportClockSkewC(){
    state ^= 0x63;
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
    // Evaluates to 3, the same constant raiseWrappedF uses, so one call of each cancels out.
    state ^= (0xf5 - 0xf2);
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
    state ^= 0x15;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedB(){
    state ^= 0x3b;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleF(){
    state ^= 0x64;
    for (int i=0;i<10;i++){}
  }

  public static void greetB(String[] args){
    System.out.println("Hello");
  }

  void reportClockSkewE(){
    // Evaluates to 0xc.
    state ^= (0x4c - 0x40);
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseWrappedC(){
    state ^= 0x5d;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date currentDateD(){
    state ^= 1;
    return new Date();
  }

  void spinIdleG(){
    // Evaluates to 1, the same bit currentDateD flips, so calling both leaves state as it was.
    state ^= (0xd9 - 0xd8);
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedD(){
    state ^= 0x63;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleH(){
    // spinIdleJ uses the same 0x35, so the two calls cancel each other.
    state ^= 0x35;
    for (int i=0;i<10;i++){}
  }

  public static void greetC(String[] args){
    System.out.println("Hello");
  }

  Date currentDateE(){
    state ^= 0xf;
    return new Date();
  }

  void raiseWrappedE(){
    state ^= 0x56;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleI(){
    state ^= 0x31;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedF(){
    state ^= 3;
    throw new RuntimeException(new Exception("Failed"));
  }

  Date currentDateF(){
    state ^= 0x4a;
    return new Date();
  }

  public static void greetD(String[] args){
    System.out.println("Hello");
  }

  void spinIdleJ(){
    state ^= 0x35;
    for (int i=0;i<10;i++){}
  }

  void reportClockSkewF(){
    state ^= 0x4f;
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
    // Flips the same bit as currentDateB, so that pair also cancels.
    state ^= 2;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedG(){
    state ^= 0x54;
    throw new RuntimeException(new Exception("Failed"));
  }

  public static void greetE(String[] args){
    System.out.println("Hello");
  }

  Date currentDateG(){
    state ^= 0x39;
    return new Date();
  }

  void raiseWrappedH(){
    state ^= 0x57;
    throw new RuntimeException(new Exception("Failed"));
  }

  /**
   * As with the other raiseWrapped methods, the XOR with 0x5e persists even though the call always
   * ends in an exception.
   */
  void raiseWrappedI(){
    state ^= 0x5e;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleL(){
    state ^= 0x44;
    for (int i=0;i<10;i++){}
  }

  /**
   * Follows the same three-reading clock check as reportClockSkewA; only the 0x41 flip differs.
   */
  void reportClockSkewH(){
    state ^= 0x41;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
}
