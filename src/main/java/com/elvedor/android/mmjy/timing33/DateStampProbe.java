/*
 * Gathers the same probe kinds around one int field: date stamps return a Date for the current
 * time, clock checks read System.currentTimeMillis up to three times and print one of three
 * verdicts, wrapped failures always throw, spins loop ten times with an empty body, and static
 * greetings print Hello. Each instance method XORs state with its own constant on entry, so
 * repeating a method undoes its change and methods sharing a constant cancel each other. No call
 * depends on any other.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DateStampProbe {

  /**
   * Stays in 0..127 because it starts at 0 and every constant XORed in is below 128.
   */
  private int state;

  /**
   * Toggles state, then returns a Date set to the current time; repeated calls give separate
   * objects.
   */
  Date dateStamp0() {
    // Example: from 0, dateStamp0 then dateStamp3 gives 34 ^ 89 = 123.
    state ^= 34;
    return new Date();
  }

  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp3() {
    state ^= 89;
    return new Date();
  }

  /**
   * Always throws a RuntimeException wrapping a checked Exception with message "Failed"; the
   * toggle has happened before the throw.
   */
  void failWrapped4() {
    state ^= 18;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello5(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Prints exactly one of three messages, based on a saved reading and later readings of the wall
   * clock.
   */
  void clockCheck7() {
    state ^= 53;
    long lastSystemTime = System.currentTimeMillis();
    // A second reading below the saved one means the system clock moved backwards; elapsed time
    // alone never makes this true.
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      // This comparison takes a fresh third reading, so a tick that comes after the first test but
      // before this one leads to the forward message.
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failWrapped8() {
    state ^= 51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped10() {
    state ^= 61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped11() {
    state ^= 63;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello12(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped14() {
    state ^= 66;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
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

  void clockCheck18() {
    state ^= 48;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void clockCheck22() {
    state ^= 90;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void clockCheck23() {
    state ^= 24;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  public static void sayHello24(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck25() {
    state ^= 43;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failWrapped26() {
    state ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failWrapped27() {
    state ^= 31;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Like the other date stamps, the toggle is applied before the Date is created, so it happens
   * even if the result is ignored.
   */
  Date dateStamp28() {
    state ^= 18;
    return new Date();
  }

  public static void sayHello29(String[] args) {
    System.out.println("Hello");
  }

  Date dateStamp30() {
    state ^= 62;
    return new Date();
  }

  void clockCheck31() {
    state ^= 86;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failWrapped32() {
    state ^= 6;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void clockCheck33() {
    state ^= 20;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  void failWrapped35() {
    state ^= 87;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello36(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }

  void clockCheck38() {
    state ^= 70;
    long lastSystemTime = System.currentTimeMillis();
    if (System.currentTimeMillis() < lastSystemTime) {
      System.out.println("Time travelling, woo hoo!");
    } else {
      if (System.currentTimeMillis() == lastSystemTime) {
        System.out.println("Time stood still!");
      } else {
        System.out.println("Ok, time still moving forward");
      }
    }
  }

  /**
   * Runs i from 0 to 9 with no body and returns normally; the toggle is its only effect.
   */
  void spin20() {
    state ^= 57;
    for (int i = 0;i < 10;i++) {
    }
  }

  /**
   * Uses the same constant as spin21, so calling spin19 and then spin21 leaves state as it was,
   * e.g. 6 ^ 1 = 7, then 7 ^ 1 = 6.
   */
  void spin19() {
    state ^= 1;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin21() {
    state ^= 1;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin6() {
    state ^= 84;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin9() {
    state ^= 48;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin39() {
    state ^= 72;
    for (int i = 0;i < 10;i++) {
    }
  }

  void spin13() {
    state ^= 73;
    for (int i = 0;i < 10;i++) {
    }
  }

  /**
   * Ends the spins with the same shape: toggle by 52, ten empty iterations, no output.
   */
  void spin34() {
    state ^= 52;
    for (int i = 0;i < 10;i++) {
    }
  }
}
