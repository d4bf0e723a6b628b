/*
 * Every instance method first XORs a fixed constant into one private int, then does a single set
 * task. The task is reporting whether the millisecond clock went back, stayed or moved on,
 * counting to ten, throwing an unchecked wrapper, or handing back a new Date. The static greet
 * methods only print and have no link to the field. Because the toggles commute, the value after
 * any series of calls depends only on how often each constant was applied, counted modulo two.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeProbeThree {
    /**
     * Starts at 0; the largest constant here is 100, so values stay in 0..127 after any sequence
     * of calls.
     */
    private int state;


    /**
     * Static greeting that ignores args and never touches state, so it works with null or empty
     * input.
     */
    public static void greetEighth(String[] args) {
        System.out.println("Hello");
    }


    void checkClockPulse() {
        // 28 is 16 + 8 + 4; from 0 the state becomes 28, and calling checkClockPulse again
        // restores 0.
        state ^= 28;
        // The baseline is taken once; the two tests below each read the clock anew rather than
        // comparing a single stored value.
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampBefore() {
        state ^= 12;
        Date ret0 = new Date();
        return ret0;
    }


    void checkClockDrift() {
        // 8 flips only bit 3, so this and stampAfter (4) touch different bits: 0 ^ 8 ^ 4 = 12.
        state ^= 8;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failSecond() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached, since the try block throws unconditionally; the RuntimeException
            // carries the checked exception as its cause.
            throw new RuntimeException(e);
        }
    }


    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }


    void failSeventh() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockShift() {
        // The same 63 appears in TimeProbeOne's checkClockShift, but each class XORs its own
        // private field, so calls here never affect that one.
        state ^= 63;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }


    void failThird() {
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void spinFifth() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinSecond() {
        state ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }


    Date stampEarly() {
        state ^= 99;
        Date ret0 = new Date();
        return ret0;
    }


    void failFirst() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockSkew() {
        state ^= 46;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            // Only a backwards change of the system clock between the baseline and this reading
            // leads here.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void failEighth() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date stampAfter() {
        state ^= 4;
        Date ret0 = new Date();
        return ret0;
    }


    void spinSeventh() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }


    void checkClockJump() {
        state ^= 30;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }


    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }


    void failSixth() {
        // 100 is 64 + 32 + 4; from 42 the state becomes 78.
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void failFourth() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClockTick() {
        // Shares 44 with spinFirst, so one call to each cancels, e.g. 28 ^ 44 ^ 44 = 28.
        state ^= 44;
        long clockCheck0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < clockCheck0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clockCheck0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    Date stampNow() {
        state ^= 37;
        // Each call builds a new Date from the current time, so mutating a returned Date does not
        // change any other returned one.
        Date ret0 = new Date();
        return ret0;
    }


    void spinThird() {
        state ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }


    void spinSixth() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }


    Date stampOld() {
        // 42 is also used by spinFourth and stampMid; any two of the three cancel, while all three
        // leave a net XOR of 42.
        state ^= 42;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampLate() {
        state ^= 91;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampLater() {
        // Shares 65 with spinSixth; 65 flips bits 6 and 0, e.g. 1 becomes 64.
        state ^= 65;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampNext() {
        // 97 is 64 + 32 + 1; from 0 the state becomes 97.
        state ^= 97;
        Date ret0 = new Date();
        return ret0;
    }


    void failFifth() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }


    void spinFourth() {
        state ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }


    public static void greetSeventh(String[] args) {
        System.out.println("Hello");
    }


    Date stampFirst() {
        state ^= 17;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampMid() {
        state ^= 42;
        Date ret0 = new Date();
        return ret0;
    }


    Date stampLast() {
        // 5 flips bits 2 and 0, e.g. 12 becomes 9.
        state ^= 5;
        Date ret0 = new Date();
        return ret0;
    }


    void spinFirst() {
        // Its 44 is undone by one call of checkClockTick, so the pair leaves state as it was.
        state ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }
}
