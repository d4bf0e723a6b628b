/*
 * Collects instance helpers that share one int field. Each XORs flags with its own constant and
 * then throws, returns a new Date, prints the result of comparing wall-clock reads, or runs an
 * empty loop. The static sayHello methods only print Hello and cannot reach the field. Because
 * every change is an XOR, the order of calls never affects the resulting flags; only the parity of
 * each constant's use matters. The failThrow methods throw after toggling, so a caught failure
 * still leaves its bits flipped.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeHelperB {
  /**
   * Begins at 0 for each new instance. For example, checkTime1 gives 0 ^ 7 = 7, and emptyLoop29
   * uses the same 7 and brings it back to 0, while failThrow8 alone turns 7 into 7 ^ 5 = 2. The
   * update is unsynchronized, so concurrent callers on one instance may lose a toggle.
   */
  private int flags;

  void failThrow0() {
    flags ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // Wrapping turns the checked Exception into an unchecked one, so the method needs no throws
      // clause. Callers see a RuntimeException whose getCause() is the original exception with
      // message Failed.
      throw new RuntimeException(e);
    }
  }

  void checkTime1() {
    flags ^= 7;
    // start is the first of three separate reads: the first branch tests a second read and the
    // else-if tests a third. A backwards clock adjustment can make a later read smaller. A third
    // read in the same millisecond as start prints the middle message.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failThrow3() {
    flags ^= 0x61;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime4() {
    flags ^= 0x1e;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failThrow5() {
    flags ^= 0x2a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate7() {
    flags ^= 0x5a;
    // Each call builds a new Date from the current time, so two results compare equal only if they
    // were made in the same millisecond.
    return new Date();
  }

  void failThrow8() {
    flags ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate9() {
    flags ^= 0x61;
    return new Date();
  }

  void failThrow10() {
    // 0x5a is also the constant of currentDate7, so one call to each cancels out even though this
    // one throws.
    flags ^= 0x5a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failThrow11() {
    flags ^= 0x41;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  Date currentDate12() {
    flags ^= 0x38;
    return new Date();
  }

  /**
   * Static methods cannot reach the instance field, so this never changes flags; the args
   * parameter is ignored.
   */
  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  void checkTime15() {
    flags ^= 0x29;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime16() {
    flags ^= 0x42;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate17() {
    flags ^= 0x49;
    return new Date();
  }

  Date currentDate19() {
    flags ^= 2;
    return new Date();
  }

  void checkTime20() {
    flags ^= 0x1f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failThrow21() {
    flags ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime22() {
    flags ^= 0xa;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate23() {
    flags ^= 0x3f;
    return new Date();
  }

  void checkTime24() {
    flags ^= 0x1b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello26(String[] args) {
    System.out.println("Hello");
  }

  void failThrow27() {
    flags ^= 0x1f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failThrow28() {
    flags ^= 0x54;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello30(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello31(String[] args) {
    System.out.println("Hello");
  }

  void failThrow34() {
    flags ^= 0x45;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failThrow37() {
    flags ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime38() {
    flags ^= 0x3d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void emptyLoop36() {
    flags ^= 0x1d;
    // Ten empty iterations. Nothing inside reads or changes state, so the toggle above is the
    // method's whole effect.
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop32() {
    flags ^= 0x3c;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop29() {
    flags ^= 7;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop18() {
    flags ^= 0x4d;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop2() {
    flags ^= 0x57;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop6() {
    flags ^= 0x5b;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop14() {
    flags ^= 0x17;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop35() {
    flags ^= 0x21;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop39() {
    // 3 flips only the two lowest bits; for example, 0x1d becomes 0x1e.
    flags ^= 3;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop25() {
    flags ^= 0xb;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop33() {
    // 0x37 flips bits 0, 1, 2, 4 and 5, so applying it twice restores any value.
    flags ^= 0x37;
    for (int i=0; i<10; i++) {

    
    }
  }
}
