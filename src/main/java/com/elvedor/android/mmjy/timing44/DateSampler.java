/*
 * Samples the current system time and related behavior through methods that share one field,
 * mixState, which every instance method XORs with its own constant before acting. The getters
 * return a new Date each time. The check methods print how consecutive System.currentTimeMillis()
 * reads compare. The throw methods always raise a RuntimeException whose cause is an Exception
 * with message "Failed". The static print methods and the counting loops have no other output.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

/**
 * Samples timestamp values from the system clock.
 */
public class DateSampler {
    /**
     * Starts at 0 and changes only by XOR. Calls with equal constants cancel each other:
     * getSampleNow and throwSampleQueued both use 0x11, so running both restores the earlier
     * value.
     */
    private int mixState;

    /**
     * The checked Exception never leaves the method as itself. It is caught and wrapped, so
     * callers must handle RuntimeException and read getCause() for the original.
     */
    void throwSampledFailure() {
        mixState ^= 0x55;

        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Static. args may be null or empty because it is never read.
     */
    public static void printSampleHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x57 matches getSampleWall, so calling both cancels out in mixState; the throw still happens
     * after the XOR.
     */
    void throwCaughtFailure() {
        mixState ^= 0x57;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    /**
     * Returns a new Date set at construction, so two calls close together can hold equal or
     * different millisecond values.
     */
    Date getSampleDate() {
        mixState ^= 0x12;
        return new Date();
    }

    public static void printSampleBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwSampleFailure() {
        mixState ^= 0x50;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printSampleWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x44 with throwBufferedFailure, whose call would undo this method's change to
     * mixState.
     */
    Date getSampleInstant() {
        mixState ^= 0x44;
        return new Date();
    }

    void throwTrailingFailure() {
        mixState ^= 0x56;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    void throwPendingFailure() {
        mixState ^= 0x5e;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    public static void printSampleSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwSampleQueued() {
        mixState ^= 0x11;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }



    /**
     * Each comparison reads the clock again. For example, with time1 = 200, rereads of 200 and
     * then 201 print "moving forward", because the equality test sees 201.
     */
    void checkSampleClock() {
        mixState ^= 0xd;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void throwSealedFailure() {
        mixState ^= 0x4f;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }



    public static void printSampleGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleStamp() {
        mixState ^= 0x4d;
        return new Date();
    }

    void throwBufferedFailure() {
        mixState ^= 0x44;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getSampleWall() {
        mixState ^= 0x57;
        return new Date();
    }

    Date getSampleTick() {
        mixState ^= 0x3e;
        return new Date();
    }


    Date getSampleNow() {
        mixState ^= 0x11;
        return new Date();
    }

    Date getSampleLive() {
        mixState ^= 0x40;
        return new Date();
    }

    public static void printSampleSpeak(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleGreet(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleEpoch() {
        mixState ^= 0x3d;
        return new Date();
    }

    /**
     * Its constant 0x34 equals idleSample's, so these two calls cancel in mixState.
     */
    void throwDelayedFailure() {
        mixState ^= 0x34;
        
        try {
            throw new Exception( "Failed" );
        } catch ( Exception e ) {
            throw new RuntimeException( e );
        }
    }

    Date getSampleValue() {
        mixState ^= 0x1;
        return new Date();
    }

    Date getSampleDateValue() {
        mixState ^= 0x3f;
        return new Date();
    }

    /**
     * Uses the same branch order as checkSampleClock: backward first, then equal, then forward as
     * the default.
     */
    void checkSampleOrder() {
        mixState ^= 0x4e;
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
   * The empty counting loop leaves no result, so only the XOR with 0xf remains.
   */
  void pauseSample() {
      mixState ^= 0xf;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void idleSample() {
      mixState ^= 0x34;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void spinSample() {
      mixState ^= 0x3;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void stallSample() {
      mixState ^= 0x59;
      for (int _i = 0; _i < 10; _i++) { }
  }



    void delaySample() {
      mixState ^= 0x2b;
      for (int _i = 0; _i < 10; _i++) { }
  }


    void waitSample() {
      mixState ^= 0x2e;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void tickSample() {
      mixState ^= 0x18;
      for (int _i = 0; _i < 10; _i++) { }
  }

    void sleepSample() {
      mixState ^= 0x2c;
      for (int _i = 0; _i < 10; _i++) { }
  }


    /**
     * Each call returns its own Date instance, so changing one has no effect on others.
     */
    Date getSampleStampDate() {
        mixState ^= 0x3b;
        return new Date();
    }


    /**
     * 0x61 is the largest constant in this class. Like the other getters, the method returns the
     * current time as a new Date.
     */
    Date getSampleCurrent() {
        mixState ^= 0x61;
        return new Date();
    }


}
