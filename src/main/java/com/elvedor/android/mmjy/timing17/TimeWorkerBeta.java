/*
 * Holds the same kinds of one-line behaviours: static greetings, clock comparisons, Date creation,
 * always-failing raise methods and empty counting loops. Each instance method toggles bits of the
 * private state field with its own XOR constant before doing its work. The methods share only that
 * field and do not call each other. Because XOR is order-free, any sequence of calls leaves the
 * same state as any reordering of it.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimeWorkerBeta {

    /**
     * Default 0; all constants are at most 97, below 128, so the value stays within 0..127. From
     * 0, spinFirst (35) then spinSecond (43) gives 8.
     */
    private int state;

    /**
     * Static and takes no part in state; args is ignored, so a null or empty array behaves the
     * same.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    void raiseFirst() {
        // raiseFirst and getTimestampFirst both XOR 44, so running both returns state to its prior
        // value even though this one throws.
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            // Wrapping lets a checked exception leave a method with no throws clause; the original
            // Exception is kept as the cause.
            throw new RuntimeException(err);
        }
    }

    void checkClockFirst() {
        // checkClockFirst and checkClockSixth share 83 and cancel each other.
        state ^= 83;
        long start = System.currentTimeMillis();
        // Only a backward wall-clock change between these two reads lands here.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSecond() {
        // raiseSecond and raiseThird both use 87; from 0, one call of each still ends at 0, though
        // each throws.
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkClockSecond() {
        state ^= 54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestampFirst() {
        // Builds a fresh Date holding the current time; the flip occurs first and cannot fail.
        state ^= 44;
        return new Date();
    }

    void checkClockThird() {
        state ^= 94;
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

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    void raiseThird() {
        state ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFourth() {
        state ^= 7;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        // Shares 63 with raiseSixth: from 0 this makes 63, and raiseSixth makes it 0 again.
        state ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFourth() {
        // Paired with spinSixth, which also XORs 9.
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampSecond() {
        state ^= 31;
        return new Date();
    }

    void checkClockSeventh() {
        state ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFifth() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }

    void raiseSixth() {
        state ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSixth() {
        state ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNinth(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestampThird() {
        state ^= 20;
        return new Date();
    }

    void raiseSeventh() {
        state ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date getTimestampFourth() {
        state ^= 86;
        return new Date();
    }

    public static void greetTenth(String[] args) {
        System.out.println("Hello");
    }

    void spinFirst() {
        state ^= 35;
        // Ten iterations of an empty body; spinner is local and nothing but the XOR above outlives
        // the call.
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSecond() {
        state ^= 43;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinThird() {
        state ^= 76;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinFourth() {
        state ^= 66;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinFifth() {
        state ^= 51;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSixth() {
        state ^= 9;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinSeventh() {
        state ^= 97;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinEighth() {
        state ^= 40;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinNinth() {
        state ^= 46;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinTenth() {
        state ^= 10;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinEleventh() {
        state ^= 39;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }

    void spinTwelfth() {
        // Shares 94 with checkClockThird, so those two calls together leave state unchanged.
        state ^= 94;
        for (int spinner = 0; spinner < 10; spinner++) {
        }
    }
}
