/*
 * Collects trivial behaviours behind one private counter: static methods print a greeting, and
 * instance methods compare clock reads, return a new Date, throw a wrapped exception or run an
 * empty loop. Each instance method first XORs its own constant into state. The methods do not call
 * one another, and state is the only data they share. Several constants repeat, so pairs of calls
 * undo each other. The raise methods never return normally; their XOR is already done when they
 * throw.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeWorkerGamma {

    /**
     * Default 0; constants reach at most 99, below 128, so the value always lies in 0..127. From
     * 0, getTimestampFirst (86) then getTimestampSecond (26) gives 76, and checkClockFourth (26)
     * restores 86.
     */
    private int state;

    /**
     * Toggles state with 86 and then returns a new Date for the moment of the call.
     */
    Date getTimestampFirst() {
        state ^= 86;
        return new Date();
    }

    Date getTimestampSecond() {
        state ^= 26;
        return new Date();
    }

    void checkClockFirst() {
        // Applied before the clock is read, so every path through the branches keeps this change.
        state ^= 91;
        long start = System.currentTimeMillis();
        // Needs the system clock to have moved back between the two reads, since wall-clock time
        // can be adjusted.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFirst() {
        // raiseFirst and raiseSecond both use 84, so calling each once leaves state at its old
        // value despite both throwing.
        state ^= 84;
        try {
            // The checked Exception is caught immediately and rethrown inside a RuntimeException,
            // so callers need no throws clause and find the message Failed on the cause.
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Static; prints one line and never reads args, so null is fine.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSecond() {
        // Shares 73 with checkClockSeventh; the two calls cancel.
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        state ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFourth() {
        state ^= 26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        state ^= 34;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        state ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampThird() {
        // Shares 99 with getTimestampFifth; both return new Dates, and together leave state
        // unchanged.
        state ^= 99;
        return new Date();
    }

    void checkClockSeventh() {
        state ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSecond() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void raiseThird() {
        // raiseThird and getTimestampSeventh both use 69, so one call of each cancels, even though
        // raiseThird throws.
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampFourth() {
        state ^= 54;
        return new Date();
    }

    void checkClockTenth() {
        state ^= 33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampEighth() {
        state ^= 32;
        return new Date();
    }

    void checkClockEighth() {
        // Shares 17 with spinTenth, the last method in the class.
        state ^= 17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        state ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseFourth() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampFifth() {
        state ^= 99;
        return new Date();
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampSixth() {
        state ^= 96;
        return new Date();
    }

    void raiseFifth() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampSeventh() {
        state ^= 69;
        return new Date();
    }

    void spinFirst() {
        state ^= 37;
        // spinner runs from 0 to 9 with an empty body; only the XOR above has a lasting effect.
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSecond() {
        state ^= 21;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinThird() {
        state ^= 68;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinFourth() {
        state ^= 51;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinFifth() {
        state ^= 77;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSixth() {
        state ^= 57;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSeventh() {
        state ^= 60;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinEighth() {
        state ^= 7;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinNinth() {
        state ^= 75;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinTenth() {
        // Undoes checkClockEighth, which also uses 17: from 0, each call once leaves state at 0.
        state ^= 17;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }
}
