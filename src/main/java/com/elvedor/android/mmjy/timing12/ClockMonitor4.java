/*
 * Mirrors the other clock probe classes with its own set of XOR constants. Each instance method
 * folds a constant into a private checksum and then does one thing: it prints how successive
 * currentTimeMillis readings compare, returns a fresh Date, spins an empty ten-step loop, or
 * throws a RuntimeException wrapping a checked Exception. No data passes between methods except
 * that checksum, and because XOR does not depend on order, the methods may be called in any
 * sequence. The static hello methods ignore their argument and touch no state.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockMonitor4 {
   /**
    * Belongs to each instance, starts at 0 and changes only by XOR. For example, busyWait (26)
    * then checkMonotonic (31) gives 26 ^ 31 = 5, and calling busyWait again gives 31.
    */
   private int checksum=0;

   void busyWait() {
       checksum ^= 26;
       // Ten iterations with an empty body. No state besides the loop counter changes, so the only
       // lasting effect of the call is the XOR above.
       for(int i = 0; i < 10; ++i) {
           ;
       }

   }
   void checkMonotonic() {
      checksum ^= 31;
      long start = System.currentTimeMillis();
      // This branch is taken only if the wall clock is set back between the two readings, which
      // can happen because currentTimeMillis is not monotonic.
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         // Reached when the first reading is not below start and the equality test's own reading
         // still equals start. Because the readings are separate calls, a tick between them sends
         // control to the last branch instead.
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }


   void spinWait() {
      checksum ^= 15;
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }
    Date currentDate() {
        checksum ^= 28;
        // Creates a new Date on each call, holding milliseconds since the epoch at the moment of
        // the call, so callers own the object and may change it freely.
        return new Date();
        }


    /**
     * Static, with no access to the checksum; args is not read, so any array or null works.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

   void throwFailure() {
       checksum ^= 79;
       try {
           // Always ends in a RuntimeException with this Exception as its cause. The method never
           // returns normally, so the checksum XOR above is the only work that lasts.
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }

   void pauseBriefly() {
      checksum ^= 58;
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void checkStepForward() {
      checksum ^= 23;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

    void wrapFailure() {
        // 27 matches obtainDate, another pair that cancels in the checksum.
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

  void checkOrdering() {
      checksum ^= 45;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   void idleWait() {
      // 100 is also raiseError's constant, so a caller that runs idleWait and catches raiseError
      // ends with the checksum it started with.
      checksum ^= 100;
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

void raiseError() {
      checksum ^= 100;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
    Date systemDate() {
        checksum ^= 78;
        return new Date();
        }

  void checkLapse() {
      checksum ^= 10;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
    void failTask() {
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }


    void checkRewind() {
      checksum ^= 94;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   public static void greet(String[] args) {
       System.out.println("Hello");
   }

   void checkDrift() {
      checksum ^= 95;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   public static void printHello2(String[] args) {
       System.out.println("Hello");
   }



    void checkPause() {
      checksum ^= 86;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }
   public static void displayHello(String[] args) {
       System.out.println("Hello");
   }

   public static void showHello(String[] args) {
       System.out.println("Hello");
   }

   public static void announce(String[] args) {
       System.out.println("Hello");
   }
   void abortTask() {
       checksum ^= 74;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
   void crashTask() {
       checksum ^= 61;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
   public static void printGreeting(String[] args) {
           System.out.println("Hello");
       }

   public static void writeHello(String[] args) {
       System.out.println("Hello");
   }

   void checkElapse() {
      checksum ^= 43;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

    Date fetchDate() {
        checksum ^= 16;
        return new Date();
    }
    Date obtainDate() {
        checksum ^= 27;
        return new Date();
        }

   void checkSkew() {
      // checkSkew uses 71 here, while the method of the same name in ClockProbe8 uses 98, so equal
      // call sequences on the two classes give different checksums.
      checksum ^= 71;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

   void breakTask() {
       checksum ^= 91;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }

   Date queryDate() {
       checksum ^= 14;
       return new Date();
   }

  public static void emitHello(String[] args) {
           System.out.println("Hello");
       }

   public static void printHello(String[] args) {
       System.out.println("Hello");
   }


    Date loadDate() {
        checksum ^= 64;
        return new Date();
        }

    Date getDateSnapshot() {
        checksum ^= 97;
        return new Date();
        }
    void signalTask() {
        checksum ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

void haltCheck() {
        checksum ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

    Date currentDateValue() {
        checksum ^= 19;
        // 19 appears only once in this class, so only a second call to currentDateValue undoes its
        // effect on the checksum.
        return new Date();
        }

}
