/*
 * Holds the same kinds of routines as the other filler classes, but the toggled field is named
 * flags. Each instance method first XORs its constant into flags, then returns a new Date,
 * compares clock readings and prints one of three messages, rethrows a checked Exception as a
 * RuntimeException, or runs an empty loop. Several masks repeat across methods (3, 9, 0x15, 0x37,
 * 0x3f), so calling both methods of such a pair restores flags. Static methods print "Hello" and
 * never touch flags.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FillerRuns {
  /**
   * Begins at 0. Example: dateOf makes it 9, and countTen, with the same mask, makes it 0 again.
   */
  private int flags;

  void checkTimeline() {
    flags ^= 0xd;
    // The two branch tests below each call currentTimeMillis again instead of reusing a single
    // second reading.
    final long before = System.currentTimeMillis();
    // Reachable only when the wall clock is set back between reads. A monotonic source such as
    // System.nanoTime would not do this.
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date currentMoment() {
    flags ^= 0x57;
    return new Date();
  }

  void throwIssue() {
    flags ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Every call ends here, so the method never returns normally and callers must expect the
      // RuntimeException.
      throw new RuntimeException(ex);
    }
  }

  public static void sayWelcome(String[] args) {
    System.out.println("Hello");
  }

  public static void sayHelloWorld(String[] args) {
    System.out.println("Hello");
  }

  void throwRuntime() {
    // Shares mask 0x37 with timeDelta. A call to each leaves flags unchanged.
    flags ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void printMessage(String[] args) {
    System.out.println("Hello");
  }

  void wrapThrowable() {
    flags ^= 3;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void rethrowError() {
    flags ^= 0x32;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwWrapper() {
    flags ^= 0x18;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void failAndWrap() {
    flags ^= 0x27;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date dateOf() {
    flags ^= 9;
    // The returned Date holds the time at construction. Two calls yield distinct objects that may
    // carry the same millisecond value.
    return new Date();
  }

  public static void sayBanner(String[] args) {
    System.out.println("Hello");
  }

  Date fetchMoment() {
    flags ^= 0x40;
    return new Date();
  }

  Date nowStamp() {
    // Same mask as presentDate, so calling both cancels out.
    flags ^= 0x15;
    return new Date();
  }

  void checkClockFlow() {
    flags ^= 0x43;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void escalateFailure() {
    flags ^= 0x39;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  void throwTrace() {
    flags ^= 5;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  Date dateStamp() {
    // Same mask as dateRecord. For example, flags 0 becomes 0x3f here and returns to 0 after
    // dateRecord.
    flags ^= 0x3f;
    return new Date();
  }

  Date freshDate() {
    flags ^= 0x32;
    return new Date();
  }

  void clockCompare() {
    flags ^= 0x28;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date presentDate() {
    flags ^= 0x15;
    return new Date();
  }

  void checkTickRate() {
    flags ^= 0x41;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  Date dateRecord() {
    flags ^= 0x3f;
    return new Date();
  }

  void throwLater() {
    flags ^= 0x12;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

  public static void sayHelloTo(String[] args) {
    System.out.println("Hello");
  }

  void timeDelta() {
    // The message printed depends only on the clock readings, never on flags.
    flags ^= 0x37;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void announceHello(String[] args) {
    System.out.println("Hello");
  }

  Date dateSample() {
    flags ^= 0x2e;
    return new Date();
  }

  void monitorTime() {
    flags ^= 0x2a;
    final long before = System.currentTimeMillis();
    if(System.currentTimeMillis()<before) {
      System.out.println("Time travelling, woo hoo!");
    } else if(System.currentTimeMillis()==before) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public static void printBanner(String[] args) {
    System.out.println("Hello");
  }

  Date createDate() {
    flags ^= 0x27;
    return new Date();
  }

  Date dateInstant() {
    flags ^= 0x19;
    return new Date();
  }

  Date currentInstant() {
    flags ^= 6;
    return new Date();
  }

  /**
   * Like the other static greeters, it ignores args and prints one line.
   */
  public static void dateRecordHello(String[] args) {
    System.out.println("Hello");
  }

  void spinTen() {
    flags ^= 0x56;
    for(int i=0; i<10; i++) {}
  }

  void loopFor() {
    flags ^= 0x1b;
    for(int i=0; i<10; i++) {}
  }

  void countTen() {
    flags ^= 9;
    for(int i=0; i<10; i++) {}
  }

  void spinThree() {
    // Mask 3 matches wrapThrowable. Only this method returns normally, while wrapThrowable always
    // throws.
    flags ^= 3;
    for(int i=0; i<10; i++) {}
  }

  void pauseTen() {
    flags ^= 0x27;
    // Final loop routine. Ten empty iterations follow the toggle, and nothing else changes.
    for(int i=0; i<10; i++) {}
  }
}
