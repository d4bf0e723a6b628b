/*
 * Each instance keeps one private int. Every instance method flips bits in it with a fixed XOR
 * constant and then does one self-contained action: reporting how the wall clock compares across
 * quick successive reads, handing back a new Date, throwing a RuntimeException around a checked
 * Exception, or running an empty ten-pass loop. The static Hello printers are independent of any
 * instance. No method depends on another or on the int's current value, so call order has no
 * effect on behaviour. The final int depends only on which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockSampler {
  /**
   * Begins at 0 and is only ever XORed. Because XOR is self-inverse, a method with a repeated
   * constant can cancel another; for example checkClockDrift11 and currentDate18 both use 0x22.
   */
  private int state;

  void throwWrapped0() {
    // Runs before the try, so the change sticks even though this method always exits by throwing.
    state ^= 0x37;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The only way out of the method. Callers see an unchecked exception whose cause carries the
      // message "Failed".
      throw new RuntimeException(e);
    }
  }

  /**
   * Never dereferences args, so a null array is accepted, and it never touches state.
   */
  public static void sayHello1(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift2() {
    // Worked example from 0: this gives 0x31, currentDate3 (0xf) then gives 0x3e, and
    // checkClockDrift16 (0x3e) brings it back to 0.
    state ^= 0x31;;
    // Baseline time. Each comparison below makes its own call, so the three messages depend on two
    // separate later readings, not one.
    long t0_start = System.currentTimeMillis();
    // Only reachable if the wall clock is adjusted backward between reads, since currentTimeMillis
    // is not monotonic.
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      // Printed when the third reading lands in the baseline's millisecond. If the clock ticks
      // between the second and third reads, the last message appears instead.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate3() {
    state ^= 0xf;;
    // Each call returns a freshly built Date, so callers can mutate it without affecting anyone
    // else.
    return new Date();
  }

  void throwWrapped4() {
    // throwWrapped4, currentDate21 and throwWrapped33 all use 0xd. Running all three once leaves a
    // net 0xd, while any two cancel.
    state ^= 0xd;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate6() {
    state ^= 5;;
    return new Date();
  }

  void checkClockDrift7() {
    state ^= 0x2a;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift8() {
    state ^= 0x5f;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift10() {
    state ^= 0x4b;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift11() {
    state ^= 0x22;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate12() {
    state ^= 0x46;;
    return new Date();
  }

  void throwWrapped13() {
    // checkClockDrift27 also uses 0x24, so running both leaves state unchanged.
    state ^= 0x24;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void throwWrapped14() {
    state ^= 7;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate15() {
    state ^= 0x60;;
    return new Date();
  }

  void checkClockDrift16() {
    state ^= 0x3e;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift17() {
    state ^= 9;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate18() {
    state ^= 0x22;;
    return new Date();
  }

  void spinWait20() {
    state ^= 0x53;;
    // Performs ten empty passes and returns normally, leaving only the XOR as its effect.
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait19() {
    state ^= 0x52;;
    for (int i = 0; i < 10; i++) {}
  }

  Date currentDate21() {
    state ^= 0xd;;
    return new Date();
  }

  public static void sayHello22(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello24(String[] args) {
    System.out.println("Hello");
  }

  void checkClockDrift25() {
    state ^= 0x3b;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped26() {
    // Shares 0x2a with checkClockDrift7, so the two cancel each other.
    state ^= 0x2a;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift27() {
    state ^= 0x24;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift28() {
    state ^= 0x5c;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void spinWait35() {
    state ^= 0x2b;;
    // From 0 this yields 0x2b, and calling it again restores 0.
    for (int i = 0; i < 10; i++) {}
  }

  void checkClockDrift29() {
    state ^= 0x16;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkClockDrift30() {
    state ^= 0x26;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello32(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped33() {
    state ^= 0xd;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkClockDrift34() {
    state ^= 0x32;;
    long t0_start = System.currentTimeMillis();
    if (System.currentTimeMillis() < t0_start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == t0_start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate36() {
    state ^= 0x3f;;
    return new Date();
  }

  void throwWrapped37() {
    state ^= 0x59;;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate38() {
    state ^= 0x54;;
    return new Date();
  }

  Date currentDate39() {
    // The smallest constant here: it flips only bit 1, so from 0 one call gives 2.
    state ^= 2;;
    return new Date();
  }

  void spinWait23() {
    // spinWait5 uses 0x46 as well, so calling both restores state, whichever comes first.
    state ^= 0x46;;
    for (int i = 0; i < 10; i++) {}
  }

  void spinWait5() {
    // From 0 this gives 0x46, and a following spinWait23 brings it back to 0.
    state ^= 0x46;;
    for (int i = 0; i < 10; i++) {}
  }

}
