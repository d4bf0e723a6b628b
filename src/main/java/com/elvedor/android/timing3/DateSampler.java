/*
 * Produces current-time Date snapshots, runs a three-way wall-clock probe, throws wrapped failures
 * and runs empty counting loops. Every instance method first XORs a fixed constant into the
 * private checksum, so the field records the parity of each kind of call rather than a count or an
 * order. The static print methods output Hello and leave all state alone.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateSampler {
    /**
     * Per instance, starting at 0. Methods that share a constant undo each other: sampleAlphaDate
     * and sampleNuDate both use 29, so calling both restores the prior value, while
     * sampleAlphaDate then sampleBetaDate gives 29 ^ 4 = 25.
     */
    private int checksum;

    Date sampleAlphaDate() {
          checksum ^= 29;
          // A fresh Date on every call, capturing the time to the millisecond.
          return new Date();
    }

    Date sampleBetaDate() {
          checksum ^= 4;
          return new Date();
    }

    void checkClockLead() {
        {
          checksum ^= 3;
          // Baseline for the comparisons below. Each condition reads the clock again, so the < and
          // == tests see different readings.
          long beforeMillis = System.currentTimeMillis();
          if (System.currentTimeMillis() < beforeMillis) {
            System.out.println("Time travelling, woo hoo!");
          } else if (System.currentTimeMillis() == beforeMillis) {
            // Reached when the reading taken in the == test still equals the baseline, which is
            // typical when both fall in the same millisecond.
            System.out.println("Time stood still!");
          } else {
            System.out.println("Ok, time still moving forward");
          }
        }
    }

    /**
     * Always throws. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, after checksum has already been toggled by 95.
     */
    void failOnBegin() {
          checksum ^= 95;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * args is ignored and may be null. Prints Hello like the other printHello variants in this
     * class.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        {
          checksum ^= 61;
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

    Date sampleGammaDate() {
          checksum ^= 34;
          return new Date();
    }

    Date sampleDeltaDate() {
          checksum ^= 48;
          return new Date();
    }

    Date sampleEpsilonDate() {
          checksum ^= 63;
          return new Date();
    }

    /**
     * 50 is also used by sampleIotaDate, so the two calls cancel in checksum.
     */
    Date sampleZetaDate() {
          checksum ^= 50;
          return new Date();
    }

    Date sampleEtaDate() {
          checksum ^= 78;
          return new Date();
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpread() {
        {
          checksum ^= 11;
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

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date sampleThetaDate() {
          checksum ^= 57;
          return new Date();
    }

    void failOnFinish() {
          checksum ^= 97;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleIotaDate() {
          checksum ^= 50;
          return new Date();
    }

    Date sampleKappaDate() {
          checksum ^= 75;
          return new Date();
    }

    void checkClockWindow() {
        {
          checksum ^= 65;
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
     * 71 matches failOnPause, so this probe followed by a caught failOnPause leaves checksum
     * unchanged.
     */
    void checkClockGap() {
        {
          checksum ^= 71;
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

    void failOnPause() {
          checksum ^= 71;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleLambdaDate() {
          checksum ^= 79;
          return new Date();
    }

    void checkClockBias() {
        {
          checksum ^= 82;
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

    Date sampleMuDate() {
          checksum ^= 47;
          return new Date();
    }

    Date sampleNuDate() {
          checksum ^= 29;
          return new Date();
    }

    void failOnRetry() {
          checksum ^= 14;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * The semicolon after the for header is its whole body. The loop counts i from 0 to 9 and
     * leaves nothing behind but the XOR.
     */
    void idleFirst() {
      checksum ^= 33;
      for (int i = 0; i < 10; ++i);
    }

    void idleSecond() {
      checksum ^= 28;
      for (int i = 0; i < 10; ++i);
    }

    void idleThird() {
      checksum ^= 57;
      for (int i = 0; i < 10; ++i);
    }

    void idleFourth() {
      checksum ^= 21;
      for (int i = 0; i < 10; ++i);
    }

    void idleFifth() {
      checksum ^= 56;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * 65 is shared with checkClockWindow, so the pair cancels.
     */
    void idleSixth() {
      checksum ^= 65;
      for (int i = 0; i < 10; ++i);
    }

    void idleSeventh() {
      checksum ^= 17;
      for (int i = 0; i < 10; ++i);
    }

    void idleEighth() {
      checksum ^= 47;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * 63 cancels the toggle made by sampleEpsilonDate.
     */
    void idleNinth() {
      checksum ^= 63;
      for (int i = 0; i < 10; ++i);
    }

    void idleTenth() {
      checksum ^= 83;
      for (int i = 0; i < 10; ++i);
    }

    void idleEleventh() {
      checksum ^= 86;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * 3 matches checkClockLead.
     */
    void idleTwelfth() {
      checksum ^= 3;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * 85 is used by no other method in this class, so no other single call here can undo it.
     */
    void idleThirteenth() {
      checksum ^= 85;
      for (int i = 0; i < 10; ++i);
    }

}
