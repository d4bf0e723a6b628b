/*
 * Instances hold one private int. Every instance method XORs its own constant into that int before
 * doing a single fixed thing: printing one of three clock messages, returning a new Date, throwing
 * a RuntimeException that wraps a checked one, or looping ten times with no body. The static Hello
 * methods need no instance and leave the int alone. Methods never call each other, so only the
 * multiset of constants applied matters, not their order. Applying a constant twice undoes it.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockDriftProbe2 {
  /**
   * Changed only by XOR. Its value after a series of calls is the XOR of the constants of the
   * methods called an odd number of times, starting from 0.
   */
  private int state;

  void checkClockDrift0() {
    // From state 0 one call leaves 0x10, and a second call returns it to 0.
    state ^= 0x10;;
    // Baseline reading. The two tests below each read the clock again, so they compare different
    // fresh values against this one.
    long t0_start = System.currentTimeMillis();
    // Wall-clock time can move backward if the system clock is adjusted, and this branch is
    // reached only then.
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      // Reached when the second fresh reading falls in the same millisecond as the baseline, which
      // fast successive calls often do.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Ignores args and shares nothing with instances, so it may run at any time, even with null.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift2() {
    state ^= 1;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift4() {
    state ^= 0xe;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped5() {
    // The XOR completes before the throw, so state keeps the change even though the method never
    // returns normally.
    state ^= 4;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Every path ends in this throw. The original checked Exception, with message "Failed", is
      // kept as the cause.
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    state ^= 0x33;;
    // Builds a new Date each time from the current clock, so two calls never return the same
    // object.
    return new Date();
  }

  public static void sayHello8(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped10() {
    // checkClockDrift30 uses 0x42 too, so running both restores state no matter which runs first.
    state ^= 0x42;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate11() {
    state ^= 0x64;;
    return new Date();
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift14() {
    state ^= 0x59;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift15() {
    state ^= 0x4a;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped16() {
    state ^= 0x53;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait9() {
    state ^= 0x47;;
    // Completes ten empty iterations, so its only lasting effect is the XOR above.
    for (int i = 0; i < 10; i++) {}
  }

  void throwWrapped18() {
    state ^= 0x18;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped19() {
    state ^= 0xc;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped20() {
    state ^= 0x1b;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello21(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped22() {
    state ^= 0x29;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait7() {
    state ^= 0x1e;;
    for (int i = 0; i < 10; i++) {}
  }

  void throwWrapped23() {
    state ^= 0x2b;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped24() {
    // throwWrapped27 shares 0x54, so catching both calls' exceptions leaves state unchanged
    // overall.
    state ^= 0x54;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped25() {
    state ^= 0x37;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped27() {
    state ^= 0x54;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait32() {
    state ^= 0x1d;;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockDrift28() {
    state ^= 0x53;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello29(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift30() {
    // Applied after throwWrapped10 (also 0x42), this cancels that call's toggle.
    state ^= 0x42;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped34() {
    state ^= 0x3b;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void spinWait31() {
    state ^= 0x27;;
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockDrift36() {
    state ^= 0x5a;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello37(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate38() {
    state ^= 0x19;;
    return new Date();
  }

  void spinWait17() {
    state ^= 0x3e;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait35() {
    state ^= 0x43;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait3() {
    state ^= 0x4e;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait39() {
    state ^= 0x31;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait26() {
    state ^= 0x60;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait12() {
    // From 0 this gives 0x1c, and a following spinWait3 (0x4e) gives 0x52.
    state ^= 0x1c;;
    for (int i = 0; i < 10; i++) {}
  }

}
