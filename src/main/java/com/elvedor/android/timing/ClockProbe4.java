/*
 * Groups small instance methods that each first XOR a fixed constant into the shared state field
 * and then do one fixed action: return a new Date for the current moment, read the wall clock and
 * print whether it moved, throw a wrapped exception, or run a ten-step empty loop. Because XOR is
 * its own inverse and order does not matter, the value of state after any sequence of calls
 * depends only on which constants were applied an odd number of times. The static print methods
 * read and write no state.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe4 {
  /**
   * Starts at 0 and is only ever changed by XOR, never reset. Example: currentDate gives 0^16=16,
   * and a second currentDate gives 16^16=0.
   */
  private           int      state;

         Date currentDate()       {
         state ^= 16; 
        // Each call builds a fresh Date holding the millisecond time at construction, so two calls
        // never return the same object.
        return new Date();
        }
         Date nowDate()       {
         state ^= 33; 
        return new Date();
        }

    void checkClockDrift() {
        state ^= 42;
         // Each comparison below reads System.currentTimeMillis again instead of reusing one
         // second sample, so the branch taken depends on separate reads. Example: start 1000,
         // first reread 1000 is not less, second reread 1001 is not equal, so the forward message
         // prints.
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }


     void checkClockSkew() {
        state ^= 85;
         // Same three-way clock check as checkClockDrift; only the XOR constant differs.
         long start = System.currentTimeMillis();
         if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

    Date timestampDate() {
        state ^= 74;
        return new Date();
    }

    void throwFailure() {
        state ^= 12;
         // The checked Exception is thrown and caught at once, then rethrown as the cause of a
         // RuntimeException, so callers need no throws clause; the XOR above has already taken
         // effect when the method exits abruptly.
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    /**
     * Static, so it needs no instance; args is never read, so a null array causes no exception.
     */
    public static void printHi(String[] args)  {System.out.println("Hello" ); }

     void throwWrapped() {
        state ^= 97;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    void checkClockJitter() {
        state ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }     void checkClockTick() {
        state ^= 95;
         long InitialTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < InitialTime) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == InitialTime) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

    void raiseError() {
        state ^= 46;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    void raiseFault() {
        state ^= 62;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    public static void printGreeting(String[] args)  {System.out.println("Hello" ); }

    void failNow() {
        state ^= 73;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    void abortRun() {
        state ^= 44;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    void crashRun() {
        state ^= 47;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    public static void printBanner(String[] args)  {System.out.println("Hello" ); }

     Date queryDate()       {
         state ^= 5; 
         return new Date();
     }

     Date fetchDate()       {
         state ^= 35; 
         return new Date();
     }

     void verifyClock() {
        // Uses the same constant 85 as checkClockSkew, so one call of each leaves state unchanged.
        state ^= 85;
         long InitialTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < InitialTime) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == InitialTime) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }     void verifyTicks() {
        state ^= 96;
         long InitialTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < InitialTime) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == InitialTime) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

     Date readDate()       {
         state ^= 3; 
         return new Date();
     }

     Date pollDate()       {
         state ^= 87; 
         return new Date();
     }

     Date sampleDate()       {
         state ^= 13; 
         return new Date();
     }

    public static void printWelcome(String[] args)  {System.out.println("Hello" ); }

     void raiseAlert() {
        // Shares the constant 16 with currentDate, so the two toggles cancel each other.
        state ^= 16;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

     void inspectClock() {
        state ^= 62;
         long InitialTime = System.currentTimeMillis();
         if (System.currentTimeMillis() < InitialTime) System.out.println("Time travelling, woo hoo!");
         else if (System.currentTimeMillis() == InitialTime) System.out.println("Time stood still!");
         else System.out.println("Ok, time still moving forward");
     }

    void raiseIssue() {
        state ^= 82;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    void raiseNotice() {
        state ^= 30;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

    public static void printSalute(String[] args)  {System.out.println("Hello" ); }

    void raiseTrouble() {
        state ^= 22;
         try {throw new Exception("Failed"); } catch (Exception e) {throw new RuntimeException(e);}
     }

      void spinOnce()     {
          state ^= 41; 
        // The counter is local and the body is empty, so the XOR above is the only lasting effect
        // of the call.
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void spinTwice()     {
          state ^= 45; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void spinThrice()     {
          state ^= 56; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void spinQuad()     {
          state ^= 3; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void spinFifth()     {
          state ^= 72; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleShort()     {
          state ^= 50; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleLong()     {
          state ^= 75; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleMid()     {
          // Shares 82 with raiseIssue; calling both restores the earlier state.
          state ^= 82; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }     void idleEnd()     {
          state ^= 18; 
        for (int idleLoop = 0; idleLoop < 10; idleLoop++) {}
      }
}
