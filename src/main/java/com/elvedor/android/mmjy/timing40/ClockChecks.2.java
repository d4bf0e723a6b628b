/*
 * Each instance method first flips bits of one private int with XOR and then does one small fixed
 * action: it compares clock readings and prints a message, builds a Date for the current moment,
 * always throws a wrapped exception, or runs an empty ten-step loop. The static methods print a
 * fixed greeting and never touch the instance. No method calls another, so the int is the only
 * shared state. XOR commutes and undoes itself, so call order never matters to the int; only which
 * methods ran an odd number of times decides its value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockChecks {
    /**
     * Written only by XOR with masks no larger than 0x64, all below 0x80, so from its default 0 it
     * always stays within 0 to 127; for example checkTime1 then currentDate1 gives 0 ^ 0xa ^ 0x10
     * = 0x1a, and calling both again returns it to 0.
     */
    private int state;

    void checkTime1() {
        state ^= 0xa;
    // System.currentTimeMillis reports wall-clock time, which can be set back, so the first branch
    // below can run and not only the equal and forward cases.
    long start = System.currentTimeMillis();
    
    // Each condition reads the clock again and does not reuse a saved end time: if this read is
    // not earlier, the next condition takes a third reading, so the message depends on when each
    // read happens.
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

/**
 * Builds a new Date on each call, stamped with the moment of construction to the millisecond, so
 * callers may keep or change it without affecting later calls.
 */
Date currentDate1() {
    state ^= 0x10;
    return new Date();
  }

    /**
     * Static, so it cannot reach state; args is never read, and the printed line is the same for
     * any argument, including null.
     */
    public static void printHello1(String[] args) {
        
    System.out.println("Hello");
  
   }

    public static void printHello2(String[] args) {
        
    System.out.println("Hello");
  
   }

/**
 * Uses the same mask 0x28 as checkTime8, so one call of each leaves state as it was.
 */
Date currentDate2() {
    state ^= 0x28;
    return new Date();
  }

    public static void printHello3(String[] args) {
        
    System.out.println("Hello");
  
   }

Date currentDate3() {
    state ^= 0x1;
    return new Date();
  }

    void checkTime2() {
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

    public static void printHello4(String[] args) {
        
    System.out.println("Hello");
  
   }

    public static void printHello5(String[] args) {
        
    System.out.println("Hello");
  
   }

    void checkTime3() {
        state ^= 0x4;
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
    state ^= 0x4b;
    return new Date();
  }

    void checkTime4() {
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

    /**
     * The XOR runs before the throw, so state has changed even though every call ends in an
     * exception.
     */
    void throwFailure1() {
        state ^= 0x1d;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Wrapping the checked Exception means no throws clause is needed; callers get a
      // RuntimeException whose getCause() is the Exception with message Failed.
      throw new RuntimeException(ex);
    }
  }

Date currentDate5() {
    state ^= 0x53;
    return new Date();
  }

    void throwFailure2() {
        state ^= 0x3f;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void throwFailure3() {
        state ^= 0x29;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void throwFailure4() {
        state ^= 0x13;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void checkTime5() {
        state ^= 0x34;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

Date currentDate6() {
    state ^= 0x4c;
    return new Date();
  }

    void checkTime6() {
        state ^= 0x2d;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    public static void printHello6(String[] args) {
        
    System.out.println("Hello");
  
   }

    public static void printHello7(String[] args) {
        
    System.out.println("Hello");
  
   }

    void checkTime7() {
        state ^= 0x46;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    public static void printHello8(String[] args) {
        
    System.out.println("Hello");
  
   }

    void checkTime8() {
        state ^= 0x28;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime9() {
        state ^= 0x1f;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime10() {
        state ^= 0x54;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

Date currentDate7() {
    state ^= 0x8;
    return new Date();
  }

    void checkTime11() {
        state ^= 0xb;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

Date currentDate8() {
    state ^= 0x43;
    return new Date();
  }

    /**
     * The empty body only advances i from 0 to 9, so the XOR above is the method's only lasting
     * effect.
     */
    void loopTen1() {
        state ^= 0x5b;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen2() {
        state ^= 0x38;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen3() {
        state ^= 0x64;
    for (int i = 0; i < 10; i++) {}
  }

    /**
     * Same mask 0x64 as loopTen3, so running both gives 0 ^ 0x64 ^ 0x64 = 0.
     */
    void loopTen4() {
        state ^= 0x64;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen5() {
        state ^= 0x60;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen6() {
        state ^= 0x3c;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen7() {
        state ^= 0x2a;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen8() {
        state ^= 0x36;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen9() {
        state ^= 0x31;
    for (int i = 0; i < 10; i++) {}
  }

}
