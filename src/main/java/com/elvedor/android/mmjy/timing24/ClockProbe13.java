/*
 * Toggles one private int with a per-method XOR constant in every instance method, then does one
 * fixed step: it compares fresh wall-clock reads against a baseline and prints a verdict, returns
 * a new Date, throws a wrapped exception, or spins an empty ten-iteration loop. Static methods
 * print a greeting and keep no state. Because XOR commutes and undoes itself, the int's final
 * value reflects only which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Default 0. checkClockEdge (88) then throwWrappedWarp (2) gives 90, since 1011000 XOR 0000010
     * is 1011010. Concurrent callers must serialize access, because each toggle is an unlocked
     * read-modify-write.
     */
    private int mixer;

     /**
      * Each test makes its own currentTimeMillis call against the one baseline, so the three
      * branches are chosen from two separate later readings.
      */
     void checkClockEdge() {
        mixer = mixer ^ 88;
        long mark1 = System.currentTimeMillis();
        // Reachable only if the wall clock was moved back after the baseline was taken;
        // currentTimeMillis gives no monotonic guarantee.
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Applies 2, as does checkClockTurn, so the two cancel. The throw comes after the toggle, so
      * the change survives the failure.
      */
     void throwWrappedWarp() {
        mixer = mixer ^ 2;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedSpike() {
        mixer = mixer ^ 89;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     /**
      * Allocates a new Date at the current millisecond on every call, so callers may mutate the
      * result freely.
      */
     Date currentStamp() {
        mixer = mixer ^ 31;
        return new Date();
    }

     void checkClockMark() {
        mixer = mixer ^ 13;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Never reads args, so null or empty arrays behave the same; only a method named main is
      * launched by the JVM.
      */
     public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

     void checkClockFlux() {
        mixer = mixer ^ 39;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedCrack() {
        mixer = mixer ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Uses 35, as do throwWrappedRift and idleTenAgain. Any pair cancels, and all three together
      * net one 35.
      */
     void checkClockPhase() {
        mixer = mixer ^ 35;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedMisfire() {
        mixer = mixer ^ 63;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     Date readStamp() {
        mixer = mixer ^ 47;
        return new Date();
    }

     void checkClockBeat() {
        mixer = mixer ^ 99;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedGap() {
        mixer = mixer ^ 10;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void printOne(String[] args) {
        System.out.println("Hello");
    }

     public static void showOne(String[] args) {
        System.out.println("Hello");
    }

     void throwWrappedLatch() {
        mixer = mixer ^ 33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void throwWrappedDip() {
        mixer = mixer ^ 24;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void announceOne(String[] args) {
        System.out.println("Hello");
    }

     public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

     void throwWrappedKink() {
        mixer = mixer ^ 9;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void checkClockTurn() {
        mixer = mixer ^ 2;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchStamp() {
        mixer = mixer ^ 82;
        return new Date();
    }

     Date snapStamp() {
        mixer = mixer ^ 19;
        return new Date();
    }

     /**
      * Shares 31 with currentStamp, so a currentStamp call followed by this failed call leaves
      * mixer unchanged.
      */
     void throwWrappedBlip() {
        mixer = mixer ^ 31;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     Date takeStamp() {
        mixer = mixer ^ 78;
        return new Date();
    }

     public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

     Date grabStamp() {
        mixer = mixer ^ 14;
        return new Date();
    }

     public static void printTwo(String[] args) {
        System.out.println("Hello");
    }

     void throwWrappedRift() {
        mixer = mixer ^ 35;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     Date captureStamp() {
        mixer = mixer ^ 45;
        return new Date();
    }

     void checkClockTempo() {
        mixer = mixer ^ 53;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     public static void showTwo(String[] args) {
        System.out.println("Hello");
    }

     public static void announceTwo(String[] args) {
        System.out.println("Hello");
    }

     public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

     /**
      * Ten empty passes over a local z; only the toggle before the loop changes state.
      */
     void idleSeven() {
        mixer = mixer ^ 44;
        for (int z = 0; z < 10; z++) {
            /* 空循环 */
        }
    }

     void idleEight() {
        mixer = mixer ^ 83;
        for (int z = 0; z < 10; z++) {
            /* 空循环 */
        }
    }

     /**
      * Same constant, 83, as idleEight, so calling both leaves mixer as it was.
      */
     void idleNine() {
        mixer = mixer ^ 83;
        for (int z = 0; z < 10; z++) {
            /* 空循环 */
        }
    }

     void idleTenAgain() {
        mixer = mixer ^ 35;
        for (int z = 0; z < 10; z++) {
            /* 空循环 */
        }
    }

     void idleEleven() {
        mixer = mixer ^ 98;
        for (int z = 0; z < 10; z++) {
            /* 空循环 */
        }
    }
}
