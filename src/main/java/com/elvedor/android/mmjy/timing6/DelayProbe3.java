/*
 * Bundles clock checks, exception wrapping, date creation and greeting printers around one private
 * int. Each instance method first XORs that int with a fixed constant and then does its work.
 * Several constants repeat across methods: 62 in failWrapped3 and currentDate5, 38 in failWrapped7
 * and failWrapped30, 98 in failWrapped11 and spinLoop9, and 23 in checkClockMonotonic26 and
 * currentDate35. Calling both methods of such a pair leaves the field unchanged. The static
 * methods share no state, and no ordering between calls is required.
 */
package com.elvedor.android.mmjy.timing6;

public class DelayProbe3 {

  /**
   * Holds the running XOR of every constant applied by this object's instance methods. Starting
   * from 0, currentDate2 (18) then currentDate4 (37) leaves 55, because 18 and 37 share no set
   * bits.
   */
  private int scrambleState;

  public static void printGreeting0(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Never returns normally. After flipping the field with 3 it raises a checked Exception and
   * immediately converts it, so every call ends in a RuntimeException, and the field change has
   * already happened by then.
   */
  void failWrapped1() {
    scrambleState ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      // Wrapping turns the checked exception into an unchecked one, which is why the method
      // declares nothing. The cause keeps the Failed message for anyone who inspects it.
      throw new RuntimeException(x);
    }
  }

  /**
   * Each call allocates a fresh Date holding the current millisecond time, so two calls can return
   * equal or different values depending on how fast they run.
   */
  java.util.Date currentDate2() {
    scrambleState ^= 18;
    return new java.util.Date();
  }

  void failWrapped3() {
    scrambleState ^= 62;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate4() {
    scrambleState ^= 37;
    return new java.util.Date();
  }

  java.util.Date currentDate5() {
    scrambleState ^= 62;
    return new java.util.Date();
  }

  java.util.Date currentDate6() {
    scrambleState ^= 86;
    return new java.util.Date();
  }

  void failWrapped7() {
    scrambleState ^= 38;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  /**
   * Compares a first clock reading with up to two later, independent readings. The branch taken
   * depends on timing and on adjustments to system time, not on the field, which is only flipped
   * with 84.
   */
  void checkClockMonotonic8() {
    scrambleState ^= 84;
    long time1 = System.currentTimeMillis();
    // Example: time1 = 5000, and the system clock is stepped back so the next read gives 4999;
    // 4999 < 5000 takes this branch. Without such a step, reads are equal or later.
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockMonotonic10() {
    scrambleState ^= 99;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failWrapped11() {
    scrambleState ^= 98;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void checkClockMonotonic13() {
    scrambleState ^= 78;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and stateless: it cannot see scrambleState. Any args value, including null, leads to
   * the same single Hello line.
   */
  public static void printGreeting14(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting15(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting16(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped17() {
    scrambleState ^= 90;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void failWrapped19() {
    scrambleState ^= 12;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void printGreeting20(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped21() {
    scrambleState ^= 44;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  public static void printGreeting22(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting23(String[] args) {
    System.out.println("Hello");
  }

  java.util.Date currentDate24() {
    scrambleState ^= 68;
    return new java.util.Date();
  }

  void checkClockMonotonic26() {
    scrambleState ^= 23;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printGreeting27(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreeting28(String[] args) {
    System.out.println("Hello");
  }

  void failWrapped30() {
    // Uses the same constant, 38, as failWrapped7. From 10, one call gives 10 ^ 38 = 44 and the
    // other gives 44 ^ 38 = 10, so their effects on the field cancel even though both throw.
    scrambleState ^= 38;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  void checkClockMonotonic31() {
    scrambleState ^= 40;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDate33() {
    scrambleState ^= 96;
    return new java.util.Date();
  }

  void checkClockMonotonic34() {
    scrambleState ^= 31;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date currentDate35() {
    scrambleState ^= 23;
    return new java.util.Date();
  }

  void failWrapped36() {
    scrambleState ^= 29;
    try {
      throw new Exception("Failed");
    } catch (Exception x) {
      throw new RuntimeException(x);
    }
  }

  java.util.Date currentDate37() {
    scrambleState ^= 59;
    return new java.util.Date();
  }

  void checkClockMonotonic39() {
    scrambleState ^= 63;
    long time1 = System.currentTimeMillis();
    if (System.currentTimeMillis() < time1) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == time1) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinLoop18() {
    scrambleState ^= 74;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop12() {
    scrambleState ^= 75;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop9() {
    scrambleState ^= 98;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop25() {
    scrambleState ^= 54;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop38() {
    scrambleState ^= 14;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop32() {
    scrambleState ^= 4;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spinLoop29() {
    scrambleState ^= 30;
    // XOR with 30 and then ten loop steps with no body. From 0 the field becomes 30, and a second
    // call brings it back to 0.
    for (int i = 0; i < 10; i++) {
    }
  }
}
