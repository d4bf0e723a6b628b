/*
 * Pairs a private mixState with instance methods that each XOR it by a fixed constant and then
 * act. Each either returns the current time as a Date, checks a baseline clock reading against
 * fresh ones and prints the direction, throws a wrapped exception, or spins through an empty
 * ten-step loop. The many static methods print Hello and share nothing with the instance. Calls
 * need no order; only the count of each call matters to mixState.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DateProbe3 {
    /**
     * Begins at 0. Three methods share 56: checkClockForward, throwAndWrapError and spinGently. So
     * checkClockForward followed by spinGently returns mixState to its prior value.
     */
    private int mixState;

    Date readTimestamp() {
        mixState ^= 1;
        // XOR with 1 toggles just the lowest bit: from 0 the first call gives 1 and the next gives
        // 0 again.
        return new Date();
    }

    void checkClockForward() {
        mixState ^= 56;
        // Only the baseline is stored; the comparisons below each take a new reading.
        long startTime = System.currentTimeMillis();

        // Taken only if the system clock went back between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        // Prints regardless of args and never reads or writes instance state.
        System.out.println("Hello");
    }


	public static void printHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    Date readStamp() {
        mixState ^= 95;
        return new Date();
    }

    void throwAndWrapFailure() {
        // Applied before the throw, so it persists after the call fails.
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException is unchecked, so callers can let it propagate without declaring it;
            // the cause is the checked Exception with the message Failed.
            throw new RuntimeException(e);
        }
    }


	public static void sayHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void checkClockBackward() {
        mixState ^= 20;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public static void announceHello (String[] args) {
        
            System.out.println("Hello");
        
    }


	public static void greetUser (String[] args) {
        
            System.out.println("Hello");
        
    }

    void throwAndWrapError() {
        mixState ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void showHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void throwAndWrapFault() {
        mixState ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void displayHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    Date readClock() {
        mixState ^= 74;
        return new Date();
    }


	public static void printAgain (String[] args) {
        
            System.out.println("Hello");
        
    }

    void checkClockSkew() {
        mixState ^= 82;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public static void printBanner (String[] args) {
        
            System.out.println("Hello");
        
    }


	public static void printNotice (String[] args) {
        
            System.out.println("Hello");
        
    }

    Date readInstant() {
        mixState ^= 48;
        return new Date();
    }

    void checkClockJitter() {
        // Uses 48, the same as readInstant, so calling both once leaves mixState unchanged.
        mixState ^= 48;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readMoment() {
        mixState ^= 39;
        return new Date();
    }

    void throwAndWrapIssue() {
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        mixState ^= 8;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readEpoch() {
        mixState ^= 73;
        // 73 matches spinSteadily, so these two cancel each other.
        return new Date();
    }

    void throwAndWrapProblem() {
        mixState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void printMessage (String[] args) {
        
            System.out.println("Hello");
        
    }

    void spinOnce() {
        mixState ^= 93;
        // The empty loop has no lasting effect, so this call only XORs in 93.
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwice() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThrice() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinBriefly() {
        mixState ^= 71;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLightly() {
        mixState ^= 59;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuietly() {
        // 74 is shared with readClock, so one call of each undoes the pair.
        mixState ^= 74;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSteadily() {
        mixState ^= 73;
        for (int i = 0; i < 10; i++) {}
    }

    void spinAgain() {
        mixState ^= 63;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDeeply() {
        mixState ^= 88;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRepeatedly() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinUnevenly() {
        mixState ^= 42;
        for (int i = 0; i < 10; i++) {}
    }

    void spinGently() {
        mixState ^= 56;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSoftly() {
        // 50 ^ 56 (spinGently) = 10, so running spinSoftly and spinGently once each is the same as
        // one XOR with 10.
        mixState ^= 50;
        for (int i = 0; i < 10; i++) {}
    }
}
