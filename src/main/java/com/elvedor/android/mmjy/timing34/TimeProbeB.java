/*
 * Probes the wall clock, Date creation, exception wrapping and an empty ten-step loop. Every
 * instance method first XORs its own constant into the private state field and then does its one
 * job. The static hello methods print a fixed line and cannot see state. XOR is order-free and
 * undoes itself, so after any series of calls, state is the XOR of the constants of the methods
 * called an odd number of times. Several methods here share a constant, and any two of them cancel
 * each other.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbeB {
  /**
   * Defaults to 0; every constant XORed in is below 0x80, so the value never leaves 0 to 127.
   */
  private int state;

  public static void sayHelloA(String[] args) {
    System.out.println("Hello");
  }

  void checkClockA() {
    // dateStampE and spinLoopG use the same 0x30, so calling any two of the three cancels, while
    // calling all three leaves 0x30 ^ 0x30 ^ 0x30 = 0x30.
    state ^= 0x30;
    long start = System.currentTimeMillis();
    // Each condition makes a fresh currentTimeMillis call, so the message depends on three
    // separate readings; the backwards branch is possible only because this is wall-clock time
    // that can be adjusted.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStampA() {
    // checkClockB and checkClockC use the same 0x01, so from 0, dateStampA then checkClockB brings
    // state back to 0.
    state ^= 0x01;
    // Each call builds a new Date holding the current time in milliseconds, so no two callers
    // share the object.
    return new Date();
  }

  void throwFailureA() {
    state ^= 0x1A;
    try {
      // The rethrown RuntimeException keeps this exception as its cause, so a caller reads
      // getCause() to reach the "Failed" message; throwFailureF toggles the same 0x1A and undoes
      // this change.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureB() {
    state ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloB(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampB() {
    state ^= 0x59;
    return new Date();
  }

  Date dateStampC() {
    state ^= 0x48;
    return new Date();
  }

  void checkClockB() {
    state ^= 0x01;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureC() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockC() {
    state ^= 0x01;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureD() {
    state ^= 0x0A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampD() {
    state ^= 0x57;
    return new Date();
  }

  void checkClockD() {
    state ^= 0x13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockE() {
    state ^= 0x04;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureE() {
    // throwFailureH uses the same 0x0F; each toggle stays applied even though both methods end by
    // throwing.
    state ^= 0x0F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloC(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampE() {
    state ^= 0x30;
    return new Date();
  }

  void throwFailureF() {
    state ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloD(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampF() {
    state ^= 0x08;
    return new Date();
  }

  void throwFailureG() {
    state ^= 0x2A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockF() {
    state ^= 0x21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureH() {
    state ^= 0x0F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampG() {
    state ^= 0x09;
    return new Date();
  }

  void throwFailureI() {
    state ^= 0x4D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureJ() {
    state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampH() {
    // From 0, dateStampH then dateStampI gives 0x3F ^ 0x61 = 0x5E.
    state ^= 0x3F;
    return new Date();
  }

  Date dateStampI() {
    state ^= 0x61;
    return new Date();
  }

  void checkClockG() {
    // dateStampI and spinLoopH use the same 0x61, so an even number of calls among the three
    // leaves these bits unchanged.
    state ^= 0x61;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockH() {
    state ^= 0x49;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoopA() {
    // spinLoopD uses the same 0x2E, so the pair cancels; the loop itself only counts from 0 to 9.
    state ^= 0x2E;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopB() {
    state ^= 0x25;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopC() {
    state ^= 0x39;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopD() {
    state ^= 0x2E;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopE() {
    state ^= 0x17;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopF() {
    state ^= 0x62;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopG() {
    state ^= 0x30;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopH() {
    state ^= 0x61;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopI() {
    state ^= 0x2C;
    // The loop runs ten times and leaves no trace, so the toggle above is this method's only
    // lasting effect.
    for (int x = 0; x < 10; x++) ;
  }
}
