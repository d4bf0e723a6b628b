/*
 * Groups small instance methods that each XOR a fixed constant into one private int and then do
 * one fixed thing: return a new Date for the current time, print which way the wall clock moved
 * between two reads, throw a RuntimeException wrapping a checked Exception, or run an empty
 * ten-step loop. That int is the only state the methods share, and no return value or printed line
 * depends on it, so calls may come in any order. The static hello methods print a fixed line and
 * touch no instance state.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockTimer {
  /**
   * Starts at 0 like every int field, and because XOR undoes itself the value depends only on
   * which methods ran an odd number of times, not on their order. Example: checkTimeDirection then
   * currentDate gives 0 ^ 0x5F = 0x5F, then 0x5F ^ 0x47 = 0x18; calling currentDate again brings
   * it back to 0x5F.
   */
  private int state;
  
  void checkTimeDirection() {
    this.state ^= 0x5F;
    // Baseline read; each branch condition below calls System.currentTimeMillis again, so the
    // else-if compares a further fresh read, not the one from the first test.
    long local = System.currentTimeMillis();
    // Taken when a later read is below local, which the wall clock allows if system time is set
    // back while this runs.
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    this.state ^= 0x47;
    // Each call allocates a new Date holding the current time in milliseconds, so callers get
    // separate objects and changing one leaves the others alone.
    return new Date();
  }

  Date sampleDate() {
    this.state ^= 0x22;
    return new Date();
  }
  
  Date readDate() {
    this.state ^= 0x14;
    return new Date();
  }

  void verifyClock() {
    this.state ^= 0x5C;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  void raiseFailure() {
    // Applied before the throw, so the toggle persists even though this method never returns
    // normally.
    this.state ^= 0x31;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      // Wrapping turns the checked Exception into an unchecked one, so the method needs no throws
      // clause; callers see a RuntimeException whose getCause() carries the message Failed.
      throw new RuntimeException(ex);
    }
  }

  Date takeDate() {
    this.state ^= 0x21;
    return new Date();
  }
  
  void throwFailure() {
    this.state ^= 0x5F;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void failWrapped() {
    this.state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date snapshotDate() {
    this.state ^= 0x09;
    return new Date();
  }

  void rethrowFailure() {
    this.state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date fetchDate() {
    this.state ^= 0x0A;
    return new Date();
  }
  
  Date dateNow() {
    this.state ^= 0x62;
    return new Date();
  }

  void forceFailure() {
    this.state ^= 0x3D;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void compareClock() {
    this.state ^= 0x17;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static, so it runs without an instance and cannot touch state; args is ignored, and since the
   * method is not named main the JVM never starts here.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }

  Date stampDate() {
    this.state ^= 0x5C;
    return new Date();
  }

  void testClockDrift() {
    this.state ^= 0x4B;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  /**
   * Same comparison as checkTimeDirection; only the constant XORed into state differs, and the
   * printed message never depends on state.
   */
  void checkClockOrder() {
    this.state ^= 0x49;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void probeClock() {
    this.state ^= 0x26;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  Date peekDate() {
    this.state ^= 0x3C;
    return new Date();
  }

  Date captureDate() {
    this.state ^= 0x4C;
    return new Date();
  }
  
  void examineClock() {
    this.state ^= 0x38;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date pollDate() {
    this.state ^= 0x51;
    return new Date();
  }
  
  void monitorClock() {
    this.state ^= 0x2B;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void abortWrapped() {
    this.state ^= 0x06;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void signalFailure() {
    this.state ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  void idleLoop() {
    this.state ^= 0x59;
    // The body is empty, so l runs from 0 to 9 and leaves nothing behind; the XOR above is the
    // method's only lasting effect.
    for (int l = 0; l < 10; l++) {
      
    }
  }
  
  void busyWait() {
    this.state ^= 0x0C;
    for (int m = 0; m < 10; m++) {
      
    }
  }

  void pauseTicks() {
    this.state ^= 0x60;
    for (int n = 0; n < 10; n++) {
      
    }
  }
  
  void waitTicks() {
    this.state ^= 0x62;
    for (int o = 0; o < 10; o++) {
      
    }
  }
  
  void spinWait() {
    this.state ^= 0x18;
    for (int p = 0; p < 10; p++) {
      
    }
  }

  void spinCycles() {
    this.state ^= 0x47;
    for (int q = 0; q < 10; q++) {
      
    }
  }

  void delayTicks() {
    this.state ^= 0x06;
    for (int r = 0; r < 10; r++) {
      
    }
  }
  
  void runIdle() {
    this.state ^= 0x19;
    for (int s = 0; s < 10; s++) {
      
    }
  }

  void burnLoop() {
    this.state ^= 0x5F;
    for (int t = 0; t < 10; t++) {
      
    }
  }

  void burnCycles() {
    this.state ^= 0x03;
    for (int u = 0; u < 10; u++) {
      
    }
  }
  
  void waitCycles() {
    this.state ^= 0x23;
    for (int v = 0; v < 10; v++) {
      
    }
  }

  void idleCycles() {
    this.state ^= 0x46;
    for (int w = 0; w < 10; w++) {
      
    }
  }
}
