/*
 * Holds a per-instance int that each instance method toggles with XOR before a fixed action. The
 * action is one of: wrapping and throwing an exception, returning a new Date, comparing successive
 * currentTimeMillis readings to print a verdict, or looping ten times with no body. The static
 * greeting methods print "Hello" and cannot reach the int. No method depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockMonitor {
  /**
   * Written only by ^=, so the result depends on which methods ran an odd number of times. idleA,
   * idleB and idleD all use 0x32. From 0x10, idleA gives 0x22 and idleB then restores 0x10, while
   * running all three leaves 0x22.
   */
  private int state;

  Date currentDateA() {
    state ^= 0x58;
    // A fresh mutable Date per call, holding the time at the moment of the call.
    return new Date();
  }

  void throwWrappedA() {
    // State changes before the throw, and nothing here catches the RuntimeException. It reaches
    // the caller with the toggle already applied.
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so no instance state is involved, and the argument is ignored.
   */
  public static void printGreetingA(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingB(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockA() {
    state ^= 0x52;
    // There are three separate reads: the stored one and a fresh one in each condition. From a
    // stored 5000, reads of 5000 and 5000 give "stood still", while 5000 then 5001 fall through to
    // the last branch.
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedB() {
    state ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateB() {
    state ^= 0x4D;
    return new Date();
  }

  public static void printGreetingC(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingD(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingE(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingF(String[] thatHello) {
    System.out.println("Hello");
  }

  void throwWrappedC() {
    state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateC() {
    state ^= 0x51;
    return new Date();
  }

  public static void printGreetingG(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingH(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockB() {
    // 0x20 also appears in checkClockF; running both cancels out.
    state ^= 0x60;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockC() {
    state ^= 0x16;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockD() {
    state ^= 0x53;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedD() {
    state ^= 0x2F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateD() {
    state ^= 0x35;
    return new Date();
  }

  void throwWrappedE() {
    // idleH shares 0x08, so these two undo each other.
    state ^= 0x08;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    state ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingI(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateE() {
    state ^= 0x3D;
    return new Date();
  }

  void throwWrappedG() {
    state ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockE() {
    state ^= 0x45;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedH() {
    state ^= 0x1F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingJ(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockF() {
    state ^= 0x20;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleA() {
    state ^= 0x32;
    // The empty loop leaves nothing behind, so the XOR is the method's whole effect.
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleB() {
    state ^= 0x32;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleC() {
    state ^= 0x5A;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleD() {
    state ^= 0x32;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleE() {
    state ^= 0x33;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleF() {
    state ^= 0x24;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleG() {
    state ^= 0x2C;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleH() {
    state ^= 0x08;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleI() {
    state ^= 0x28;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleJ() {
    state ^= 0x5F;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleK() {
    // Like every toggle here, calling idleK a second time undoes the first call.
    state ^= 0x25;
    for (int i = 0; i < 10; i += 1) {}
  }

}
