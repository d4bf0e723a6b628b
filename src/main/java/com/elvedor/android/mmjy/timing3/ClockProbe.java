/*
 * Each instance method flips bits of one private int with a fixed XOR mask and then does one small
 * job: compare wall-clock readings and print which way time moved, return the current time as a
 * Date, spin an empty ten-step loop, or throw a wrapped exception. The int is the only state the
 * methods share, and no method returns it or branches on it, so calls may come in any order. XOR
 * with fixed masks makes the int's final value depend on how many times each method ran, not on
 * the order. The static printHello methods use no instance state.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class ClockProbe {
  /**
   * Starts at 0 and changes only by XOR, so applying a mask twice undoes it. For example,
   * compareClock0 then compareClock1 gives 0 ^ 77 = 77, then 77 ^ 10 = 71. A second compareClock1
   * brings it back to 77.
   */
  private int counter;

  /**
   * Takes a baseline from System.currentTimeMillis, then reads the clock again inside each test.
   * The comparisons therefore see fresh readings taken after start, not one shared sample.
   */
  void compareClock0() {
    counter ^= 77;
    long start = System.currentTimeMillis();
    // The wall clock can be set back by the system, so a second reading below start is possible,
    // and it lands here.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached only when the third reading, taken by the else-if test, equals start. If the clock
      // ticks between the second and third reads, both tests fail and the last branch prints. For
      // example: start 1000, second read 1000, third read 1001.
      System.out.println("Time stood still!");
    } else {
      // Covers every case where neither the second nor the third reading matched its test,
      // including a tick between those two reads.
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock1() {
    counter ^= 10;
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
    counter ^= 63;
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
    counter ^= 72;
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
    counter ^= 6;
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
    counter ^= 45;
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
    counter ^= 71;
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
    counter ^= 68;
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
    counter ^= 12;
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
   * Uses the same mask, 10, as compareClock1, so one call of each restores the int. For example, 5
   * ^ 10 = 15, then 15 ^ 10 = 5.
   */
  void compareClock9() {
    counter ^= 10;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock10() {
    counter ^= 15;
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
   * Returns a newly allocated Date holding the millisecond time at construction. Each call gives a
   * separate object, so changing one returned Date does not affect later results.
   */
  Date currentDate0() {
    counter ^= 47;
    return new Date();
  }
  Date currentDate1() {
    counter ^= 82;
    return new Date();
  }
  Date currentDate2() {
    counter ^= 44;
    return new Date();
  }
  Date currentDate3() {
    counter ^= 55;
    return new Date();
  }
  Date currentDate4() {
    counter ^= 93;
    return new Date();
  }
  Date currentDate5() {
    counter ^= 78;
    return new Date();
  }
  /**
   * Counts i from 0 to 9 with an empty body, so the XOR with 22 is its only lasting effect.
   */
  void loopTen0() {
    counter ^= 22;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen1() {
    counter ^= 13;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen2() {
    counter ^= 39;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen3() {
    counter ^= 11;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen4() {
    counter ^= 82;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen5() {
    counter ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen6() {
    counter ^= 28;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen7() {
    counter ^= 23;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen8() {
    counter ^= 50;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen9() {
    counter ^= 95;
    for (int i = 0; i < 10; i++) {
    }
  }
/**
 * Never returns normally. The checked Exception thrown in the try is caught at once and rethrown
 * as an unchecked RuntimeException, so no throws clause is needed. Callers find the original, with
 * message "Failed", as the cause.
 */
void throwWrapped0() {
    // Runs before the throw, so the mask stays applied even though every call ends in an
    // exception.
    counter ^= 40;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped1() {
    counter ^= 79;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped2() {
    counter ^= 47;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped3() {
    counter ^= 35;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped4() {
    counter ^= 97;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped5() {
    counter ^= 84;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped6() {
    counter ^= 6;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Static, so it touches no counter. args is never read, which means null or an empty array behaves
 * the same.
 */
public static void printHello0(String[] args) {
System.out.println("Hello");}
public static void printHello1(String[] args) {
System.out.println("Hello");}
public static void printHello2(String[] args) {
System.out.println("Hello");}
public static void printHello3(String[] args) {
System.out.println("Hello");}
public static void printHello4(String[] args) {
System.out.println("Hello");}
public static void printHello5(String[] args) {
System.out.println("Hello");}
}
