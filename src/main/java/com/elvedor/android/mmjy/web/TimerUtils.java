/*
 * A standalone class whose instance methods each flip bits in a private int with XOR and then do
 * one small action. That action is returning a new Date, throwing a RuntimeException around a
 * checked Exception, printing whether a second clock reading is earlier, equal or later, or
 * running an empty ten-step loop. The static print methods write "Hello" and never read their
 * argument. mixer is the only shared state, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class TimerUtils {
    /**
     * Starts at 0; for example checkClockOrder (30) then verifyClockOrder (39) gives 30 ^ 39 = 57,
     * and repeating verifyClockOrder brings it back to 30.
     */
    private int mixer;

    void checkClockOrder() {
        this.mixer ^= 30;
        // Each comparison takes its own clock reading rather than reusing one. A backward clock
        // adjustment reaches the first message, and reads within the same millisecond reach the
        // second. A later reading in the equality test falls through to the forward message even
        // if the first test saw an equal value.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        this.mixer ^= 39;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        this.mixer ^= 61;
        // The thrown Exception is caught immediately and wrapped, so the method always ends with a
        // RuntimeException whose cause has the message "Failed". The XOR above still takes effect.
        try {
            throw new Exception("Failed");
        } catch (Exception failure) {
            throw new RuntimeException(failure);
        }
    }

    void throwWrappedError() {
        this.mixer ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    void inspectClockTime() {
        this.mixer ^= 8;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedProblem() {
        this.mixer ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    public static void printGreeting(String[] hellos) {
        // Prints the same line whatever array is passed, including null, since the parameter is
        // not used.
        System.out.println("Hello");
    }

    void checkClockDirection() {
        this.mixer ^= 86;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] salutations) {
        System.out.println("Hello");
    }

    void throwWrappedException() {
        this.mixer ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date makeDateValue() {
        this.mixer ^= 35;
        // Returns a new Date with the current time in milliseconds on each call.
        return new Date();
    }

    void throwWrappedIssue() {
        this.mixer ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    Date makeDate() {
        // Shares the constant 33 with throwWrappedCause. That method XORs before it throws, so a
        // makeDate call followed by a throwWrappedCause call that fails still leaves mixer
        // unchanged.
        this.mixer ^= 33;
        return new Date();
    }

    Date makeInstant() {
        this.mixer ^= 47;
        return new Date();
    }

    Date makeNowDate() {
        this.mixer ^= 73;
        return new Date();
    }

    void throwWrappedFault() {
        this.mixer ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception fault) {
            throw new RuntimeException(fault);
        }
    }

    Date makeClockDate() {
        this.mixer ^= 21;
        return new Date();
    }

    public static void printWelcome(String[] salutations) {
        System.out.println("Hello");
    }

    void throwWrappedCause() {
        this.mixer ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printSalute(String[] salutations) {
        System.out.println("Hello");
    }

    void throwWrappedTrouble() {
        this.mixer ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printHi(String[] salutations) {
        System.out.println("Hello");
    }

    void compareClockTime() {
        this.mixer ^= 26;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        this.mixer ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            throw new RuntimeException(crash);
        }
    }

    Date makeDateValueAgain() {
        // Same behaviour as makeDateValue, differing only in the constant 75 applied to mixer.
        this.mixer ^= 75;
        return new Date();
    }

    void examineClockTime() {
        this.mixer ^= 79;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockDirection() {
        this.mixer ^= 51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] salutations) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        this.mixer ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void throwWrappedSnag() {
        this.mixer ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception breakage) {
            throw new RuntimeException(breakage);
        }
    }

    void throwWrappedGlitch() {
        this.mixer ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            throw new RuntimeException(crash);
        }
    }

    Date makeDateStamp() {
        this.mixer ^= 87;
        return new Date();
    }

    void spinWait() {
        this.mixer ^= 3;
        // Ten empty iterations; apart from the XOR, the method has no effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.mixer ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.mixer ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        this.mixer ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.mixer ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        this.mixer ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        this.mixer ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // throwWrappedIssue also uses 7, so one call to each cancels the flip.
        this.mixer ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }
}
