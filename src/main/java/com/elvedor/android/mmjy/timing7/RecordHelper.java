/*
 * Plain helper class with no Android dependency whose instance methods all toggle one private int
 * by XOR and then do one small fixed job: return a new Date, throw a RuntimeException wrapping a
 * checked "Failed" Exception, compare clock readings and print a message, or count through an
 * empty loop. The static greeters print "Hello" and never touch the field. No method calls another
 * and no method here returns the field, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class RecordHelper {

    /**
     * Starts at 0; since XOR undoes itself, pairs of methods with equal constants cancel, such as
     * createTicket and createStub (51), createSlot and createBlob (27), checkClockRange and
     * checkClockHold (100), and idleLoopTwenty and idleLoopTwentyFour (23).
     */
    private int mRecordHelper;

    /**
     * Static, ignores args entirely and prints one line; safe to call without an instance.
     */
    public static void greetLeader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMentor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTrainee(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the Exception built in the try is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers see "Failed" through getCause(). The toggle before it
     * stays in effect.
     */
    void throwStaleError() {
        int mask=14;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSenior(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current time; with the field at 0, this call leaves it at 49.
     */
    Date createTag() {
        int mask=49;
        mRecordHelper^=mask;
        return new Date();
    }

    /**
     * createTicket XORs 51, so a second call, or a call to createStub, flips the same bits back.
     */
    Date createTicket() {
        int mask=51;
        mRecordHelper^=mask;
        return new Date();
    }

    public static void greetNovice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetExpert(String[] args) {
        System.out.println("Hello");
    }

    Date createSlot() {
        int mask=27;
        mRecordHelper^=mask;
        return new Date();
    }

    void throwSealedError() {
        int mask=98;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferredError() {
        int mask=16;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSkippedError() {
        int mask=42;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStub() {
        int mask=51;
        mRecordHelper^=mask;
        return new Date();
    }

    public static void greetColleague(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same factory pattern; the result is not stored, so each call only changes the field and
     * returns the new object.
     */
    Date createSpan() {
        int mask=99;
        mRecordHelper^=mask;
        return new Date();
    }

    Date createBlob() {
        int mask=27;
        mRecordHelper^=mask;
        return new Date();
    }

    void throwQuietError() {
        int mask=49;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHeldError() {
        int mask=69;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once for start, then again in each test; if the second reading is not below
     * start, a third read decides between "stood still" (equal) and "moving forward" (greater).
     */
    void checkClockSync() {
        int mask=48;
        mRecordHelper^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createNote() {
        int mask=53;
        mRecordHelper^=mask;
        return new Date();
    }

    void throwTrappedError() {
        int mask=52;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeller(String[] args) {
        System.out.println("Hello");
    }

    Date createFrame() {
        int mask=85;
        mRecordHelper^=mask;
        return new Date();
    }

    Date createFrameAlt() {
        int mask=55;
        mRecordHelper^=mask;
        return new Date();
    }

    void throwLockedError() {
        int mask=66;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same comparison; 6 flips only bits 1 and 2, e.g. 0 becomes 6 and 6 becomes 0.
     */
    void checkClockOffset() {
        int mask=6;
        mRecordHelper^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRange() {
        int mask=100;
        mRecordHelper^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-throw as throwSealedError, with a different constant; any caller must handle
     * RuntimeException.
     */
    void throwSealedErrorAlt() {
        int mask=86;
        mRecordHelper^=mask;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createBlock() {
        int mask=17;
        mRecordHelper^=mask;
        return new Date();
    }

    void checkClockHold() {
        int mask=100;
        mRecordHelper^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The backward branch can print when the wall clock is set back between readings.
     */
    void checkClockGuard() {
        int mask=8;
        mRecordHelper^=mask;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is printed or returned, so the field change
     * is its whole effect.
     */
    void idleLoopSixteen() {
        int mask=84;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopSeventeen() {
        int mask=45;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopEighteen() {
        int mask=21;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopNineteen() {
        int mask=78;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwenty() {
        int mask=23;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwentyFour() {
        int mask=23;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same empty loop; 24 flips bits 3 and 4, e.g. 0 becomes 24.
     */
    void idleLoopTwentyTwo() {
        int mask=24;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the loop helpers; after it returns, only the field has changed.
     */
    void idleLoopTwentyThree() {
        int mask=52;
        mRecordHelper^=mask;
        for (int i = 0; i < 10; i++) {
        }
    }
}
