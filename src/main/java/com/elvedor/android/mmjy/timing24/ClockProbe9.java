/*
 * Gives each instance a private mixState that every non-static method XORs with a fixed constant
 * before its action. The actions are returning a Date for now, comparing a saved clock reading
 * with fresh ones and printing one of three messages, throwing a RuntimeException that wraps a
 * checked Exception, or looping ten times with an empty body. The static Hello printers are
 * independent of the instance and of one another. Since XOR is order-free, the end value of
 * mixState depends only on how many times each method ran.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe9 {
    /**
     * Defaults to 0. Three methods here use 89: throwAndWrapFailure, checkClockSkew and
     * checkClockRewind. Calling any two of them restores the old value, and calling all three
     * leaves 89 ^ 89 ^ 89 = 89 applied.
     */
    private int mixState;

    void throwAndWrapFailure() {
        // This update is kept even though the method never returns normally.
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original Exception as the cause, so its Failed message stays
            // reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // Static and stateless: prints Hello on every call, and its output is the same whatever
        // array is passed.
        System.out.println("Hello");
    }

    void checkClockForward() {
        mixState ^= 37;
        // Saves a baseline before the comparisons; each comparison below calls currentTimeMillis
        // again rather than reusing one second reading.
        long startTime = System.currentTimeMillis();

        // True only if the wall clock was moved back between the reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        // Shares 25 with checkClockStall, so running both once cancels their effect on mixState.
        mixState ^= 25;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


	public static void printHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void checkClockSkew() {
        mixState ^= 89;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        mixState ^= 3;
        // Each call builds a fresh Date from the current time; two calls within the same
        // millisecond return equal but separate objects.
        return new Date();
    }


	public static void sayHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    Date readStamp() {
        mixState ^= 79;
        return new Date();
    }


	public static void announceHello (String[] args) {
        
            System.out.println("Hello");
        
    }

    void throwAndWrapError() {
        // 86 matches readClock, so these two undo each other.
        mixState ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapFault() {
        // 84 matches spinSteadily, so one call of each leaves mixState unchanged.
        mixState ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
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

    void checkClockStall() {
        mixState ^= 25;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRewind() {
        mixState ^= 89;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        // Date holds millisecond precision only.
        mixState ^= 86;
        return new Date();
    }

    void throwAndWrapIssue() {
        mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


	public static void greetUser (String[] args) {
        
            System.out.println("Hello");
        
    }

    Date readInstant() {
        mixState ^= 24;
        return new Date();
    }

    void throwAndWrapSnag() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        mixState ^= 99;
        return new Date();
    }

    Date readEpoch() {
        mixState ^= 87;
        return new Date();
    }

    void checkClockDrift() {
        mixState ^= 31;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        mixState ^= 33;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date readNow() {
        mixState ^= 57;
        return new Date();
    }

    Date readTime() {
        mixState ^= 51;
        return new Date();
    }

    void spinOnce() {
        mixState ^= 78;
        // The loop leaves no trace once the method returns, so the XOR is the whole effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinTwice() {
        mixState ^= 29;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThrice() {
        mixState ^= 88;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFirmly() {
        mixState ^= 94;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLightly() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {}
    }

    void spinQuietly() {
        mixState ^= 79;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSteadily() {
        mixState ^= 84;
        for (int i = 0; i < 10; i++) {}
    }

    void spinAgain() {
        // 38 ^ 100 (spinDeeply) = 66, so running spinAgain and spinDeeply once each has the same
        // effect on mixState as a single XOR with 66.
        mixState ^= 38;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDeeply() {
        mixState ^= 100;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRepeatedly() {
        mixState ^= 72;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoosely() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinGently() {
        mixState ^= 69;
        // The last spin method, ending the list of state changes; none of these methods reads
        // mixState back.
        for (int i = 0; i < 10; i++) {}
    }
}
