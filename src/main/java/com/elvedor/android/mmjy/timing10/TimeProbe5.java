/*
 * Exercises the system clock, exception wrapping and a short counting loop through many small,
 * independent methods. Every instance method first XORs the private state field with its own
 * constant and then does one fixed thing: it returns a new Date, throws a wrapped exception,
 * prints which way the millisecond clock moved, or counts to ten. The static greeting methods
 * ignore their arguments and touch no instance data. No method calls another, so state is the only
 * thing the instance methods share, and they may be called in any order.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class TimeProbe5 {
  /**
   * Every instance method toggles this field with XOR. XOR undoes itself, so running the same
   * method twice restores the earlier value: 0 ^ 0x17 = 0x17, then 0x17 ^ 0x17 = 0.
   */
  private int state;

  /**
   * The argument array is never read, so a null or empty array still prints the same line.
   */
  public static void printGreeting1(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException1() {
    // The XOR runs before the throw, so the field changes even though the method never returns
    // normally.
    this.state ^= 0x17;
    try {
      // The checked exception is caught at once and rethrown unchecked, which lets the method
      // leave out a throws clause. Callers get a RuntimeException whose cause carries the message
      // "Failed".
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException2() {
    // This uses the same constant as failWithException8, so calling both leaves state unchanged:
    // 0x64 ^ 0x64 = 0.
    this.state ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder1() {
    this.state ^= 0x18;
    // This is the baseline reading. Each test below calls the clock again instead of reusing one
    // later value.
    long t1 = System.currentTimeMillis();
    // Taken when the wall clock reports a time earlier than t1, as can happen if the system time
    // is set back between the two reads.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      // Reached when the second reading lands in the same millisecond as t1, which is common
      // because so little work runs between the reads.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1() {
    this.state ^= 0x28;
    // A no-argument Date holds the current time to the millisecond, and each call returns a new
    // object.
    return new Date();
  }

  Date currentDate2() {
    this.state ^= 0x15;
    return new Date();
  }

  public static void printGreeting2(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printGreeting3(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printGreeting4(String[] arguments) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    this.state ^= 0x1f;
    return new Date();
  }

  void failWithException3() {
    this.state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate4() {
    this.state ^= 0x49;
    return new Date();
  }

  public static void printGreeting5(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException4() {
    this.state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting6(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder2() {
    this.state ^= 0x2;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockOrder3() {
    this.state ^= 0x1b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException5() {
    this.state ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    this.state ^= 0x4e;
    return new Date();
  }

  void failWithException6() {
    this.state ^= 0x55;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException7() {
    this.state ^= 0x63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    this.state ^= 0x46;
    return new Date();
  }

  Date currentDate7() {
    this.state ^= 0x9;
    return new Date();
  }

  void failWithException8() {
    // Running this and failWithException2 cancels both toggles, because both use 0x64.
    this.state ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException9() {
    this.state ^= 0x3d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWithException10() {
    this.state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockOrder4() {
    this.state ^= 0x1c;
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

  void failWithException11() {
    this.state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting8(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder5() {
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

  void failWithException12() {
    this.state ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void idleLoop1() {
    this.state ^= 0x12;
    // Counts from 0 up to 10 with no effect beyond the state toggle. When the loop exits, i is
    // exactly 10.
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop2() {
    this.state ^= 0x2f;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop3() {
    this.state ^= 0xb;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop4() {
    this.state ^= 0x7;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop5() {
    this.state ^= 0x34;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop6() {
    this.state ^= 0x4e;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop7() {
    this.state ^= 0x19;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop8() {
    // This runs the same fixed ten-step count as the other idle loops; only the XOR constant
    // differs.
    this.state ^= 0x3;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}
