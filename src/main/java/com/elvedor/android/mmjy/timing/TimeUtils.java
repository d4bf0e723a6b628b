/*
 * Holds the same kinds of small methods, each of which XORs a constant into the private int state
 * before doing its job: a fresh Date, a three-read clock comparison printed to standard output, a
 * RuntimeException wrapping a checked Exception, or an empty ten-step loop. The static greeting
 * methods print "Hello" and leave state alone. The result of any sequence of calls is the XOR of
 * the constants of the methods that ran an odd number of times, whatever the order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeUtils {

    void spinLoop1() {
// state is declared further down the class; Java allows a method to use a field declared later in
// the body.
state ^= 0x20;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop2() {
state ^= 0x57;
  for (int i = 0; i < 10; i++) {

  }

}

    void spinLoop3() {
state ^= 0x1a;
  for (int i = 0; i < 10; i++) {

  }

}
    /**
     * Shared by every instance method, starting at 0 and touched only by XOR with constants below
     * 0x80, so it stays within 0 to 0x7f.
     */
    private int state;
    Date currentDate1() {
state ^= 0x19;
  // Each call returns a distinct Date carrying the moment it was created, in milliseconds.
  return new Date();
}
    void spinLoop4() {
state ^= 0x3c;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop5() {
state ^= 0x2a;
  for (int i = 0; i < 10; i++) {

  }

}
    Date currentDate2() {
state ^= 0x4a;
  return new Date();
}
    Date currentDate3() {
state ^= 0xb;
  return new Date();
}
    void spinLoop6() {
state ^= 0xa;
  for (int i = 0; i < 10; i++) {

  }

}
    void reportTimeChange1() {
state ^= 0x3f;
  long time = System.currentTimeMillis();
  // The clock is read afresh in each condition, so the branch chosen depends on three separate
  // reads, not two.
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    // Also reached when the second read equals time but the third has moved on, for example reads
    // of 500, 500 and 501.
    System.out.println("Ok, time still moving forward");
  }
}
    void spinLoop7() {
state ^= 0x41;
  for (int i = 0; i < 10; i++) {

  }

}
    void spinLoop8() {
state ^= 0x11;
  for (int i = 0; i < 10; i++) {

  }

}
    void reportTimeChange2() {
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
    void reportTimeChange3() {
state ^= 0x9;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void spinLoop9() {
state ^= 0x4c;
  for (int i = 0; i < 10; i++) {

  }

}
    Date currentDate4() {
state ^= 0x1d;
  return new Date();
}
    Date currentDate5() {
state ^= 0x12;
  return new Date();
}
    void reportTimeChange4() {
state ^= 0x48;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void spinLoop10() {
// Shares 0x1c with throwFailure4, so one call of each cancels out.
state ^= 0x1c;
  for (int i = 0; i < 10; i++) {

  }

}
    Date currentDate6() {
state ^= 0x1f;
  return new Date();
}
    void spinLoop11() {
state ^= 0x45;
  for (int i = 0; i < 10; i++) {

  }

}
    Date currentDate7() {
state ^= 0x15;
  return new Date();
}
    Date currentDate8() {
// Combines with spinLoop13 and reportTimeChange8: 0x58 ^ 0x5a = 0x2, and XOR with this 0x2 gives
// 0, so running all three leaves state unchanged.
state ^= 0x2;
  return new Date();
}
    public static void sayHello1(String[]args){
        System.out.println("Hello");
    }
    void reportTimeChange5() {
state ^= 0xc;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void throwFailure1() {
state ^= 0x36;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    // The checked Exception is wrapped at once, so every call ends with a RuntimeException whose
    // cause has the message "Failed", after state has already changed.
    throw new RuntimeException(e);
  }
}
    void spinLoop12() {
state ^= 0x32;
  for (int i = 0; i < 10; i++) {

  }

}
    void reportTimeChange6() {
state ^= 0x3d;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void throwFailure2() {
state ^= 0x50;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    void reportTimeChange7() {
state ^= 0x23;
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
state ^= 0x5;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    void spinLoop13() {
state ^= 0x58;
  for (int i = 0; i < 10; i++) {

  }

}
    public static void sayHello2(String[]args){
        // Static and ignores args; it prints one line and returns.
        System.out.println("Hello");
    }
    public static void sayHello3(String[]args){
        System.out.println("Hello");
    }
    void reportTimeChange8() {
state ^= 0x5a;
  long time = System.currentTimeMillis();
  if (System.currentTimeMillis() < time) {
    System.out.println("Time travelling, woo hoo!");
  } else if (System.currentTimeMillis() == time) {
    System.out.println("Time stood still!");
  } else {
    System.out.println("Ok, time still moving forward");
  }
}
    void throwFailure4() {
state ^= 0x1c;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    public static void sayHello4(String[]args){
        System.out.println("Hello");
    }
    void throwFailure5() {
state ^= 0x39;
  try {
    throw new Exception("Failed");
  } catch (Exception e) {
    throw new RuntimeException(e);
  }
}
    Date currentDate9() {
state ^= 0x3a;
  return new Date();
}
    Date currentDate10() {
// 0x46 ^ 0x3a from currentDate9 gives 0x7c, still inside the 0 to 0x7f range state keeps.
state ^= 0x46;
  return new Date();
}
}
