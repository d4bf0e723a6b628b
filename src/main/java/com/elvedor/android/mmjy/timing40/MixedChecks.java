/*
 * Runs a mixed set of instance actions, all of which first XOR a mask into one private int: clock
 * checks that print how repeated readings compare, Date factories, methods that always end in a
 * wrapped exception, and empty ten-step loops. Static greeting printers never touch the instance.
 * The methods are independent and share only that int. XOR is commutative and self-inverse, so the
 * int's value is fixed by which methods ran an odd number of times, whatever their order and
 * whether they returned or threw.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class MixedChecks {
    /**
     * All masks here are below 0x80, the largest being 0x61, so from its default 0 this stays
     * within 0 to 127; for example checkTime1 then throwFailure1 gives 0 ^ 0x55 ^ 0x10 = 0x45.
     */
    private int state;

    /**
     * Reads the clock once for start, then again inside each condition it tests, so a later branch
     * compares against a newer reading than an earlier branch did.
     */
    void checkTime1() {
        state ^= 0x55;
    long start = System.currentTimeMillis();
    
    // currentTimeMillis follows the wall clock, which can be set back, so this branch can be taken
    // if a clock change falls between the two reads.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      // Reached only when a third read equals start, i.e. when both reads fall in the same
      // millisecond tick; start 5000 and read 5000 prints this, 5001 prints the else line.
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime2() {
        state ^= 0x21;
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
     * The XOR happens before the throw, so state keeps the change even though every call fails.
     */
    void throwFailure1() {
        state ^= 0x10;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // The checked Exception is wrapped as the cause of a RuntimeException, so no throws clause
      // is needed and callers find the message Failed through getCause().
      throw new RuntimeException(ex);
    }
  }

    void throwFailure2() {
        state ^= 0x4f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

/**
 * Returns a new Date set to the current moment at millisecond precision; each call gives a
 * separate object, so callers own what they get.
 */
Date currentDate1() {
    state ^= 0x1a;
    return new Date();
  }

    void throwFailure3() {
        state ^= 0x34;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    /**
     * Static and never reads args, so it has no access to state and prints the same line for any
     * input, including null.
     */
    public static void printHello1(String[] args) {
        
    System.out.println("Hello");
  
   }

    void checkTime3() {
        // Mask 0x29 also appears in checkTime6, so calling both leaves state unchanged.
        state ^= 0x29;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime4() {
        state ^= 0x1e;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime5() {
        state ^= 0x7;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime6() {
        state ^= 0x29;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime7() {
        state ^= 0x37;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void throwFailure4() {
        state ^= 0x1;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void throwFailure5() {
        state ^= 0x46;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void checkTime8() {
        state ^= 0x4b;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void throwFailure6() {
        state ^= 0x4c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    public static void printHello2(String[] args) {
        
    System.out.println("Hello");
  
   }

    public static void printHello3(String[] args) {
        
    System.out.println("Hello");
  
   }

    public static void printHello4(String[] args) {
        
    System.out.println("Hello");
  
   }

/**
 * Same mask 0x15 as checkTime10: 0 ^ 0x15 ^ 0x15 = 0.
 */
Date currentDate2() {
    state ^= 0x15;
    return new Date();
  }

    void checkTime9() {
        state ^= 0x3e;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

Date currentDate3() {
    state ^= 0xe;
    return new Date();
  }

    void checkTime10() {
        state ^= 0x15;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime11() {
        state ^= 0x5;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

Date currentDate4() {
    state ^= 0xc;
    return new Date();
  }

    void throwFailure7() {
        state ^= 0x5c;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    public static void printHello5(String[] args) {
        
    System.out.println("Hello");
  
   }

Date currentDate5() {
    state ^= 0xa;
    return new Date();
  }

    /**
     * As with the other throwing methods, a catch around this call still sees state with 0x53
     * toggled.
     */
    void throwFailure8() {
        state ^= 0x53;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

Date currentDate6() {
    state ^= 0x61;
    return new Date();
  }

    void throwFailure9() {
        state ^= 0x6;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    public static void printHello6(String[] args) {
        
    System.out.println("Hello");
  
   }

    /**
     * The empty body only counts i from 0 to 9, so the XOR above is the method's only lasting
     * effect.
     */
    void loopTen1() {
        state ^= 0x2d;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen2() {
        state ^= 0xe;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen3() {
        state ^= 0x30;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen4() {
        // Same mask 0x30 as loopTen3, so one call of each restores the earlier state.
        state ^= 0x30;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen5() {
        state ^= 0x10;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen6() {
        state ^= 0x41;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen7() {
        state ^= 0x1f;
    for (int i = 0; i < 10; i++) {}
  }

    /**
     * Mask 0x11 is 0x10 plus 0x1, so a call here after loopTen5 (0x10) leaves just the lowest bit
     * flipped: 0 ^ 0x10 ^ 0x11 = 0x1.
     */
    void loopTen8() {
        state ^= 0x11;
    for (int i = 0; i < 10; i++) {}
  }

}
