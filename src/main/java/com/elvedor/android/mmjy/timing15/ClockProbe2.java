/*
 * Groups small helpers that each do one fixed thing: return a fresh Date, throw a wrapped
 * exception, read the system clock and print which way it moved, count through an empty ten-step
 * loop, or print a greeting. Every instance method first XORs its own constant into the shared
 * mixState field, so the field's value depends on which methods ran and how often each ran. The
 * static printHello methods touch no state and need no instance. No method calls another, so the
 * methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe2 {
  /**
   * Starts at 0, the int field default, and changes only through XOR with fixed constants. XOR is
   * its own inverse, so calling the same method twice restores the earlier value, e.g. 0 ->
   * currentDate1 -> 0x3E -> currentDate1 -> 0. The updates are unsynchronized read-modify-write
   * steps, so calls from several threads may interleave.
   */
  private int mixState;
  /**
   * Ignores its argument, which may be null or empty, and prints Hello followed by a line
   * separator to standard output; printHello2 to printHello4 do the same.
   */
  public static void printHello1(String[] doNotRemoveArgs) {
	  System.out.println("Hello");
  }

  public static void printHello2(String[] doNotRemoveArgs) {
	  System.out.println("Hello");
  }

  public static void printHello3(String[] doNotRemoveArgs) {
	  System.out.println("Hello");
  }

  public static void printHello4(String[] doNotRemoveArgs) {
	  System.out.println("Hello");
  }

  /**
   * Toggles bits of mixState, then returns a new Date set to the current time in milliseconds.
   * Each call gives a separate object, so a caller that changes one result does not affect others.
   * currentDate2 to currentDate7 differ only in the constant.
   */
  Date currentDate1() {
	  mixState ^= 0x3E;
      return new Date();
  }

  Date currentDate2() {
	  mixState ^= 0x56;
      return new Date();
  }

  Date currentDate3() {
	  mixState ^= 0x53;
      return new Date();
  }

  Date currentDate4() {
	  mixState ^= 0x46;
      return new Date();
  }

  Date currentDate5() {
	  mixState ^= 0x18;
      return new Date();
  }

  Date currentDate6() {
	  mixState ^= 0x31;
      return new Date();
  }

  Date currentDate7() {
	  mixState ^= 0x2E;
      return new Date();
  }

  /**
   * Never returns normally: the checked Exception is caught at once and rethrown wrapped in an
   * unchecked RuntimeException, so callers need no throws clause and can reach the message Failed
   * through getCause(). The XOR runs first, so mixState has changed even though the call fails.
   */
  @SuppressWarnings("unused")
  void throwFailure1() {
	  mixState ^= 0x1A;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unused")
  void throwFailure2() {
	  mixState ^= 0x0D;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unused")
  void throwFailure3() {
	  mixState ^= 0x43;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure4() {
	  mixState ^= 0x3D;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure5() {
	  mixState ^= 0x5A;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure6() {
	  mixState ^= 0x5F;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  @SuppressWarnings("unused")
  void throwFailure7() {
	  mixState ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
   }

  /**
   * Reads the clock up to three times: once for start, then a fresh read for each comparison. The
   * backwards branch can occur because currentTimeMillis follows the wall clock, which may be set
   * back. Because the second comparison uses a third read, start 1000, a second read of 1000 and a
   * third read of 1001 skip both earlier branches and print the forward message.
   */
  @SuppressWarnings("unused")
  void checkClock1() {
	  mixState ^= 0x15;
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
   * Same three-read logic as checkClock1: the still message appears only when the third read
   * equals start, and a single millisecond tick before that read is enough to reach the forward
   * message.
   */
  @SuppressWarnings("unused")
  void checkClock2() {
	  mixState ^= 0x63;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock3() {
	  mixState ^= 0x0A;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock4() {
	  mixState ^= 0x32;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock5() {
	  mixState ^= 0x23;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock6() {
	  mixState ^= 0x08;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock7() {
	  mixState ^= 0x16;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock8() {
	  mixState ^= 0x09;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock9() {
	  mixState ^= 0x29;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock10() {
	  mixState ^= 0x49;
     long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
       System.out.println("Time travelling, woo hoo!");
     } else if (System.currentTimeMillis() == start) {
       System.out.println("Time stood still!");
     } else {
       System.out.println("Ok, time still moving forward");
     }
   }

  @SuppressWarnings("unused")
  void checkClock11() {
	  mixState ^= 0x1D;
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
   * Runs ten empty iterations with i confined to the loop, so apart from the XOR it leaves no
   * result. spinLoop2 to spinLoop11 differ only in the constant, and spinLoop3 and spinLoop9 both
   * use 0x30, so calling both cancels their effect on mixState.
   */
  @SuppressWarnings("unused")
  void spinLoop1() {
	  mixState ^= 0x4C;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop2() {
	  mixState ^= 0x15;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop3() {
	  mixState ^= 0x30;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop4() {
	  mixState ^= 0x5B;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop5() {
	  mixState ^= 0x1E;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop6() {
	  mixState ^= 0x37;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop7() {
	  mixState ^= 0x3F;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop8() {
	  mixState ^= 0x59;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop9() {
	  mixState ^= 0x30;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop10() {
	  mixState ^= 0x57;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }

  @SuppressWarnings("unused")
  void spinLoop11() {
	  // As in the other loop helpers, changing the iteration count alters only the time spent,
	  // never mixState, because the loop body is empty and the XOR comes before it.
	  mixState ^= 0x60;
    for(int i = 0; i < 10; i++) {
      // spin
    }
   }
}
