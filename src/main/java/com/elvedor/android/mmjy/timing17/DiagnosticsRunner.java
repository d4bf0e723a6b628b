/*
 * Groups small methods that each do one fixed job: throw a wrapped failure, compare clock readings
 * and print the result, return the current time as a Date, print a greeting, or run an empty loop.
 * Every instance method first XORs its own constant into flags, and that running value is the only
 * state they share. No method calls another, so any call order works. Because XOR is its own
 * inverse, the final flags value depends only on which methods ran an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DiagnosticsRunner {
    /**
     * Starts at 0, the int field default. Every constant XORed in here is below 128, so the value
     * always stays within 0 to 127. Example: raiseFailureOne then checkClockOrder gives 0 ^ 59 =
     * 59, then 59 ^ 22 = 45.
     */
    private int flags;

    
    /**
     * The XOR runs before the throw, so the change to flags sticks even though the call never
     * returns normally.
     */
    void raiseFailureOne() {flags ^= 59;
          // The checked Exception is caught at once and becomes the cause of an unchecked
          // RuntimeException. The method therefore needs no throws clause, and callers always get
          // a RuntimeException whose cause has the message Failed.
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        void checkClockOrder() {
            flags ^= 22;
        long clockTimeA = System.currentTimeMillis();
        // Each test takes a fresh System.currentTimeMillis() reading, so the two comparisons see
        // different samples. Example: reads of 1000, 1000 and 1001 fail the less-than test, then
        // fail the equality test, and the moving-forward message prints. The first branch can run
        // because the wall clock can be set backward.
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

    
            void raiseFailureTwo() {flags ^= 68;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
            /**
             * raiseFailureThree, raiseFailureFour, checkClockOrderTwo and spinDelaySix all XOR 99,
             * so any two of them cancel out: 45 ^ 99 ^ 99 is 45 again.
             */
            void raiseFailureThree() {flags ^= 99;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
            void raiseFailureFour() {flags ^= 99;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        void raiseFailureFive() {flags ^= 23;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        void checkClockOrderTwo() {
            flags ^= 99;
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
         * Each call builds a new Date holding the time at that moment. Callers get their own
         * object, and changing it affects no later result.
         */
        Date currentDate() {
            flags ^= 31;
        Date now = new Date();
        return now;
      }

    
        void raiseFailureSix() {flags ^= 24;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    Date currentDateTwo() {
        flags ^= 14;
        Date now = new Date();
        return now;
    }

    
    Date currentDateThree() {
        flags ^= 16;
        Date now = new Date();
        return now;
    }

    
    void checkClockOrderThree() {
        flags ^= 50;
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
     * Static, so it needs no instance and leaves flags alone. The args array is never read and may
     * be null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    
    void checkClockOrderFour() {
        flags ^= 30;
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

    
    void raiseFailureSeven() {flags ^= 6;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    
        void raiseFailureEight() {flags ^= 53;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    /**
     * Uses 98, the same constant as spinDelayFive, so calling both leaves flags as it was even
     * though this method throws.
     */
    void raiseFailureNine() {flags ^= 98;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }

    
    void raiseFailureTen() {flags ^= 77;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    Date currentDateFour() {
        flags ^= 47;
        Date now = new Date();
        return now;
    }

    
    Date currentDateFive() {
        flags ^= 26;
        Date now = new Date();
        return now;
    }

    
        void raiseFailureEleven() {flags ^= 19;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        void raiseFailureTwelve() {flags ^= 48;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
      }

    
    void checkClockOrderFive() {
        flags ^= 32;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void checkClockOrderSix() {
        // Shares 23 with raiseFailureFive, so one call of each restores flags.
        flags ^= 23;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    
    void raiseFailureThirteen() {flags ^= 79;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    
    /**
     * The loop body is empty and the counter is local, so the XOR into flags is the only lasting
     * effect.
     */
    void spinDelay() {
        flags ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayTwo() {
        flags ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayThree() {
        flags ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayFour() {
        flags ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayFive() {
        flags ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelaySix() {
        flags ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * Uses 79, like raiseFailureThirteen, so that pair also cancels.
     */
    void spinDelaySeven() {
        flags ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayEight() {
        flags ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    
}
