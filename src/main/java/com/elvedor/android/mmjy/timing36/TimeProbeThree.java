/*
 * Each instance method XORs a private int with a fixed value. It then prints a clock-comparison
 * message, returns a new Date, throws a RuntimeException wrapping a checked Exception, or runs an
 * empty ten-step loop. The static methods only print Hello. No method depends on another's result
 * or on the int, so no call order is required. The int equals the XOR of the masks of methods run
 * an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class TimeProbeThree {
  /**
   * Starts at 0 and stays in 0..127, since every mask is below 0x80. reportClockSkew1 and
   * reportClockSkew9 both use 0x1b, so from 0 the pair gives 0x1b ^ 0x1b = 0.
   */
  private int checksum;
  void reportClockSkew1() {
    checksum ^= 0x1b;
    // Up to three separate clock reads happen: t1 here, one in the first test and one in the
    // second.
    long t1 = System.currentTimeMillis();
    // True only if the wall clock was set back after t1 was read.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and tied to no instance; args is ignored.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate1() {
    checksum ^= 0x5e;
    // A new object on each call, set to the current time.
    return new Date();
  }

  void reportClockSkew2() {
    checksum ^= 0x34;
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

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void reportClockSkew3() {
    checksum ^= 0x12;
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
    checksum ^= 0x45;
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
    checksum ^= 0x06;
    return new Date();
  }

  void reportClockSkew5() {
    checksum ^= 0x2b;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew6() {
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

  void throwWrapped1() {
    // The flip is applied before the throw and stays in effect after it.
    checksum ^= 0x21;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      // Catching at once and wrapping in RuntimeException means no throws clause is needed;
      // getCause returns the Exception with message Failed.
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped2() {
    checksum ^= 0x0b;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHello6(String[] args) {
    System.out.println("Hello");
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

  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate2() {
    checksum ^= 0x4a;
    return new Date();
  }

  void reportClockSkew7() {
    checksum ^= 0x0c;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped4() {
    checksum ^= 0x19;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped5() {
    checksum ^= 0x3e;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped6() {
    checksum ^= 0x31;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped7() {
    checksum ^= 0x5b;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped8() {
    checksum ^= 0x4b;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped9() {
    // Mask 0x20 equals idleLoop2's, and this flips before throwing, so a call here plus one to
    // idleLoop2 restores checksum.
    checksum ^= 0x20;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockSkew8() {
    checksum ^= 0x47;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void reportClockSkew9() {
    checksum ^= 0x1b;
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
    // Mask 0x2b equals reportClockSkew5's, so these two calls undo each other.
    checksum ^= 0x2b;
    return new Date();
  }

  void throwWrapped10() {
    checksum ^= 0x25;
    try {
      throw new Exception("Failed");
    }
    catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void reportClockSkew10() {
    checksum ^= 0x1f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop1() {
    // Empty body; the loop only counts j from 0 to 10, so the flip above is its only lasting
    // effect.
    checksum ^= 0x04;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop2() {
    checksum ^= 0x20;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop3() {
    checksum ^= 0x0e;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop4() {
    checksum ^= 0x23;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop5() {
    checksum ^= 0x51;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop6() {
    checksum ^= 0x14;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop7() {
    // Mask 0x0e is also idleLoop3's; calling both cancels.
    checksum ^= 0x0e;
    int j;
    for (j=0; j<10; j++) {
    }
  }

  void idleLoop8() {
    // 0x3a toggles bits 1, 3, 4 and 5, so from 0 this gives 58 and a repeat gives 0 again.
    checksum ^= 0x3a;
    int j;
    for (j=0; j<10; j++) {
    }
  }

}
