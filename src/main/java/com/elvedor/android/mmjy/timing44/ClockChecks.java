/*
 * Each instance method XORs a private int with its own fixed mask and then does one fixed thing:
 * compares wall-clock readings and prints which case it saw, returns a new Date, throws a
 * RuntimeException wrapping a checked one, or loops ten times doing nothing. The static greet
 * methods print a line and do not touch the int. Calls are independent and may come in any order.
 * Repeated masks make some pairs of calls cancel on the int.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockChecks {
  /**
   * Starts at 0. For example, checkClockFirst gives 0x44, checkClockSecond then gives 0x44 ^ 0x12
   * = 0x56, and loopFourth (mask 0x56) returns it to 0, whatever order the three calls take.
   */
  private int state;

  /**
   * The first reading is saved as start; the less-than and equality tests each read the clock
   * again. When a millisecond passes between those reads, neither test holds and the final branch
   * prints.
   */
  void checkClockFirst() {
    state ^= 0x44;
    long start = System.currentTimeMillis();
    // Reachable only if the wall clock is set backwards between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Cannot complete normally: the checked Exception is wrapped so it can leave a method with no
   * throws clause, and getCause() on the thrown RuntimeException returns it.
   */
  void throwFailureFirst() {
    state ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSecond() {
    state ^= 0x12;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockThird() {
    state ^= 0x53;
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
   * Ignores args, so null is accepted; it prints one line and uses no instance data.
   */
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a new Date holding the current time in milliseconds; two calls give separate objects.
   */
  Date currentDateFirst() {
    state ^= 0x36;
    return new Date();
  }

  void checkClockFourth() {
    state ^= 0x02;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateSecond() {
    state ^= 0x37;
    return new Date();
  }

  public static void greetThird(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateThird() {
    state ^= 0x4f;
    return new Date();
  }

  public static void greetFourth(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureSecond() {
    state ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwFailureThird() {
    // Shares mask 0x60 with loopFirst, so calling both leaves state unchanged even though this
    // method always throws.
    state ^= 0x60;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateFourth() {
    state ^= 0x3b;
    return new Date();
  }

  public static void greetFifth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateFifth() {
    state ^= 0x4c;
    return new Date();
  }

  void checkClockFifth() {
    state ^= 0x46;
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
    state ^= 0x58;
    return new Date();
  }

  void checkClockSixth() {
    state ^= 0x33;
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
    state ^= 0x2c;
    return new Date();
  }

  void throwFailureFourth() {
    state ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void greetSixth(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSeventh(String[] args) {
    System.out.println("Hello");
  }

  public static void greetEighth(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateEighth() {
    // Same mask as loopSecond; one call of each cancels on state.
    state ^= 0x23;
    return new Date();
  }

  public static void greetNinth(String[] args) {
    System.out.println("Hello");
  }

  void throwFailureFifth() {
    state ^= 0x0a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockSeventh() {
    state ^= 0x64;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwFailureSixth() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void loopFirst() {
    state ^= 0x60;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopSecond() {
    state ^= 0x23;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopThird() {
    state ^= 0x5c;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopFourth() {
    state ^= 0x56;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopFifth() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopSixth() {
    state ^= 0x40;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopSeventh() {
    state ^= 0x04;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopEighth() {
    state ^= 0x27;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopNinth() {
    state ^= 0x57;
    for (int i = 0; i < 10; i++) {
    }
  }

  void loopTenth() {
    // Like the other loop methods, the empty body means only the XOR on state has an effect.
    state ^= 0x30;
    for (int i = 0; i < 10; i++) {
    }
  }
}
