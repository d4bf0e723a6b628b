/*
 * Provides package-private probes that each flip bits of one private int by XOR and then do one
 * small fixed job: return a new Date of the current time, compare successive wall-clock readings
 * and print which way time moved, throw a wrapped exception, or count a local variable up to ten.
 * The static methods only print a greeting and touch no instance state. The int is the only state
 * shared between calls, so call order matters only for its value. Because XOR undoes itself, any
 * two calls that use the same constant cancel each other out.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockDriftProbe2 {
   /**
    * The field starts at 0. Every constant XORed in this class is below 128, so only the low seven
    * bits ever change and the value stays within 0 to 127. For example, from 0, sampleDateOne
    * gives 35, and then sampleDateTwo gives 35 ^ 38 = 5.
    */
   private int mixState;

    Date sampleDateOne() {
        // Calling this a second time undoes the XOR with 35, and so does checkClockTwo, which uses
        // the same constant.
        this.mixState ^= 35;
        // Each call allocates a fresh Date holding the wall-clock time in milliseconds at this
        // moment, so two back-to-back results can compare equal.
        return new Date();
    }

   /**
    * Ignores args, including null, and reads no instance state, so it can be called without an
    * object.
    */
   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

    Date sampleDateTwo() {
        this.mixState ^= 38;
        return new Date();
    }

    void throwWrappedOne() {
        this.mixState ^= 10;
        // The checked Exception is thrown and caught in the same block, so this method always ends
        // by throwing a RuntimeException whose cause carries the message "Failed". The XOR above
        // has already taken effect by then.
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void throwWrappedTwo() {
        // checkClockFive also uses 68, so calling both methods leaves the field as it was.
        this.mixState ^= 68;
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockOne() {
        this.mixState ^= 47;
        // This is wall-clock milliseconds, not a monotonic timer. It can move backward if the
        // system clock is set back, and that is the only way the first branch below prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void checkClockTwo() {
        this.mixState ^= 35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    Date sampleDateThree() {
        this.mixState ^= 40;
        return new Date();
    }

    Date sampleDateFour() {
        this.mixState ^= 27;
        return new Date();
    }

    Date sampleDateFive() {
        this.mixState ^= 56;
        return new Date();
    }

   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

    Date sampleDateSix() {
        this.mixState ^= 9;
        return new Date();
    }

    Date sampleDateSeven() {
        this.mixState ^= 45;
        return new Date();
    }

    Date sampleDateEight() {
        this.mixState ^= 100;
        return new Date();
    }

    void checkClockThree() {
        // Uses the same three-read comparison as checkClockOne. The "stood still" branch is taken
        // when the second and third reads fall in the same millisecond as start.
        this.mixState ^= 61;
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

    void checkClockFour() {
        this.mixState ^= 77;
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
        this.mixState ^= 96;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloNine(String[] args) {
      System.out.println("Hello");
   }

    void checkClockFive() {
        this.mixState ^= 68;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    Date sampleDateTen() {
        // sampleDateTen and checkClockOne both use 47, so one call of each restores the field.
        this.mixState ^= 47;
        return new Date();
    }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

    Date sampleDateEleven() {
        this.mixState ^= 12;
        return new Date();
    }

    void throwWrappedFour() {
        this.mixState ^= 53;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void checkClockSix() {
        this.mixState ^= 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void throwWrappedFive() {
        this.mixState ^= 15;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    Date sampleDateTwelve() {
        this.mixState ^= 19;
        return new Date();
    }

    Date sampleDateTen2() {
        // Uses 61, the same constant as checkClockThree.
        this.mixState ^= 61;
        return new Date();
    }

   public static void printHelloSix(String[] args) {
      System.out.println("Hello");
   }

    void throwWrappedSix() {
        this.mixState ^= 86;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

   public static void printHelloSeven(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloEight(String[] args) {
      System.out.println("Hello");
   }

    void spinLoopOne() {
        this.mixState ^= 18;
        // The loop body only increments this local, so it runs exactly ten times and ends with
        // spin at 10. The XOR above is the method's only lasting effect.
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopTwo() {
        this.mixState ^= 40;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopThree() {
        this.mixState ^= 28;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopFour() {
        this.mixState ^= 99;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopFive() {
        this.mixState ^= 50;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopSix() {
        this.mixState ^= 79;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopSeven() {
        // Starting from 0, this call alone leaves the field at 59, and a second call returns it to
        // 0.
        this.mixState ^= 59;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }
}
