/*
 * Keeps one private int, state, which every instance method flips with its own XOR constant before
 * doing a small fixed job. The jobs are returning a fresh Date, reading the system clock three
 * times and printing how the reads compare, throwing an unchecked exception, or running an empty
 * ten-step loop. The static greeting methods print one line and cannot reach state. XOR is
 * commutative and undoes itself, so the final state depends only on which methods ran an odd
 * number of times, not on their order, and no call order is required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeChecker {
/**
 * Starts at 0, the default for an int field, and is changed only by XOR with constants below 0x80,
 * so it always stays within 0 to 0x7f; for example 0 ^ 0x29 = 0x29.
 */
private int state;
    void throwFailure1() {
// The XOR runs before the throw, so it is kept even though the method never returns normally;
// throwFailure3 uses the same 0x29, so calling both leaves state as it was.
state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      // The checked Exception is caught at once and wrapped, so callers get a RuntimeException
      // whose cause carries the message "Failed", and no throws clause is needed.
      throw new RuntimeException(e);
    }

}
Date currentDate1() {
state ^= 0x43;
  // Each call builds a new Date stamped with the current time in milliseconds, so no two calls
  // share an object.
  return new Date();
}
Date currentDate2() {
state ^= 0x53;
  return new Date();
}
    void throwFailure2() {
// 0xb here and 0x9 in currentDate3 differ only in one bit, 0xb ^ 0x9 = 0x2, so running both flips
// just that bit of state.
state ^= 0xb;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    /**
     * Ignores args and prints one line to standard output.
     */
    public static void sayHello1(String[]args){
        System.out.println("Hello");
    }
    public static void sayHello2(String[]args){
        System.out.println("Hello");
    }
Date currentDate3() {
state ^= 0x9;
  return new Date();
}
Date currentDate4() {
state ^= 0x21;
  return new Date();
}
    public static void sayHello3(String[]args){
        System.out.println("Hello");
    }
    void reportTimeChange1() {
state ^= 0x24;
  long time = System.currentTimeMillis();
  // The clock is read once into time and again in each condition, so the two tests compare against
  // different reads; with time 1000, a second read of 1000 and a third of 1001, both tests fail
  // and the else branch prints.
  if (System.currentTimeMillis() < time) {
    // Reached only if the wall clock went backwards between reads, for example after the system
    // time was set back.
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void reportTimeChange2() {
state ^= 0x4d;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void throwFailure3() {
state ^= 0x29;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    void throwFailure4() {
// Shares 0x4a with throwFailure5, so calling both cancels out their effect on state.
state ^= 0x4a;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    void reportTimeChange3() {
state ^= 0xd;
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
state ^= 0x31;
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
state ^= 0x41;
  return new Date();
}
    void reportTimeChange5() {
state ^= 0x55;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
Date currentDate6() {
state ^= 0x4e;
  return new Date();
}
Date currentDate7() {
state ^= 0x22;
  return new Date();
}
    void throwFailure5() {
state ^= 0x4a;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    void throwFailure6() {
state ^= 0x37;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    public static void sayHello4(String[]args){
        System.out.println("Hello");
    }
Date currentDate8() {
state ^= 0xf;
  return new Date();
}
    void throwFailure7() {
state ^= 0x43;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    public static void sayHello5(String[]args){
        System.out.println("Hello");
    }
    void reportTimeChange6() {
state ^= 0x2f;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void throwFailure8() {
state ^= 0x11;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    public static void sayHello6(String[]args){
        System.out.println("Hello");
    }
    void reportTimeChange7() {
state ^= 0x49;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}

    void spinLoop1() {
// The loop body is empty; i counts 0 to 9 and is discarded, so the XOR is the only lasting effect.
state ^= 0x44;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop2() {
state ^= 0x5f;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop3() {
state ^= 0xd;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop4() {
state ^= 0x5b;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop5() {
state ^= 0x42;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop6() {
state ^= 0x2e;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop7() {
state ^= 0x1d;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop8() {
state ^= 0x19;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop9() {
state ^= 0xe;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop10() {
state ^= 0x4f;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop11() {
// Uses the same 0x42 as spinLoop5, so running both restores state.
state ^= 0x42;
  for (int i = 0; i < 10; i++) {

  }

}
}
