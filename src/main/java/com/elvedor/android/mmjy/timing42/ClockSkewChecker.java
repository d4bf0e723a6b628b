/*
 * Keeps one private integer that most instance methods toggle with a fixed XOR constant before
 * acting. Depending on the method, the action is to compare fresh system-clock readings and print
 * the result, return a new Date, run an empty ten-pass loop, or throw an unchecked exception
 * wrapping a checked one. The static greet methods print a fixed line and are identical apart from
 * name. Calls are independent and may come in any order, because XOR makes the final integer
 * depend only on how many times each constant was applied.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

/**
 * Stand-alone functions for warning about clock skew
 */
public class ClockSkewChecker {
  /**
   * The value starts at 0 for each new instance. Applying the same constant twice restores the
   * prior value, so currentDateA and reportClockSkewA, which both flip 0x29, cancel each other.
   */
  private int xorState;

  /**
   * Flips 0x29 and hands back a new Date for the current instant.
   */
  Date currentDateA(){
    xorState ^= 0x29;
    return new Date();
  }

  void reportClockSkewA(){
    // Without parentheses the subtraction is still done first, because compound assignment
    // evaluates its whole right side before XORing, giving 0x2f - 0x06 = 0x29.
    xorState ^= 0x2f - 0x06;
    long n = System.currentTimeMillis();
    // Each branch test reads the clock again instead of reusing one second reading, so the
    // equality test sees a third reading.
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateB(){
    // Evaluates to 0xb.
    xorState ^= 0x3b - 0x30;
    return new Date();
  }

   /**
    * Static and never reads args; it has no access to xorState.
    */
   public static void greetA(String[] args){
    System.out.println("Hello");
  }

   void raiseWrappedA(){
    xorState ^= 0x4a;
    // Always throws after the flip, so the 0x4a change survives the failed call; the cause carries
    // the message Failed.
    throw new RuntimeException(new Exception("Failed"));
  }

  void reportClockSkewB(){
    xorState ^= 0x64;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetB(String[] args){
    System.out.println("Hello");
  }

  void reportClockSkewC(){
    xorState ^= 0x1e;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateC(){
    // Evaluates to 0x43.
    xorState ^= (0xdb - 0x98);
    return new Date();
  }

  void spinIdleA(){
    // currentDateE flips the same 0x45, so the two calls cancel.
    xorState ^= 0x45;
    for (int i=0;i<10;i++){}
  }

  public static void greetC(String[] args){
    System.out.println("Hello");
  }

  void spinIdleB(){
    // Evaluates to 0xa.
    xorState ^= 0x6b - 0x61;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedB(){
    xorState ^= 0x41;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleC(){
    xorState ^= 0x37;
    for (int i=0;i<10;i++){}
  }

  void reportClockSkewD(){
    // Subtracting zero leaves 0x4c.
    xorState ^= 0x4c - 0x00;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinIdleD(){
    xorState ^= 0x34;
    for (int i=0;i<10;i++){}
  }

  public static void greetD(String[] args){
    System.out.println("Hello");
  }

  void spinIdleE(){
    xorState ^= 0x33;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedC(){
    xorState ^= 0x3a;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleF() {
    // spinIdleI and reportClockSkewE also flip 0x4d, so calling all three from 0 leaves 0x4d, and
    // calling any two leaves 0.
    xorState ^= 0x4d;
    for (int i=0;i<10;i++){}
  }

  void raiseWrappedD(){
    // Flips the four lowest bits before throwing.
    xorState ^= 0xf;
    throw new RuntimeException(new Exception("Failed"));
  }

  void spinIdleG(){
    xorState ^= 0x35;
    for (int i=0;i<10;i++){}
  }

  void spinIdleH(){
    // Flips the two lowest bits.
    xorState ^= 3;
    for (int i=0;i<10;i++){}
  }

  void spinIdleI(){
    xorState ^= 0x4d;
    for (int i=0;i<10;i++){}
  }

  Date currentDateD(){
    xorState ^= 0x55;
    return new Date();
  }

  void reportClockSkewE(){
    xorState ^= 0x4d;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetE(String[] args){
    System.out.println("Hello");
  }

  void reportClockSkewF(){
    xorState ^= 0x2b;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      // Reached whenever the third reading exceeds n.
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateE(){
    xorState ^= 0x45;
    return new Date();
  }

  Date currentDateF(){
    // Evaluates to 0x28.
    xorState ^= (0x78 - 0x50);
    return new Date();
  }

  void reportClockSkewG(){
    xorState ^= 0x39;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkewH(){
    xorState ^= 0x27;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetF(String[] args){
    System.out.println("Hello");
  }

  public static void greetG(String[] args){
    System.out.println("Hello");
  }

  Date currentDateG(){
    // Flips 0x5a and returns a fresh Date.
    xorState ^= 0x5a;
    return new Date();
  }

  Date currentDateH(){
    xorState ^= 0x17;
    return new Date();
  }

  void reportClockSkewI(){
    // Same three-reading check as reportClockSkewA, with 0x51 as its flip.
    xorState ^= 0x51;
    long n = System.currentTimeMillis();
    if (System.currentTimeMillis() < n){
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == n){
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetH(String[] args){
    System.out.println("Hello");
  }

  public static void greetI(String[] args){
    System.out.println("Hello");
  }

  /**
   * Like every greet method here, it only prints Hello and ignores its argument.
   */
  public static void greetJ(String[] args){
    System.out.println("Hello");
  }
}
