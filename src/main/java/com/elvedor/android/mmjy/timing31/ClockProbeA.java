/*
 * Keeps one int per instance that every instance method flips by XOR with its own constant before
 * a small fixed action: an empty ten-pass loop, returning the current Date, throwing a wrapped
 * failure, or printing how two wall-clock reads compare. Because XOR is its own inverse, the
 * field's value depends only on which methods ran an odd number of times, not on their order, so
 * calls may come in any sequence. The static printHello methods need no instance and never touch
 * the field.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbeA {

  /**
   * Starts at 0 for each instance. Example: spinLoop applies 0x2A, giving 0x2A; currentDate1
   * applies the same 0x2A and brings it back to 0; currentDate4 uses 0x2A as well.
   */
  private int checksum;

  void spinLoop() {
    checksum ^= 0x2A;
    // The loop body is the empty statement, so the ten passes leave nothing behind; the XOR above
    // is the method's only lasting effect.
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop2() {
    checksum ^= 0x5C;
    for (int i = 0; i < 10; i++) ;
  }

  void throwFailure() {
    checksum ^= 0x15;
    // The XOR has already run at this point, so it sticks even though this method never returns
    // normally.
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception in a RuntimeException lets the method throw without a
      // throws clause; the inner Exception, with message "Failed", stays reachable through
      // getCause().
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift() {
    checksum ^= 0x42;
    // Only this read is stored; each test below calls currentTimeMillis again. Example: time1 is
    // 1000, the first reread gives 1000 (not less), the second gives 1001, so the else message
    // prints even though the first reread matched.
    long time1 = System.currentTimeMillis();
    // Taken only if the wall clock is set back between the two reads, since currentTimeMillis
    // follows system time rather than a monotonic counter.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate1() {
    checksum ^= 0x2A;
    return new Date();
  }

  public static void printHello(String[] args) {
    // Static, so it cannot reach checksum; args is ignored.
    System.out.println("Hello");
  }

  void throwFailure2() {
    checksum ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate2() {
    checksum ^= 0x21;
    return new Date();
  }

  Date currentDate3() {
    checksum ^= 0x1B;
    return new Date();
  }

  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift2() {
    checksum ^= 0x01;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift3() {
    checksum ^= 0x5F;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop3() {
    checksum ^= 0x57;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop4() {
    checksum ^= 0x1D;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop5() {
    checksum ^= 0x45;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop6() {
    checksum ^= 0x38;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop7() {
    checksum ^= 0x33;
    for (int i = 0; i < 10; i++) ;
  }

  Date currentDate4() {
    checksum ^= 0x2A;
    return new Date();
  }

  Date currentDate5() {
    checksum ^= 0x32;
    return new Date();
  }

  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }

  void spinLoop8() {
    checksum ^= 0x0D;
    for (int i = 0; i < 10; i++) ;
  }

  void spinLoop9() {
    checksum ^= 0x41;
    for (int i = 0; i < 10; i++) ;
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure3() {
    // 0x07 is also applied by throwFailure8, so calling both once leaves checksum as it was, even
    // though each call throws.
    checksum ^= 0x07;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    checksum ^= 0x0D;
    return new Date();
  }

  Date currentDate7() {
    checksum ^= 0x56;
    return new Date();
  }

  Date currentDate8() {
    // 0x33 matches spinLoop7, so those two calls cancel each other's effect on checksum.
    checksum ^= 0x33;
    return new Date();
  }

  void throwFailure4() {
    checksum ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift4() {
    checksum ^= 0x31;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift5() {
    checksum ^= 0x1E;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailure5() {
    checksum ^= 0x0A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailure6() {
    checksum ^= 0x49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello6(String[] args) {
    System.out.println("Hello");
  }

  void throwFailure7() {
    checksum ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate9() {
    checksum ^= 0x06;
    return new Date();
  }

  Date currentDate10() {
    checksum ^= 0x60;
    return new Date();
  }

  Date currentDate11() {
    checksum ^= 0x4A;
    return new Date();
  }

  void throwFailure8() {
    checksum ^= 0x07;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
