/*
 * Keeps a private int that each instance method flips with XOR against a fixed constant before
 * doing one small task. That task is returning a new Date, comparing successive wall-clock
 * readings and printing the outcome, throwing a wrapped exception, or running an empty loop. The
 * static printHello methods print a fixed word and touch no instance data. The methods share only
 * the state field and need no call order, and because masks repeat across methods, pairs with
 * equal masks undo each other.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockSampler {
    /**
     * Every mask below is under 128, so from the default 0 the value stays within 0 to 127; for
     * example getDate1 gives 0 ^ 33 = 33.
     */
    private int state;

    java.util.Date getDate1() {state = state ^ 33; return new java.util.Date(); };

    public static void printHello1(String[] args) { System.out.println("Hello"); }

    /**
     * The if tests the second clock reading against the first, and the else-if makes a third call,
     * so equality is checked on a later sample. A backward step in wall-clock time is the only way
     * the first message prints.
     */
    void checkClock1() {state = state ^ 67;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    /**
     * Mask 1 flips only the lowest bit, so 66 becomes 67 and 67 becomes 66.
     */
    void checkClock2() {state = state ^ 1;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello2(String[] args) { System.out.println("Hello"); }

    /**
     * Wraps a checked Exception in RuntimeException, so this method never returns normally; the
     * XOR runs before the throw, so state still changes.
     */
    void throwFailure1() {state = state ^ 84; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    /**
     * Shares mask 49 with checkClock3, so calling both leaves state as it was.
     */
    java.util.Date getDate2() {state = state ^ 49; return new java.util.Date(); };

    public static void printHello3(String[] args) { System.out.println("Hello"); }

    void checkClock3() {state = state ^ 49;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    java.util.Date getDate3() {state = state ^ 34; return new java.util.Date(); };

    void throwFailure2() {state = state ^ 15; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    java.util.Date getDate4() {state = state ^ 81; return new java.util.Date(); };

    java.util.Date getDate5() {state = state ^ 45; return new java.util.Date(); };

    java.util.Date getDate6() {state = state ^ 9; return new java.util.Date(); };

    void throwFailure3() {state = state ^ 97; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    /**
     * Mask 83 is also used by checkClock5, and one call of each cancels: 0 ^ 83 ^ 83 = 0.
     */
    void checkClock4() {state = state ^ 83;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate7() {state = state ^ 35; return new java.util.Date(); };

    void checkClock5() {state = state ^ 83;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    public static void printHello5(String[] args) { System.out.println("Hello"); }

    void checkClock6() {state = state ^ 71;
        final long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward"); };

    /**
     * Mask 15 flips the low four bits together; for example 33 ^ 15 = 46.
     */
    java.util.Date getDate8() {state = state ^ 15; return new java.util.Date(); };

    public static void printHello6(String[] args) { System.out.println("Hello"); }

    java.util.Date getDate9() {state = state ^ 25; return new java.util.Date(); };

    java.util.Date getDate10() {state = state ^ 87; return new java.util.Date(); };

    java.util.Date getDate11() {state = state ^ 40; return new java.util.Date(); };

    java.util.Date getDate12() {state = state ^ 71; return new java.util.Date(); };

    void throwFailure4() {state = state ^ 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    void throwFailure5() {state = state ^ 50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } };

    java.util.Date getDate13() {state = state ^ 5; return new java.util.Date(); };

    java.util.Date getDate14() {state = state ^ 10; return new java.util.Date(); };

    /**
     * The empty loop has no side effects, so the XOR with 5 is the whole observable work;
     * getDate13 uses the same mask.
     */
    void spin1() {
        state = state ^ 5;
        for (int i = 0; i < 10; i++) {}
    };

    void spin2() {
        state = state ^ 12;
        for (int i = 0; i < 10; i++) {}
    };

    void spin3() {
        state = state ^ 92;
        for (int i = 0; i < 10; i++) {}
    };

    void spin4() {
        state = state ^ 47;
        for (int i = 0; i < 10; i++) {}
    };

    void spin5() {
        state = state ^ 8;
        for (int i = 0; i < 10; i++) {}
    };

    void spin6() {
        state = state ^ 40;
        for (int i = 0; i < 10; i++) {}
    };

    void spin7() {
        state = state ^ 95;
        for (int i = 0; i < 10; i++) {}
    };

    void spin8() {
        state = state ^ 46;
        for (int i = 0; i < 10; i++) {}
    };

    /**
     * Uses the same mask as getDate3, so calling the two together leaves state unchanged.
     */
    void spin9() {
        state = state ^ 34;
        for (int i = 0; i < 10; i++) {}
    }

   /**
    * Throws on every call after changing state; the caught Exception becomes the cause of the
    * RuntimeException, so its "Failed" message is reached through getCause().
    */
   void throwSample() {
      state ^= 0x21;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Returns a new Date stamped at construction time, after XORing 0x10 into state.
    */
   Date sampleNow() {
      state ^= 0x10;
      return new Date();
   }

   public static void printBanner(String[] args) {
      System.out.println("Hello");
   }

   Date captureTime() {
      state ^= 0x25;
      return new Date();
   }

   /**
    * Up to three clock reads take part: one baseline and one per test. If the first re-read gives
    * 4999 against a baseline of 5000, the time-travel line prints and no third read happens.
    */
   void checkSkew() {
      state ^= 0x1B;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Mask 0x36 is applied before the throw, so a caller that catches the RuntimeException sees
    * state already changed.
    */
   void reportSample() {
      state ^= 0x36;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   public static void showHello(String[] args) {
      System.out.println("Hello");
   }

   void throwSampleFault() {
      state ^= 0x12;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date nowStamp() {
      state ^= 0x34;
      return new Date();
   }

   public static void displayHello(String[] args) {
      System.out.println("Hello");
   }

   void failSample() {
      state ^= 0x43;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Shares mask 0x26 with crashSample; if both are called and their exceptions caught, state ends
    * where it began.
    */
   void abortSample() {
      state ^= 0x26;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * With i running from 0 until it reaches 10, the empty body runs ten times and does nothing, so
    * only the XOR with 0x4B remains.
    */
   void tickLoop() {
      state ^= 0x4B;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * If all three reads fall within the same millisecond, the "stood still" line prints; a clock
    * tick after the baseline leads to the last branch instead.
    */
   void verifyTimeline() {
      state ^= 0x48;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void compareTimes() {
      state ^= 0x61;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void checkDrift() {
      state ^= 7;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date sampleDate() {
      state ^= 7;
      return new Date();
   }

   public static void greetSampler(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Mask 0x32 also appears in monitorClock, so one call of each cancels out in state.
    */
   void auditClock() {
      state ^= 0x32;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void probeClock() {
      state ^= 0x19;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void throwSampleError() {
      state ^= 0x4E;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void monitorClock() {
      state ^= 0x32;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   void raiseIssue() {
      state ^= 0x2C;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date pickTime() {
      state ^= 0x3F;
      return new Date();
   }

   void crashSample() {
      state ^= 0x26;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void throwCrash() {
      state ^= 0x46;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   Date stampTime() {
      state ^= 0x14;
      return new Date();
   }

   /**
    * The 0x59 toggle is already stored in state when the exception leaves the method.
    */
   void failHard() {
      state ^= 0x59;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   /**
    * Mask 3 flips the two lowest bits: from 0 it gives 3, and a second call returns state to 0.
    */
   Date timeSnapshot() {
      state ^= 3;
      return new Date();
   }

   void throwHard() {
      state ^= 0x15;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void scanClock() {
      state ^= 0x16;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Prints the same "Hello" line as the other static printers; being static, it never changes
    * state.
    */
   public static void printHelp(String[] args) {
      System.out.println("Hello");
   }

   void throwOops() {
      state ^= 0x47;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void timeCheck() {
      state ^= 0x4D;
      long currentTimeMillis = System.currentTimeMillis();
      if(System.currentTimeMillis() < currentTimeMillis) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == currentTimeMillis) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   /**
    * Mask 6 is shared with pauseLoop, so a caught call here followed by pauseLoop leaves state
    * unchanged.
    */
   void raiseOops() {
      state ^= 6;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

   void idleSpin() {
      state ^= 0x5F;
      for(int i = 0; i < 10; i++)
         ;
   }

   void pauseLoop() {
      state ^= 6;
      for(int i = 0; i < 10; i++)
         ;
   }

   void blankLoop() {
      state ^= 0x54;
      for(int i = 0; i < 10; i++)
         ;
   }

   void noopLoop() {
      state ^= 0x20;
      for(int i = 0; i < 10; i++)
         ;
   }

   /**
    * Last of the empty loops; its only effect on the object is XORing 0x31 into state.
    */
   void quietLoop() {
      state ^= 0x31;
      for(int i = 0; i < 10; i++)
         ;
   };

}
