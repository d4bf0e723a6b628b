/*
 * Instance methods each XOR a fixed mask into a private int, then return a new Date, print the
 * result of comparing wall-clock readings, run an empty ten-step loop, or throw a RuntimeException
 * wrapping a checked Exception. That int is the only shared state, and calls have no required
 * order. Static printHello methods print a fixed line independent of any instance.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe {
  /**
   * XOR-only updates mean methods sharing a mask cancel each other. compareClock0 and
   * compareClock4 both use 3, compareClock3 and compareClock5 both use 21, and currentDate5 and
   * currentDate7 both use 59. So, starting at 0, compareClock0 then compareClock4 gives 3, then 0.
   */
  private int counter;

  Date currentDate0() {
    counter ^= 7;
    return new Date();
  }

  Date currentDate1() {
    counter ^= 57;
    return new Date();
  }

  Date currentDate2() {
    counter ^= 76;
    return new Date();
  }

  Date currentDate3() {
    counter ^= 43;
    return new Date();
  }

  Date currentDate4() {
    counter ^= 74;
    return new Date();
  }

  Date currentDate5() {
    counter ^= 59;
    return new Date();
  }

  /**
   * Takes start from the clock, then re-reads it in each condition, so up to three readings decide
   * the message.
   */
  void compareClock0() {
    counter ^= 3;
    long start = System.currentTimeMillis();
    // A later reading below start is possible because the wall clock can be adjusted backwards.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Needs the third reading, taken in the else-if, to equal start. A tick between the second
      // and third reads skips this branch even when the second reading matched.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock1() {
    counter ^= 9;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock2() {
    counter ^= 65;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock3() {
    counter ^= 21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock4() {
    counter ^= 3;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock5() {
    counter ^= 21;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock6() {
    counter ^= 47;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock7() {
    counter ^= 29;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock8() {
    counter ^= 88;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock9() {
    counter ^= 92;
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
   * Returns a new Date with the current millisecond time. The XOR with 82 is applied first.
   */
  Date currentDate6() {
    counter ^= 82;
    return new Date();
  }
  Date currentDate7() {
    // Mask 59 matches currentDate5, so calling both leaves the int as it was. For example, 4 ^ 59
    // = 63, then 63 ^ 59 = 4.
    counter ^= 59;
    return new Date();
  }
/**
 * Cannot complete normally. The checked Exception "Failed" is caught immediately and rethrown
 * wrapped in a RuntimeException, so no throws clause is declared and the original is kept as the
 * cause.
 */
void throwWrapped0() {
    counter ^= 30;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
  Date currentDate8() {
    counter ^= 10;
    return new Date();
  }
  Date currentDate9() {
    counter ^= 40;
    return new Date();
  }
void throwWrapped1() {
    counter ^= 55;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
  Date currentDate10() {
    counter ^= 73;
    return new Date();
  }
  Date currentDate11() {
    counter ^= 83;
    return new Date();
  }
void throwWrapped2() {
    // Uses 73, the same mask as currentDate10, so one call of each cancels out even though this
    // one ends in an exception. For example, 0 ^ 73 = 73, then 73 ^ 73 = 0.
    counter ^= 73;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
  Date currentDate12() {
    counter ^= 28;
    return new Date();
  }
  Date currentDate13() {
    counter ^= 5;
    return new Date();
  }
  Date currentDate14() {
    counter ^= 31;
    return new Date();
  }
  /**
   * Iterates i from 0 to 9 with no body, so only the XOR with 58 has an effect.
   */
  void loopTen0() {
    counter ^= 58;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen1() {
    counter ^= 14;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen2() {
    counter ^= 55;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen3() {
    counter ^= 63;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen4() {
    counter ^= 9;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen5() {
    counter ^= 68;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen6() {
    counter ^= 43;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen7() {
    counter ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }
/**
 * Static and never reads args, so null is accepted. It prints "Hello" on each call.
 */
public static void printHello0(String[] args) {
System.out.println("Hello");}
public static void printHello1(String[] args) {
System.out.println("Hello");}
public static void printHello2(String[] args) {
System.out.println("Hello");}
public static void printHello3(String[] args) {
System.out.println("Hello");}
}
