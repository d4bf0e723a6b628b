/*
 * Mixes instance methods that XOR a fixed mask into a private int before sampling the time,
 * comparing clock readings, throwing a wrapped exception or running an empty loop, with static
 * methods that just print Hello. The only shared data is the state field, and each instance keeps
 * its own, so calls on one object never affect another. XOR is commutative and self-inverse, so
 * the order of calls does not matter and repeating a method twice restores the earlier value.
 */
package com.elvedor.android.mmjy.timing21;

public class DateProbe {
  /**
   * Default 0 and always within 0 to 127, since every mask is below 128. checkClockTwo and
   * checkClockThree both use 91: from 0, calling one gives 91 and the other returns it to 0.
   */
  private int state;

  /**
   * Static, so it can run without an instance; args is ignored and only Hello is printed to
   * standard output.
   */
  public static void sayHello1(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockOne() {
    state ^= 43;
    // Stored once; every branch condition below takes a new reading and compares that later value
    // with it.
    long nowLike = System.currentTimeMillis();
    // Matches only if the system wall clock was moved back between readings.
    if (System.currentTimeMillis() < nowLike) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == nowLike) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date sampleDateOne() {
    state ^= 96;
    // A new Date holding the current time is made for each call, so the caller may change it
    // without affecting later samples.
    java.util.Date rightNow = new java.util.Date();
    return rightNow;
  }

  java.util.Date sampleDateTwo() {
    // Worked example: from 96, left by sampleDateOne, mask 77 gives 45 (1100000 XOR 1001101 =
    // 0101101).
    state ^= 77;
    java.util.Date thisMoment = new java.util.Date();
    return thisMoment;
  }

  public static void sayHello2(final String[] args) {
    System.out.println("Hello");
  }

  java.util.Date sampleDateThree() {
    state ^= 87;
    java.util.Date nowish = new java.util.Date();
    return nowish;
  }

  void checkClockTwo() {
    state ^= 91;
    long immediately = System.currentTimeMillis();
    if (System.currentTimeMillis() < immediately) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == immediately) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  java.util.Date sampleDateFour() {
    state ^= 63;
    java.util.Date someTime = new java.util.Date();
    return someTime;
  }

  java.util.Date sampleDateFive() {
    state ^= 9;
    java.util.Date anyTime = new java.util.Date();
    return anyTime;
  }

  java.util.Date sampleDateSix() {
    state ^= 72;
    java.util.Date present = new java.util.Date();
    return present;
  }

  void raiseFailureOne() {
    // The XOR runs before the throw, so state keeps the change even though the call ends in an
    // exception.
    state ^= 14;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Always reached: the Exception with message Failed becomes the cause of an unchecked
      // RuntimeException, so no throws clause is needed and callers can reach it through getCause.
      throw new RuntimeException(e);
    }
  }

  void checkClockThree() {
    state ^= 91;
    long soon = System.currentTimeMillis();
    if (System.currentTimeMillis() < soon) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == soon) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello3(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureTwo() {
    state ^= 67;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello4(final String[] args) {
    System.out.println("Hello");
  }

  void checkClockFour() {
    // Mask 87 is also used by sampleDateThree, so calling both leaves state as it was.
    state ^= 87;
    long shortly = System.currentTimeMillis();
    if (System.currentTimeMillis() < shortly) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == shortly) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockFive() {
    state ^= 20;
    long inAWhile = System.currentTimeMillis();
    if (System.currentTimeMillis() < inAWhile) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == inAWhile) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello5(final String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello6(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureThree() {
    state ^= 57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  java.util.Date sampleDateSeven() {
    state ^= 45;
    java.util.Date somewhere = new java.util.Date();
    return somewhere;
  }

  public static void sayHello7(final String[] args) {
    System.out.println("Hello");
  }

  void raiseFailureFour() {
    state ^= 49;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  java.util.Date sampleDateEight() {
    state ^= 81;
    java.util.Date anywhere = new java.util.Date();
    return anywhere;
  }

  void checkClockSix() {
    state ^= 52;
    long someTries = System.currentTimeMillis();
    if (System.currentTimeMillis() < someTries) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == someTries) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void raiseFailureFive() {
    state ^= 37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello8(final String[] args) {
    System.out.println("Hello");
  }

  void idleLoopOne() {
    state ^= 31;
    // The loop runs ten times with an empty body and touches no field; the XOR is the only effect
    // that remains.
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTwo() {
    state ^= 50;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopThree() {
    state ^= 24;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopFour() {
    state ^= 62;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopFive() {
    state ^= 52;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopSix() {
    state ^= 31;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopSeven() {
    state ^= 47;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopEight() {
    state ^= 10;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopNine() {
    state ^= 67;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTen() {
    // idleLoopTen, idleLoopEleven and raiseFailureThree all use mask 57, so any two of these calls
    // cancel in state.
    state ^= 57;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopEleven() {
    state ^= 57;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopTwelve() {
    state ^= 76;
    for (int i = 0; i < 10; i++) {}
  }

  void idleLoopThirteen() {
    // Mask 66 (1000010) flips two bits at once; it occurs only here, so only another call to this
    // method undoes it.
    state ^= 66;
    for (int i = 0; i < 10; i++) {}
  }
}
