/*
 * Samples the wall clock with the same set of operations as its sibling classes, but has more
 * clock-order reports: fourteen in all, split into two groups around the throwing methods. Each
 * instance method first XORs a constant into state, then reads the clock, builds a Date, throws,
 * or runs an empty loop. The static printHello methods only print. Since XOR is self-inverse,
 * state after any run depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockTickSampler {
  /**
   * Per instance and starts at 0; nothing here resets it, so toggles accumulate for the object's
   * lifetime.
   */
  private int state;

  void reportTimeOrderA() {
// Three readings may be taken: before, one for the less-than test and, if that test fails, another
// for the equality test. So with before = 500, reads of 500 then 501 print the forward message,
// though the first two readings matched.
state ^= 0x1f;    long before = System.currentTimeMillis();
    // True when the wall clock is set back between reads, since currentTimeMillis is not
    // monotonic.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderB() {
// 0x4e is also failWrappedH's constant, so calling both restores state.
state ^= 0x4e;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderC() {
state ^= 0x39;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderD() {
state ^= 0x51;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderE() {
state ^= 0x34;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderF() {
// Shares 0x2f with loopC, so the two calls cancel each other in state.
state ^= 0x2f;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderG() {
state ^= 0x05;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderH() {
state ^= 0x29;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderI() {
state ^= 0x12;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void reportTimeOrderJ() {
state ^= 0x23;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
 
  Date sampleDateA() {
// Allocates a new Date stamped with the current millisecond; separate calls never share an object.
state ^= 0x3d;    return new Date();
  }
  Date sampleDateB() {
state ^= 0x31;    return new Date();
  }
  Date sampleDateC() {
state ^= 0x06;    return new Date();
  }
  Date sampleDateD() {
state ^= 0x54;    return new Date();
  }
  Date sampleDateE() {
state ^= 0x07;    return new Date();
  }
  Date sampleDateF() {
// 0x39 equals reportTimeOrderC's constant; from 0, C then F gives back 0.
state ^= 0x39;    return new Date();
  }
  Date sampleDateG() {
state ^= 0x28;    return new Date();
  }

  /**
   * Static, so it cannot touch state; args is not read, so null is accepted.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello"); 
  }
 
  public static void printHelloB(String[] args) {
    System.out.println("Hello"); 
  }
  
  public static void printHelloC(String[] args) {
    System.out.println("Hello"); 
  }
  
  public static void printHelloD(String[] args) {
    System.out.println("Hello"); 
  }

  void failWrappedA() {
// 0x01 flips only bit 0 of state. The method then always throws: the checked Exception is caught
// straight away and rethrown wrapped in a RuntimeException, so callers need no catch clause and
// can reach the Failed exception through getCause(). The throw does not undo the XOR.
state ^= 0x01;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedB() {
state ^= 0x20;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedC() {
state ^= 0x4c;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedD() {
state ^= 0x21;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedE() {
state ^= 0x3f;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedF() {
state ^= 0x2b;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedG() {
// 0x4d is also loopB's constant, so the pair cancels even though this call throws.
state ^= 0x4d;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrappedH() {
state ^= 0x4e;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  
  /**
   * Starts the second group of clock-order checks, with the same logic as reportTimeOrderA; from
   * 0, K (0x3e) then L (0x4a) gives 0x74.
   */
  void reportTimeOrderK() {
state ^= 0x3e;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void reportTimeOrderL() {
state ^= 0x4a;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void reportTimeOrderM() {
// From 0, M then N leaves only bit 6 set: 0x0b ^ 0x4b = 0x40.
state ^= 0x0b;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportTimeOrderN() {
state ^= 0x4b;    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    }   
    else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    }
    else {
      System.out.println("Ok, time still moving forward");
    }
  }

  
  void loopA() {
// The loop body is empty and i never escapes, so the XOR is the call's only lasting effect.
state ^= 0x02;    for(int i = 0; i < 10; i++) { }
  }
  void loopB() {
state ^= 0x4d;    for(int i = 0; i < 10; i++) { }
  }
  void loopC() {
state ^= 0x2f;    for(int i = 0; i < 10; i++) { }
  }
  void loopD() {
state ^= 0x1e;    for(int i = 0; i < 10; i++) { }
  }
  void loopE() {
state ^= 0x22;    for(int i = 0; i < 10; i++) { }
  }
  void loopF() {
state ^= 0x56;    for(int i = 0; i < 10; i++) { }
  }
  void loopG() {
// 0x5a is used by no other method in this class, so only another loopG call cancels it.
state ^= 0x5a;    for(int i = 0; i < 10; i++) { }
  }
}
