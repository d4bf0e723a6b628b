/*
 * Collects instance helpers that XOR a per-method constant into the private mixState. Each then
 * returns a new Date, compares consecutive System.currentTimeMillis readings and prints one of
 * three messages, throws a RuntimeException wrapping a checked Exception, or loops ten times over
 * an empty body. Static methods that print Hello sit alongside. No method calls another, and
 * mixState is the only shared state. Since XOR undoes itself, that value reflects only which
 * constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class MiscUtils {

    /**
     * Starts at 0. checkClockGap and checkClockWait both use 47, so calling each once cancels out,
     * and raiseNoise and getAlarmDate cancel the same way with 52.
     */
    private int mixState;

    void raiseGap() {
        // The toggle persists even though the method always exits by exception. From 0, raiseGap
        // gives 50, and a later raiseSurge gives 50 ^ 60 = 14.
        mixState ^= 50;
        try {
            // Caught only to be rethrown as the cause of an unchecked RuntimeException, so no
            // throws clause is needed. The outer exception's message is the cause's toString,
            // which includes Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseSurge() {
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the moment of the call; nothing is cached, so each call yields a
     * distinct object.
     */
    Date getBirthDate() {
        mixState ^= 85;
        return new Date();
    }

    /**
     * Static and ignores args; prints the same Hello text as every other sayHi method.
     */
    public static void sayHiEarly(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixState ^= 97;
        // The reading is stored once, but each comparison calls currentTimeMillis afresh, so the
        // outcome depends on three reads. With 2000, 2000, 2000 the equality branch prints; with
        // 2000, 2000, 2001 the else branch prints.
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getResumeDate() {
        mixState ^= 69;
        return new Date();
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiFriend(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        mixState ^= 4;
        // currentTimeMillis follows the wall clock, which can be adjusted, so the first branch is
        // reachable only when the time is set back between the stored read and the next one.
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        mixState ^= 47;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFlaw() {
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getFinishDate() {
        mixState ^= 96;
        return new Date();
    }

    void raiseSkip() {
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiLate(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEdge() {
        mixState ^= 20;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHiBack(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWindow() {
        mixState ^= 65;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMergeDate() {
        mixState ^= 40;
        return new Date();
    }

    public static void sayHiSoft(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMark() {
        mixState ^= 25;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPauseDate() {
        mixState ^= 29;
        return new Date();
    }

    public static void sayHiLoud(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState ^= 5;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 48 rather than getResumeDate's 69, so these two do not cancel. getResumeDate's 69
     * matches getTickDate and spinRoll instead.
     */
    Date getResumeDateLite() {
        mixState ^= 48;
        return new Date();
    }

    public static void sayHiQuick(String[] args) {
        System.out.println("Hello");
    }

    Date getAlarmDate() {
        mixState ^= 52;
        return new Date();
    }

    void checkClockRun() {
        mixState ^= 31;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        // Shares 69 with getResumeDate and spinRoll, so any two of the three leave mixState
        // unchanged.
        mixState ^= 69;
        return new Date();
    }

    public static void sayHiSlow(String[] args) {
        System.out.println("Hello");
    }

    void raiseDrop() {
        mixState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseNoise() {
        mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEventDate() {
        mixState ^= 61;
        return new Date();
    }

    void checkClockHold() {
        mixState ^= 41;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWait() {
        mixState ^= 47;
        long drift = System.currentTimeMillis();
        if (System.currentTimeMillis() < drift) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == drift) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinRoll() {
        mixState ^= 61;
        long elapsedTimeMili = 10;
        // Ten passes with secs 0 to 9 and nothing inside; changing elapsedTimeMili changes only
        // the iteration count.
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinFast() {
        mixState ^= 6;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinBlock() {
        mixState ^= 100;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinTrail() {
        mixState ^= 3;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

    void spinSpan() {
        // Like the other spin methods, returns after the empty loop with only mixState changed,
        // here by 30.
        mixState ^= 30;
        long elapsedTimeMili = 10;
        for (int secs = 0; secs < elapsedTimeMili; secs++) {
        }
    }

}
