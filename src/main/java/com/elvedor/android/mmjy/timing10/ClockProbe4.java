/*
 * Runs a set of time and control-flow probes, most of them checks on the direction of the wall
 * clock. Every instance method XORs a fixed constant into the private state field first, then
 * prints a clock comparison, creates a Date, throws a wrapped exception, or counts to ten. The
 * static greeting methods print a constant line and use neither their argument nor instance data.
 * The methods are independent and share only state, which any call may change; no sequence of
 * calls is required.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe4 {
  /**
   * Holds the running XOR of the constants from every instance method called so far. Constants
   * repeat in this class, such as 0x4 in checkClockOrder3, failWithException1 and idleLoop6, so
   * some calls cancel others.
   */
  private int state;

  /**
   * The argument is ignored, so a null or empty array prints the same line.
   */
  public static void printGreeting1(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printGreeting2(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder1() {
    this.state ^= 0x3e;
    // First reading. Each later test calls the clock again, so the three branches compare t1 with
    // separate later values.
    long t1 = System.currentTimeMillis();
    // Chosen when a later reading is earlier than t1, which happens if the system clock is moved
    // back between calls.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder2() {
    // Shares 0x43 with failWithException4, so running both leaves state unchanged.
    this.state ^= 0x43;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1() {
    this.state ^= 0x26;
    // Each call builds a new Date from the current time to the millisecond. Two calls in the same
    // millisecond give equal but separate objects.
    return new Date();
  }

  public static void printGreeting3(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException1() {
    this.state ^= 0x4;
    try {
      // The checked exception cannot escape without a throws clause, so it is caught and rewrapped
      // below.
      throw new Exception("Failed");
    } catch (Exception e) {
      // The caller receives a RuntimeException whose cause is the original Exception with message
      // "Failed".
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting4(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printGreeting5(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printGreeting6(String[] arguments) {
    System.out.println("Hello");
  }

  /**
   * This works like the other clock checks, despite the numbering. 0x37 appears nowhere else in
   * this class, so this toggle is undone only by calling this method again.
   */
  void checkClockOrder11() {
    this.state ^= 0x37;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting7(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder3() {
    this.state ^= 0x4;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder4() {
    this.state ^= 0x62;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder5() {
    this.state ^= 0x38;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder6() {
    this.state ^= 0x3;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting8(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder7() {
    this.state ^= 0x2a;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate2() {
    this.state ^= 0x32;
    return new Date();
  }

  void failWithException2() {
    this.state ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting9(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder8() {
    this.state ^= 0x2f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder9() {
    // 0x22 is also used by failWithException5 and idleLoop3. Running all three gives 0x22 ^ 0x22 ^
    // 0x22 = 0x22, a net single flip.
    this.state ^= 0x22;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting10(String[] arguments) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    this.state ^= 0x19;
    return new Date();
  }

  public static void printGreeting11(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException3() {
    this.state ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder10() {
    this.state ^= 0x21;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException4() {
    this.state ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting12(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException5() {
    this.state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop1() {
    this.state ^= 0x1c;
    // Starts at 0 and stops when i reaches 10, for exactly ten increments; nothing outside the
    // method sees i.
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop2() {
    this.state ^= 0x3a;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop3() {
    this.state ^= 0x22;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop4() {
    this.state ^= 0x58;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop5() {
    this.state ^= 0x31;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop6() {
    this.state ^= 0x4;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop7() {
    this.state ^= 0x11;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop8() {
    this.state ^= 0x51;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop9() {
    // This is the last idle loop. Apart from the count, it only flips bits of 0x6 in state.
    this.state ^= 0x6;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}
