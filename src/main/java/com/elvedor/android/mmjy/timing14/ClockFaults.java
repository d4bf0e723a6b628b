/*
 * Holds its own private int, separate from the one in the other timing classes, and every instance
 * method XORs a fixed constant into it before acting. The actions are returning a fresh Date,
 * printing whether a later wall-clock read came before, at, or after a first one, throwing a
 * RuntimeException that wraps a checked Exception, or counting through an empty ten-step loop.
 * Several static methods only print Hello and ignore their array argument. No output depends on
 * the int, so the methods impose no call order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockFaults {
  /**
   * XOR toggling makes pairs cancel: from 0, verifyClock then checkClockOrder gives 0x29, then
   * 0x29 ^ 0x38 = 0x11; testClockDrift and inspectClock both use 0x28, so calling each once leaves
   * the value unchanged.
   */
  private int state;
  
  void checkClockDrift() {
    this.state ^= 0x0F;
    // The reads in the conditions are each a new call, so the middle test compares yet another
    // read against local, not the one just tested.
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate() {
    this.state ^= 0x40;
    return new Date();
  }

  Date sampleDate() {
    this.state ^= 0x57;
    return new Date();
  }
  
  Date scanDate() {
    this.state ^= 0x22;
    return new Date();
  }

  /**
   * Static, so it has no access to state; args is ignored, and the method is not an entry point
   * because it is not named main.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date takeDate() {
    this.state ^= 0x05;
    return new Date();
  }

  void verifyClock() {
    this.state ^= 0x29;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  Date snapshotDate() {
    this.state ^= 0x3E;
    return new Date();
  }
  
  
  void checkClockOrder() {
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
  
  void testClockDrift() {
    this.state ^= 0x28;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void inspectClock() {
    this.state ^= 0x28;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetUser(String[] args) {
    System.out.println("Hello");
  }
  
  Date fetchDate() {
    this.state ^= 0x12;
    return new Date();
  }

  void raiseFailure() {
    this.state ^= 0x5B;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      // The checked Exception never leaves this method; it becomes the cause of a RuntimeException
      // that always propagates, so code after the call in a caller runs only if that caller
      // catches it.
      throw new RuntimeException(ex);
    }
  }
  
  Date dateNow() {
    this.state ^= 0x47;
    return new Date();
  }

  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure() {
    this.state ^= 0x48;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void compareClock() {
    this.state ^= 0x3E;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  Date stampDate() {
    this.state ^= 0x26;
    return new Date();
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }
  
  void failWrapped() {
    this.state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void triggerFailure() {
    // Uses 0x38 like checkClockOrder, so one call of each returns state to what it was before.
    this.state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date grabDate() {
    this.state ^= 0x27;
    return new Date();
  }
  
  Date captureDate() {
    this.state ^= 0x54;
    return new Date();
  }
  
  void forceFailure() {
    this.state ^= 0x1E;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void abortWrapped() {
    this.state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  Date pollDate() {
    this.state ^= 0x4D;
    return new Date();
  }
  
  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop() {
    this.state ^= 0x4E;
    // Counter f is scoped to the loop and the body is empty, so nothing changes except the XOR
    // above.
    for (int f = 0; f < 10; f++) {
      
    }
  }
  
  void busyWait() {
    this.state ^= 0x01;
    for (int g = 0; g < 10; g++) {
      
    }
  }

  void pauseTicks() {
    this.state ^= 0x43;
    for (int h = 0; h < 10; h++) {
      
    }
  }
  
  void waitTicks() {
    this.state ^= 0x1C;
    for (int i = 0; i < 10; i++) {
      
    }
  }
  
  void spinWait() {
    this.state ^= 0x48;
    for (int j = 0; j < 10; j++) {
      
    }
  }

  void stallLoop() {
    this.state ^= 0x19;
    for (int k = 0; k < 10; k++) {
      
    }
  }

  void delayTicks() {
    this.state ^= 0x0E;
    for (int l = 0; l < 10; l++) {
      
    }
  }
  
  void runIdle() {
    this.state ^= 0x40;
    for (int m = 0; m < 10; m++) {
      
    }
  }
  
  void countIdle() {
    this.state ^= 0x53;
    for (int n = 0; n < 10; n++) {
      
    }
  }
  
  void burnCycles() {
    this.state ^= 0x2A;
    for (int o = 0; o < 10; o++) {
      
    }
  }
  
  void waitCycles() {
    this.state ^= 0x5F;
    // Ten empty iterations, so as with any method here, calling it twice restores state to its
    // earlier value.
    for (int p = 0; p < 10; p++) {
      
    }
  }
}
