/*
 * Holds a single int that most instance methods flip by XOR with their own constant before doing
 * one small task: spinning an empty loop, returning a new Date, comparing clock readings and
 * printing the result, or throwing an unchecked exception. The static sayHello methods only print
 * and never touch that int. Because XOR undoes itself, calling two methods that use the same
 * constant leaves the int as it was, whatever order they run in. No method needs another to have
 * run first.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe {
  /**
   * Starts at 0 and changes only through XOR, so its value depends only on which methods ran an
   * odd number of times, never on their order.
   */
  private int state;
  public static void sayHello0(String[] args) {
    System.out.println("Hello");
  }
  void work1() {
    // For example, from 0 one call gives 0x2b and a second call brings it back to 0.
    state ^= 0x2b;
    // The loop body is empty, so the XOR above is the only lasting effect of this method.
    for (int i = 0; i < 10; i++) {}
  }
  void work2() {
    state ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }
  void raiseFailure3() {
    // The XOR runs before the throw, so the int is changed even though the call never returns
    // normally.
    state ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping the checked Exception lets the method declare no throws clause; the
      // RuntimeException keeps it as the cause and takes its message from the cause's toString.
      throw new RuntimeException(e);
    }
  }
  Date createDate4() {
    state ^= 0x35;
    // The Date holds the time at which it was built, so each call gives a fresh instance.
    return new Date();
  }
  void checkClock5() {
    state ^= 0x5c;
    long before = System.currentTimeMillis();
    // Each comparison calls currentTimeMillis again, so the two tests use different readings; with
    // before = 1000, a first read of 1000 fails the less-than test and a second read of 1001 fails
    // the equality test, which leads to the last branch.
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock6() {
    state ^= 0x16;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void work7() {
    state ^= 5;
    for (int i = 0; i < 10; i++) {}
  }
  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }
  Date createDate9() {
    state ^= 0x63;
    return new Date();
  }
  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }
  void checkClock11() {
    state ^= 0x61;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  Date createDate12() {
    // This uses the same constant as checkClock5 and createDate14, so calling any two of them
    // leaves the int unchanged.
    state ^= 0x5c;
    return new Date();
  }
  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }
  Date createDate14() {
    state ^= 0x5c;
    return new Date();
  }
  Date createDate15() {
    state ^= 0x3c;
    return new Date();
  }
  public static void sayHello16(String[] args) {
    System.out.println("Hello");
  }
  void work17() {
    state ^= 0x4d;
    for (int i = 0; i < 10; i++) {}
  }
  void work18() {
    state ^= 0x48;
    for (int i = 0; i < 10; i++) {}
  }
  void work19() {
    state ^= 0x30;
    for (int i = 0; i < 10; i++) {}
  }
  public static void sayHello20(String[] args) {
    System.out.println("Hello");
  }
  void work21() {
    state ^= 0x11;
    for (int i = 0; i < 10; i++) {}
  }
  void work22() {
    state ^= 0x57;
    for (int i = 0; i < 10; i++) {}
  }
  void checkClock23() {
    state ^= 0x15;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  public static void sayHello24(String[] args) {
    System.out.println("Hello");
  }
  void work25() {
    state ^= 3;
    for (int i = 0; i < 10; i++) {}
  }
  Date createDate26() {
    state ^= 0x53;
    return new Date();
  }
  public static void sayHello27(String[] args) {
    System.out.println("Hello");
  }
  public static void sayHello28(String[] args) {
    System.out.println("Hello");
  }
  void raiseFailure29() {
    state ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  Date createDate30() {
    state ^= 1;
    return new Date();
  }
  void work31() {
    state ^= 0x3e;
    for (int i = 0; i < 10; i++) {}
  }
  void work32() {
    state ^= 0x37;
    for (int i = 0; i < 10; i++) {}
  }
  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }
  void checkClock34() {
    // Shares the value 5 with work7, so one call to each cancels out.
    state ^= 5;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void checkClock35() {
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
  void raiseFailure36() {
    state ^= 0x4e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  void checkClock37() {
    state ^= 8;
    long before = System.currentTimeMillis();
    if (System.currentTimeMillis() < before) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
  void work38() {
    state ^= 0x5d;
    for (int i = 0; i < 10; i++) {}
  }
  void raiseFailure39() {
    // Uses the same 0x2b as work1, so this throwing call undoes a prior work1 on the int.
    state ^= 0x2b;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
