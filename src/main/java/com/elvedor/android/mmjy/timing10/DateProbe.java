/*
 * Probes the current time through the same set of small actions as its sibling classes, with its
 * own XOR constants. Each instance method flips bits of the private state field and then does one
 * thing: it creates a Date, wraps and rethrows an exception, compares two millisecond clock
 * readings, or spins ten times. The static greeting methods share nothing with the instance. There
 * are no calls between methods and no required order; what one call leaves behind is only the new
 * value of state.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateProbe {
  /**
   * Changed only by XOR, so its value depends on which instance methods ran and how many times
   * each did, not on their order. Two calls with equal constants cancel, e.g. failWithException1
   * and idleLoop3 both use 0x8.
   */
  private int state;

  /**
   * The arguments are unused; any array, including null, gives the same output.
   */
  public static void printGreeting1(String[] arguments) {
    System.out.println("Hello");
  }

  Date currentDate1() {
    // This shares 0x4c with idleLoop11, so that pair cancels: 0x4c ^ 0x4c = 0.
    this.state ^= 0x1d;
    return new Date();
  }

  Date currentDate2() {
    this.state ^= 0x4c;
    return new Date();
  }

  public static void printGreeting2(String[] arguments) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    this.state ^= 0x61;
    return new Date();
  }

  Date currentDate4() {
    // 0x4f also appears in currentDate8 and idleLoop9. Any two of the three cancel, and all three
    // leave a net 0x4f flipped.
    this.state ^= 0x4f;
    return new Date();
  }

  void checkClockOrder1() {
    this.state ^= 0x34;
    // Baseline millisecond reading; each comparison below takes its own new reading to compare
    // against it.
    long t1 = System.currentTimeMillis();
    // The clock can move backwards if the system time is adjusted, and that is the case this
    // branch catches.
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWithException1() {
    this.state ^= 0x8;
    try {
      // Thrown and caught in the same block, so control always reaches the rethrow below.
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wraps the checked exception as the cause, so its "Failed" message stays reachable through
      // getCause().
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting3(String[] arguments) {
    System.out.println("Hello");
  }

  void checkClockOrder2() {
    this.state ^= 0x23;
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
    this.state ^= 0x31;
    long t1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < t1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting4(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException2() {
    this.state ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate5() {
    this.state ^= 0x55;
    return new Date();
  }

  public static void printGreeting5(String[] arguments) {
    System.out.println("Hello");
  }

  void failWithException3() {
    this.state ^= 0x24;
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

  Date currentDate6() {
    this.state ^= 0x14;
    return new Date();
  }

  void checkClockOrder5() {
    this.state ^= 0x3e;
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
    // 0xe is also used by checkClockOrder7, so running both restores state.
    this.state ^= 0xe;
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
    this.state ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    this.state ^= 0x5d;
    return new Date();
  }

  void checkClockOrder7() {
    this.state ^= 0xe;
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
    this.state ^= 0x4f;
    return new Date();
  }

  void failWithException5() {
    this.state ^= 0x9;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreeting6(String[] arguments) {
    System.out.println("Hello");
  }

  public static void printGreeting7(String[] arguments) {
    System.out.println("Hello");
  }

  Date currentDate9() {
    this.state ^= 0x2e;
    return new Date();
  }

  void idleLoop1() {
    this.state ^= 0x41;
    // A fixed count of ten with no input; the loop body only moves i toward the bound, so it
    // always ends.
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop2() {
    this.state ^= 0x15;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop3() {
    this.state ^= 0x8;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop4() {
    this.state ^= 0x3;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop5() {
    this.state ^= 0x29;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop6() {
    this.state ^= 0x25;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop7() {
    this.state ^= 0x48;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop8() {
    this.state ^= 0x54;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop9() {
    this.state ^= 0x4f;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop10() {
    this.state ^= 0x63;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop11() {
    this.state ^= 0x4c;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }

  void idleLoop12() {
    // The last idle loop works like the others; its only lasting effect is flipping the bits of
    // 0x47 in state.
    this.state ^= 0x47;
    int i = 0;
    while (i < 10) {
      i++;
    }
  }
}
