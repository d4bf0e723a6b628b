/*
 * Keeps one int field that each instance method XORs with its own constant before doing its task.
 * The tasks are throwing a wrapped exception, comparing successive System.currentTimeMillis
 * readings and printing which case held, returning a new Date, or running an empty loop. The
 * static sayHello methods print a fixed line, ignore their args and leave the int alone. Since XOR
 * is its own inverse, the field reflects only which constants were applied an odd number of times.
 * No call order is required.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class FaultProbe {
  /**
   * Instance field shared by every non-static method; its value is the XOR of all constants
   * applied so far, starting from 0.
   */
  private int state;
  void raiseFailure0() {
    // Runs before the throw, so every call to a raiseFailure method changes the int even though it
    // always ends in an exception.
    state ^= 0x1c;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is caught at once and wrapped, so callers see only an unchecked
      // RuntimeException whose cause carries the message "Failed".
      throw new RuntimeException(e);
    }
  }
  public static void sayHello1(String[] args) {
    // The args array is never read, so null or empty input prints the same line.
    System.out.println("Hello");
  }
  void raiseFailure2() {
    state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello3(String[] args) {
    System.out.println("Hello");
  }
  void raiseFailure4() {
    state ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock5() {
    state ^= 0x23;
    long before = System.currentTimeMillis();
    // The later reads can only match or exceed before unless the system clock is set back between
    // calls, which is when the first branch prints.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello6(String[] args) {
    System.out.println("Hello");
  }
  void raiseFailure7() {
    state ^= 8;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock8() {
    state ^= 0x4c;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date createDate9() {
    state ^= 0x4f;
    // Returns a new Date set to the current time; the XOR with 0x4f happens first either way.
    return new Date();
  }
  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }
  void work11() {
    state ^= 0xe;
    // Nothing in the loop uses i, so the only change is the XOR with 0xe.
    for (int i = 0; i < 10; i++) {}
  }
  void work12() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClock13() {
    state ^= 0x48;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock14() {
    state ^= 0x2b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello16(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello17(String[] args) {
    System.out.println("Hello");
  }
  void raiseFailure18() {
    state ^= 0x59;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello19(String[] args) {
    System.out.println("Hello");
  }
  Date createDate20() {
    // Shares 0x2b with checkClock14; from 0, calling both gives 0x2b then 0.
    state ^= 0x2b;
    return new Date();
  }
  void raiseFailure21() {
    state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void raiseFailure22() {
    state ^= 0x64;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  public static void sayHello23(String[] args) {
    System.out.println("Hello");
  }
  void checkClock24() {
    state ^= 0x3b;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock25() {
    state ^= 0xb;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseFailure26() {
    state ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date createDate27() {
    state ^= 0x4e;
    return new Date();
  }
  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }
  void checkClock29() {
    // Uses 0x10 like raiseFailure2, so the two undo each other on the int even though one of them
    // throws.
    state ^= 0x10;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello30(String[] args) {
    System.out.println("Hello");
  }
  void checkClock31() {
    state ^= 0x41;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date createDate32() {
    // Shares 0x64 with raiseFailure22, so one call to each cancels out on the int.
    state ^= 0x64;
    return new Date();
  }
  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }
  void work35() {
    state ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClock36() {
    state ^= 0xc;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void raiseFailure37() {
    state ^= 0xf;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date createDate38() {
    state ^= 0x2e;
    return new Date();
  }
  Date createDate39() {
    // Same constant as createDate38, so calling both in either order restores the field while
    // yielding two separate Date objects.
    state ^= 0x2e;
    return new Date();
  }
}
