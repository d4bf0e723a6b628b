/*
 * Mostly Date factories that each flip a shared int by a fixed constant before returning the
 * current time, alongside throwing, clock-comparing, looping and printing methods of the same
 * shape as elsewhere in the package. The int is only written, and XOR commutes, so call order
 * never matters to its value.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockReaders {
  /**
   * Begins at 0 per instance; repeated constants cancel, e.g. failTask35 and failTask36 both use
   * 0x35, so calling each once returns state to 0.
   */
  private int state;

  /**
   * Returns a new Date for the moment of the call; successive calls never share an object.
   */
  Date currentDate1() {
    state ^= 0x4;
    return new Date();
  }

  Date currentDate2() {
    state ^= 0x5b;
    return new Date();
  }

  Date currentDate3() {
    state ^= 0x1;
    return new Date();
  }

  public static void sayHello4(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate6() {
    state ^= 0xd;
    return new Date();
  }

  /**
   * Changes state, then always throws a RuntimeException whose cause is the checked Exception
   * raised inside the try.
   */
  void failTask7() {
    state ^= 0x58;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The branch is chosen by comparing fresh clock readings with the first one; a clock set back
   * between readings selects the first message.
   */
  void checkTime8() {
    state ^= 0x16;
    long last = System.currentTimeMillis();
    if (System.currentTimeMillis() < last) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == last) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failTask9() {
    state ^= 0x23;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTask10() {
    state ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello11(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHello12(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Uses 0x42 like failTask22 and currentDate28; calling all three once nets 0x42 ^ 0x42 ^ 0x42 =
   * 0x42.
   */
  void failTask13() {
    state ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello14(String args[]) {
    System.out.println("Hello");
  }

  public static void sayHello16(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate18() {
    state ^= 0x3a;
    return new Date();
  }

  public static void sayHello19(String args[]) {
    System.out.println("Hello");
  }

  void failTask22() {
    state ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate23() {
    state ^= 0x1c;
    return new Date();
  }

  Date currentDate24() {
    state ^= 0x22;
    return new Date();
  }

  public static void sayHello26(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate28() {
    state ^= 0x42;
    return new Date();
  }

  public static void sayHello30(String args[]) {
    System.out.println("Hello");
  }

  Date currentDate31() {
    state ^= 0x2;
    return new Date();
  }

  Date currentDate32() {
    state ^= 0x36;
    return new Date();
  }

  public static void sayHello33(String args[]) {
    System.out.println("Hello");
  }

  void failTask35() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failTask36() {
    state ^= 0x35;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello38(String args[]) {
    System.out.println("Hello");
  }

  /**
   * Only the XOR has an effect; the loop runs ten empty iterations.
   */
  void spin5() {
    state ^= 0x3e;
    for (int i = 0; i < 10; i++) {}
  }

  void spin34() {
    state ^= 0x39;
    for (int i = 0; i < 10; i++) {}
  }

  void spin20() {
    state ^= 0x4e;
    for (int i = 0; i < 10; i++) {}
  }

  void spin17() {
    state ^= 0x29;
    for (int i = 0; i < 10; i++) {}
  }

  void spin29() {
    state ^= 0x5d;
    for (int i = 0; i < 10; i++) {}
  }

  void spin37() {
    state ^= 0x27;
    for (int i = 0; i < 10; i++) {}
  }

  void spin25() {
    state ^= 0x22;
    for (int i = 0; i < 10; i++) {}
  }

  void spin21() {
    state ^= 0x3;
    for (int i = 0; i < 10; i++) {}
  }

  void spin27() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {}
  }

  void spin15() {
    state ^= 0x1a;
    for (int i = 0; i < 10; i++) {}
  }

  void spin39() {
    state ^= 0x13;
    for (int i = 0; i < 10; i++) {}
  }

  void spin0() {
    state ^= 0x2f;
    for (int i = 0; i < 10; i++) {}
  }
}
