/*
 * Gives each instance a private int, mask, and pairs every instance method with one XOR constant
 * applied to it before the method's real action. That action is one of four: returning a new Date
 * of the current instant, spinning an empty ten-step loop, checking System.currentTimeMillis
 * against a saved reading and printing one of three verdicts, or always throwing a
 * RuntimeException. The static print methods stand apart, print the same greeting and share
 * nothing with instances. No order of calls is needed, and mask's final value is the XOR of all
 * constants applied, with repeated ones cancelling.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockTicker {
    private int mask;

      /**
       * Runs without looking at args, so any array or null gives the same single line.
       */
      public static void  printFooter(String[] args){System.out.println("Hello");}
    void idleSpin() {
        // From 0 this yields 18, and calling idleSpin again returns mask to 0.
        mask ^= 18;
        for (int i = 0; i < 10; i++) {

        }
    }

        void checkClockLag() {
        mask ^= 27;
        long start = System.currentTimeMillis();
        // Compares against a fresh reading, and the equality test below takes yet another, so a
        // tick between the two can skip the middle case.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void  printBanner(String[] args){System.out.println("Hello");}

        Date readTime2() {
        mask ^= 15;
        // Builds a new Date from the current clock, so two calls in the same millisecond return
        // equal but distinct objects.
        return new Date();
    }

        public static void  printStatus(String[] args){System.out.println("Hello");}
        void raiseAlarm() {
        mask ^= 49;

        // The wrap makes the exception unchecked: callers see a RuntimeException whose getCause()
        // is the Exception with message "Failed".
        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        public static void  printTitle(String[] args){System.out.println("Hello");}
      public static void  printHeader(String[] args){System.out.println("Hello");}
    void idleDelay() {
        // Combined with idleStall's 1, this gives 0 ^ 9 = 9, then 9 ^ 1 = 8.
        mask ^= 9;
        for (int i = 0; i < 10; i++) {

        }
    }

        void raiseFault() {
        mask ^= 78;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        void checkClockDrift() {
        // raiseError also uses 58, so one call of each leaves mask as it was.
        mask ^= 58;
        long start = System.currentTimeMillis();
        // Only a backwards step of the wall clock, such as a manual time change, makes this true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Example: start 2000 with later reads of 2000 and then 2001 leads here, since neither
            // the less-than test nor the equality test matches.
            System.out.println("Ok, time still moving forward");
        }
    }

        Date sampleDate() {
        mask ^= 90;
        return new Date();
    }
  public static void  printLine(String[] args){System.out.println("Hello");}

    void idleStall() {
        mask ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }
        void checkClockSkew() {
        mask ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        Date captureDate() {
        mask ^= 59;
        return new Date();
    }
        void checkClockSpan() {
        mask ^= 50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        public static void  printSignal(String[] args){System.out.println("Hello");}
        void raiseCrash() {
        mask ^= 39;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        void idleRest() {
        mask ^= 11;
        for (int i = 0; i < 10; i++) {

        }
    }
        Date captureStamp() {
        // Same 78 as raiseFault, whose XOR happens before its throw, so even a failed raiseFault
        // call cancels this call's change.
        mask ^= 78;
        return new Date();
    }
        void checkClockJitter() {
        mask ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

        Date pollDate() {
        mask ^= 75;
        return new Date();
    }
        void raiseError() {
        mask ^= 58;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

  public static void  printNotice(String[] args){System.out.println("Hello");}
    void checkClockRate() {
        mask ^= 4;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date pollTime() {
        mask ^= 57;
        return new Date();
    }

        void raiseGlitch() {
        mask ^= 14;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }


        Date captureTime() {
        mask ^= 38;
        return new Date();
    }

        void raiseHiccup() {
        // 49 matches raiseAlarm, so the pair leaves mask unchanged.
        mask ^= 49;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }


        Date readDate() {
        mask ^= 31;
        return new Date();
    }


        void checkClockPhase() {
        mask ^= 55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void idleWait() {
        mask ^= 26;
        for (int i = 0; i < 10; i++) {

        }
    }    void idleTick() {
        mask ^= 79;
        for (int i = 0; i < 10; i++) {

        }
    }        void idleHold() {
        mask ^= 51;
        for (int i = 0; i < 10; i++) {

        }
    }        Date readTime() {
        // Shares 50 with checkClockSpan: 0 ^ 50 = 50, and the other call brings it back to 0.
        mask ^= 50;
        return new Date();
    }        void idlePause() {
        mask ^= 40;
        for (int i = 0; i < 10; i++) {

        }
    }

        void raiseStop() {
        mask ^= 80;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        Date sampleTime() {
        // From 0, one call gives 8, which idleDelay's 9 then turns into 1.
        mask ^= 8;
        return new Date();
    }
}
