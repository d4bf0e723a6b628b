/*
 * A group of small instance and static methods that each do one self-contained thing: print a
 * greeting, return the current time, compare clock readings, throw an exception, or count through
 * an empty loop. Every instance method first XORs its own fixed constant into the shared state
 * field. No method calls another, so the only effect they share is the bit pattern left in state.
 * XOR commutes and undoes itself, so the final value depends only on how many times each method
 * was called, and whether that count is odd or even, not on the order of calls.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeProbe {
   /**
    * Starts at 0 for each new instance. Example: currentDate1 gives 0x22, then throwFailure1 gives
    * 0x22 ^ 0x10 = 0x32, and calling currentDate1 again leaves 0x10. There is no synchronization,
    * so calls from several threads can lose updates.
    */
   private int state;

   /**
    * Never reads args, so null or an empty array behaves the same as any other argument; every
    * printHelloN variant is identical.
    */
   public static void printHello1(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Each call returns a new Date holding the wall-clock time at that moment, so two calls never
    * return the same object.
    */
   Date currentDate1() {
      state ^= 0x22;
      return new Date();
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
    * Always throws, and the caller receives a RuntimeException whose getCause() is the checked
    * Exception with message "Failed". The XOR above runs before the throw, so state changes even
    * though the method never returns normally.
    */
   void throwFailure1() {
      state ^= 0x10;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void throwFailure2() {
      state ^= 0x3f;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   /**
    * The message depends on how later clock readings compare with the first. The code has no other
    * outcome: nothing is returned and no field other than state changes.
    */
   void checkClock1() {
      state ^= 0x4c;
      long startTime = System.currentTimeMillis();
      // currentTimeMillis follows the wall clock, not a monotonic timer, so this branch is taken
      // only if the system clock is set backwards between the two reads.
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         // This is a third, separate clock reading, not the one just compared. "stood still" means
         // this read landed in the same millisecond as startTime, which on a fast machine is the
         // usual result.
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void throwFailure3() {
      state ^= 0x9;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void throwFailure4() {
      state ^= 0x52;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void checkClock2() {
      state ^= 0x20;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void checkClock3() {
      state ^= 0x56;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   Date currentDate2() {
      state ^= 0x2f;
      return new Date();
   }

   public static void printHello5(String[] args) {
      System.out.println("Hello");
   }

   /**
    * Uses the same constant 0x56 as checkClock3, so calling both once leaves state unchanged.
    */
   void checkClock4() {
      state ^= 0x56;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void checkClock5() {
      state ^= 0x24;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   /**
    * Same throw-and-wrap behaviour as throwFailure1; only the constant 0x19 differs.
    */
   void throwFailure5() {
      state ^= 0x19;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void checkClock6() {
      state ^= 0xc;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   Date currentDate3() {
      state ^= 0x5b;
      return new Date();
   }

   void checkClock7() {
      state ^= 0x50;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   public static void printHello6(String[] args) {
      System.out.println("Hello");
   }

   Date currentDate4() {
      state ^= 0x1d;
      return new Date();
   }

   public static void printHello7(String[] args) {
      System.out.println("Hello");
   }

   void checkClock8() {
      state ^= 0x25;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   /**
    * Shares 0x4c with checkClock1, so one call to each cancels out in state.
    */
   Date currentDate5() {
      state ^= 0x4c;
      return new Date();
   }

   Date currentDate6() {
      state ^= 0x2a;
      return new Date();
   }

   void throwFailure6() {
      state ^= 0x35;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   void checkClock9() {
      state ^= 0x57;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   void checkClock10() {
      state ^= 0x2c;
      long startTime = System.currentTimeMillis();
      if (System.currentTimeMillis() < startTime) {
         System.out.println("Time travelling, woo hoo!");
      }else {
         if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
      }
   }

   public static void printHello8(String[] args) {
      System.out.println("Hello");
   }

   void throwFailure7() {
      state ^= 0x40;
      try {
         throw new java.lang.Exception("Failed");
      } catch(java.lang.Exception e) {
         throw new java.lang.RuntimeException(e);
      }
   }

   public static void printHello9(String[] args) {
      System.out.println("Hello");
   }

   /**
    * The loop body is empty and i is local, so the only lasting effect of any spinLoopN is the XOR
    * above it.
    */
   void spinLoop1() {
      state ^= 0x51;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop2() {
      state ^= 0x63;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop3() {
      state ^= 0xe;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop4() {
      // Shares 0x52 with throwFailure4. If throwFailure4's exception is caught, calling both
      // restores state.
      state ^= 0x52;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop5() {
      // Shares 0x2f with currentDate2, so a call to each leaves state as it was.
      state ^= 0x2f;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop6() {
      state ^= 0x4a;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop7() {
      state ^= 0x44;
      for (int i = 0; i < 10; i++) {
      }
   }

   void spinLoop8() {
      state ^= 0x53;
      for (int i = 0; i < 10; i++) {
      }
   }

    /**
     * Reads the wall clock once for startTime and again in each test. Equal readings print the
     * standing-still message; a later reading reaches the final branch.
     */
    void checkClockPhase() {
        state ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 0x64;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so any array, including null, gives the same single line; the other
     * static greeting methods here do the same.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        state ^= 0x32;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call throws a RuntimeException whose cause is the checked "Failed" exception; no call
     * ever completes normally.
     */
    void failOnce() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch block rethrows rather than absorbing the error, so the caller still receives a
     * RuntimeException.
     */
    void failSilently() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failOnLoad() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void failQuietly() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a distinct Date set to the current time, so changing one result does not
     * affect later calls.
     */
    Date getInstant() {
        state ^= 0xf;
        return new Date();
    }

    public static void helloWorld(String[] args) {
        System.out.println("Hello");
    }

    void failSpin() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same 0x28 as ClockProbe.failHard, but each class has its own state field, so calls
     * here never affect a ClockProbe.
     */
    void failHard() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ends by throwing like the other fail methods; its 0x32 matches checkClockBias, so one call
     * of each restores state.
     */
    void failSafe() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failBrief() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x40 is also used by getMoment and spinRound. Any two of these three calls cancel, while all
     * three leave bit 6 flipped.
     */
    void checkClockShift() {
        state ^= 0x40;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpoch() {
        state ^= 0x5e;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    void failDeep() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getMoment() {
        state ^= 0x40;
        return new Date();
    }

    void checkClockSkewed() {
        state ^= 0x3a;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrag() {
        state ^= 0x56;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 9 sets bits 0 and 3; from 0, one call gives 9 and a second gives 0.
     */
    Date getTime() {
        state ^= 9;
        return new Date();
    }

    void checkClockNudge() {
        state ^= 0x31;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStamp() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * The ten-pass loop changes nothing outside itself, so the XOR on state is the method's only
     * effect.
     */
    void spinPass() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRound() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoop() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void loopSpin() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void holdLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void churnLoop() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void ramLoop() {
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Like the other loop methods, i stays local, so only the 0x4d toggle persists.
     */
    void cycleLoop() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }
}
