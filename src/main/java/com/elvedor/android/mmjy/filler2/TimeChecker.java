/*
 * Groups instance helpers that read the system clock, plus a set of static greeting methods; each
 * instance method first changes a private int by XOR with its own constant. Four behaviors repeat
 * across the numbered copies. currentDate* returns a fresh Date, and checkClock* samples
 * System.currentTimeMillis and prints which way time moved. spinDelay* runs a fixed ten-step loop,
 * and failWrapped* always ends by throwing a RuntimeException. The methods share no data except
 * checksum, so they can be called in any order; the static sayHello* methods touch no state at
 * all.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Small class to check current time.
 */
public class TimeChecker {
   /**
    * Starts at 0 and changes only through XOR with constants below 128, so it stays in 0..127. XOR
    * is order-free and undoes itself, so the value depends only on which methods ran an odd number
    * of times. Example: currentDate1 then currentDate2 gives 0 ^ 50 = 50, then 50 ^ 92 = 110.
    * currentDate4 and checkClock9 both use 27, so calling both leaves checksum as it was.
    */
   private int checksum = 0;

    /**
     * The XOR runs before the Date is built, so the side effect happens even if the caller
     * discards the result. The Date holds the wall-clock time in milliseconds at construction, and
     * each call yields a new object.
     */
    Date currentDate1() {
        checksum ^= 50;
       return new Date();
    }

    Date currentDate2() {
        checksum ^= 92;
       return new Date();
    }

    Date currentDate3() {
        checksum ^= 31;
       return new Date();
    }

    Date currentDate4() {
        checksum ^= 27;
       return new Date();
    }

    Date currentDate5() {
        checksum ^= 37;
       return new Date();
    }

    Date currentDate6() {
        checksum ^= 32;
       return new Date();
    }

    Date currentDate7() {
        checksum ^= 40;
       return new Date();
    }

    /**
     * Takes a first clock reading and compares later readings against it. System.currentTimeMillis
     * is wall-clock time, so the "travelling" branch is reached only if the system clock is set
     * back between reads. Each test calls the clock again, so the equality test uses a third
     * reading, not the one the first test saw. Reads within the same millisecond print "stood
     * still".
     */
    void checkClock1() {
        checksum ^= 78;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock2() {
        checksum ^= 97;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock3() {
        checksum ^= 21;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock4() {
        checksum ^= 81;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock5() {
        checksum ^= 30;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock6() {
        checksum ^= 63;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock7() {
        checksum ^= 49;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock8() {
        checksum ^= 7;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock9() {
        checksum ^= 27;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    /**
    * Force a delay for a short period of time.
    */
    void spinDelay1() {
        // The loop runs exactly ten empty iterations on a local counter. The only lasting effect
        // is the XOR on checksum, and the delay does not depend on any input.
        checksum ^= 17;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay2() {
        checksum ^= 95;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay3() {
        checksum ^= 7;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay4() {
        checksum ^= 45;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay5() {
        checksum ^= 87;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay6() {
        checksum ^= 25;
       for (int i = 0; i < 10; i++) { }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown wrapped in a
     * RuntimeException, so the method needs no throws clause. Callers can still reach the "Failed"
     * exception through getCause.
     */
    void failWrapped1() {
        // The XOR runs before the throw, so the checksum change survives even though the call
        // fails. A caller that catches the exception and calls this twice leaves checksum
        // unchanged.
        checksum ^= 90;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped2() {
        checksum ^= 67;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped3() {
        checksum ^= 6;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped4() {
        checksum ^= 35;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped5() {
        checksum ^= 61;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped6() {
        checksum ^= 5;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped7() {
        checksum ^= 16;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped8() {
        checksum ^= 30;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped9() {
        checksum ^= 45;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped10() {
        checksum ^= 28;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped11() {
        checksum ^= 4;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    /**
     * Static, so it cannot reach checksum. The args array is never read, so null or empty input
     * makes no difference and every call prints the same line.
     */
    public static void sayHello1(String[] args) {
       System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
       System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
       System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
       System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
       System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
       System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
       System.out.println("Hello");
    }

}
