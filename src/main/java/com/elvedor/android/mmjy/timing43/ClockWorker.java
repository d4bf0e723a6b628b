/*
 * Holds a third, independent set of the same routines, keyed on its own state field. The routines
 * print the outcome of successive clock readings, return new Date objects, throw a
 * RuntimeException around a checked Exception, loop ten times doing nothing, or print Hello
 * statically. Each instance method XORs its own constant into state before its main step. Methods
 * never call each other, so nothing must run first, and the final state depends only on how many
 * times each method was called.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class ClockWorker {
    /**
     * Starts at 0 and changes only by XOR. Pairs that share a constant undo each other: 36
     * (checkTimeOrder and checkTimeOrderE), 62 (currentDate and currentDateB), 52
     * (throwWrappedFailureC and currentDateC), 42 (checkTimeOrderC and currentDateE), and 95
     * (throwWrappedFailureD and spinLoopM).
     */
    private int state;
  void checkTimeOrder() {
    // Example: from 0, checkTimeOrder then checkTimeOrderE gives 36 ^ 36 = 0.
    this.state ^= 36;
    // Only this first reading is stored. Each later condition makes its own call, so on a steadily
    // advancing clock the likely outcome is the else branch once a millisecond passes between
    // reads.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureA() {
    this.state ^= 44;
    try {
    // Caught immediately below. The method can only exit by throwing the wrapping
    // RuntimeException, whose cause holds the message "Failed".
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date currentDate() {
    this.state ^= 62;
    // Returns a distinct Date each call, set to the moment of construction.
    return new Date();
  }

  void checkTimeOrderB() {
    this.state ^= 56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateB() {
    // Uses the same constant as currentDate, so calling both returns state to its starting value
    // while still yielding two separate Date objects.
    this.state ^= 62;
    return new Date();
  }

  void throwWrappedFailureB() {
    this.state ^= 45;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Static: needs no instance, ignores args, and leaves state untouched.
   */
  public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeOrderC() {
    this.state ^= 42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeOrderD() {
    this.state ^= 99;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureC() {
    this.state ^= 52;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrappedFailureD() {
    this.state ^= 95;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateC() {
    this.state ^= 52;
    return new Date();
  }

  void checkTimeOrderE() {
    this.state ^= 36;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeOrderF() {
    this.state ^= 51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrappedFailureE() {
    this.state ^= 82;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeOrderG() {
    this.state ^= 23;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateD() {
    this.state ^= 80;
    return new Date();
  }

  void checkTimeOrderH() {
    this.state ^= 71;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }

  Date currentDateE() {
    this.state ^= 42;
    return new Date();
  }

  void throwWrappedFailureF() {
    this.state ^= 19;
    try {
    throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeOrderI() {
    this.state ^= 84;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateF() {
    this.state ^= 10;
    return new Date();
  }

  Date currentDateG() {
    this.state ^= 58;
    return new Date();
  }

  void checkTimeOrderJ() {
    this.state ^= 94;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDateH() {
    this.state ^= 78;
    return new Date();
  }

  void spinLoopA() {
    // XOR with 1 flips only the lowest bit, so each call switches state between even and odd.
    this.state ^= 1;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopB() {
    this.state ^= 15;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopC() {
    this.state ^= 7;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopD() {
    this.state ^= 28;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopE() {
    this.state ^= 68;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopF() {
    this.state ^= 46;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopG() {
    this.state ^= 74;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopH() {
    this.state ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopI() {
    this.state ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopJ() {
    this.state ^= 70;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopK() {
    this.state ^= 6;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopL() {
    // 100 is binary 1100100, so this flips bits 2, 5 and 6 and leaves every other bit of state as
    // it was.
    this.state ^= 100;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoopM() {
    // Shares 95 with throwWrappedFailureD, so one call of each restores state even though that
    // method ends by throwing.
    this.state ^= 95;
    for (int i = 0; i < 10; i++) {
    }
  }

}
