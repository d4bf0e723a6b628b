/*
 * Provides self-contained methods on one object: each instance method XORs its own constant into
 * the private state and then either compares clock reads and prints the result, returns a fresh
 * Date, throws a wrapped exception, or counts to ten. The static sayHello methods only print
 * Hello. Methods share nothing but state and never call each other, so any call order works.
 * Because XOR is commutative and self-inverse, state after a batch of calls depends only on how
 * often each constant was applied, odd or even.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockProbe2 {
   /**
    * Holds the running XOR of the constants of every instance method called on this object; for
    * example, compareClockOne then currentDate starting from 0 leaves 72 ^ 35 = 107.
    */
   private int state;
   /**
    * Prints exactly one of three lines, chosen by comparing later wall-clock reads against
    * startMillis; when both later reads fall in the same millisecond as startMillis, the still
    * message is printed.
    */
   void compareClockOne() {
 state ^= 72;
       long startMillis = System.currentTimeMillis();
       // If the clock is set back between the first two reads, this test is true and the third
       // read is never made.
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   /**
    * Static and independent of any ClockProbe2 instance; it prints the same line whatever args
    * holds.
    */
   public static void sayHello(String[] args) {
       System.out.println("Hello");
   }
   public static void sayHelloTwo(String[] args) {
       System.out.println("Hello");
   }
   /**
    * Returns a new mutable Date each time, so a caller changing it with setTime affects no other
    * result.
    */
   Date currentDate() {
 state ^= 35;
       return new Date();
   }
   void compareClockTwo() {
 state ^= 55;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void compareClockThree() {
 state ^= 23;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   /**
    * Always ends by throwing RuntimeException; the try-catch only turns the checked Exception into
    * an unchecked one with the original as cause, so a caller catching RuntimeException can read
    * Failed from getCause().getMessage().
    */
   void throwFailure() {
 // State is changed first, so it reflects the call even though the method throws.
 state ^= 22;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateTwo() {
 state ^= 85;
       return new Date();
   }
   void throwFailureTwo() {
 state ^= 70;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureThree() {
 state ^= 61;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   public static void sayHelloThree(String[] args) {
       System.out.println("Hello");
   }
   void compareClockFour() {
 state ^= 11;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void throwFailureFour() {
 state ^= 63;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockFive() {
 state ^= 65;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   Date currentDateThree() {
 state ^= 24;
       return new Date();
   }
   void throwFailureFive() {
 // Uses 35, like currentDate, so a currentDate call followed by a failing throwFailureFive leaves
 // state as it was before both.
 state ^= 35;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockSix() {
 state ^= 60;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void compareClockSeven() {
 // Mixes in 17, as currentDateFour also does, so one call of each cancels.
 state ^= 17;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void throwFailureSix() {
 state ^= 53;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureSeven() {
 state ^= 78;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   public static void sayHelloFour(String[] args) {
       System.out.println("Hello");
   }
   void compareClockEight() {
 state ^= 83;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void throwFailureEight() {
 state ^= 100;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockNine() {
 state ^= 3;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   Date currentDateFour() {
 state ^= 17;
       return new Date();
   }
   public static void sayHelloFive(String[] args) {
       System.out.println("Hello");
   }
   /**
    * Computes no elapsed time; it only sorts the later reads into earlier than, equal to, or later
    * than startMillis.
    */
   void compareClockTen() {
 state ^= 93;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   public static void sayHelloSix(String[] args) {
       System.out.println("Hello");
   }
   Date currentDateFive() {
 state ^= 74;
       return new Date();
   }
   public static void sayHelloSeven(String[] args) {
       System.out.println("Hello");
   }
   public static void sayHelloEight(String[] args) {
       System.out.println("Hello");
   }
   /**
    * The loop runs exactly ten times and leaves i at 10, which is then discarded, so only the XOR
    * into state remains.
    */
   void idleLoopOne() {
 state ^= 9;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopTwo() {
 state ^= 12;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopThree() {
 state ^= 52;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopFour() {
 state ^= 46;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopFive() {
 state ^= 95;
       int i = 0;
       while (i < 10) i++;
   }
   /**
    * Starting from zero, idleLoopOne then idleLoopSix gives 9 ^ 15 = 6.
    */
   void idleLoopSix() {
 state ^= 15;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopSeven() {
 state ^= 18;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopEight() {
 state ^= 33;
       int i = 0;
       while (i < 10) i++;
   }
   /**
    * Cannot throw, so its constant 20 always lands in state once the call returns.
    */
   void idleLoopNine() {
 state ^= 20;
       int i = 0;
       while (i < 10) i++;
   }

}
