/*
 * Keeps a private int, mixState, which each instance method XORs with its own constant. The method
 * then returns a new Date, throws a wrapped exception, compares repeated clock readings and prints
 * the outcome, or runs an empty ten-step loop. The static printHello methods only print "Hello".
 * The methods are independent and can run in any order. The final mixState depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class DateProbe3 {  Date currentDateB() {
    // From the default 0 this gives 0x18. If rethrowFailureA runs next, mixState becomes 0x18 ^
    // 0x20 = 0x38, even though that call ends in an exception.
    mixState ^= 0x18;
    return new Date();
  }
 void rethrowFailureA() {
    mixState ^= 0x20;
    // The unchecked wrapper carries a checked Exception as its cause, so the failure can leave a
    // method that has no throws clause. A caller that catches it can recover the Exception with
    // getCause().
    throw new RuntimeException(new Exception("Failed"));
  }
    Date currentDateE() {
    mixState ^= 0x2d;
    return new Date();
  }void rethrowFailureB() {
    mixState ^= 0x5d;
    throw new RuntimeException(new Exception("Failed"));
  }
 public static void printHelloA(String[] args) {
    System.out.println("Hello");
  }  void checkTimeFlowC() {
    mixState ^= 0xa;
    // theStart is the only reading kept; each later comparison makes a fresh currentTimeMillis
    // call.
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      // Printed only when the third reading equals theStart. If the second reading was equal but
      // the third has advanced, the else branch runs instead.
      System.out.println("Time stood still!");
    } else {
      // This is the usual outcome whenever the clock ticks between reads, e.g. theStart is 500,
      // the second read is 500 and the third read is 501.
      System.out.println("Ok, time still moving forward");
    }
  }
   Date currentDateD() {
    mixState ^= 0x4;
    return new Date();
  }
 void checkTimeFlowD() {
    mixState ^= 0x36;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
 Date currentDateC() {
    mixState ^= 0x55;
    return new Date();
  }void rethrowFailureD() {
    mixState ^= 0x3d;
    throw new RuntimeException(new Exception("Failed"));
  }
 Date currentDate() {
    mixState ^= 9;
    // Returns the time at the moment of construction. The Date is mutable, but a new one is made
    // per call, so changing it affects no other caller.
    return new Date();
  }   void rethrowFailureC() {
    mixState ^= 0x64;
    throw new RuntimeException(new Exception("Failed"));
  }
  void checkTimeFlowF() {
    mixState ^= 0x41;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }  void checkTimeFlowG() {
    mixState ^= 0x47;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  } public static void printHelloE(String[] args) {
    System.out.println("Hello");
  }

         public static void printHelloD(String[] args) {
    // printHelloD and its siblings have the parameter shape of main but other names, so the JVM
    // does not treat them as entry points. They are called like any other static method.
    System.out.println("Hello");
  }
 void checkTimeFlowB() {
    mixState ^= 0x5a;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  } public static void printHelloB(String[] args) {
    System.out.println("Hello");
  }
       void checkTimeFlowK() {
    mixState ^= 0x61;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }public static void printHelloH(String[] args) {
    System.out.println("Hello");
  }
       public static void printHelloG(String[] args) {
    System.out.println("Hello");
  }
        void checkTimeFlowL() {
    mixState ^= 0x5e;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }public static void printHelloF(String[] args) {
    System.out.println("Hello");
  }
 void checkTimeFlowE() {
    mixState ^= 0xd;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }void checkTimeFlowJ() {
    mixState ^= 7;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  } void checkTimeFlowA() {
    // This uses the same 0x18 as currentDateB, so those two calls together leave mixState
    // unchanged.
    mixState ^= 0x18;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }void checkTimeFlowI() {
    mixState ^= 0x5b;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  } public static void printHelloI(String[] args) {
    System.out.println("Hello");
  }void checkTimeFlowH() {
    mixState ^= 0x4e;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * Starts at 0 as an int field default and is changed only by XOR with constants below 0x80, so
   * it always lies in 0..127. No method here reads its value.
   */
  private int mixState;

        void spinDelayC() {
    mixState ^= 0x32;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayA() {
    mixState ^= 0x3d;
    // spinDelayA uses 0x3d, the same constant as rethrowFailureD, so running both cancels out.
    for (int i = 0; i < 10; i++) {}
  } void spinDelayB() {
    mixState ^= 0x33;
    // spinDelayB and spinDelayH share 0x33; likewise spinDelayI and checkTimeFlowJ share 7.
    for (int i = 0; i < 10; i++) {}
  }
      void spinDelayD() {
    mixState ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }  void spinDelayE() {
    mixState ^= 0x41;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayG() {
    mixState ^= 0x3e;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayF() {
    mixState ^= 0xc;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayH() {
    mixState ^= 0x33;
    for (int i = 0; i < 10; i++) {}
  }

        void spinDelayJ() {
    mixState ^= 0xf;
    for (int i = 0; i < 10; i++) {}
  }void spinDelayI() {
    mixState ^= 7;
    for (int i = 0; i < 10; i++) {}
  }void spinDelayK() {
    mixState ^= 0x34;
    // The loop has no side effect: i counts 0..9 and then goes out of scope, so only the XOR above
    // leaves a trace.
    for (int i = 0; i < 10; i++) {}
  }
}
