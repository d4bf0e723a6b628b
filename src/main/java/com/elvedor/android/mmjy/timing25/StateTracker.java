/*
 * Keeps one private int per instance that every instance method toggles by XOR with its own fixed
 * constant before one small fixed action: throw a wrapped exception, compare wall-clock readings
 * and print a verdict, return a fresh Date, or run an empty loop. The static greeting methods
 * print "Hello" and have no instance, so they cannot reach the int. No method calls another, so
 * callers may invoke them in any order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class StateTracker {
  /**
   * Changes only through ^=, and XOR is its own inverse and order-free, so the value depends only
   * on which methods ran an odd number of times. From 0, throwWrappedA (6) then checkClockA (0x59)
   * gives 0x5F, and a second throwWrappedA brings it back to 0x59.
   */
  private int state;

  /**
   * Wraps an exception in a runtime exception.
   */
  void throwWrappedA() {
    // The toggle runs before the throw, so it stays applied even though control always leaves
    // through the exception.
    state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception with message "Failed" becomes the cause, so callers get an unchecked
      // exception and need no throws clause.
      throw new RuntimeException(e);
    }
  }

  void checkClockA() {
    state ^= 0x59;
    // currentTimeMillis is wall-clock time and can be set back, which is what the first branch
    // reports. Each condition takes a fresh reading. With date 1000, a read of 1000 fails the <
    // test, and a later read of 1001 fails the == test, so the last message prints.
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
    state ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedC() {
    // 0x32 is also idleA's constant, so running both leaves state unchanged.
    state ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedE() {
    state ^= 0x44;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedF() {
    state ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateA() {
    state ^= 0x22;
    // Each call allocates a new mutable Date set to the current millisecond; the caller owns it,
    // and changing it affects nothing here.
    return new Date();
  }

  void throwWrappedG() {
    state ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockB() {
    state ^= 7;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Has the shape of main but ignores its argument, so even a null array prints "Hello" and a line
   * separator.
   */
  public static void printGreetingA(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockC() {
    state ^= 0x10;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateB() {
    // idleF also uses 0x5F, so these two calls cancel each other's effect on state.
    state ^= 0x5f;
    return new Date();
  }

  Date currentDateC() {
    state ^= 0x23;
    return new Date();
  }

  void throwWrappedH() {
    state ^= 0x21;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateD() {
    state ^= 0x33;
    return new Date();
  }

  public static void printGreetingB(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateE() {
    state ^= 0x17;
    return new Date();
  }

  public static void printGreetingC(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateF() {
    state ^= 0x2E;
    return new Date();
  }

  Date currentDateG() {
    state ^= 0x4D;
    return new Date();
  }

  void throwWrappedI() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateH() {
    state ^= 0x2F;
    return new Date();
  }

  public static void printGreetingD(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateI() {
    state ^= 0x03;
    return new Date();
  }

  void checkClockD() {
    // currentDateK uses the same 0x3A, so either one undoes the other.
    state ^= 0x3A;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedJ() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateJ() {
    state ^= 0x19;
    return new Date();
  }

  void throwWrappedK() {
    state ^= 0x16;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedL() {
    state ^= 0x5C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateK() {
    state ^= 0x3A;
    return new Date();
  }

  Date currentDateL() {
    state ^= 0x28;
    return new Date();
  }

  void idleA() {
    state ^= 0x32;
    // The loop has no body and a local counter, so the XOR above is the only lasting effect.
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleB() {
    state ^= 0x5B;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleC() {
    state ^= 0x54;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleD() {
    state ^= 0x39;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleE() {
    state ^= 0x24;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleF() {
    state ^= 0x5F;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleG() {
    state ^= 0x18;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleH() {
    state ^= 0x20;
    for (int i = 0; i < 10; i += 1) {}
  }

}
