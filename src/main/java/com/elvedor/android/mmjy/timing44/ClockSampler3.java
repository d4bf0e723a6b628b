/*
 * Holds a private int, mask, which every instance method alters by XOR with a fixed constant. Each
 * method then returns a new Date for the current instant, runs an empty ten-step loop, compares
 * fresh System.currentTimeMillis readings against a saved one and prints which case held, or
 * throws a RuntimeException. Six methods share the same clock-comparison logic and differ only in
 * their constant. The static print methods ignore their arguments, print one fixed line and have
 * no link to mask. No call order is required, and several methods share a constant, so their
 * effects on mask cancel in pairs.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Starts at 0, the int field default, and no method resets it, so its value is the XOR of
     * every constant applied since the object was made.
     */
    private int mask;

    /**
     * args is never dereferenced, so null is fine, and the output never varies.
     */
    public static void  printNotice(String[] args){System.out.println("Hello");}
      public static void  printSalute(String[] args){System.out.println("Hello");}
        public static void  printStatus(String[] args){System.out.println("Hello");}

        void raiseTrouble() {
        // raiseBreak uses the same 50, so a call to each leaves mask unchanged even though both
        // throw.
        mask ^= 50;

        // Because the catch wraps every Exception, the method always exits by throwing
        // RuntimeException, with the "Failed" exception as its cause.
        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        void raiseStop() {
        mask ^= 76;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        Date captureDate() {
        mask ^= 14;
        // Returns a new Date each time, set to the current time in milliseconds since the epoch.
        return new Date();
    }

      public static void  printHeader(String[] args){System.out.println("Hello");}

  public static void  printTitle(String[] args){System.out.println("Hello");}

        void checkClockLag() {
        mask ^= 35;
        // start is taken once, and the branches below each read the clock again rather than
        // sharing a single second reading.
        long start = System.currentTimeMillis();
        // Can only be true if the system clock is moved backwards between reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            // Reached whenever the first re-read is not earlier and the second is not equal; for
            // example, start 500 with reads 500 and then 501 still prints this line.
            System.out.println("Ok, time still moving forward");
        }
    }

        Date readDate() {
        // readTime XORs the same 76, so calling readDate and then readTime restores mask: 0 ^ 76 ^
        // 76 = 0.
        mask ^= 76;
        return new Date();
    }
        void checkClockPhase() {
        mask ^= 20;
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
        void idleDelay() {
        mask ^= 25;
        // The loop body is empty: the counter runs ten iterations, and the method's lasting effect
        // is the change to mask.
        for (int i = 0; i < 10; i++) {

        }
    }
        void raiseFlaw() {
        mask ^= 67;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }
        void checkClockSpan() {
        mask ^= 14;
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
  void idleSpin() {
        mask ^= 63;
        for (int i = 0; i < 10; i++) {

        }
    }

        void raiseError() {
        mask ^= 79;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }
        public static void  printPrompt(String[] args){System.out.println("Hello");}

        public static void  printFooter(String[] args){System.out.println("Hello");}
        void idleRest() {
        mask ^= 38;
        for (int i = 0; i < 10; i++) {

        }
    }

    void raiseFault() {
        mask ^= 58;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        Date sampleTime() {
        mask ^= 40;
        return new Date();
    }

        void raiseCrash() {
        mask ^= 28;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        Date readTime() {
        mask ^= 76;
        return new Date();
    }
        void checkClockTilt() {
        mask ^= 87;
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
        void idleHold() {
        mask ^= 53;
        for (int i = 0; i < 10; i++) {

        }
    }    public static void  printCaption(String[] args){System.out.println("Hello");}




        void raiseAlarm() {
        mask ^= 100;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }
    public static void  printLine(String[] args){System.out.println("Hello");}

        void checkClockRate() {
        mask ^= 54;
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

        void raiseBreak() {
        // After raiseTrouble's 50 this cancels back, while after raiseStop's 76 it gives 76 ^ 50 =
        // 126.
        mask ^= 50;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        void raiseIssue() {
        mask ^= 5;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        public static void  printInfo(String[] args){System.out.println("Hello");}
        void idleWait() {
        mask ^= 63;
        for (int i = 0; i < 10; i++) {

        }
    }
        void raiseJam() {
        mask ^= 66;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        void checkClockSkew() {
        mask ^= 42;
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
        void idlePause() {
        mask ^= 99;
        for (int i = 0; i < 10; i++) {

        }
    }
        void raiseHitch() {
        mask ^= 7;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        void checkClockJitter() {
        // Shares 100 with raiseAlarm, so starting from 0 the two calls in either order bring mask
        // back to 0.
        mask ^= 100;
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

        void raiseGlitch() {
        mask ^= 17;

        try { throw new Exception("Failed"); }
        catch (Exception e) {throw new RuntimeException(e);}
    }

        Date captureTime() {
        // 39 appears nowhere else in this class, so this call's change cancels only with a second
        // captureTime call.
        mask ^= 39;
        return new Date();
    }

}
