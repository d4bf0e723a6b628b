/*
 * Groups instance helpers that first flip bits of one shared int field by XOR with a fixed
 * constant and then do one small action. The action is one of these: return the current time as a
 * new Date, compare wall-clock readings and print one of three messages, run an empty ten-step
 * loop, or throw. The static sayHello methods only print and cannot touch flags. XOR is
 * commutative and undoes itself, so the final flags value depends only on whether each constant
 * was applied an odd or even number of times, not on call order. The toggle always runs first, so
 * it persists even in the methods that then throw.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeHelperA {
  /**
   * Starts at 0 for each instance. For example, currentDate0 then checkTime4 gives 0x0b ^ 0x12 =
   * 0x19, and calling currentDate0 again yields 0x12. The compound XOR is a read, modify and
   * write, so an instance shared between threads needs outside locking or toggles can be lost.
   */
  private int flags;


  Date currentDate0() {
    flags ^= 0xb;
    // Builds a fresh Date holding the time of construction on every call, so changing one returned
    // object does not affect any other call's result.
    return new Date();
  }

  void failThrow1() {
    flags ^= 0x28;
    try {
      // The checked exception is thrown and caught right here, so the caller receives it wrapped
      // in an unchecked RuntimeException whose cause has the message Failed. The method never
      // returns normally.
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime4() {
    flags ^= 0x12;
    // Each comparison below calls currentTimeMillis again, so the else-if tests a third reading,
    // not the second. If the second read equals start but the third has ticked on, the last branch
    // prints. Only a wall clock set backwards reaches the first branch, and with millisecond
    // resolution the equal case is common.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime5() {
    flags ^= 0x41;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failThrow6() {
    flags ^= 0x5e;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Static, so it leaves flags alone; args is never read, so any array or null works.
   */
  public static void sayHello7(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate8() {
    flags ^= 0x34;
    return new Date();
  }

  public static void sayHello9(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate10() {
    flags ^= 0x58;
    return new Date();
  }

  public static void sayHello11(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate12() {
    flags ^= 0x22;
    return new Date();
  }

  public static void sayHello13(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate14() {
    flags ^= 0x18;
    return new Date();
  }

  Date currentDate16() {
    flags ^= 0x1f;
    return new Date();
  }

  void failThrow17() {
    // Same constant as failThrow37, so calling both restores flags: 0 ^ 0x57 ^ 0x57 = 0.
    flags ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime18() {
    flags ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime20() {
    flags ^= 0x45;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime21() {
    flags ^= 0x51;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate22() {
    flags ^= 0x64;
    return new Date();
  }

  void failThrow23() {
    flags ^= 0x51;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime24() {
    flags ^= 0x16;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate25() {
    flags ^= 0x49;
    return new Date();
  }

  Date currentDate27() {
    flags ^= 0x40;
    return new Date();
  }

  Date currentDate28() {
    // 0x45 matches checkTime20, so calling the two together leaves flags unchanged.
    flags ^= 0x45;
    return new Date();
  }

  public static void sayHello29(String[] args) {
    System.out.println("Hello");
  }

  void checkTime30() {
    flags ^= 0x56;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void failThrow31() {
    flags ^= 0x19;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello32(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello33(String[] args) {
    System.out.println("Hello");
  }

  void checkTime34() {
    flags ^= 0x4a;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate35() {
    flags ^= 0xa;
    return new Date();
  }

  public static void sayHello36(String[] args) {
    System.out.println("Hello");
  }

  void failThrow37() {
    flags ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello38(String[] args) {
    System.out.println("Hello");
  }

  void checkTime39() {
    flags ^= 0x4b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void emptyLoop26() {
    flags ^= 0x53;
    // The loop body is empty and i stays local, so the flags toggle above is the only lasting
    // effect of these loop methods.
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop3() {
    flags ^= 0x18;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop2() {
    flags ^= 0x17;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop15() {
    flags ^= 0x5e;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop19() {
    flags ^= 0x47;
    for (int i=0; i<10; i++) {

    
    }
  }
}
