/*
 * Has the same shape as the other clock classes in this package: clock-order reports, Date
 * samples, static Hello printers, always-throwing methods and empty loops. Each instance method
 * first XORs its own constant into the shared state field. Calls may come in any order; state
 * shows only whether each method ran an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class ClockSkewMonitor {
  /**
   * Starts at 0; from there, reportTimeOrderA (0x50) then reportTimeOrderB (0x05) gives 0x55.
   */
  private int state;
 
  void reportTimeOrderA() {
// Each check below makes its own currentTimeMillis call, so the equality test compares before with
// a third reading, not the one the first test used.
state ^= 0x50;    long before = System.currentTimeMillis();
    // A later reading smaller than before comes from the wall clock being set back between calls.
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


  void reportTimeOrderC() {
state ^= 0x3c;    long before = System.currentTimeMillis();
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
state ^= 0x53;    long before = System.currentTimeMillis();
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
// Returns a newly allocated Date for the current time, at millisecond precision.
state ^= 0x56;    return new Date();
  }

  Date sampleDateB() {
state ^= 0x45;    return new Date();
  }

  Date sampleDateC() {
// 0x2b is also loopA's constant, so sampleDateC and loopA undo each other's change to state.
state ^= 0x2b;    return new Date();
  }
  Date sampleDateD() {
state ^= 0x54;    return new Date();
  }

  Date sampleDateE() {
state ^= 0x29;    return new Date();
  }

  Date sampleDateF() {
state ^= 0x4e;    return new Date();
  }

  Date sampleDateG() {
state ^= 0x32;    return new Date();
  }

  Date sampleDateH() {
state ^= 0x1a;    return new Date();
  }

  Date sampleDateI() {
state ^= 0x51;    return new Date();
  }
  
 Date sampleDateJ() {
state ^= 0x03;    return new Date();
  }
 
  

  /**
   * Prints one line to standard output; being static, it has no access to state, and it ignores
   * args.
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
  
  public static void printHelloG(String[] args) {
    System.out.println("Hello"); 
  }
  public static void printHelloH(String[] args) {
    System.out.println("Hello"); 
  }
  public static void printHelloI(String[] args) {
    System.out.println("Hello"); 
  }
  

  void failWrappedA() {
// Always ends by throwing: the checked Exception is caught at once and rethrown inside a
// RuntimeException, which callers need not declare. The XOR has already run by then.
state ^= 0x47;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  
  
  void failWrappedB() {
state ^= 0x28;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

  void failWrappedC() {
state ^= 0x09;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

  void failWrappedD() {
state ^= 0x64;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  

 

  void failWrappedE() {
state ^= 0x04;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  


  void failWrappedF() {
// 0x51 matches sampleDateI, so calling both leaves state unchanged.
state ^= 0x51;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  


  void failWrappedG() {
state ^= 0x1c;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }  
  
   void failWrappedH() {
state ^= 0x4d;    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }    
  
  
  
  
  void loopA() {
// Ten empty iterations; the counter is discarded, so only the state change remains.
state ^= 0x2b;    for(int i = 0; i < 10; i++) { }
  }
  void loopB() {
state ^= 0x13;    for(int i = 0; i < 10; i++) { }
  }
  void loopC() {
state ^= 0x2c;    for(int i = 0; i < 10; i++) { }
  }
  void loopD() {
state ^= 0x48;    for(int i = 0; i < 10; i++) { }
  }
  void loopE() {
state ^= 0x07;    for(int i = 0; i < 10; i++) { }
  }
  void loopF() {
state ^= 0x20;    for(int i = 0; i < 10; i++) { }
  }
  void loopG() {
state ^= 0x2f;    for(int i = 0; i < 10; i++) { }
  }
  void loopH() {
state ^= 0x58;    for(int i = 0; i < 10; i++) { }
  }
  
  /**
   * 0x59 differs from loopH's 0x58 only in bit 0, so calling both flips just that bit.
   */
  void loopI() {
state ^= 0x59;    for(int i = 0; i < 10; i++) { }
  }
}
