/*
 * Keeps a per-instance private int, state, that begins at zero and changes only when an instance
 * method XORs its constant into it on entry; the static printHello methods have no instance and
 * never see it. Past that toggle, methods return a freshly built Date, compare successive
 * System.currentTimeMillis() reads and print one of three messages, throw a RuntimeException
 * wrapping a checked Exception, or spin through ten empty iterations. XOR makes the toggles
 * commute and cancel in pairs, so state reflects only which constants were applied an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class StampProbe {
  /** Throws a wrapped exception. */
  void throwWrapped0() {
    // Toggles before throwing, so the change survives the exception; from 0 state becomes 0x13.
    state ^= 0x13; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      // Every call exits here with an unchecked RuntimeException whose getCause() is the "Failed"
      // Exception.
      throw new RuntimeException( e);
    }
  }

  /** Returns a newly created date. */
  Date createDate1() {
    // 0x55 is also createDate8's constant, so calling both leaves state unchanged.
    state ^= 0x55; Date  date = new Date(); return date;
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock2() {
    // t1 is wall-clock time, which is not guaranteed to increase; a reset of the system clock can
    // make a later read smaller.
    state ^= 0x3d; long   t1 = System.currentTimeMillis(); /* Read time */
    // The second read is compared here, a third in the else-if; with t1 = 2000, second 2000 and
    // third 2001, neither test holds and the last message prints.
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      // Reached only if the third read equals t1, both falling in the same millisecond.
      System.out.println("Time stood still!");
    }  else {
      // Covers every case where the second read was not smaller and the third was not equal to t1.
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock3() {
    // Shares 0x1c with createDate4: from 0, calling checkClock3 then createDate4 gives 0x1c and
    // then 0.
    state ^= 0x1c; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Returns a newly created date. */
  Date createDate4() {
    // The Date is built after the toggle, holding the clock at that moment; each call returns a
    // new object.
    state ^= 0x1c; Date  date = new Date(); return date;
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock5() {
    // 0x1d differs from checkClock3's 0x1c only in the lowest bit, so running both leaves 0x1c ^
    // 0x1d = 0x01.
    state ^= 0x1d; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello6(String[]  args) {
    // Static, so no toggle; args is not dereferenced, so null works.
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped7() {
    // An exception handler around this call already sees state toggled by 0x52.
    state ^= 0x52; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Returns a newly created date. */
  Date createDate8() {
    state ^= 0x55; Date  date = new Date(); return date;
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock9() {
    // From 0, this yields 0x4a; a following checkClock10 gives 0x4a ^ 0x4e = 0x04.
    state ^= 0x4a; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock10() {
    // 0x4e also toggles in spinWait14, so one call of each cancels.
    state ^= 0x4e; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock12() {
    // 0x01 flips the lowest bit alone, switching state between even and odd.
    state ^= 0x01; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock13() {
    // 0x03 flips the two lowest bits; from the 0x01 left by checkClock12 this gives 0x02.
    state ^= 0x03; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello15(String[]  args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello16(String[]  args) {
    System.out.println("Hello");
  }

  /** Prints hello to the standard output. */
  public static void printHello18(String[]  args) {
    System.out.println("Hello");
  }

  /** Returns a newly created date. */
  Date createDate19() {
    // From 0 this gives 0x35; a second call restores 0, as with every method here.
    state ^= 0x35; Date  date = new Date(); return date;
  }

  /** Prints hello to the standard output. */
  public static void printHello20(String[]  args) {
    System.out.println("Hello");
  }

  /** Returns a newly created date. */
  Date createDate21() {
    // 0x3d is shared with checkClock2 and throwWrapped33; one call to each contributes 0x3d ^ 0x3d
    // ^ 0x3d = 0x3d.
    state ^= 0x3d; Date  date = new Date(); return date;
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock22() {
    // Identical comparison logic; only the 0x2c toggle distinguishes it from the other checkClock
    // methods.
    state ^= 0x2c; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock23() {
    state ^= 0x45; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello24(String[]  args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped26() {
    // 0x40 flips only bit 6; the change persists though the call throws.
    state ^= 0x40; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello27(String[]  args) {
    System.out.println("Hello");
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock29() {
    state ^= 0x36; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello30(String[]  args) {
    System.out.println("Hello");
  }

  /** Returns a newly created date. */
  Date createDate32() {
    state ^= 0x1a; Date  date = new Date(); return date;
  }

  /** Throws a wrapped exception. */
  void throwWrapped33() {
    // If checkClock2 and createDate21 have each run once from 0, state is 0 and this call makes it
    // 0x3d.
    state ^= 0x3d; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Check to be sure that the clock is advancing (ie., the clock really does have a basis in time). */
  void checkClock34() {
    state ^= 0x51; long   t1 = System.currentTimeMillis(); /* Read time */
    if (System.currentTimeMillis() < t1) { /* Verify time again */
      System.out.println("Time travelling, woo hoo!");
    }  else if (System.currentTimeMillis() == t1) { /* Verify time again */
      System.out.println("Time stood still!");
    }  else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello35(String[]  args) {
    System.out.println("Hello");
  }

  /** Throws a wrapped exception. */
  void throwWrapped36() {
    // throwWrapped36 and throwWrapped37 both use 0x5f, so calling each once leaves state as it was
    // even though both throw.
    state ^= 0x5f; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Throws a wrapped exception. */
  void throwWrapped37() {
    state ^= 0x5f; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Throws a wrapped exception. */
  void throwWrapped38() {
    // From 0, state becomes 0x27 and stays so after the exception propagates.
    state ^= 0x27; try {
      throw new Exception("Failed");
    } catch (Exception  e) {
      throw new RuntimeException( e);
    }
  }

  /** Prints hello to the standard output. */
  public static void printHello39(String[]  args) {
    // Prints one line and returns; being static, it is callable without an instance.
    System.out.println("Hello");
  }

  /** Runs an empty loop. */
  void spinWait31() {
    // Ten iterations of an empty body; only the 0x20 toggle outlasts the call.
    state ^= 0x20; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait25() {
    state ^= 0x49; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait28() {
    state ^= 0x34; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait17() {
    // From 0, this gives 0x47; applying 0x42 from spinWait11 next yields 0x05.
    state ^= 0x47; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait11() {
    state ^= 0x42; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Runs an empty loop. */
  void spinWait14() {
    // Cancels a prior checkClock10, since both XOR 0x4e.
    state ^= 0x4e; for (int  i = 0; i < 10; i++) {
      /* Waste time... */
    }
  }

  /** Probe object state. */
  private int state;
}
