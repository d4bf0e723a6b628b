/*
 * Keeps a private int, mixState, which every instance method XORs with a fixed constant before one
 * small task. The task is returning a new Date, throwing a RuntimeException wrapping a checked
 * Exception, reading the clock repeatedly and printing whether time went back, stood still or
 * moved forward, or looping ten times with an empty body. The static printHello methods print
 * "Hello" without touching state. Nothing calls between methods or reads mixState, so any call
 * order is allowed. Paired constants cancel, since XOR is self-inverse.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class FlowProbe1 {  Date currentDateF() {
    // From 0, currentDateF leaves 0x52; following it with checkTimeFlowH gives 0x52 ^ 0x27 = 0x75.
    mixState ^= 0x52;
    return new Date();
  }
 void checkTimeFlowH() {
    mixState ^= 0x27;
    // Up to three readings are taken. When the first comparison fails, the equality test reads the
    // clock again, so a tick between reads picks the forward branch.
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      // Needs the system clock to step backwards between reads, e.g. after a time adjustment.
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }    Date currentDateA() {
    mixState ^= 0x4e;
    return new Date();
  }

        public static void printHelloD(String[] args) {
    System.out.println("Hello");
  }
   void checkTimeFlowF() {
    mixState ^= 0x40;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  } Date currentDateI() {
    mixState ^= 0x13;
    return new Date();
  }void rethrowFailureB() {
    mixState ^= 0x21;
    // This throws every time, after the XOR has taken effect. No path returns normally, so code
    // after a call to it in the same block never runs.
    throw new RuntimeException(new Exception("Failed"));
  } void checkTimeFlowA() {
    mixState ^= 0x38;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }      void rethrowFailureC() {
    mixState ^= 0x4a;
    throw new RuntimeException(new Exception("Failed"));
  }void checkTimeFlowI() {
    mixState ^= 0x55;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }   Date currentDateG() {
    mixState ^= 0x5c;
    return new Date();
  } void checkTimeFlowG() {
    mixState ^= 0x50;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }      void rethrowFailureF() {
    mixState ^= 0x30;
    throw new RuntimeException(new Exception("Failed"));
  }  void checkTimeFlowB() {
    mixState ^= 0xf;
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
  void checkTimeFlowD() {
    // checkTimeFlowD, checkTimeFlowK and spinDelayF all use 0x34, so any two of them together
    // cancel out.
    mixState ^= 0x34;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }  Date currentDateH() {
    mixState ^= 0x24;
    return new Date();
  }void checkTimeFlowK() {
    mixState ^= 0x34;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }void rethrowFailureE() {
    mixState ^= 0xc;
    throw new RuntimeException(new Exception("Failed"));
  } void rethrowFailureD() {
    mixState ^= 0x59;
    throw new RuntimeException(new Exception("Failed"));
  } Date currentDateB() {
    // currentDateB shares 0x38 with checkTimeFlowA, so one call of each restores mixState.
    mixState ^= 0x38;
    return new Date();
  }
       public static void printHelloC(String[] args) {
    System.out.println("Hello");
  }
    public static void printHelloA(String[] args) {
    // Static and stateless: it prints the same line on every call and ignores args, which may be
    // null.
    System.out.println("Hello");
  }   Date currentDateJ() {
    mixState ^= 0x32;
    return new Date();
  }void rethrowFailureA() {
    mixState ^= 0x5d;
    // The message comes from the cause: getMessage() on this wrapper returns "java.lang.Exception:
    // Failed".
    throw new RuntimeException(new Exception("Failed"));
  } void checkTimeFlowE() {
    mixState ^= 0x50;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  } void checkTimeFlowJ() {
    mixState ^= 0x47;
    long theStart = System.currentTimeMillis();
    if (System.currentTimeMillis() < theStart) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == theStart) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }
 void checkTimeFlowC() {
    // 0x46 also appears in currentDateE, e.g. 0 becomes 0x46 here and returns to 0 after
    // currentDateE.
    mixState ^= 0x46;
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
    mixState ^= 0x60;
    return new Date();
  }
 Date currentDateD() {
    mixState ^= 0x3c;
    return new Date();
  }
 Date currentDateE() {
    mixState ^= 0x46;
    return new Date();
  }
 Date currentDateK() {
    mixState ^= 0x51;
    return new Date();
  }
 Date currentDateL() {
    // currentDateL and currentDateI both XOR 0x13, so each returns a new Date while their effects
    // on mixState cancel in pairs.
    mixState ^= 0x13;
    return new Date();
  }

  /**
   * Default 0. Every constant XORed into it is below 0x80, so it stays in 0..127 and no update can
   * overflow or change the sign.
   */
  private int mixState;

 void spinDelayA() {
    mixState ^= 0x2f;
    // The empty loop runs exactly ten iterations and does nothing else; mixState is not touched by
    // it.
    for (int i = 0; i < 10; i++) {}
  } void spinDelayB() {
    mixState ^= 0xd;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayC() {
    mixState ^= 0x4e;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayE() {
    mixState ^= 0x3c;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayD() {
    mixState ^= 0x1f;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayG() {
    mixState ^= 0x9;
    for (int i = 0; i < 10; i++) {}
  } void spinDelayF() {
    mixState ^= 0x34;
    // The loop bound is a fixed literal, so the loop length does not depend on mixState or any
    // argument.
    for (int i = 0; i < 10; i++) {}
  }
}
