/*
 * Repeats the same pattern of small methods, each of which first XORs a constant into the private
 * int state and then returns a new Date, prints a clock comparison, throws a wrapped exception, or
 * spins an empty loop. The static greeting methods only print "Hello" and never touch state.
 * Several constants repeat across methods, so pairs of calls can cancel: 0x1d is used three times,
 * 0x22, 0x3c, 0x3a and 0x2c twice each. Since XOR order does not matter, state after any sequence
 * of calls is the XOR of the constants whose methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeTasks {
    /**
     * Begins at 0 and only ever changes by XOR with constants up to 0x64, so it stays in the range
     * 0 to 0x7f.
     */
    private int state;
    void throwFailure1() {
// throwFailure3 XORs 9, one bit away from this 8: 8 ^ 9 = 1, so calling both flips only the lowest
// bit.
state ^= 8;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    // The wrapper is unchecked, so callers need not declare it, and the original Exception with
    // message "Failed" is kept as its cause.
    throw new RuntimeException(e);
  }
}

    Date currentDate1() {
state ^= 0x1d;
  // currentDate2 and reportTimeChange2 also use 0x1d; any two of the three cancel, and all three
  // together leave 0x1d.
  return new Date();
}

    /**
     * Static, so it has no access to state; args is ignored and the output is always the same
     * line.
     */
    public static void sayHello1(String[]args){

        System.out.println("Hello");

    }

    Date currentDate2() {
state ^= 0x1d;
  return new Date();
}

    public static void sayHello2(String[]args){

        System.out.println("Hello");

    }

    void throwFailure2() {
state ^= 0x22;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

    void reportTimeChange1() {
state ^= 0x18;
  long time = System.currentTimeMillis();
  // Each condition calls currentTimeMillis again instead of reusing time, so the first test
  // compares time with a second read and the equality test with a third.
  if (System.currentTimeMillis() < time) {
    // Printed only when a later read is smaller than time, which can happen when the wall clock is
    // set back between calls.
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    // Printed when the third read matches time, as when all reads fall in the same millisecond; if
    // only the second read matched, the else branch prints instead.
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    public static void sayHello3(String[]args){

        System.out.println("Hello");

    }

    void reportTimeChange2() {
state ^= 0x1d;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    void reportTimeChange3() {
state ^= 0x5d;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    void reportTimeChange4() {
state ^= 0x2c;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    Date currentDate3() {
state ^= 0x1c;
  return new Date();
}

    void reportTimeChange5() {
state ^= 0x25;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    public static void sayHello4(String[]args){

        System.out.println("Hello");

    }

    public static void sayHello5(String[]args){

        System.out.println("Hello");

    }

    void throwFailure3() {
state ^= 9;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

    void reportTimeChange6() {
state ^= 0x4c;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    void reportTimeChange7() {
state ^= 0x3a;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    void reportTimeChange8() {
state ^= 0x12;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    Date currentDate4() {
// The smallest constant in this class; 6 ^ 0x1c from currentDate3 gives 0x1a, an example of two
// different methods combining.
state ^= 6;
  return new Date();
}

    void throwFailure4() {
state ^= 0x16;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

    public static void sayHello6(String[]args){

        System.out.println("Hello");

    }

    public static void sayHello7(String[]args){

        System.out.println("Hello");

    }

    public static void sayHello8(String[]args){

        System.out.println("Hello");

    }

    void reportTimeChange9() {
state ^= 0x22;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    Date currentDate5() {
state ^= 0x3c;
  return new Date();
}

    public static void sayHello9(String[]args){

        System.out.println("Hello");

    }

    void throwFailure5() {
// Shares 0x3c with currentDate5, so one call of each leaves state unchanged even though this one
// always throws.
state ^= 0x3c;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

    void throwFailure6() {
state ^= 0x11;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

    public static void sayHello10(String[]args){

        System.out.println("Hello");

    }

    void throwFailure7() {
state ^= 0xb;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}

    void spinLoop1() {
// The empty loop runs exactly ten times and keeps no result, so only the XOR on state remains.
state ^= 0x1d;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop2() {
state ^= 0x3a;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop3() {
state ^= 0x2d;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop4() {
state ^= 0x2c;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop5() {
state ^= 0x19;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop6() {
// 0x64 is the largest constant here and still under 0x80, which keeps state below 0x80.
state ^= 0x64;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop7() {
state ^= 0x33;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop8() {
state ^= 0x1b;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop9() {
state ^= 0x29;
  for (int i = 0; i < 10; i++) {

  }

}
}
