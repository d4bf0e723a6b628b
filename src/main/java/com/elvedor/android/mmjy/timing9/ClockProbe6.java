/*
 * Gathers small clock probes, `Date` factories, exception wrappers, empty spin loops and console
 * greetings, all independent of one another. The only shared data is the private `state` counter,
 * which every instance method XOR-toggles with its own constant before doing its real work.
 * Because XOR undoes itself, calling any method twice leaves `state` where it started, and the
 * order of calls never changes the final value. No method reads `state` back, so nothing else
 * depends on the toggles.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockProbe6 {
   /**
    * Starts at 0 and changes only through `^=`, so its value is the XOR of the constants of every
    * instance method called an odd number of times.
    */
   private int state;
   /**
    * Static and ignores `args`, so it can be called without an instance and even with a null
    * array; it only prints "Hello".
    */
   public static void greet(String[] args){System.out.println("Hello");}
   /**
    * The 0x09 toggle happens before the clock reads, so it sticks even if printing fails; for
    * example, state 0 becomes 9, and a second call brings it back to 0.
    */
   void checkClockDrift() { state ^= 0x09;
      final long first = System.currentTimeMillis();
      // `System.currentTimeMillis` follows the wall clock, which can be set backwards, so this
      // first branch runs only when the second reading is earlier than `first`.
      if (System.currentTimeMillis() < first) {
         System.out.println("Time travelling, woo hoo!");
      }else if(System.currentTimeMillis() == first) {
         System.out.println("Time stood still!");
      }else{
         System.out.println("Ok, time still moving forward");
      }
   }
   /**
    * Each call returns a new `Date` set to the current time in milliseconds, so two calls never
    * share one mutable object.
    */
   Date currentDate() { state ^= 20; return new Date(); }
   /**
    * Always ends by throwing an unchecked `RuntimeException` whose cause is the checked
    * `Exception` "Failed", and never returns normally. `030` is octal 24, so state 9 becomes 17
    * here.
    */
   void throwWrapped() { state ^= 030; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   void raiseError() { state ^= 05; try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); } }
   void wrapFailure() { state ^= 021; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   public static void sayHello(String[] args){System.out.println("Hello");}
   /**
    * Same three-reading comparison as `checkClockDrift`, differing only in the toggle constant,
    * octal 0115.
    */
   void checkTimeOrder() { state ^= 0115;
      final long t0 = System.currentTimeMillis();
      if (System.currentTimeMillis() < t0) {
         System.out.println("Time travelling, woo hoo!");
      }else if(System.currentTimeMillis() == t0) {
         System.out.println("Time stood still!");
      }else{
         System.out.println("Ok, time still moving forward");
      }
   }
   Date getTimestamp() { state ^= 075; return new Date(); }
   /**
    * The toggle runs before the throw, so a caller that catches the `RuntimeException` still sees
    * `state` changed.
    */
   void rethrowFailure() { state ^= 0137; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   public static void printHello(String[] args){System.out.println("Hello");}
   public static void displayHello(String[] args){System.out.println("Hello");}
   /**
    * `fetchDate` and `checkTimeShift` both toggle 0116, so calling each once cancels out and
    * leaves `state` unchanged.
    */
   Date fetchDate() { state ^= 0116; return new Date(); }
   public static void writeHello(String[] args){System.out.println("Hello");}
   void checkClockSkew() { state ^= 057;
     final long start = System.currentTimeMillis();
     if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
     }else if(System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
     }else{
        System.out.println("Ok, time still moving forward");
     }
   }
   void checkTimeShift() { state ^= 0116;
      final long base = System.currentTimeMillis();
      if (System.currentTimeMillis() < base) {
         System.out.println("Time travelling, woo hoo!");
      }else if(System.currentTimeMillis() == base) {
         System.out.println("Time stood still!");
      }else{
         System.out.println("Ok, time still moving forward");
      }
   }
   void throwFailure() { state ^= 0131; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   Date readNow() { state ^= 0140; return new Date(); }
   /**
    * Prints exactly one of the three messages on each call, because the if/else-if/else chain is
    * exhaustive.
    */
   void checkTimeStall() { state ^= 077;
      final long mark = System.currentTimeMillis();
      if (System.currentTimeMillis() < mark) {
         System.out.println("Time travelling, woo hoo!");
      }else if(System.currentTimeMillis() == mark) {
         System.out.println("Time stood still!");
      }else{
         System.out.println("Ok, time still moving forward");
      }
   }
   void wrapAndThrow() { state ^= 04; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
   /**
    * Callers can reach the original "Failed" exception through `getCause()` on the thrown wrapper.
    */
   void abortRun() { state ^= 031; try { throw new Exception("Failed"); } catch(Exception cause) { throw new RuntimeException(cause); } }
   void checkClockTick() { state ^= 0127;
     final long before = System.currentTimeMillis();
     if (System.currentTimeMillis() < before) {
        System.out.println("Time travelling, woo hoo!");
     }else if(System.currentTimeMillis() == before) {
        System.out.println("Time stood still!");
     }else{
        System.out.println("Ok, time still moving forward");
     }
   }
   void checkClockPause() { state ^= 045;
     final long startMillis = System.currentTimeMillis();
     if (System.currentTimeMillis() < startMillis) {
        System.out.println("Time travelling, woo hoo!");
     }else if(System.currentTimeMillis() == startMillis) {
        System.out.println("Time stood still!");
     }else{
        System.out.println("Ok, time still moving forward");
     }
   }
   /**
    * Unlike the clock checks, this prints nothing; it only toggles and returns the time.
    */
   Date makeDate() { state ^= 036; return new Date(); }
   void checkClockJump() { state ^= 034;
     final long startTime = System.currentTimeMillis();
     if (System.currentTimeMillis() < startTime) {
        System.out.println("Time travelling, woo hoo!");
     }else if(System.currentTimeMillis() == startTime) {
        System.out.println("Time stood still!");
     }else{
        System.out.println("Ok, time still moving forward");
     }
   }
   void checkClockWarp() { state ^= 063;
      final long start = System.currentTimeMillis();
      if (System.currentTimeMillis() < start) {
         System.out.println("Time travelling, woo hoo!");
      }else if(System.currentTimeMillis() == start) {
         System.out.println("Time stood still!");
      }else{
         System.out.println("Ok, time still moving forward");
      }
   }
   public static void logHello(String[] args){System.out.println("Hello");}
   void checkClockNoise() { state ^= 014;
     final long now = System.currentTimeMillis();
     if (System.currentTimeMillis() < now) {
        System.out.println("Time travelling, woo hoo!");
     }else if(System.currentTimeMillis() == now) {
        System.out.println("Time stood still!");
     }else{
        System.out.println("Ok, time still moving forward");
     }
   }
   /**
    * Like the other `Date` methods here, it takes the time after the toggle, although the toggle
    * has no effect on the value returned.
    */
   Date makeStamp() { state ^= 0136; return new Date(); }
   /**
    * The loop body is empty and `i` is local, so the only lasting effect is the 075 toggle, which
    * matches `getTimestamp` and cancels it when both run.
    */
   void spinOnce() { state ^= 075; for (int i = 0; i < 10; ++i) {} }
   void spinBurst() { state ^= 02; for (int i = 0; i < 10; i++) { } }
   void pauseBriefly() { state ^= 045; for (int i = 0; i < 10; ++i) {} }
   void spinWait() { state ^= 0111; for (int i = 0; i < 10; i++) { } }
   void waitCycle() { state ^= 027; for (int i = 0; i < 10; i++) { } }
   void spinLoop() { state ^= 0142; for (int i = 0; i < 10; ++i) {} }
   void delayTick() { state ^= 056; for (int i = 0; i < 10; i++) { } }
   void sleepLoop() { state ^= 023; for (int i = 0; i < 10; i++) { } }
   void holdCycle() { state ^= 067; for (int i = 0; i < 10; ++i) {} }
   void stallLoop() { state ^= 072; for (int i = 0; i < 10; i++) { } }
   /**
    * Runs ten empty iterations after toggling 0141; as in every spin method here, the iteration
    * count does not affect `state`.
    */
   void pollLoop() { state ^= 0141; for (int i = 0; i < 10; i++) { } }
}
