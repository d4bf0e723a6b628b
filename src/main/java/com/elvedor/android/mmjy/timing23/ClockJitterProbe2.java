/*
 * Holds probe methods that XOR a per-method constant into one private int and then do a fixed
 * task: return a new Date, compare three wall-clock readings and print the outcome, throw a
 * RuntimeException wrapping a checked one, or spin a local counter to ten. The static methods
 * print a greeting and never touch the field. Callers share only that int between calls, and its
 * final value depends on which methods ran, not on their order. Any method called twice, or two
 * methods sharing a constant, leave it unchanged.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockJitterProbe2 {
   /**
    * The field starts at 0. The largest constant XORed in here is 96, so the value always stays
    * within 0 to 127. For example, throwWrappedOne then checkClockOne from 0 gives 88 ^ 65 = 25,
    * provided the thrown exception is caught so the second call runs.
    */
   private int mixState;

    void throwWrappedOne() {
        // This XOR is applied before the throw, so the field change survives even though the
        // method never returns normally.
        this.mixState ^= 88;
        try {
                // Thrown and caught in the same block, so every call ends in a RuntimeException
                // whose getCause() returns the Exception carrying "Failed".
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

   /**
    * A static method that does nothing with args, so a null or empty array behaves the same.
    */
   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

    void checkClockOne() {
        this.mixState ^= 65;
        // Wall-clock milliseconds can step backward when the system time is adjusted, and only
        // then does the first comparison succeed.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

   public static void printHelloTwo(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

    void checkClockTwo() {
        this.mixState ^= 58;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void throwWrappedTwo() {
        // 64 is a single bit, so this call toggles only bit 6 of the field.
        this.mixState ^= 64;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void checkClockThree() {
        this.mixState ^= 16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void throwWrappedThree() {
        this.mixState ^= 95;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

    void throwWrappedFour() {
        this.mixState ^= 55;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    Date sampleDateOne() {
        this.mixState ^= 44;
        // Each call returns a newly allocated Date set to the current wall-clock time at
        // millisecond precision.
        return new Date();
    }

    Date sampleDateTwo() {
        this.mixState ^= 53;
        return new Date();
    }

    void throwWrappedFive() {
        this.mixState ^= 51;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void throwWrappedSix() {
        this.mixState ^= 28;
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwWrappedSeven() {
        this.mixState ^= 72;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    Date sampleDateThree() {
        this.mixState ^= 74;
        return new Date();
    }

    Date sampleDateFour() {
        // throwWrappedTwelve also uses 81, so calling both cancels their effect on the field.
        this.mixState ^= 81;
        return new Date();
    }

    Date sampleDateFive() {
        this.mixState ^= 78;
        return new Date();
    }

    Date sampleDateSix() {
        // spinLoopThree uses the same 48, so the pair leaves the field unchanged.
        this.mixState ^= 48;
        return new Date();
    }

    Date sampleDateSeven() {
        // Matches the 30 used by spinLoopEight.
        this.mixState ^= 30;
        return new Date();
    }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

    void checkClockFour() {
        this.mixState ^= 47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void throwWrappedEight() {
        this.mixState ^= 79;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void throwWrappedNine() {
        this.mixState ^= 32;
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockFive() {
        this.mixState ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void throwWrappedTen() {
        this.mixState ^= 66;
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwWrappedEleven() {
        this.mixState ^= 76;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    Date sampleDateEight() {
        this.mixState ^= 10;
        return new Date();
    }

    void throwWrappedTwelve() {
        this.mixState ^= 81;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void spinLoopOne() {
        this.mixState ^= 32;
        int spin = 0;
        // Counts a local from 0 to 10 in exactly ten passes and discards it, so nothing outside
        // the method sees the loop.
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopTwo() {
        // XOR with 1 flips only the lowest bit, so each call toggles the field between odd and
        // even.
        this.mixState ^= 1;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopThree() {
        this.mixState ^= 48;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopFour() {
        this.mixState ^= 54;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopFive() {
        this.mixState ^= 41;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopSix() {
        // XOR with 2 toggles only bit 1 and leaves every other bit as it was.
        this.mixState ^= 2;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopSeven() {
        this.mixState ^= 6;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopEight() {
        this.mixState ^= 30;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopNine() {
        this.mixState ^= 59;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopTen() {
        // Starting from 0, a single call leaves the field at 89, and calling it again restores 0.
        this.mixState ^= 89;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }
}
