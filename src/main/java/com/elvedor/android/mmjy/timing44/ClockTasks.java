/*
 * Holds a private int that every instance method changes by XOR with its own fixed mask before one
 * fixed action: returning the current Date, comparing clock readings and printing the result,
 * throwing a wrapped unchecked exception, or running an empty loop. The static greet methods print
 * a line and leave the int alone. No method needs another to run first. Several masks repeat
 * across methods, so such pairs undo each other's effect on the int.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockTasks {
  /**
   * Begins at 0. For example, currentDateFirst gives 0 ^ 0x39 = 0x39, and currentDateFifth then
   * currentDateSeventh, both masked with 0x40, bring it back to 0x39.
   */
  private int state;

  Date currentDateFirst() {
    state ^= 0x39;
    return new Date();
  }

  /**
   * Static, so it needs no instance; args is ignored, and each call prints one line.
   */
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Always ends by throwing a RuntimeException whose cause is the checked Exception caught just
   * above. The XOR on state has already taken effect by then.
   */
  void throwFailureFirst() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateSecond() {
    state ^= 0x44;
    return new Date();
  }

  Date currentDateThird() {
    state ^= 0x1a;
    return new Date();
  }

  void throwFailureSecond() {
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFourth() {
    state ^= 0x3e;
    return new Date();
  }

  /**
   * Compares a saved start reading with later fresh readings. If the clock is set back the first
   * message prints; if the readings fall in the same millisecond the second prints; otherwise,
   * including when the clock ticks between the two tests, the last prints.
   */
  void checkClockFirst() {
    state ^= 0x35;
    long start = System.currentTimeMillis();
    // Wall-clock time, not monotonic, so it can go backwards when the system time is changed.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateFifth() {
    // Same mask as currentDateSeventh; calling both leaves state as it was.
    state ^= 0x40;
    return new Date();
  }

  void checkClockSecond() {
    state ^= 0x44;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSixth() {
    state ^= 0x02;
    return new Date();
  }

  void checkClockThird() {
    state ^= 0x15;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateSeventh() {
    state ^= 0x40;
    return new Date();
  }

  void throwFailureThird() {
    state ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateEighth() {
    state ^= 0x41;
    return new Date();
  }

  void checkClockFourth() {
    state ^= 0x0d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureFourth() {
    // Same mask as throwFailureSecond, so after both calls have thrown, state is back to its
    // earlier value.
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateNinth() {
    state ^= 0x3e;
    return new Date();
  }

  void checkClockFifth() {
    state ^= 0x4b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureFifth() {
    state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetFifth(String[] args) {
    System.out.println("Hello");
  }

  void checkClockSixth() {
    state ^= 0x3b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockSeventh() {
    state ^= 0x54;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateTenth() {
    state ^= 0x56;
    return new Date();
  }

  Date currentDateEleventh() {
    state ^= 0x14;
    return new Date();
  }

  public static void greetSixth(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureSixth() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockEighth() {
    state ^= 0x16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ten empty iterations; apart from the XOR on state, the call leaves nothing behind.
   */
  void loopFirst() {
    state ^= 0x28;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopSecond() {
    state ^= 0x24;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopThird() {
    state ^= 0x1f;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopFourth() {
    state ^= 0x25;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopFifth() {
    state ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopSixth() {
    state ^= 0x15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopSeventh() {
    state ^= 0x0a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopEighth() {
    state ^= 0x45;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopNinth() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {
    }
  }
}
