/*
 * Provides the same clock, delay, failure and greeting behaviors as its sibling checkers, but with
 * its own XOR constants and with the numbered methods interleaved rather than grouped by kind.
 * Each instance method first changes a private int by XOR, then does its work. That work is one
 * of: returning a new Date, comparing successive System.currentTimeMillis readings and printing
 * the outcome, spinning ten empty loop steps, or throwing a wrapped exception. Only checksum is
 * carried between calls, and its final value does not depend on call order; the eight static
 * sayHello* methods share nothing.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Small class to check current time.
 */
public class ClockChecker {
   /**
    * Per instance, so two ClockChecker objects keep independent values. All constants are below
    * 128, so it stays in 0..127. Example: spinDelay1 then spinDelay2 gives 0 ^ 22 = 22, then 22 ^
    * 5 = 19. spinDelay6, failWrapped4 and checkClock11 all use 65, so any two of them cancel.
    */
   private int checksum = 0;

    /**
     * Each call returns a distinct Date taken at call time. The XOR happens first, so it is
     * recorded even if the Date is ignored.
     */
    Date currentDate1() {
        checksum ^= 96;
       return new Date();
    }

    /**
     * Bounded at ten iterations with an empty body, so it finishes in constant time and changes
     * nothing but checksum.
     */
    void spinDelay1() {
        checksum ^= 22;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay2() {
        checksum ^= 5;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay3() {
        checksum ^= 85;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay4() {
        checksum ^= 44;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay5() {
        checksum ^= 88;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay6() {
        checksum ^= 65;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay7() {
        checksum ^= 51;
       for (int i = 0; i < 10; i++) { }
    }

    /**
     * Produces one of three outcomes from up to three clock readings: earlier than the first
     * reading (system clock set back), equal (reads within one millisecond), or later. Only one
     * message prints per call because the branches form an if/else-if/else chain.
     */
    void checkClock1() {
        checksum ^= 66;
       long original = System.currentTimeMillis();
       // currentTimeMillis is read again here and again in the next test, so the less-than and
       // equality checks compare different later samples against original.
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception with message
     * "Failed". The catch block is the only way out, so the method has no normal return path.
     */
    void failWrapped1() {
        // Applied before the throw, so a caller that catches the RuntimeException still sees the
        // change to checksum.
        checksum ^= 35;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    Date currentDate2() {
        checksum ^= 72;
       return new Date();
    }

    Date currentDate3() {
        checksum ^= 76;
       return new Date();
    }

    void checkClock2() {
        checksum ^= 79;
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
        checksum ^= 37;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    Date currentDate4() {
        checksum ^= 32;
       return new Date();
    }

    void checkClock4() {
        checksum ^= 20;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    Date currentDate5() {
        checksum ^= 9;
       return new Date();
    }

    void failWrapped2() {
        checksum ^= 94;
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
        // failWrapped4 and failWrapped5 use 65 and 66, so calling both changes checksum by 65 ^ 66
        // = 3 even though both calls throw.
        checksum ^= 65;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped5() {
        checksum ^= 66;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped6() {
        checksum ^= 82;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    Date currentDate6() {
        checksum ^= 73;
       return new Date();
    }

    Date currentDate7() {
        checksum ^= 44;
       return new Date();
    }

    /**
     * Behaves like the other checkClock methods apart from its constant. Reaching the last branch
     * needs the millisecond counter to advance between the first read and the later ones.
     */
    void checkClock5() {
        checksum ^= 89;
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
        checksum ^= 93;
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
        checksum ^= 5;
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
        checksum ^= 19;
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
        checksum ^= 20;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock10() {
        checksum ^= 24;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock11() {
        checksum ^= 65;
       long original = System.currentTimeMillis();
       if ( System.currentTimeMillis() < original ) {
            System.out.println("Time travelling, woo hoo!");
       } else if ( System.currentTimeMillis() == original ) {
            System.out.println("Time stood still!");
       } else {
            System.out.println("Ok, time still moving forward");
       }
    }

    void checkClock12() {
        checksum ^= 29;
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
     * Static and independent of any instance. args is never read, so callers may pass null.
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

    public static void sayHello8(String[] args) {
       System.out.println("Hello");
    }

}
