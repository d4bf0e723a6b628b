/*
 * Keeps its own private int and, like the other timing classes, toggles it with a per-method XOR
 * constant at the start of every instance method. The methods then either compare a baseline
 * wall-clock read with later reads and print one of three messages, return a newly allocated Date,
 * throw a RuntimeException around a checked Exception, or loop ten times with an empty body. A
 * larger group of static methods print Hello and ignore their argument. No return value or message
 * depends on the int, so callers may use the methods in any order.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockDelays {
  /**
   * Several methods share a constant, so their effects cancel or add: checkClockDrift and
   * auditClock both XOR 0x3E and undo each other, while currentDate, takeDate and fetchDate all
   * use 0x3D, so calling all three from 0 leaves 0x3D because the count is odd.
   */
  private int state;
  
  void checkClockDrift() {
    this.state ^= 0x3E;
    // Three clock reads can occur: this baseline, then one in each condition that gets evaluated,
    // so the outcome reflects two separate comparisons.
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
   * Static and independent of any instance; args is never read and the method is not named main,
   * so the JVM will not start here.
   */
  public static void printHello(String[] args) {
    System.out.println("Hello");
  }
  
  void verifyTicks() {
    this.state ^= 0x42;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void scanTicks() {
    this.state ^= 0x3A;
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
    this.state ^= 0x09;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  public static void sayHello(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate() {
    this.state ^= 0x3D;
    // Returns a new Date per call; currentDate, takeDate and fetchDate all XOR 0x3D, so they
    // behave identically apart from their names.
    return new Date();
  }

  Date sampleDate() {
    this.state ^= 0x5A;
    return new Date();
  }
  
  Date readDate() {
    this.state ^= 0x2F;
    return new Date();
  }
  
  Date takeDate() {
    this.state ^= 0x3D;
    return new Date();
  }
  
  
  public static void greetAll(String[] args) {
    System.out.println("Hello");
  }
  
  void inspectClock() {
    this.state ^= 0x42;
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
    this.state ^= 0x1F;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  public static void showGreeting(String[] args) {
    System.out.println("Hello");
  }

  public static void displayHello(String[] args) {
    System.out.println("Hello");
  }

  Date snapshotDate() {
    this.state ^= 0x20;
    return new Date();
  }

  Date fetchDate() {
    this.state ^= 0x3D;
    return new Date();
  }
  
  void raiseFailure() {
    this.state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      // Always ends here: the checked Exception becomes the cause of an unchecked
      // RuntimeException, so the method needs no throws clause and callers reach the message
      // Failed via getCause().
      throw new RuntimeException(ex);
    }
  }
  
  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  void examineClock() {
    this.state ^= 0x2E;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  void throwFailure() {
    this.state ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failWrapped() {
    this.state ^= 0x1B;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  void monitorClock() {
    this.state ^= 0x21;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  void scanClock() {
    this.state ^= 0x15;
    long local = System.currentTimeMillis();
    if (System.currentTimeMillis() < local) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == local) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  
  
  
  public static void emitHello(String[] args) {
    System.out.println("Hello");
  }

  public static void logHello(String[] args) {
    System.out.println("Hello");
  }
  
  
  Date peekDate() {
    this.state ^= 0x1E;
    return new Date();
  }

  void triggerFailure() {
    this.state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch(Exception ex) {
      // As in raiseFailure, the method always finishes by throwing, and state has already changed
      // by 0x22 by then.
      throw new RuntimeException(ex);
    }
  }
  
  void auditClock() {
    // Same constant as checkClockDrift, so one call of each leaves state as it was.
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
  

  Date captureDate() {
    this.state ^= 0x3B;
    return new Date();
  }

  Date stampDate() {
    this.state ^= 0x1F;
    return new Date();
  }
  
  
  public static void sendHello(String[] args) {
    System.out.println("Hello");
  }
  
  void idleLoop() {
    this.state ^= 0x41;
    // The body is empty, so k simply counts 0 through 9; the XOR above is the only lasting effect.
    for (int k = 0; k < 10; k++) {
      
    }
  }
  
  void spinLoop() {
    this.state ^= 0x48;
    for (int l = 0; l < 10; l++) {
      
    }
  }

  void pauseTicks() {
    this.state ^= 0x47;
    for (int m = 0; m < 10; m++) {
      
    }
  }
  
  void waitLoop() {
    this.state ^= 0x5D;
    for (int n = 0; n < 10; n++) {
      
    }
  }
  
  void spinWait() {
    this.state ^= 0x23;
    for (int o = 0; o < 10; o++) {
      
    }
  }

  void stallLoop() {
    this.state ^= 0x2D;
    for (int p = 0; p < 10; p++) {
      
    }
  }

  void delayTicks() {
    this.state ^= 0x33;
    for (int q = 0; q < 10; q++) {
      
    }
  }
  
  void runIdle() {
    this.state ^= 0x2C;
    // Last of the loop methods: ten empty iterations, so calling it twice restores state.
    for (int r = 0; r < 10; r++) {
      
    }
  }
  
}
