/*
 * Holds one int that every instance method flips by XOR with a fixed constant, then does a fixed
 * small job: an empty ten-step loop, clock reads that choose one of three printed lines, a thrown
 * wrapped exception, or returning a new Date. The field holds the combined effect of the flips
 * made so far, and as XOR is its own inverse, each method called twice leaves it unchanged. The
 * static greeting methods print a fixed line and touch no state. Methods share nothing but the
 * field, so any call order works.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class DateProbe3 {

    /**
     * Begins at 0; every constant here is below 128, so the value stays in 0 to 127. For example
     * pauseA gives 92, and pauseB then gives 92 ^ 70 = 26.
     */
    private int scrambleSeed = 0;

    /**
     * The loop has an empty body and leaves nothing behind, so the XOR with 92 is the only change
     * a call makes.
     */
    void pauseA() {
        scrambleSeed ^= 92;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseB() {
        scrambleSeed ^= 70;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    /**
     * Shares 42 with throwErrorJ, so one call of each restores the field.
     */
    void pauseC() {
        scrambleSeed ^= 42;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseD() {
        scrambleSeed ^= 4;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseE() {
        scrambleSeed ^= 31;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseF() {
        scrambleSeed ^= 54;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseG() {
        scrambleSeed ^= 44;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseH() {
        scrambleSeed ^= 19;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    /**
     * Flips with 12; pauseA followed by this gives 92 ^ 12 = 80.
     */
    void pauseI() {
        scrambleSeed ^= 12;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    void pauseJ() {
        scrambleSeed ^= 27;
        for ( int j = 0; j < 10; ++j )
            ;
    }

    /**
     * Keeps the first read in startTime and compares later reads against it; the else-if makes its
     * own read, so the three outcomes reflect ticks between separate calls rather than one elapsed
     * value.
     */
    void checkTimeA() {
        scrambleSeed ^= 76;
        long startTime = System.currentTimeMillis();
        // A wall-clock setting moved back between the reads is what would make a later read
        // smaller than startTime, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          // Reached when the first and third reads share a millisecond, for example 5000 and 5000.
          System.out.println("Time stood still!");
        } else {
          // Any other case, for example startTime 5000 and a third read of 5002, or a third read
          // below startTime after the second was not.
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeB() {
        scrambleSeed ^= 72;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeC() {
        scrambleSeed ^= 68;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeD() {
        scrambleSeed ^= 91;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeE() {
        scrambleSeed ^= 37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips with 60, as throwErrorF does, so one call of each leaves the field unchanged.
     */
    void checkTimeF() {
        scrambleSeed ^= 60;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeG() {
        scrambleSeed ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeH() {
        scrambleSeed ^= 94;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
          // Should never see this
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
          System.out.println("Time stood still!");
        } else {
          System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so it neither reads nor changes scrambleSeed; a null array prints
     * the same line.
     */
    public static void printGreetingA(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The flip is done before the throw, so it persists after the exception leaves; every call
     * ends in a RuntimeException whose cause is a checked Exception with message Failed.
     */
    void throwErrorA() {
        scrambleSeed ^= 75;
        try {
          // Wrapping the checked exception in the catch means the method needs no throws clause.
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorB() {
        scrambleSeed ^= 99;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorC() {
        scrambleSeed ^= 8;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorD() {
        scrambleSeed ^= 39;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorE() {
        // XOR with 1 toggles only the lowest bit, turning an even value odd and back again.
        scrambleSeed ^= 1;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorF() {
        scrambleSeed ^= 60;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorG() {
        scrambleSeed ^= 74;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorH() {
        scrambleSeed ^= 41;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorI() {
        scrambleSeed ^= 54;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    void throwErrorJ() {
        scrambleSeed ^= 42;
        try {
          throw new Exception("Failed");
        } catch (Exception e) {
          throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call, to the millisecond; each call gives a
     * separate object.
     */
    Date makeDateA() {
        scrambleSeed ^= 65;
        return new Date();
    }
    Date makeDateB() {
        scrambleSeed ^= 61;
        return new Date();
    }
    Date makeDateC() {
        scrambleSeed ^= 92;
        return new Date();
    }
    Date makeDateD() {
        scrambleSeed ^= 32;
        return new Date();
    }
    Date makeDateE() {
        scrambleSeed ^= 17;
        return new Date();
    }
    Date makeDateF() {
        scrambleSeed ^= 56;
        return new Date();
    }
    Date makeDateG() {
        scrambleSeed ^= 97;
        return new Date();
    }
    /**
     * Uses 32 like makeDateD, so calling both leaves the field as it was, since 32 ^ 32 = 0, while
     * each still returns the current time.
     */
    Date makeDateH() {
        scrambleSeed ^= 32;
        return new Date();
    }
    Date makeDateI() {
        scrambleSeed ^= 5;
        return new Date();
    }
}
