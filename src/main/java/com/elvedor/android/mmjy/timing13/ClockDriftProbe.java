/*
 * Probes the system wall clock and records each call in one per-instance int. The reportTimeOrder
 * methods compare a millisecond reading with later readings and print whether time went back,
 * stood still or moved on. The sampleDate methods return a fresh Date, the failWrapped methods
 * always throw, and the loop methods run ten empty iterations. Every instance method first XORs
 * its own constant into state, while the static printHello methods touch nothing but standard
 * output.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockDriftProbe {
  /**
   * Starts at 0 and changes only by XOR, which is order-independent and self-inverse, so its value
   * reflects which methods ran an odd number of times; from 0, loopB (0x12) then loopC (0x04)
   * gives 0x16.
   */
  private int state;

  void reportTimeOrderA() {
// Each comparison below calls currentTimeMillis afresh instead of reusing one second reading, so
// up to three readings are taken; with before = 1000, a second read of 1000 skips the first
// branch, and a third read of 1001 then prints the forward message.
state ^= 0x08;    long before = System.currentTimeMillis();
    // currentTimeMillis follows the adjustable wall clock, so a backward clock change between the
    // two reads is what makes this true.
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
// 0x28 is also reportTimeOrderC's constant, so calling B then C leaves state as it was.
state ^= 0x28;    long before = System.currentTimeMillis();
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
state ^= 0x28;    long before = System.currentTimeMillis();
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


  void reportTimeOrderE() {
state ^= 0x0e;    long before = System.currentTimeMillis();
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
state ^= 0x46;    long before = System.currentTimeMillis();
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
// Each call allocates a separate Date holding the current time in milliseconds, so a caller can
// mutate one sample without affecting another.
state ^= 0x42;    return new Date();
  }

  Date sampleDateB() {
state ^= 0x64;    return new Date();
  }

  Date sampleDateC() {
state ^= 0x0f;    return new Date();
  }

  Date sampleDateD() {
state ^= 0x01;    return new Date();
  }

  Date sampleDateE() {
state ^= 0x0a;    return new Date();
  }

  Date sampleDateF() {
state ^= 0x30;    return new Date();
  }

  Date sampleDateG() {
state ^= 0x43;    return new Date();
  }

  Date sampleDateH() {
state ^= 0x2f;    return new Date();
  }
  

  /**
   * Static, so it never reads or changes state; args is never read, so even null is accepted.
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
  
  public static void printHelloE(String[] args) {
    System.out.println("Hello"); 
  }
  
   public static void printHelloF(String[] args) {
    System.out.println("Hello"); 
  }
  
  

  void failWrappedA() {
// The toggle precedes the throw, so it persists even though the method never returns normally.
// Callers receive a RuntimeException whose getCause() is the Exception with message Failed.
state ^= 0x46;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  
  
  void failWrappedB() {
state ^= 0x52;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

   void failWrappedC() {
state ^= 0x5e;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

  void failWrappedD() {
state ^= 0x60;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

  void failWrappedE() {
// 0x46 is shared with failWrappedA and reportTimeOrderF, so any two of these calls cancel each
// other in state.
state ^= 0x46;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

 void failWrappedF() {
state ^= 0x13;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  



 
  

  void failWrappedG() {
state ^= 0x0c;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  


  void failWrappedH() {
state ^= 0x2a;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  
  

  void failWrappedI() {
state ^= 0x4f;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  


 void failWrappedJ() {
state ^= 0x42;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  


 void failWrappedK() {
state ^= 0x41;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  

  
  void loopA() {
// The loop body is empty and i is local, so the XOR on state is the call's only lasting effect.
state ^= 0x3f;    for(int i = 0; i < 10; i++) { }
  }
  void loopB() {
state ^= 0x12;    for(int i = 0; i < 10; i++) { }
  }
  void loopC() {
state ^= 0x04;    for(int i = 0; i < 10; i++) { }
  }
  void loopD() {
state ^= 0x1c;    for(int i = 0; i < 10; i++) { }
  }
  void loopE() {
state ^= 0x5e;    for(int i = 0; i < 10; i++) { }
  }
  void loopF() {
state ^= 0x36;    for(int i = 0; i < 10; i++) { }
  }
  void loopG() {
state ^= 0x37;    for(int i = 0; i < 10; i++) { }
  }
  void loopH() {
state ^= 0x25;    for(int i = 0; i < 10; i++) { }
  }
  void loopI() {
state ^= 0x38;    for(int i = 0; i < 10; i++) { }
  }
}
