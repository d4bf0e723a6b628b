/*
 * Collects mostly failure probes: each instance method XORs its own constant into a private
 * checksum and then does one thing. It either throws a RuntimeException wrapping a checked
 * Exception, reads the clock into a new Date, runs an empty ten-step loop, or compares successive
 * currentTimeMillis readings and prints which way time appeared to move. The XOR runs before any
 * throw, so a caller that catches the failure still sees the checksum changed. The static hello
 * methods share no state with the rest.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockStress {
   /**
    * Only the XOR steps change it, and since each constant is its own inverse, the value records
    * which constants were applied an odd number of times. For example, errorTask then jamTask
    * gives 0 ^ 36 ^ 75 = 111, in either order.
    */
   private int checksum=0;



    void errorTask() {
        checksum ^= 36;
        try {
            // Thrown and caught in the same method, so the checked Exception never escapes; the
            // caller always receives the wrapping RuntimeException, whose getCause returns this
            // Exception with the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

   void jamTask() {
       checksum ^= 75;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
    void tripTask() {
        // 35 is also breakTask's constant, so tripTask followed by breakTask returns the checksum
        // to its earlier value even though both throw.
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }
void collapseTask() {
        checksum ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

    void failTask() {
        checksum ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }
    void dropTask() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }


void spinWait() {
      checksum ^= 20;
      // The loop has no body and no result, so it takes no predictable time.
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void signalTask() {
       checksum ^= 91;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }

   void stopTask() {
       checksum ^= 7;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
   void stallTask() {
       checksum ^= 26;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
   }
    void pauseTask() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

    void panicTask() {
        checksum ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

    void breakTask() {
        checksum ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }


    void throwFailure() {
        checksum ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

void raiseError() {
      checksum ^= 13;
      try {
         throw new Exception("Failed");
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }

    void wrapFailure() {
        checksum ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and separate from the checksum; args is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void abortTask() {
        checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }


    Date currentDate() {
        checksum ^= 96;
        // Returns a newly allocated Date on each call, so two calls never share an instance. The
        // later one is no earlier than the first unless the wall clock is set back.
        return new Date();
    }
void idleWait() {
   checksum ^= 76;
   for(int i = 0; i < 10; ++i) {
      ;
   }

}
void haltTask() {
        // haltTask and waitCycles both use 37, so a throwing call and a looping call can cancel
        // each other in the checksum.
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
   }

   void waitCycles() {
       checksum ^= 37;
       for(int i = 0; i < 10; ++i) {
           ;
       }

   }

   public static void printAgain(String[] args) {
       System.out.println("Hello");
   }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


   void pauseBriefly() {
      checksum ^= 54;
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }




void pauseLoop() {
      checksum ^= 39;
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   Date readClock() {
      checksum ^= 51;
      return new Date();
   }



   public static void displayHello(String[] args) {
       System.out.println("Hello");
   }

void busyWait() {
      checksum ^= 55;
      for(int i = 0; i < 10; ++i) {
         ;
      }

   }

   void checkJump() {
      checksum ^= 89;
      // start and each comparison read the clock separately. If the millisecond ticks between the
      // two comparisons, the equality test fails and the forward message prints.
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }
   }

   Date snapDate() {
       checksum ^= 85;
       return new Date();
   }

    Date obtainDate() {
        // 54 is shared with pauseBriefly, and 85 with snapDate and checkElapse, so the checksum
        // alone cannot tell which of these methods ran.
        checksum ^= 54;
        return new Date();
    }
    Date loadDate() {
        checksum ^= 98;
        return new Date();
    }
    Date getDateSnapshot() {
        checksum ^= 92;
        return new Date();
    }


    Date queryDate() {
        checksum ^= 28;
        return new Date();
        }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
   void checkElapse() {
      checksum ^= 85;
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
        checksum ^= 3;
        return new Date();
        }


    void checkStepForward() {
      checksum ^= 12;
      long start = System.currentTimeMillis();
      if(System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      } else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      } else {
         System.out.println("Ok, time still moving forward");
      }

   }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }


}
