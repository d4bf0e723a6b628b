/*
 * Offers the same set of independent small methods: throwers that wrap a checked exception, clock
 * checks that print one message, Date factories, static greeting printers and empty loops. Each
 * instance method XORs a fixed constant into the private state field before doing its work, and
 * that field is the only data they share. Because XOR steps commute and undo themselves, no call
 * order is required, and running any method twice leaves state as it was.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DiagnosticsWorker {
    /**
     * Starts at 0. The largest constant used is 93, so state always stays within 0 to 127.
     * Example: raiseFailure then raiseFailureTwo gives 0 ^ 89 = 89, then 89 ^ 42 = 115.
     */
    private int state;

    
    /**
     * The XOR takes effect before the throw, so the field changes even on this always-failing
     * path.
     */
    void raiseFailure() {state ^= 89;
          // The checked Exception is caught immediately and rethrown inside a RuntimeException, so
          // callers need no throws clause. getCause() returns the exception with message Failed.
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    void raiseFailureTwo() {state ^= 42;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    
    /**
     * Each call creates a new Date with the current time, so callers can change it without
     * affecting other results.
     */
    Date currentDate() {
        state ^= 19;
        Date now = new Date();
        return now;
    }

    
    void raiseFailureThree() {state ^= 32;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    void checkClockOrder() {
        state ^= 73;
        // Only this first reading is kept. Each branch test calls System.currentTimeMillis()
        // again, so reads of 2000, 2000 and 2001 print the forward message. A wall clock set
        // backward reaches the first branch.
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    Date currentDateTwo() {
        state ^= 78;
        Date now = new Date();
        return now;
    }

    
        /**
         * raiseFailureFour and currentDateEight both use 37, so one call of each cancels in state.
         */
        void raiseFailureFour() {state ^= 37;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        Date currentDateThree() {
            state ^= 93;
        Date now = new Date();
        return now;
      }

    
    Date currentDateFour() {
        state ^= 21;
        Date now = new Date();
        return now;
    }

    
    Date currentDateFive() {
        state ^= 46;
        Date now = new Date();
        return now;
    }

    
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    
    void checkClockOrderTwo() {
        state ^= 47;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    /**
     * Uses 54, as raiseFailureSix does, so that pair leaves state as before.
     */
    void checkClockOrderThree() {
        state ^= 54;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    
        void raiseFailureFive() {state ^= 24;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        /**
         * XOR with 2 flips only bit 1, so 115 becomes 113 and a second call restores 115.
         */
        void checkClockOrderFour() {
            state ^= 2;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockTimeA)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
      }

    
        Date currentDateSix() {
            state ^= 71;
        Date now = new Date();
        return now;
      }

    
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    
        public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
      }

    
    Date currentDateSeven() {
        state ^= 23;
        Date now = new Date();
        return now;
    }

    
    Date currentDateEight() {
        state ^= 37;
        Date now = new Date();
        return now;
    }

    
    Date currentDateNine() {
        state ^= 66;
        Date now = new Date();
        return now;
    }

    
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    
    Date currentDateTen() {
        state ^= 53;
        Date now = new Date();
        return now;
    }

    
    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    
    void raiseFailureSix() {state ^= 54;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    
        void checkClockOrderFive() {
            state ^= 38;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == clockTimeA)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
      }

    
    /**
     * The empty loop leaves nothing behind, so the XOR into state is the method's only lasting
     * effect.
     */
    void spinDelay() {
        state ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    
        void spinDelayTwo() {
            state ^= 63;
        for (int i = 0; i < 10; i++)
        {
        }
      }

    
    void spinDelayThree() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayFour() {
        state ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayFive() {
        state ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelaySix() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelaySeven() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayEight() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Like the other spin methods, it flips fixed bits; 27 keeps state within the 0 to 127 range.
     */
    void spinDelayNine() {
        state ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    
}
