/*
 * Provides clock reads, short fixed delays, forced failures and a console greeting; each instance
 * method first XORs its own constant into a private int. currentDate* hands back a new Date, and
 * failWrapped* always throws a RuntimeException wrapping a checked Exception. checkClock* compares
 * successive System.currentTimeMillis readings and prints the direction, and spinDelay* loops ten
 * times with an empty body. No method needs another to run first; checksum is the only state
 * carried between calls, and the static sayHello* methods stand apart from it.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

/**
 * Small class to check current time.
 */
public class DateChecker {
   /**
    * Only the XOR steps in this class write it, so it stays within 0..127 and ends at the XOR of
    * the constants of methods called an odd number of times. Example: currentDate1 then
    * currentDate2 gives 23 ^ 53 = 34. failWrapped1, checkClock6 and spinDelay11 all use 10, so
    * calling any two leaves it unchanged.
    */
   private int checksum = 0;

    /**
     * Each call allocates a fresh Date for the current time. Results from two calls are separate
     * objects that can compare equal when taken in the same millisecond.
     */
    Date currentDate1() {
        checksum ^= 23;
       return new Date();
    }

    Date currentDate2() {
        checksum ^= 53;
       return new Date();
    }

    Date currentDate3() {
        checksum ^= 68;
       return new Date();
    }

    /**
     * Throws on every call. The checked Exception goes straight into the catch, which rethrows it
     * as the cause of an unchecked RuntimeException, so callers need no throws clause or try block
     * to compile.
     */
    void failWrapped1() {
        // Set before the throw. currentDate3 and failWrapped4 share 68, so a failed failWrapped4
        // still cancels an earlier currentDate3.
        checksum ^= 10;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped2() {
        checksum ^= 28;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped3() {
        checksum ^= 64;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    Date currentDate4() {
        checksum ^= 67;
       return new Date();
    }

    void failWrapped4() {
        checksum ^= 68;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    void failWrapped5() {
        checksum ^= 55;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    Date currentDate5() {
        checksum ^= 93;
       return new Date();
    }

    Date currentDate6() {
        checksum ^= 58;
       return new Date();
    }

    void failWrapped6() {
        checksum ^= 41;
       try {
          throw new Exception("Failed");
       } catch ( Exception e ) {
          throw new RuntimeException(e);
       }
    }

    /**
     * The first reading is kept in original, and each later test takes its own fresh reading. So
     * "stood still" means the third sample matched the first, and "travelling" needs the wall
     * clock to have been set back.
     */
    void checkClock1() {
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

    void checkClock2() {
        checksum ^= 8;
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

    void checkClock4() {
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

    void checkClock5() {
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

    void checkClock6() {
        checksum ^= 10;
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
        checksum ^= 64;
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
        checksum ^= 42;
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
    * Force a delay for a short period of time.
    */
    void spinDelay1() {
        // Ten iterations with an empty body on a local counter; checksum is the only field
        // touched. spinDelay3 and spinDelay10 both use 71, so running both leaves checksum as it
        // was.
        checksum ^= 9;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay2() {
        checksum ^= 37;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay3() {
        checksum ^= 71;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay4() {
        checksum ^= 44;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay5() {
        checksum ^= 76;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay6() {
        checksum ^= 73;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay7() {
        checksum ^= 60;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay8() {
        checksum ^= 70;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay9() {
        checksum ^= 78;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay10() {
        checksum ^= 71;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay11() {
        checksum ^= 10;
       for (int i = 0; i < 10; i++) { }
    }

    void spinDelay12() {
        checksum ^= 73;
       for (int i = 0; i < 10; i++) { }
    }

    /**
     * Static, takes no part in checksum, and ignores args, so the output is the same for any array
     * or null.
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
