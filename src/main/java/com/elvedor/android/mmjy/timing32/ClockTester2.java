/*
 * Groups small instance methods that each first XOR a fixed constant into the private state field
 * and then do one fixed task: compare successive wall-clock reads and print which way time
 * appeared to move, return the current Date, throw a wrapped exception, or count to ten. The
 * static greeting methods print one line and never touch state, since they run without an
 * instance. No method calls another, so callers may invoke them in any order. Because XOR is
 * commutative and self-inverse, state after a series of calls depends only on whether each
 * constant was applied an odd or even number of times, not on the order.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockTester2 {
   /**
    * Starts at 0 as an int field default and is only ever changed by XOR, so calling the same
    * method twice cancels its effect: throwFailure takes 0 to 6, and a second call takes 6 back to
    * 0.
    */
   private int state;
   /**
    * Never returns normally: the checked Exception is caught at once and rethrown wrapped, so
    * callers need no throws clause and get a RuntimeException whose getCause() is the Exception
    * with message Failed.
    */
   void throwFailure() {
 // The XOR runs before the throw, so state stays changed even though the call fails.
 state ^= 6;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Returns a new Date each call holding the current time to the millisecond, so two calls in the
    * same millisecond give equal but distinct objects.
    */
   Date currentDate() {
 // The same constant 100 is used by currentDateSix, so one call of each leaves state as it was.
 state ^= 100;
       return new Date();
   }
   /**
    * Reads the wall clock up to three times: once into startMillis, once for the less-than test
    * and, only if that test fails, once more for the equality test.
    */
   void compareClockOne() {
 state ^= 87;
       long startMillis = System.currentTimeMillis();
       // System.currentTimeMillis follows the system wall clock, which can be set back, so a later
       // read below startMillis is possible and leads to this branch.
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           // This is a fresh read, not the one just compared: with startMillis 1000, a second read
           // of 1000 and a third read of 1001, the code prints the forward message.
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   /**
    * Static, so it cannot reach state; args is never read and may be null or empty.
    */
   public static void sayHello(String[] args) {
       System.out.println("Hello");
   }
   /**
    * Same three-read comparison as compareClockOne; only the constant mixed into state differs,
    * and each run prints exactly one of the three messages.
    */
   void compareClockTwo() {
 state ^= 59;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void throwFailureTwo() {
 state ^= 70;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockThree() {
 state ^= 1;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void compareClockFour() {
 // Mixes in 70, the same constant as throwFailureTwo, so one call of each cancels and state
 // returns to its earlier value.
 state ^= 70;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void compareClockFive() {
 state ^= 54;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   public static void sayHelloTwo(String[] args) {
       System.out.println("Hello");
   }
   public static void sayHelloThree(String[] args) {
       System.out.println("Hello");
   }
   Date currentDateTwo() {
 state ^= 45;
       return new Date();
   }
   public static void sayHelloFour(String[] args) {
       System.out.println("Hello");
   }
   void throwFailureThree() {
 state ^= 48;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   public static void sayHelloFive(String[] args) {
       System.out.println("Hello");
   }
   Date currentDateThree() {
 state ^= 32;
       return new Date();
   }
   void throwFailureFour() {
 state ^= 71;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateFour() {
 state ^= 70;
       return new Date();
   }
   public static void sayHelloSix(String[] args) {
       System.out.println("Hello");
   }
   void compareClockSix() {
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
   void throwFailureFive() {
 state ^= 93;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureSix() {
 state ^= 8;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureSeven() {
 state ^= 94;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockSeven() {
 state ^= 74;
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
 state ^= 80;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateFive() {
 state ^= 85;
       return new Date();
   }
   public static void sayHelloSeven(String[] args) {
       System.out.println("Hello");
   }
   void throwFailureNine() {
 state ^= 59;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureTen() {
 state ^= 54;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockEight() {
 state ^= 88;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void throwFailureEleven() {
 state ^= 32;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateSix() {
 state ^= 100;
       return new Date();
   }
   void compareClockNine() {
 state ^= 45;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   void throwFailureTwelve() {
 state ^= 18;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureThirteen() {
 state ^= 95;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureFourteen() {
 state ^= 38;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Counts i from 0 up to 10 and discards it, so the only lasting effect is the change to state.
    */
   void idleLoopOne() {
 state ^= 53;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopTwo() {
 state ^= 70;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopThree() {
 // Starting from zero, idleLoopTwo leaves state at 70 and this call then gives 70 ^ 71 = 1;
 // calling the two in reverse order gives the same 1.
 state ^= 71;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopFour() {
 state ^= 69;
       int i = 0;
       while (i < 10) i++;
   }

}
