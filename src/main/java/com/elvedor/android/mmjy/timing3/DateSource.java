/*
 * Each instance method XORs a fixed mask into one private int and then either returns the current
 * time as a Date, compares successive System.currentTimeMillis readings and prints the outcome,
 * runs an empty ten-step loop, or throws a RuntimeException wrapping a checked one. The methods
 * share nothing but that int and need no call order. Static printHello methods print a fixed line
 * and use no state.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class DateSource {
  /**
   * Written only through XOR. For example, currentDate0 then currentDate1 gives 0 ^ 43 = 43, then
   * 43 ^ 89 = 114. Calling currentDate1 again returns it to 43.
   */
  private int counter;

  /**
   * Allocates a fresh Date on every call, set to the current millisecond time, so two calls in the
   * same millisecond still give distinct objects with equal times.
   */
  Date currentDate0() {
    counter ^= 43;
    return new Date();
  }

  Date currentDate1() {
    counter ^= 89;
    return new Date();
  }

  Date currentDate2() {
    counter ^= 49;
    return new Date();
  }

  Date currentDate3() {
    counter ^= 62;
    return new Date();
  }

  Date currentDate4() {
    counter ^= 91;
    return new Date();
  }

  Date currentDate5() {
    counter ^= 16;
    return new Date();
  }

  Date currentDate6() {
    counter ^= 31;
    return new Date();
  }

  Date currentDate7() {
    counter ^= 37;
    return new Date();
  }

  /**
   * Reads the clock once into start, then takes a new reading in the if test and, when that fails,
   * another in the else-if test. The printed branch depends on two separate later samples.
   */
  void compareClock0() {
    counter ^= 10;
    long start = System.currentTimeMillis();
    // A reading below start means the wall clock was set back between the first two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Printed only when the third reading equals start, meaning no millisecond tick was seen
      // since the baseline.
      System.out.println("Time stood still!");
    } else {
      // Also taken when the second reading equaled start but the clock ticked before the third
      // read. For example: start 500, second read 500, third read 501.
      System.out.println("Ok, time still moving forward");
    }
  }

  void compareClock1() {
    counter ^= 48;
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
    counter ^= 50;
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
    counter ^= 67;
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
    counter ^= 94;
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

  void compareClock6() {
    counter ^= 52;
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
    counter ^= 79;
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
   * Loops i from 0 to 9 doing nothing, so its effect is just 0 ^ 9 = 9 on a fresh instance.
   */
  void loopTen0() {
    counter ^= 9;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen1() {
    counter ^= 74;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen2() {
    counter ^= 20;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen3() {
    counter ^= 27;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen4() {
    counter ^= 8;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen5() {
    counter ^= 5;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen6() {
    counter ^= 63;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen7() {
    counter ^= 70;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen8() {
    counter ^= 75;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen9() {
    counter ^= 92;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen10() {
    counter ^= 7;
    for (int i = 0; i < 10; i++) {
    }
  }
  void loopTen11() {
    counter ^= 47;
    for (int i = 0; i < 10; i++) {
    }
  }
/**
 * Always ends by throwing. The checked Exception "Failed" is caught in the same method and
 * rethrown as a RuntimeException with it as the cause, so callers need no checked-exception
 * handling. The XOR above has already been applied when the throw happens.
 */
void throwWrapped0() {
    counter ^= 84;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped1() {
    counter ^= 69;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped2() {
    counter ^= 23;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped3() {
    counter ^= 85;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
void throwWrapped4() {
    counter ^= 22;
    try {
        throw new Exception("Failed");
        } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Static and ignores args, so it runs with null or any array and prints the same line.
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
public static void printHello6(String[] args) {
System.out.println("Hello");}
}
