/*
 * Keeps one private int, mixedState, that every instance method flips by XOR with its own constant
 * before doing one small fixed job: building a new Date, running an empty ten-step loop, printing
 * a message chosen by comparing clock reads, or throwing a wrapped exception. No method calls
 * another, so calls may come in any order. After any sequence of calls, mixedState equals the XOR
 * of the constants of the methods called an odd number of times. The static greeting methods share
 * no state and just print one line. The throwing methods never return normally, so callers must be
 * ready for an unchecked exception.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe10 {
   /**
    * Starts at 0, and XOR is its own inverse: currentDateFifth then reportClockDriftThird gives
    * 0x2c ^ 0x29 = 0x05, and calling currentDateFifth again gives 0x05 ^ 0x2c = 0x29.
    */
   private int mixedState;

  /**
   * Each call returns a separate Date fixed at the moment it is built, so two results may differ
   * by the milliseconds between the calls.
   */
  Date currentDateFifth() {
      mixedState ^= 0x2c;
     return new Date();
  }

  void reportClockDriftThird() {
         mixedState ^= 0x29;
           // This is the baseline reading. The tests below each call currentTimeMillis again
           // rather than reuse one value, so the first test compares a second reading and the
           // else-if compares a third.
           long firstMillis = System.currentTimeMillis();
        // True only when the wall clock was set back between the first two reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             // Reached when the third read equals the baseline, e.g. 1000, 1000, 1000 with all
             // reads inside the same millisecond.
             System.out.println("Time stood still!");
           } else {
             // Reached whenever the second read is not below the baseline and the third differs
             // from it, e.g. 1000, 1000, 1001; a clock stepped back after the second read also
             // lands here.
             System.out.println("Ok, time still moving forward");
           }   }

  /**
   * Static and independent of mixedState. It never reads args, so null is accepted, and since it
   * is not named main the JVM won't start from it.
   */
  public static void printGreetingFirst(String[] args) {
                                      System.out.println("Hello");
                              }

  /**
   * The loop body is empty, so apart from the toggle above a call has no observable effect; the
   * counter never leaves the method.
   */
  void spinIdleTenth() {
                      mixedState ^= 0x48;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void spinIdleSixth() {
                      mixedState ^= 0x29;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  /**
   * Always ends by throwing: the checked Exception is caught at once and rethrown as a
   * RuntimeException with it as cause. So no throws clause is needed, and getCause().getMessage()
   * is "Failed".
   */
  void throwWrappedFailureFifth() {
          // The toggle runs before the throw, so mixedState changes even though the call fails.
          mixedState ^= 0x4b;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  Date currentDateSixth() {
      mixedState ^= 0x1d;
     return new Date();
  }

  void spinIdleSeventh() {
                      mixedState ^= 0x42;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  Date currentDateEighth() {
      mixedState ^= 0x62;
     return new Date();
  }

  Date currentDateNinth() {
      mixedState ^= 0x27;
     return new Date();
  }

  void reportClockDriftFourth() {
         mixedState ^= 0x5f;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureSixth() {
          mixedState ^= 0x4c;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void reportClockDriftSecond() {
         mixedState ^= 0x3;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void reportClockDriftFirst() {
         // Uses the same three-read comparison as the other clock methods; only the XOR constant,
         // 0x3b here, sets them apart.
         mixedState ^= 0x3b;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void spinIdleFifth() {
                      mixedState ^= 0x60;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void throwWrappedFailureThird() {
          mixedState ^= 0x3d;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void spinIdleSecond() {
                      mixedState ^= 0x10;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void throwWrappedFailureFourth() {
          mixedState ^= 0x5e;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void throwWrappedFailureSecond() {
          mixedState ^= 0x40;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void reportClockDriftFifth() {
         // Shares 0x3 with reportClockDriftSecond, so calling each once leaves mixedState as it
         // was: 0x3 ^ 0x3 = 0.
         mixedState ^= 0x3;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  Date currentDateTenth() {
      mixedState ^= 0x22;
     return new Date();
  }

  void spinIdleFirst() {
                      mixedState ^= 0x50;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void spinIdleNinth() {
                      mixedState ^= 0x1;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  Date currentDateThird() {
      mixedState ^= 0x38;
     return new Date();
  }

  /**
   * Prints Hello and a line separator to System.out and returns; the other greeting methods behave
   * the same way.
   */
  public static void printGreetingFourth(String[] args) {
                                      System.out.println("Hello");
                              }

  Date currentDateSeventh() {
      mixedState ^= 0x41;
     return new Date();
  }

  Date currentDateSecond() {
      mixedState ^= 0x37;
     return new Date();
  }

  public static void printGreetingThird(String[] args) {
                                      System.out.println("Hello");
                              }

  void spinIdleThird() {
                      mixedState ^= 0x5c;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void spinIdleEighth() {
                      mixedState ^= 0x1e;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void reportClockDriftSeventh() {
         mixedState ^= 0x20;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureSeventh() {
          mixedState ^= 0x21;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  void spinIdleFourth() {
                      mixedState ^= 0x13;
                              for (int i = 0; i < 10; i++) {
                              }
                      }

  void throwWrappedFailureEighth() {
          mixedState ^= 0x24;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

  public static void printGreetingFifth(String[] args) {
                                      System.out.println("Hello");
                              }

  Date currentDateFourth() {
      mixedState ^= 0x62;
     return new Date();
  }

  public static void printGreetingSecond(String[] args) {
                                      System.out.println("Hello");
                              }

  Date currentDateFirst() {
      // 0x62 is also used by currentDateFourth and currentDateEighth, so any two of these three
      // cancel, while all three together leave 0x62 set.
      mixedState ^= 0x62;
     return new Date();
  }

  void reportClockDriftSixth() {
         mixedState ^= 0x43;
           long firstMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstMillis) {
           System.out.println("Time travelling, woo hoo!");
           } else if (System.currentTimeMillis() == firstMillis) {
             System.out.println("Time stood still!");
           } else {
             System.out.println("Ok, time still moving forward");
           }   }

  void throwWrappedFailureFirst() {
          // 0xf flips only the low four bits, e.g. 0x2c ^ 0xf = 0x23; the exception below still
          // propagates after the flip.
          mixedState ^= 0xf;
          try {
                  throw new Exception("Failed");
                  } catch (Exception ex) {
                  throw new RuntimeException(ex);
                  }
          }

}
