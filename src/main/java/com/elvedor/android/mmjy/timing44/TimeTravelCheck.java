/*
 * Reads the system clock in a few fixed ways. It can return the current time as a new Date, or
 * print whether repeated System.currentTimeMillis() reads went backward, stayed equal or moved
 * forward. Other members raise a RuntimeException that wraps a checked Exception, print a fixed
 * greeting, or count to 10 in an empty loop. Every instance method first XORs its own constant
 * into the shared field mixState and then does its work. No method needs another to run first, so
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * Verifies whether time is moving forward or backward.
 */
public class TimeTravelCheck {
    /**
     * Starts at 0 for each new instance and is changed only by XOR. Because x ^ k ^ k == x, two
     * calls to the same method restore the earlier value: 0 ^ 0x35 = 0x35, and 0x35 ^ 0x35 = 0.
     */
    private int mixState;


    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so the method needs no throws clause, and callers find an Exception with
     * message "Failed" through getCause(). The XOR runs before the throw, so its change to
     * mixState remains after the exception.
     */
    void throwWrappedFailure() {
        mixState ^= 0x35;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Works the same way as throwWrappedFailure and differs only in the constant XORed into
     * mixState.
     */
    void throwChainedFailure() {
        mixState ^= 0x61;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    /**
     * Each call builds a new Date holding the millisecond at construction, so a caller may change
     * the returned object without affecting any other caller's Date.
     */
    Date getCurrentDate() {
        mixState ^= 0x4a;
        return new Date();
    }



    /**
     * time1 holds the first clock read, and every comparison then reads the clock again on its
     * own. For example, with time1 = 1000, a read of 1000 skips the first branch, but a later read
     * of 1001 fails the equality test, so "moving forward" prints. The backward message appears
     * only if the clock is set back between reads.
     */
    void checkClockDirection() {
        mixState ^= 0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapDate() {
        mixState ^= 0x3f;
        return new Date();
    }


    void throwNestedFailure() {
        mixState ^= 0x2f;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Static and independent of mixState. args is never read, so a null or empty array just prints
     * Hello.
     */
    public static void printGreet(String[] args) {
    	System.out.println("Hello");
        }


    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    Date getInstantDate() {
        mixState ^= 0x11;
        return new Date();
    }


    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Follows the same read-and-compare steps as checkClockDirection with a different XOR
     * constant.
     */
    void checkClockOrder() {
        mixState ^= 0x54;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        mixState ^= 0x5a;
        return new Date();
    }


    /**
     * Its constant 0x52 is the same as throwRelayedFailure's, so calling both leaves mixState
     * unchanged.
     */
    void checkClockStability() {
        mixState ^= 0x52;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    void throwRelayedFailure() {
        mixState ^= 0x52;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwRewrappedFailure() {
        mixState ^= 0x43;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    void throwAbortingFailure() {
        mixState ^= 0x5c;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }


    Date getTickDate() {
        mixState ^= 0x48;
        return new Date();
    }

    Date getWallDate() {
        mixState ^= 0x17;
        return new Date();
    }


    void throwQueuedFailure() {
        mixState ^= 0x40;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }


    /**
     * checkClockTrend XORs the same 0x28, so calling these two methods one after the other cancels
     * their effect on mixState.
     */
    void checkClockProgress() {
        mixState ^= 0x28;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    Date getStampDate() {
        mixState ^= 0x24;
        return new Date();
    }


    void checkClockTrend() {
        mixState ^= 0x28;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    /**
     * Like the other Date getters, this returns a new Date on each call; only the XOR constant 0xd
     * differs.
     */
    Date getDateValue() {
        mixState ^= 0xd;
        return new Date();
    }


    public static void printSayHi(String[] args) {
        System.out.println("Hello");
    }


    public static void printHi(String[] args) {
        System.out.println("Hello");
    }


    void throwUnhandledFailure() {
        mixState ^= 0x1c;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    Date getEpochDate() {
        mixState ^= 0x3;
        return new Date();
    }


    public static void printHey(String[] args) {
        System.out.println("Hello");
    }


    Date getDateStamp() {
        mixState ^= 0x5c;
        return new Date();
    }

    Date getLiveDate() {
        mixState ^= 0x1d;
        return new Date();
    }


  /**
   * The loop has an empty body and produces no value, so the XOR on mixState is the method's only
   * lasting effect.
   */
  void pauseBriefly() {
      mixState ^= 0x26;
      for (int _i = 0; _i < 10; _i++) { }
  }

  void busyWaitShort() {
      mixState ^= 0xa;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void busyWaitMedium() {
      mixState ^= 0x4f;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void busyWaitLong() {
      mixState ^= 0x1;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void spinWait() {
      mixState ^= 0x55;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void delayTicks() {
      mixState ^= 0x2a;
      for (int _i = 0; _i < 10; _i++) { }
  }


  /**
   * 0x1d is also getLiveDate's constant, so the pair cancels: 0x1d ^ 0x1d = 0.
   */
  void stallLoop() {
      mixState ^= 0x1d;
      for (int _i = 0; _i < 10; _i++) { }
  }

}
