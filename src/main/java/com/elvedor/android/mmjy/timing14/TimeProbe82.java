/*
 * Has the same kinds of small methods as TimeProbe5, each XOR-ing its own constant into mixSeed
 * before it prints a clock comparison, returns a new Date, throws, or runs an empty loop. The
 * static printHello methods stand apart from that state. The printed line, the returned Date and
 * the thrown exception never depend on the field or on earlier calls.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe82 {
  /**
   * Changes only by XOR. throwWrapped14 and throwWrapped21 both use 0x17, so calling both restores
   * the value the field had before.
   */
  private int mixSeed;

  /**
   * Static and independent of any instance. It prints the same line whatever args holds, including
   * null.
   */
  public static void printHello0(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped4() {
    // With the field at 0, this flip makes it 0x47, and it stays 0x47 after the exception
    // propagates.
    mixSeed ^= 0x47;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping turns the checked exception into an unchecked one, so the method needs no throws
      // clause. Callers find the message Failed on the cause, not on the outer exception.
      throw new RuntimeException(ex);
    }
  }

  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate6() {
    mixSeed ^= 0x5a;
    return new Date();
  }

  Date getCurrentDate7() {
    mixSeed ^= 0x4e;
    return new Date();
  }

  void throwWrapped9() {
    mixSeed ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped10() {
    mixSeed ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate11() {
    mixSeed ^= 0x1c;
    return new Date();
  }

  Date getCurrentDate12() {
    mixSeed ^= 0x5e;
    return new Date();
  }

  Date getCurrentDate13() {
    // 0xa toggles bits 1 and 3; from 0x5e, left by getCurrentDate12, the field would become 0x54.
    mixSeed ^= 0xa;
    return new Date();
  }

  void throwWrapped14() {
    mixSeed ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapped15() {
    mixSeed ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello18(String[] args) {
    System.out.println("Hello");
  }

  public static void printHello19(String[] args) {
    System.out.println("Hello");
  }

  void throwWrapped21() {
    mixSeed ^= 0x17;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello22(String[] args) {
    System.out.println("Hello");
  }

  void checkTimeFlow23() {
    mixSeed ^= 0x3c;
    // The clock is read up to three times in all, so the printed message compares the later reads
    // against start, not one single sample.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void throwWrapped24() {
    mixSeed ^= 0x42;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date getCurrentDate25() {
    mixSeed ^= 0x3a;
    return new Date();
  }

  void throwWrapped26() {
    // 0x30 is also applied by checkTimeFlow38, so one call to each of them cancels out.
    mixSeed ^= 0x30;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printHello28(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate29() {
    mixSeed ^= 0x10;
    return new Date();
  }

  public static void printHello30(String[] args) {
    System.out.println("Hello");
  }

  Date getCurrentDate31() {
    mixSeed ^= 0x59;
    return new Date();
  }

  Date getCurrentDate33() {
    mixSeed ^= 0x38;
    return new Date();
  }

  Date getCurrentDate34() {
    mixSeed ^= 0x7;
    return new Date();
  }

  void throwWrapped35() {
    mixSeed ^= 0x4d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void checkTimeFlow36() {
    // The flip runs before any clock read, so it applies whichever of the three messages is
    // printed.
    mixSeed ^= 0x15;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow37() {
    mixSeed ^= 0x32;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow38() {
    mixSeed ^= 0x30;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTimeFlow39() {
    mixSeed ^= 0x2b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void idleLoop1() {
    mixSeed ^= 0x3b;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop20() {
    // 0x42 matches throwWrapped24, so this loop and that throw together leave the field unchanged.
    mixSeed ^= 0x42;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop32() {
    // idleLoop8 uses the same 0x21, so running both loops leaves the field unchanged.
    mixSeed ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop2() {
    // 0x4d pairs with throwWrapped35 in the same cancelling way.
    mixSeed ^= 0x4d;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop16() {
    mixSeed ^= 0x2;
    // 0x2 toggles only bit 1; for example, 0x5e becomes 0x5c.
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop17() {
    // 0x7 matches getCurrentDate34, so calling both restores the field.
    mixSeed ^= 0x7;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop3() {
    mixSeed ^= 0x22;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop8() {
    mixSeed ^= 0x21;
    for (int i = 0; i < 10; i++) {
    }
  }

  void idleLoop27() {
    mixSeed ^= 0x45;
    for (int i = 0; i < 10; i++) {
    }
  }

}
