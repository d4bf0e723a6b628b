/*
 * Bundles instance helpers that each XOR the shared flags field with a fixed constant before doing
 * one fixed action. That action is throwing a wrapped exception, returning a new Date, printing
 * how successive wall-clock reads compare, or running an empty loop. The static sayHello methods
 * print Hello and leave the field untouched. Since XOR is self-inverse and order-independent, any
 * two calls with the same constant cancel each other, whatever happens between them. Throwing
 * methods still apply their toggle, because it comes before the throw.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeHelperC {
  /**
   * Zero for each new instance. checkTime6, checkTime7 and emptyLoop32 all use 5: any two of them
   * cancel, while all three leave 0 ^ 5 ^ 5 ^ 5 = 5. checkTime9, emptyLoop14 and emptyLoop33
   * likewise share 0x32. Because ^= is not atomic, calls from several threads on one instance need
   * outside locking.
   */
  private int flags;

  void failThrow0() {
    flags ^= 0x5d;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is wrapped so it leaves as an unchecked RuntimeException carrying
      // the original as its cause. No path through the method returns normally.
      throw new RuntimeException(e);
    }
  }

  Date currentDate1() {
    flags ^= 0x50;
    return new Date();
  }

  public static void sayHello2(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate3() {
    flags ^= 0x11;
    return new Date();
  }

  public static void sayHello4(String[] args) {
    System.out.println("Hello");
  }

  void failThrow5() {
    flags ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime6() {
    flags ^= 5;
    // The two comparisons each take a new reading, so the middle message needs the third read to
    // equal start, not the second. A clock set backwards between reads is the only route to the
    // first message.
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime7() {
    flags ^= 5;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime8() {
    flags ^= 0xb;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void checkTime9() {
    flags ^= 0x32;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void sayHello10(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate11() {
    // 0x64 sets or clears bits 2, 5 and 6; starting from 0, this call alone gives 0x64 = 100.
    flags ^= 0x64;
    return new Date();
  }

  void failThrow12() {
    flags ^= 0xf;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime13() {
    flags ^= 0x3b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Static and ignores args, so it has no link to any instance or to flags.
   */
  public static void sayHello15(String[] args) {
    System.out.println("Hello");
  }

  void checkTime16() {
    flags ^= 0x44;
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
    flags ^= 0x46;
    return new Date();
  }

  void checkTime18() {
    flags ^= 0x4c;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate19() {
    flags ^= 0x13;
    return new Date();
  }

  Date currentDate21() {
    flags ^= 0x1e;
    return new Date();
  }

  void failThrow23() {
    flags ^= 0x3a;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static void sayHello24(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHello25(String[] args) {
    System.out.println("Hello");
  }

  void failThrow26() {
    // failThrow26 and checkTime27 both use 0x2f, so a failed call to one and a completed call to
    // the other still net out to no change.
    flags ^= 0x2f;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void checkTime27() {
    flags ^= 0x2f;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate28() {
    flags ^= 0x40;
    return new Date();
  }

  Date currentDate29() {
    flags ^= 0x37;
    return new Date();
  }

  void checkTime30() {
    flags ^= 0x13;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentDate31() {
    flags ^= 0x62;
    return new Date();
  }

  public static void sayHello34(String[] args) {
    System.out.println("Hello");
  }

  Date currentDate37() {
    flags ^= 0x26;
    return new Date();
  }

  void failThrow38() {
    flags ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void failThrow39() {
    flags ^= 0x26;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  void emptyLoop35() {
    flags ^= 0x12;
    // The loop has no body, so the ten iterations change nothing; only the preceding toggle has an
    // effect.
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop20() {
    flags ^= 8;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop32() {
    flags ^= 5;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop14() {
    flags ^= 0x32;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop33() {
    flags ^= 0x32;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop22() {
    flags ^= 0xe;
    for (int i=0; i<10; i++) {

    
    }
  }

  void emptyLoop36() {
    // 0x2e applied on top of the 0x12 from emptyLoop35 gives 0x3c.
    flags ^= 0x2e;
    for (int i=0; i<10; i++) {

    
    }
  }
}
