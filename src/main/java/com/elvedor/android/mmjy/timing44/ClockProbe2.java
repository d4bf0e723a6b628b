/*
 * Reads the operating system clock through a set of instance and static methods. Each instance
 * method XORs its own constant into the shared field mixState and then does one of these things:
 * returns a new Date for the current time, prints how consecutive System.currentTimeMillis() reads
 * compare, throws a RuntimeException wrapping a checked Exception, or counts to 10 in an empty
 * loop. The static methods only print Hello and touch no state. No method calls another, so the
 * only link between calls is the running XOR in mixState.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * Probes the Operating System's clock.
 */
public class ClockProbe2 {
    /**
     * Holds the XOR of every constant applied so far, starting from 0, so the order of calls does
     * not matter, only how many times each constant appeared. For example, waitProbe then
     * sleepProbe gives 0x5f ^ 0x5c = 0x03.
     */
    private int mixState;


    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed", and
     * never returns. Its constant 0x2c equals getProbeEpoch's, so running both cancels out in
     * mixState.
     */
    void throwTrackedFailure() {
        mixState ^= 0x2c;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwLoggedFailure() {
        mixState ^= 0x36;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    /**
     * Returns a new Date for the current millisecond, so separate calls never share one mutable
     * object.
     */
    Date getProbeMoment() {
        mixState ^= 0x62;
        return new Date();
    }


    /**
     * Each branch test reads the clock again instead of reusing one second sample. With time1 =
     * 5000, a first reread of 5000 and a second of 5001 print the forward message, not "stood
     * still". A read below time1 can only come from the system clock being set back.
     */
    void checkProbeDirection() {
        mixState ^= 0x4c;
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
     * Applies 0x52 and then runs the same comparison chain as checkProbeDirection.
     */
    void checkProbeStability() {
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


    /**
     * args is ignored, and nothing here touches an instance or mixState.
     */
    public static void printProbeHello(String[] args) {
        System.out.println("Hello");
    }


    public static void printProbeHi(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Shares constant 0x1e with checkProbeAdvance. Calling both returns mixState to its earlier
     * value.
     */
    Date getProbeClock() {
        mixState ^= 0x1e;
        return new Date();
    }


    /**
     * Like throwTrackedFailure, the caller always gets a RuntimeException wrapping the "Failed"
     * Exception; the only difference is the XOR constant.
     */
    void throwProbeFailure() {
        mixState ^= 0x33;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    /**
     * The equality branch prints only if the clock has not moved by the second reread, so a short
     * run is more likely to report "stood still".
     */
    void checkProbeOrder() {
        mixState ^= 0x40;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    void throwProbeFault() {
        mixState ^= 0x55;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    /**
     * Toggles mixState with 0xa and then prints one of the three clock messages.
     */
    void checkProbeTrend() {
        mixState ^= 0xa;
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
     * The catch block always rethrows, so the code after the try block cannot be reached.
     */
    void throwDeferredFailure() {
        mixState ^= 0x60;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    /**
     * Changes only the low bits of mixState (0x7) and then compares clock reads as the other check
     * methods do.
     */
    void checkProbeProgress() {
        mixState ^= 0x7;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    public static void printProbeGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Returns a new Date. The value changes mixState but has no effect on the result.
     */
    Date getProbeInstant() {
        mixState ^= 0x38;
        return new Date();
    }


    Date getProbeStamp() {
        mixState ^= 0x9;
        return new Date();
    }


    public static void printProbeSalute(String[] args) {
        System.out.println("Hello");
    }


    public static void printProbeWelcome(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Prints exactly one of the three messages each call and returns nothing, so callers cannot
     * test the outcome except through standard output.
     */
    void checkProbeMonotonic() {
        mixState ^= 0x59;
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
     * 0x3f toggles the six low bits of mixState before the wrapped exception is thrown.
     */
    void throwEscapingFailure() {
        mixState ^= 0x3f;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }


    /**
     * Follows the same three-way comparison as the other check methods, under constant 0x3c.
     */
    void checkProbeSequence() {
        mixState ^= 0x3c;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    Date getProbeWallDate() {
        mixState ^= 0x3a;
        return new Date();
    }


    /**
     * A static helper with no side effects beyond the single printed line.
     */
    public static void printProbeBanner(String[] args) {
        System.out.println("Hello");
    }


    public static void printProbeHey(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Uses constant 0x2a, the same as delayProbe, so the two calls together leave mixState as it
     * was.
     */
    void checkProbeLag() {
        mixState ^= 0x2a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    void checkProbeAdvance() {
        mixState ^= 0x1e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    Date getProbeEpoch() {
        mixState ^= 0x2c;
        return new Date();
    }


    /**
     * 0x63 is the largest constant in this class, and its XOR is the only state change before the
     * clock comparison.
     */
    void checkProbeDrift() {
        mixState ^= 0x63;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }


    Date getProbeLive() {
        mixState ^= 0x13;
        return new Date();
    }


    /**
     * XOR with 0x2 flips a single bit of mixState.
     */
    Date getProbeDateValue() {
        mixState ^= 0x2;
        return new Date();
    }


  /**
   * The empty loop produces no value, so the XOR is the only lasting effect.
   */
  void spinProbeWait() {
      mixState ^= 0x4f;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void idleProbe() {
      mixState ^= 0xe;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void stallProbe() {
      mixState ^= 0x1a;
      for (int _i = 0; _i < 10; _i++) { }
  }

    /**
     * Repeats the 0x52 used by checkProbeStability, and the two cancel in mixState.
     */
    void pauseProbe() {
      mixState ^= 0x52;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void delayProbe() {
      mixState ^= 0xb;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void waitProbe() {
      mixState ^= 0x5f;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void tickProbe() {
      mixState ^= 0x8;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void waitProbeLong() {
      mixState ^= 0x47;
      for (int _i = 0; _i < 10; _i++) { }
  }

    /**
     * Like the other wait-style methods, this ends after ten empty iterations.
     */
    void sleepProbe() {
      mixState ^= 0x5c;
      for (int _i = 0; _i < 10; _i++) { }
  }

}
