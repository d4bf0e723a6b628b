/*
 * Bundles repeated helpers that, on one instance, XOR a per-method constant into the private state
 * before acting. The compareClock methods read System.currentTimeMillis up to three times and
 * print one of three messages. The currentDate methods return a new Date, the throwFailure methods
 * always throw a RuntimeException wrapping a checked Exception, and the idleLoop methods count to
 * ten. The static sayHello methods print Hello without any instance. No method depends on another
 * having run first, and state is the only data that outlives a call.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ClockAuditor {
   /**
    * Changes only by XOR, so pairs cancel: throwFailureTwo and throwFailureEight both use 72, and
    * compareClockOne and currentDateFive both use 3, so calling both methods of a pair leaves
    * state unchanged.
    */
   private int state;
   /**
    * Only startMillis is saved; each comparison calls the clock again, so the printed message
    * reflects reads taken at slightly different instants.
    */
   void compareClockOne() {
 state ^= 3;
       long startMillis = System.currentTimeMillis();
       // Reached only when the second read is below the first, which a wall-clock adjustment
       // between the two calls can cause.
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           // Runs only when the second read was not below startMillis; a third read equal to it
           // prints the still message, and any other value prints the forward message, including a
           // third read below startMillis, since only equality is tested here.
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   /**
    * Wraps the checked Exception rather than declaring it, so the method compiles without a throws
    * clause and every call ends in a RuntimeException.
    */
   void throwFailure() {
 state ^= 19;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   /**
    * Each call allocates a new Date for the current time; the state change happens first and is
    * kept.
    */
   Date currentDate() {
 state ^= 21;
       return new Date();
   }
   /**
    * args is never read, so null or any array prints the same line.
    */
   public static void sayHello(String[] args) {
       System.out.println("Hello");
   }
   void compareClockTwo() {
 state ^= 51;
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
   Date currentDateTwo() {
 state ^= 41;
       return new Date();
   }
   void throwFailureTwo() {
 state ^= 72;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   public static void sayHelloThree(String[] args) {
       System.out.println("Hello");
   }
   void throwFailureThree() {
 state ^= 97;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureFour() {
 state ^= 13;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateThree() {
 state ^= 43;
       return new Date();
   }
   void compareClockThree() {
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
   void throwFailureFive() {
 state ^= 21;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureSix() {
 state ^= 9;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockFour() {
 state ^= 96;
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
 state ^= 8;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   public static void sayHelloFour(String[] args) {
       System.out.println("Hello");
   }
   void compareClockSix() {
 state ^= 94;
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
   Date currentDateFive() {
 state ^= 3;
       return new Date();
   }
   void throwFailureSeven() {
 state ^= 30;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockSeven() {
 // The constant 21 is shared with currentDate and throwFailureFive, so any two of these three
 // calls cancel, while all three together leave state XORed by 21.
 state ^= 21;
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
 state ^= 72;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateSix() {
 state ^= 38;
       return new Date();
   }
   void throwFailureNine() {
 state ^= 14;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void throwFailureTen() {
 state ^= 37;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   void compareClockEight() {
 state ^= 37;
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
   public static void sayHelloSeven(String[] args) {
       System.out.println("Hello");
   }
   void throwFailureEleven() {
 state ^= 73;
       try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
   }
   Date currentDateSeven() {
 state ^= 81;
       return new Date();
   }
   public static void sayHelloEight(String[] args) {
       System.out.println("Hello");
   }
   void compareClockNine() {
 state ^= 81;
       long startMillis = System.currentTimeMillis();
       if (System.currentTimeMillis() < startMillis) {
           System.out.println("Time travelling, woo hoo!");
       } else {
           if (System.currentTimeMillis() == startMillis)
                       System.out.println("Time stood still!");
                   else System.out.println("Ok, time still moving forward");
        }
   }
   public static void sayHelloNine(String[] args) {
       System.out.println("Hello");
   }
   /**
    * Counts to ten with no effect beyond the XOR; starting from zero, it leaves state at 46.
    */
   void idleLoopOne() {
 state ^= 46;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopTwo() {
 state ^= 99;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopThree() {
 state ^= 37;
       int i = 0;
       while (i < 10) i++;
   }
   void idleLoopFour() {
 // After idleLoopOne from zero, this call gives 46 ^ 57 = 23.
 state ^= 57;
       int i = 0;
       while (i < 10) i++;
   }

}
