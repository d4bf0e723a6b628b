/*
 * Holds a per-instance int that each instance method XORs with a fixed mask before its task. That
 * task is one of: returning a new Date, printing a verdict from repeated wall-clock reads,
 * throwing a wrapped exception, or running an empty ten-step loop. The static print methods stand
 * apart from that int. The methods are independent, so any call order gives the same int for the
 * same calls.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeTwo {
  /**
   * Begins at 0 and stays within 0..127 because all masks are below 0x80. currentDate7,
   * reportClockSkew3 and idleLoop3 all use 0x4f, so any two of them from 0 give 0x4f ^ 0x4f = 0,
   * and all three give 0x4f.
   */
  private int checksum;
  Date currentDate1() {
    checksum ^= 0x0e;
    // A fresh Date per call, set at construction.
    return new Date();
  }

  void reportClockSkew1() {
    checksum ^= 0x3b;
    long t1 = System.currentTimeMillis();
    // True only after a backward step of the wall clock.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ignores args and checksum; its only effect is printing Hello.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped1() {
    // The flip happens first and is kept, because the exception is only thrown after it.
    checksum ^= 0x2c;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      // Callers get an unchecked RuntimeException whose getCause is the Exception with message
      // Failed.
      throw new RuntimeException(ex);
    }
  }

  Date currentDate2() {
    checksum ^= 0x27;
    return new Date();
  }

  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    checksum ^= 0x35;
    return new Date();
  }

  void reportClockSkew2() {
    checksum ^= 0x2e;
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
    checksum ^= 0x0a;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate4() {
    checksum ^= 0x08;
    return new Date();
  }

  void throwWrapped3() {
    checksum ^= 0x1e;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped4() {
    // TimeProbeOne also uses mask 0x34, but each class has its own field, so the two never
    // interact.
    checksum ^= 0x34;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void reportClockSkew3() {
    checksum ^= 0x4f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate5() {
    checksum ^= 0x15;
    return new Date();
  }

  void reportClockSkew4() {
    checksum ^= 0x11;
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

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    checksum ^= 0x4b;
    return new Date();
  }

  void throwWrapped5() {
    checksum ^= 0x51;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate7() {
    checksum ^= 0x4f;
    return new Date();
  }

  void throwWrapped6() {
    checksum ^= 0x14;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped7() {
    checksum ^= 0x48;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped8() {
    checksum ^= 0x21;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockSkew5() {
    // Mask 0x57 equals idleLoop5's, so one call of each restores checksum.
    checksum ^= 0x57;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate8() {
    checksum ^= 0x1c;
    return new Date();
  }

  void throwWrapped9() {
    checksum ^= 0x39;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void idleLoop1() {
    checksum ^= 0x25;
    int j;
    // Empty body: after the flip the loop only counts j up to 10 and leaves no other trace.
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop2() {
    checksum ^= 0x3d;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop3() {
    checksum ^= 0x4f;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop4() {
    checksum ^= 0x27;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop5() {
    checksum ^= 0x57;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop6() {
    checksum ^= 0x1b;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop7() {
    checksum ^= 0x24;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop8() {
    checksum ^= 0x2f;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop9() {
    // Like every mask here it only toggles bits: 0x20 flips bit 5, so from 0 this gives 32 and a
    // second call returns to 0.
    checksum ^= 0x20;
    int j;
    for (j=0; j<10; j++) {
    }
  }

}
