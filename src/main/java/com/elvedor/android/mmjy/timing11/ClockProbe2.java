/*
 * Repeats the package's pattern in a third class: Date getters, three-read clock checks that print
 * the direction of time, helpers that always throw a wrapped exception, static printers of a fixed
 * greeting and spin methods. Each instance method first XORs a constant into this object's own
 * mixKey, which is the only state shared between calls. Many constants repeat, among them 29
 * (throwWrappedFlaw, throwWrappedBlip, spinFirst), 89 (throwWrappedFrozen, checkClockHold) and 79
 * (throwWrappedSever, checkClockShift). Any two calls with the same constant cancel, so the field
 * reflects how often each constant was applied rather than the sequence of calls.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Returns a Date taken at the call. Every Date method in this class behaves the same apart
     * from its constant, so any of them may be used where only the timestamp matters.
     */
    Date sampleDate() {
        mixKey ^= 13;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception raised just above. The
     * XOR on mixKey happens first, so the field changes even though control leaves by exception.
     */
    void throwWrappedNotice() {
        mixKey ^= 32;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMisfire() {
        mixKey ^= 92;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSlip() {
        mixKey ^= 35;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        mixKey ^= 5;
        return new Date();
    }

    void throwWrappedStop() {
        mixKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Applies 14. No other method in this class uses that constant, so its effect is undone only
     * by calling this method again.
     */
    Date recentDate() {
        mixKey ^= 14;
        return new Date();
    }

public static void printGreetingNotice(String[]args){System.out.println("Hello");}

    void throwWrappedLapse() {
        mixKey ^= 67;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Compares a start reading with two later, independent reads. If the clock ticks between the
     * second and third read, e.g. start 2000, second 2000, third 2001, the middle branch is
     * skipped and the forward message prints. The backwards message needs the wall clock to be set
     * back.
     */
    void checkClockLeap() {
        mixKey ^= 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedLoss() {
        mixKey ^= 8;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void printLead(String[]args){System.out.println("Hello");}

    void throwWrappedFlaw() {
        mixKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 27, which no other method in this class uses.
     */
    void throwWrappedGap() {
        mixKey ^= 27;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Applies 67, as does throwWrappedLapse, so calling one after the other restores mixKey.
     */
    Date currentSample() {
        mixKey ^= 67;
        return new Date();
    }


    void checkClockSlip() {
        mixKey ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFracture() {
        mixKey ^= 22;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printPrologue(String[]args){System.out.println("Hello");}

public static void printAside(String[]args){System.out.println("Hello");}


    void checkClockTick() {
        mixKey ^= 90;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFlare() {
        mixKey ^= 63;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockTilt() {
        mixKey ^= 96;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date dateStamp() {
        mixKey ^= 53;
        return new Date();
    }

    void throwWrappedFrozen() {
        mixKey ^= 89;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printCoda(String[]args){System.out.println("Hello");}

    void throwWrappedSever() {
        mixKey ^= 79;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date stampNow() {
        mixKey ^= 2;
        return new Date();
    }


    void checkClockBurst() {
        mixKey ^= 51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlip() {
        mixKey ^= 29;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockShift() {
        mixKey ^= 79;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date nowInstant() {
        mixKey ^= 62;
        return new Date();
    }
public static void printEnding(String[]args){System.out.println("Hello");}


    Date nowTimestamp() {
        mixKey ^= 37;
        return new Date();
    }


    void checkClockHold() {
        mixKey ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
/**
 * Declared after most of its users, which is legal for Java fields. From an initial 0 it stays
 * within 0..127, since every constant here is below 128. For example, dateAnchor (1) gives 1, and
 * spinSecond (1) brings it back to 0.
 */
private int mixKey;

    void throwWrappedSkew() {
        mixKey ^= 86;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Uses constant 1, so it toggles only the lowest bit of mixKey.
     */
    Date dateAnchor() {
        mixKey ^= 1;
        return new Date();
    }


    /**
     * Changes mixKey and loops ten times with an empty body, producing no other effect.
     */
    void spinFirst(){mixKey^=29;for(int i=0;i<10;i++){}}

    void spinSecond(){mixKey^=1;for(int i=0;i<10;i++){}}

    /**
     * Applies 54, matching checkClockLeap. spinFourth similarly matches nowTimestamp with 37.
     */
    void spinThird(){mixKey^=54;for(int i=0;i<10;i++){}}

    void spinFourth(){mixKey^=37;for(int i=0;i<10;i++){}}
}
