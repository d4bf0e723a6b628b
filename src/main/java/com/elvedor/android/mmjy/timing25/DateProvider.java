/*
 * Gives each instance a private int that every instance method flips by XOR with its own constant
 * before a fixed action. The actions are: throw a wrapped exception, return a new Date, compare
 * wall-clock readings and print one of three lines, or run an empty loop. Static greeting methods
 * print "Hello" and leave the int alone. Methods never call each other, so no call order is
 * required. Several methods share a constant, which makes those pairs cancel out.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class DateProvider {
  /**
   * Only ^= writes this field, so calling the same method twice restores it. From 0, throwWrappedA
   * (0x2C) then currentDateA (0x2E) gives 0x02, and a later idleC (0x02) returns it to 0.
   */
  private int state;

  void throwWrappedA() {
    // Toggling first means state records this call even though the method always exits by
    // throwing.
    state ^= 0x2C;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The original Exception stays attached as the cause and can be reached through getCause().
      throw new RuntimeException(e);
    }
  }

  Date currentDateA() {
    state ^= 0x2E;
    // Returns a new Date per call set to the current millisecond. Two back-to-back calls can
    // therefore hold equal times.
    return new Date();
  }

  /**
   * Ignores its parameter entirely. Like every greeting method here, it prints the same "Hello"
   * line for any input, including null.
   */
  public static void printGreetingA(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockA() {
    state ^= 0x2D;
    // The stored reading is compared against two fresh samples, one per condition, so the branch
    // taken rests on two separate clock reads. The first message appears only if the wall clock
    // was set back between samples.
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateB() {
    state ^= 0x3E;
    return new Date();
  }

  public static void printGreetingB(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingC(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockB() {
    state ^= 0x23;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockC() {
    // currentDateD also XORs 0x4C, so calling both restores state.
    state ^= 0x4C;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockD() {
    state ^= 0x20;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedB() {
    state ^= 0x5D;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingD(String[] thatHello) {
    System.out.println("Hello");
  }

  public static void printGreetingE(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockE() {
    // checkClockE and checkClockG both use 0x57, so running each once leaves state where it
    // started.
    state ^= 0x57;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingF(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateC() {
    state ^= 0x31;
    return new Date();
  }

  void throwWrappedC() {
    state ^= 0x56;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrappedD() {
    // Shares 0x5F with checkClockH; the pair cancels.
    state ^= 0x5F;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void printGreetingG(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateD() {
    state ^= 0x4C;
    return new Date();
  }

  void throwWrappedE() {
    state ^= 0x40;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDateE() {
    state ^= 0x0D;
    return new Date();
  }

  Date currentDateF() {
    state ^= 0x16;
    return new Date();
  }

  public static void printGreetingH(String[] thatHello) {
    System.out.println("Hello");
  }

  Date currentDateG() {
    state ^= 0x1D;
    return new Date();
  }

  void checkClockF() {
    state ^= 0x1F;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockG() {
    state ^= 0x57;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreetingI(String[] thatHello) {
    System.out.println("Hello");
  }

  void checkClockH() {
    state ^= 0x5F;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedF() {
    state ^= 0x33;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockI() {
    // From a stored 2000, reads of 1999 print the first line; 2000 then 2000 print the second;
    // 2000 then 2001 reach the last.
    state ^= 0x19;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockJ() {
    state ^= 0x13;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockK() {
    state ^= 0x5B;
    long date = System.currentTimeMillis();
    if (System.currentTimeMillis() < date) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == date) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleA() {
    state ^= 0x3B;
    // With no body, the ten iterations change nothing outside the method; only the toggle
    // persists.
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleB() {
    state ^= 0x32;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleC() {
    state ^= 0x02;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleD() {
    // 0x3E matches currentDateB, so the two undo each other.
    state ^= 0x3E;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleE() {
    state ^= 0x53;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleF() {
    state ^= 0x0B;
    for (int i = 0; i < 10; i += 1) {}
  }

  void idleG() {
    state ^= 0x60;
    for (int i = 0; i < 10; i += 1) {}
  }

}
