/*
 * Keeps one private int that changes only by XOR and pairs it with groups of small instance
 * actions: wrap-and-throw failures, clock comparisons that print a message, fresh Date values and
 * ten-step empty loops. Static greeting printers sit alongside them and cannot reach the instance.
 * No method calls another, so the int is the only shared state. Because XOR commutes and is its
 * own inverse, the int after any run depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class FailureChecks {
    /**
     * Every mask applied here is at most 0x62, below 0x80, so from its default 0 this stays within
     * 0 to 127; checkTime1 and throwFailure8 both use 0x20 and cancel each other.
     */
    private int state;

    /**
     * State is toggled before the throw, so a caller that catches the failure still sees the
     * changed value, and a second call flips the same bits back.
     */
    void throwFailure1() {
        state ^= 0x4;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      // Rethrows as unchecked with the original Exception as its cause, so the method needs no
      // throws clause and the message Failed is reached through getCause().
      throw new RuntimeException(ex);
    }
  }

    void checkTime1() {
        state ^= 0x20;
    // This start is compared with fresh reads, not a saved end time: one read for the less-than
    // test, and if that fails, another for equality. The wall clock can move back, so any of the
    // three messages may print.
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void checkTime2() {
        state ^= 0x24;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void throwFailure2() {
        state ^= 0x22;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    /**
     * Static and never reads args, so it prints the same line on any input and has no access to
     * state.
     */
    public static void printHello1(String[] args) {
        
    System.out.println("Hello");
  
   }

    void checkTime3() {
        state ^= 0x4e;
    long start = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
                }

    void throwFailure3() {
        state ^= 0x48;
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

    void checkTime4() {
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

    public static void printHello4(String[] args) {
        
    System.out.println("Hello");
  
   }

    void throwFailure4() {
        state ^= 0x37;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    public static void printHello5(String[] args) {
        
    System.out.println("Hello");
  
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

    public static void printHello6(String[] args) {
        
    System.out.println("Hello");
  
   }

/**
 * Each call builds a new Date stamped with the current millisecond, so returned values are never
 * shared between calls.
 */
Date currentDate1() {
    state ^= 0x19;
    return new Date();
  }

Date currentDate2() {
    state ^= 0xf;
    return new Date();
  }

    public static void printHello7(String[] args) {
        
    System.out.println("Hello");
  
   }

Date currentDate3() {
    state ^= 0x5a;
    return new Date();
  }

Date currentDate4() {
    state ^= 0x62;
    return new Date();
  }

    void checkTime6() {
        state ^= 0x59;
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

    public static void printHello9(String[] args) {
        
    System.out.println("Hello");
  
   }

    void throwFailure5() {
        state ^= 0x38;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void throwFailure6() {
        state ^= 0x4b;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    void throwFailure7() {
        state ^= 0x57;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

Date currentDate5() {
    state ^= 0x3e;
    return new Date();
  }

    void throwFailure8() {
        state ^= 0x20;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

Date currentDate6() {
    state ^= 0x4f;
    return new Date();
  }

    void throwFailure9() {
        state ^= 0x14;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

    public static void printHello10(String[] args) {
        
    System.out.println("Hello");
  
   }

    void throwFailure10() {
        state ^= 0x1a;
    try {
      throw new Exception("Failed");
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }

Date currentDate7() {
    state ^= 0x2;
    return new Date();
  }

    /**
     * Mask 0x4b also appears in throwFailure6, so a caller that runs both ends with state
     * unchanged even though one of them throws.
     */
    void loopTen1() {
        state ^= 0x4b;
    // The empty body only advances i from 0 to 9, so the XOR above is the method's only lasting
    // effect.
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen2() {
        state ^= 0x16;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen3() {
        state ^= 0x5;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen4() {
        state ^= 0x4f;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen5() {
        // Shares 0x59 with checkTime6: 0 ^ 0x59 ^ 0x59 = 0.
        state ^= 0x59;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen6() {
        state ^= 0xc;
    for (int i = 0; i < 10; i++) {}
  }

    void loopTen7() {
        // Shares 0x57 with throwFailure7, so a loopTen7 call undoes the bits that throwFailure7
        // set before it threw.
        state ^= 0x57;
    for (int i = 0; i < 10; i++) {}
  }

}
