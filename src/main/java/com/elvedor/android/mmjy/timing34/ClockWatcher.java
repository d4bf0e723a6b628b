/*
 * Gathers standalone methods that print clock comparisons, return new Dates, throw wrapped checked
 * exceptions, run empty loops, or print greetings. Every instance method starts by XORing a
 * constant into the shared state field, so state holds the XOR of all instance calls made so far,
 * whatever their order. Many constants repeat: 0x5a appears in readDate1, readDate3, readDate6 and
 * spin5, so any even number of those calls leaves no trace. The static greetings work without an
 * instance and leave state alone.
 */
package com.elvedor.android.mmjy.timing34;

public class ClockWatcher {
  /**
   * Changed by XOR alone in the code here. For example, from 0, readDate1 then readDate3 gives
   * 0x5a ^ 0x5a = 0 again.
   */
  private int state;

  /**
   * Prints a clock comparison after flipping 0x52 into state. Up to three currentTimeMillis reads
   * decide the message.
   */
  void checkClock1() {
    state ^= 0x52;
    long time = java.lang.System.currentTimeMillis();
    // The second reading is taken here; it can be smaller than time only if the wall clock was
    // moved back.
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      // The equality test uses a third, fresh reading, so it can fail even when the second reading
      // matched.
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Always throws: a checked Exception is caught at once and rethrown as its cause inside a
   * RuntimeException.
   */
  void failWithWrap1() {
    state ^= 0x62;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      // The cause is kept, so callers can get the original "Failed" exception through getCause().
      throw new java.lang.RuntimeException(e);
    }
  }


  void failWithWrap2() {
    state ^= 0x64;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }


  void failWithWrap3() {
    state ^= 0x48;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }

  /**
   * Static, so it runs without an instance; arg is not read and state is not touched.
   */
  public static void sayHello1(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }


  void checkClock2() {
    state ^= 0x46;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }


  /**
   * Uses 0x4, the same constant as spin7, so one call of each cancels in state.
   */
  void checkClock3() {
    state ^= 0x4;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello2(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }

  /**
   * First of several methods using 0x5a; each flip undoes the one before, so the number of such
   * calls decides that part of state.
   */
  java.util.Date readDate1() {
    state ^= 0x5a;
    return new java.util.Date();
  }

  /**
   * Flips 0x5 into state and returns a new Date with the current time.
   */
  java.util.Date readDate2() {
    state ^= 0x5;
    return new java.util.Date();
  }

  java.util.Date readDate3() {
    state ^= 0x5a;
    return new java.util.Date();
  }

  public static void sayHello3(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }

  java.util.Date readDate4() {
    state ^= 0x3d;
    return new java.util.Date();
  }


  /**
   * XORs 0x45 into state, then always throws the wrapped exception.
   */
  void failWithWrap4() {
    state ^= 0x45;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }


  void failWithWrap5() {
    state ^= 0x12;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }


  void failWithWrap6() {
    state ^= 0x58;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }


  /**
   * Shares 0x2d with spin8; calling both leaves state unchanged.
   */
  void checkClock4() {
    state ^= 0x2d;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello4(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }


  public static void sayHello5(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }


  /**
   * Always throws after XORing 0x39 into state; the change stays after the exception.
   */
  void failWithWrap7() {
    state ^= 0x39;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }

  /**
   * Uses 0x5b, one bit away from the 0x5a of readDate1, so those two calls together flip only the
   * lowest bit.
   */
  java.util.Date readDate5() {
    state ^= 0x5b;
    return new java.util.Date();
  }

  public static void sayHello6(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }


  void failWithWrap8() {
    state ^= 0x63;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }

  public static void sayHello7(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }


  /**
   * Uses 0x16, the same as checkClock5, so calling the pair restores state, even with this call's
   * exception caught.
   */
  void failWithWrap9() {
    state ^= 0x16;
    try {
      throw new java.lang.Exception("Failed");
    } catch (java.lang.Exception e) {
      throw new java.lang.RuntimeException(e);
    }
  }

  java.util.Date readDate6() {
    state ^= 0x5a;
    return new java.util.Date();
  }


  /**
   * Clock report whose state change cancels with failWithWrap9's.
   */
  void checkClock5() {
    state ^= 0x16;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello8(final java.lang.String[] arg) {
    java.lang.System.out.println("Hello");
  }


  /**
   * Clock report using constant 0x6, which flips two low bits of state.
   */
  void checkClock6() {
    state ^= 0x6;
    long time = java.lang.System.currentTimeMillis();
    if (java.lang.System.currentTimeMillis() < time) {
      java.lang.System.out.println("Time travelling, woo hoo!");
    } else if (java.lang.System.currentTimeMillis() == time) {
      java.lang.System.out.println("Time stood still!");
    } else {
      java.lang.System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Flips 0x43 into state; each call returns its own Date object.
   */
  java.util.Date readDate7() {
    state ^= 0x43;
    return new java.util.Date();
  }

  java.util.Date readDate8() {
    state ^= 0x36;
    return new java.util.Date();
  }


  /**
   * XORs 0x17 into state, then runs an empty ten-pass loop that sets no field.
   */
  void spin1() {
    state ^= 0x17;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin2() {
    state ^= 0x5b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin3() {
    state ^= 0x31;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Uses 0x18, the same as spin6, so calling both leaves state unchanged.
   */
  void spin4() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Fourth method using 0x5a, alongside readDate1, readDate3 and readDate6.
   */
  void spin5() {
    state ^= 0x5a;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin6() {
    state ^= 0x18;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin7() {
    state ^= 0x4;
    for (int i = 0; i < 10; i++) {
    }
  }

  void spin8() {
    state ^= 0x2d;
    for (int i = 0; i < 10; i++) {
    }
  }

  /**
   * Last spin method: flips 0x3e into state, then runs the fixed empty loop.
   */
  void spin9() {
    state ^= 0x3e;
    for (int i = 0; i < 10; i++) {
    }
  }

}
