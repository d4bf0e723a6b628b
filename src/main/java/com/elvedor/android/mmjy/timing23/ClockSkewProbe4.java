/*
 * Groups package-private probe methods that XOR a fixed constant into one private int before doing
 * a small task: return a new Date, read the wall clock three times and print whether it moved
 * back, held, or moved forward, throw a wrapped checked exception, or count a local to ten. The
 * static greeting methods are independent of any instance. The int is the only shared state, and
 * since XOR undoes itself, the field records only which constants were applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockSkewProbe4 {
   /**
    * The field starts at 0. Every constant here is at most 98, so only the low seven bits change
    * and the value stays within 0 to 127. For example, sampleDateOne then sampleDateTwo from 0
    * gives 98 ^ 66 = 32.
    */
   private int mixState;

   public static void printHelloOne(String[] args) {
      System.out.println("Hello");
   }

    Date sampleDateOne() {
        // This XOR runs before the Date is created, and each call returns a fresh Date of the
        // current time.
        this.mixState ^= 98;
        return new Date();
    }

   /**
    * Static and independent of args, so it works with a null array and with no instance.
    */
   public static void printHelloTwo(String[] args) {
      System.out.println("Hello");
   }

    Date sampleDateTwo() {
        this.mixState ^= 66;
        return new Date();
    }

    void throwWrappedOne() {
        this.mixState ^= 45;
        // The inner throw is always caught immediately and rethrown as a RuntimeException with the
        // original as its cause, so this method never returns normally.
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void checkClockOne() {
        this.mixState ^= 28;
        // Wall-clock time in milliseconds, not a monotonic source. Only a backward adjustment of
        // the system clock can make a later read smaller and print the first message.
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
        this.mixState ^= 77;
        return new Date();
    }

    void throwWrappedTwo() {
        this.mixState ^= 72;
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void throwWrappedThree() {
        // throwWrappedFour uses the same 50, so calling both restores the field, but since both
        // always throw, the second runs only if the caller catches the first exception.
        this.mixState ^= 50;
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    void checkClockTwo() {
        this.mixState ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    void checkClockThree() {
        this.mixState ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

    Date sampleDateFour() {
        this.mixState ^= 47;
        return new Date();
    }

    void throwWrappedFour() {
        this.mixState ^= 50;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void throwWrappedFive() {
        this.mixState ^= 89;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

   public static void printHelloThree(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloFour(String[] args) {
      System.out.println("Hello");
   }

    Date sampleDateFive() {
        // checkClockFour applies the same 7, so one call of each cancels out.
        this.mixState ^= 7;
        return new Date();
    }

    Date sampleDateSix() {
        this.mixState ^= 25;
        return new Date();
    }

    void throwWrappedSix() {
        this.mixState ^= 35;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void checkClockFour() {
        // From 0, this makes the field 7, and sampleDateFive then brings it back to 0.
        this.mixState ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

   public static void printHelloFive(String[] args) {
      System.out.println("Hello");
   }

    void checkClockFive() {
        this.mixState ^= 88;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
         } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
         } else {
            System.out.println("Ok, time still moving forward");
         }
    }

   public static void printHelloSix(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloSeven(String[] args) {
      System.out.println("Hello");
   }

   public static void printHelloEight(String[] args) {
      System.out.println("Hello");
   }

    void throwWrappedSeven() {
        this.mixState ^= 91;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

   public static void printHelloNine(String[] args) {
      System.out.println("Hello");
   }

    void throwWrappedEight() {
        this.mixState ^= 57;
        try {
            throw new Exception("Failed");
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
    }

    void throwWrappedNine() {
        this.mixState ^= 97;
        // As in the other throwing probes, the wrapped cause holds the message "Failed" and the
        // XOR above is already applied.
        try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

    Date sampleDateSeven() {
        this.mixState ^= 24;
        return new Date();
    }

    void spinLoopOne() {
        this.mixState ^= 16;
        int spin = 0;
        // The local counter goes from 0 to 10 in exactly ten passes and is then dropped, so the
        // XOR is this method's only lasting effect.
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopTwo() {
        this.mixState ^= 70;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopThree() {
        this.mixState ^= 30;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopFour() {
        this.mixState ^= 62;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopFive() {
        this.mixState ^= 67;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopSix() {
        this.mixState ^= 40;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopSeven() {
        this.mixState ^= 36;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopEight() {
        this.mixState ^= 55;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopNine() {
        // XOR with 1 flips only the lowest bit, so repeated calls alternate the field between odd
        // and even.
        this.mixState ^= 1;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }

    void spinLoopTen() {
        // From 0, a single call leaves the field at 58, and a second call returns it to 0.
        this.mixState ^= 58;
        int spin = 0;
        while (spin < 10) {
         spin++;
      }
    }
}
