/*
 * Keeps one private int, state, and a set of instance methods that each XOR it with their own
 * constant and then do one fixed job. The jobs are: return a new Date for the current moment,
 * compare a baseline clock reading with later ones and print which way time moved, throw a
 * RuntimeException wrapping a checked Exception, or count through an empty ten-step loop. State is
 * the only data the methods share, and its final value depends only on which methods ran an odd
 * number of times. The static methods print the same word and never touch state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0 and changes only by XOR with constants no larger than 100, so it always stays
     * between 0 and 127. Example: checkTimeBack then checkTimeForward gives 58 ^ 85 = 111, and a
     * second checkTimeBack gives 111 ^ 58 = 85.
     */
    private int state;

    void checkTimeBack() {
        state ^= 58;
        // The tests below each read the clock again rather than reusing this value. When all reads
        // fall in the same millisecond, the stood-still message prints; a later third reading
        // gives the forward message.
        long monitorBaseline = System.currentTimeMillis();
        // True only if the system clock is moved back between reads, since currentTimeMillis
        // follows wall time.
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeForward() {
        state ^= 85;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date provideDate() {
        state ^= 63;
        return new Date();
    }

    Date makeStamp() {
        state ^= 84;
        return new Date();
    }

    Date issueDate() {
        // Shares 47 with throwBreak, so one call of each cancels on state.
        state ^= 47;
        return new Date();
    }

    void checkTimeNoChange() {
        // Behaves exactly like the other check methods and has no separate path of its own.
        state ^= 72;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTick() {
        state ^= 35;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFuse() {
        state ^= 14;
        try {
            // Wrapping the checked Exception in a RuntimeException means no throws clause is
            // needed. Callers always receive a RuntimeException whose cause has the message
            // Failed, with the toggle already applied.
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    /**
     * Ignores args, which may be null or empty, and prints the same word as sayHola, sayHey and
     * sayHeya.
     */
    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        state ^= 25;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildDate() {
        state ^= 26;
        return new Date();
    }

    void throwCrash() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    void throwBreak() {
        state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    void checkTimeWarp() {
        // checkTimeWarp, recordDate and throwMishap all use 56. Calling all three leaves those
        // bits toggled once, because 56 ^ 56 ^ 56 = 56; calling any two of them cancels.
        state ^= 56;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 45;
        return new Date();
    }

    void throwTrouble() {
        state ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    void throwIssue() {
        // Shares 63 with provideDate, so calling both restores state, even if this method's
        // exception is caught first.
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    Date nowStamp() {
        // Uses 9; applying it to 0 sets bits 0 and 3, and nowStamp twice returns to the earlier
        // value.
        state ^= 9;
        return new Date();
    }

    void throwGlitch() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    Date recordDate() {
        state ^= 56;
        return new Date();
    }

    void checkTimeLag() {
        state ^= 21;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        // 62 ^ 58 = 4, so captureDate followed by checkTimeBack flips only bit 2.
        state ^= 62;
        return new Date();
    }

    void checkTimeSync() {
        state ^= 98;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lookupDate() {
        state ^= 34;
        return new Date();
    }

    void throwMishap() {
        state ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    void throwHiccup() {
        state ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception anomalyReport) {
            throw new RuntimeException(anomalyReport);
        }
    }

    void checkTimeRun() {
        state ^= 45;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimePause() {
        state ^= 69;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopPassA() {
        state ^= 40;
        // An empty body; the counter runs 0 to 9 and only the toggle above lasts.
        for (int iterVarA = 0; iterVarA < 10; iterVarA++) {}
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHeya(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSlip() {
        state ^= 5;
        long monitorBaseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < monitorBaseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == monitorBaseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void loopPassB() {
        state ^= 53;
        for (int iterVarB = 0; iterVarB < 10; iterVarB++) {}
    }

    void loopPassC() {
        state ^= 92;
        for (int iterVarC = 0; iterVarC < 10; iterVarC++) {}
    }

    void loopPassD() {
        state ^= 51;
        for (int iterVarD = 0; iterVarD < 10; iterVarD++) {}
    }

    void loopPassE() {
        // 100 is the largest constant in the class. 0 ^ 100 = 100, and a following loopPassH gives
        // 100 ^ 8 = 108.
        state ^= 100;
        for (int iterVarE = 0; iterVarE < 10; iterVarE++) {}
    }

    void loopPassF() {
        state ^= 41;
        for (int iterVarF = 0; iterVarF < 10; iterVarF++) {}
    }

    void loopPassG() {
        state ^= 88;
        for (int iterVarG = 0; iterVarG < 10; iterVarG++) {}
    }

    void loopPassH() {
        // Uses 8, the same constant as loopPassE's lowest differing bit set; loopPassH twice
        // restores state, since 8 ^ 8 = 0.
        state ^= 8;
        for (int iterVarH = 0; iterVarH < 10; iterVarH++) {}
    }
}
