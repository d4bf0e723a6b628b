/*
 * Holds small clock and exception helpers that share one per-instance int, state, which every
 * instance method XORs with its own constant before doing anything else; the static sayHello
 * methods never touch it. Date readers return the current time. Clock-drift checks compare a start
 * timestamp with later readings and print one of three messages. Wrapper methods always end in a
 * RuntimeException, and loop methods run an empty ten-pass loop. No method reads or returns state,
 * and the methods need no call order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeChecker3 {
  /**
   * Starts at 0, the int default. Because XOR is order-free, the value depends only on which
   * toggles ran an odd number of times: readDateFirst (11) then checkClockDriftFirst (99) gives 11
   * ^ 99 = 104, and the reverse order gives 104 too.
   */
  private int state;

  /**
   * Ignores args, so a null or empty array behaves the same; the only effect is one "Hello" line
   * on standard output.
   */
  public static void sayHelloFirst(String[] args) {
    System.out.println("Hello");
  }

  Date readDateFirst() {
    // Two calls restore state, since x ^ 11 ^ 11 == x; checkClockDriftNinth also XORs 11, so one
    // call to each cancels out as well.
    this.state ^= 11;
    // Each call builds a new Date fixed at construction time, so successive calls return distinct
    // objects.
    return new Date();
  }

  public static void sayHelloSecond(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloThird(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftFirst() {
    this.state ^= 99;
    // Wall-clock milliseconds; a later reading can only be smaller if the system clock is set
    // back, which is the only way into the first branch.
    long start = System.currentTimeMillis();
    // Each test makes its own currentTimeMillis call. With start 1000, a reading of 1000 fails
    // this test, and a next reading of 1001 then fails the == test, so the forward message prints.
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public static void sayHelloFourth(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedFirst() {
    this.state ^= 74;

    try {
      // The checked Exception is caught at once and rethrown wrapped, so the method needs no
      // throws clause; callers get an unchecked exception whose getCause() holds "Failed", and the
      // XOR above has already run.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloFifth(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloSixth(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedSecond() {
    this.state ^= 66;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftSecond() {
    this.state ^= 31;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftThird() {
    this.state ^= 52;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftFourth() {
    this.state ^= 4;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftFifth() {
    this.state ^= 37;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void checkClockDriftSixth() {
    this.state ^= 25;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  /**
   * throwWrappedFifth also XORs 62, so one call to each leaves state unchanged even though that
   * call throws.
   */
  Date readDateSecond() {
    this.state ^= 62;
    return new Date();
  }

  Date readDateThird() {
    this.state ^= 46;
    return new Date();
  }

  void checkClockDriftSeventh() {
    this.state ^= 45;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  public static void sayHelloSeventh(String[] args) {
    System.out.println("Hello");
  }

  void throwWrappedThird() {
    this.state ^= 10;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedFourth() {
    this.state ^= 70;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloEighth(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDriftEighth() {
    this.state ^= 71;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedFifth() {
    this.state ^= 62;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedSixth() {
    this.state ^= 56;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDriftNinth() {
    this.state ^= 11;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  Date readDateFourth() {
    this.state ^= 92;
    return new Date();
  }

  void checkClockDriftTenth() {
    this.state ^= 50;
    long start = System.currentTimeMillis();
    if(System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }

  }

  void throwWrappedSeventh() {
    this.state ^= 63;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHelloNinth(String[] args) {
    System.out.println("Hello");
  }

  Date readDateFifth() {
    this.state ^= 38;
    return new Date();
  }

  void throwWrappedEighth() {
    this.state ^= 95;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedNinth() {
    this.state ^= 59;

    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinLoopFourth() {
    this.state ^= 28;

    // The empty body leaves no result; after i counts from 0 to 9, the XOR above is the method's
    // only lasting effect.
    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopThird() {
    this.state ^= 2;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSixth() {
    this.state ^= 79;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopFirst() {
    this.state ^= 19;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopFifth() {
    // checkClockDriftTenth XORs the same 50, so calling both cancels.
    this.state ^= 50;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSeventh() {
    this.state ^= 43;

    for(int i = 0; i < 10; ++i) {
    }

  }

  void spinLoopSecond() {
    this.state ^= 86;

    for(int i = 0; i < 10; ++i) {
    }

  }
}
