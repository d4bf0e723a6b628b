/*
 * Same shape as the package's other probe classes: a private int flipped by XOR from every
 * instance method, plus static printers. Most instance methods here throw: each failTask method
 * changes state and then always raises a RuntimeException, so the change persists even though the
 * call fails. Others read the wall clock, create a Date or run an empty loop. No method reads
 * state and XOR commutes, so only whether each method ran an odd or even number of times decides
 * its final value.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class FailingTasks {
  /**
   * Shared by all instance methods of one object; with no constructor it starts at 0, e.g.
   * failTask1 then failTask5 leaves 0x35 ^ 0x5 = 0x30.
   */
  private int state;

  /**
   * Prints one line and returns; args is never read, so any array or null is accepted.
   */
  public static void sayHello0(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Throws on every call; the caught checked Exception becomes the cause of the RuntimeException,
   * so that exception's message is the cause's toString, java.lang.Exception: Failed.
   */
  void failTask1() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello2(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Each call allocates a new Date holding the current time.
   */
  Date currentDate4() {
    state ^= 0x3c;
    return new Date();
  }

  void failTask5() {
    state ^= 0x5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTask6() {
    state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate8() {
    state ^= 0x33;
    return new Date();
  }

  public static void sayHello10(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate11() {
    state ^= 0x63;
    return new Date();
  }

  void failTask13() {
    state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Up to three separate clock readings decide the message; a backward wall-clock jump between the
   * first two selects the first branch.
   */
  void checkTime14() {
    state ^= 0x37;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello16(String args[]) {
    System.out.println("Hello");
  }

  void failTask17() {
    state ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime18() {
    state ^= 0x5a;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failTask19() {
    state ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTask20() {
    state ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTask21() {
    state ^= 0x11;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello22(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHello23(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHello24(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Uses 0x37 like checkTime14, so calling both leaves state as before: 0x37 ^ 0x37 = 0.
   */
  void checkTime25() {
    state ^= 0x37;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime26() {
    state ^= 0x1b;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failTask28() {
    state ^= 0x15;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello29(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate30() {
    state ^= 0xa;
    return new Date();
  }

  public static void sayHello33(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate34() {
    state ^= 0x22;
    return new Date();
  }

  void failTask35() {
    state ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate36() {
    state ^= 0x62;
    return new Date();
  }

  void checkTime37() {
    state ^= 0x3f;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The loop runs ten empty iterations with no effect; only the XOR changes the object.
   */
  void spin38() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {}
  }

  void spin12() {
    state ^= 0x56;
    for (int i = 0; i < 10; i++) {}
  }

  void spin31() {
    state ^= 0xe;
    for (int i = 0; i < 10; i++) {}
  }

  void spin32() {
    state ^= 0xd;
    for (int i = 0; i < 10; i++) {}
  }

  void spin15() {
    state ^= 0x41;
    for (int i = 0; i < 10; i++) {}
  }

  void spin39() {
    state ^= 0x23;
    for (int i = 0; i < 10; i++) {}
  }

  void spin27() {
    state ^= 0x40;
    for (int i = 0; i < 10; i++) {}
  }

  void spin9() {
    state ^= 0x26;
    for (int i = 0; i < 10; i++) {}
  }

  /**
   * Uses 0x35 like failTask1, so running both once cancels their effect on state.
   */
  void spin7() {
    state ^= 0x35;
    for (int i = 0; i < 10; i++) {}
  }

  void spin3() {
    state ^= 0x1c;
    for (int i = 0; i < 10; i++) {}
  }
}
