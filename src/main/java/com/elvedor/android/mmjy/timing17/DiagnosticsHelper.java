/*
 * Holds the same kinds of small methods: wrapped-exception throwers, clock-order checks that print
 * one of three messages, Date factories, static greeting printers and empty loops. Each instance
 * method first toggles bits of the private mode field with XOR, and that field is the only state
 * the methods share. No method depends on another, and the XOR steps commute, so calls can come in
 * any order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Defaults to 0. All constants here are at most 100, below 128, so mode stays within 0 to 127.
     * Example: checkClockOrder then raiseFailure gives 0 ^ 31 = 31, then 31 ^ 80 = 79.
     */
    private int mode;

    
    /**
     * Static and args is never read, so it runs without an instance, accepts null and leaves mode
     * unchanged.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    
            void checkClockOrder() {
            mode ^= 31;
        long clockTimeA = System.currentTimeMillis();
        // The three branches compare the first reading against new calls to
        // System.currentTimeMillis(). With reads of 500, 500 and 501, the equality test sees 501
        // and the forward message prints. A backward clock adjustment reaches the first branch.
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
     * mode is updated before the exception is raised, so a caller that catches the
     * RuntimeException still sees the new value.
     */
    void raiseFailure() {mode ^= 80;
          // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
          // clause. The original is kept as the cause.
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    void raiseFailureTwo() {mode ^= 71;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    
            void raiseFailureThree() {mode ^= 9;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    
        /**
         * Returns a new Date for each call, holding the current time. It XORs 83, the same
         * constant as checkClockOrderFour, so calling both leaves mode unchanged.
         */
        Date currentDate() {
            mode ^= 83;
        Date now = new Date();
        return now;
      }

    
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    
        public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
      }

    
        void raiseFailureFour() {mode ^= 65;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    /**
     * raiseFailureFive and raiseFailureNine both use 29, so the two together restore mode.
     */
    void raiseFailureFive() {mode ^= 29;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    /**
     * currentDateTwo and currentDateThree both XOR 57. Calling them one after the other yields two
     * separate Date objects and leaves mode as it was.
     */
    Date currentDateTwo() {
        mode ^= 57;
        Date now = new Date();
        return now;
    }

    
    void raiseFailureSix() {mode ^= 28;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    void checkClockOrderTwo() {
        mode ^= 8;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }

    
    Date currentDateThree() {
        mode ^= 57;
        Date now = new Date();
        return now;
    }

    
    /**
     * Same constant, 3, as checkClockOrderSix, so the pair cancels. Each call prints exactly one
     * line.
     */
    void checkClockOrderThree() {
        mode ^= 3;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void raiseFailureSeven() {mode ^= 94;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
        void checkClockOrderFour() {
            mode ^= 83;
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

    
    Date currentDateFour() {
        mode ^= 68;
        Date now = new Date();
        return now;
    }

    
        void checkClockOrderFive() {
            mode ^= 14;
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

    
    void raiseFailureEight() {mode ^= 11;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    Date currentDateFive() {
        mode ^= 39;
        Date now = new Date();
        return now;
    }

    
        void raiseFailureNine() {mode ^= 29;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    void checkClockOrderSix() {
        mode ^= 3;
        long clockTimeA = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockTimeA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockTimeA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
            void raiseFailureTen() {mode ^= 88;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }

    
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    
            void raiseFailureEleven() {mode ^= 89;
          try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
      }

    
    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    
    Date currentDateSix() {
        mode ^= 74;
        Date now = new Date();
        return now;
    }

    
    /**
     * XOR with 1 flips only the lowest bit, so 79 becomes 78 and a second call turns it back. The
     * empty loop adds no other effect.
     */
    void spinDelay() {
        mode ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayTwo() {
        mode ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * spinDelayThree and spinDelaySeven both XOR 100, so the pair leaves mode unchanged.
     */
    void spinDelayThree() {
        mode ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayFour() {
        mode ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelayFive() {
        mode ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelaySix() {
        mode ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelaySeven() {
        mode ^= 100;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    /**
     * XOR with 70 on a value in 0 to 127 gives another value in that range, since 70 uses only the
     * low seven bits.
     */
    void spinDelayEight() {
        mode ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    
}
