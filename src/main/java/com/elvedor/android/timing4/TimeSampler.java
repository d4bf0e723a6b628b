/*
 * Uses the same pattern as its sibling class with a separate state field: each instance method
 * XORs its own constant into state and then either prints how the clock moved, returns a new Date,
 * always throws an unchecked exception, or runs an empty ten-step loop. The static printHello
 * methods only print "Hello". XOR makes call order irrelevant, so state reflects only which
 * methods ran an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeSampler {

  /**
   * Each instance holds its own value, which starts at 0. Every constant here is below 0x80, so
   * the value stays within 0..127.
   */
  private int state;
  
  void checkTimeOrder11() {
    // Starting from 0 this sets 0x46 (bits 1, 2 and 6), and a second call clears them again.
    state ^= 0x46;
    long t1 = System.currentTimeMillis();
    // The clock is read up to three times: once for t1, once for the less-than test and, only if
    // that test fails, once more for the equality test.
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    state ^= 3;
    // Each call returns a fresh Date, so changing one caller's object has no effect on another's.
    return new Date();
  }

  void checkTimeOrder12() {
    state ^= 0x60;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDate7() {
    state ^= 0xb;
    return new Date();
  }

  Date currentDate8() {
    state ^= 0x14;
    return new Date();
  }
  
  public static void printHello8(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello9(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrder13() {
    state ^= 0x5f;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  Date currentDate9() {
    state ^= 0xf;
    return new Date();
  }
  
  void failWrapped6() {
    state ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Callers that catch RuntimeException can use getCause() to reach the checked Exception and
      // its message "Failed".
      throw new RuntimeException(e);
    }
  }

  void failWrapped7() {
    state ^= 9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  public static void printHello10(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped8() {
    state ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped9() {
    state ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate10() {
    state ^= 0x45;
    return new Date();
  }
  
  public static void printHello11(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello12(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHello13(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHello14(String[] args) {
    System.out.println("Hello");
  }
  
  Date currentDate11() {
    state ^= 0x3a;
    return new Date();
  }
  
  void checkTimeOrder14() {
    state ^= 0x19;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }

  void failWrapped10() {
    // failWrapped10, checkTimeOrder15 and spinLoop20 all use 0x15. Calling all three once leaves
    // 0x15 set, because an odd number of the same XOR keeps it.
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate12() {
    state ^= 0x1e;
    return new Date();
  }
  
  void checkTimeOrder15() {
    state ^= 0x15;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  
  Date currentDate13() {
    state ^= 0x47;
    return new Date();
  }
  
  void failWrapped11() {
    state ^= 0x3c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped12() {
    state ^= 0x24;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped13() {
    state ^= 2;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate14() {
    // failWrapped13 also XORs 2, so calling both leaves state unchanged.
    state ^= 2;
    return new Date();
  }

  void checkTimeOrder16() {
    // This equals currentDate8's constant 0x14, so the two cancel each other.
    state ^= 0x14;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) System.out.println("Time travelling, woo hoo!");
    else if (System.currentTimeMillis() == t1) System.out.println("Time stood still!");
    else System.out.println("Ok, time still moving forward");
  }
  
  /**
   * Static, so it reads no instance state, and args is ignored.
   */
  public static void printHello15(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello16(String[] args) {
    System.out.println("Hello");
  }
  
  public static void printHello17(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop15() {
    state ^= 0x38;
    // Empty body: only the local counter runs from 0 to 10, so state is the only field this method
    // changes.
    for (int i = 0; i < 10; i++);
  }

  void spinLoop16() {
    state ^= 0x1e;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop17() {
    state ^= 0x62;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop18() {
    state ^= 0x43;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop19() {
    state ^= 0x3a;
    for (int i = 0; i < 10; i++);
  }

  void spinLoop20() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++);
  }

}
