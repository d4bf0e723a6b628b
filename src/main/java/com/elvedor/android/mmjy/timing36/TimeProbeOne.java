/*
 * Keeps one private int per instance that every instance method flips with its own fixed XOR mask
 * before doing one of four things. Those four are: print a message chosen by comparing repeated
 * wall-clock reads, return a new Date, throw a RuntimeException wrapping a checked Exception, or
 * run an empty ten-step loop. The static methods only print and never touch the int. No method
 * calls another, so calls may come in any order. The int ends up as the XOR of the masks of the
 * methods run an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeOne {
  /**
   * Starts at 0 and every mask is below 0x80, so it stays in 0..127. For example, reportClockSkew1
   * then currentDate1 gives 0 ^ 0x62 = 0x62, then 0x62 ^ 0x2e = 0x4c. Repeating a call, or calling
   * two methods with the same mask (currentDate1, currentDate3 and idleLoop9 all use 0x2e),
   * cancels out.
   */
  private int checksum;
  void reportClockSkew1() {
    checksum ^= 0x62;
    // t1 is the first of up to three clock reads; each test below calls currentTimeMillis again
    // rather than reusing one second reading.
    long t1 = System.currentTimeMillis();
    // currentTimeMillis follows the system wall clock, so a later read below t1 happens only when
    // that clock is set back.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Builds a new Date on each call, holding the current time in milliseconds.
   */
  Date currentDate1() {
    checksum ^= 0x2e;
    return new Date();
  }

  Date currentDate2() {
    checksum ^= 0x22;
    return new Date();
  }

  /**
   * The flip comes before the throw, so it stands even though this method never returns normally.
   */
  void throwWrapped1() {
    checksum ^= 0x24;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      // Wrapping in an unchecked exception means no throws clause is needed; getCause gives back
      // the Exception with message Failed.
      throw new RuntimeException(ex);
    }
  }

  void reportClockSkew2() {
    // Mask 0x35 equals throwWrapped3's, and that method flips before throwing, so one call of each
    // restores checksum.
    checksum ^= 0x35;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    checksum ^= 0x2e;
    return new Date();
  }

  void reportClockSkew3() {
    checksum ^= 0x18;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew4() {
    // Mask 0x03 equals idleLoop2's; one call of each cancels.
    checksum ^= 0x03;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate4() {
    checksum ^= 0x61;
    return new Date();
  }

  /**
   * Static, so it cannot reach checksum; args is ignored.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  void reportClockSkew5() {
    checksum ^= 0x40;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped2() {
    checksum ^= 0x5f;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate5() {
    checksum ^= 0x0b;
    return new Date();
  }

  void throwWrapped3() {
    checksum ^= 0x35;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate6() {
    checksum ^= 0x10;
    return new Date();
  }

  void reportClockSkew6() {
    // Mask 0x04 equals idleLoop6's, so calling both leaves checksum unchanged.
    checksum ^= 0x04;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  void reportClockSkew7() {
    checksum ^= 0x60;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate7() {
    checksum ^= 0x4f;
    return new Date();
  }

  void reportClockSkew8() {
    checksum ^= 0x36;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate8() {
    checksum ^= 0x53;
    return new Date();
  }

  void reportClockSkew9() {
    checksum ^= 0x53;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate9() {
    checksum ^= 0x34;
    return new Date();
  }

  Date currentDate10() {
    checksum ^= 0x32;
    return new Date();
  }

  void reportClockSkew10() {
    checksum ^= 0x49;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void reportClockSkew11() {
    checksum ^= 0x1d;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }

  /**
   * The body is empty, so after the flip the loop only counts j from 0 to 10 and nothing outside
   * sees it.
   */
  void idleLoop1() {
    checksum ^= 0x1a;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop2() {
    checksum ^= 0x03;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop3() {
    checksum ^= 0x64;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop4() {
    checksum ^= 0x51;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop5() {
    checksum ^= 0x13;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop6() {
    checksum ^= 0x04;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop7() {
    checksum ^= 0x0f;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop8() {
    checksum ^= 0x4b;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop9() {
    checksum ^= 0x2e;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop10() {
    checksum ^= 0x28;
    int j;
    for (j=0; j<10; j++) {
    }
  }

}
