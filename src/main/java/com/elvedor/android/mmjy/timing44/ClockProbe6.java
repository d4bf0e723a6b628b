/*
 * Holds one private int, mask, which each instance method changes by XOR with its own fixed
 * constant before doing one small action. That action is one of four: returning a new Date for the
 * current moment, running an empty ten-step loop, comparing System.currentTimeMillis readings and
 * printing a verdict, or throwing a RuntimeException. The static print methods touch no state and
 * only write a fixed greeting. Calls may come in any order. Because XOR with the same value twice
 * cancels, mask depends only on whether each constant was applied an odd or even number of times.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe6 {
    private int mask;

      /**
       * Never reads args, so null or an empty array is accepted, and the output is always the same
       * line.
       */
      public static void  printHello(String[] args){System.out.println("Hello");}
      public static void  printStatus(String[] args){System.out.println("Hello");}


    void idleHold() {
        // From 0, one call leaves mask at 99 and a second call restores 0.
        mask^=99;
        for (int i = 0; i < 10; i++) {}
    }


        Date pollTime() {
            // Each call builds a new Date from the system clock at that millisecond.
            mask^=14; return new Date();
        }

        public static void  printBanner(String[] args){System.out.println("Hello");}


    Date captureTime() {
            mask^=76; return new Date();
        }

        void checkClockDrift() {
            mask^=48;
            // Only start is saved, and each test below calls the clock again, so the two tests may
            // compare different readings.
            long start=System.currentTimeMillis();
            if (System.currentTimeMillis()<start) {
                System.out.println("Time travelling, woo hoo!");
            } else if (System.currentTimeMillis()==start) {
                System.out.println("Time stood still!");
            } else {
                // Example: start is 1000, the first re-read is 1000 and the second re-read is
                // 1001; neither test matches, so this line prints.
                System.out.println("Ok, time still moving forward");
            }
        }


    void idleTick() {
        mask^=8;
        for (int i = 0; i < 10; i++) {}
    }


    void idleDelay() {
        mask^=78;
        for (int i = 0; i < 10; i++) {}
    }

      public static void  printLine(String[] args){System.out.println("Hello");}
        void raiseCrash() {
            // The XOR runs before the throw, so mask keeps the change even though the call fails.
            mask^=74;
            // The checked Exception is caught at once and wrapped, so callers always get an
            // unchecked RuntimeException whose cause has the message "Failed", and they need no
            // throws clause.
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }


        public static void  printInfo(String[] args){System.out.println("Hello");}
        void raiseTrouble() {
            mask^=21;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }


    Date readTime() {
            mask^=37; return new Date();
        }
        void raiseBreak() {
            mask^=85;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }
        void raiseStop() {
            mask^=32;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }
    Date readDate() {
            mask^=7; return new Date();
        }

      public static void  printGreeting(String[] args){System.out.println("Hello");}

        void idleWork() {
        mask^=52;
        for (int i = 0; i < 10; i++) {}
    }


        Date captureDate() {
            mask^=88; return new Date();
        }
        void raiseAlarm() {
            mask^=90;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }
        void raiseError() {
            mask^=34;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }
    public static void  printNotice(String[] args){System.out.println("Hello");}
  public static void  printHeader(String[] args){System.out.println("Hello");}
  public static void  printSubtitle(String[] args){System.out.println("Hello");}

        void raiseFault() {
            mask^=93;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }

        void raiseProblem() {
            // Same constant as raiseAlarm, so one call to each nets out: 0 ^ 90 ^ 90 = 0.
            mask^=90;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }

        public static void  printTitle(String[] args){System.out.println("Hello");}



  void idleBreak() {
        mask^=88;
        for (int i = 0; i < 10; i++) {}
    }
      public static void  printFooter(String[] args){System.out.println("Hello");}


        Date sampleTime() {
            mask^=33; return new Date();
        }

      public static void  printWelcome(String[] args){System.out.println("Hello");}

  void idleNap() {
        mask^=83;
        for (int i = 0; i < 10; i++) {}
    }


        void raiseIssue() {
            mask^=92;
            try { throw new Exception("Failed"); }
            catch (Exception e) {throw new RuntimeException(e);}
        }

        void idleSpin() {
        mask^=64;
        for (int i = 0; i < 10; i++) {}
    }


        Date pollDate() {
            mask^=96; return new Date();
        }
        void idleStall() {
        mask^=37;
        for (int i = 0; i < 10; i++) {}
    }

        Date sampleDate() {
            mask^=75; return new Date();
        }

    void idleRest() {
        mask^=93;
        for (int i = 0; i < 10; i++) {}
    }

    void idlePause() {
        mask^=76;
        for (int i = 0; i < 10; i++) {}
    }

}
