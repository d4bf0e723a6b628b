/*
 * Instance methods toggle the private checksum with an XOR constant and then do one of four
 * things: return a new Date, read the wall clock three times and print a verdict, throw a wrapped
 * failure, or run a ten-step empty loop. The static printHello variants print Hello and touch no
 * state. Because XOR is order-independent and self-inverse, checksum shows which methods ran an
 * odd number of times.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockMonitor {
    /**
     * Defaults to 0 per instance. failOnLoad, checkClockShift and failOnRelease all use 58, so any
     * two of them cancel and all three leave a net 58. From 0, sampleOmegaDate then failOnInit
     * gives 10 ^ 3 = 9.
     */
    private int checksum;

    Date sampleOmegaDate() {
          // Each call returns a separate Date object. Successive results never go backward unless
          // the system clock is set back.
          checksum ^= 10;
          return new Date();
    }

    void failOnInit() {
          // Toggled by 3 before the throw, so a caller that catches the RuntimeException still
          // sees the change in checksum.
          checksum ^= 3;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        // The wrapped Exception, with message Failed, is available through getCause(). The method
        // never completes normally.
        throw new RuntimeException(e);
      }
    }

    void checkClockJump() {
        {
          checksum ^= 61;
          // First of three reads; each condition below calls currentTimeMillis again.
          long beforeMillis = System.currentTimeMillis();
          // True only if the system wall clock was set back between reads, because
          // currentTimeMillis is not monotonic.
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            // Also printed when the second read matched the baseline but the third had moved on,
            // since the == test takes its own fresh reading.
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    /**
     * Static and ignores args, so null causes no error.
     */
    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void failOnLoad() {
          checksum ^= 58;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleOneDate() {
          checksum ^= 83;
          return new Date();
    }

    Date sampleTwoDate() {
          checksum ^= 87;
          return new Date();
    }

    Date sampleThreeDate() {
          checksum ^= 11;
          return new Date();
    }

    Date sampleFourDate() {
          checksum ^= 13;
          return new Date();
    }

    Date sampleFiveDate() {
          checksum ^= 72;
          return new Date();
    }

    Date sampleSixDate() {
          checksum ^= 97;
          return new Date();
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void failOnHalt() {
          checksum ^= 23;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * 45 is shared with sampleNineDate, so calling both leaves checksum unchanged.
     */
    Date sampleSevenDate() {
          checksum ^= 45;
          return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    void failOnCommit() {
          checksum ^= 29;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockLoop() {
        {
          checksum ^= 31;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    Date sampleEightDate() {
          checksum ^= 32;
          return new Date();
    }

    /**
     * Unlike the probes, this exits by exception, so code after a call to it in the same block is
     * skipped unless the RuntimeException is caught.
     */
    void failOnCleanup() {
          checksum ^= 52;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockNudge() {
        {
          checksum ^= 47;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void checkClockShift() {
        {
          checksum ^= 58;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void checkClockBeat() {
        {
          checksum ^= 68;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    /**
     * 60 matches idleBeta, so the pair cancels.
     */
    void checkClockPulse() {
        {
          checksum ^= 60;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void failOnFlush() {
          checksum ^= 50;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleNineDate() {
          checksum ^= 45;
          return new Date();
    }

    /**
     * 54 matches no other method in this class.
     */
    void failOnDrain() {
          checksum ^= 54;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockSettle() {
        {
          checksum ^= 34;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    void failOnRelease() {
          checksum ^= 58;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Same probe again; a second call toggles 51 back out.
     */
    void checkClockRecheck() {
        {
          checksum ^= 51;
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    Date sampleTenDate() {
          checksum ^= 63;
          return new Date();
    }

    /**
     * The for statement's body is the empty statement, so each call only compares and increments a
     * local ten times and changes nothing but checksum.
     */
    void idleTheta() {
      checksum ^= 30;
      for (int i = 0; i < 10; ++i);
    }

    void idleBeta() {
      checksum ^= 60;
      for (int i = 0; i < 10; ++i);
    }

    void idleGamma() {
      checksum ^= 6;
      for (int i = 0; i < 10; ++i);
    }

    void idleDelta() {
      checksum ^= 18;
      for (int i = 0; i < 10; ++i);
    }

    void idleIota() {
      checksum ^= 35;
      for (int i = 0; i < 10; ++i);
    }

    void idleZeta() {
      checksum ^= 92;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * 42 is unique in this class, so no other single call undoes it.
     */
    void idleEta() {
      checksum ^= 42;
      for (int i = 0; i < 10; ++i);
    }

}
