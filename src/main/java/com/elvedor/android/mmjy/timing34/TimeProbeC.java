/*
 * Runs small probes on the system clock, Date creation and exception wrapping, plus empty ten-step
 * loops. Each instance method begins by XORing its own constant into the private state field,
 * which is the only state the methods share. The static hello methods just print a line. Calls may
 * come in any order: XOR is commutative and undoes itself, so state ends as the XOR of the
 * constants of the methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class TimeProbeC {
  /**
   * Starts at 0; all constants XORed in are below 0x80, so the value stays within 0 to 127, and
   * concurrent ^= on one instance can lose a toggle.
   */
  private int state;

  void checkClockA() {
    state ^= 0x36;
    long start = System.currentTimeMillis();
    // Every test takes a new clock reading instead of reusing one, so the less-than and equality
    // checks see different values; when both later readings fall in start's millisecond, "stood
    // still" prints.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockB() {
    state ^= 0x51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStampA() {
    // From 0, dateStampA then dateStampB gives 0x38 ^ 0x4B = 0x73, and repeating either call
    // removes its bits again.
    state ^= 0x38;
    return new Date();
  }

  void throwFailureA() {
    state ^= 0x2E;
    try {
      // Caught immediately and rethrown as a RuntimeException that carries it as the cause, so
      // this method always ends abruptly and needs no throws clause, after its toggle is already
      // applied.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockC() {
    state ^= 0x40;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureB() {
    state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static and argument-free in effect: args is ignored and state is out of reach.
   */
  public static void sayHelloA(String[] args) {
    System.out.println("Hello");
  }

  Date dateStampB() {
    state ^= 0x4B;
    return new Date();
  }

  Date dateStampC() {
    state ^= 0x1E;
    return new Date();
  }

  void throwFailureC() {
    state ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureD() {
    state ^= 0x2D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampD() {
    state ^= 0x63;
    return new Date();
  }

  void checkClockD() {
    state ^= 0x1D;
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
    state ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureF() {
    state ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampE() {
    state ^= 0x42;
    return new Date();
  }

  void checkClockE() {
    // throwFailureG uses the same 0x5E, so one call to each cancels, even though throwFailureG
    // then throws.
    state ^= 0x5E;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureG() {
    state ^= 0x5E;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockF() {
    state ^= 0x10;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateStampF() {
    // Like every date stamp here, it returns a new Date for the current millisecond after toggling
    // its bits.
    state ^= 0x31;
    return new Date();
  }

  Date dateStampG() {
    state ^= 0x62;
    return new Date();
  }

  Date dateStampH() {
    state ^= 0x49;
    return new Date();
  }

  public static void sayHelloB(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloC(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloD(String[] args) {
    System.out.println("Hello");
  }

  void checkClockG() {
    state ^= 0x5C;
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
    state ^= 0x1B;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date dateStampI() {
    state ^= 0x24;
    return new Date();
  }

  void spinLoopA() {
    state ^= 0x33;
    // The loop always makes ten empty passes and produces nothing.
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopB() {
    state ^= 0x50;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopC() {
    state ^= 0x12;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopD() {
    state ^= 0x54;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopE() {
    state ^= 0x44;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopF() {
    state ^= 0x2A;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopG() {
    state ^= 0x43;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopH() {
    state ^= 0x3C;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopI() {
    state ^= 0x47;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopJ() {
    state ^= 0x0C;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopK() {
    state ^= 0x0F;
    for (int x = 0; x < 10; x++) ;
  }

  void spinLoopL() {
    // spinLoopJ, spinLoopK and this method together toggle 0x0C ^ 0x0F ^ 0x08 = 0x0B.
    state ^= 0x08;
    for (int x = 0; x < 10; x++) ;
  }
}
