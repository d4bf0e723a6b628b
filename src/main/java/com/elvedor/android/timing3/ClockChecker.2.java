/*
 * Reads the system wall clock and reports how it moved, hands out fresh Date snapshots, throws
 * wrapped failures and runs short empty loops. Every instance method first XORs its own constant
 * into the private checksum field. Because XOR is commutative and self-inverse, checksum depends
 * only on which methods ran an odd number of times, not on the order of calls. No method needs
 * another to have run first.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0, the int field default, and each instance keeps its own. The ^= update is a
     * read-modify-write that is not atomic, so concurrent calls on one instance can lose a toggle.
     * Example from a fresh instance: checkClockOrder gives 0x33 (51), then checkClockFlow gives 51
     * ^ 97 = 82.
     */
    private int checksum;

    void checkClockOrder() {
        {
            checksum ^= 0x33;
            // Wall-clock reading in milliseconds. It can move backward if the system time is set
            // back, which is the case the first branch reports.
            long beforeMillis = System.currentTimeMillis();
            // A single second reading is taken, and both tests below compare against it. With
            // before = 1000, a second read of 1000 fails the < test and passes the == test, so the
            // still message prints.
            long afterMillis = System.currentTimeMillis();
            if (afterMillis < beforeMillis) {
                System.out.println("Time travelling, woo hoo!");
            } else if (afterMillis == beforeMillis) {
                // Two reads in the same millisecond are common, so this branch is a normal outcome
                // of a fast call.
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-way probe as checkClockOrder, but each condition takes its own reading; the XOR
     * constant is 0x61.
     */
    void checkClockFlow() {
        {
          checksum ^= 0x61;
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

    void checkClockSkew() {
        {
          // 0x2 is also the constant of checkClockOffset and sampleProbeDate, so any two of these
          // three calls cancel: 0 ^ 2 ^ 2 = 0.
          checksum ^= 0x2;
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

    void checkClockDrift() {
        {
          checksum ^= 0x27;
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
     * Static, so it never touches checksum. args is never read, so null causes no error.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        {
          checksum ^= 0x1e;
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
     * Each call builds a new Date holding the current time, so a caller may change the result
     * without affecting other snapshots.
     */
    Date sampleZetaDate() {
          // 96 matches idleYield, so calling both leaves checksum unchanged.
          checksum ^= 96;
          return new Date();
    }

    /**
     * Always ends by throwing and never returns normally.
     */
    void failWithWrapped() {
          // The toggle happens before the throw, so it stays in checksum even though the call
          // fails.
          checksum ^= 50;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        // Wraps the checked exception so the method needs no throws clause. Callers get a
        // RuntimeException whose getCause() is the Exception with message Failed.
        throw new RuntimeException(e);
      }
    }

    void failOnStart() {
          checksum ^= 36;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleEndDate() {
          checksum ^= 89;
          return new Date();
    }

    void checkClockTick() {
        {
          checksum ^= 74;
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

    void checkClockPhase() {
        {
          checksum ^= 55;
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

    void checkClockRate() {
        {
          checksum ^= 57;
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

    void checkClockSync() {
        {
          checksum ^= 95;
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

    void failOnWarm() {
          checksum ^= 93;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void failOnResume() {
          checksum ^= 8;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleNowDate() {
          checksum ^= 49;
          return new Date();
    }

    Date sampleLapDate() {
          checksum ^= 46;
          return new Date();
    }

    Date sampleSpanDate() {
          checksum ^= 14;
          return new Date();
    }

    Date sampleStampDate() {
          checksum ^= 41;
          return new Date();
    }

    /**
     * 54 is shared with failOnAbort. Both always throw after toggling, so a caller that catches
     * both leaves checksum as it was.
     */
    void failOnSync() {
          checksum ^= 54;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    /**
     * Prints Hello exactly as printHello and printWelcome do; the name does not change the output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date sampleBaseDate() {
          checksum ^= 31;
          return new Date();
    }

    Date sampleProbeDate() {
          checksum ^= 2;
          return new Date();
    }

    /**
     * Same as checkClockSkew, including the 0x2 constant, so running one after the other restores
     * checksum.
     */
    void checkClockOffset() {
        {
          checksum ^= 0x2;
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

    void failOnAbort() {
          checksum ^= 54;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void failOnTimeout() {
          checksum ^= 33;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    void checkClockDelta() {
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

    void failOnRollover() {
          checksum ^= 59;
      try {
        throw new Exception("Failed");
      } catch(Exception e) {
        throw new RuntimeException(e);
      }
    }

    Date sampleTickDate() {
          checksum ^= 48;
          return new Date();
    }

    /**
     * The trailing semicolon is the loop body, so the loop only counts i from 0 to 9 and the XOR
     * is the only lasting effect.
     */
    void idleShort() {
      checksum ^= 18;
      for (int i = 0; i < 10; ++i);
    }

    void idleMedium() {
      checksum ^= 9;
      for (int i = 0; i < 10; ++i);
    }

    void idleLong() {
      checksum ^= 67;
      for (int i = 0; i < 10; ++i);
    }

    void idleBrief() {
      checksum ^= 35;
      for (int i = 0; i < 10; ++i);
    }

    void idlePause() {
      checksum ^= 88;
      for (int i = 0; i < 10; ++i);
    }

    void idleSpin() {
      checksum ^= 75;
      for (int i = 0; i < 10; ++i);
    }

    void idleHold() {
      checksum ^= 84;
      for (int i = 0; i < 10; ++i);
    }

    void idleRest() {
      checksum ^= 25;
      for (int i = 0; i < 10; ++i);
    }

    /**
     * Its 96 undoes an earlier sampleZetaDate toggle, and the reverse also holds.
     */
    void idleYield() {
      checksum ^= 96;
      for (int i = 0; i < 10; ++i);
    }

}
