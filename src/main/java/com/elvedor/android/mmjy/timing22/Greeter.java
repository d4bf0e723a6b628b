/*
 * Keeps a private int, state, that each instance method XORs with its own constant, then reads the
 * clock, returns a new Date, throws a wrapped failure or runs an empty ten-step loop. Same-named
 * methods use different constants than Clock's (currentDate uses 8 here), so one call sequence
 * leaves different state in each class. Each instance keeps its own state, and the static print
 * methods use none of it.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class Greeter {

    /**
     * Defaults to 0; all constants here are at most 99, so XOR keeps state within 0..127.
     */
    private int state;

    Date currentDate() {
        // 8 flips only bit 3; two currentDate calls restore the starting state.
        state = state ^ 8;
        return new Date();
    }

    void throwFailure() {
        // The toggle by 65 stays in effect even though the method always ends by throwing.
        state = state ^ 65;
        // Wrapping the checked Exception in a RuntimeException lets callers skip a throws clause;
        // the original is kept as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state = state ^ 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithError() {
        state = state ^ 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state = state ^ 77;
        return new Date();
    }

    Date nowDate() {
        // 32 flips bit 5 only; e.g. from 8 after currentDate the state becomes 40.
        state = state ^ 32;
        return new Date();
    }

    public static void printHello(String[] s) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        state = state ^ 73;
        // The reference time is read once; each comparison reads the clock anew, so a tick between
        // the two later reads sends control to the else branch.
        long currentTimeFixed = System.currentTimeMillis();
        // Only a backward jump of the wall clock, such as a manual time change, can make this
        // true.
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printAloha(String[] s) {
        System.out.println("Hello");
    }

    void verifyTimeDirection() {
        // 94 is also the constant of stepTen, so one call of each cancels.
        state = state ^ 94;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state = state ^ 21;
        return new Date();
    }

    void failWithError() {
        // XOR with 1 flips the lowest bit, so failWithError toggles state between even and odd.
        state = state ^ 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String[] s) {
        // Ignores s, so any array, null included, gives the same output.
        System.out.println("Hello");
    }

    void inspectTimeDirection() {
        state = state ^ 49;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] s) {
        System.out.println("Hello");
    }

    Date freshDate() {
        // From 0, freshDate then snapshotDate give 92 ^ 50 = 110.
        state = state ^ 92;
        return new Date();
    }

    void crashWithError() {
        state = state ^ 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state = state ^ 50;
        return new Date();
    }

    void testTimeDirection() {
        state = state ^ 99;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBonjour(String[] s) {
        System.out.println("Hello");
    }

    public static void printHi(String[] s) {
        System.out.println("Hello");
    }

    public static void printHey(String[] s) {
        System.out.println("Hello");
    }

    void probeTimeDirection() {
        state = state ^ 66;
        long currentTimeFixed = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeFixed) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeFixed) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        // Any handler above this call must allow for state already changed by 19.
        state = state ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        // Same throw-and-wrap as the other failure methods, so abortRun never returns normally.
        state = state ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        state = state ^ 17;
        return new Date();
    }

    Date markDate() {
        // 51 here, whereas Clock uses 51 for checkTimeDirection; the two states are separate
        // fields and never affect each other.
        state = state ^ 51;
        return new Date();
    }

    public static void printSalute(String[] s) {
        System.out.println("Hello");
    }

    void haltWithError() {
        state = state ^ 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date logDate() {
        state = state ^ 9;
        return new Date();
    }

    Date captureDate() {
        state = state ^ 7;
        return new Date();
    }

    void spinTen() {
        // The empty loop leaves no trace; only the toggle by 5 persists.
        state = state ^ 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        // 4 and 5 differ in one bit, so idleTen after spinTen nets 4 ^ 5 = 1, the same as
        // failWithError.
        state = state ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTen() {
        state = state ^ 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTen() {
        state = state ^ 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTen() {
        state = state ^ 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countTen() {
        state = state ^ 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stepTen() {
        state = state ^ 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        state = state ^ 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollTen() {
        // Last toggle in the class; 75 = 64 + 8 + 2 + 1 flips four bits.
        state = state ^ 75;
        for (int i = 0; i < 10; i++) {
        }
    }

}
