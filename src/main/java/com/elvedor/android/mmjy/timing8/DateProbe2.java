/*
 * Holds a private int, dateState, that every instance method flips by XOR with its own constant
 * before one small fixed task. That task is returning a new Date, running an empty ten-step loop,
 * printing which of three outcomes two clock comparisons give, or throwing a wrapped exception.
 * Methods don't call one another, so any order is allowed. The field ends up as the XOR of the
 * constants of the methods called an odd number of times. The static greeting methods print one
 * line and share no state.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DateProbe2 {
   /**
    * Starts at 0. throwWrappedFailureThird then currentDateSixth gives 0x54 ^ 0x63 = 0x37, and
    * reportClockDriftSixth's 0x37 then returns it to 0.
    */
   private int dateState;

  void throwWrappedFailureThird() {
          // Flipped before the throw, so the change survives the failed call.
          dateState ^= 0x54;
          try {
                  // Caught at once and rethrown as a RuntimeException whose cause carries the
                  // message "Failed". The method therefore always ends abnormally and needs no
                  // throws clause.
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  Date currentDateSixth() {
      dateState ^= 0x63;
     // Builds a fresh Date at the current time on every call.
     return new Date();
  }

  void reportClockDriftFifth() {
         dateState ^= 0x62;
           // This is the baseline. The if and the else-if each take a new reading, so up to three
           // reads are involved.
           long firstMillis = System.currentTimeMillis();
        // True only if the wall clock is set back between the first two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             // The third read matched the baseline, e.g. 1000, 1000, 1000 within one millisecond.
             System.out.println("Time stood still!");
           } else {
             // The third read differed, e.g. 1000, 1000, 1001, or the clock moved back after the
             // second read.
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateFirst() {
      dateState ^= 0x16;
     return new Date();
  }

  void throwWrappedFailureSecond() {
          dateState ^= 0x27;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  public static void printGreetingThird(String[] args) {
                                      // Static and never reads args, so null is accepted; prints
                                      // Hello and returns.
                                      System.out.println("Hello");
                              }

  Date currentDateFourth() {
      dateState ^= 0x3f;
     return new Date();
  }

  void throwWrappedFailureFifth() {
          dateState ^= 0x2b;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void throwWrappedFailureEleventh() {
          dateState ^= 0x1c;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void reportClockDriftThird() {
         // 0x4e is shared with currentDateThirteenth, so calling each once cancels out.
         dateState ^= 0x4e;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureEighth() {
          dateState ^= 0x5d;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  Date currentDateSeventh() {
      dateState ^= 0x40;
     return new Date();
  }

  void spinIdleThird() {
         // 0x4c also appears in spinIdleFirst and currentDateTwelfth, so any two of the three
         // cancel.
         dateState ^= 0x4c;
           // The body is empty; apart from the toggle, the call has no lasting effect.
           for (int i = 0; i < 10; i++) {
           }
   }

  Date currentDateEighth() {
      // 0x2d is shared with spinIdleFourth, so one call of each leaves dateState unchanged.
      dateState ^= 0x2d;
     return new Date();
  }

  void spinIdleSecond() {
         dateState ^= 0x31;
           for (int i = 0; i < 10; i++) {
           }
   }

  void reportClockDriftFourth() {
         dateState ^= 0x33;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateNinth() {
      dateState ^= 0x4;
     return new Date();
  }

  void throwWrappedFailureFourth() {
          dateState ^= 0xb;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  Date currentDateFifth() {
      dateState ^= 0x11;
     return new Date();
  }

  void reportClockDriftEighth() {
         dateState ^= 0x7;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateTwelfth() {
      dateState ^= 0x4c;
     return new Date();
  }

  void throwWrappedFailureNinth() {
          // 0x55 differs from throwWrappedFailureThird's 0x54 only in bit 0, so calling both
          // amounts to dateState ^ 1.
          dateState ^= 0x55;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

 public static void printGreetingFirst(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftSixth() {
         dateState ^= 0x37;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateEleventh() {
      dateState ^= 0x4f;
     return new Date();
  }

  void throwWrappedFailureSixth() {
          dateState ^= 0x14;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void throwWrappedFailureFirst() {
          // 0x3b is shared with reportClockDriftSeventh; one call of each leaves dateState
          // unchanged.
          dateState ^= 0x3b;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  Date currentDateTenth() {
      dateState ^= 0x1b;
     return new Date();
  }

  public static void printGreetingFifth(String[] args) {
                                      System.out.println("Hello");
                              }

  void spinIdleFourth() {
         dateState ^= 0x2d;
           for (int i = 0; i < 10; i++) {
           }
   }

 public static void printGreetingSecond(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftFirst() {
         dateState ^= 0x1a;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateThird() {
      dateState ^= 0x29;
     return new Date();
  }

  void spinIdleFirst() {
         dateState ^= 0x4c;
           for (int i = 0; i < 10; i++) {
           }
   }

  Date currentDateSecond() {
      dateState ^= 0x59;
     return new Date();
  }

  void reportClockDriftSeventh() {
         dateState ^= 0x3b;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateThirteenth() {
      dateState ^= 0x4e;
     return new Date();
  }

  Date currentDateFourteenth() {
      // 0x1f flips the low five bits, e.g. 0x37 ^ 0x1f = 0x28.
      dateState ^= 0x1f;
     return new Date();
  }

  public static void printGreetingFourth(String[] args) {
                                      System.out.println("Hello");
                              }

  void reportClockDriftSecond() {
         // 0x2 flips only bit 1; the comparison that follows is the same three-read check as in
         // the other clock methods.
         dateState ^= 0x2;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

}
